package com.lanrivio.cis;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrivio.cis.config.AppConfig;
import com.lanrivio.cis.controller.SessionManager;
import com.lanrivio.cis.databinding.ActivityApprovalWebviewBinding;

/**
 * The mobile approval page of the session's server in a WebView; a notification's "xUrl" extra,
 * when given, is loaded instead. Opening it settles the pending approval that MainActivity keeps
 * re-opening while the start-approval flag is "1".
 */
public class ApprovalWebviewActivity extends AppCompatActivity {

    protected SessionManager session;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityApprovalWebviewBinding binding = ActivityApprovalWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        session = new SessionManager(getApplicationContext());

        binding.webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps followed links inside this WebView instead of passing them
        // to a browser.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(pageUrl());
    }

    /**
     * Resets the start-approval flag and picks the page. Runs once, from onCreate, before loading.
     */
    protected String pageUrl() {
        // Cleared before the URL is chosen, so MainActivity stops re-opening this screen.
        // Overrides that don't call this leave the flag as it is.
        session.setStartApproval("0");
        String url = getIntent().getStringExtra("xUrl");
        // A missing or empty xUrl falls back to the session server's approval page.
        return url == null || url.isEmpty() ? session.getUrlConfig() + AppConfig.URL_APPROVAL_WEBVIEW : url;
    }
}
