/*
 * Shows one category collection passed in by intent: its title in the toolbar, a banner image, and
 * a list of its sub-collection links. onCreate inflates the binding, sets up the toolbar with a
 * back button, then reads the intent. setUpBanner and setUpMenus both work from the same
 * CategoryCollection and write into the shared binding field. Tapping a link opens a product list
 * screen for that sub-collection, choosing BoostProductListActivity when AppFeatures reports Boost
 * enabled and ProductListActivity otherwise.
 */
package com.bratelor.shopifymobileapp.ui.subCollection;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.databinding.ActivitySubCollectionBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.CategoryCollection;
import com.bratelor.shopifymobileapp.repository.models.responseModel.CategoryImg;
import com.bratelor.shopifymobileapp.repository.models.responseModel.SubCollectionImg;
import com.bratelor.shopifymobileapp.repository.models.responseModel.SubCollectionLink;
import com.bratelor.shopifymobileapp.repository.service.AppFeatures;
import com.bratelor.shopifymobileapp.ui.account.ActionBarColorHelper;
import com.bratelor.shopifymobileapp.ui.commons.BaseActivity;
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity;
import com.bratelor.shopifymobileapp.ui.productList.boostProductList.BoostProductListActivity;

import java.io.Serializable;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.request.target.ViewTarget;

import kotlin.text.StringsKt;

public final class SubCollectionActivity extends BaseActivity {
    /**
     * Assigned in onCreate before setToolbar and getIntentData run; all the setup methods here
     * dereference it, so none may be called before that assignment.
     */
    private ActivitySubCollectionBinding binding;

