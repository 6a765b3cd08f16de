package com.brinelio.kettle.core.bluetooth.scanner

import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * A BLE scanner. The default members run the scan cycle on the main looper: scan for the scan
 * period, pause for the period between scans, again until stopped.
 */
internal interface BluetoothScanner {
    fun configure(delay: Long, runDuration: Long, foregroundScanningEnabled: Boolean)

    fun startScan(context: Context?)

    fun stopScan(context: Context?)

    fun isScanning(): Boolean

    fun setScanning(scanning: Boolean)

    /**
     * Sets the periods of the cycle; a running cycle starts over with them.
     */
    fun scan(scanPeriod: Long, betweenScan: Long, inForeground: Boolean) {
        configure(betweenScan, scanPeriod, inForeground)
        ScanCycle.scanPeriod = scanPeriod
        ScanCycle.betweenScan = betweenScan
        if (ScanCycle.context != null) restart(true)
    }

    fun start(context: Context) {
        ScanCycle.context = context
        restart(true)
    }

    fun stop(context: Context) {
        ScanCycle.context = null
        ScanCycle.handler.removeCallbacksAndMessages(null)
        stopScan(context)
        setScanning(false)
    }

    /**
     * Ends the current scan and begins the next one now, or after the pause.
     */
    fun restart(immediately: Boolean) {
        val context = ScanCycle.context ?: return
        ScanCycle.handler.removeCallbacksAndMessages(null)
        stopScan(context)
        setScanning(false)
        val step = object : Runnable {
            override fun run() {
                val current = ScanCycle.context ?: return
                if (isScanning()) {
                    stopScan(current)
                    setScanning(false)
                    ScanCycle.handler.postDelayed(this, ScanCycle.betweenScan)
                } else {
                    setScanning(true)
                    startScan(current)
                    ScanCycle.handler.postDelayed(this, ScanCycle.scanPeriod)
                }
            }
        }
        if (immediately) ScanCycle.handler.post(step) else ScanCycle.handler.postDelayed(step, ScanCycle.betweenScan)
    }
}

/**
 * The state of the one running cycle.
 */
private object ScanCycle {
    val handler = Handler(Looper.getMainLooper())
    var context: Context? = null
    var scanPeriod: Long = 5_000
    var betweenScan: Long = 60_000
}
