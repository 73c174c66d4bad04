/*
 * Configures and launches the media picker. Callers chain setters on the Option companion, then
 * call build. build constructs a Builder, whose init copies the companion's option values into
 * instance fields, validates them and passes itself to CameraView.start. All settings except the
 * selected-media callback stay in static companion state, so they carry over to later builds
 * unless reset.
 */
package com.bratelor.shopifymobileapp.commons.views.mediaPicker

import android.app.Activity

import com.bratelor.shopifymobileapp.commons.views.mediaPicker.callBacks.SelectedMedia

class Builder(activity: Activity, option: Option) {

    /**
     * This and the following fields are overwritten in init from the companion options, so their
     * initialisers act only as defaults.
     */
    var imageCount: kotlin.Int = 1
    var videoCount: kotlin.Int = 1
    var videoSize: kotlin.Int = -1
    var path: String = ""
    var videoDurationLimitInSeconds: kotlin.Int = 30
    var imageVideo: Boolean = false
    var onlyVideo: Boolean = false
    var onlyImage: Boolean = false
    var selectedMedia: SelectedMedia?

    init {
        with(Option) {
            // A non-positive image count aborts construction before the camera is started.
            if (optionImageCount <= 0)
                throw NullPointerException("select count in Options class is 0")
            else
                imageCount = optionImageCount
            videoCount = optionVideoCount
            videoSize = optionVideoSize
            path = optionPath
            this@Builder.videoDurationLimitInSeconds = optionVideoDurationLimitInSeconds
            imageVideo = optionImageVideo
            onlyVideo = optionOnlyVideo
            onlyImage = optionOnlyImage
            // A missing callback also aborts, and because build clears it in a finally block, each
            // build needs a fresh setOnSelectedMedias call.
            if (optionSelectedMedia == null) {
                throw NullPointerException("selectedMedia in Options class is null")
            } else {
                selectedMedia = optionSelectedMedia!!
            }
            // Runs last, so CameraView receives a fully populated Builder.
            CameraView.start(activity, this@Builder)
        }
    }

    /**
     * These values live in the companion, so they persist between builds in the same process. The
     * only-image, only-video and image-video flags are exclusive; setting one clears the others.
     */
    companion object Option {
        private var optionImageCount: kotlin.Int = 1
        private var optionVideoCount: kotlin.Int = 1
        private var optionVideoSize: kotlin.Int = -1
        private var optionPath: String = ""
        private var optionVideoDurationLimitInSeconds: kotlin.Int = 30
        private var optionImageVideo: Boolean = false
        private var optionOnlyVideo: Boolean = false
        private var optionOnlyImage: Boolean = false
        private var optionSelectedMedia: SelectedMedia? = null

        /**
         * The instance is not returned; its effect is the CameraView.start call in init. The
         * selected-media callback is released afterwards and must be set again for the next build.
         */
        fun build(activity: Activity) {
            try {
                Builder(activity, this)
            } finally {
                // Runs even if the constructor throws, so a failed build also drops the callback
                // reference held in static state.
                optionSelectedMedia = null
            }
        }

        fun setCount(imageCount: kotlin.Int = 1, videoCount: kotlin.Int = 1): Option {
            // Both counts always reset together; calling with no arguments restores 1 and 1.
            optionImageCount = imageCount
            optionVideoCount = videoCount
            return this
        }

        fun setImageVideo(): Option {
            optionImageVideo = true
            optionOnlyImage = false
            optionOnlyVideo = false
            return this
        }

        fun setOnSelectedMedias(selectedMedia: SelectedMedia): Option {
            optionSelectedMedia = selectedMedia
            return this
        }

        fun setOnlyImage(): Option {
            optionOnlyImage = true
            optionOnlyVideo = false
            optionImageVideo = false
            return this
        }

        fun setOnlyVideo(): Option {
            optionOnlyVideo = true
            optionOnlyImage = false
            optionImageVideo = false
            return this
        }

        fun setPath(path: String): Option {
            optionPath = path
            return this
        }

        fun setVideoDurationLimitInSeconds(videoDurationLimitInSeconds: kotlin.Int): Option {
            optionVideoDurationLimitInSeconds = videoDurationLimitInSeconds
            return this
        }

        fun setVideoSize(videoSize: kotlin.Int = -1): Option {
            optionVideoSize = videoSize
            return this
        }
    }

}
