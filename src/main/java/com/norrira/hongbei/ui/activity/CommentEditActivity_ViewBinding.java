/*
 * Looks up the comment-editing activity's views by id, casts each to the type of its matching
 * field and assigns it. Clicks on the back icon and the submit button go to the activity's one
 * onViewClicked handler, which tells them apart by view id. The clickable views are also kept in
 * this object so unbind can detach their listeners after clearing every bound field, and unbind
 * may run only once.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.RatingBar;

public class CommentEditActivity_ViewBinding implements Unbinder {
  private CommentEditActivity target;

  private View ivBackTitleView;

  private View btnSubmitView;

  public CommentEditActivity_ViewBinding(CommentEditActivity target) {
    // Uses the window's decor view as the search root, so the content layout must already be set;
    // a required id missing from it makes the lookup throw.
    this(target, target.getWindow().getDecorView());
  }

  public CommentEditActivity_ViewBinding(final CommentEditActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    // Kept only so unbind can remove this listener later.
    ivBackTitleView = view;
    // The debouncing listener drops further clicks until the main thread has handled the first
    // one, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", AppCompatEditText.class);
    target.tvTextCount = Utils.findRequiredViewAsType(source, R.id.tv_text_count, "field 'tvTextCount'", AppCompatTextView.class);
    target.rvPicture = Utils.findRequiredViewAsType(source, R.id.rv_picture, "field 'rvPicture'", RecyclerView.class);
    target.ratingbar1 = Utils.findRequiredViewAsType(source, R.id.ratingbar1, "field 'ratingbar1'", RatingBar.class);
    // The submit button has no field, so only its view is kept, for unbind.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CommentEditActivity target = this.target;
    // Clearing target first makes a second unbind fail at once instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.layoutTitleBar = null;
    target.rvGoods = null;
    target.etRemark = null;
    target.tvTextCount = null;
    target.rvPicture = null;
    target.ratingbar1 = null;

    // Removing the listeners drops the references to the activity that the views hold through the
    // anonymous listener classes.
    ivBackTitleView.setOnClickListener(null);
    ivBackTitleView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
