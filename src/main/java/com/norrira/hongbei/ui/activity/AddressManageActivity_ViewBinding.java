/*
 * Binds five views of the address list screen into the activity's fields. Clicks on the back icon
 * and on the right-hand title action go to onViewClicked, where the activity switches on the view
 * id. Each lookup throws if its id is missing or the view has the wrong type, so the layout must
 * be set first. unbind clears the fields, detaches both listeners and refuses a second call.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;

public class AddressManageActivity_ViewBinding implements Unbinder {
  private AddressManageActivity target;

  private View view2131231015;

  private View view2131231411;

  @UiThread
  public AddressManageActivity_ViewBinding(AddressManageActivity target) {
    // Searches from the decor view so that any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManageActivity_ViewBinding(final AddressManageActivity target, View source) {
    this.target = target;

    View view;
    // This view is kept both as an activity field and in view2131231015, because it also carries a
    // click listener that unbind must remove.
    view = Utils.findRequiredView(source, R.id.iv_back_title, "field 'ivBackTitle' and method 'onViewClicked'");
    target.ivBackTitle = Utils.castView(view, R.id.iv_back_title, "field 'ivBackTitle'", AppCompatImageView.class);
    view2131231015 = view;
    // Passes the clicked view through, so one handler can serve both the back icon and the add
    // action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tv_name_title, "field 'tvNameTitle'", AppCompatTextView.class);
    target.layoutTitleBar = Utils.findRequiredViewAsType(source, R.id.layout_title_bar, "field 'layoutTitleBar'", ConstraintLayout.class);
    target.rvAddresses = Utils.findRequiredViewAsType(source, R.id.rv_addresses, "field 'rvAddresses'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_right_function, "field 'tvRightFunction' and method 'onViewClicked'");
    target.tvRightFunction = Utils.castView(view, R.id.tv_right_function, "field 'tvRightFunction'", AppCompatTextView.class);
    view2131231411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManageActivity target = this.target;
    // A second call throws because the fields below would be read through a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackTitle = null;
    target.tvNameTitle = null;
    target.layoutTitleBar = null;
    target.rvAddresses = null;
    target.tvRightFunction = null;

    // The anonymous listeners capture the activity; removing them drops that reference from the
    // views.
    view2131231015.setOnClickListener(null);
    view2131231015 = null;
    view2131231411.setOnClickListener(null);
    view2131231411 = null;
  }
}
