/*
 * Vertical wheel picker of strings whose state is a continuous scrollOffset in pixels plus a
 * committed selectPosition. onTouchEvent moves the offset directly while dragging and on release
 * hands it to a Scroller through fling or smoothScrollToPosition. computeScroll copies the
 * Scroller's position into scrollOffset each frame and calls settle when motion ends while
 * isSettling is set. settle snaps the offset to a whole row and is the only place besides initData
 * that changes selectPosition.
 */
package com.norrira.hongbei.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.norrira.hongbei.utils.DensityUtil;

import java.util.ArrayList;

/**
 * 字符串滚轮选择器
 * Five rows show at once and the middle one is the selection. Dragging or flinging scrolls the
 * wheel, and it always comes to rest on a whole row; tapping a row above or below scrolls it to the
 * middle. When the wheel comes to rest on a different row, OnStringChangeListener is told.
 * initData does not notify.
 */
public class StringWheelView extends View {

    /**
     * 可见行数
     */
    private static final int VISIBLE_COUNT = 5;

    /**
     * initData keeps the caller's list itself, not a copy.
     */
    private ArrayList<String> items = new ArrayList<>();

    /**
     * 选中位置（停止滚动后的）
     */
    private int selectPosition = 0;

    /**
     * 滚动距离：第0行在中间时为0，第n行在中间时为 n * itemHeight
     */
    private float scrollOffset = 0;

    /**
     * Fixed row height in px (40dp); every conversion between offset and row multiplies or divides
     * by it.
     */
    private final int itemHeight;

    private final TextPaint selectPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    private final TextPaint normalPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    private final Paint linePaint = new Paint();

    /**
     * Runs the fling and smooth-scroll animations; its Y value is scrollOffset in pixels.
     */
    private final Scroller scroller;

    private VelocityTracker velocityTracker;

    private final int touchSlop;

    private final int minimumFlingVelocity;

    private final int maximumFlingVelocity;

    private float downY;

    private float lastY;

    /**
     * Set once a drag passes touchSlop; on UP it decides between drag handling and tap handling.
     */
    private boolean isDragged;

    /**
     * 滚动动画结束后是否需要确定选中项
     */
    private boolean isSettling;

    private OnStringChangeListener onStringChangeListener;

    public StringWheelView(Context context) {
        this(context, null);
    }

