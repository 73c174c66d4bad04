/*
 * Builds a video player section. showVideo inflates a player layout, sizes the video view from the
 * section's layout value, creates an ExoPlayer for the section's video source, records the player
 * in a list the caller supplies, and appends the view to mainView. Tapping the view calls
 * onVideoClick, which passes the section's link to the hosting activity's click manager when that
 * activity is a DashboardActivity or a HomeActivity.
 */
package com.bratelor.shopifymobileapp.ui.home.sections;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintSet;

import com.bratelor.shopifymobileapp.databinding.SectionPlayerBinding;
import com.bratelor.shopifymobileapp.repository.models.local.VideoStuff;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionData;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionSliderImage;
import com.bratelor.shopifymobileapp.repository.models.responseModel.AppSectionSliderLink;
import com.bratelor.shopifymobileapp.ui.dashboard.DashboardActivity;
import com.bratelor.shopifymobileapp.ui.home.HomeActivity;

import java.util.ArrayList;

import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;

import com.google.android.exoplayer2.source.DefaultMediaSourceFactory;

public final class VideoSection {
    private final AppCompatActivity context;
    private final LayoutInflater inflater;
    private final LinearLayout mainView;
    /**
     * The caller supplies this list, and showVideo only appends to it, adding at most one entry
     * per call.
     */
    private final ArrayList<VideoStuff> videoPlayerList;

    public VideoSection(AppCompatActivity context, LayoutInflater inflater, LinearLayout mainView,
                        ArrayList<VideoStuff> videoPlayerList) {
        this.context = context;
        this.inflater = inflater;
        this.mainView = mainView;
        this.videoPlayerList = videoPlayerList;
    }

    public final void showVideo(final AppSectionData sectionData) {
        SectionPlayerBinding binding = SectionPlayerBinding.inflate(this.inflater);
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.constraintLayout);
        // A null or unknown layout fails both equals checks, since the literal is the receiver,
        // and falls back to 1:1. "landscape" gives width to height 16:9, and "portrait" gives 2:3,
        // which makes the height 1.5 times the width.
        String layout = sectionData.getLayout();
        if ("landscape".equals(layout)) {
            set.setDimensionRatio(binding.videoView.getId(), "16:9");
        } else if ("portrait".equals(layout)) {
            set.setDimensionRatio(binding.videoView.getId(), "2:3");
        } else {
            set.setDimensionRatio(binding.videoView.getId(), "1:1");
        }
        // The constants 3, 6 and 7 are ConstraintSet.TOP, START and END, so the video is pinned to
        // the parent's top, start and end with zero margin, and no bottom constraint is added
        // here.
        set.connect(binding.videoView.getId(), 3, binding.constraintLayout.getId(), 3, 0);
        set.connect(binding.videoView.getId(), 6, binding.constraintLayout.getId(), 6, 0);
        set.connect(binding.videoView.getId(), 7, binding.constraintLayout.getId(), 7, 0);
        set.applyTo(binding.constraintLayout);
        AppSectionSliderImage image = sectionData.getVideo();
        // Without a video object or a source string, nothing is added to mainView or to the list,
        // so the section is not shown.
        if (image != null) {
            String videoUri = image.getSrc();
            if (videoUri != null) {
                DefaultDataSourceFactory dataSourceFactory =
                        new DefaultDataSourceFactory(this.context, Util.getUserAgent(this.context, "Mobile Builder App"));
                DefaultMediaSourceFactory mediaSourcefactory = new DefaultMediaSourceFactory(dataSourceFactory);
                SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(this.context);
                builder.setMediaSourceFactory(mediaSourcefactory);
                SimpleExoPlayer player = builder.build();
                binding.videoView.setPlayer(player);
                // Mode 4 is AspectRatioFrameLayout.RESIZE_MODE_ZOOM, which fills the view and
                // crops the video to keep its aspect ratio.
                binding.videoView.setResizeMode(4);
                binding.videoView.requestFocus();
                player.setMediaItem(MediaItem.fromUri(Uri.parse(videoUri)));
                // The player starts muted and paused, and repeat mode 2 (Player.REPEAT_MODE_ALL)
                // makes it loop the item.
                player.setVolume(0.0f);
                player.setPlayWhenReady(false);
                player.setRepeatMode(2);
                // The entry is recorded before prepare() is called and before the view is attached, so
                // the list holds every player this method created, even for views not yet shown.
                this.videoPlayerList.add(new VideoStuff(binding.videoView, videoUri, false, player));
                // prepare() starts loading the source even though playWhenReady is false, so
                // playback can start once it is requested.
                player.prepare();
                player.setPlaybackSpeed(1.0f);
                binding.getRoot()
                        .setOnClickListener(v -> onVideoClick(sectionData, this, v));
                this.mainView.addView(binding.getRoot());
            }
        }
    }

    // Opens the section's link through the hosting activity.
    public static void onVideoClick(AppSectionData sectionData, VideoSection section, View it) {
        // With no link, the click does nothing.
        AppSectionSliderLink link = sectionData.getLink();
        if (link != null) {
            AppCompatActivity appCompatActivity = section.context;
            // Any context type other than these two also leaves the click unhandled.
            if (appCompatActivity instanceof DashboardActivity) {
                ((DashboardActivity) section.context).globalClickManager(link);
            } else if (appCompatActivity instanceof HomeActivity) {
                ((HomeActivity) section.context).globalClickManager(link);
            }
        }
    }
}
