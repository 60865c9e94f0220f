package com.lanrivio.cis;

import android.os.Bundle;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrivio.cis.config.AppConfig;
import com.lanrivio.cis.controller.SessionManager;
import com.lanrivio.cis.databinding.ActivityApprovalWebviewBinding;

/**
 * Web view opened by the MobileSPA tile. The code names no page of its own, so it shows the session
 * server's mobile page (AppConfig.URL_APPROVAL_WEBVIEW) in the approval screen's layout.
 */
public class MobileSPAWebviewActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityApprovalWebviewBinding binding = ActivityApprovalWebviewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        SessionManager session = new SessionManager(getApplicationContext());

        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.loadUrl(session.getUrlConfig() + AppConfig.URL_APPROVAL_WEBVIEW);
    }
}
