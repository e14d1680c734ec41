/*
 * WebChromeClient that shows the WebActivity's progress bar while a page loads and hides it once
 * progress reaches 100.
 */
package com.android.billcalculator.ui.activity;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.android.billcalculator.databinding.ActivityWebBinding;

public final class WebProgressClient extends WebChromeClient {
    public final WebActivity activity;
    public WebProgressClient(WebActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onProgressChanged(WebView webView, int newProgress) {
        // Any value below 100 keeps the bar visible. GONE, unlike INVISIBLE, also frees its space
        // in the layout. getViewBind must return an ActivityWebBinding, or the cast fails.
        if (newProgress < 100) {
            ((ActivityWebBinding) this.activity.getViewBind()).progressBar.setVisibility(View.VISIBLE);
        } else {
            ((ActivityWebBinding) this.activity.getViewBind()).progressBar.setVisibility(View.GONE);
        }
    }

}