    public StringWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StringWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        itemHeight = DensityUtil.dipToPx(context, 40);
        selectPaint.setColor(Color.parseColor("#333333"));
        selectPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics()));
        selectPaint.setTextAlign(Paint.Align.CENTER);
        normalPaint.setColor(Color.parseColor("#999999"));
        normalPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        normalPaint.setTextAlign(Paint.Align.CENTER);
        linePaint.setColor(Color.parseColor("#E4E4E4"));
        linePaint.setStrokeWidth(Math.max(1, DensityUtil.dipToPx(context, 0.5f)));
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minimumFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maximumFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /**
     * 设置数据
     * @param items          数据
     * @param selectPosition 选中位置，超出范围（如indexOf没找到的-1）时取最近的有效位置
     */
    public void initData(ArrayList<String> items, int selectPosition) {
        this.items = items == null ? new ArrayList<String>() : items;
        // Stops any running animation first, so computeScroll cannot overwrite the new offset or
        // call settle and fire the listener against the new data.
        scroller.forceFinished(true);
        isSettling = false;
        // clamp maps -1 to 0 and a position past the end to the last row; on an empty list it
        // gives 0.
        this.selectPosition = clamp(selectPosition);
        scrollOffset = this.selectPosition * itemHeight;
        invalidate();
    }

    public String getSelectString() {
        // With no data, selectPosition is 0 but there is no item there, so an empty string is
        // returned.
        return items.isEmpty() ? "" : items.get(selectPosition);
    }

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setOnStringChangeListener(OnStringChangeListener onStringChangeListener) {
        this.onStringChangeListener = onStringChangeListener;
    }

    private int clamp(int position) {
        return Math.max(0, Math.min(items.size() - 1, position));
    }

    private float getMaxOffset() {
        // Offset at which the last row is in the middle; 0 for an empty or one-item list, so such
        // a wheel cannot scroll.
        return Math.max(0, items.size() - 1) * itemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = DensityUtil.dipToPx(getContext(), 100) + getPaddingLeft() + getPaddingRight();
        // Natural height is five rows (200dp) plus padding; the width defaults to 100dp.
        int height = itemHeight * VISIBLE_COUNT + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float textWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // The two lines frame the middle row.
        canvas.drawLine(getPaddingLeft(), centerY - itemHeight / 2f, getWidth() - getPaddingRight(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(getPaddingLeft(), centerY + itemHeight / 2f, getWidth() - getPaddingRight(), centerY + itemHeight / 2f, linePaint);
        // The row nearest the middle. Only it gets the selected paint, so the highlight switches
        // halfway between rows.
        int center = Math.round(scrollOffset / itemHeight);
        // Draws one extra row beyond each visible edge so rows entering during a drag are painted
        // before they fully show. With center 10 this covers rows 7 to 13.
        for (int i = center - VISIBLE_COUNT / 2 - 1; i <= center + VISIBLE_COUNT / 2 + 1; i++) {
            if (i < 0 || i >= items.size()) {
                continue;
            }
            // Row i sits i*itemHeight below the middle, shifted up by scrollOffset. At
            // scrollOffset 80 with 40px rows, row 2 is exactly in the middle.
            float y = centerY + i * itemHeight - scrollOffset;
            TextPaint paint = i == center ? selectPaint : normalPaint;
            // Rows fade as they move away from the middle.
            float distance = Math.min(1f, Math.abs(y - centerY) / (itemHeight * (VISIBLE_COUNT / 2 + 1)));
            // Alpha falls linearly from 255 in the middle to 255*0.3 = 76 at three rows away and
            // beyond.
            paint.setAlpha((int) (255 * (1 - distance * 0.7f)));
            String text = items.get(i) == null ? "" : items.get(i);
            // Long items are cut to the content width with a trailing ellipsis.
            CharSequence shown = TextUtils.ellipsize(text, paint, textWidth, TextUtils.TruncateAt.END);
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            canvas.drawText(shown, 0, shown.length(), centerX, y - (fontMetrics.ascent + fontMetrics.descent) / 2, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items the view ignores touches, so no drag, fling or settle runs on an empty
        // list.
        if (items.isEmpty()) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                isSettling = false;
                downY = event.getY();
                lastY = downY;
                isDragged = false;
                if (getParent() != null) {
                    // Keeps parent containers from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isDragged && Math.abs(event.getY() - downY) > touchSlop) {
                    isDragged = true;
                }
                if (isDragged) {
                    // A finger moving up (falling Y) raises scrollOffset and brings later rows up.
                    // The result is clamped between the first and last rows, so the wheel never
                    // overscrolls.
                    scrollOffset = Math.max(0, Math.min(getMaxOffset(), scrollOffset + lastY - event.getY()));
                    invalidate();
                }
                lastY = event.getY();
                break;
            case MotionEvent.ACTION_UP:
                if (isDragged) {
                    // Velocity in px per second, capped at the system maximum fling velocity.
                    velocityTracker.computeCurrentVelocity(1000, maximumFlingVelocity);
                    float velocityY = velocityTracker.getYVelocity();
                    if (Math.abs(velocityY) > minimumFlingVelocity) {
                        // The sign is flipped because an upward fling (negative Y velocity) must
                        // increase scrollOffset.
                        fling((int) -velocityY);
                    } else {
                        // A slow release snaps to the nearest row.
                        smoothScrollToPosition(Math.round(scrollOffset / itemHeight));
                    }
                } else {
                    // A tap on a row above or below the middle brings that row to the middle.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    // Row distance from the middle, rounded. With 40px rows, a tap 85px below the
                    // middle gives round(2.125) = 2 rows down. A tap on the middle row targets its
                    // own position, so nothing changes.
                    int tapped = Math.round(scrollOffset / itemHeight) + Math.round((event.getY() - centerY) / itemHeight);
                    smoothScrollToPosition(clamp(tapped));
                }
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture still snaps to a whole row, so the wheel is never left
                // resting between rows.
                smoothScrollToPosition(Math.round(scrollOffset / itemHeight));
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        return true;
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    /**
     * 惯性滚动，终点对齐到整行
     */
    private void fling(int velocityY) {
        // Bounds the fling to 0..getMaxOffset, so the Scroller never runs past the first or last
        // row.
        scroller.fling(0, (int) scrollOffset, 0, velocityY, 0, 0, 0, (int) getMaxOffset());
        // Replaces the natural end point with the nearest whole row, so the fling slows onto a
        // row. A final Y of 215 with 40px rows ends at row 5, which is 200px.
        int finalPosition = clamp(Math.round(scroller.getFinalY() / (float) itemHeight));
        scroller.setFinalY(finalPosition * itemHeight);
        // Marks the animation so computeScroll calls settle when it finishes.
        isSettling = true;
        postInvalidateOnAnimation();
    }

    /**
     * 平滑滚动到某一行
     */
    private void smoothScrollToPosition(int position) {
        int targetY = clamp(position) * itemHeight;
        int dy = targetY - (int) scrollOffset;
        // Already aligned: settle runs at once, because no animation will reach computeScroll.
        if (dy == 0) {
            scrollOffset = targetY;
            settle();
            return;
        }
        // Animates from the current offset to the target row over 250 ms.
        scroller.startScroll(0, (int) scrollOffset, 0, dy, 250);
        isSettling = true;
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        // While the Scroller runs, each frame copies its Y and requests another frame. When it
        // finishes on this frame, settle commits the row.
        if (scroller.computeScrollOffset()) {
            scrollOffset = scroller.getCurrY();
            postInvalidateOnAnimation();
            if (scroller.isFinished() && isSettling) {
                settle();
            }
        } else if (isSettling) {
            settle();
        }
    }

    /**
     * 停止滚动：对齐到整行，选中项变化时回调
     */
    private void settle() {
        // Cleared first so later computeScroll calls do not settle again.
        isSettling = false;
        int position = clamp(Math.round(scrollOffset / itemHeight));
        // Removes any leftover fraction, so the drawn middle row matches selectPosition.
        scrollOffset = position * itemHeight;
        invalidate();
        // The listener fires only on a real change; settling back onto the same row stays quiet.
        if (position != selectPosition) {
            selectPosition = position;
            if (onStringChangeListener != null) {
                onStringChangeListener.onStringChange(items.get(position), position);
            }
        }
    }

    /**
     * 选中项变化监听（滚动停止后）
     */
    public interface OnStringChangeListener {
        void onStringChange(String item, int position);
    }
}
