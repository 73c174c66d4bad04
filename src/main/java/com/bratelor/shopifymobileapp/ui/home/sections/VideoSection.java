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

import q3.r_2;

import r3.a_2;
import r3.j0_2;

import s1.i0_2;
import s1.i1_2;

import u2.h_2;

/**
 * Builds one video section per call and appends it to mainView. Each player it creates is also
 * added to the shared videoPlayerList, which the caller owns.
 */
public final class VideoSection {
    private final AppCompatActivity context;
    private final LayoutInflater inflater;
    private final LinearLayout mainView;
    private final ArrayList<VideoStuff> videoPlayerList;

    public VideoSection(AppCompatActivity context, LayoutInflater inflater, LinearLayout mainView,
                        ArrayList<VideoStuff> videoPlayerList) {
        this.context = context;
        this.inflater = inflater;
        this.mainView = mainView;
        this.videoPlayerList = videoPlayerList;
    }

    /**
     * When the section has no video or its src is null, nothing is shown: the inflated binding is
     * dropped, and no player or list entry is made.
     */
    public final void showVideo(final AppSectionData sectionData) {
        SectionPlayerBinding binding = SectionPlayerBinding.inflate(this.inflater);
        ConstraintSet set = new ConstraintSet();
        set.clone(binding.constraintLayout);
        String layout = sectionData.getLayout();
        // A null or unknown layout falls through to square. Calling equals on the literal keeps a
        // null layout from throwing.
        if ("landscape".equals(layout)) {
            set.setDimensionRatio(binding.videoView.getId(), "16:9");
        } else if ("portrait".equals(layout)) {
            set.setDimensionRatio(binding.videoView.getId(), "2:3");
        } else {
            set.setDimensionRatio(binding.videoView.getId(), "1:1");
        }
        // Pins top, start and end (ConstraintSet.TOP, START, END) to the parent with no margin. No
        // bottom constraint is added here, so the ratio sets the height from the width. For
        // example, 360 dp wide at 16:9 is 202.5 dp tall.
        set.connect(binding.videoView.getId(), 3, binding.constraintLayout.getId(), 3, 0);
        set.connect(binding.videoView.getId(), 6, binding.constraintLayout.getId(), 6, 0);
        set.connect(binding.videoView.getId(), 7, binding.constraintLayout.getId(), 7, 0);
        set.applyTo(binding.constraintLayout);
        AppSectionSliderImage image = sectionData.getVideo();
        if (image != null) {
            String videoUri = image.getSrc();
            if (videoUri != null) {
                r_2 dataSourceFactory =
                        new r_2(this.context, j0_2.C(this.context, "Mobile Builder App"));
                h_2 mediaSourcefactory = new h_2(dataSourceFactory);
                i1_2.b_2 builder = new i1_2.b_2(this.context);
                a_2.d(!builder.s);
                builder.e = mediaSourcefactory;
                i1_2 player = builder.a();
                binding.videoView.setPlayer(player);
                binding.videoView.setResizeMode(4);
                binding.videoView.requestFocus();
                player.a(i0_2.b(Uri.parse(videoUri)));
                player.o0(0.0f);
                player.t(false);
                player.C(2);
                // The entry is recorded before b() is called and before the view is attached, so
                // the list holds every player this method created, even for views not yet shown.
                this.videoPlayerList.add(new VideoStuff(binding.videoView, videoUri, false, player));
                player.b();
                player.d0(1.0f);
                binding.getRoot()
                        .setOnClickListener(new com.bratelor.shopifymobileapp.commons.views.mediaPicker.extensions.DispatchingClickListener(sectionData, this));
                // The view is attached last, after the player is wired, so sections appear in
                // mainView in call order.
                this.mainView.addView(binding.getRoot());
            }
        }
    }

    // Opens the section's link through the hosting activity.
    public static void onVideoClicked(AppSectionData sectionData, VideoSection section, View it) {
        AppSectionSliderLink link = sectionData.getLink();
        if (link != null) {
            AppCompatActivity appCompatActivity = section.context;
            // The click is ignored when the link is null or the context is neither a
            // DashboardActivity nor a HomeActivity.
            if (appCompatActivity instanceof DashboardActivity) {
                ((DashboardActivity) section.context).globalClickManager(link);
            } else if (appCompatActivity instanceof HomeActivity) {
                ((HomeActivity) section.context).globalClickManager(link);
            }
        }
    }
}
