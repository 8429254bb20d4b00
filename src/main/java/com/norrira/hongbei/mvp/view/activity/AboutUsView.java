/*
 * View contract extending BaseView with one callback that receives the about-us content as an
 * AboutUsResponse.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.response.AboutUsResponse;
import com.norrira.hongbei.mvp.base.BaseView;

public interface AboutUsView extends BaseView {

    /**
     * 获取关于我们信息成功
     *
     * @param aboutUsResponse 关于我们信息
     */
    void onAboutUsInfoSuccess(AboutUsResponse aboutUsResponse);

}