    // For "round" and "list" the sub-collection image is preferred; otherwise the collection image is used.
    private final void setUpBanner(CategoryCollection categoryCollection, String str) {
        // Example: type "round" with a sub-collection image src "x" and collection image src "y"
        // loads "x"; if the sub-collection image or its src is null, it loads "y" instead.
        boolean areEqual = Intrinsics.areEqual(str, "round");
        // The placeholder drawable is loaded as the thumbnail, so it shows in the banner while the
        // remote image is still loading.
        int i = R.drawable.place_holder;
        if (areEqual) {
            SubCollectionImg subCollectionImg = categoryCollection.getSubCollectionImg();
            // Stays null only when the sub-collection image or its src is missing, and that null
            // is what triggers the fallback below.
            ViewTarget activityRunnable = null;
            if (subCollectionImg != null) {
                String src = subCollectionImg.getSrc();
                if (src != null) {
                    // centerCrop scales the image to fill the banner view, cropping any overflow.
                    activityRunnable = ((RequestBuilder) ((RequestBuilder) Glide.with(this).asDrawable().load(src).centerCrop()).thumbnail(Glide.with(this).load(Integer.valueOf(i)))).into(this.binding.imageViewBanner);
                }
            }
            // Fallback to the collection image; if that image or its src is also null the method
            // returns and the banner is left as the layout defines it.
            if (activityRunnable == null) {
                CategoryImg img = categoryCollection.getImg();
                if (img == null) {
                    return;
                }
                String src2 = img.getSrc();
                if (src2 == null) {
                    return;
                }
                RequestBuilder requestBuilder = (RequestBuilder) ((RequestBuilder) Glide.with(this).asDrawable().load(src2).centerCrop()).thumbnail(Glide.with(this).load(Integer.valueOf(i)));
                ActivitySubCollectionBinding activitySubCollectionBinding = this.binding;
                if (activitySubCollectionBinding != null) {
                    requestBuilder.into(activitySubCollectionBinding.imageViewBanner);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            return;
        }
        // Same preference and fallback as the "round" branch.
        if (Intrinsics.areEqual(str, "list")) {
            SubCollectionImg subCollectionImg2 = categoryCollection.getSubCollectionImg();
            ViewTarget activityRunnable2 = null;
            if (subCollectionImg2 != null) {
                String src3 = subCollectionImg2.getSrc();
                if (src3 != null) {
                    activityRunnable2 = ((RequestBuilder) ((RequestBuilder) Glide.with(this).asDrawable().load(src3).centerCrop()).thumbnail(Glide.with(this).load(Integer.valueOf(i)))).into(this.binding.imageViewBanner);
                }
            }
            if (activityRunnable2 == null) {
                CategoryImg img2 = categoryCollection.getImg();
                if (img2 == null) {
                    return;
                }
                String src4 = img2.getSrc();
                if (src4 == null) {
                    return;
                }
                RequestBuilder requestBuilder2 = (RequestBuilder) ((RequestBuilder) Glide.with(this).asDrawable().load(src4).centerCrop()).thumbnail(Glide.with(this).load(Integer.valueOf(i)));
                ActivitySubCollectionBinding activitySubCollectionBinding2 = this.binding;
                if (activitySubCollectionBinding2 != null) {
                    requestBuilder2.into(activitySubCollectionBinding2.imageViewBanner);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            return;
        }
        // Any other type, including null or an unknown string, uses only the collection image,
        // with no sub-collection attempt.
        CategoryImg img3 = categoryCollection.getImg();
        if (img3 == null) {
            return;
        }
        String src5 = img3.getSrc();
        if (src5 == null) {
            return;
        }
        RequestBuilder requestBuilder3 = (RequestBuilder) ((RequestBuilder) Glide.with(this).asDrawable().load(src5).centerCrop()).thumbnail(Glide.with(this).load(Integer.valueOf(i)));
        ActivitySubCollectionBinding activitySubCollectionBinding3 = this.binding;
        if (activitySubCollectionBinding3 != null) {
            requestBuilder3.into(activitySubCollectionBinding3.imageViewBanner);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    /**
     * Static entry point used by the back-button lambda; it forwards to handleToolbarBack.
     */
    public static void onToolbarBackClick(SubCollectionActivity activity, View view) {
        handleToolbarBack(activity, view);
    }

    /**
     * Does nothing when the intent has no extras or no "collection" extra; a present extra must be
     * a CategoryCollection or the cast throws.
     */
    private final void getIntentData() {
        if (getIntent().getExtras() != null) {
            Serializable serializableExtra = getIntent().getSerializableExtra("collection");
            if (serializableExtra != null) {
                CategoryCollection categoryCollection = (CategoryCollection) serializableExtra;
                String title = categoryCollection.getTitle();
                // A null title leaves the toolbar title text as the layout set it.
                if (title != null) {
                    this.binding.textViewToolBarTitle.setText(title);
                }
                String stringExtra = getIntent().getStringExtra("type");
                // The "type" extra is required whenever a collection is present: a missing value
                // makes checkNotNull throw before the banner or list is built.
                Intrinsics.checkNotNull(stringExtra);
                setUpBanner(categoryCollection, stringExtra);
                setUpMenus(categoryCollection);
            }
        }
    }

    @SuppressLint({"WrongConstant"})
    private final void setToolbar() {
        // The title and up arrow of the action bar are turned off below because the screen shows
        // its own title in textViewToolBarTitle and its own back control in imageLeftMenu.
        setSupportActionBar(this.binding.toolbar);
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
            // The action bar color is set to white through ActionBarColorHelper.
            ActionBarColorHelper.setActionBarColor(Color.WHITE, supportActionBar4);
        }
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        ImageView imageViewToolbar = this.binding.imageViewToolbar;
        Intrinsics.checkNotNullExpressionValue(imageViewToolbar, "binding.imageViewToolbar");
        // The toolbar image is hidden and the left menu icon is reused as a back arrow.
        ViewExtKt.beGone(imageViewToolbar);
        ImageView imageLeftMenu = this.binding.imageLeftMenu;
        Intrinsics.checkNotNullExpressionValue(imageLeftMenu, "binding.imageLeftMenu");
        ViewExtKt.beVisible(imageLeftMenu);
        this.binding.imageLeftMenu.setImageResource(R.drawable.ic_back);
        this.binding.imageLeftMenu.setOnClickListener(v -> onToolbarBackClick(this, v));
    }

    /**
     * A tap on the custom back icon is routed to onBackPressed, so it acts like the system back
     * action.
     */
    private static final void handleToolbarBack(SubCollectionActivity activity, View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.onBackPressed();
    }

    /**
     * When the collection has no link list the method returns before setting an adapter, so the
     * RecyclerView stays empty.
     */
    private final void setUpMenus(CategoryCollection categoryCollection) {
        ArrayList<SubCollectionLink> subCollectionLinks = categoryCollection.getSubCollectionLinks();
        if (subCollectionLinks == null) {
            return;
        }
        SubCollectionsAdapter subCollectionsAdapter = new SubCollectionsAdapter(this, subCollectionLinks, new Function1() {
            @Override
            public final Object invoke(Object obj) {
                SubCollectionLink it = (SubCollectionLink) obj;
                Intrinsics.checkNotNullParameter(it, "it");
                SubCollectionActivity subCollectionActivity = SubCollectionActivity.this;
                String handle = it.getHandle();
                // Links without a handle are ignored and no screen is opened.
                if (handle != null) {
                    // Example: an id "a/b/42" splits on "/" into [a, b, 42] and "42" is passed; an
                    // id with no "/" is passed whole, and a null id sends null as collectionId.
                    String id = it.getId();
                    // The collection id is the last path segment of the id
                    String last = id == null ? null : (String) CollectionsKt.last(StringsKt.split(id, new String[]{"/"}, false, 0));
                    AppFeatures.Companion companion = AppFeatures.Companion;
                    // The feature flag is read on each tap, so the chosen list screen follows its
                    // current value.
                    Class cls = !companion.isBoostEnabled() ? ProductListActivity.class : BoostProductListActivity.class;
                    // The list screen receives the handle, the trimmed id and the link title under
                    // these extra keys.
                    Intent intent = new Intent(SubCollectionActivity.this, (Class<?>) cls).putExtra("collectionHandle", handle).putExtra("collectionId", last).putExtra("title", it.getTitle());
                    subCollectionActivity.startActivity(intent);
                }
                return Unit.INSTANCE;
            }
        });
        // Rows are laid out as a vertical list.
        this.binding.rvSubCollection.setLayoutManager(new LinearLayoutManager(this));
        this.binding.rvSubCollection.setAdapter(subCollectionsAdapter);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The binding must be inflated and stored before setContentView and the setup calls, since
        // they all read this.binding.
        ActivitySubCollectionBinding inflate = ActivitySubCollectionBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        setContentView(inflate.getRoot());
        setToolbar();
        getIntentData();
    }
}
