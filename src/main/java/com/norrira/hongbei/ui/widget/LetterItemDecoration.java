/*
 * Draws a letter header bar above the first row of each group of cities in a RecyclerView.
 * getItemOffsets reserves headerHeight of space above each row where isGroupFirst holds, and
 * onDraw paints the bar and its letter into that space for each visible child. Both read the City
 * at a position from the BaseRecyclerViewAdapter list through getLetter. A group is a run of
 * adjacent rows with equal first letters, so the list must be sorted by letter for each letter to
 * get one header.
 */
package com.norrira.hongbei.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.hongbei.base.BaseRecyclerViewAdapter;
import com.norrira.hongbei.bean.City;
import com.norrira.hongbei.utils.DensityUtil;

import java.util.List;

/**
 * 城市列表的字母标题：每组首字母的第一个城市上方画一栏标题
 * The letters come from the adapter's list (City.getFirstLetter), so the decoration needs no data
 * of its own; a null or empty list draws nothing.
 */
public class LetterItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint bgPaint = new Paint();

    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 标题高度（px）
     */
    private final int headerHeight;

    /**
     * 文字左边距（px）
     */
    private final int textPadding;

    /**
     * @param bgColor      标题背景色
     * @param textColor    文字颜色
     * @param headerHeight 标题高度（dp）
     */
    public LetterItemDecoration(Context context, int bgColor, int textColor, float headerHeight) {
        bgPaint.setColor(bgColor);
        textPaint.setColor(textColor);
        // The letter size is fixed at 14dp and only the bar height comes from the caller, so a
        // headerHeight shorter than the text lets the letter spill past the bar.
        textPaint.setTextSize(DensityUtil.dipToPx(context, 14));
        this.headerHeight = DensityUtil.dipToPx(context, headerHeight);
        this.textPadding = DensityUtil.dipToPx(context, 15);
    }

    /**
     * 获取位置对应的首字母，没有时返回null
     */
    private String getLetter(RecyclerView parent, int position) {
        // Returns null for any other adapter type and for NO_POSITION (-1), which
        // getChildAdapterPosition gives for a view that is not bound to a position.
        if (!(parent.getAdapter() instanceof BaseRecyclerViewAdapter) || position < 0) {
            return null;
        }
        List<?> list = ((BaseRecyclerViewAdapter<?>) parent.getAdapter()).getList();
        // Positions past the end of the list and rows that are not City get no letter, and so
        // never get a header.
        if (list == null || position >= list.size() || !(list.get(position) instanceof City)) {
            return null;
        }
        return ((City) list.get(position)).getFirstLetter();
    }

    /**
     * 是否为一组的第一个
     */
    private boolean isGroupFirst(RecyclerView parent, int position) {
        String letter = getLetter(parent, position);
        if (letter == null) {
            return false;
        }
        // Compares each row with the row before it. For letters A,A,B at positions 0-2, position 0
        // is first because it is the top, 1 is not, and 2 is because B differs from A. A previous
        // row with a null letter also counts as different.
        return position == 0 || !letter.equals(getLetter(parent, position - 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // Only the top inset is set, so the reserved space sits above the row; onDraw uses the
        // same test to find that space.
        outRect.set(0, isGroupFirst(parent, position) ? headerHeight : 0, 0, 0);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (!isGroupFirst(parent, position)) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The bar's bottom is the child's top edge outside its margin, shifted by translationY
            // so the bar follows the row while it animates.
            int bottom = child.getTop() - params.topMargin + Math.round(child.getTranslationY());
            int top = bottom - headerHeight;
            c.drawRect(left, top, right, bottom, bgPaint);
            // Centres the text vertically in the header.
            float baseline = (top + bottom) / 2f - (fontMetrics.ascent + fontMetrics.descent) / 2f;
            // getLetter cannot return null here, because isGroupFirst is true only for a non-null
            // letter.
            c.drawText(getLetter(parent, position), left + textPadding, baseline, textPaint);
        }
    }
}
