package com.app.pjpjrjjs24;

import android.os.Bundle;
import android.webkit.WebViewClient;

import com.app.pjpjrjjs24.databinding.PageWebBinding;
import com.app.store.base.BaseActivity;

/**
 * Shows the game page given in the "url" extra.
 */
public class GameBrowserActivity extends BaseActivity<PageWebBinding> {

    @Override
    public void initActivity(Bundle savedInstanceState) {
        binding.getRoot().getSettings().setJavaScriptEnabled(true);
        // With a WebViewClient set, links open inside this view rather than in another app.
        binding.getRoot().setWebViewClient(new WebViewClient());
        binding.getRoot().loadUrl(getIntent().getStringExtra("url"));
    }
}
