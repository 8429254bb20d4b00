/*
 * Adds no behaviour of its own: each constructor hands its arguments to AppCompatRadioButton, so
 * icons and checked state come only from the layout's drawable attributes and selectors.
 */
package com.norrira.hongbei.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * 单选按钮（可带四周图标，如支付方式图标）
 */
public class DrawableRadioButton extends AppCompatRadioButton {

    public DrawableRadioButton(Context context) {
        super(context);
    }

    public DrawableRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DrawableRadioButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
