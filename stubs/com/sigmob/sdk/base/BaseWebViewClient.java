// Plain stand-in for the Sigmob ad SDK's BaseWebViewClient, written for this
// project: it blocks nothing.
package com.sigmob.sdk.base;

import android.webkit.WebViewClient;

public class BaseWebViewClient extends WebViewClient {

    public boolean shouldBlock(String url) {
        return false;
    }
}
