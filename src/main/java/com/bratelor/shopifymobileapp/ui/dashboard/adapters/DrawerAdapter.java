/*
 * Binds the top-level rows of a navigation drawer. Each row shows a title and an icon and, when
 * the item has child items, a nested vertical list backed by DrawerNavigationAdapter. Whether that
 * list is open comes only from each item's isExpand flag, which is read on every bind to set
 * visibility and arrow rotation; this adapter never changes the flag itself. The click handlers
 * remember the position of an item that was expanded when clicked, so the next bind of that row
 * plays the closing arrow animation once.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.adapters;

import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.commons.utils.UtilsKt;
import com.bratelor.shopifymobileapp.databinding.ItemDrawerMenuBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppBottomMenuItem;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionSliderImage;
import com.bratelor.shopifymobileapp.ui.address.adapters.BindingInflater;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.GlidePlaceholderKt;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DrawerAdapter extends RecyclerView.Adapter<BindingHolder<? extends ItemDrawerMenuBinding>> {
    private final Context context;
    /**
     * The caller's list is stored as given, not copied, so the row count follows that list.
     */
    private final ArrayList<AppBottomMenuItem> menus;
    private final Function2<AppBottomMenuItem, Integer, Unit> onItemClicked;
    private final Function2<AppBottomMenuItem, Integer, Unit> onExpandMainMenu;
    /**
     * False until the first bind finishes and true from then on, so the closing animation cannot
     * play during the very first bind.
     */
    private boolean isRotate;
    /**
     * Position whose arrow should turn back from -270 to 0 degrees on its next bind; -1 means
     * none. The click handlers set it for an item that is currently expanded, and the bind resets
     * it after the animation.
     */
    private int collapsedPosition = -1;

    public DrawerAdapter(
        Context context,
        ArrayList<AppBottomMenuItem> menus,
        Function2<? super AppBottomMenuItem, ? super Integer, Unit> onItemClicked,
        Function2<? super AppBottomMenuItem, ? super Integer, Unit> onExpandMainMenu
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(menus, "menus");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        Intrinsics.checkNotNullParameter(onExpandMainMenu, "onExpandMainMenu");
        this.context = context;
        this.menus = menus;
        this.onItemClicked = (Function2<AppBottomMenuItem, Integer, Unit>) onItemClicked;
        this.onExpandMainMenu = (Function2<AppBottomMenuItem, Integer, Unit>) onExpandMainMenu;
    }

    @Override
    public int getItemCount() {
        return this.menus.size();
    }

    @Override
    public void onBindViewHolder(BindingHolder<? extends ItemDrawerMenuBinding> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object returnNonNull = this.menus.get(position);
        Intrinsics.checkNotNullExpressionValue(returnNonNull, "menus[position]");
        AppBottomMenuItem menu = (AppBottomMenuItem) returnNonNull;
        // Null or empty means the row gets no nested list and no arrow animation.
        ArrayList<AppBottomMenuItem> subMenu = menu.getNavigation();
        holder.getBinding().tvMenuTitle.setText(menu.getTitle());
        RequestBuilder request;
        // Items of type "fb" show the chat drawable instead of a remote image.
        if (Intrinsics.areEqual(menu.getType(), "fb")) {
            request = Glide.with(context).load(R.drawable.ic_chat);
            request.into(holder.getBinding().ivMenuIcon);
        } else {
            // Cancels any load still pending for this recycled view and blanks it, so a row
            // without an image src does not keep the previous row's icon.
            Glide.with(context).clear(holder.getBinding().ivMenuIcon);
            holder.getBinding().ivMenuIcon.setImageDrawable(null);
            AppSectionSliderImage image = menu.getImage();
            if (image != null) {
                String src = image.getSrc();
                if (src != null) {
                    RequestBuilder<Drawable> imageRequest = Glide.with(context).asDrawable().load(src);
                    // The remote image shows the place_holder drawable while it loads.
                    request = GlidePlaceholderKt.withPlaceholder(R.drawable.place_holder, Glide.with(context), imageRequest);
                    request.into(holder.getBinding().ivMenuIcon);
                }
            }
        }

        if (!(subMenu == null || subMenu.isEmpty())) {
            // Forwards clicks from the nested navigation list to this adapter's item callback
            final class NavigationClickCallback extends Lambda implements Function2 {
                NavigationClickCallback() {
                    super(2);
                }

                /**
                 * Untyped Function2 entry: casts the item, unboxes the position and returns Unit.
                 */
                @Override
                public Object invoke(Object menu, Object pos) {
                    invoke((AppBottomMenuItem) menu, ((Number) pos).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(AppBottomMenuItem menu, int pos) {
                    Intrinsics.checkNotNullParameter(menu, "menu");
                    onItemClicked.invoke(menu, pos);
                }
            }

            // A fresh nested adapter is built on every bind of a row with children. Its clicks
            // reach onItemClicked with the child item and the child's index in its own list, so
            // tapping the second child gives pos 1, not this row's position.
            DrawerNavigationAdapter navigationAdapter = new DrawerNavigationAdapter(context, subMenu, new NavigationClickCallback()
            );
            holder.getBinding().rvNavigation.setAdapter(navigationAdapter);
            holder.getBinding().rvNavigation.setLayoutManager(new LinearLayoutManager(context));
        }

        RecyclerView rvNavigation = holder.getBinding().rvNavigation;
        Intrinsics.checkNotNullExpressionValue(rvNavigation, "holder.binding.rvNavigation");
        // Starts collapsed and stops any arrow animation left from the view's previous row; the
        // checks below reopen only expanded items with children.
        ViewExtKt.beGone(rvNavigation);
        holder.getBinding().ivArrow.clearAnimation();
        if (!(subMenu == null || subMenu.isEmpty())) {
            if (menu.isExpand()) {
                RecyclerView expandedNavigation = holder.getBinding().rvNavigation;
                Intrinsics.checkNotNullExpressionValue(expandedNavigation, "holder.binding.rvNavigation");
                ViewExtKt.beVisible(expandedNavigation);
                ImageView ivArrow = holder.getBinding().ivArrow;
                Intrinsics.checkNotNullExpressionValue(ivArrow, "holder.binding.ivArrow");
                // Expanded rows show their list and turn the arrow from 0 to -270 degrees.
                UtilsKt.animateView(ivArrow, 0.0F, -270.0F);
            } else if (isRotate && position == collapsedPosition) {
                // Example: row 3 was expanded when clicked, so collapsedPosition is 3. Once the
                // flag is cleared and row 3 is rebound, the arrow turns back to 0 here and the
                // marker returns to -1, so later binds of row 3 stay still.
                ImageView ivArrow = holder.getBinding().ivArrow;
                Intrinsics.checkNotNullExpressionValue(ivArrow, "holder.binding.ivArrow");
                UtilsKt.animateView(ivArrow, -270.0F, 0.0F);
                collapsedPosition = -1;
            }
        }

        // The arrow and the row body get separate listeners over the same item and position; the
        // last argument tells them apart.
        holder.getBinding().ivArrow.setOnClickListener((new DrawerMenuClickListener(
            this, menu, position, 0
        )));
        holder.getBinding().getRoot().setOnClickListener((new DrawerMenuClickListener(
            this, menu, position, 1
        )));
        isRotate = true;
    }

    /**
     * Public entry points that pass the adapter explicitly in place of this.
     */
    public static void dispatchExpandMainMenu(DrawerAdapter adapter, AppBottomMenuItem menu, int pos, View view) {
        expandMainMenuClick(adapter, menu, pos, view);
    }

    public static void dispatchItemClick(DrawerAdapter adapter, AppBottomMenuItem menu, int pos, View view) {
        itemClick(adapter, menu, pos, view);
    }

    private static final void expandMainMenuClick(DrawerAdapter adapter, AppBottomMenuItem menu, int pos, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(menu, "$item");
        // Marks an expanded item so its next bind animates the arrow closed; the expand flag is
        // left for the callback's owner to change.
        if (menu.isExpand()) adapter.collapsedPosition = pos;
        adapter.onExpandMainMenu.invoke(menu, pos);
    }

    private static final void itemClick(DrawerAdapter adapter, AppBottomMenuItem menu, int pos, View it) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(menu, "$item");
        // Same marking rule, but the item is reported through onItemClicked.
        if (menu.isExpand()) adapter.collapsedPosition = pos;
        adapter.onItemClicked.invoke(menu, pos);
    }

    @Override
    public BindingHolder<ItemDrawerMenuBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDrawerMenuBinding binding = (ItemDrawerMenuBinding) BindingInflater.inflate(parent, "parent", R.layout.item_drawer_menu, parent, false, "inflate(inflater, R.layo…awer_menu, parent, false)");
        return new BindingHolder<>(binding);
    }
}
