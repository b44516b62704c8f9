/*
 * Checks that shouldInterceptRequest gives null for a script request the client does not block.
 * Under WebViewClient's contract, null lets the WebView load the request itself.
 */
package com.sigmob.sdk.mraid2

import android.webkit.WebView
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MraidWebViewClientTest {

    @Test
    fun aRequestThatIsNotBlockedGoesOnToTheBase() {
        val webView = WebView(RuntimeEnvironment.getApplication())
        assertNull(MraidWebViewClient().shouldInterceptRequest(webView, "https://example.com/app.js"))
    }
}
