/*
 * Marker view that extends BaseView and declares no methods of its own.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.mvp.base.BaseView;

public interface AmapView extends BaseView {
}
