/*
 * Shows the category collections held by BaseApplication in one of three layouts and opens the
 * matching screen when one is tapped. When the view is created, initComponents copies the
 * collections into a list, and setUpCollections picks an adapter from the categories' layout
 * string. Each adapter is built with a callback that routes taps to onCollectionClicked. The
 * chosen layout is also kept in type and passed on to the sub-collection screen.
 * Companion.newInstance hands out one shared fragment, which killInstance or onDestroy clears.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.categories;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.FragmentCollectionBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.Categories;
import com.bratelor.shopifymobileapp.repository.models.responseModel.CategoryCollection;
import com.bratelor.shopifymobileapp.repository.models.responseModel.CategoryLink;
import com.bratelor.shopifymobileapp.repository.service.AppFeatures;
import com.bratelor.shopifymobileapp.ui.commons.ConnectivityChangeFragment;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity;
import com.bratelor.shopifymobileapp.ui.productList.ProductListActivity;
import com.bratelor.shopifymobileapp.ui.productList.boostProductList.BoostProductListActivity;
import com.bratelor.shopifymobileapp.ui.subCollection.SubCollectionActivity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Objects;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CategoriesFragment extends ConnectivityChangeFragment
        implements ConnectivityChangeFragment.ConnectionCheckListener {

    /**
     * Holds the fragment returned by newInstance, so repeated calls reuse one object; once
     * onDestroy or killInstance nulls it, the next call builds a fresh fragment.
     */
    @SuppressLint("StaticFieldLeak")
    private static CategoriesFragment instance;
    public static final Companion Companion = new Companion();

    private FragmentCollectionBinding binding;
    private DashboardActivity activity;
    private ArrayList<CategoryCollection> collections;
    /**
     * Read once when the fragment object is constructed and never reassigned, so a reused instance
     * keeps whatever object getCategory returned at that time.
     */
    private Categories categories = BaseApplication.Companion.getCategory();
    /**
     * Layout name chosen by setUpCollections and sent as the "type" extra to
     * SubCollectionActivity; it stays null when the layout is missing or not one of the three
     * known names.
     */
    private String type;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activity is set only for a DashboardActivity host; otherwise it stays null and the
        // requireNonNull calls in adapter setup and click handling throw NullPointerException.
        if (context instanceof DashboardActivity) {
            activity = (DashboardActivity) context;
        }
    }

    /**
     * Connectivity changes are delivered here (the listener is registered in initComponents) but
     * cause no action.
     */
    @Override
    public void isConnected(Boolean isConnected) {}

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // Kept in a field because the adapter setup methods reach listCollection and
        // listCollectionRound through it.
        binding = FragmentCollectionBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs only after the view exists, because setUpCollections works on the binding's
        // RecyclerViews.
        initComponents();
    }

    @Override
    public void onDestroy() {
        // Clearing the shared reference makes the next newInstance call create a new fragment
        // instead of returning this destroyed one.
        if (instance != null) instance = null;
        super.onDestroy();
    }

    private void initComponents() {
        connectionListener(this);
        // A new list on each view creation means a re-created view does not add the same
        // collections twice.
        collections = new ArrayList<>();
        if (categories != null) {
            Collection<CategoryCollection> categoryCollections = categories.getCollections();
            // With null categories or no collections, no adapter is set and the RecyclerViews stay
            // empty.
            if (categoryCollections != null && !categoryCollections.isEmpty()) {
                if (collections != null) {
                    collections.addAll(categoryCollections);
                }
                setUpCollections();
            }
        }
    }

    /**
     * Sub-collections open SubCollectionActivity with the whole model and the layout type. Other
     * collections need a link with a non-null handle, or the tap is ignored. They then open the
     * boost or plain product list, depending on AppFeatures.
     */
    final void onCollectionClicked(CategoryCollection model) {
        Intent intent;
        if (model.isSubCollection()) {
            intent = new Intent(Objects.requireNonNull(activity), SubCollectionActivity.class)
                    .putExtra("collection", model)
                    .putExtra("type", type);
        } else {
            CategoryLink link = model.getLink();
            if (link == null) return;
            String collectionIHandle = link.getHandle();
            if (collectionIHandle == null) return;
            Class<?> activityClass = AppFeatures.Companion.isBoostEnabled()
                    ? BoostProductListActivity.class
                    : ProductListActivity.class;
            Intent listIntent = new Intent(Objects.requireNonNull(activity), activityClass)
                    .putExtra(
                            "collectionHandle",
                            collectionIHandle
                    );
            // The collection id is the last "/"-separated segment of the link id
            String collectionId = null;
            CategoryLink idLink = model.getLink();
            if (idLink != null) {
                String id = idLink.getId();
                if (id != null) {
                    // For an id "x/y/42" the split gives [x, y, 42] and last returns "42"; an id
                    // with no slash is used whole, and a trailing slash yields an empty string.
                    collectionId = (String) CollectionsKt.last(StringsKt.split(id, new String[]{"/"}, false, 0));
                }
            }
            // collectionId stays null when the link id is null, and the extra is then put as null.
            intent = listIntent
                    .putExtra("collectionId", collectionId)
                    .putExtra("title", model.getTitle());
        }
        startActivity(intent);
    }

    /**
     * Round layout: a two-column grid in listCollectionRound, with the linear list hidden.
     */
    private void setCollectionAdapterType1(ArrayList<CategoryCollection> list) {
        ViewExtKt.beGone(binding.listCollection);
        ViewExtKt.beVisible(binding.listCollectionRound);
        CollectionAdapter adapter =
                new CollectionAdapter(Objects.requireNonNull(activity), "round", list, it -> {
                    onCollectionClicked(it);
                    return Unit.INSTANCE;
                });
        binding.listCollectionRound.setLayoutManager(new GridLayoutManager(Objects.requireNonNull(activity), 2));
        binding.listCollectionRound.setAdapter(adapter);
    }

    /**
     * List layout: the linear RecyclerView is shown and the round grid hidden.
     */
    private void setCollectionAdapterType2(ArrayList<CategoryCollection> list) {
        ViewExtKt.beVisible(binding.listCollection);
        ViewExtKt.beGone(binding.listCollectionRound);
        CollectionAdapter adapter =
                new CollectionAdapter(Objects.requireNonNull(activity), "list", list, it -> {
                    onCollectionClicked(it);
                    return Unit.INSTANCE;
                });
        binding.listCollection.setLayoutManager(new LinearLayoutManager(Objects.requireNonNull(activity)));
        binding.listCollection.setAdapter(adapter);
    }

    /**
     * Same RecyclerView and layout manager as the list layout; only the adapter's type string
     * differs, which selects the rectangle item view.
     */
    private void setCollectionAdapterType3(ArrayList<CategoryCollection> list) {
        ViewExtKt.beVisible(binding.listCollection);
        ViewExtKt.beGone(binding.listCollectionRound);
        CollectionAdapter adapter =
                new CollectionAdapter(Objects.requireNonNull(activity), "rectangle", list, it -> {
                    onCollectionClicked(it);
                    return Unit.INSTANCE;
                });
        binding.listCollection.setLayoutManager(new LinearLayoutManager(Objects.requireNonNull(activity)));
        binding.listCollection.setAdapter(adapter);
    }

    /**
     * Maps the layout string to one of the three adapter setups and records it in type before
     * returning.
     */
    private void setUpCollections() {
        String layout = categories == null ? null : categories.getLayout();
        if (layout != null) {
            switch (layout) {
                case "round":
                    type = "round";
                    if (collections != null) setCollectionAdapterType1(collections);
                    return;
                case "list":
                    type = "list";
                    if (collections != null) setCollectionAdapterType2(collections);
                    return;
                case "rectangle":
                    type = "rectangle";
                    if (collections != null) setCollectionAdapterType3(collections);
                    return;
            }
        }
        // Reached for a null or unrecognised layout: no adapter is set and type keeps its previous
        // value.
        System.out.print("Do Nothing");
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Returns the same fragment until onDestroy or killInstance clears instance.
         */
        public static CategoriesFragment newInstance() {
            if (instance == null) {
                instance =
                        new CategoriesFragment();
            }
            return Objects.requireNonNull(instance);
        }

        /**
         * Drops the shared fragment so the next newInstance builds a new one.
         */
        public static void killInstance() {
            if (instance != null) instance = null;
        }

    }

}
