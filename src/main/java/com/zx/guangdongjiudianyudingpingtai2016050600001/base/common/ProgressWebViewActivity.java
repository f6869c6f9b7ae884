package com.zx.guangdongjiudianyudingpingtai2016050600001.base.common;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.zx.guangdongjiudianyudingpingtai2016050600001.R;

/**
 * A web view loading the "url" extra, with a progress bar that follows the page's progress.
 */
public class ProgressWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progress_webview);
        // The decor view contains the content layout, so load finds the web view and the progress
        // bar in it.
        load(getWindow().getDecorView(), getIntent().getStringExtra("url"));
    }

    /**
     * Loads the url in the web view of a progress_webview layout.
     */
    public static void load(View root, String url) {
        final ProgressBar progressBar = root.findViewById(R.id.webview_progress);
        WebView webView = root.findViewById(R.id.webview);
        // A plain WebViewClient keeps followed links loading in this web view instead of handing
        // them to another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                progressBar.setProgress(newProgress);
                // Progress runs from 0 to 100. The bar hides at 100 and shows again when the next
                // page starts loading.
                progressBar.setVisibility(newProgress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        webView.loadUrl(url);
    }
}
