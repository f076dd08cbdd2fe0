/*
 * Shows a web view with JavaScript enabled and loads the HTTP server address from ServerInfo.
 * onCreate must set bind before setupWebView runs, because setupWebView reads bind.
 */
package com.melbelio.web

import android.net.Uri
import android.os.Bundle
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.melbelio.databinding.ActivityHelpBinding
import com.melbelio.model.ServerInfo

class HelpActivity : AppCompatActivity() {
    private lateinit var bind: ActivityHelpBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityHelpBinding.inflate(layoutInflater)
        setContentView(bind.getRoot())
        setupWebView()
    }

    /**
     * Only defers to the default file-chooser handling, so file inputs act as with a stock
     * WebChromeClient.
     */
    class MyWebChrome : WebChromeClient() {
        override fun onShowFileChooser(
            webView: WebView?,
            filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            return super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
        }
    }

    fun setupWebView() {
        bind.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this view rather than opening an
        // external browser.
        bind.webView.setWebViewClient(WebViewClient())
        bind.webView.setWebChromeClient(MyWebChrome())
        val serverInfo = ServerInfo.getInstance(getApplicationContext());
        bind.webView.loadUrl(serverInfo.httpServer);
    }
}
