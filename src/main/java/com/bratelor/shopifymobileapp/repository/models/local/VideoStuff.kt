/*
 * Groups a video's view, URL, play-when-ready flag and ExoPlayer; every property starts null
 * except the flag, which starts false.
 */
package com.bratelor.shopifymobileapp.repository.models.local

import android.view.View

import com.google.android.exoplayer2.SimpleExoPlayer

data class VideoStuff(
    var videoView: View? = null,
    var videoUrl: String? = null,
    var playWhenReady: Boolean? = false,
    var mediaPlayer: SimpleExoPlayer? = null
){

}
