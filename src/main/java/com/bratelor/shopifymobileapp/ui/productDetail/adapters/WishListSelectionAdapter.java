/*
 * Lists wish lists as check boxes, with one extra create row after them. The constructor marks
 * each list selected when its id is in the given ids. The check boxes then write every change
 * straight into those same list objects, and getSelectedData hands the objects back so the caller
 * can read their final isSelected flags. The create row runs the action supplied by the caller.
 */
package com.bratelor.shopifymobileapp.ui.productDetail.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemCreateWishListBinding;
import com.bratelor.shopifymobileapp.databinding.ItemWishListCheckBoxBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListLanguage;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListModel;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListStoreSettings;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The wish lists of SelectWishListDialog, one check box each, followed by a "create wish list"
 * row. The lists whose ids are in stableIds start checked; a tap toggles a list's isSelected.
 */
public final class WishListSelectionAdapter extends RecyclerView.Adapter<BindingHolder<ViewDataBinding>> {
    private final ArrayList<AdvancedWishListModel> wishLists;
    private final Function0<Unit> openCreateAction;

    public WishListSelectionAdapter(ArrayList<AdvancedWishListModel> wishLists, ArrayList<String> stableIds, Function0<Unit> openCreateAction) {
        this.wishLists = wishLists;
        this.openCreateAction = openCreateAction;
        for (AdvancedWishListModel wishList : wishLists) {
            // This overwrites any isSelected the models already had, so a list whose id is not in
            // stableIds starts unchecked.
            wishList.setSelected(stableIds.contains(wishList.getId()));
        }
    }

    /**
     * The create row opens the create-wishlist dialog through the dialog's action.
     */
    public static void onCreateWishListClick(WishListSelectionAdapter adapter, View view) {
        adapter.openCreateAction.invoke();
    }

    /**
     * Every list with its current isSelected state; SelectWishListDialog keeps the selected ones.
     */
    public final List<AdvancedWishListModel> getSelectedData() {
        // This is the same list object the constructor received, so its entries are the caller's
        // own models.
        return wishLists;
    }

    @Override
    public int getItemViewType(int position) {
        // The create row sits at index wishLists.size(), after every list; with no lists it is the
        // only row, at 0.
        return position == wishLists.size() ? 1 : 2;
    }

    @Override
    public BindingHolder<ViewDataBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                viewType == 1 ? R.layout.item_create_wish_list : R.layout.item_wish_list_check_box, parent, false);
        return new BindingHolder<>(binding);
    }

    @Override
    public void onBindViewHolder(BindingHolder<ViewDataBinding> holder, int position) {
        // The row kind is read from the binding's generated class, which DataBindingUtil picks
        // from the layout chosen in onCreateViewHolder.
        if (holder.getBinding() instanceof ItemCreateWishListBinding) {
            ItemCreateWishListBinding binding = (ItemCreateWishListBinding) holder.getBinding();
            AdvancedWishListStoreSettings settings = BaseApplication.Companion.getAdvancedWishListStoreSettings();
            AdvancedWishListLanguage title = settings == null || settings.getLanguage() == null ? null : settings.getLanguage().getTitle();
            // The create row's text is replaced only by a non-empty store setting; otherwise the
            // layout's own text stays.
            if (title != null && title.getNewWishListText() != null && !title.getNewWishListText().equals("")) {
                binding.tvName.setText(title.getNewWishListText());
            }
            binding.getRoot().setOnClickListener(view -> onCreateWishListClick(this, view));
        } else {
            ItemWishListCheckBoxBinding binding = (ItemWishListCheckBoxBinding) holder.getBinding();
            AdvancedWishListModel wishList = wishLists.get(position);
            // The old listener is removed before setChecked so that binding a recycled box does
            // not fire a listener still tied to the list it showed before and overwrite that
            // list's flag.
            binding.cbWishList.setOnCheckedChangeListener(null);
            binding.cbWishList.setText(wishList.getName());
            binding.cbWishList.setChecked(wishList.isSelected());
            binding.cbWishList.setOnCheckedChangeListener((buttonView, isChecked) -> wishList.setSelected(isChecked));
        }
    }

    @Override
    public int getItemCount() {
        return wishLists.size() + 1;
    }
}
