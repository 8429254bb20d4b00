/*
 * Extends BaseView with one callback that receives the news categories as NewsTypeInfo items.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.NewsTypeInfo;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

public interface NewsView extends BaseView {

    /**
     * 获取新闻类型成功
     *
     * @param newsTypeInfoList 新闻类型
     */
    void onNewsTypeListSuccess(List<NewsTypeInfo> newsTypeInfoList);

}
