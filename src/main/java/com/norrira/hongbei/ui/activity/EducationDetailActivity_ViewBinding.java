/*
 * Fills EducationDetailActivity's title-bar, RecyclerView and LinearLayout fields by looking up
 * ids in a root view. Clicks on ivBackTitle are sent through a debounced listener to the
 * activity's onViewClicked. Only that view is saved here, because it is the only one with a
 * listener to detach. unbind sets the activity's fields to null, removes the listener and may run
 * only once.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

public class EducationDetailActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind, and null here means the bindings were already cleared.
   */
  private EducationDetailActivity target;

  /**
   * Kept so unbind can detach the click listener after target.ivBackTitle has been set to null.
   */
  private View ivBackTitleView;

  /**
   * Searches from the window's decor view, so the activity's content layout must already be set.
   */
  public EducationDetailActivity_ViewBinding(EducationDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of another class, makes the lookup throw IllegalStateException naming
   * the field, so the layout must contain all thirteen ids with matching view classes.
   */
  public EducationDetailActivity_ViewBinding(final EducationDetailActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    ivBackTitleView = view;
    // The debounced listener drops clicks that arrive before the main thread re-enables clicking,
    // so repeated taps on the back arrow reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.tvRightFunction = Utils.findRequiredViewAsType(source, R.id.tv_right_function, "field 'tvRightFunction'", AppCompatTextView.class);
    target.ivRightFunction = Utils.findRequiredViewAsType(source, R.id.iv_right_function, "field 'ivRightFunction'", AppCompatImageView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rv_course, "field 'rvCourse'", RecyclerView.class);
    target.linearCourse = Utils.findRequiredViewAsType(source, R.id.linear_course, "field 'linearCourse'", LinearLayout.class);
    target.rvStudent = Utils.findRequiredViewAsType(source, R.id.rv_student, "field 'rvStudent'", RecyclerView.class);
    target.linearStudent = Utils.findRequiredViewAsType(source, R.id.linear_student, "field 'linearStudent'", LinearLayout.class);
    target.rvTeacher = Utils.findRequiredViewAsType(source, R.id.rv_teacher, "field 'rvTeacher'", RecyclerView.class);
    target.linearTeacher = Utils.findRequiredViewAsType(source, R.id.linear_teacher, "field 'linearTeacher'", LinearLayout.class);
    target.rvRoom = Utils.findRequiredViewAsType(source, R.id.rv_room, "field 'rvRoom'", RecyclerView.class);
    target.linearRoom = Utils.findRequiredViewAsType(source, R.id.linear_room, "field 'linearRoom'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EducationDetailActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.tvRightFunction = null;
    target.ivRightFunction = null;
    target.layoutTitleBar = null;
    target.rvCourse = null;
    target.linearCourse = null;
    target.rvStudent = null;
    target.linearStudent = null;
    target.rvTeacher = null;
    target.linearTeacher = null;
    target.rvRoom = null;
    target.linearRoom = null;

    // Detached through the saved view because target.ivBackTitle is already null. The listener
    // captures target, so leaving it attached would keep the activity reachable from the view.
    ivBackTitleView.setOnClickListener(null);
    ivBackTitleView = null;
  }
}
