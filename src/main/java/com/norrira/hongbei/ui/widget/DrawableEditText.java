/*
 * Adds no behaviour of its own: each constructor passes straight to AppCompatEditText, so any
 * icons come from the drawable attributes that EditText already supports in layouts.
 */
package com.norrira.hongbei.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 输入框（可带四周图标，如搜索框左侧的放大镜）
 */
public class DrawableEditText extends AppCompatEditText {

    public DrawableEditText(Context context) {
        super(context);
    }

    public DrawableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
