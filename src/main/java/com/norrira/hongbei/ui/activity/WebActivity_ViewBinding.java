/*
 * Binds WebActivity to its layout: the constructor finds the back icon, title text and WebView by
 * id within the source view, stores each one on the activity, and sends debounced back-icon taps
 * to onViewClicked. The single-argument constructor uses the window's decor view as that source.
 * unbind() nulls those fields and removes the listener, and a second call throws
 * IllegalStateException.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

/**
 * @see WebActivity
 */
public class WebActivity_ViewBinding implements Unbinder {
    private WebActivity target;
    private View ivBackTitleView;

    public WebActivity_ViewBinding(WebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebActivity_ViewBinding(WebActivity target, View source) {
        this.target = target;
        View view;
        // The back icon is looked up once and serves both as the field and as the click target, so
        // a single missing id fails for both.
        view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
        target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
        ivBackTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
    }

    @Override
    public void unbind() {
        WebActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBackTitle = null;
        target.tvNameTitle = null;
        target.webView = null;

        ivBackTitleView.setOnClickListener(null);
        ivBackTitleView = null;
    }
}
