package com.bratelor.shopifymobileapp.repository.models.local

import android.view.View

import s1.i1_2

/**
 * Every field defaults to null, or false for playWhenReady, so VideoStuff() with no arguments is
 * valid.
 */
data class VideoStuff(
    var videoView: View? = null,
    var videoUrl: String? = null,
    var playWhenReady: Boolean? = false,
    var mediaPlayer: i1_2? = null
){

}
