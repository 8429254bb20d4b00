// Stand-in for BGARefreshLayout's cn.bingoogolapple.refreshlayout.BGARefreshViewHolder (the served
// 1.1.7 is built on android.support and cannot run beside androidx).
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The look of a BGARefreshLayout: a subclass gives the header shown while the user pulls down and
 * while refreshing, and follows the layout's states; the base class gives the footer shown while
 * loading more.
 */
public abstract class BGARefreshViewHolder {
    protected Context mContext;
    /**
     * Whether the layout may load more at all.
     */
    protected boolean mIsLoadingMoreEnabled;
    protected View mRefreshHeaderView;
    protected View mLoadMoreFooterView;

    public BGARefreshViewHolder(Context context, boolean isLoadingMoreEnabled) {
        mContext = context;
        mIsLoadingMoreEnabled = isLoadingMoreEnabled;
    }

    public boolean isLoadingMoreEnabled() {
        return mIsLoadingMoreEnabled;
    }

    /**
     * The header; the layout sets its height to the pulled distance.
     */
    public abstract View getRefreshHeaderView();

    /**
     * Pulled distance (px) past which a release starts refreshing; also the header's height while
     * refreshing.
     */
    public int getRefreshHeaderHeight() {
        return (int) (64 * mContext.getResources().getDisplayMetrics().density);
    }

    /**
     * While pulling: scale is moveYDistance / getRefreshHeaderHeight(), at most 1.
     */
    public abstract void handleScale(float scale, int moveYDistance);

    public abstract void changeToIdle();

    public abstract void changeToPullDown();

    public abstract void changeToReleaseRefresh();

    public abstract void changeToRefreshing();

    public abstract void onEndRefreshing();

    /**
     * The footer: a spinner and "加载中...".
     */
    public View getLoadMoreFooterView() {
        if (mLoadMoreFooterView == null) {
            LinearLayout footer = new LinearLayout(mContext);
            footer.setOrientation(LinearLayout.HORIZONTAL);
            footer.setGravity(Gravity.CENTER);
            int padding = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            footer.setPadding(0, padding, 0, padding);
            int size = (int) (20 * mContext.getResources().getDisplayMetrics().density);
            footer.addView(new ProgressBar(mContext), new LinearLayout.LayoutParams(size, size));
            TextView text = new TextView(mContext);
            text.setText("加载中...");
            text.setPadding(padding, 0, 0, 0);
            footer.addView(text);
            mLoadMoreFooterView = footer;
        }
        return mLoadMoreFooterView;
    }
}
