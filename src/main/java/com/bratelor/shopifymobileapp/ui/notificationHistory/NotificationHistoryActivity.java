/*
 * Screen that lists past notifications and opens whatever each one points to. onCreate sets up the
 * toolbar and empty-state text, subscribes to the view model's response and error streams,
 * attaches the adapter, and only then asks for the history, so results find their observers and an
 * adapter already in place. Responses go to handleNotificationResponse and failures to
 * handleAPIError, and both hide the progress bar. A tap on a row comes back through
 * onNotificationClick, which decodes the item's action JSON and starts the matching screen.
 */
package com.bratelor.shopifymobileapp.ui.notificationHistory;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ArchComponentExtKt;
import com.bratelor.shopifymobileapp.commons.extensions.StringExtKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.commons.utils.Utils;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ActivityNotificationHistoryBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppDomain;
import com.bratelor.shopifymobileapp.repository.models.responseModel.HistoryItem;
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotificationAction;
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotificationHistoryResponse;
import com.bratelor.shopifymobileapp.repository.service.RestClient;
import com.bratelor.shopifymobileapp.ui.account.ActionBarColorHelper;
import com.bratelor.shopifymobileapp.ui.address.AddressSnackbarHelper;
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity;
import com.bratelor.shopifymobileapp.ui.productDetail.ProductDetailActivity;
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity;
import com.bratelor.shopifymobileapp.ui.splash.SplashActivity;
import com.bratelor.shopifymobileapp.ui.webView.WebViewActivity;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

public final class NotificationHistoryActivity extends BaseActivity {
    private AdapterNotificationHistory adapter;
    /**
     * Created on first use; resolves the NotificationViewModel through Koin with no qualifier or
     * parameters.
     */
    private final Lazy viewModelDelegate = LazyKt.lazy(new NotificationViewModelProvider(this, null, null));
    /**
     * Holds the toolbar title; setToolbar must run before setUpPlaceholderData, which builds its
     * text from this value.
     */
    private String pageTitle = "";
    /**
     * The first getBinding call inflates the layout and sets it as the content view, so it has to
     * happen in onCreate before any view is touched; setToolbar makes that first call.
     */
    private final Lazy bindingDelegate = LazyKt.lazy(new NotificationHistoryBindingProvider(this, R.layout.activity_notification_history));

