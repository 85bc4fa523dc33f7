// Stand-in for AgentWeb (not served by any registry here): gives access to the WebView the builder created.
package com.just.agentweb;

import android.webkit.WebView;

public interface WebCreator {

    WebView getWebView();
}
