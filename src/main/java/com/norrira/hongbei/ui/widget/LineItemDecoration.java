package com.norrira.hongbei.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.hongbei.utils.DensityUtil;

/**
 * 分割线/间距
 * The direction comes from the LayoutManager: a vertical list gets a line below each row, a
 * horizontal list a gap after each item, and a grid even gaps between columns and rows. No gap
 * is added after the last row or outside the outer edges. The gap is filled with the colour
 * (0 or TRANSPARENT leaves it empty).
 */
public class LineItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();

    /**
     * 分割线宽度（px）
     */
    private final int size;

    /**
     * 细分割线（0.5dp，至少1px）
     */
    public LineItemDecoration(Context context, int color) {
        this(context, color, 0.5f);
    }

    /**
     * @param color 颜色
     * @param size  宽度（dp）
     */
    public LineItemDecoration(Context context, int color, float size) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.FILL);
        this.size = Math.max(1, DensityUtil.dipToPx(context, size));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        getOffsets(outRect, view, parent);
    }

    private void getOffsets(Rect outRect, View view, RecyclerView parent) {
        outRect.set(0, 0, 0, 0);
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (position == RecyclerView.NO_POSITION || adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            int spanCount = gridLayoutManager.getSpanCount();
            GridLayoutManager.SpanSizeLookup lookup = gridLayoutManager.getSpanSizeLookup();
            int spanIndex = lookup.getSpanIndex(position, spanCount);
            int spanSize = lookup.getSpanSize(position);
            int group = lookup.getSpanGroupIndex(position, spanCount);
            boolean vertical = gridLayoutManager.getOrientation() == RecyclerView.VERTICAL;
            // Each column gives up the same share of the gaps, so all columns keep one width:
            // with 3 columns and a 10px gap the insets are (0,6.7),(3.3,3.3),(6.7,0).
            int start = spanIndex * size / spanCount;
            int end = size - (spanIndex + spanSize) * size / spanCount;
            int before = group > 0 ? size : 0;
            if (vertical) {
                outRect.set(start, before, end, 0);
            } else {
                outRect.set(before, start, 0, end);
            }
        } else if (layoutManager instanceof LinearLayoutManager) {
            if (position == itemCount - 1) {
                return;
            }
            if (((LinearLayoutManager) layoutManager).getOrientation() == RecyclerView.HORIZONTAL) {
                outRect.right = size;
            } else {
                outRect.bottom = size;
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (paint.getColor() == 0) {
            return;
        }
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getOffsets(offsets, child, parent);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left = child.getLeft() - params.leftMargin + Math.round(child.getTranslationX());
            int top = child.getTop() - params.topMargin + Math.round(child.getTranslationY());
            int right = child.getRight() + params.rightMargin + Math.round(child.getTranslationX());
            int bottom = child.getBottom() + params.bottomMargin + Math.round(child.getTranslationY());
            // Fills the strips this decoration added around the child.
            if (offsets.left > 0) {
                c.drawRect(left - offsets.left, top, left, bottom, paint);
            }
            if (offsets.right > 0) {
                c.drawRect(right, top, right + offsets.right, bottom, paint);
            }
            if (offsets.top > 0) {
                c.drawRect(left - offsets.left, top - offsets.top, right + offsets.right, top, paint);
            }
            if (offsets.bottom > 0) {
                c.drawRect(left - offsets.left, bottom, right + offsets.right, bottom + offsets.bottom, paint);
            }
        }
    }
}
