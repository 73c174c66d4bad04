/*
 * Static helpers for three jobs: spinning a view about its centre, writing long text to the error
 * log in pieces, and reading an OkHttp request body back as UTF-8 text.
 */
package com.bratelor.shopifymobileapp.commons.utils;

import android.util.Log;
import android.view.View;
import android.view.animation.RotateAnimation;

import java.io.IOException;

import okhttp3.RequestBody;
import okio.Buffer;

public final class UtilsKt {
    private static final int MAX_LOG_LENGTH = 4000;

    public static final void animateView(View v, float fromDegrees, float toDegrees)
    {
        // Both pivots are 0.5 relative to the view, so it turns about its own centre; with
        // fill-after, the view keeps its final angle once the 500 ms run ends.
        RotateAnimation anim = new RotateAnimation(fromDegrees, toDegrees, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        anim.setDuration(500);
        anim.setFillAfter(true);
        v.startAnimation(anim);
    }

    // Logs the message in chunks of MAX_LOG_LENGTH characters.
    public static final void logger(String TAG, String message)
    {
        // i is the index of the last chunk; for 9000 characters i is 2, so the loop logs [0,4000),
        // [4000,8000) and [8000,9000), with end clamped to the length.
        int i = message.length() / MAX_LOG_LENGTH;
        if (i >= 0) {
            int chunk = 0;
            while (true) {
                int nextChunk = chunk + 1;
                int start = chunk * MAX_LOG_LENGTH;
                int end = nextChunk * MAX_LOG_LENGTH;
                if (end > message.length()) {
                    end = message.length();
                }
                Log.e(TAG + "<<<<<<<<<<< ", message.substring(start, end));
                if (chunk == i) {
                    break;
                }
                chunk = nextChunk;
            }
        }
    }

    public static final String requestBodyToString(RequestBody request)
    {
        String body;
        try {
            Buffer buffer = new Buffer();
            request.writeTo(buffer);
            body = buffer.readUtf8();
        } catch (IOException e) {
            // If writing the body fails, the caller gets an empty string instead of an exception.
            body = "";
        }
        return body;
    }
}
