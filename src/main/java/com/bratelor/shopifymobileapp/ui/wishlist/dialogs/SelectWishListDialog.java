/*
 * Shows a bottom sheet of wish lists in which the user picks lists for a product and confirms or
 * dismisses the choice. The nested Builder resolves a FragmentManager from the context, copies the
 * lists, status entries, optional pair and product id into the arguments Bundle, and sets the two
 * listeners as fields on the new instance. In onViewCreated the preselected ids come from the pair
 * when one was given; otherwise they come from the first status entry whose product id matches.
 * These ids, the lists and a create action are handed to WishListSelectionAdapter. The left check
 * icon reports the ids of the selected lists through onUpdateWishlists, and the right icon
 * dismisses the sheet. The view binding lives only from onCreateView to onDestroyView.
 */
package com.bratelor.shopifymobileapp.ui.wishlist.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.BottomSheetSortingBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListModel;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListProductModel;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListStoreLanguageSettings;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListStoreSettings;
import com.bratelor.shopifymobileapp.ui.productDetail.adapters.WishListSelectionAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SelectWishListDialog extends BottomSheetDialogFragment {
    
    public static final Companion Companion = new Companion();
    
    /**
     * Set in onCreateView and cleared in onDestroyView, so every use in onViewCreated is
     * null-checked.
     */
    private BottomSheetSortingBinding _binding;
    
    /**
     * Invoked through the adapter's create action. When it is null, that action does nothing.
     */
    private Function0<Unit> onOpenCreateWishlistDialog;
    
    /**
     * Receives the ids of the lists that are marked selected when the check icon is tapped.
     */
    private Function1<? super List<String>, Unit> onUpdateWishlists;
    
    /**
     * Argument keys: build writes each of them and onViewCreated reads them back.
     */
    private static final String ARGS_PAIR = "ARGS_PAIR";
    
    private static final String ARGS_LISTS = "ARGS_LISTS";
    
    private static final String ARGS_STATUS = "ARGS_STATUS";
    
    private static final String ARGS_PRODUCT_ID = "ARGS_PRODUCT_ID";
    
    /**
     * Collects the dialog's inputs with chained setters, then creates it with build or creates and
     * shows it with show.
     */
    public static final class Builder {
        
        private final FragmentManager manager;
        
        /**
         * Starts empty, and its setter rejects null, so build writes a list under ARGS_STATUS.
         */
        private ArrayList<AdvancedWishListProductModel> wishListsStatus;
        
        private String productId;
        
        /**
         * First element holds the lists and second holds the preselected ids. When it is non-null,
         * the status entries and product id are ignored.
         */
        private Pair<? extends ArrayList<AdvancedWishListModel>, ? extends ArrayList<String>> pdpWishListPair;
        
        private ArrayList<AdvancedWishListModel> wishLists;
        
        private Function0<Unit> openCreateWishListDialogListener;
        
        private Function1<? super List<String>, Unit> updateWishlistsListener;
        
        /**
         * The manager is taken from a FragmentActivity's support manager or from a Fragment's
         * parent manager. If neither applies it stays null, and show then does nothing.
         */
        public Builder(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            FragmentManager manager = null;
            if (context instanceof FragmentActivity) {
                manager = ((FragmentActivity) context).getSupportFragmentManager();
            } else if ((Object) context instanceof Fragment) {
                manager = ((Fragment) (Object) context).getParentFragmentManager();
            }
            this.manager = manager;
            this.wishListsStatus = new ArrayList<>();
            this.wishLists = new ArrayList<>();
        }
        
        /**
         * Returns the shown dialog, tagged "SelectWishListDialog", or null when no manager was
         * found.
         */
        public final SelectWishListDialog show() {
            FragmentManager manager = this.manager;
            SelectWishListDialog dialog = null;
            if (manager != null) {
                final SelectWishListDialog sf = build();
                sf.show(manager, "SelectWishListDialog");
                dialog = sf;
            }
            return dialog;
        }
        
        public final Builder wishListsStatus(ArrayList<AdvancedWishListProductModel> items) {
            Intrinsics.checkNotNullParameter(items, "items");
            this.wishListsStatus = items;
            return this;
        }
        
        public final Builder wishLists(ArrayList<AdvancedWishListModel> items) {
            Intrinsics.checkNotNullParameter(items, "items");
            this.wishLists = items;
            return this;
        }
        
        /**
         * Unlike the list setters, this accepts null; null makes onViewCreated derive the ids from
         * the status entries.
         */
        public final Builder pdpWishListPair(Pair<? extends ArrayList<AdvancedWishListModel>, ? extends ArrayList<String>> items) {
            this.pdpWishListPair = items;
            return this;
        }
        
        /**
         * Used only when no pair is given, to pick the matching status entry. A null id matches
         * entries whose product id is also null.
         */
        public final Builder productId(String productId) {
            this.productId = productId;
            return this;
        }
        
        public final Builder onOpenCreateWishlistDialog(Function0<Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.openCreateWishListDialogListener = listener;
            return this;
        }
        
        public final Builder onUpdateWishlists(Function1<? super List<String>, Unit> listener) {
            Intrinsics.checkNotNullParameter(listener, "listener");
            this.updateWishlistsListener = listener;
            return this;
        }
        
        /**
         * Data travels in the arguments Bundle as serializables. The listeners are assigned
         * directly to the instance, and a null listener is passed on as null.
         */
        public final SelectWishListDialog build() {
            final SelectWishListDialog bottomSettings = new SelectWishListDialog();
            final Bundle arguments = new Bundle();
            arguments.putSerializable(ARGS_STATUS, this.wishListsStatus);
            arguments.putSerializable(ARGS_LISTS, this.wishLists);
            arguments.putSerializable(ARGS_PAIR, this.pdpWishListPair);
            arguments.putString(ARGS_PRODUCT_ID, this.productId);
            bottomSettings.setArguments(arguments);
            bottomSettings.setOnOpenCreateWishlistDialog(this.openCreateWishListDialogListener);
            bottomSettings.setOnUpdateWishlists(this.updateWishlistsListener);
            return bottomSettings;
        }
    }
    
    public static final class Companion {
        
        private Companion() {
        
        }
        
    }
    
    /**
     * Builds the list, the icons and the title from the arguments; with no arguments the view is
     * left unconfigured.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        final Bundle arguments = getArguments();
        if (arguments != null) {
            final Pair pair = (Pair) arguments.getSerializable(ARGS_PAIR);
            ArrayList stableIds = null;
            ArrayList wishLists = null;
            // A given pair is used as is; otherwise the selected ids come from the status of the given product
            if (pair != null) {
                wishLists = (ArrayList) pair.getFirst();
                stableIds = (ArrayList) pair.getSecond();
            } else {
                final String productId = arguments.getString(ARGS_PRODUCT_ID);
                // A missing status list is treated as empty, which yields no preselected ids.
                Iterable serializable = (ArrayList) arguments.getSerializable(ARGS_STATUS);
                if (serializable == null) {
                    serializable = new ArrayList<AdvancedWishListProductModel>();
                }
                wishLists = (ArrayList) arguments.getSerializable(ARGS_LISTS);
                if (wishLists == null) {
                    wishLists = new ArrayList<>();
                }
                final Iterable iterable = serializable;
                // Keeps the status entries whose product id equals productId. For example, entries
                // for "p1" and "p2" with productId "p2" leave only the "p2" entry.
                final Collection destination = (Collection) new ArrayList();
                for (final Object element : iterable) {
                    final Object it = element;
                    if (Intrinsics.areEqual(((AdvancedWishListProductModel) it).getProductId(), productId)) {
                        destination.add(element);
                    }
                }
                final List relativeWishlists = (List) destination;
                // Only the first matching entry's ids are used. With no match, nothing starts
                // preselected.
                stableIds = !relativeWishlists.isEmpty()
                        ? ((AdvancedWishListProductModel) relativeWishlists.get(0)).getWishListIds()
                        : new ArrayList<String>();
            }
            final ArrayList stableIds2 = stableIds;
            // Throws a NullPointerException when the id list is null, for example when the pair's
            // second element is null.
            Intrinsics.checkNotNull(stableIds2);
            // A zero-argument function for the adapter. It reads the listener field when called,
            // so a listener set after the view was built is still used.
            final class OpenCreateAction extends Lambda<Unit> implements Function0<Unit> {
                
                OpenCreateAction() {
                    super(0);
                }
                
                @Override
                public Unit invoke() {
                    openCreateWishlistDialog();
                    return Unit.INSTANCE;
                }
                
                public final void openCreateWishlistDialog() {
                    final Function0<Unit> onOpenCreateWishlistDialog = SelectWishListDialog.this.getOnOpenCreateWishlistDialog();
                    if (onOpenCreateWishlistDialog != null) {
                        onOpenCreateWishlistDialog.invoke();
                    }
                }
            
            }
            final OpenCreateAction openCreateAction = new OpenCreateAction();
            final WishListSelectionAdapter adapter = new WishListSelectionAdapter(wishLists, stableIds2, openCreateAction);
            // onCreateView has just set the binding, so these null checks pass while the view is
            // alive.
            final BottomSheetSortingBinding bottomSettingBinding = this._binding;
            RecyclerView recyclerView = null;
            if (bottomSettingBinding != null) {
                recyclerView = bottomSettingBinding.bottomSheetList;
            }
            if (recyclerView != null) {
                // Uses the default vertical orientation of LinearLayoutManager.
                recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            }
            final BottomSheetSortingBinding bottomSettingBinding2 = this._binding;
            RecyclerView recyclerView2 = null;
            if (bottomSettingBinding2 != null) {
                recyclerView2 = bottomSettingBinding2.bottomSheetList;
            }
            if (recyclerView2 != null) {
                recyclerView2.setAdapter(adapter);
            }
            final BottomSheetSortingBinding bottomSettingBinding3 = this._binding;
            ImageView imageView = null;
            if (bottomSettingBinding3 != null) {
                imageView = bottomSettingBinding3.ivLeftAction;
            }
            if (imageView != null) {
                // The left icon is shown with a check image and acts as the confirm button.
                ViewExtKt.beVisible(imageView);
            }
            final BottomSheetSortingBinding bottomSettingBinding4 = this._binding;
            ImageView imageView2 = null;
            if (bottomSettingBinding4 != null) {
                imageView2 = bottomSettingBinding4.ivLeftAction;
            }
            if (imageView2 != null) {
                imageView2.setImageResource(R.drawable.ic_check);
            }
            final BottomSheetSortingBinding bottomSettingBinding5 = this._binding;
            ImageView imageView3 = null;
            if (bottomSettingBinding5 != null) {
                imageView3 = bottomSettingBinding5.ivRightAction;
            }
            // The right icon is shown and acts as the dismiss button.
            if (imageView3 != null) {
                ViewExtKt.beVisible(imageView3);
            }
            // The title comes from the app-wide store settings. "Add To Wishlist" is used only
            // when the settings and language exist but the heading is null. If the settings or
            // language are null, the title is left unchanged.
            final AdvancedWishListStoreSettings advancedWishListStoreSettings = BaseApplication.Companion.getAdvancedWishListStoreSettings();
            if (advancedWishListStoreSettings != null) {
                final AdvancedWishListStoreLanguageSettings language = advancedWishListStoreSettings.getLanguage();
                if (language != null) {
                    final String headingText = language.getHeadingText();
                    if (headingText != null) {
                        final BottomSheetSortingBinding bottomSettingBinding6 = this._binding;
                        TextView textView = null;
                        if (bottomSettingBinding6 != null) {
                            textView = bottomSettingBinding6.tvSheetTitle;
                        }
                        if (textView != null) {
                            textView.setText(headingText);
                        }
                    } else {
                        final BottomSheetSortingBinding bottomSettingBinding7 = this._binding;
                        TextView textView2 = null;
                        if (bottomSettingBinding7 != null) {
                            textView2 = bottomSettingBinding7.tvSheetTitle;
                        }
                        if (textView2 != null) {
                            textView2.setText("Add To Wishlist");
                        }
                    }
                }
            }
            final BottomSheetSortingBinding bottomSettingBinding8 = this._binding;
            ImageView imageView4 = null;
            if (bottomSettingBinding8 != null) {
                imageView4 = bottomSettingBinding8.ivRightAction;
            }
            if (imageView4 != null) {
                // Dismisses without reporting any selection.
                imageView4.setOnClickListener(new View.OnClickListener() {
                    
                    @Override
                    public void onClick(View view) {
                        SelectWishListDialog.cancelClick(SelectWishListDialog.this, view);
                    }
                });
            }
            final BottomSheetSortingBinding bottomSettingBinding9 = this._binding;
            ImageView imageView5 = null;
            if (bottomSettingBinding9 != null) {
                imageView5 = bottomSettingBinding9.ivLeftAction;
            }
            if (imageView5 != null) {
                // Reports the selection but does not dismiss the sheet itself.
                imageView5.setOnClickListener(new View.OnClickListener() {
                    
                    @Override
                    public void onClick(View view) {
                        SelectWishListDialog.confirmClick(adapter, SelectWishListDialog.this, view);
                    }
                });
            }
        }
    }
    
    public SelectWishListDialog() {
    
    }
    
    /**
     * Fails with a NullPointerException when called before onCreateView or after onDestroyView.
     */
    private BottomSheetSortingBinding getBinding() {
        final BottomSheetSortingBinding bottomSettingBinding = this._binding;
        Intrinsics.checkNotNull(bottomSettingBinding);
        return bottomSettingBinding;
    }
    
    public static final void cancelClick(SelectWishListDialog dialog, View it) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }
    
    /**
     * Filters the adapter's data down to models whose isSelected is true, then maps them to their
     * ids. For example, A(selected) and B(not selected) yield only A's id. An empty result is
     * still passed to the listener.
     */
    public static final void confirmClick(WishListSelectionAdapter $adapter, SelectWishListDialog dialog, View it) {
        Intrinsics.checkNotNullParameter($adapter, "$adapter");
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        final List selectedWishlists = $adapter.getSelectedData();
        final Iterable iterable = selectedWishlists;
        final Collection destination = (Collection) new ArrayList();
        for (final Object element : iterable) {
            final Object it2 = element;
            if (((AdvancedWishListModel) it2).isSelected()) {
                destination.add(element);
            }
        }
        final List toUpdate = (List) destination;
        final Iterable iterable2 = (Iterable) toUpdate;
        // Pre-sizes to the filtered list's size; collectionSizeOrDefault falls back to 10 only for
        // non-collections.
        final Collection destination2 = (Collection) new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        for (final Object item$iv$iv : iterable2) {
            final Collection collection = destination2;
            final AdvancedWishListModel wishListModel = (AdvancedWishListModel) item$iv$iv;
            collection.add(wishListModel.getId());
        }
        // Without a listener the computed ids are discarded.
        final Function1<List<String>, Unit> onUpdateWishlists = dialog.getOnUpdateWishlists();
        if (onUpdateWishlists != null) {
            onUpdateWishlists.invoke((List<String>) destination2);
        }
    }
    
    public final Function0<Unit> getOnOpenCreateWishlistDialog() {
        return this.onOpenCreateWishlistDialog;
    }
    
    public final Function1<List<String>, Unit> getOnUpdateWishlists() {
        // Drops the wildcard from the stored type so callers can invoke it with a List<String>.
        return (Function1<List<String>, Unit>) (Function1) this.onUpdateWishlists;
    }
    
    /**
     * False before the dialog exists or after it has been torn down.
     */
    public final boolean isShowing() {
        final Dialog sDialog = getDialog();
        return sDialog != null && sDialog.isShowing();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Not attached to the container, because the fragment attaches the returned root itself.
        this._binding = BottomSheetSortingBinding.inflate(inflater, container, false);
        final View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
    
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared after the view is destroyed so the binding no longer holds the old views.
        this._binding = null;
    }
    
    /**
     * Called by Builder.build; passing null disables the create action.
     */
    public final void setOnOpenCreateWishlistDialog(Function0<Unit> onOpenCreateWishlistDialog) {
        this.onOpenCreateWishlistDialog = onOpenCreateWishlistDialog;
    }
    
    /**
     * Called by Builder.build; passing null makes confirm discard the selected ids.
     */
    public final void setOnUpdateWishlists(Function1<? super List<String>, Unit> onUpdateWishlists) {
        this.onUpdateWishlists = onUpdateWishlists;
    }
    
}
