/*
 * Shows a list of Instagram-style media items in a RecyclerView using one of three layouts, chosen
 * for the whole adapter by sliderSize: large slide, small slide or grid. onCreateViewHolder
 * inflates the matching data-binding layout, and onBindViewHolder hands the position to that
 * holder's bind, which reads the item from the shared list. Image items are loaded by URL. For
 * video items, a frame is first pulled on the calling thread with getThumbnailFromVideoUrl. A tap
 * on the card reports the bound position to onPlayClick. The three holder classes run the same
 * binding steps against their own binding types.
 */
package com.bratelor.shopifymobileapp.ui.home.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bratelor.shopifymobileapp.R;
import com.bratelor.shopifymobileapp.commons.extensions.ViewExtKt;
import com.bratelor.shopifymobileapp.databinding.ItemInstaLargeSlideBinding;
import com.bratelor.shopifymobileapp.databinding.ItemInstaSmallSlideBinding;
import com.bratelor.shopifymobileapp.databinding.ItemInstagramGridBinding;
import com.bratelor.shopifymobileapp.repository.models.responseModel.InstaData;
import com.bratelor.shopifymobileapp.ui.checkout.adapters.LayoutInflaterKt;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GridInstagramAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    private ArrayList<InstaData> mList;
    /**
     * Null selects the grid layout, "large" the large slide, and any other value the small slide;
     * it is read on every onCreateViewHolder call.
     */
    private String sliderSize;
    private Function1<? super Integer, Unit> onPlayClick;

    public GridInstagramAdapter(Context context, ArrayList<InstaData> mList, String sliderSize,
            Function1<? super Integer, Unit> onPlayClick) {
        super();
        this.context = context;
        this.mList = mList;
        this.sliderSize = sliderSize;
        this.onPlayClick = onPlayClick;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    // Return the constructed bitmap.
    public final Bitmap getThumbnailFromVideoUrl(String videoPath) {
        // The retriever's failures become a null result: any Exception while setting the source or
        // grabbing the frame is printed and swallowed, and the retriever is released in finally
        // whether or not it succeeded.
        try {
            Bitmap bitmap = null;
            MediaMetadataRetriever mmr = null;
            try {
                mmr = new MediaMetadataRetriever();
                // The empty map means no extra request headers are sent with the source.
                mmr.setDataSource(videoPath, new HashMap<String, String>());
                bitmap = mmr.getFrameAtTime();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (mmr != null) {
                    mmr.release();
                }
            }
            return bitmap;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed, and
        // the erased cast lets the original throwable propagate unchanged; the method never
        // returns, and its return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's runtime class, since the three holders share no supertype
        // that declares bind; a holder of any other class is left unbound.
        if (holder instanceof SmallSlideHolder) {
            ((SmallSlideHolder) holder).bind(position);
        } else if (holder instanceof LargeSlideHolder) {
            ((LargeSlideHolder) holder).bind(position);
        } else if (holder instanceof GridHolder) {
            ((GridHolder) holder).bind(position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every holder this adapter creates has the same class, set by
        // sliderSize.
        LayoutInflater inflater = LayoutInflaterKt.getInflater(parent, "parent");

        if (sliderSize != null) {
            // The comparison is case-sensitive, so "Large" falls through to the small slide.
            if (sliderSize.equals("large")) {
                ItemInstaLargeSlideBinding binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_insta_large_slide, parent, false
                );
                return new LargeSlideHolder(binding);
            } else {
                ItemInstaSmallSlideBinding binding = DataBindingUtil.inflate(
                    inflater,
                    R.layout.item_insta_small_slide, parent, false
                );
                return new SmallSlideHolder(binding);
            }
        } else {
            ItemInstagramGridBinding binding = DataBindingUtil.inflate(
                inflater,
                R.layout.item_instagram_grid, parent, false
            );
            return new GridHolder(binding);
        }

    }

    /**
     * Binds one item into the large-slide layout, keeping the binding so bind reaches its views
     * without lookups.
     */
    public final class LargeSlideHolder extends RecyclerView.ViewHolder {
        private ItemInstaLargeSlideBinding binding;

        public LargeSlideHolder(ItemInstaLargeSlideBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        public final void bind(int position) {
            // Reads the shared list at bind time, so position must still be in range for mList.
            InstaData item = mList.get(position);
            String mediaType = item.getMediaType();
            // When mediaType is null, neither the image's nor the play icon's visibility is
            // touched and nothing is loaded.
            if (mediaType != null) {
                ViewExtKt.beVisible(binding.ivInstagram);
                if ("VIDEO".equals(mediaType)) {
                    ViewExtKt.beVisible(binding.ivVideo);
                    String mediaUrl = item.getMediaUrl();
                    if (mediaUrl != null) {
                        // The frame is fetched before Glide is called, and a null result is handed
                        // to Glide as is.
                        Bitmap thumbnail = getThumbnailFromVideoUrl(mediaUrl);
                        Glide.with(context).load(thumbnail)
                            .thumbnail(Glide.with(context).load(R.drawable.place_holder)).centerCrop()
                            .into(binding.ivInstagram);
                    }
                } else if ("IMAGE".equals(mediaType)) {
                    ViewExtKt.beGone(binding.ivVideo);
                    String mediaUrl = item.getMediaUrl();
                    if (mediaUrl != null) {
                        Glide.with(context).asDrawable().load(mediaUrl)
                            .thumbnail(Glide.with(context).load(R.drawable.place_holder)).centerCrop()
                            .into(binding.ivInstagram);
                    }
                } else {
                    // Types other than VIDEO and IMAGE hide the image, while the play icon keeps
                    // whatever visibility it had.
                    ViewExtKt.beGone(binding.ivInstagram);
                }
            }


            // position is fixed when the view is bound, so the callback gets that index rather
            // than the holder's current adapter position.
            binding.cardInstagram.setOnClickListener(v -> onPlayClick.invoke(position));

        }
    }

    /**
     * Runs the same binding steps as LargeSlideHolder against the small-slide layout's views.
     */
    public final class SmallSlideHolder extends RecyclerView.ViewHolder {
        private ItemInstaSmallSlideBinding binding;

        public SmallSlideHolder(ItemInstaSmallSlideBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        public final void bind(int position) {
            InstaData item = mList.get(position);
            String mediaType = item.getMediaType();
            if (mediaType != null) {
                ViewExtKt.beVisible(binding.ivInstagram);
                if ("VIDEO".equals(mediaType)) {
                    ViewExtKt.beVisible(binding.ivVideo);
                    String mediaUrl = item.getMediaUrl();
                    if (mediaUrl != null) {
                        Bitmap thumbnail = getThumbnailFromVideoUrl(mediaUrl);
                        Glide.with(context).load(thumbnail)
                            .thumbnail(Glide.with(context).load(R.drawable.place_holder)).centerCrop()
                            .into(binding.ivInstagram);
                    }
                } else if ("IMAGE".equals(mediaType)) {
                    ViewExtKt.beGone(binding.ivVideo);
                    String mediaUrl = item.getMediaUrl();
                    if (mediaUrl != null) {
                        Glide.with(context).asDrawable().load(mediaUrl)
                            .thumbnail(Glide.with(context).load(R.drawable.place_holder)).centerCrop()
                            .into(binding.ivInstagram);
                    }
                } else {
                    ViewExtKt.beGone(binding.ivInstagram);
                }
            }


            binding.cardInstagram.setOnClickListener(v -> onPlayClick.invoke(position));

        }
    }

    /**
     * Runs the same binding steps again for the grid layout, which is used when sliderSize is
     * null.
     */
    public final class GridHolder extends RecyclerView.ViewHolder {
        private ItemInstagramGridBinding binding;

        public GridHolder(ItemInstagramGridBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        @SuppressLint("SetTextI18n")
        public final void bind(int position) {
            InstaData item = mList.get(position);
            String mediaType = item.getMediaType();
            if (mediaType != null) {
                ViewExtKt.beVisible(binding.ivInstagram);
                if ("VIDEO".equals(mediaType)) {
                    ViewExtKt.beVisible(binding.ivVideo);
                    String mediaUrl = item.getMediaUrl();
                    if (mediaUrl != null) {
                        Bitmap thumbnail = getThumbnailFromVideoUrl(mediaUrl);
                        Glide.with(context).load(thumbnail)
                            .thumbnail(Glide.with(context).load(R.drawable.place_holder)).centerCrop()
                            .into(binding.ivInstagram);
                    }
                } else if ("IMAGE".equals(mediaType)) {
                    ViewExtKt.beGone(binding.ivVideo);
                    String mediaUrl = item.getMediaUrl();
                    if (mediaUrl != null) {
                        Glide.with(context).asDrawable().load(mediaUrl)
                            .thumbnail(Glide.with(context).load(R.drawable.place_holder)).centerCrop()
                            .into(binding.ivInstagram);
                    }
                } else {
                    ViewExtKt.beGone(binding.ivInstagram);
                }
            }


            binding.cardInstagram.setOnClickListener(v -> onPlayClick.invoke(position));

        }
    }


}
