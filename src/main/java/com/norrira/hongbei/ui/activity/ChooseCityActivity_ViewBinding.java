/*
 * Wires the city picker's views into its fields and its back button to onViewClicked, and undoes
 * both on unbind. Each lookup throws with a message naming the field if the view is missing or has
 * another type. unbind clears the fields and the listener, and calling it a second time throws.
 */
package com.norrira.hongbei.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norrira.hongbei.R;
import com.norrira.hongbei.ui.widget.DrawableEditText;
import com.norrira.hongbei.ui.widget.LetterListView;

public class ChooseCityActivity_ViewBinding implements Unbinder {
  private ChooseCityActivity target;

  /**
   * Kept only so unbind can detach the back button's click listener.
   */
  private View view7f080127;

  public ChooseCityActivity_ViewBinding(ChooseCityActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public ChooseCityActivity_ViewBinding(final ChooseCityActivity target, View source) {
    this.target = target;

    View view;
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", DrawableEditText.class);
    target.letterListView = Utils.findRequiredViewAsType(source, R.id.letter_list_view, "field 'letterListView'", LetterListView.class);
    target.rvCities = Utils.findRequiredViewAsType(source, R.id.rv_cities, "field 'rvCities'", RecyclerView.class);
    target.tvLetter = Utils.findRequiredViewAsType(source, R.id.tv_letter, "field 'tvLetter'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back_title, "method 'onViewClicked'");
    view7f080127 = view;
    // The debouncing listener ignores repeat taps that arrive too quickly, so a fast double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChooseCityActivity target = this.target;
    // A null target means unbind already ran, so a second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etSearch = null;
    target.letterListView = null;
    target.rvCities = null;
    target.tvLetter = null;

    view7f080127.setOnClickListener(null);
    view7f080127 = null;
  }
}
