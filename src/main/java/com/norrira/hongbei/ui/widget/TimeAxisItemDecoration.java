package com.norrira.hongbei.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.norrira.hongbei.utils.DensityUtil;

/**
 * 物流时间轴：列表左侧留出一栏，画一条竖线，每个条目一个节点
 * The first node (the latest state) is red and larger, matching the red first row of
 * LogisticsAdapter; the others are grey.
 */
public class TimeAxisItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint nodePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * 左侧时间轴宽度（px）
     */
    private final int axisWidth;

    /**
     * 节点距条目顶部的距离（px）
     */
    private final int nodeTop;

    private final int nodeRadius;

    private final int firstNodeRadius;

    public TimeAxisItemDecoration(Context context) {
        axisWidth = DensityUtil.dipToPx(context, 40);
        nodeTop = DensityUtil.dipToPx(context, 20);
        nodeRadius = DensityUtil.dipToPx(context, 4);
        firstNodeRadius = DensityUtil.dipToPx(context, 6);
        linePaint.setColor(Color.parseColor("#E4E4E4"));
        linePaint.setStrokeWidth(Math.max(1, DensityUtil.dipToPx(context, 1)));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = axisWidth;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int count = parent.getAdapter() == null ? 0 : parent.getAdapter().getItemCount();
        float x = parent.getPaddingLeft() + axisWidth / 2f;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            float nodeY = child.getTop() + nodeTop;
            // Each row draws its part of the line, including the divider gap below it, so the line
            // is unbroken; it starts at the first node and stops at the last one.
            float lineTop = position == 0 ? nodeY : child.getTop();
            float lineBottom = position == count - 1 ? nodeY : child.getBottom() + getBottomOffset(parent, child);
            c.drawLine(x, lineTop, x, lineBottom, linePaint);
            nodePaint.setColor(position == 0 ? Color.RED : Color.parseColor("#999999"));
            c.drawCircle(x, nodeY, position == 0 ? firstNodeRadius : nodeRadius, nodePaint);
        }
    }

    /**
     * 条目下方分割线的高度
     */
    private int getBottomOffset(RecyclerView parent, View child) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        return layoutManager == null ? 0 : layoutManager.getBottomDecorationHeight(child);
    }
}
