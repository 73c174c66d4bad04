// Stand-in for com.example.ratingbar.ScaleRatingBar, the star rating bar of the review screens
// (a library not to be had here): five stars drawn as shapes, the rating set by a touch or by code.
package com.example.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws five star paths in a row and holds a rating clamped to 0 through 5, filling the first
 * Math.round(rating) stars; any touch while enabled sets the rating to the cell under the finger,
 * rounded up, so at density 1 with 32-pixel cells and 2-pixel gaps an x of 40 gives ceil(40 / 34)
 * = 2.
 */
public class ScaleRatingBar extends View {

    private static final int STARS = 5;

    private final Paint filled = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint empty = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private int cellWidth;
    private int starSize;
    private int starPadding;
    private float rating;

    public ScaleRatingBar(Context context) {
        this(context, null);
    }

    public ScaleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        cellWidth = Math.round(32 * density);
        starSize = Math.round(24 * density);
        starPadding = Math.round(2 * density);
        filled.setColor(Color.parseColor("#FFB300"));
        empty.setColor(Color.parseColor("#BDBDBD"));
        empty.setStyle(Paint.Style.STROKE);
        empty.setStrokeWidth(density);
    }

    /** Sizes in pixels: the width of each star's cell, the star itself, its outline and the gap. */
    public void setIcons(int cellWidth, int starSize, int strokeWidth, int starPadding) {
        this.cellWidth = cellWidth;
        this.starSize = starSize;
        this.starPadding = starPadding;
        empty.setStrokeWidth(strokeWidth);
        requestLayout();
        invalidate();
    }

    public void setRating(float rating) {
        this.rating = Math.max(0f, Math.min(STARS, rating));
        invalidate();
    }

    public float getRating() {
        return rating;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = STARS * (cellWidth + starPadding) + getPaddingLeft() + getPaddingRight();
        int height = Math.max(cellWidth, starSize) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - starSize) / 2f;
        for (int i = 0; i < STARS; i++) {
            float left = getPaddingLeft() + i * (cellWidth + starPadding) + (cellWidth - starSize) / 2f;
            buildStar(left, top, starSize);
            canvas.drawPath(star, i < Math.round(rating) ? filled : empty);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        float x = event.getX() - getPaddingLeft();
        setRating((float) Math.ceil(Math.max(0f, x) / (cellWidth + starPadding)));
        if (event.getAction() == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void buildStar(float left, float top, float size) {
        star.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        for (int p = 0; p < 10; p++) {
            double angle = Math.PI / 5 * p - Math.PI / 2;
            float radius = p % 2 == 0 ? outer : inner;
            float px = cx + (float) (radius * Math.cos(angle));
            float py = cy + (float) (radius * Math.sin(angle));
            if (p == 0) {
                star.moveTo(px, py);
            } else {
                star.lineTo(px, py);
            }
        }
        star.close();
    }
}
