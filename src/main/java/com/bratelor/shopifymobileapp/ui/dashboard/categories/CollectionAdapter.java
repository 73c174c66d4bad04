/*
 * A RecyclerView adapter that renders category collections in one of three item layouts, picked by
 * the type string given at construction. onCreateViewHolder inflates the list, round or rectangle
 * binding for that type, and falls back to round for any other non-null value. onBindViewHolder
 * then hands the row to that holder's bind. Each bind loads the collection image with Glide, sets
 * the title and wires a click that passes the model to onCollectionClick. The holders are inner
 * classes that share the adapter's context, list and callback.
 */
package com.bratelor.shopifymobileapp.ui.dashboard.categories;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.databinding.ItemListCollectionBinding;
import com.bratelor.shopifymobileapp.databinding.ItemRectangleCollectionBinding;
import com.bratelor.shopifymobileapp.databinding.ItemRoundCollectionBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.CategoryCollection;
import com.bratelor.shopifymobileapp.repository.models.responseModel.CategoryImg;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.GlidePlaceholderKt;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.LayoutInflaterKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CollectionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    /**
     * Fixed for the adapter's lifetime; the viewType argument is ignored, so every row uses the
     * same item layout.
     */
    private final String type;
    /**
     * Stores the caller's list as given, so getItemCount and bind read that same list object.
     */
    private ArrayList<CategoryCollection> mList;
    private final Function1<CategoryCollection, Unit> onCollectionClick;

    public CollectionAdapter(
            Context context,
            String type,
            ArrayList<CategoryCollection> mList,
            Function1<? super CategoryCollection, Unit> onCollectionClick
    ) {
        this.context = context;
        this.type = type;
        this.mList = mList;
        // The unchecked cast only narrows the declared parameter type; the callback is only
        // invoked with models taken from mList.
        this.onCollectionClick = (Function1<CategoryCollection, Unit>) onCollectionClick;
    }

    // Default-argument constructor: bit 8 of the mask means no click handler was given
    public CollectionAdapter(
            Context context,
            String type,
            ArrayList mList,
            Function1 onCollectionClick,
            int mask,
            DefaultConstructorMarker marker
    ) {
        // When the bit is set, the handler argument is ignored in favour of a no-op, so taps do
        // nothing; other mask bits have no effect.
        this(context, type, mList, (mask & 8) != 0
                ? (Function1<CategoryCollection, Unit>) it -> Unit.INSTANCE
                : onCollectionClick);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Holders are matched by class; a holder of any other class is left unbound.
        if (holder instanceof RoundCollectionHolder) {
            ((RoundCollectionHolder) holder).bind(position);
        } else if (holder instanceof ListCollectionHolder) {
            ((ListCollectionHolder) holder).bind(position);
        } else if (holder instanceof RectangleCollectionHolder) {
            ((RectangleCollectionHolder) holder).bind(position);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaterKt.getInflater(parent, "parent");

        // A null type makes this String switch throw NullPointerException.
        switch (type) {
            case "list": {
                ItemListCollectionBinding binding =
                        DataBindingUtil.inflate(inflater, R.layout.item_list_collection, parent, false);
                return new ListCollectionHolder(binding);
            }
            case "round": {
                ItemRoundCollectionBinding binding =
                        DataBindingUtil.inflate(inflater, R.layout.item_round_collection, parent, false);
                return new RoundCollectionHolder(binding);
            }
            case "rectangle": {
                ItemRectangleCollectionBinding binding =
                        DataBindingUtil.inflate(inflater, R.layout.item_rectangle_collection, parent, false);
                return new RectangleCollectionHolder(binding);
            }
        }

        // Fallback for any type other than the three names: rows render with the round layout.
        ItemRoundCollectionBinding binding =
                DataBindingUtil.inflate(inflater, R.layout.item_round_collection, parent, false);
        return new RoundCollectionHolder(binding);
    }

    public final class ListCollectionHolder extends RecyclerView.ViewHolder {
        private ItemListCollectionBinding binding;

        public final void bind(int position) {
            // position comes from RecyclerView and must lie within mList; the model is fetched
            // fresh on each bind.
            CategoryCollection model = mList.get(position);
            CategoryImg img = model.getImg();
            // The view is cleared first, so with no image or no src a recycled row does not keep
            // the image of its last item.
            Glide.with(context).clear(binding.ivCollectionImage);
            if (img != null) {
                String src = img.getSrc();
                if (src != null) {
                    // Only the list row applies centerCrop; the rectangle and round rows load the
                    // image unscaled by Glide.
                    RequestBuilder<Drawable> request = Glide.with(context).asDrawable().load(src).centerCrop();
                    GlidePlaceholderKt.withPlaceholder(R.drawable.place_holder, Glide.with(context), request)
                            .into(binding.ivCollectionImage);
                }
            }

            // When title is null the text view is not touched, so it keeps whatever text it
            // already had.
            String title = model.getTitle();
            if (title != null) {
                binding.tvCollectionName.setText(title);
            }

            // Reset on every bind so the listener captures this row's current model and not a
            // recycled one.
            binding.getRoot().setOnClickListener(view -> onCollectionClick.invoke(model));
        }

        public ListCollectionHolder(ItemListCollectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class RectangleCollectionHolder extends RecyclerView.ViewHolder {
        private ItemRectangleCollectionBinding binding;

        public final void bind(int position) {
            CategoryCollection model = mList.get(position);
            CategoryImg img = model.getImg();
            // Cleared before loading, as in the list holder, so a row with no image shows no
            // leftover picture.
            Glide.with(context).clear(binding.ivCollectionImage);
            if (img != null) {
                String src = img.getSrc();
                if (src != null) {
                    // No crop transform here, unlike the list row.
                    RequestBuilder<Drawable> request = Glide.with(context).asDrawable().load(src);
                    GlidePlaceholderKt.withPlaceholder(R.drawable.place_holder, Glide.with(context), request)
                            .into(binding.ivCollectionImage);
                }
            }

            String title = model.getTitle();
            if (title != null) {
                binding.tvCollectionName.setText(title);
            }

            binding.getRoot().setOnClickListener(view -> onCollectionClick.invoke(model));
        }

        public RectangleCollectionHolder(ItemRectangleCollectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final class RoundCollectionHolder extends RecyclerView.ViewHolder {
        private ItemRoundCollectionBinding binding;

        public final void bind(int position) {
            CategoryCollection model = mList.get(position);
            CategoryImg img = model.getImg();
            // Cleared first for the same reason as the other holders, so recycled round rows don't
            // show a previous image.
            Glide.with(context).clear(binding.ivCollectionImage);
            if (img != null) {
                String src = img.getSrc();
                if (src != null) {
                    RequestBuilder<Drawable> request = Glide.with(context).asDrawable().load(src);
                    GlidePlaceholderKt.withPlaceholder(R.drawable.place_holder, Glide.with(context), request)
                            .into(binding.ivCollectionImage);
                }
            }

            String title = model.getTitle();
            if (title != null) {
                binding.tvCollectionName.setText(title);
            }

            // Rebinding replaces the listener, so a tap reports the model currently shown in this
            // row.
            binding.getRoot().setOnClickListener(view -> onCollectionClick.invoke(model));
        }

        public RoundCollectionHolder(ItemRoundCollectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
