/*
 * Adds no behaviour of its own: each constructor hands its arguments to AppCompatTextView, and the
 * two-argument one is the one used when the view is inflated from a layout.
 */
package com.norrira.hongbei.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 文字控件（可带四周图标，图标与选中状态由布局的drawable/selector决定）
 */
public class DrawableTextView extends AppCompatTextView {

    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
