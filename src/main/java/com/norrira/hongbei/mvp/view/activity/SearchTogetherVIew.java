/*
 * A single callback that delivers a list of EmployResponse.ListBean entries to the screen.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.response.EmployResponse;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

public interface SearchTogetherVIew extends BaseView {
    void onBrandListSuccess(List<EmployResponse.ListBean> brandInfos);
}
