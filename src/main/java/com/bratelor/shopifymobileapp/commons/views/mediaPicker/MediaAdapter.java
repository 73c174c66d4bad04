/*
 * Feeds a RecyclerView a mixed list in which String entries are section headers and every other
 * entry is a GalleryData item, and answers a sticky-header decoration's questions about that same
 * list. setData swaps in a new list and redraws every row, and getItemViewType decides at each
 * position which holder is created and bound. Media holders draw a 130 by 130 thumbnail through
 * Glide, show a play icon for non-images and a check overlay for selected items. They then wire
 * taps, long taps and overlay taps through the shared listener classes back to the adapter's
 * ClickCall. The callback is read at bind time, so rows bound before setClick keep the earlier
 * value until they are rebound.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.callBacks.ClickCall;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.models.GalleryData;
import com.bratelor.shopifymobileapp.commons.views.mediaPicker.utils.HeaderItemDecoration;
import com.bratelor.shopifymobileapp.databinding.MediaAdapterHeaderBinding;
import com.bratelor.shopifymobileapp.databinding.MediaAdapterMediaBinding;

import java.util.ArrayList;

import com.bumptech.glide.request.RequestOptions;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class MediaAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements
        HeaderItemDecoration.StickyHeaderInterface {
    /**
     * The same params object is set on every media holder's root, so all item tiles share one
     * size, while header rows keep the params from their own inflation.
     */
    private FrameLayout.LayoutParams layoutParams;
    /**
     * Starts empty, and after setData it is the caller's own list rather than a copy, so later
     * edits by the caller only show after another setData or notify call.
     */
    private ArrayList<Object> media;
    private ClickCall click;

    public static final int SPAN_COUNT = 4;
    public static final int MARGIN = 4;
    /**
     * View type codes returned by getItemViewType and checked when creating and binding holders.
     */
    public static final int HEADER = 1;
    public static final int ITEM = 2;
    public static final Companion Companion = new Companion();

    public MediaAdapter(FrameLayout.LayoutParams layoutParams) {
        this.media = new ArrayList<>();
        this.layoutParams = layoutParams;
    }

    @Override
    public int getItemCount() {
        return this.media.size();
    }

    // String entries are section headers, everything else is a media item
    @Override
    public int getItemViewType(int position) {
        return this.media.get(position) instanceof String ? HEADER : ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == HEADER) {
            MediaAdapterHeaderBinding inflate = MediaAdapterHeaderBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false);
            return new MediaHeaderViewHolder(inflate);
        }
        MediaAdapterMediaBinding inflate2 = MediaAdapterMediaBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new MediaViewHolder(inflate2, this.layoutParams);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Tests the holder's type rather than the entry again. This matches because RecyclerView
        // only binds a holder to positions of the view type it was created for.
        if (viewHolder.getItemViewType() == HEADER) {
            ((MediaHeaderViewHolder) viewHolder).setData((String) this.media.get(position));
        } else {
            ((MediaViewHolder) viewHolder).setData((GalleryData) this.media.get(position), this.click, position);
        }
    }

    // Walks back from the item to the nearest header, falling back to 0
    @Override
    public int getHeaderPositionForItem(int itemPosition) {
        // Worked example: for the list ["Today", a, b, "Older", c], item 4 checks 4 and then 3 and
        // returns 3. Item 2 checks 2, 1 and 0 and returns 0 because "Today" is a header. When no
        // header precedes an item, 0 is returned even though position 0 is then an item.
        int i = itemPosition;
        while (true) {
            if (isHeader(i)) {
                return i;
            }
            i--;
            if (i < 0) {
                return 0;
            }
        }
    }

    @Override
    public boolean isHeader(int itemPosition) {
        return getItemViewType(itemPosition) == HEADER;
    }

    @Override
    public int getHeaderLayout(int headerPosition) {
        // Every header uses this one layout, the same one MediaAdapterHeaderBinding inflates for
        // header rows, so bindHeaderData can find txtHeader inside it.
        return R.layout.media_adapter_header;
    }

    @Override
    public void bindHeaderData(View header, int headerPosition) {
        AppCompatTextView appCompatTextView = (AppCompatTextView) header.findViewById(R.id.txtHeader);
        Object obj = this.media.get(headerPosition);
        // For a String header entry, toString gives back the header text itself.
        appCompatTextView.setText(obj.toString());
    }

    public final void setData(ArrayList<Object> arrayList) {
        this.media = arrayList;
        // Rebinds every row, since no per-item change is worked out.
        notifyDataSetChanged();
    }

    public final ClickCall getClick() {
        return this.click;
    }

    public final void setClick(ClickCall clickCall) {
        this.click = clickCall;
    }

    public static final class MediaHeaderViewHolder extends RecyclerView.ViewHolder {
        private MediaAdapterHeaderBinding binding;

        public MediaHeaderViewHolder(MediaAdapterHeaderBinding mediaAdapterHeaderBinding) {
            super(mediaAdapterHeaderBinding.getRoot());
            this.binding = mediaAdapterHeaderBinding;
        }

        public final void setData(String header) {
            this.binding.txtHeader.setText(header);
        }
    }

    public static final class MediaViewHolder extends RecyclerView.ViewHolder {
        private MediaAdapterMediaBinding binding;

        public MediaViewHolder(MediaAdapterMediaBinding mediaAdapterMediaBinding,
                               FrameLayout.LayoutParams layoutParams) {
            super(mediaAdapterMediaBinding.getRoot());
            this.binding = mediaAdapterMediaBinding;
            mediaAdapterMediaBinding.getRoot().setLayoutParams(layoutParams);
        }

        public final void setData(GalleryData galleryData, final ClickCall clickCall, final int position) {
            AppCompatImageView appCompatImageView = this.binding.ivPlay;
            // The play icon is hidden first and shown only for non-images, so a recycled holder
            // never keeps an icon from an entry it showed before.
            ViewExtKt.beGone(appCompatImageView);
            if (!galleryData.isImage()) {
                AppCompatImageView appCompatImageView2 = this.binding.ivPlay;
                ViewExtKt.beVisible(appCompatImageView2);
            }
            // Decodes the photo URI to a 130 by 130 bitmap, caches both the source and the resized
            // result on disk, and shows the gray placeholder until the load finishes.
            RequestOptions requestOptions = new RequestOptions().override(130, 130);
            Glide.with(this.binding.getRoot().getContext()).asBitmap().load(galleryData.getPhotoUri()).apply(requestOptions
            ).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.media_gray_bg).into(this.binding.ivImage);

            // Both branches set the overlay's visibility so that a recycled holder always matches
            // the current item's selected flag.
            if (galleryData.getSelected()) {
                AppCompatImageView appCompatImageView3 = this.binding.uncheck;
                ViewExtKt.beVisible(appCompatImageView3);
            } else {
                AppCompatImageView appCompatImageView4 = this.binding.uncheck;
                ViewExtKt.beGone(appCompatImageView4);
            }

            AppCompatImageView appCompatImageView5 = this.binding.ivImage;
            // Kind codes 1, 2 and 3 select the MediaAdapter branches in MediaLongClickListener and
            // MediaClickListener. The captured position is the adapter position at bind time.
            appCompatImageView5.setOnLongClickListener(new MediaLongClickListener(clickCall, position, 1));
            this.binding.ivImage.setOnClickListener(new MediaClickListener(clickCall, position, 2));
            this.binding.uncheck.setOnClickListener(new MediaClickListener(clickCall, position, 3));
        }

        // Entry points used by the shared click listener classes
        public static void dispatchClick(ClickCall clickCall, int position, View view) {
            onImageClick(clickCall, position, view);
        }

        public static boolean dispatchLongClick(ClickCall clickCall, int position, View view) {
            return onImageLongClick(clickCall, position, view);
        }

        public static void dispatchUncheckClick(ClickCall clickCall, int position, View view) {
            onUncheckClick(clickCall, position, view);
        }

        private static final void onImageClick(ClickCall clickCall, int position, View it) {
            if (clickCall != null) {
                clickCall.click(it, position);
            }
        }

        private static final boolean onImageLongClick(ClickCall clickCall, int position, View it) {
            if (clickCall != null) {
                clickCall.onLongClick(it, position);
            }
            // Returns true even without a callback, so the long press is always consumed and no
            // ordinary click follows it.
            return true;
        }

        private static final void onUncheckClick(ClickCall clickCall, int position, View it)
        {
            if (clickCall != null) {
                clickCall.clickunCheck(it, position);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
