/*
 * Lays the adapter's rows out horizontally and snaps each fling to one page, while a posted
 * Runnable advances one position every three seconds and reposts itself. Once started, paging
 * continues until stopScrolling removes the task or the view detaches. isScrolling records whether
 * paging was requested; touch handling and reattachment use it to restart the timer, so a page
 * never flips right after the user lets go.
 */
package com.norrira.hongbei.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 图片轮播：横向一页一张，定时自动翻到下一页
 * The adapter (for example HomeBannerAdapter, whose count is Integer.MAX_VALUE and which wraps
 * positions) supplies the images and the clicks. startScrolling may be called any time: it does
 * nothing while already running, and pages only while the adapter has rows. A touch pauses the
 * paging until the finger is lifted.
 */
public class ImageBannerView extends RecyclerView {

    /**
     * 翻页间隔（毫秒）
     */
    private static final long INTERVAL = 3000;

    private final LinearLayoutManager layoutManager;

    /**
     * 是否在自动轮播
     */
    private boolean isScrolling = false;

    private final Runnable scrollTask = new Runnable() {
        @Override
        public void run() {
            Adapter adapter = getAdapter();
            // With one row or none there is nothing to page to, but the task still reposts itself,
            // so paging begins by itself once rows arrive.
            if (adapter != null && adapter.getItemCount() > 1) {
                int current = layoutManager.findFirstVisibleItemPosition();
                int next = current + 1;
                // At the last position it wraps to 0; with 5 rows and page 4 showing, next is 5,
                // which becomes 0.
                if (next >= adapter.getItemCount()) {
                    next = 0;
                }
                smoothScrollToPosition(next);
            }
            postDelayed(this, INTERVAL);
        }
    };

    public ImageBannerView(Context context) {
        this(context, null);
    }

    public ImageBannerView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ImageBannerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        setLayoutManager(layoutManager);
        new PagerSnapHelper().attachToRecyclerView(this);
    }

    /**
     * 开始自动轮播
     */
    public void startScrolling() {
        if (isScrolling) {
            return;
        }
        isScrolling = true;
        postDelayed(scrollTask, INTERVAL);
    }

    /**
     * 停止自动轮播
     */
    public void stopScrolling() {
        isScrolling = false;
        removeCallbacks(scrollTask);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isScrolling) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    removeCallbacks(scrollTask);
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Removing before posting leaves exactly one pending task, so lifting the
                    // finger restarts the full three-second wait.
                    removeCallbacks(scrollTask);
                    postDelayed(scrollTask, INTERVAL);
                    break;
                default:
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Detaching removes the pending task so no paging runs off screen; isScrolling stays true,
        // which lets onAttachedToWindow resume it.
        removeCallbacks(scrollTask);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isScrolling) {
            removeCallbacks(scrollTask);
            postDelayed(scrollTask, INTERVAL);
        }
    }
}
