/*
 * Shows a list of wish lists in a RecyclerView, where an entry with a null id becomes a "create
 * new wish list" row and every other entry becomes a wish list row with name, product count,
 * delete, subscribe and share actions. The constructor reads the store wish list settings once
 * from BaseApplication and keeps the share and subscribe flags, the language texts and the theme
 * color used by both holders. getItemViewType picks type 1 or 2 per entry, onCreateViewHolder
 * inflates the matching layout, and onBindViewHolder dispatches by holder class. Clicks are
 * forwarded to caller-supplied callbacks; the adapter never changes mList itself.
 */
package com.bratelor.shopifymobileapp.ui.wishlist.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.hulkviews.HulkTextView;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemAdvancedWishListBinding;
import com.bratelor.shopifymobileapp.databinding.ItemCreateWishListBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListLanguage;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListModel;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListStoreGeneralSettings;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListStoreLanguageSettings;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListStoreSettings;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AdvancedWishListStoreStyleSettings;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.LayoutInflaterKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AdvancedWishListsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Holds the caller's list reference as given; item count and binding read it directly, so
     * changes made by the owner show only after the usual RecyclerView notify calls.
     */
    private ArrayList<AdvancedWishListModel> mList;
    /**
     * The four item callbacks receive the model of the clicked row; they are invoked without a
     * null check, so each must be non-null by the time its view is clicked.
     */
    private Function1<? super AdvancedWishListModel, Unit> onItemSelected;
    private Function1<? super AdvancedWishListModel, Unit> onItemDeleted;
    private Function1<? super AdvancedWishListModel, Unit> onItemSubscribe;
    private Function1<? super AdvancedWishListModel, Unit> onItemShare;
    public Function0<Unit> onWishListCreate;

    /**
     * May be null; when it is, or its style or theme color is missing, tints fall back to black.
     */
    private AdvancedWishListStoreSettings wishlistSetting;
    private final AdvancedWishListStoreLanguageSettings mLanguage;
    /**
     * Boxed and null when the settings or their general section are absent; bind uses
     * Boolean.TRUE.equals, so null hides the control just as false does.
     */
    private final Boolean shareEnabled;
    private final Boolean subscribeEnabled;

    public AdvancedWishListsAdapter(Context context, ArrayList<AdvancedWishListModel> mList, Function1<? super AdvancedWishListModel, Unit> onItemSelected, Function1<? super AdvancedWishListModel, Unit> onItemDeleted, Function1<? super AdvancedWishListModel, Unit> onItemSubscribe, Function1<? super AdvancedWishListModel, Unit> onItemShare, Function0<Unit> onWishListCreate) {
        super();
        this.context = context;
        this.mList = mList;
        this.onItemSelected = onItemSelected;
        this.onItemDeleted = onItemDeleted;
        this.onItemSubscribe = onItemSubscribe;
        this.onItemShare = onItemShare;
        this.onWishListCreate = onWishListCreate;

        // Settings are read only here, so later changes in BaseApplication do not reach an adapter
        // that already exists.
        wishlistSetting = BaseApplication.Companion.getAdvancedWishListStoreSettings();
        AdvancedWishListStoreSettings advancedWishListStoreSettings = BaseApplication.Companion.getAdvancedWishListStoreSettings();
        mLanguage = advancedWishListStoreSettings == null ? null : advancedWishListStoreSettings.getLanguage();


        AdvancedWishListStoreSettings settingsForShare = BaseApplication.Companion.getAdvancedWishListStoreSettings();
        AdvancedWishListStoreGeneralSettings generalForShare = settingsForShare == null ? null : settingsForShare.getGeneral();
        shareEnabled = generalForShare == null ? null : generalForShare.getCanShareWishList();


        AdvancedWishListStoreSettings settingsForSubscribe = BaseApplication.Companion.getAdvancedWishListStoreSettings();
        AdvancedWishListStoreGeneralSettings generalForSubscribe = settingsForSubscribe == null ? null : settingsForSubscribe.getGeneral();
        subscribeEnabled = generalForSubscribe == null ? null : generalForSubscribe.getCanSubscribeWishList();

    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    // 1: "create new wish list" row (entry without id), 2: existing wish list
    @Override
    public int getItemViewType(int position) {
        // For a list [entry with id null, entry with id 5] this yields types 1 and 2, so the
        // create row can sit anywhere the caller places an id-less entry.
        return mList.get(position).getId() == null ? 1 : 2;
    }

    @Override
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holder class, not view type, selects the bind call; any other holder type is left
        // unbound.
        if (holder instanceof WishListItemHolder) {
            ((WishListItemHolder) holder).bind(position);
        } else if (holder instanceof CreateWishListHolder) {
            ((CreateWishListHolder) holder).bind();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaterKt.getInflater(parent, "parent");
        RecyclerView.ViewHolder holder;
        // Any view type other than 1 gets the wish list layout.
        if (viewType == 1) {
            ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.item_create_wish_list, parent, false);
            ItemCreateWishListBinding createBinding = (ItemCreateWishListBinding) dataBinding;
            holder = new CreateWishListHolder(createBinding);
        } else {
            ViewDataBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.item_advanced_wish_list, parent, false);
            ItemAdvancedWishListBinding advancedBinding = (ItemAdvancedWishListBinding) dataBinding;
            holder = new WishListItemHolder(advancedBinding);
        }
        return holder;
    }

    public final class WishListItemHolder extends RecyclerView.ViewHolder {
        private ItemAdvancedWishListBinding binding;

        public WishListItemHolder(ItemAdvancedWishListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Each onXClick calls its xItem helper, which invokes the matching callback with the model
         * only; the clicked view is passed along but not used by the callback.
         */
        private void selectItem(AdvancedWishListModel item, View view) {
            onItemSelected.invoke(item);
        }

        private void onSelectClick(AdvancedWishListModel item, View view) {
            selectItem(item, view);
        }

        private void deleteItem(AdvancedWishListModel item, View view) {
            onItemDeleted.invoke(item);
        }

        private void onDeleteClick(AdvancedWishListModel item, View view) {
            deleteItem(item, view);
        }


        private void subscribeItem(AdvancedWishListModel item, View view) {
            onItemSubscribe.invoke(item);
        }

        private void onSubscribeClick(AdvancedWishListModel item, View view) {
            subscribeItem(item, view);
        }

        private void shareItem(AdvancedWishListModel item, View view) {
            onItemShare.invoke(item);
        }

        private void onShareClick(AdvancedWishListModel item, View view) {
            shareItem(item, view);
        }

        /**
         * Every visibility, text and listener is set again on each bind because holders are
         * recycled between positions.
         */
        @SuppressLint({"SetTextI18n"})
        public void bind(int position) {
            Object obj = mList.get(position);
            AdvancedWishListModel item = (AdvancedWishListModel) obj;

            // The column view is tied to the share control and shown or hidden together with it.
            if(Boolean.TRUE.equals(shareEnabled)){
                HulkTextView tvShare = binding.tvShare;
                ViewExtKt.beVisible(tvShare);
                HulkTextView tvColumn = binding.tvColumn;
                ViewExtKt.beVisible(tvColumn);
            }else{
                HulkTextView tvShare = binding.tvShare;
                ViewExtKt.beGone(tvShare);
                HulkTextView tvColumn = binding.tvColumn;
                ViewExtKt.beGone(tvColumn);
            }

            if(Boolean.TRUE.equals(subscribeEnabled)){
                HulkTextView tvSubscribe = binding.tvSubscribe;
                ViewExtKt.beVisible(tvSubscribe);
            }else{
                HulkTextView tvSubscribe = binding.tvSubscribe;
                ViewExtKt.beGone(tvSubscribe);
            }

            // The label follows the item's subscribed state; when the configured text is null or
            // empty, setText is skipped and the view keeps its current text, which may come from
            // the layout or from the item this holder showed before.
            if (item.isSubscribed()) {
                if (mLanguage != null) {
                    AdvancedWishListLanguage actionButton = mLanguage.getActionButton();
                    String txtSub1 = actionButton == null ? null : actionButton.getSubscribed();
                    if (!(txtSub1 == null || txtSub1.equals(""))) {
                        binding.tvSubscribe.setText(txtSub1);
                    }
                }
            } else {
                if (mLanguage != null) {
                    AdvancedWishListLanguage actionButton = mLanguage.getActionButton();
                    String txtSub2 = actionButton == null ? null : actionButton.getSubscribe();
                    if (!(txtSub2 == null || txtSub2.equals(""))) {
                        binding.tvSubscribe.setText(txtSub2);
                    }
                }
            }

            // Share text follows the same rule: an empty or missing configured value leaves the
            // existing text in place.
            if (mLanguage != null) {
                AdvancedWishListLanguage actionButton = mLanguage.getActionButton();
                String txtShare = actionButton == null ? null : actionButton.getShare();
                if (!(txtShare == null || txtShare.equals(""))) {
                    binding.tvShare.setText(txtShare);
                }
            }
            // A null total shows as zero, so a list named "Gifts" with no count renders as "Gifts
            // (0)".
            Object totalProducts = item.getTotalProducts();
            if (totalProducts == null) {
                totalProducts = 0;
            }
            binding.tvName.setText(item.getName() + " (" + totalProducts + ')');
            // The default wish list hides its delete icon with invisible rather than gone, so the
            // row keeps the icon's space and cannot be deleted from here.
            if (item.isDefault()) {
                ImageView ivDelete = binding.ivDelete;
                ViewExtKt.beInVisible(ivDelete);
            } else {
                ImageView ivDelete2 = binding.ivDelete;
                ViewExtKt.beVisible(ivDelete2);
            }
            // The theme color string goes straight to Color.parseColor, which throws
            // IllegalArgumentException for a value it cannot parse; only null falls back to black.
            String deleteTint = "#000000";
            if (wishlistSetting != null) {
                AdvancedWishListStoreStyleSettings style = wishlistSetting.getStyle();
                if (style != null) {
                    String themeColor = style.getThemeColor();
                    if (themeColor != null) {
                        deleteTint = themeColor;
                    }
                }
            }
            ImageViewCompat.setImageTintList(binding.ivDelete,
                    ColorStateList.valueOf(Color.parseColor(deleteTint)));
            View view = binding.getRoot();
            // Listeners are replaced on each bind and capture the current item, so a recycled
            // holder reports the model it now shows.
            view.setOnClickListener(v -> onSelectClick(item, v));
            ImageView imageView = binding.ivDelete;
            imageView.setOnClickListener(v -> onDeleteClick(item, v));

            TextView tvSubscribe = binding.tvSubscribe;
            tvSubscribe.setOnClickListener(v -> onSubscribeClick(item, v));

            TextView tvShare = binding.tvShare;
            tvShare.setOnClickListener(v -> onShareClick(item, v));

        }
    }

    /**
     * Holder for the id-less entry; a click starts creation of a new wish list rather than acting
     * on a model.
     */
    public final class CreateWishListHolder extends RecyclerView.ViewHolder {
        private ItemCreateWishListBinding binding;

        public CreateWishListHolder(ItemCreateWishListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * The create callback takes no arguments, so the entry bound to this row is not passed on.
         */
        private void createWishList(View view) {
            onWishListCreate.invoke();
        }

        private void onCreateClick(View view) {
            createWishList(view);
        }

        /**
         * The configured new wish list text replaces the label only when non-empty, and the theme
         * color, or black, tints both the add icon and the label.
         */
        public void bind() {
            if (mLanguage != null) {
                AdvancedWishListLanguage title = mLanguage.getTitle();
                String txtNew = title == null ? null : title.getNewWishListText();
                if (!(txtNew == null || txtNew.equals(""))) {
                    binding.tvName.setText(txtNew);
                }
            }
            String addTint = "#000000";
            if (wishlistSetting != null) {
                AdvancedWishListStoreStyleSettings style = wishlistSetting.getStyle();
                if (style != null) {
                    String themeColor = style.getThemeColor();
                    if (themeColor != null) {
                        addTint = themeColor;
                    }
                }
            }
            ImageViewCompat.setImageTintList(binding.ivAdd,
                    ColorStateList.valueOf(Color.parseColor(addTint)));
            String nameColor = "#000000";
            if (wishlistSetting != null) {
                AdvancedWishListStoreStyleSettings style = wishlistSetting.getStyle();
                if (style != null) {
                    String themeColor = style.getThemeColor();
                    if (themeColor != null) {
                        nameColor = themeColor;
                    }
                }
            }
            binding.tvName.setTextColor(Color.parseColor(nameColor));
            View view = binding.getRoot();
            // Unlike item rows, only the root view is clickable here and it always calls
            // onWishListCreate.
            view.setOnClickListener(v -> onCreateClick(v));
        }
    }
}
