/*
 * Shows the articles of one blog fetched from the shop's API, and opens a tapped article's HTML
 * body in BodyHtmlDescriptionActivity. onCreate inflates the view binding, sets up a custom
 * toolbar, then reads the "blogId" extra and either starts the request through the view model or
 * shows the localized no-connection snackbar. listenToViewModel then subscribes to the view
 * model's error and blogs streams. An error only hides the progress bar, while a response goes
 * through handleBlogsResponse, which fills the RecyclerView or shows the empty placeholder. The
 * binding field is shared by every step and must be assigned before any of them runs.
 */
package com.bratelor.shopifymobileapp.ui.blogList;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.ActionBar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ArchComponentExtKt;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.commons.utils.Utils;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ActivityBlogListBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppCredential;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppLanguage;
import com.bratelor.shopifymobileapp.repository.models.responseModel.Article;
import com.bratelor.shopifymobileapp.repository.models.responseModel.BlogsResponse;
import com.bratelor.shopifymobileapp.repository.service.RestClient;
import com.bratelor.shopifymobileapp.repository.service.RestInterface;
import com.bratelor.shopifymobileapp.ui.account.ActionBarColorHelper;
import com.bratelor.shopifymobileapp.ui.account.SnackbarHelper;
import com.bratelor.shopifymobileapp.ui.bodyHtmlDescription.BodyHtmlDescriptionActivity;
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlin.LazyKt;

import org.koin.androidx.viewmodel.ext.android.ActivityStateVMKt;
import org.koin.androidx.viewmodel.scope.ScopeExtKt;

public final class BlogListActivity extends BaseActivity {
   /**
    * Assigned once in onCreate. Every reader re-reads it and throws an uninitialized-property
    * exception if it is still null, so no helper may be called before onCreate sets it.
    */
   private ActivityBlogListBinding binding;
   // Resolves the view model lazily from the dependency container.
   private final Lazy mViewModelDelegate$delegate = LazyKt.lazy(new Function0<BlogListViewModel>() {
      @Override
      public BlogListViewModel invoke() {
         // The view model is scoped to this activity with an empty initial state. The first
         // getValue call, from getIntentData or listenToViewModel, creates it, and later calls
         // return that same instance.
         return (BlogListViewModel) ActivityStateVMKt.getStateViewModel(BlogListActivity.this, null, ScopeExtKt.emptyState(), Reflection.getOrCreateKotlinClass(BlogListViewModel.class), null);
      }
   });
   /**
    * Read once when the activity object is constructed. When it is null, getIntentData shows no
    * snackbar at all when offline.
    */
   private AppLanguage mLanguage = BaseApplication.Companion.getLanguage();

   @Override
   public void onCreate(Bundle savedInstanceState) {
      // The order below matters: the binding must exist before the toolbar is configured, and the
      // request is started in getIntentData before the observers are attached in
      // listenToViewModel.
      super.onCreate(savedInstanceState);
      ActivityBlogListBinding binding = ActivityBlogListBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
      this.binding = binding;
      this.setContentView(binding.getRoot());
      this.setToolbar();
      this.getIntentData();
      this.listenToViewModel();
   }

   private final BlogListViewModel getMViewModel() {
      return (BlogListViewModel) this.mViewModelDelegate$delegate.getValue();
   }

   // Called from the toolbar back button's click listener.
   public static void onToolbarBackClicked(BlogListActivity activity, View view) {
      handleToolbarBack(activity, view);
   }

   /**
    * Replaces the action bar's own title and up arrow with views from the binding. The custom
    * title text is shown, the toolbar image is hidden, and the left menu icon becomes a back
    * arrow.
    */
   @SuppressLint({"WrongConstant", "SetTextI18n"})
   private final void setToolbar() {
      ActivityBlogListBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      this.setSupportActionBar(binding.toolbar);
      ActionBar supportActionBar = this.getSupportActionBar();
      if (supportActionBar != null) {
         supportActionBar.setDisplayShowTitleEnabled(false);
      }

      ActionBar supportActionBar1 = this.getSupportActionBar();
      if (supportActionBar1 != null) {
         supportActionBar1.setDisplayShowHomeEnabled(true);
      }

      ActionBar supportActionBar2 = this.getSupportActionBar();
      if (supportActionBar2 != null) {
         supportActionBar2.setDisplayHomeAsUpEnabled(false);
      }

      ActionBar supportActionBar3 = this.getSupportActionBar();
      if (supportActionBar3 != null) {
         ActionBarColorHelper.setActionBarColor(Color.WHITE, supportActionBar3);
      }

      // Lets the window draw the system bar backgrounds itself instead of leaving them to the
      // system.
      this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      HulkTextView textViewToolBarTitle = binding.textViewToolBarTitle;
      Intrinsics.checkNotNullExpressionValue(textViewToolBarTitle, "binding.textViewToolBarTitle");
      ViewExtKt.beVisible(textViewToolBarTitle);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      ImageView imageView = binding.imageViewToolbar;
      Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageViewToolbar");
      ViewExtKt.beGone(imageView);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      imageView = binding.imageLeftMenu;
      Intrinsics.checkNotNullExpressionValue(imageView, "binding.imageLeftMenu");
      ViewExtKt.beVisible(imageView);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // This is a literal string and is not taken from mLanguage; the SetTextI18n suppression
      // above covers it.
      binding.textViewToolBarTitle.setText("Blogs");
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      binding.imageLeftMenu.setImageResource(R.drawable.ic_back);
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // A tap goes through onToolbarBackClicked and handleToolbarBack to onBackPressed.
      binding.imageLeftMenu.setOnClickListener(view -> onToolbarBackClicked(this, view));
   }

