/*
 * Pull-to-refresh layout that stops intercepting a gesture once it turns mainly horizontal, so
 * children can keep handling that drag. onInterceptTouchEvent records the DOWN point and measures
 * each MOVE against it. Once a gesture counts as horizontal, isHorizontalDrag stays set until it
 * ends. In every other case SwipeRefreshLayout decides.
 */
package com.norrira.hongbei.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新布局：横向滑动（如轮播图）超过触摸阈值时不拦截，交给子View处理
 */
public class SlopSwipeRefreshLayout extends SwipeRefreshLayout {

    private final int touchSlop;

    private float startX;

    private float startY;

    /**
     * 本次手势是否已判定为横向滑动
     */
    private boolean isHorizontalDrag;

    public SlopSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SlopSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startX = ev.getX();
                startY = ev.getY();
                isHorizontalDrag = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (isHorizontalDrag) {
                    // Once a gesture is horizontal it stays so, even if the finger later moves
                    // mostly vertically.
                    return false;
                }
                float distanceX = Math.abs(ev.getX() - startX);
                float distanceY = Math.abs(ev.getY() - startY);
                // The gesture counts as horizontal only when the X travel passes the touch slop
                // and exceeds the Y travel. For example, 30px across and 10px down with a 16px
                // slop qualifies.
                if (distanceX > touchSlop && distanceX > distanceY) {
                    isHorizontalDrag = true;
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isHorizontalDrag = false;
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