    final void onNotificationClick(HistoryItem item) {
        String action = item.getAction();
        // Items with a null or empty action do nothing on tap.
        if (action != null && action.length() > 0) {
            // The action JSON becomes a NotificationAction whose type is compared
            // case-insensitively with product, page, collection and external.
            NotificationAction notificationAction = new Gson().fromJson(action, NotificationAction.class);
            Intent intent;
            if (StringsKt.equals(notificationAction.getType(), "product", true)) {
                String id = notificationAction.getId();
                if (id == null) {
                    return;
                }
                // The product id is encoded by encodeProductID before being passed under
                // ProductKey.
                intent = new Intent(this, ProductDetailActivity.class).putExtra("ProductKey", StringExtKt.encodeProductID(id));
            } else {
                Intent targetIntent;
                if (StringsKt.equals(notificationAction.getType(), "page", true)) {
                    AppDomain appDomain = BaseApplication.Companion.getAppDomain();
                    if (appDomain == null) {
                        return;
                    }
                    String domain = appDomain.getDomain();
                    if (domain == null) {
                        return;
                    }
                    String handle = notificationAction.getHandle();
                    if (handle == null) {
                        return;
                    }
                    // Builds the page address from the app domain and the handle, so a domain D
                    // and handle faq give D/pages/faq; a missing domain or handle, or an address
                    // that fails isValidUrl, silently cancels the tap.
                    String pageUrl = domain + "/pages/" + handle;
                    if (!Utils.Companion.isValidUrl(pageUrl)) {
                        return;
                    }
                    targetIntent = new Intent(this, WebViewActivity.class).putExtra("webUrl", pageUrl);
                } else if (StringsKt.equals(notificationAction.getType(), "collection", true)) {
                    String id = notificationAction.getId();
                    if (id == null) {
                        return;
                    }
                    // The handle is passed even when null; only a missing id stops the tap.
                    targetIntent = new Intent(this, ProductListActivity.class).putExtra("collectionHandle", notificationAction.getHandle()).putExtra("collectionId", id);
                } else {
                    if (!StringsKt.equals(notificationAction.getType(), "external", true)) {
                        // Unknown action type: restart the app from the splash screen.
                        startActivity(new Intent(this, SplashActivity.class).putExtra("cart", "cart").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                        // finishAffinity closes this screen and every activity below it in the
                        // task, so the splash screen starts a fresh stack; a null type also ends
                        // up here, since no case-insensitive comparison matches it.
                        finishAffinity();
                        return;
                    }
                    if (!Utils.Companion.isValidUrl(notificationAction.getUrl())) {
                        return;
                    }
                    targetIntent = new Intent(this, WebViewActivity.class).putExtra("webUrl", notificationAction.getUrl());
                }
                // Page, collection and external intents all carry the action's title, while
                // product intents do not.
                intent = targetIntent.putExtra("title", notificationAction.getTitle());
            }
            startActivity(intent);
        }
    }

    public static void onToolbarBackClick(NotificationHistoryActivity activity, View view) {
        handleBackClick(activity, view);
    }

    private final ActivityNotificationHistoryBinding getBinding() {
        return (ActivityNotificationHistoryBinding) this.bindingDelegate.getValue();
    }

    private final NotificationViewModel getMViewModel() {
        return (NotificationViewModel) this.viewModelDelegate.getValue();
    }

    private final void getNotificationHistory() {
        // Without a connection no request is made and no error is shown.
        if (Utils.Companion.checkConnection(this)) {
            ProgressBar progressBar = getBinding().progressBar;
            ViewExtKt.beVisible(progressBar);
            NotificationViewModel mViewModel = getMViewModel();
            String baseUrl = getResources().getString(R.string.BASE_URL);
            // A new RestClient is built on every call from the BASE_URL string resource, and the
            // request is made with the app emblem from BaseApplication.
            mViewModel.getNotificationHistory(new RestClient(this, baseUrl).getApiService(), BaseApplication.Companion.getAppEmblem());
        }
    }

    final void handleAPIError(Throwable e) {
        ProgressBar progressBar = getBinding().progressBar;
        ViewExtKt.beGone(progressBar);
        // A null error only hides the progress bar, and an error with an empty or missing message
        // shows nothing either.
        if (e == null) {
            return;
        }
        View root = getBinding().getRoot();
        String localizedMessage = e.getLocalizedMessage();
        if (localizedMessage != null && localizedMessage.length() != 0) {
            AddressSnackbarHelper.showSnackbar(root, localizedMessage, 0, "make(this, message, length)");
        }
    }

    final void handleNotificationResponse(NotificationHistoryResponse response) {
        ProgressBar progressBar = getBinding().progressBar;
        ViewExtKt.beGone(progressBar);
        if (response == null) {
            return;
        }
        ArrayList<HistoryItem> history = response.getHistory();
        // Three outcomes: a non-empty history fills the list and hides the empty-state view, an
        // empty history shows the empty state, and a missing history shows the empty state plus
        // the server message when there is one.
        if (history != null) {
            if (!response.getHistory().isEmpty()) {
                AdapterNotificationHistory adapter = this.adapter;
                if (adapter != null) {
                    // adapter is null only if a response arrives before setAdapter has run.
                    adapter.setList(response.getHistory());
                }
                ConstraintLayout dataNotFound = getBinding().dataNotFound;
                ViewExtKt.beGone(dataNotFound);
            } else {
                ConstraintLayout dataNotFound = getBinding().dataNotFound;
                ViewExtKt.beVisible(dataNotFound);
            }
        } else {
            ConstraintLayout dataNotFound = getBinding().dataNotFound;
            ViewExtKt.beVisible(dataNotFound);
            CharSequence message = response.getMessage();
            if (message != null && message.length() != 0) {
                View root = getBinding().getRoot();
                String snackbarMessage = response.getMessage();
                if (snackbarMessage != null && snackbarMessage.length() != 0) {
                    AddressSnackbarHelper.showSnackbar(root, snackbarMessage, 0, "make(this, message, length)");
                }
            }
        }
    }

    private final void listenToViewModel() {
        // Both observers use this activity as owner and wrap method references to the handlers
        // above.
        ArchComponentExtKt.observe(this, getMViewModel().getNotificationHistoryResponse(), new NotificationHistoryResponseHandler(this));
        ArchComponentExtKt.observe(this, getMViewModel().getErrorResponse(), new NotificationHistoryErrorHandler(this));
    }

    private final void setAdapter() {
        getBinding().rvHistory.setLayoutManager(new LinearLayoutManager(this));
        // Row taps are routed back to onNotificationClick through NotificationItemClickHandler.
        adapter = new AdapterNotificationHistory(new NotificationItemClickHandler(this));
        getBinding().rvHistory.setAdapter(adapter);
    }

    @SuppressLint("SetTextI18n")
    private final void setToolbar() {
        // Uses the layout's own toolbar as the action bar, hides its built-in title and up arrow,
        // and shows a custom title view and back image instead.
        setSupportActionBar(getBinding().toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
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
        // This flag lets the window draw the backgrounds of the status and navigation bars.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        HulkTextView hulkTextView = getBinding().textViewToolBarTitle;
        ViewExtKt.beVisible(hulkTextView);
        ImageView imageView = getBinding().imageLeftMenu;
        ViewExtKt.beVisible(imageView);
        ImageView imageView2 = getBinding().imageViewToolbar;
        ViewExtKt.beGone(imageView2);
        Intent intent = getIntent();
        // The caller can override the title with a title extra; without one, this default is used.
        String title = "Notification History";
        if (intent != null) {
            String stringExtra = intent.getStringExtra("title");
            if (stringExtra != null) {
                title = stringExtra;
            }
        }
        pageTitle = title;
        getBinding().textViewToolBarTitle.setText(pageTitle);
        getBinding().imageLeftMenu.setImageResource(R.drawable.ic_back);
        // The back image behaves like the system back button.
        getBinding().imageLeftMenu.setOnClickListener(view -> onToolbarBackClick(this, view));
    }

    private static final void handleBackClick(NotificationHistoryActivity notificationHistoryActivity, View view) {
        notificationHistoryActivity.onBackPressed();
    }

    @SuppressLint("SetTextI18n")
    private final void setUpPlaceholderData() {
        // With the default title this reads Notification History is empty.
        getBinding().tvPlaceholderMessage.setText(pageTitle + " is empty");
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setToolbar();
        setUpPlaceholderData();
        listenToViewModel();
        setAdapter();
        getNotificationHistory();
    }
}
