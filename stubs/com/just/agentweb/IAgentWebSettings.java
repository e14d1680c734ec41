// Stand-in for AgentWeb's IAgentWebSettings (io.github.justson:agentweb-core, not served on Maven
// Central): applies settings to the WebView that AgentWeb creates.
package com.just.agentweb;

import android.webkit.WebView;

public interface IAgentWebSettings {
    IAgentWebSettings toSetting(WebView webView);
}
