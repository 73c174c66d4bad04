/*
 * Shows notification history items in a RecyclerView, each with heading, body and an optional
 * image, and reports row taps to a function supplied by the owner. setList replaces the backing
 * list wholesale and redraws every row. onBindViewHolder parses each item's image field as JSON to
 * find an image source, then loads it with Glide behind a placeholder or hides the image view when
 * there is none. A row tap passes the bound position to invokeItemClick, which looks up the item
 * and calls the click function.
 */
package com.bratelor.shopifymobileapp.ui.notificationHistory;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.ViewTarget;
import com.google.gson.Gson;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.databinding.AdapterNotificationHistoryBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.HistoryItem;
import com.bratelor.shopifymobileapp.repository.models.responseModel.NotificationAction;
import com.bratelor.shopifymobileapp.ui.address.adapters.ItemClickListener;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.GlidePlaceholderKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AdapterNotificationHistory extends RecyclerView.Adapter<AdapterNotificationHistory.NotificationHistoryViewHolder> {
    /**
     * Owned by the adapter and changed only through setList; positions captured by click listeners
     * index into it.
     */
    private final ArrayList<HistoryItem> data;
    private final Function1<HistoryItem, Unit> onNotificationClick;

    public static final class NotificationHistoryViewHolder extends RecyclerView.ViewHolder {
        private final AdapterNotificationHistoryBinding binding;

        public NotificationHistoryViewHolder(AdapterNotificationHistoryBinding adapterNotificationHistoryBinding) {
            super(adapterNotificationHistoryBinding.getRoot());
            this.binding = adapterNotificationHistoryBinding;
        }

        public final AdapterNotificationHistoryBinding getBinding() {
            return this.binding;
        }
    }

    public AdapterNotificationHistory() {
        this(null, 1, null);
    }

    @SuppressWarnings("unchecked")
    public AdapterNotificationHistory(Function1<? super HistoryItem, Unit> onNotificationClick) {
        this.onNotificationClick = (Function1<HistoryItem, Unit>) onNotificationClick;
        this.data = new ArrayList<>();
    }

    /**
     * Default-argument entry point: when bit 0 of i is set, the passed function is ignored and the
     * no-op DefaultNotificationClick is used, so the no-argument constructor's call with i = 1
     * gives 1 & 1 = 1 and a handler that does nothing.
     */
    public AdapterNotificationHistory(Function1 onNotificationClick, int i, DefaultConstructorMarker marker) {
        this((i & 1) != 0 ? DefaultNotificationClick.INSTANCE : onNotificationClick);
    }

    public static void onItemClick(AdapterNotificationHistory adapterNotificationHistory, int i, View view) {
        invokeItemClick(adapterNotificationHistory, i, view);
    }

    private static final void invokeItemClick(AdapterNotificationHistory adapterNotificationHistory, int i, View view) {
        // Fetches the item from the current list using the position captured when the row was
        // bound.
        adapterNotificationHistory.onNotificationClick.invoke(adapterNotificationHistory.data.get(i));
    }

    @Override
    public int getItemCount() {
        return this.data.size();
    }

    @Override
    public void onBindViewHolder(NotificationHistoryViewHolder notificationHistoryViewHolder, int i) {
        ViewTarget<?, ?> imageTarget;
        Object image = this.data.get(i).getImage();
        // The image field is turned back into a string and parsed as a NotificationAction JSON
        // object; a null image becomes a null string, which Gson returns as null, sending the row
        // to the hidden-image branch.
        NotificationAction notificationAction = new Gson().fromJson(image == null ? null : image.toString(), NotificationAction.class);
        if (notificationAction != null) {
            String src = notificationAction.getSrc();
            if (src == null) {
                imageTarget = null;
            } else {
                AppCompatImageView appCompatImageView = notificationHistoryViewHolder.getBinding().ivImage;
                // Made visible explicitly because a recycled row may have had it hidden by an
                // earlier bind.
                ViewExtKt.beVisible(appCompatImageView);
                RequestBuilder<Drawable> requestBuilder = Glide.with(notificationHistoryViewHolder.getBinding().getRoot().getContext()).asDrawable().load(src);
                imageTarget = GlidePlaceholderKt.withPlaceholder(R.drawable.place_holder, Glide.with(notificationHistoryViewHolder.getBinding().getRoot().getContext()), requestBuilder).into(notificationHistoryViewHolder.getBinding().ivImage);
            }
            // imageTarget is null only when src was null, so the image is hidden in exactly that
            // case.
            if (imageTarget == null) {
                AppCompatImageView appCompatImageView2 = notificationHistoryViewHolder.getBinding().ivImage;
                ViewExtKt.beGone(appCompatImageView2);
            }
        } else {
            AppCompatImageView appCompatImageView3 = notificationHistoryViewHolder.getBinding().ivImage;
            ViewExtKt.beGone(appCompatImageView3);
        }
        notificationHistoryViewHolder.getBinding().txtHeading.setText(this.data.get(i).getHeading());
        notificationHistoryViewHolder.getBinding().txtBody.setText(this.data.get(i).getBody());
        // A new listener is set on every bind so that the captured position i matches the item now
        // shown in the recycled row.
        notificationHistoryViewHolder.getBinding().getRoot().setOnClickListener(new ItemClickListener(this, i));
    }

    @Override
    public NotificationHistoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        AdapterNotificationHistoryBinding binding = AdapterNotificationHistoryBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new NotificationHistoryViewHolder(binding);
    }

    public final void setList(ArrayList<HistoryItem> arrayList) {
        this.data.clear();
        this.data.addAll(arrayList);
        // Full refresh: every row rebinds, with no item-level change notifications.
        notifyDataSetChanged();
    }
}
