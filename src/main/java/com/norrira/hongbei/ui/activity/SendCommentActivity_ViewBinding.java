/*
 * Fills SendCommentActivity's five annotated view fields from views looked up by id under a root
 * view, defaulting to the window's decor view. Both the back arrow and the send button forward
 * clicks to the same onViewClicked, which tells them apart by id. Each clickable view is held in
 * its own field, view7f080127 or view7f080115, so unbind can detach both listeners. unbind works
 * only once and throws if called again.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

public class SendCommentActivity_ViewBinding implements Unbinder {
  private SendCommentActivity target;

  private View view7f080127;

  private View view7f080115;

  @UiThread
  public SendCommentActivity_ViewBinding(SendCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SendCommentActivity_ViewBinding(final SendCommentActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    view7f080127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.idEt = Utils.findRequiredViewAsType(source, R.id.id_et, "field 'idEt'", EditText.class);
    // Reuses the local view variable for the second clickable view after the back arrow's view has
    // been saved in its field.
    view = Utils.findRequiredView(source, R.id.id_send, "field 'idSend' and method 'onViewClicked'");
    target.idSend = Utils.castView(view, R.id.id_send, "field 'idSend'", TextView.class);
    view7f080115 = view;
    // Debounced like the back arrow, so a quick double tap on send reaches onViewClicked once and
    // sends a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tvTextCount'", AppCompatTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SendCommentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.idEt = null;
    target.idSend = null;
    target.tvTextCount = null;

    view7f080127.setOnClickListener(null);
    view7f080127 = null;
    // Both listeners are removed so neither view keeps a reference to the activity through its
    // click handler.
    view7f080115.setOnClickListener(null);
    view7f080115 = null;
  }
}
