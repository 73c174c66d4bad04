/*
 * Backs the sub-collection RecyclerView: each row shows one link's title and, when tapped, passes
 * that link to the onClick function given at construction. Rows come from the item_sub_collection
 * layout wrapped in a BindingHolder. Binding sets the text and attaches an ItemClickListener built
 * with the adapter and the row position. handleItemClick then resolves that position back to the
 * link in mList.
 */
package com.bratelor.shopifymobileapp.ui.subCollection;

import kotlin.jvm.internal.DefaultConstructorMarker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.utils.BindingHolder;
import com.bratelor.shopifymobileapp.databinding.ItemSubCollectionBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.SubCollectionLink;
import com.bratelor.shopifymobileapp.ui.address.adapters.BindingInflater;
import com.bratelor.shopifymobileapp.ui.address.adapters.ItemClickListener;

import java.util.ArrayList;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class SubCollectionsAdapter extends RecyclerView.Adapter<BindingHolder<? extends ItemSubCollectionBinding>> {
    private final Context mContext;
    /**
     * The caller's list is stored as given rather than copied, so getItemCount and the position
     * lookups follow its current contents.
     */
    private final ArrayList<SubCollectionLink> mList;
    private final Function1<SubCollectionLink, Unit> onClick;

    public SubCollectionsAdapter(Context mContext, ArrayList<SubCollectionLink> mList, Function1<? super SubCollectionLink, Unit> onClick) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(mList, "mList");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        this.mContext = mContext;
        this.mList = mList;
        this.onClick = (Function1<SubCollectionLink, Unit>) onClick;
    }

    // Default-argument constructor: a no-op click handler is used when bit 4 of the mask is set
    public SubCollectionsAdapter(Context context, ArrayList arrayList, Function1 function1, int i, DefaultConstructorMarker paymentDialogCancelListener) {
        // When the bit is clear the supplied function1 is used as is.
        this(context, arrayList, (i & 4) != 0 ? DefaultSubCollectionClick.INSTANCE : function1);
    }

    public static void onItemClicked(SubCollectionsAdapter adapter, int i, View view) {
        handleItemClick(adapter, i, view);
    }

    /**
     * Looks up the link at the position captured when the row was bound and hands it to onClick.
     */
    private static final void handleItemClick(SubCollectionsAdapter adapter, int i, View view) {
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Function1<SubCollectionLink, Unit> onClick = adapter.onClick;
        SubCollectionLink subCollectionLink = adapter.mList.get(i);
        Intrinsics.checkNotNullExpressionValue(subCollectionLink, "mList[position]");
        onClick.invoke(subCollectionLink);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public int getItemCount() {
        return this.mList.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    @SuppressLint({"SetTextI18n"})
    public void onBindViewHolder(BindingHolder<? extends ItemSubCollectionBinding> holder, final int i) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // A null title is shown as an empty string so a recycled row never keeps the previous
        // row's text.
        String title = this.mList.get(i).getTitle();
        if (title != null) {
            holder.getBinding().tvSubCollection.setText(title);
        } else {
            holder.getBinding().tvSubCollection.setText("");
        }
        // The listener is replaced on every bind so it carries this row's position.
        holder.getBinding().getRoot().setOnClickListener(new ItemClickListener(this, i));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public BindingHolder<ItemSubCollectionBinding> onCreateViewHolder(ViewGroup parent, int i) {
        // Each new holder wraps a freshly inflated item_sub_collection binding.
        ItemSubCollectionBinding inflate = (ItemSubCollectionBinding) BindingInflater.inflate(parent, "parent", R.layout.item_sub_collection, parent, false, "inflate(inflater, R.layo\u2026ollection, parent, false)");
        return new BindingHolder<>(inflate);
    }
}
