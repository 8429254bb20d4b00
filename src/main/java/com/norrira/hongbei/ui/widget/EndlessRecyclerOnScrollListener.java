package com.norrira.hongbei.ui.widget;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 上拉加载更多：向下滑动到最后一个条目显示时回调onLoadMore
 * It fires once each time the last row comes into view while scrolling forward (or once more when
 * the list has grown and the end is reached again). Works with LinearLayoutManager and
 * GridLayoutManager.
 */
public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {

    /**
     * 最后一个条目是否已经显示（已回调过）
     */
    private boolean reachedEnd = false;

    /**
     * 回调时的条目数
     */
    private int lastItemCount = -1;

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // Only a forward scroll (down, or right for a horizontal list) can load more.
        if (dy <= 0 && dx <= 0) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int itemCount = layoutManager.getItemCount();
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        if (itemCount > 0 && lastVisible >= itemCount - 1) {
            if (!reachedEnd || itemCount != lastItemCount) {
                reachedEnd = true;
                lastItemCount = itemCount;
                onLoadMore();
            }
        } else {
            reachedEnd = false;
        }
    }

    /**
     * 加载更多
     */
    public abstract void onLoadMore();
}
