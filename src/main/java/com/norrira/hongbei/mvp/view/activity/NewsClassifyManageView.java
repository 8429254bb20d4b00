/*
 * Extends BaseView for managing news columns: types arrive as a NewsTypeListResponse, and a
 * data-less call confirms that the user's column selection was saved.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.response.NewsTypeListResponse;
import com.norrira.hongbei.mvp.base.BaseView;

public interface NewsClassifyManageView extends BaseView {

    /**
     * 获取资讯类型
     *
     * @param newsTypeListResponse 资讯类型
     */
    void onNewsTypeSuccess(NewsTypeListResponse newsTypeListResponse);

    /**
     * 更新自己选择栏目成功
     */
    void onUpdateTypeSuccess();

}
