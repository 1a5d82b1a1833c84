package com.jallenia.screen.ui.base

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.csxa.homeapplianceremote.R

/** Shows the page whose address comes in the "url" extra: the agreements, the policy, the tutorial. */
class WebViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview_sg)
        // Back closes the page; it does not step back through the web history.
        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        val webView = findViewById<WebView>(R.id.webView)
        // Links open in this page rather than in a browser.
        webView.webViewClient = WebViewClient()
        // Without a "url" extra nothing is loaded and the page stays blank.
        intent.getStringExtra("url")?.let { webView.loadUrl(it) }
    }
}
