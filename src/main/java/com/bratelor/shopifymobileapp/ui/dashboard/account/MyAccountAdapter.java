/*
 * Shows the account menu as a RecyclerView list. Each MyAccount entry binds an icon and a title
 * into an item_my_account row. The wish list entry loads its icon with Glide, and every other
 * entry uses a drawable id. Tapping a row passes the bound item to the onItemClicked function
 * through forwardItemClick. The default is a no-op.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.account;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemMyAccountBinding;
import com.bratelor.shopifymobileapp.repository.models.sealedModels.MyAccount;
import com.bratelor.shopifymobileapp.ui.address.adapters.BindingInflater;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

public final class MyAccountAdapter extends RecyclerView.Adapter<BindingHolder<? extends ItemMyAccountBinding>> {
    private final Context context;
    /**
     * The list is held by reference, so changes the owner makes are only shown after the adapter
     * is notified.
     */
    private final ArrayList<MyAccount> menus;
    private final Function1<MyAccount, Unit> onItemClicked;

    public MyAccountAdapter(Context context, ArrayList<MyAccount> menus, Function1<? super MyAccount, Unit> onItemClicked) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(menus, "menus");
        Intrinsics.checkNotNullParameter(onItemClicked, "onItemClicked");
        this.context = context;
        this.menus = menus;
        this.onItemClicked = (Function1<MyAccount, Unit>) onItemClicked;
    }

    // Default-argument constructor: bit 4 of the mask selects the no-op click handler.
    public /* synthetic */ MyAccountAdapter(Context context, ArrayList arrayList, Function1 l_, int i, DefaultConstructorMarker f_) {
        // With i = 4, l_ is ignored and NoOpAccountClick.INSTANCE is used. With i = 0, l_ is
        // passed through, and a null there fails the main constructor's check.
        this(context, arrayList, (i & 4) != 0 ? NoOpAccountClick.INSTANCE : l_);
    }

    // Called by the row click listener to forward the clicked item.
    public static void handleItemClick(MyAccountAdapter adapter, MyAccount account, View view) {
        forwardItemClick(adapter, account, view);
    }

    private static final void forwardItemClick(MyAccountAdapter adapter, MyAccount item, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");
        // The Unit result of the callback is discarded.
        adapter.onItemClicked.invoke(item);
    }

    @Override
    public int getItemCount() {
        return this.menus.size();
    }

    @Override
    public void onBindViewHolder(BindingHolder<? extends ItemMyAccountBinding> bindingHolder, int i) {
        Intrinsics.checkNotNullParameter(bindingHolder, "holder");
        Object obj = this.menus.get(i);
        Intrinsics.checkNotNullExpressionValue(obj, "menus[position]");
        MyAccount myAccount = (MyAccount) obj;
        if (myAccount instanceof MyAccount.WishList) {
            // The wish list icon comes from BaseApplication's value, and ic_passion is shown while
            // it loads and if the load fails.
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(this.context).load(BaseApplication.Companion.getWishListIcon()).placeholder(R.drawable.ic_passion)).error(R.drawable.ic_passion);
            request.into(bindingHolder.getBinding().ivAccountIcon);
        } else {
            bindingHolder.getBinding().ivAccountIcon.setImageResource(myAccount.getImage());
        }
        bindingHolder.getBinding().ivAccountTitle.setText(myAccount.getTitle());
        // The listener is set again on every bind, so a recycled row forwards the item it shows
        // now and not an earlier one.
        bindingHolder.getBinding().getRoot().setOnClickListener(view -> handleItemClick(this, myAccount, view));
    }

    @Override
    public BindingHolder<ItemMyAccountBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type i is ignored, so every row uses the same layout.
        return new BindingHolder((ItemMyAccountBinding) BindingInflater.inflate(viewGroup, "parent", R.layout.item_my_account, viewGroup, false, "inflate(inflater, R.layo\u2026y_account, parent, false)"));
    }
}
