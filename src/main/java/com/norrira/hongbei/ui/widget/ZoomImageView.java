/*
 * Draws the drawable through one matrix that resetMatrix sets to fit-centre and that gestures then
 * only scale and translate; each zoom or pan ends in fixBounds, which centres a side smaller than
 * the view or closes gaps on a larger one. getScale divides the matrix scale by the fit scale
 * saved by resetMatrix, so fit reads as 1. onTouchEvent passes every event to both detectors and
 * decides, per gesture, whether the parent may intercept.
 */
package com.norrira.hongbei.ui.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 可缩放的图片：双指缩放、双击放大/还原、放大后拖动
 * The image starts fitted to the view (fit centre). While it is not zoomed, horizontal drags are
 * left to the parent list (the pager). A tap or a long press goes to the click / long-click
 * listener of this view or of the nearest parent that has one (the list row).
 */
public class ZoomImageView extends AppCompatImageView {

    /**
     * 最大放大倍数
     */
    private static final float MAX_SCALE = 4f;

    /**
     * 双击放大倍数
     */
    private static final float DOUBLE_TAP_SCALE = 2f;

    /**
     * Edited in place by every gesture; only scales and translations are applied to it, so
     * MSCALE_X holds the whole scale.
     */
    private final Matrix matrix = new Matrix();

    /**
     * Scratch array that getScale fills on each call instead of allocating a new one.
     */
    private final float[] values = new float[9];

    /**
     * 适应View时的缩放（倍数1）
     */
    private float baseScale = 1f;

    private ScaleGestureDetector scaleGestureDetector;

    private GestureDetector gestureDetector;

    public ZoomImageView(Context context) {
        this(context, null);
    }

    public ZoomImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZoomImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With MATRIX the view draws the drawable exactly where setImageMatrix places it.
        super.setScaleType(ScaleType.MATRIX);
        scaleGestureDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                // The target zoom is clamped to 1..4, and the step is target over current: at 3.5
                // with a factor of 1.5 the target 5.25 becomes 4, so the step is 4 / 3.5.
                float target = Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor()));
                zoom(target / scale, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                dispatchClick(false);
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                dispatchClick(true);
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // Zoomed in, a double tap returns to fit; at fit it scales by 2 about the tapped
                // point.
                if (getScale() > 1f) {
                    resetMatrix();
                } else {
                    zoom(DOUBLE_TAP_SCALE, e.getX(), e.getY());
                }
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // When not zoomed, or while pinching, the drag is not used; a pinch moves the
                // image only through its own focus point.
                if (getScale() <= 1f || scaleGestureDetector.isInProgress()) {
                    return false;
                }
                // distanceX is old minus new position, so a negative value is a drag to the right;
                // with rect.left at or past 0 the left edge is already in view, and a mostly
                // horizontal drag is handed back to the parent.
                RectF rect = getDisplayRect();
                // At the left or right edge a further drag that way goes to the pager.
                if (rect != null && ((distanceX < 0 && rect.left >= 0) || (distanceX > 0 && rect.right <= getWidth()))
                        && Math.abs(distanceX) > Math.abs(distanceY)) {
                    requestParentDisallowIntercept(false);
                }
                // Moving by the negated distances makes the image follow the finger; fixBounds
                // then undoes any overshoot past an edge.
                matrix.postTranslate(-distanceX, -distanceY);
                fixBounds();
                return true;
            }
        });
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        resetMatrix();
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        resetMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetMatrix();
    }

    /**
     * 还原为适应View（居中显示完整图片）
     */
    private void resetMatrix() {
        // Called from the super constructor (android:src) before the fields exist.
        if (matrix == null) {
            return;
        }
        Drawable drawable = getDrawable();
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0
                || viewWidth <= 0 || viewHeight <= 0) {
            return;
        }
        int drawableWidth = drawable.getIntrinsicWidth();
        int drawableHeight = drawable.getIntrinsicHeight();
        // Example: a 2000x1000 drawable in a 1080x1920 area gives min(0.54, 1.92) = 0.54, so a
        // 1080x540 image moved down by (1920 - 540) / 2 = 690.
        baseScale = Math.min(viewWidth / (float) drawableWidth, viewHeight / (float) drawableHeight);
        matrix.setScale(baseScale, baseScale);
        matrix.postTranslate((viewWidth - drawableWidth * baseScale) / 2f, (viewHeight - drawableHeight * baseScale) / 2f);
        setImageMatrix(matrix);
    }

    /**
     * 当前放大倍数（适应View时为1）
     */
    private float getScale() {
        matrix.getValues(values);
        return values[Matrix.MSCALE_X] / baseScale;
    }

    private void zoom(float factor, float focusX, float focusY) {
        if (getDrawable() == null) {
            return;
        }
        // Scaling about the focus keeps the point under the fingers or the tap still on screen.
        matrix.postScale(factor, factor, focusX, focusY);
        fixBounds();
    }

    /**
     * 图片当前显示的区域
     */
    private RectF getDisplayRect() {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return null;
        }
        RectF rect = new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        matrix.mapRect(rect);
        return rect;
    }

    /**
     * 修正位置：比View小的方向居中，比View大的方向不留空白
     */
    private void fixBounds() {
        RectF rect = getDisplayRect();
        if (rect == null) {
            return;
        }
        float dx = 0;
        float dy = 0;
        int width = getWidth();
        int height = getHeight();
        if (rect.width() <= width) {
            // Example: an image 800 wide at left 100 in a 1080 view moves by (1080 - 800) / 2 -
            // 100 = 40, which centres it.
            dx = (width - rect.width()) / 2f - rect.left;
        } else if (rect.left > 0) {
            dx = -rect.left;
        } else if (rect.right < width) {
            dx = width - rect.right;
        }
        if (rect.height() <= height) {
            dy = (height - rect.height()) / 2f - rect.top;
        } else if (rect.top > 0) {
            dy = -rect.top;
        } else if (rect.bottom < height) {
            dy = height - rect.bottom;
        }
        // setImageMatrix runs even when both shifts are 0, so zoom and onScroll rely on this call
        // to show their change.
        matrix.postTranslate(dx, dy);
        setImageMatrix(matrix);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            // Zoomed in, the drag pans the image instead of turning the page.
            requestParentDisallowIntercept(getScale() > 1f);
        }
        // A second finger always claims the gesture, so the pager never takes a pinch, even at
        // fit.
        if (event.getPointerCount() > 1) {
            requestParentDisallowIntercept(true);
        }
        // The scale detector goes first, so isInProgress is already updated when the gesture
        // detector calls onScroll for the same event.
        scaleGestureDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }

    private void requestParentDisallowIntercept(boolean disallow) {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(disallow);
        }
    }

    /**
     * 把点击/长按交给自己或最近的设置了监听的父View（列表条目）
     */
    private void dispatchClick(boolean longClick) {
        View view = this;
        while (view != null) {
            // A tap looks for a click listener and a long press for a long-clickable view,
            // starting with this view and stopping at the first match.
            if (longClick ? view.isLongClickable() : view.hasOnClickListeners()) {
                if (longClick) {
                    view.performLongClick();
                } else {
                    view.performClick();
                }
                return;
            }
            ViewParent parent = view.getParent();
            // The walk ends before a RecyclerView, so inside a list it goes no higher than the
            // row; with no match nothing is performed.
            view = parent instanceof View && !(parent instanceof RecyclerView) ? (View) parent : null;
        }
    }
}
