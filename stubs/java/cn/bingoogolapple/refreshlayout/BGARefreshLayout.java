// Stand-in for BGARefreshLayout's cn.bingoogolapple.refreshlayout.BGARefreshLayout (the served
// 1.1.7 is built on android.support and cannot run beside androidx): a pull-to-refresh and
// load-more container.
package cn.bingoogolapple.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

/**
 * Holds one content view (its child in the layout). With a delegate and a view holder set:
 * pulling down while the content is at its top shows the holder's header, and releasing past the
 * header's height starts refreshing (delegate.onBGARefreshLayoutBeginRefreshing) until
 * endRefreshing(); reaching the bottom of the content (a RecyclerView scrolled to its end, or a
 * drag up at the bottom) asks the delegate to load more, and when it answers true the layout
 * stays loading (with the footer, if shown) until endLoadingMore(). beginRefreshing() and
 * beginLoadingMore() start the same from code. Everything runs on the main thread.
 */
public class BGARefreshLayout extends LinearLayout {

    public interface BGARefreshLayoutDelegate {
        /**
         * Refresh started; end it with endRefreshing().
         */
        void onBGARefreshLayoutBeginRefreshing(BGARefreshLayout refreshLayout);

        /**
         * The content reached its end. Return true to stay in the loading state until
         * endLoadingMore(), false to stay idle.
         */
        boolean onBGARefreshLayoutBeginLoadingMore(BGARefreshLayout refreshLayout);
    }

    private enum RefreshStatus {
        IDLE, PULL_DOWN, RELEASE_REFRESH, REFRESHING
    }

    private BGARefreshLayoutDelegate mDelegate;
    private BGARefreshViewHolder mRefreshViewHolder;
    private View mHeaderView;
    private View mFooterView;
    private boolean mIsShowLoadingMoreView;
    private RefreshStatus mStatus = RefreshStatus.IDLE;
    private boolean mIsLoadingMore;
    private RecyclerView mRecyclerView;

    private final int mTouchSlop;
    private float mDownY;
    private boolean mPulling;
    /**
     * One load-more request per gesture.
     */
    private boolean mLoadMoreAskedInGesture;

