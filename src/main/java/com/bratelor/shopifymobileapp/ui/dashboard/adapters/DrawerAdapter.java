package com.bratelor.shopifymobileapp.ui.dashboard.adapters;

import ab.k_2;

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

import pa.m_2;

import za.p_2;

/**
 * Top level of a three-level drawer: each row can nest a DrawerNavigationAdapter, whose rows can
 * in turn nest a DrawerSubmenuAdapter. The menus list is kept by reference, so the item count
 * follows whatever the caller puts in it.
 */
public final class DrawerAdapter extends RecyclerView.Adapter<BindingHolder<? extends ItemDrawerMenuBinding>> {
    private final Context context;
    private final ArrayList<AppBottomMenuItem> menus;
    private final p_2<AppBottomMenuItem, Integer, m_2> onItemClicked;
    private final p_2<AppBottomMenuItem, Integer, m_2> onExpandMainMenu;
    private boolean isRotate;

    public DrawerAdapter(
        Context context,
        ArrayList<AppBottomMenuItem> menus,
        p_2<? super AppBottomMenuItem, ? super Integer, m_2> onItemClicked,
        p_2<? super AppBottomMenuItem, ? super Integer, m_2> onExpandMainMenu
    ) {
        z.p_2.f(context, "context");
        z.p_2.f(menus, "menus");
        z.p_2.f(onItemClicked, "onItemClicked");
        z.p_2.f(onExpandMainMenu, "onExpandMainMenu");
        this.context = context;
        this.menus = menus;
        this.onItemClicked = (p_2<AppBottomMenuItem, Integer, m_2>) onItemClicked;
        this.onExpandMainMenu = (p_2<AppBottomMenuItem, Integer, m_2>) onExpandMainMenu;
    }

    @Override
    public int getItemCount() {
        return this.menus.size();
    }

    @Override
    public void onBindViewHolder(BindingHolder<? extends ItemDrawerMenuBinding> holder, int position) {
        z.p_2.f(holder, "holder");
        // Rows are recycled, so every bind has to reset each view it touches: text, icon, nested
        // list, arrow and listeners.
        Object returnNonNull = this.menus.get(position);
        z.p_2.e(returnNonNull, "menus[position]");
        AppBottomMenuItem menu = (AppBottomMenuItem) returnNonNull;
        ArrayList<AppBottomMenuItem> subMenu = menu.getNavigation();
        holder.getBinding().tvMenuTitle.setText(menu.getTitle());
        RequestBuilder request;
        // Items of type "fb" always get the bundled chat icon. Other items load their image src
        // with a placeholder, and no request is made when the image or its src is null.
        if (z.p_2.b(menu.getType(), "fb")) {
            request = Glide.with(context).load(R.drawable.ic_chat);
            request.into(holder.getBinding().ivMenuIcon);
        } else {
            AppSectionSliderImage image = menu.getImage();
            if (image != null) {
                String src = image.getSrc();
                if (src != null) {
                    RequestBuilder<Drawable> imageRequest = Glide.with(context).asDrawable().load(src);
                    request = GlidePlaceholderKt.withPlaceholder(R.drawable.place_holder, Glide.with(context), imageRequest);
                    request.into(holder.getBinding().ivMenuIcon);
                }
            }
        }

        // A fresh nested adapter and layout manager are attached on every bind, but only for items
        // that have children.
        if (!(subMenu == null || subMenu.isEmpty())) {
            // Forwards clicks from the nested navigation list to this adapter's item callback
            final class NavigationClickCallback extends k_2 implements p_2 {
                NavigationClickCallback() {
                    super(2);
                }

                @Override
                public Object invoke(Object menu, Object pos) {
                    invoke((AppBottomMenuItem) menu, ((Number) pos).intValue());
                    return m_2.a;
                }

                public final void invoke(AppBottomMenuItem menu, int pos) {
                    z.p_2.f(menu, "menu");
                    onItemClicked.invoke(menu, pos);
                }
            }

            DrawerNavigationAdapter navigationAdapter = new DrawerNavigationAdapter(context, subMenu, new NavigationClickCallback()
            );
            holder.getBinding().rvNavigation.setAdapter(navigationAdapter);
            holder.getBinding().rvNavigation.setLayoutManager(new LinearLayoutManager(context));
        }

        // The list is hidden first so a recycled row that was expanded does not keep showing
        // another item's children. It is shown again only when this item is expanded and has
        // children.
        RecyclerView rvNavigation = holder.getBinding().rvNavigation;
        z.p_2.e(rvNavigation, "holder.binding.rvNavigation");
        ViewExtKt.beGone(rvNavigation);
        if (!(subMenu == null || subMenu.isEmpty())) {
            if (menu.isExpand()) {
                RecyclerView expandedNavigation = holder.getBinding().rvNavigation;
                z.p_2.e(expandedNavigation, "holder.binding.rvNavigation");
                ViewExtKt.beVisible(expandedNavigation);
                ImageView ivArrow = holder.getBinding().ivArrow;
                z.p_2.e(ivArrow, "holder.binding.ivArrow");
                UtilsKt.animateView(ivArrow, 0.0F, -270.0F);
            } else if (isRotate) {
                ImageView ivArrow = holder.getBinding().ivArrow;
                z.p_2.e(ivArrow, "holder.binding.ivArrow");
                UtilsKt.animateView(ivArrow, -270.0F, 0.0F);
            }
        }

        // Both listeners capture the item and its bind-time position.
        holder.getBinding().ivArrow.setOnClickListener((new DrawerMenuClickListener(
            this, menu, position, 0
        )));
        holder.getBinding().getRoot().setOnClickListener((new DrawerMenuClickListener(
            this, menu, position, 1
        )));
        isRotate = true;
    }

    public static void dispatchExpandMainMenu(DrawerAdapter adapter, AppBottomMenuItem menu, int pos, View view) {
        expandMainMenuClick(adapter, menu, pos, view);
    }

    public static void dispatchItemClick(DrawerAdapter adapter, AppBottomMenuItem menu, int pos, View view) {
        itemClick(adapter, menu, pos, view);
    }

    /**
     * This adapter never changes isExpand on top-level items. The callback has to update the item
     * and refresh the row before the nested list opens or closes.
     */
    private static final void expandMainMenuClick(DrawerAdapter this$0, AppBottomMenuItem menu, int pos, View it) {
        z.p_2.f(this$0, "this$0");
        z.p_2.f(menu, "$item");
        this$0.onExpandMainMenu.invoke(menu, pos);
    }

    private static final void itemClick(DrawerAdapter this$0, AppBottomMenuItem menu, int pos, View it) {
        z.p_2.f(this$0, "this$0");
        z.p_2.f(menu, "$item");
        this$0.onItemClicked.invoke(menu, pos);
    }

    @Override
    public BindingHolder<ItemDrawerMenuBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDrawerMenuBinding binding = (ItemDrawerMenuBinding) BindingInflater.inflate(parent, "parent", R.layout.item_drawer_menu, parent, false, "inflate(inflater, R.layo…awer_menu, parent, false)");
        return new BindingHolder<>(binding);
    }
}
