/*
 * Shows HTML body content in a WebView, taken either straight from the launching intent or fetched
 * as a page or blog article through the view model. onCreate inflates the binding, sets up a
 * toolbar with a back image, reads the intent, and then registers observers for the view model's
 * error, page and article results. A page or article result hides the progress bar and loads its
 * body HTML, while an error only hides the progress bar. The view model is created through
 * ViewModelInitializer the first time it is read.
 */
package com.bratelor.shopifymobileapp.ui.bodyHtmlDescription;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ArchComponentExtKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ActivityBodyHtmlDescriptionBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppCredential;
import com.bratelor.shopifymobileapp.repository.models.responseModel.Article;
import com.bratelor.shopifymobileapp.repository.models.responseModel.ArticleModel;
import com.bratelor.shopifymobileapp.repository.models.responseModel.Page;
import com.bratelor.shopifymobileapp.repository.models.responseModel.PageModel;
import com.bratelor.shopifymobileapp.repository.service.RestClient;
import com.bratelor.shopifymobileapp.repository.service.RestInterface;
import com.bratelor.shopifymobileapp.ui.account.ActionBarColorHelper;
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity;

import java.util.Objects;

import kotlin.LazyKt;

import kotlin.Lazy;
import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class BodyHtmlDescriptionActivity extends BaseActivity {
    private ActivityBodyHtmlDescriptionBinding binding;
    // The view model is resolved on first access
    private final Lazy mViewModelDelegate = LazyKt.lazy(new ViewModelInitializer(this, null, null));

    /**
     * Every call returns the same instance from the lazy delegate; the first call, from
     * getIntentData or listenToViewModel, runs the Koin lookup.
     */
    private final BodyHtmlDescriptionViewModel getMViewModel() {
        return (BodyHtmlDescriptionViewModel) this.mViewModelDelegate.getValue();
    }

    private final void setToolbar() {
        setSupportActionBar(binding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayShowTitleEnabled(false);
            supportActionBar.setDisplayShowHomeEnabled(true);
            // Up navigation stays off because back is handled by the click listener on
            // imageLeftMenu below.
            supportActionBar.setDisplayHomeAsUpEnabled(false);
            ActionBarColorHelper.setActionBarColor(Color.WHITE, supportActionBar);
        }
        // Let the window draw the system bar backgrounds
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        ViewExtKt.beVisible(binding.textViewToolBarTitle);

        ViewExtKt.beGone(binding.imageViewToolbar);

        ViewExtKt.beVisible(binding.imageLeftMenu);

        binding.imageLeftMenu.setImageResource(R.drawable.ic_back);

        binding.imageLeftMenu.setOnClickListener(view -> onToolbarBackClicked(this, view));

        // The title is cleared here; getIntentData runs after this in onCreate and sets the
        // intent's title when there is no "from" extra.
        binding.textViewToolBarTitle.setText("");
    }

    /**
     * Forwards to onBackPressed on the given activity and ignores the clicked view.
     */
    public static final void onToolbarBackClicked(BodyHtmlDescriptionActivity activity, View view) {
        activity.onBackPressed();
    }

    /**
     * Chooses among three cases: a "from" of "page" requests a page by pageId, any other "from"
     * requests an article and needs both blogId and articleId, and no "from" shows the intent's
     * title and bodyHtml directly. If a needed id is missing, nothing is requested and the
     * progress bar is left as it is.
     */
    private final void getIntentData() {
        if ((this.getIntent() != null)) {
            if (this.getIntent().hasExtra("from")) {
                // Objects.equals keeps a null "from" value from throwing; such a value falls
                // through to the article branch.
                if (Objects.equals(this.getIntent().getStringExtra("from"), "page")) {
                    String pageID = this.getIntent().getStringExtra("pageId");
                    if (pageID != null) {
                        ProgressBar progressBar = binding.progressBar;
                        ViewExtKt.beVisible(progressBar);
                        // Throws NullPointerException before any request if the shop base URL is
                        // unset; a missing credential or token likewise makes the token check
                        // below throw.
                        String shopBaseUrl = Objects.requireNonNull(BaseApplication.Companion.getSHOP_BASE_URL());
                        RestInterface apiService = new RestClient(this, shopBaseUrl).getApiService();
                        AppCredential credential = BaseApplication.Companion.getCredential();
                        String shopifyToken = credential != null ? credential.getShopifyToken() : null;
                        this.getMViewModel().getPagesResponse(apiService, Objects.requireNonNull(shopifyToken), pageID);
                    }
                } else {
                    // For example, from="blog" with blogId and articleId set lands here and calls
                    // getArticleResponse with both ids.
                    String blogId = getIntent().getStringExtra("blogId");
                    String articleId = getIntent().getStringExtra("articleId");
                    if (blogId != null && articleId != null) {
                        ProgressBar progressBar2 = binding.progressBar;
                        ViewExtKt.beVisible(progressBar2);
                        String shopBaseUrl = Objects.requireNonNull(BaseApplication.Companion.getSHOP_BASE_URL());
                        RestInterface apiService = new RestClient(this, shopBaseUrl).getApiService();
                        AppCredential credential = BaseApplication.Companion.getCredential();
                        String shopifyToken = credential != null ? credential.getShopifyToken() : null;
                        this.getMViewModel().getArticleResponse(apiService, Objects.requireNonNull(shopifyToken), blogId, articleId);
                    }
                }
            } else {
                HulkTextView titleView = binding.textViewToolBarTitle;
                String title = this.getIntent().getStringExtra("title");
                titleView.setText(title);

                String bodyHtml = this.getIntent().getStringExtra("bodyHtml");
                // A missing bodyHtml extra throws NullPointerException here, after the title has
                // already been set.
                Objects.requireNonNull(bodyHtml);
                loadWebView(bodyHtml);

            }
        }


    }

    /**
     * Hides the progress bar and renders only when the model, its article and its body HTML are
     * all non-null; otherwise the progress bar keeps its current state.
     */
    final void handleArticleResponse(ArticleModel responseArticleModel) {
        if (responseArticleModel != null) {
            Article article = responseArticleModel.getArticle();
            if (article != null) {
                String bodyHtml = article.getBodyHtml();
                if (bodyHtml != null) {
                    ProgressBar progressBar = binding.progressBar;
                    ViewExtKt.beGone(progressBar);
                    this.loadWebView(bodyHtml);
                }
            }
        }
    }

    /**
     * Same null checks as handleArticleResponse, applied to the page and its body HTML.
     */
    final void handlePagesResponse(PageModel responsePageModel) {
        if (responsePageModel != null) {
            Page page = responsePageModel.getPage();
            if (page != null) {
                String bodyHtml = page.getBodyHtml();
                if (bodyHtml != null) {
                    ProgressBar progressBar = binding.progressBar;
                    ViewExtKt.beGone(progressBar);
                    this.loadWebView(bodyHtml);
                }
            }
        }
    }

    @SuppressLint({"SetJavaScriptEnabled"})
    private final void loadWebView(String sBodyHtml) {
        // Each call installs a fresh default WebViewClient, so links opened from the content load
        // inside this WebView instead of another app.
        WebView webView = binding.webView;
        ViewExtKt.beVisible(webView);
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        // The body HTML is wrapped in a styled body and div and loaded as UTF-8 text/html with no
        // history URL.
        binding.webView.loadDataWithBaseURL("", "<body style=\"margin: 10; padding: 0\"><div>" + sBodyHtml + "</div></body>", "text/html", "utf-8", null);
    }

    private final void listenToViewModel() {
        // Ignores the error value and only hides the progress bar, so loading stops but no content
        // or message appears.
        Function1 errorObserver = new Function1() {

            @Override
            public Object invoke(Object e) {
                ProgressBar progressBar = binding.progressBar;
                ViewExtKt.beGone(progressBar);
                return Unit.INSTANCE;
            }
        };
        ArchComponentExtKt.observe(this, this.getMViewModel().getErrorResponse(), errorObserver);
        // The page and article observers forward each emitted value to handlePagesResponse and
        // handleArticleResponse on this activity.
        ArchComponentExtKt.observe(this, this.getMViewModel().getPagesResponse(), new PagesResponseObserver(this));
        ArchComponentExtKt.observe(this, this.getMViewModel().getArticleResponse(), new ArticleResponseObserver(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // binding must be assigned before setToolbar and getIntentData run, because both read
        // views from it.
        ActivityBodyHtmlDescriptionBinding inflatedBinding = ActivityBodyHtmlDescriptionBinding.inflate(getLayoutInflater());
        this.binding = inflatedBinding;

        this.setContentView(binding.getRoot());
        this.setToolbar();
        this.getIntentData();
        this.listenToViewModel();
    }
}
