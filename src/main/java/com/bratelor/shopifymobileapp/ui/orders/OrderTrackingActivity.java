/*
 * Shows an order-tracking web page in a WebView under a custom toolbar whose only control is a
 * back icon. onCreate inflates the binding, sets up the toolbar, then reads the tracking address
 * from the launching intent and loads it. The nested client keeps later link navigations inside
 * the same WebView, records each new address in builtUri, and hides the progress overlay when a
 * page finishes or a load error is reported. Pause and resume are passed on to the WebView.
 */
package com.bratelor.shopifymobileapp.ui.orders;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.ActionBar;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.databinding.ActivityOrderTrackingBinding;
import com.bratelor.shopifymobileapp.ui.account.ActionBarColorHelper;
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity;

public final class OrderTrackingActivity extends BaseActivity {
    private ActivityOrderTrackingBinding binding;

    /**
     * Starts as the address from the intent and is replaced by every link the nested client
     * intercepts.
     */
    private Uri builtUri;

    private void getIntentData() {
        if (getIntent() != null) {
            // The address comes from the "orderTrackUrl" string extra, and loading starts at once
            // because onCreate has already inflated binding.
            builtUri = Uri.parse(getIntent().getStringExtra("orderTrackUrl")).buildUpon().build();
            loadOrderTrackUrl();
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadOrderTrackUrl() {
        // Initial scale is a percentage, so with overview mode and wide viewport set below, a
        // value of 1 opens the page zoomed out to fit the screen width.
        binding.webViewOrderTrack.setInitialScale(1);
        binding.webViewOrderTrack.getSettings().setDomStorageEnabled(true);
        binding.webViewOrderTrack.getSettings().setLoadWithOverviewMode(true);
        binding.webViewOrderTrack.getSettings().setUseWideViewPort(true);
        binding.webViewOrderTrack.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webViewOrderTrack.getSettings().setJavaScriptEnabled(true);
        binding.webViewOrderTrack.getSettings().setLoadsImagesAutomatically(true);
        binding.webViewOrderTrack.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        // The client is set before loadUrl so that the very first page's finish or error already
        // hides the progress bar.
        binding.webViewOrderTrack.setWebViewClient(new MyBrowser());
        binding.webViewOrderTrack.loadUrl(String.valueOf(builtUri));
    }

    /**
     * Non-static inner class, so it can reach the enclosing activity's binding and builtUri.
     */
    public final class MyBrowser extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Nothing here makes the overlay visible again, so only the first load shows progress.
            ViewExtKt.beGone(binding.progressBar.linearLayoutProgressBar);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Loading the link here and returning true keeps navigation inside this WebView
            // instead of handing the link to another app.
            builtUri = Uri.parse(url).buildUpon().build();
            view.loadUrl(builtUri.toString());
            return true;
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            // This overload is called for failed subresources as well, so a broken image also
            // hides the progress overlay.
            super.onReceivedError(view, request, error);
            ViewExtKt.beGone(binding.progressBar.linearLayoutProgressBar);
        }
    }

    private final View.OnClickListener onBackClick = view -> onBackPressed();

    /**
     * The built-in title and up arrow are turned off, so imageLeftMenu, set to the back icon, is
     * the only way back.
     */
    private void setToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
        }
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowHomeEnabled(true);
        }
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(false);
        }

        if (supportActionBar != null) {
            ActionBarColorHelper.setActionBarColor(
                Color.WHITE, supportActionBar
            );
        }

        // Lets the window draw the status and navigation bar backgrounds itself.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        ViewExtKt.beGone(binding.textViewToolBarTitle);
        ViewExtKt.beGone(binding.imageViewToolbar);
        ViewExtKt.beVisible(binding.imageLeftMenu);
        binding.imageLeftMenu.setImageResource(R.drawable.ic_back);
        binding.imageLeftMenu.setOnClickListener(onBackClick);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must exist before setToolbar and getIntentData, because both use it.
        binding = ActivityOrderTrackingBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setToolbar();
        getIntentData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the WebView's extra work, such as animations, while the screen is hidden;
        // onResume restarts it.
        binding.webViewOrderTrack.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.webViewOrderTrack.onResume();
    }
}
