/*
 * Turns an animation name given as text into the matching Techniques constant from the imported
 * animation library, so callers can choose an effect by string.
 */
package com.bratelor.shopifymobileapp.commons.utils

import com.daimajia.androidanimations.library.Techniques

/**
 * Matching is exact and case-sensitive against the constant's own name: "FadeIn" gives
 * Techniques.FadeIn, while "fadein", " FadeIn" or any name not listed falls through to Flash. The
 * empty default argument also matches no branch, so getAnimations() returns Flash.
 */
fun getAnimations(s: String = ""): Techniques {
    // The when keeps no state and never throws. Flash is both its own branch and the fallback, so
    // a caller cannot tell an unknown name from a request for Flash. To support another effect,
    // add a branch whose string equals the new constant's name; otherwise that name silently maps
    // to Flash.
    return when (s) {
        "BounceIn" -> Techniques.BounceIn
        "BounceInRight" -> Techniques.BounceInRight
        "BounceInUp" -> Techniques.BounceInUp
        "BounceInDown" -> Techniques.BounceInDown
        "BounceInLeft" -> Techniques.BounceInLeft
        "Bounce" -> Techniques.Bounce
        "FadeOut" -> Techniques.FadeOut
        "FadeOutRight" -> Techniques.FadeOutRight
        "FadeOutUp" -> Techniques.FadeOutUp
        "FadeOutDown" -> Techniques.FadeOutDown
        "FadeOutLeft" -> Techniques.FadeOutLeft
        "FadeIn" -> Techniques.FadeIn
        "FadeInRight" -> Techniques.FadeInRight
        "FadeInUp" -> Techniques.FadeInUp
        "FadeInDown" -> Techniques.FadeInDown
        "FadeInLeft" -> Techniques.FadeInLeft
        "FlipOutX" -> Techniques.FlipOutX
        "FlipOutY" -> Techniques.FlipOutY
        "FlipInX" -> Techniques.FlipInX
        "FlipInY" -> Techniques.FlipInY
        "RotateOut" -> Techniques.RotateOut
        "RotateOutUpRight" -> Techniques.RotateOutUpRight
        "RotateOutDownRight" -> Techniques.RotateOutDownRight
        "RotateOutDownLeft" -> Techniques.RotateOutDownLeft
        "RotateOutUpLeft" -> Techniques.RotateOutUpLeft
        "RotateIn" -> Techniques.RotateIn
        "RotateInUpRight" -> Techniques.RotateInUpRight
        "RotateInUpLeft" -> Techniques.RotateInUpLeft
        "RotateInDownRight" -> Techniques.RotateInDownRight
        "RotateInDownLeft" -> Techniques.RotateInDownLeft
        "RollIn" -> Techniques.RollIn
        "StandUp" -> Techniques.StandUp
        "RubberBand" -> Techniques.RubberBand
        "RollOut" -> Techniques.RollOut
        "Wobble" -> Techniques.Wobble
        "Wave" -> Techniques.Wave
        "Tada" -> Techniques.Tada
        "Swing" -> Techniques.Swing
        "SlideInRight" -> Techniques.SlideInRight
        "SlideInDown" -> Techniques.SlideInDown
        "SlideInLeft" -> Techniques.SlideInLeft
        "SlideInUp" -> Techniques.SlideInUp
        "Flash" -> Techniques.Flash
        "Pulse" -> Techniques.Pulse
        "Shake" -> Techniques.Shake
        "SlideOutRight" -> Techniques.SlideOutRight
        "SlideOutDown" -> Techniques.SlideOutDown
        "SlideOutLeft" -> Techniques.SlideOutLeft
        "SlideOutUp" -> Techniques.SlideOutUp
        "ZoomOut" -> Techniques.ZoomOut
        "ZoomOutRight" -> Techniques.ZoomOutRight
        "ZoomOutUp" -> Techniques.ZoomOutUp
        "ZoomOutDown" -> Techniques.ZoomOutDown
        "ZoomOutLeft" -> Techniques.ZoomOutLeft
        "ZoomInRight" -> Techniques.ZoomInRight
        "ZoomIn" -> Techniques.ZoomIn
        "ZoomInUp" -> Techniques.ZoomInUp
        "ZoomInDown" -> Techniques.ZoomInDown
        "ZoomInLeft" -> Techniques.ZoomInLeft
        else -> Techniques.Flash
    }
}
