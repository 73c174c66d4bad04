/*
 * A RecyclerView adapter for a media grid whose list mixes String entries, which are bound as
 * hidden header cells, with GalleryData entries, which are bound as thumbnail cells.
 * getItemViewType picks the cell kind from each item's type. onCreateViewHolder inflates the
 * matching layout, and onBindViewHolder fills only the media cells. Taps, long presses and the
 * uncheck icon go to an optional ClickCall shared by all cells, along with the adapter position as
 * of that bind.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.callBacks.ClickCall;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.models.GalleryData;
import com.bratelor.shopifymobileapp.databinding.MediaAdapterBlankBinding;
import com.bratelor.shopifymobileapp.databinding.MediaAdapterInitialBinding;

import java.util.ArrayList;

import kotlin.jvm.internal.DefaultConstructorMarker;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class InitialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public static final Companion Companion = new Companion(null);
    public static final int DATA = 2;
    public static final int HEADER = 1;
    private ClickCall click;
    /**
     * Holds String header entries and GalleryData entries; any other item type would fail the cast
     * in onBindViewHolder.
     */
    private ArrayList<Object> media = new ArrayList<>();

    

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        private MediaAdapterInitialBinding binding;

        public MediaViewHolder(MediaAdapterInitialBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        static boolean onItemLongClick(ClickCall call, int i, View view) {
            if (call != null) {
                call.onLongClick(view, i);
            }
            // Returns true, so the long press is consumed and no ordinary click follows it.
            return true;
        }

        static void onItemClick(ClickCall call, int i, View view) {
            if (call != null) {
                call.click(view, i);
            }
        }

        static void onUnCheckClick(ClickCall call, int i, View view) {
            if (call != null) {
                call.clickunCheck(view, i);
            }
        }

        public final void setData(GalleryData data, ClickCall call, int i) {
            AppCompatImageView appCompatImageView = this.binding.ivPlay;
            // The play icon is hidden first and shown only for non-images, because a recycled
            // holder may still show it from an earlier video.
            ViewExtKt.beGone(appCompatImageView);
            if (!data.isImage()) {
                AppCompatImageView playIcon = this.binding.ivPlay;
                ViewExtKt.beVisible(playIcon);
            }
            // Thumbnails are loaded as bitmaps resized to 130 by 130 pixels and cached on disk
            // both as the source and as the resized result, with a grey placeholder shown while
            // loading.
            RequestOptions options = new RequestOptions().override(130, 130);
            Glide.with(this.binding.getRoot().getContext()).asBitmap().load(data.getPhotoUri()).apply(options).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.media_gray_bg).into(this.binding.ivImage);
            if (data.getSelected()) {
                AppCompatImageView uncheckIcon = this.binding.uncheck;
                ViewExtKt.beVisible(uncheckIcon);
            } else {
                AppCompatImageView uncheckIcon = this.binding.uncheck;
                ViewExtKt.beGone(uncheckIcon);
            }
            // Each lambda captures the call and the position i from this bind; a null call makes
            // the taps do nothing.
            this.binding.ivImage.setOnLongClickListener(view -> onItemLongClick(call, i, view));
            this.binding.ivImage.setOnClickListener(view -> onItemClick(call, i, view));
            this.binding.uncheck.setOnClickListener(view -> onUnCheckClick(call, i, view));
        }
    }

    public static final class MediaHeaderViewHolder extends RecyclerView.ViewHolder {
        public final MediaAdapterBlankBinding getBinding() {
            return this.binding;
        }

        public final void setBinding(MediaAdapterBlankBinding mediaAdapterBlankBinding) {
            this.binding = mediaAdapterBlankBinding;
        }

        private MediaAdapterBlankBinding binding;

        public MediaHeaderViewHolder(MediaAdapterBlankBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public final ClickCall getClick() {
        return this.click;
    }

    @Override
    public int getItemCount() {
        return this.media.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Any String item is a header.
        if (this.media.get(i) instanceof String) {
            return HEADER;
        }
        return DATA;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder.getItemViewType() == HEADER) {
            View root = ((MediaHeaderViewHolder) viewHolder).getBinding().getRoot();
            // Header rows are bound but hidden, so a String entry takes up a position without
            // showing anything.
            ViewExtKt.beGone(root);
            return;
        }
        ((MediaViewHolder) viewHolder).setData((GalleryData) this.media.get(i), click, i);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Any view type other than HEADER inflates a media cell.
        if (i == HEADER) {
            MediaAdapterBlankBinding inflate = MediaAdapterBlankBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
            return new MediaHeaderViewHolder(inflate);
        }
        MediaAdapterInitialBinding inflate = MediaAdapterInitialBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new MediaViewHolder(inflate);
    }

    public final void setClick(ClickCall click) {
        this.click = click;
    }

    public final void setData(ArrayList<Object> data) {
        // The given list is kept as the same reference, not copied, and the whole grid is redrawn.
        this.media = data;
        notifyDataSetChanged();
    }
}
