package com.bratelor.shopifymobileapp.ui.dashboard.account;

import ab.f_2;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.extensions.DispatchingClickListener;
import com.bratelor.shopifymobileapp.controller.BaseApplication;
import com.bratelor.shopifymobileapp.databinding.ItemMyAccountBinding;
import com.bratelor.shopifymobileapp.repository.models.sealedModels.MyAccount;
import com.bratelor.shopifymobileapp.ui.address.adapters.BindingInflater;

import java.util.ArrayList;

import pa.m_2;

import z.p_2;

import za.l_2;

public final class MyAccountAdapter extends RecyclerView.Adapter<BindingHolder<? extends ItemMyAccountBinding>> {
    private final Context context;
    /**
     * The list is kept as given, not copied, so changes the caller makes appear only after the
     * adapter is notified.
     */
    private final ArrayList<MyAccount> menus;
    private final l_2<MyAccount, m_2> onItemClicked;

    public MyAccountAdapter(Context context, ArrayList<MyAccount> menus, l_2<? super MyAccount, m_2> onItemClicked) {
        p_2.f(context, "context");
        p_2.f(menus, "menus");
        p_2.f(onItemClicked, "onItemClicked");
        this.context = context;
        this.menus = menus;
        this.onItemClicked = (l_2<MyAccount, m_2>) onItemClicked;
    }

    // Default-argument constructor: bit 4 of the mask selects the no-op click handler.
    public /* synthetic */ MyAccountAdapter(Context context, ArrayList arrayList, l_2 l_, int i, f_2 f_) {
        // When (i & 4) is zero the given handler is used unchanged; f_ is never read.
        this(context, arrayList, (i & 4) != 0 ? MyAccountAdapter$1.INSTANCE : l_);
    }

    // Called by the row click listener to forward the clicked item.
    public static void handleItemClick(MyAccountAdapter adapter, MyAccount account, View view) {
        onBindViewHolder$lambda_0(adapter, account, view);
    }

    private static final void onBindViewHolder$lambda_0(MyAccountAdapter this$0, MyAccount $item, View view) {
        p_2.f(this$0, "this$0");
        p_2.f($item, "$item");
        this$0.onItemClicked.invoke($item);
    }

    @Override
    public int getItemCount() {
        return this.menus.size();
    }

    @Override
    public void onBindViewHolder(BindingHolder<? extends ItemMyAccountBinding> bindingHolder, int i) {
        p_2.f(bindingHolder, "holder");
        Object obj = this.menus.get(i);
        p_2.e(obj, "menus[position]");
        MyAccount myAccount = (MyAccount) obj;
        // Only the wish-list row loads its icon through Glide from BaseApplication; every other
        // row uses the fixed resource from getImage().
        if (myAccount instanceof MyAccount.WishList) {
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) Glide.with(this.context).f(BaseApplication.Companion.getWishListIcon()).l(R.drawable.ic_passion)).h(R.drawable.ic_passion);
            request.into(bindingHolder.getBinding().ivAccountIcon);
        } else {
            bindingHolder.getBinding().ivAccountIcon.setImageResource(myAccount.getImage());
        }
        bindingHolder.getBinding().ivAccountTitle.setText(myAccount.getTitle());
        // The listener is replaced on every bind, so a recycled row always reports its current
        // item rather than the one it showed before.
        bindingHolder.getBinding().getRoot().setOnClickListener(new DispatchingClickListener(this, myAccount));
    }

    @Override
    public BindingHolder<ItemMyAccountBinding> onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new BindingHolder((ItemMyAccountBinding) BindingInflater.inflate(viewGroup, "parent", R.layout.item_my_account, viewGroup, false, "inflate(inflater, R.layo\u2026y_account, parent, false)"));
    }
}
