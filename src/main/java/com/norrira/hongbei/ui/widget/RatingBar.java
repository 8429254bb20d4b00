/*
 * Draws five stars in a row and lets the user set a whole-star rating by touch. onMeasure sizes
 * the view to fit the stars and their gaps. onDraw rebuilds one shared star path for each star and
 * fills it with the lit or empty colour, depending on stars. onTouchEvent turns the finger's X
 * into a count and passes it to setStars, which redraws and notifies the listener only when the
 * count changes.
 */
package com.norrira.hongbei.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norrira.hongbei.utils.DensityUtil;

/**
 * 评分星星条（5颗星，按整颗星评分）
 * It starts unrated (0). Tapping or dragging sets the stars; the listener hears each change.
 */
public class RatingBar extends View {

    /**
     * 星星总数
     */
    private static final int MAX = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Reused for every star in onDraw; buildStar resets it before each use, so no outline carries
     * over into the next star.
     */
    private final Path starPath = new Path();

    /**
     * 星星大小（px）
     */
    private final int starSize;

    /**
     * 星星间距（px）
     */
    private final int starPadding;

    private final int fillColor = Color.parseColor("#FFB400");

    private final int emptyColor = Color.parseColor("#E4E4E4");

    /**
     * 当前星数
     */
    private float stars = 0;

    private OnStarChangeListener onStarChangeListener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        starSize = DensityUtil.dipToPx(context, 22);
        starPadding = DensityUtil.dipToPx(context, 8);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Natural size: 22dp stars with 8dp gaps give 5*22 + 4*8 = 142dp of width plus padding.
        // resolveSize lets the parent's measure spec override it.
        int width = getPaddingLeft() + getPaddingRight() + starSize * MAX + starPadding * (MAX - 1);
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Centres the stars vertically in the padded area when the view is taller than one star.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - starSize) / 2f;
        for (int i = 0; i < MAX; i++) {
            float left = getPaddingLeft() + i * (starSize + starPadding);
            // Star i is lit while i < stars; with stars = 3, stars 0, 1 and 2 are filled.
            paint.setColor(i < stars ? fillColor : emptyColor);
            buildStar(left, top, starSize);
            canvas.drawPath(starPath, paint);
        }
    }

    /**
     * 五角星路径，外接正方形左上角为(left, top)
     */
    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        // Inner vertices sit at 40% of the outer radius, which sets how narrow the points are.
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            // Ten vertices 36 degrees (PI/5) apart, starting straight up at -90 degrees. Even i
            // are the outer points and odd i the notches between them.
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = (float) (cx + r * Math.cos(angle));
            float y = (float) (cy + r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled bar consumes no touches, so the rating cannot change.
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // The star under the finger and every star before it are lit.
                int index = (int) ((event.getX() - getPaddingLeft()) / (starSize + starPadding));
                // Each star owns its width plus the gap after it. With 22px stars and 8px gaps, x
                // = 70 past the padding gives 70/30 = 2, so 3 stars. Touches left of the first
                // star still give 1 and touches past the last give 5, so a touch never clears the
                // rating.
                setStars(Math.max(1, Math.min(MAX, index + 1)));
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * 设置星数，变化时回调监听
     */
    private void setStars(float stars) {
        // Repeated values during a drag skip both the redraw and the listener call.
        if (this.stars == stars) {
            return;
        }
        this.stars = stars;
        invalidate();
        if (onStarChangeListener != null) {
            onStarChangeListener.OnStarChanged(stars, MAX);
        }
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }

    /**
     * 星数变化监听
     */
    public interface OnStarChangeListener {
        void OnStarChanged(float stars, int max);
    }
}
