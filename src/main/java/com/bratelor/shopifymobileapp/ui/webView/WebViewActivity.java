/*
 * Shows one web page in an embedded AdvancedWebView under a toolbar that has a back arrow and an
 * optional title. onCreate inflates the binding, then getIntentData reads the "webUrl" and "title"
 * extras and loads the URL with the customer access token as a request header, then setToolbar
 * builds the bar. That order matters: setData needs the binding, and setToolbar reads the title
 * that getIntentData stored. The activity is the web view's listener: a finished or failed page
 * hides the progress overlay, and file-picker results come back through onActivityResult to
 * whichever upload callback the view holds. Pause, resume and destroy are passed on to the web
 * view.
 */
package com.bratelor.shopifymobileapp.ui.webView;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.SharedPrefExtKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.databinding.ActivityWebViewBinding;
import com.bratelor.shopifymobileapp.ui.account.ActionBarColorHelper;

import im.delight.android.webview.AdvancedWebView;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewActivity extends AppCompatActivity implements AdvancedWebView.Listener {

    /**
     * Set once in onCreate. Each method that reads it throws an uninitialized-property exception
     * if it is still null, for example when called before onCreate.
     */
    private ActivityWebViewBinding binding;
    /**
     * Comes from the "title" extra; it stays null when the extra is missing, and the toolbar text
     * is then left as it is.
     */
    private String title;
    /**
     * Comes from the "webUrl" extra; when it is null, nothing is loaded.
     */
    private String webUrl;

    /**
     * The SharedPreferences are built on the first getPreference call, which happens in setData
     * when the token is read.
     */
    private final Lazy preferenceDelegate = LazyKt.lazy(new SharedPreferencesInjector(this, null, null));

    @SuppressLint("SetJavaScriptEnabled")
    private final void setData(String str) {
        // Header map passed with the load request; it holds only the customer access token read
        // from the preferences.
        Map hashMap = new HashMap();
        hashMap.put("X-Shopify-Customer-Access-Token", SharedPrefExtKt.getAccessToken(getPreference()));
        ActivityWebViewBinding activityWebViewBinding = this.binding;
        if (activityWebViewBinding != null) {
            AdvancedWebView advancedWebView = activityWebViewBinding.mWebView;
            // The web view reaches the activity through a weak reference, for example to launch
            // the file picker, so the view alone does not keep the activity alive.
            advancedWebView.mActivity = new WeakReference<>(this);
            // Registers this activity, so the page and file callbacks below are called by the
            // view.
            advancedWebView.mListener = this;
            // request code used for the file picker result
            advancedWebView.mRequestCodeFilePicker = 51426;
            ActivityWebViewBinding activityWebViewBinding2 = this.binding;
            if (activityWebViewBinding2 != null) {
                // Pages loaded over HTTPS may not load HTTP content.
                activityWebViewBinding2.mWebView.setMixedContentAllowed(false);
                ActivityWebViewBinding activityWebViewBinding3 = this.binding;
                if (activityWebViewBinding3 != null) {
                    activityWebViewBinding3.mWebView.loadUrl(str, hashMap);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        ActivityWebViewBinding activityWebViewBinding = this.binding;
        if (activityWebViewBinding != null) {
            AdvancedWebView advancedWebView = activityWebViewBinding.mWebView;
            // Only results that carry the picker request code set in setData are handled; any
            // other result returns after the super call.
            if (requestCode == advancedWebView.mRequestCodeFilePicker) {
                // Success with data goes to the delivery path; a cancel or a missing intent goes
                // to the else branch, which answers with null.
                if (resultCode == RESULT_OK && intent != null) {
                    if (intent == null) {
                        return;
                    }
                    // The single-Uri callback takes precedence: it receives the intent's data URI
                    // and is cleared, and the method returns without touching the multi-Uri
                    // callback.
                    ValueCallback<Uri> valueCallback2 = advancedWebView.mFileUploadCallbackFirst;
                    if (valueCallback2 != null) {
                        valueCallback2.onReceiveValue(intent.getData());
                        advancedWebView.mFileUploadCallbackFirst = null;
                        return;
                    } else if (advancedWebView.mFileUploadCallbackSecond == null) {
                        return;
                    } else {
                        // The multi-Uri callback gets one URI from the data string, or one per
                        // clip item when there is no data string, for example an array of length 3
                        // for three selected files; with neither, it gets null.
                        Uri[] uriArr = null;
                        try {
                            if (intent.getDataString() != null) {
                                uriArr = new Uri[]{Uri.parse(intent.getDataString())};
                            } else if (intent.getClipData() != null) {
                                int itemCount = intent.getClipData().getItemCount();
                                uriArr = new Uri[itemCount];
                                // a failure keeps the entries read so far
                                for (int index = 0; index < itemCount; index++) {
                                    uriArr[index] = intent.getClipData().getItemAt(index).getUri();
                                }
                            }
                        } catch (Exception unused) {
                        }
                        // Whatever array was built before any exception is delivered, so the
                        // pending request is always answered.
                        advancedWebView.mFileUploadCallbackSecond.onReceiveValue(uriArr);
                    }
                } else {
                    // On a cancel, the pending callback receives null, which tells the page that
                    // nothing was chosen.
                    ValueCallback<Uri> valueCallback3 = advancedWebView.mFileUploadCallbackFirst;
                    if (valueCallback3 != null) {
                        valueCallback3.onReceiveValue(null);
                        advancedWebView.mFileUploadCallbackFirst = null;
                        return;
                    } else if (advancedWebView.mFileUploadCallbackSecond == null) {
                        return;
                    } else {
                        advancedWebView.mFileUploadCallbackSecond.onReceiveValue(null);
                    }
                }
                // Reached only on the paths that answered the multi-Uri callback; clearing it
                // stops a later result from being delivered to it twice.
                advancedWebView.mFileUploadCallbackSecond = null;
                return;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onDestroy() {
        ActivityWebViewBinding activityWebViewBinding = this.binding;
        if (activityWebViewBinding != null) {
            AdvancedWebView advancedWebView = activityWebViewBinding.mWebView;
            // The view is taken out of its parent before it is destroyed. A failure here, such as
            // a missing parent, is swallowed so that destroy and super.onDestroy still run.
            try {
                ((ViewGroup) advancedWebView.getParent()).removeView(advancedWebView);
            } catch (Exception unused) {
            }
            try {
                advancedWebView.removeAllViews();
            } catch (Exception unused2) {
            }
            // The web view is destroyed before super.onDestroy, while the binding is still
            // available.
            advancedWebView.destroy();
            super.onDestroy();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    // Called by the toolbar's back button click listener.
    public static void onBackClick(WebViewActivity activity, View view) {
        handleToolbarBack(activity, view);
    }

    private final void getIntentData() {
        // Without any extras, no URL or title is read, so the page stays empty and the toolbar
        // text stays unset.
        if (getIntent().getExtras() != null) {
            this.webUrl = getIntent().getStringExtra("webUrl");
            this.title = getIntent().getStringExtra("title");
            String str = this.webUrl;
            if (str != null) {
                setData(str);
            }
        }
    }

    private final SharedPreferences getPreference() {
        // The first call creates the preferences through the lazy delegate; later calls return the
        // same instance.
        return (SharedPreferences) this.preferenceDelegate.getValue();
    }

    @SuppressLint("SetTextI18n")
    private final void setToolbar() {
        ActivityWebViewBinding activityWebViewBinding = this.binding;
        if (activityWebViewBinding != null) {
            // The toolbar becomes the action bar, so the getSupportActionBar calls below configure
            // it.
            setSupportActionBar(activityWebViewBinding.toolbar);
            ActionBar supportActionBar = getSupportActionBar();
            if (supportActionBar != null) {
                // The built-in title is hidden because textViewToolBarTitle shows the title
                // instead.
                supportActionBar.setDisplayShowTitleEnabled(false);
            }
            ActionBar supportActionBar2 = getSupportActionBar();
            if (supportActionBar2 != null) {
                supportActionBar2.setDisplayShowHomeEnabled(true);
            }
            ActionBar supportActionBar3 = getSupportActionBar();
            if (supportActionBar3 != null) {
                supportActionBar3.setDisplayHomeAsUpEnabled(false);
            }
            ActionBar supportActionBar4 = getSupportActionBar();
            if (supportActionBar4 != null) {
                ActionBarColorHelper.setActionBarColor(Color.WHITE, supportActionBar4);
            }
            // Lets the window draw the system bar backgrounds itself.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            ActivityWebViewBinding activityWebViewBinding2 = this.binding;
            if (activityWebViewBinding2 != null) {
                HulkTextView hulkTextView = activityWebViewBinding2.textViewToolBarTitle;
                Intrinsics.checkNotNullExpressionValue(hulkTextView, "binding.textViewToolBarTitle");
                // The title text is shown, the toolbar image is hidden, and the left menu image is
                // reused as the back arrow.
                ViewExtKt.beVisible(hulkTextView);
                ActivityWebViewBinding activityWebViewBinding3 = this.binding;
                if (activityWebViewBinding3 != null) {
                    ImageView imageView = activityWebViewBinding3.imageViewToolbar;
                    Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageViewToolbar");
                    ViewExtKt.beGone(imageView);
                    ActivityWebViewBinding activityWebViewBinding4 = this.binding;
                    if (activityWebViewBinding4 != null) {
                        ImageView imageView2 = activityWebViewBinding4.imageLeftMenu;
                        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.imageLeftMenu");
                        ViewExtKt.beVisible(imageView2);
                        ActivityWebViewBinding activityWebViewBinding5 = this.binding;
                        if (activityWebViewBinding5 != null) {
                            activityWebViewBinding5.imageLeftMenu.setImageResource(R.drawable.ic_back);
                            ActivityWebViewBinding activityWebViewBinding6 = this.binding;
                            if (activityWebViewBinding6 != null) {
                                // A tap calls onBackClick, then handleToolbarBack, then
                                // onBackPressed, so it works like the system back button.
                                activityWebViewBinding6.imageLeftMenu.setOnClickListener(view -> onBackClick(this, view));
                                String str = this.title;
                                if (str != null) {
                                    ActivityWebViewBinding activityWebViewBinding7 = this.binding;
                                    if (activityWebViewBinding7 != null) {
                                        activityWebViewBinding7.textViewToolBarTitle.setText(str);
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                                        throw null;
                                    }
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    private static final void handleToolbarBack(WebViewActivity activity, View view) {
        // Throws if the activity is null, before onBackPressed is called.
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding has to exist before getIntentData, because setData reads the web view
        // through it.
        ActivityWebViewBinding inflate = ActivityWebViewBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        setContentView(inflate.getRoot());
        getIntentData();
        // Comes after getIntentData so that the title extra is already stored when the toolbar
        // text is set.
        setToolbar();
    }

    /**
     * Download requests are not acted on; the method body is empty.
     */
    @Override
    public void onDownloadRequested(String str, String str2, String str3, long j, String str4, String str5) {
    }

    @Override
    public void onExternalPageRequest(String str) {
    }

    /**
     * A failed page also hides the progress overlay, so the overlay does not stay over the error.
     */
    @Override
    public void onPageError(int i, String str, String str2) {
        ActivityWebViewBinding activityWebViewBinding = this.binding;
        if (activityWebViewBinding != null) {
            LinearLayout linearLayout = activityWebViewBinding.linearLayoutProgressBar;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.linearLayoutProgressBar");
            ViewExtKt.beGone(linearLayout);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onPageFinished(String str) {
        ActivityWebViewBinding activityWebViewBinding = this.binding;
        if (activityWebViewBinding != null) {
            LinearLayout linearLayout = activityWebViewBinding.linearLayoutProgressBar;
            Intrinsics.checkNotNullExpressionValue(linearLayout, "binding.linearLayoutProgressBar");
            ViewExtKt.beGone(linearLayout);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    /**
     * Nothing here shows the overlay again, so after the first page ends, later page loads show no
     * progress.
     */
    @Override
    public void onPageStarted(String str, Bitmap bitmap) {
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onPause() {
        ActivityWebViewBinding activityWebViewBinding = this.binding;
        if (activityWebViewBinding != null) {
            // The web view is paused before super.onPause.
            activityWebViewBinding.mWebView.onPause();
            super.onPause();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    @SuppressLint({"NewApi"})
    public void onResume() {
        super.onResume();
        ActivityWebViewBinding activityWebViewBinding = this.binding;
        if (activityWebViewBinding != null) {
            // The web view resumes after super.onResume, the reverse of the order in onPause.
            activityWebViewBinding.mWebView.onResume();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
