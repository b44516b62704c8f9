/*
 * Serves a fixed in-memory response for WebView requests whose URL ends in either of two
 * configured file names, and hands every other request to the base client.
 */
package com.sigmob.sdk.mraid2;

import android.net.Uri;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import java.io.ByteArrayInputStream;
import java.util.Locale;

import com.sigmob.sdk.base.BaseWebViewClient;
import unnamed.ResourceStrings;

public class MraidWebViewClient extends BaseWebViewClient {

    /**
     * Compared with the lowercased last path segment, so these names can match only if they decode
     * to lowercase text.
     */
    private static final String blockedFileName = ResourceStrings.decode("");
    private static final String altBlockedFileName = ResourceStrings.decode("");
    private static final String replacementBody = ResourceStrings.decode("");

    private WebResourceResponse buildReplacementResponse() {
        // A new stream is built per call so each intercepted request reads the body from its
        // start; the bytes use the platform default charset.
        ByteArrayInputStream stream = new ByteArrayInputStream(replacementBody.getBytes());
        // The two decoded arguments are the MIME type and encoding reported for the replacement
        // body.
        return new WebResourceResponse(ResourceStrings.decode(""), ResourceStrings.decode(""), stream);
    }

    // Matches requests whose last path segment is one of the intercepted file names.
    @Override
    public boolean shouldBlock(final String url) {
        // Locale.US keeps lowercasing independent of the device locale; a null url throws here.
        Uri endUrl = Uri.parse(url.toLowerCase(Locale.US));
        // Query and fragment are not part of the last path segment, so a cache-busting suffix
        // still matches.
        return blockedFileName.equals(endUrl.getLastPathSegment()) || altBlockedFileName.equals(endUrl.getLastPathSegment());
    }

    @Override
    public WebResourceResponse shouldInterceptRequest(final WebView view, final String url) {
        if (shouldBlock(url)) {
            return buildReplacementResponse();
        }
        return super.shouldInterceptRequest(view, url);
    }
}
