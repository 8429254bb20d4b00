/*
 * Map screen presenter adding nothing beyond the base presenter.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.view.activity.AmapView;

public class AmapPresenter extends BasePresenter<AmapView> {
}
