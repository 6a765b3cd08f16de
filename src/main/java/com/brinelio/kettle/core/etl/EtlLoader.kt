package com.brinelio.kettle.core.etl

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.edit
import com.brinelio.kettle.core.api.KettleApi
import com.brinelio.kettle.core.manager.ConfigManager
import com.brinelio.kettle.core.model.dto.ETLInputDto
import com.brinelio.kettle.core.util.JsonCodec
import com.brinelio.kettle.core.util.Sha256Hasher
import com.brinelio.kettle.core.util.SingletonHolder
import java.io.BufferedWriter
import java.io.File
import java.io.FileWriter
import java.net.URL
import java.security.NoSuchAlgorithmException

/**
 * Singleton class responsible for loading and running ETL scripts.
 * Handles caching of remote scripts and execution via WebView.
 */
internal class EtlLoader private constructor(private val context: Context) {

    companion object : SingletonHolder<EtlLoader>(::EtlLoader)

    /**
     * Executes the configured ETL script with the provided input data.
     *
     * @param inputDto The data transfer object containing input data for the ETL process.
     * @param onFinished Callback invoked with the result string (JSON) when execution completes.
     */
    fun runEtl(inputDto: ETLInputDto, onFinished: (String) -> Unit) {
        val etlScript = getEtlScript()
        if (etlScript.isNullOrBlank()) {
            onFinished("[]")
            return
        }

        Handler(Looper.getMainLooper()).post {
            val webView = WebView(context)
            webView.settings.javaScriptEnabled = true
            webView.webViewClient = EtlWebViewClient(inputDto, webView, onFinished)

            webView.loadDataWithBaseURL(
                null,
                "<html><body><script type=\"text/javascript\">$etlScript</script></body></html>",
                "text/HTML", "UTF-8", null
            )
        }
    }

    /**
     * Retrieves the ETL script, either from the local cache or by downloading it from the configured URL.
     */
    fun getEtlScript(): String? {
        val etlCacheDir = File(context.cacheDir, "kettle").apply { mkdirs() }
        val etlCacheFile = File(etlCacheDir, "local_etl.js")

        // If the URL has changed (or cache doesn't exist), download the new script
        if (isCacheStale() || !etlCacheFile.exists()) {
            val etlUrl = ConfigManager.get().configuration.etl.url
            val textToSave = URL(etlUrl).readText()
            if (textToSave.isBlank()) return null

            BufferedWriter(FileWriter(etlCacheFile.absoluteFile)).use { writer ->
                writer.write(textToSave)
            }

            // Update cache hash to reflect the current URL
            KettleApi.sharedPrefs.edit {
                putString("etl-hash", Sha256Hasher.sha256(ConfigManager.get().configuration.etl.url))
            }

            // Recursion to return the newly cached script
            return getEtlScript()
        }

        return etlCacheFile.inputStream().bufferedReader().use { it.readText() }
    }

    /**
     * Checks if the cached ETL script is out of date based on the configuration URL's hash.
     */
    @Throws(NoSuchAlgorithmException::class)
    fun isCacheStale(): Boolean {
        val currentHash = KettleApi.sharedPrefs.getString("etl-hash", null)
        if (currentHash.isNullOrEmpty()) return false

        val etlUrl = ConfigManager.get().configuration.etl.url
        return Sha256Hasher.sha256(etlUrl) != currentHash
    }

    /**
     * Custom WebViewClient to inject the ETL data once the page is loaded.
     */
    private class EtlWebViewClient(
        private val dto: ETLInputDto,
        private val webView: WebView,
        private val onFinished: (String) -> Unit
    ) : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            return false
        }

        override fun onPageFinished(view: WebView?, url: String?) {
            // Execute the JS 'createObject' function defined in the ETL script
            val jsonConfig = JsonCodec.Json.encodeToString(ETLInputDto.serializer(), dto)
            webView.evaluateJavascript("createObject($jsonConfig)") { result ->
                onFinished(result)
                Handler(Looper.getMainLooper()).post { webView.destroy() }
            }
        }
    }
}
