/*
 * An AppBarLayout behavior that creates its own OverScroller and, through reflection, installs it
 * as the mScroller field of the class two levels above it. Holding that scroller lets it stop a
 * fling still running when a new nested scroll begins. Only the (Context, AttributeSet)
 * constructor does this setup; with the no-argument constructor mScroller stays null and the
 * behavior acts like its parent.
 */
package com.norrira.hongbei.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

import java.lang.reflect.Field;

public class CustomBehavior extends AppBarLayout.Behavior {

    private OverScroller mScroller;

    public CustomBehavior() {
        super();
    }

    public CustomBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        getParentScroller(context);
    }

    /**
     * 通过反射将自身的OverScroller设置给父类的mScroller
     */
    private void getParentScroller(Context context) {
        // Runs at most once per instance.
        if (mScroller != null) {
            return;
        }
        mScroller = new OverScroller(context);
        try {
            // Looks for the field declared on the grandparent class; any failure, such as the
            // field not existing there, is swallowed, and mScroller then stays a private scroller
            // the parent never drives.
            Class<?> cls = getClass().getSuperclass().getSuperclass();

            Field f = cls.getDeclaredField("mScroller");
            f.setAccessible(true);
            f.set(this, mScroller);
        } catch (Exception ignored) {}
    }

    @Override
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout,
                                  @NonNull AppBarLayout child, @NonNull View target, int dx,
                                  int dy, @NonNull int[] consumed, int type) {
        // computeScrollOffset returns true while an animation is unfinished, so a fling in
        // progress is aborted before the pre-scroll is handed to the parent.
        if (mScroller != null && mScroller.computeScrollOffset()) {
            mScroller.abortAnimation();
        }
        super.onNestedPreScroll(coordinatorLayout, child, target, dx, dy, consumed, type);
    }

    @Override
    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull AppBarLayout child,
                                @NonNull MotionEvent ev) {
        ev.getActionMasked();
        return super.onTouchEvent(parent, child, ev);
    }
}
