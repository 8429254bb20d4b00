// Stand-in for the MultipleStatusView library's com.classic.common.MultipleStatusView (the library
// is not served here).
package com.classic.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A container that shows either its content (the children from the layout) or an empty view in
 * their place. It starts with the content shown.
 */
public class MultipleStatusView extends FrameLayout {
    private View emptyView;
    /**
     * Content children that showEmpty hid, shown again by showContent.
     */
    private final List<View> hiddenContent = new ArrayList<>();

    public MultipleStatusView(Context context) {
        this(context, null);
    }

    public MultipleStatusView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MultipleStatusView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Hides the content and shows the empty view (a centred "暂无数据").
     */
    public void showEmpty() {
        if (emptyView == null) {
            TextView textView = new TextView(getContext());
            textView.setText("暂无数据");
            textView.setGravity(Gravity.CENTER);
            emptyView = textView;
            addView(emptyView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != emptyView && child.getVisibility() != GONE) {
                child.setVisibility(GONE);
                hiddenContent.add(child);
            }
        }
        emptyView.setVisibility(VISIBLE);
    }

    /**
     * Shows the content again and hides the empty view.
     */
    public void showContent() {
        for (View child : hiddenContent) {
            child.setVisibility(VISIBLE);
        }
        hiddenContent.clear();
        if (emptyView != null) {
            emptyView.setVisibility(GONE);
        }
    }
}