   /**
    * Does nothing when the intent has no extras, leaving the screen without a progress bar, list
    * or placeholder.
    */
   private final void getIntentData() {
      if (this.getIntent().getExtras() != null) {
         String blogId = this.getIntent().getStringExtra("blogId");
         ActivityBlogListBinding binding;
         String text;
         if (Utils.Companion.checkConnection(this)) {
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ProgressBar progressBar = binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            ViewExtKt.beVisible(progressBar);
            BlogListViewModel viewModel = this.getMViewModel();
            BaseApplication.Companion companion = BaseApplication.Companion;
            String shopBaseUrl = companion.getSHOP_BASE_URL();
            // The shop base URL must be set on the application object; a null value throws here
            // before any request is made.
            Intrinsics.checkNotNull(shopBaseUrl);
            // A new client is built for each call, from this context and the shop base URL.
            RestInterface apiService = (new RestClient(this, shopBaseUrl)).getApiService();
            AppCredential credential = companion.getCredential();
            if (credential != null) {
               text = credential.getShopifyToken();
            } else {
               text = null;
            }

            // Both the credential's token and the blogId extra are required. A missing credential,
            // token or extra throws here instead of sending a request.
            Intrinsics.checkNotNull(text);
            Intrinsics.checkNotNull(blogId);
            viewModel.getBlogs(apiService, text, blogId);
         } else {
            binding = this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ConstraintLayout constraintLayout = binding.constraintLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.constraintLayout");
            AppLanguage language = this.mLanguage;
            if (language != null) {
               text = language.getNoInternetConnection();
            } else {
               text = null;
            }

            // The snackbar appears only for a non-empty message, so a null language or an empty
            // string shows nothing while offline.
            if (text != null && text.length() != 0) {
               SnackbarHelper.showSnackbar(constraintLayout, text, 0, "make(this, message, length)");
            }
         }
      }

   }

   /**
    * Both observers are bound to this activity as lifecycle owner and share the binding field with
    * the rest of the class.
    */
   private final void listenToViewModel() {
      ArchComponentExtKt.observe(this, this.getMViewModel().getErrorResponse(), new Function1<Throwable, Unit>() {
         @Override
         public Unit invoke(Throwable it) {
            // An error only hides the progress bar. No message is shown, and the list and
            // placeholder are left as they were.
            Intrinsics.checkNotNullParameter(it, "it");
            ActivityBlogListBinding binding = BlogListActivity.this.binding;
            if (binding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            ProgressBar progressBar = binding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
            ViewExtKt.beGone(progressBar);
            return Unit.INSTANCE;
         }
      });
      ArchComponentExtKt.observe(this, this.getMViewModel().getBlogsResponse(), new Function1<BlogsResponse, Unit>() {
         @Override
         public Unit invoke(BlogsResponse it) {
            BlogListActivity activity = BlogListActivity.this;
            // Delegates to handleBlogsResponse, which is package-private so this observer can call
            // it.
            activity.handleBlogsResponse(it);
            return Unit.INSTANCE;
         }
      });
   }

   /**
    * Always hides the progress bar first. A null body or null article list then leaves the screen
    * blank. An empty list shows the placeholder layout, and a non-empty one builds the adapter.
    */
   final void handleBlogsResponse(BlogsResponse body) {
      ActivityBlogListBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      ProgressBar progressBar = binding.progressBar;
      Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
      ViewExtKt.beGone(progressBar);
      if (body != null) {
         ArrayList<Article> articles = body.getArticles();
         if (articles != null) {
            if (!articles.isEmpty()) {
               this.setAdapter(articles);
            } else {
               binding = this.binding;
               if (binding == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("binding");
               }

               LinearLayout mainLayout = binding.layoutPlaceHolder.mainLayout;
               Intrinsics.checkNotNullExpressionValue(mainLayout, "binding.layoutPlaceHolder.mainLayout");
               ViewExtKt.beVisible(mainLayout);
            }
         }
      }

   }

   /**
    * Builds a new adapter on each call around the given list. Each click starts
    * BodyHtmlDescriptionActivity with the article's HTML body and title as extras.
    */
   private final void setAdapter(ArrayList<Article> notice) {
      BlogListAdapter adapter = new BlogListAdapter(this, notice, new Function1<Article, Unit>() {
         @Override
         public Unit invoke(Article it) {
            Intrinsics.checkNotNullParameter(it, "article");
            Activity activity = BlogListActivity.this;
            Intent intent = new Intent(BlogListActivity.this, BodyHtmlDescriptionActivity.class);
            String bodyHtml = it.getBodyHtml();
            // Opening an article requires body HTML. A null value throws here before the next
            // screen starts, while a null title is passed through as is.
            Intrinsics.checkNotNull(bodyHtml);
            activity.startActivity(intent.putExtra("bodyHtml", bodyHtml).putExtra("title", it.getTitle()));
            return Unit.INSTANCE;
         }
      });
      ActivityBlogListBinding binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // A vertical linear layout lists one article per row.
      binding.rvBlogList.setLayoutManager(new LinearLayoutManager(this));
      binding = this.binding;
      if (binding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      binding.rvBlogList.setAdapter(adapter);
   }

   private static final void handleToolbarBack(BlogListActivity activity, View it) {
      // The "this$0" label names the activity parameter in the exception thrown if it is null.
      Intrinsics.checkNotNullParameter(activity, "this$0");
      activity.onBackPressed();
   }
}
