/*
 * Tests beacon scanning. Results delivered to the scan's broadcast receiver must come out of the
 * client's flow and be saved as events of the active ticket. Bluetooth being turned off must end
 * in a Stopped state, and the scan filter must match only one region UUID. The scanning tests bind
 * a BeaconService created by the test and collect the flow in a main-thread scope until the
 * receiver has a listener. They then send the broadcasts the system would send and pump the main
 * looper until the expected state or row appears.
 */
package dalravio.mobile_sdk.beacons

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanResult
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import java.util.UUID
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import no.brarania.dalravio.transit_data.model.AppleBeaconIdentifier
import no.garteto.brarania_sanntid.Host.Companion.iBeaconRecord
import no.brarania.dalravio_service_platform_api.StartTicketTelemetryServiceOptions
import no.brarania.sanntid_api.DalravioEnvironmentProto
import no.brarania.sanntid_api.TelemetryEventType
import no.brarania.sanntid_api.Ticket
import dalravio.mobile_sdk.DalravioSDK
import dalravio.mobile_sdk.SdkPreset
import dalravio.mobile_sdk.beacons.receivers.BeaconScanBroadcastReceiver
import dalravio.mobile_sdk.internal.activeTicket
import dalravio.mobile_sdk.internal.toProto
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ServiceController
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BeaconsTest {
    private lateinit var app: Application

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        if (DalravioSDK.applicationContextOrNull !== app) {
            DalravioSDK.initialize(app, SdkPreset.UNIT_TEST_ENV)
        }
    }

    @Test
    fun scanResultsComeOutOfTheFlowAndAreSavedForTheTicket() {
        // Scanning needs both fine location and BLUETOOTH_SCAN granted.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN)
        val ticketId = UUID.randomUUID().toString()
        // With an active ticket, scan results are saved as its BEACON_SCAN events, as checked at
        // the end.
        app.activeTicket = StartTicketTelemetryServiceOptions.newBuilder()
            .setEnvironment(DalravioEnvironmentProto.UNIT_TEST)
            .setAuthorizationToken("Bearer t0k3n")
            .setTicket(Ticket.newBuilder().setId(ticketId).setType(Ticket.Type.DALRAVIO_TICKET).setCreatedTime(Clock.System.now().toProto()))
            .build()
        val service = bindBeaconService()
        val states = mutableListOf<BeaconScanState>()
        val scope = MainScope()
        // Each state the flow emits is recorded in order.
        scope.launch { BeaconManagerClient.rangeForScanResults(app).collect { states += it } }
        // The broadcast below is seen only once the flow has set the receiver's listener.
        idleUntil { BeaconScanBroadcastReceiver.intentListener != null }

        // The Bluetooth stack delivers a batch of results to the scan's PendingIntent.
        val result = ScanResult(
            app.getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice("00:11:22:33:44:55"),
            iBeaconRecord(AltBeaconUtils.REGION_101_UUID, major = 12, minor = 345),
            -60,
            SystemClock.elapsedRealtimeNanos(),
        )
        // An explicit intent to the receiver, carrying the callback type and the result list.
        app.sendBroadcast(
            Intent(app, BeaconScanBroadcastReceiver::class.java)
                .putExtra(BluetoothLeScanner.EXTRA_CALLBACK_TYPE, 1)
                .putParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT, arrayListOf(result))
        )

        idleUntil { states.any { it is BeaconScanState.Success } }
        val scan = states.filterIsInstance<BeaconScanState.Success>().first().result
        // The record's major 12 and minor 345 come back as a single beacon identifier.
        assertEquals(listOf(AppleBeaconIdentifier(major = 12, minor = 345)), scan.beacons)
        val db = DalravioSDK.context.database
        // Saving happens in the background, so the test polls for the row.
        idleUntil {
            val ticket = db.ticketQueries.selectByTicketId(ticketId).executeAsOneOrNull()
            ticket != null && db.ticketEventQueries.selectAllByLocalTicketId(ticket.localTicketId).executeAsList()
                .any { it.eventType == TelemetryEventType.BEACON_SCAN.name }
        }
        // Cancelling the scope stops collection before the service is destroyed.
        scope.cancel()
        service.destroy()
    }

    @Test
    fun bluetoothTurnedOffStopsTheScanState() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_SCAN)
        val service = bindBeaconService()
        val states = mutableListOf<BeaconScanState>()
        val scope = MainScope()
        scope.launch { BeaconManagerClient.rangeForScanResults(app).collect { states += it } }
        idleUntil { BeaconScanBroadcastReceiver.intentListener != null }

        // The user turns Bluetooth off; the system announces the new adapter state.
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(false)
        app.sendBroadcast(Intent(BluetoothAdapter.ACTION_STATE_CHANGED).putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF))

        // Waits for Stopped among the recorded states.
        idleUntil { BeaconScanState.Stopped in states }
        scope.cancel()
        service.destroy()
    }

    @Test
    fun scanFilterMatchesOnlyTheWholeRegionUuid() {
        // There is exactly one filter.
        val filter = AltBeaconUtils.scanFilters.single()
        // The device is null, so the filter can only be matching on the scan record.
        fun result(uuid: UUID) = ScanResult(null, iBeaconRecord(uuid, 1, 2), -60, 0)

        assertTrue(filter.matches(result(AltBeaconUtils.REGION_101_UUID)))
        // A record with the other region's UUID must not match.
        assertFalse(filter.matches(result(AltBeaconUtils.REGION_103_UUID)))
    }

    // Robolectric binds to a service that the test creates.
    private fun bindBeaconService(): ServiceController<BeaconService> {
        // Robolectric hands the binder to bindService calls whose intent equals this one, built
        // from the component and the app package.
        val bindIntent = Intent(app, BeaconService::class.java).setPackage(app.packageName)
        val service = Robolectric.buildService(BeaconService::class.java, bindIntent).create()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            bindIntent, ComponentName(app, BeaconService::class.java), service.get().onBind(bindIntent)
        )
        // Returned so the test can destroy the service when done.
        return service
    }

    private fun idleUntil(done: () -> Boolean) {
        // Polls for up to ten seconds, idling the main looper and sleeping 10 ms between checks.
        val deadline = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
