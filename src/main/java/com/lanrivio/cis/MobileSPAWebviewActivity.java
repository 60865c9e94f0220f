package com.lanrivio.cis;

import com.lanrivio.cis.config.AppConfig;

/**
 * Web view opened by the MobileSPA tile. The code names no page of its own, so it shows the session
 * server's mobile page (AppConfig.URL_APPROVAL_WEBVIEW) in the approval screen's layout.
 */
public class MobileSPAWebviewActivity extends ApprovalWebviewActivity {

    @Override
    protected String pageUrl() {
        return session.getUrlConfig() + AppConfig.URL_APPROVAL_WEBVIEW;
    }
}
