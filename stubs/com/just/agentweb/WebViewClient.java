// Stand-in for AgentWeb's WebViewClient (io.github.justson:agentweb-core, not served on Maven
// Central): the platform WebViewClient, open for the app's overrides.
package com.just.agentweb;

public class WebViewClient extends android.webkit.WebViewClient {
}