    private final RecyclerView.OnScrollListener mScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            if (dy > 0 && !recyclerView.canScrollVertically(1) && !mLoadMoreAskedInGesture) {
                mLoadMoreAskedInGesture = true;
                beginLoadingMore();
            }
        }
    };

    public BGARefreshLayout(Context context) {
        this(context, null);
    }

    public BGARefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        View content = getContentView();
        if (content == null) {
            return;
        }
        // The content takes the height left by the header and the footer.
        ViewGroup.LayoutParams params = content.getLayoutParams();
        if (params instanceof LayoutParams && params.height == ViewGroup.LayoutParams.MATCH_PARENT) {
            params.height = 0;
            ((LayoutParams) params).weight = 1;
            content.setLayoutParams(params);
        }
        mRecyclerView = findRecyclerView(content);
        if (mRecyclerView != null) {
            mRecyclerView.addOnScrollListener(mScrollListener);
        }
    }

    public void setDelegate(BGARefreshLayoutDelegate delegate) {
        mDelegate = delegate;
    }

    public void setRefreshViewHolder(BGARefreshViewHolder refreshViewHolder) {
        if (mHeaderView != null) {
            removeView(mHeaderView);
        }
        if (mFooterView != null) {
            removeView(mFooterView);
        }
        mRefreshViewHolder = refreshViewHolder;
        mHeaderView = refreshViewHolder.getRefreshHeaderView();
        addView(mHeaderView, 0, new LayoutParams(LayoutParams.MATCH_PARENT, 0));
        mFooterView = refreshViewHolder.getLoadMoreFooterView();
        mFooterView.setVisibility(GONE);
        addView(mFooterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        refreshViewHolder.changeToIdle();
    }

    /**
     * Whether the footer shows while loading more.
     */
    public void setIsShowLoadingMoreView(boolean isShowLoadingMoreView) {
        mIsShowLoadingMoreView = isShowLoadingMoreView;
    }

    public boolean isRefreshing() {
        return mStatus == RefreshStatus.REFRESHING;
    }

    public boolean isLoadingMore() {
        return mIsLoadingMore;
    }

    /**
     * Starts refreshing as if the user had pulled: shows the header and calls the delegate.
     * Nothing happens while refreshing or loading more.
     */
    public void beginRefreshing() {
        if (mStatus == RefreshStatus.REFRESHING || mIsLoadingMore) {
            return;
        }
        mStatus = RefreshStatus.REFRESHING;
        if (mRefreshViewHolder != null) {
            setHeaderHeight(mRefreshViewHolder.getRefreshHeaderHeight());
            mRefreshViewHolder.changeToRefreshing();
        }
        if (mDelegate != null) {
            mDelegate.onBGARefreshLayoutBeginRefreshing(this);
        }
    }

    /**
     * Ends a refresh; does nothing when none is running.
     */
    public void endRefreshing() {
        if (mStatus != RefreshStatus.REFRESHING) {
            return;
        }
        mStatus = RefreshStatus.IDLE;
        setHeaderHeight(0);
        if (mRefreshViewHolder != null) {
            mRefreshViewHolder.onEndRefreshing();
            mRefreshViewHolder.changeToIdle();
        }
    }

    /**
     * Asks the delegate to load more, as when the content reaches its end. Nothing happens
     * without a delegate, while refreshing or loading more, or when the view holder has loading
     * more switched off.
     */
    public void beginLoadingMore() {
        if (mDelegate == null || mIsLoadingMore || mStatus != RefreshStatus.IDLE
                || (mRefreshViewHolder != null && !mRefreshViewHolder.isLoadingMoreEnabled())) {
            return;
        }
        if (mDelegate.onBGARefreshLayoutBeginLoadingMore(this)) {
            mIsLoadingMore = true;
            if (mIsShowLoadingMoreView && mFooterView != null) {
                mFooterView.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Ends loading more; does nothing when no load is running.
     */
    public void endLoadingMore() {
        if (!mIsLoadingMore) {
            return;
        }
        mIsLoadingMore = false;
        if (mFooterView != null) {
            mFooterView.setVisibility(GONE);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = ev.getY();
                mPulling = false;
                mLoadMoreAskedInGesture = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mDownY;
                if (dy > mTouchSlop && canPull() && !canScroll(getContentView(), -1)) {
                    mPulling = true;
                    mStatus = RefreshStatus.PULL_DOWN;
                    mRefreshViewHolder.changeToPullDown();
                    return true;
                }
                if (dy < -mTouchSlop && !mLoadMoreAskedInGesture && !canScroll(getContentView(), 1)) {
                    mLoadMoreAskedInGesture = true;
                    beginLoadingMore();
                }
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownY = event.getY();
                mPulling = false;
                mLoadMoreAskedInGesture = false;
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (!mPulling) {
                    if (event.getY() - mDownY > mTouchSlop && canPull() && !canScroll(getContentView(), -1)) {
                        mPulling = true;
                        mStatus = RefreshStatus.PULL_DOWN;
                        mRefreshViewHolder.changeToPullDown();
                    } else {
                        return super.onTouchEvent(event);
                    }
                }
                // Half the finger's travel, as a resistance.
                int distance = Math.max(0, (int) ((event.getY() - mDownY - mTouchSlop) / 2));
                int threshold = mRefreshViewHolder.getRefreshHeaderHeight();
                setHeaderHeight(Math.min(distance, threshold * 2));
                mRefreshViewHolder.handleScale(Math.min(1f, distance / (float) threshold), distance);
                RefreshStatus status = distance >= threshold ? RefreshStatus.RELEASE_REFRESH : RefreshStatus.PULL_DOWN;
                if (status != mStatus) {
                    mStatus = status;
                    if (status == RefreshStatus.RELEASE_REFRESH) {
                        mRefreshViewHolder.changeToReleaseRefresh();
                    } else {
                        mRefreshViewHolder.changeToPullDown();
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!mPulling) {
                    return super.onTouchEvent(event);
                }
                mPulling = false;
                if (mStatus == RefreshStatus.RELEASE_REFRESH && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    mStatus = RefreshStatus.IDLE;
                    beginRefreshing();
                } else {
                    mStatus = RefreshStatus.IDLE;
                    setHeaderHeight(0);
                    mRefreshViewHolder.changeToIdle();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    /**
     * A pull can start only with a delegate and a view holder, while idle.
     */
    private boolean canPull() {
        return mDelegate != null && mRefreshViewHolder != null && mStatus == RefreshStatus.IDLE && !mIsLoadingMore;
    }

    private void setHeaderHeight(int height) {
        if (mHeaderView == null) {
            return;
        }
        ViewGroup.LayoutParams params = mHeaderView.getLayoutParams();
        params.height = height;
        mHeaderView.setLayoutParams(params);
    }

    /**
     * The first child that is neither the header nor the footer.
     */
    private View getContentView() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mHeaderView && child != mFooterView) {
                return child;
            }
        }
        return null;
    }

    /**
     * Whether the view, or a shown view inside it, can still scroll in that direction (-1 up,
     * 1 down); a collapsed AppBarLayout counts as able to scroll up.
     */
    private static boolean canScroll(View view, int direction) {
        if (view == null || view.getVisibility() != VISIBLE) {
            return false;
        }
        if (view.canScrollVertically(direction)) {
            return true;
        }
        if (direction < 0 && view instanceof AppBarLayout && view.getTop() < 0) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (canScroll(group.getChildAt(i), direction)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
