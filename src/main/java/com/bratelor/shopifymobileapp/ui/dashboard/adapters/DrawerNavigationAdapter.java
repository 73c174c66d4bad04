/*
 * Binds the second level of the drawer: each row shows a title and, when the item has children, a
 * nested list backed by DrawerSubmenuAdapter. Unlike the top level, this adapter toggles the
 * items' isExpand flag itself. A click on the arrow, or on a row of type "navigation", flips the
 * flag, shows or hides the list and calls notifyItemChanged, so onBindViewHolder redraws the row
 * and runs the arrow animation. Clicks on other rows, and every click from the nested submenu, go
 * to onItemClicked, which DrawerAdapter forwards to its own item callback.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.adapters;

import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.commons.utils.UtilsKt;
import com.bratelor.shopifymobileapp.databinding.ItemNavigationMenuBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppBottomMenuItem;
import com.bratelor.shopifymobileapp.ui.address.adapters.BindingInflater;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class DrawerNavigationAdapter extends RecyclerView.Adapter<BindingHolder<? extends ItemNavigationMenuBinding>> {
    private final Context context;
    private final ArrayList<AppBottomMenuItem> menus;
    private final Function2<AppBottomMenuItem, Integer, Unit> onItemClicked;
    /**
     * False until the first bind finishes, so no closing animation plays during that first bind.
     */
    private boolean isRotate;
    /**
     * -1 means no pending closing animation. The toggle handlers set it when they collapse a row,
     * and the next bind of that position consumes it.
     */
    private int collapsedPosition = -1;

    public DrawerNavigationAdapter(
        Context context,
        ArrayList<AppBottomMenuItem> menus,
        Function2<? super AppBottomMenuItem, ? super Integer, Unit> onItemClicked
    ) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(menus, "menus");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.context = context;
        this.menus = menus;
        this.onItemClicked = (Function2<AppBottomMenuItem, Integer, Unit>) onItemClicked;
    }

    @Override
    public int getItemCount() {
        return this.menus.size();
    }

    @Override
    public void onBindViewHolder(BindingHolder<? extends ItemNavigationMenuBinding> holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        Object returnNonNull = this.menus.get(position);
        Intrinsics.checkNotNullExpressionValue(returnNonNull, "menus[position]");
        AppBottomMenuItem menu = (AppBottomMenuItem) returnNonNull;
        // Only a non-empty child list gets a nested adapter, a visible list and arrow animation.
        ArrayList<AppBottomMenuItem> sub = menu.getNavigation();
        // A null title clears the view's current text.
        String title = menu.getTitle();
        if (title != null) {
            holder.getBinding().tvMenuTitle.setText(title);
        } else {
            holder.getBinding().tvMenuTitle.setText("");
        }

        if (!(sub == null || sub.isEmpty())) {
            // Forwards clicks from the nested submenu list to this adapter's item callback
            final class SubmenuClickCallback extends Lambda implements Function2 {
                SubmenuClickCallback() {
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

            // Built anew on each bind. A submenu tap reports the submenu item and its index within
            // that submenu.
            DrawerSubmenuAdapter navigationAdapter = new DrawerSubmenuAdapter(
                context, sub, new SubmenuClickCallback()
            );
            holder.getBinding().rvNavigation.setAdapter(navigationAdapter);
            holder.getBinding().rvNavigation.setLayoutManager(new LinearLayoutManager(context));
        }

        RecyclerView rvNavigation = holder.getBinding().rvNavigation;
        Intrinsics.checkNotNullExpressionValue(rvNavigation, "holder.binding.rvNavigation");
        // Hides the list first and clears any stale animation on the recycled arrow; only expanded
        // items with children are reopened below.
        ViewExtKt.beGone(rvNavigation);
        holder.getBinding().ivArrow.clearAnimation();
        if (!(sub == null || sub.isEmpty())) {
            if (menu.isExpand()) {
                RecyclerView expandedNavigation = holder.getBinding().rvNavigation;
                Intrinsics.checkNotNullExpressionValue(expandedNavigation, "holder.binding.rvNavigation");
                ViewExtKt.beVisible(expandedNavigation);
                ImageView ivArrow = holder.getBinding().ivArrow;
                // Expanded rows show their children and turn the arrow from 0 to -270 degrees.
                Intrinsics.checkNotNullExpressionValue(ivArrow, "holder.binding.ivArrow");
                UtilsKt.animateView(ivArrow, 0.0F, -270.0F);
            } else if (isRotate && position == collapsedPosition) {
                // Example: the user collapses row 1, so toggleExpand sets collapsedPosition to 1
                // and calls notifyItemChanged(1). This bind sees the flag off at position 1, turns
                // the arrow back to 0 and resets the marker, so the animation plays only once.
                ImageView ivArrow = holder.getBinding().ivArrow;
                Intrinsics.checkNotNullExpressionValue(ivArrow, "holder.binding.ivArrow");
                UtilsKt.animateView(ivArrow, -270.0F, 0.0F);
                collapsedPosition = -1;
            }
        }

        // The arrow and the row body get separate listeners over the same item, holder, children
        // and position; the last argument tells them apart.
        holder.getBinding().ivArrow.setOnClickListener((new NavigationClickListener(
            menu, holder, sub, this, position, 0
        )));
        holder.getBinding().getRoot().setOnClickListener((new NavigationClickListener(
            menu, holder, sub, this, position, 1
        )));
        // From here on, binds may play the closing animation.
        isRotate = true;
    }

    /**
     * Public entry points that pass the adapter explicitly in place of this.
     */
    public static void dispatchRowClick(AppBottomMenuItem menu, BindingHolder holder, ArrayList sub, DrawerNavigationAdapter adapter, int pos, View view) {
        handleRowClick(menu, holder, sub, adapter, pos, view);
    }

    public static void dispatchToggleExpand(AppBottomMenuItem menu, BindingHolder holder, ArrayList sub, DrawerNavigationAdapter adapter, int pos, View view) {
        toggleExpand(menu, holder, sub, adapter, pos, view);
    }

    private static final void toggleExpand(AppBottomMenuItem menu, BindingHolder holder, ArrayList $sub, DrawerNavigationAdapter adapter, int pos, View it) {
        Intrinsics.checkNotNullParameter(menu, "$item");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Collapsing records pos for the closing animation and hides the list at once. Expanding
        // shows the list only when there are children.
        if (menu.isExpand()) {
            menu.setExpand(false);
            adapter.collapsedPosition = pos;
            RecyclerView rvNavigation = ((ItemNavigationMenuBinding) holder.getBinding()).rvNavigation;
            Intrinsics.checkNotNullExpressionValue(rvNavigation, "holder.binding.rvNavigation");
            ViewExtKt.beGone(rvNavigation);
        } else {
            menu.setExpand(true);
            if (!($sub == null || $sub.isEmpty())) {
                RecyclerView rvNavigation = ((ItemNavigationMenuBinding) holder.getBinding()).rvNavigation;
                Intrinsics.checkNotNullExpressionValue(rvNavigation, "holder.binding.rvNavigation");
                ViewExtKt.beVisible(rvNavigation);
            }
        }

        // Rebinding reapplies the new flag to visibility and arrow rotation in onBindViewHolder,
        // which also starts the animation.
        adapter.notifyItemChanged(pos);
    }

    private static final void handleRowClick(AppBottomMenuItem menu, BindingHolder holder, ArrayList $sub, DrawerNavigationAdapter adapter, int pos, View it) {
        Intrinsics.checkNotNullParameter(menu, "$item");
        Intrinsics.checkNotNullParameter(holder, "$holder");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // Only "navigation" items toggle in place; any other type is reported through
        // onItemClicked. A "navigation" item without children still flips its flag and rebinds,
        // but no list opens.
        if (Intrinsics.areEqual(menu.getType(), "navigation")) {
            if (menu.isExpand()) {
                menu.setExpand(false);
                adapter.collapsedPosition = pos;
                RecyclerView rvNavigation = ((ItemNavigationMenuBinding) holder.getBinding()).rvNavigation;
                Intrinsics.checkNotNullExpressionValue(rvNavigation, "holder.binding.rvNavigation");
                ViewExtKt.beGone(rvNavigation);
            } else {
                menu.setExpand(true);
                if (!($sub == null || $sub.isEmpty())) {
                    RecyclerView rvNavigation = ((ItemNavigationMenuBinding) holder.getBinding()).rvNavigation;
                    Intrinsics.checkNotNullExpressionValue(rvNavigation, "holder.binding.rvNavigation");
                    ViewExtKt.beVisible(rvNavigation);
                }

            }

            // Same rebind as in toggleExpand, so the arrow animates to match the new flag.
            adapter.notifyItemChanged(pos);
        } else {
            adapter.onItemClicked.invoke(menu, pos);
        }
    }

    @Override
    public BindingHolder<ItemNavigationMenuBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemNavigationMenuBinding binding = (ItemNavigationMenuBinding) BindingInflater.inflate(parent, "parent", R.layout.item_navigation_menu, parent, false, "inflate(inflater, R.layo…tion_menu, parent, false)");
        return new BindingHolder<>(binding);
    }
}
