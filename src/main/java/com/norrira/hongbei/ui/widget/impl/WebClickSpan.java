/*
 * A clickable span that forwards each click on its text to one SpanClickListener and draws that
 * text in a transparent color.
 */
package com.norrira.hongbei.ui.widget.impl;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

public class WebClickSpan extends ClickableSpan {

    private SpanClickListener spanClickListener;

    public interface SpanClickListener {
        void onSpanClick();
    }

    public WebClickSpan(SpanClickListener spanClickListener) {
        this.spanClickListener = spanClickListener;
    }

    @Override
    public void onClick(@NonNull View widget) {
        spanClickListener.onSpanClick();
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // The superclass is not called, so neither the link color nor the underline is applied;
        // the spanned text is invisible but still takes clicks.
        ds.setColor(Color.TRANSPARENT);
    }
}
