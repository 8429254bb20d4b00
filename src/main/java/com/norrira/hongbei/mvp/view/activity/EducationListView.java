package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.FilterInfo;
import com.norrira.hongbei.bean.SchoolInfo;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

/**
 * School list view with banners and filter tags. Its list callback has an isRefresh flag that
 * marks a result that replaces the list.
 */
public interface EducationListView extends BaseView {

    /**
     * Receives the banner entries for the school page.
     */
    void onSchoolBannerSuccess(List<GetBannerListResponse.Bannerinfo> bannerinfoList);


    /**
     * 获取教育列表数据成功
     *
     * @param schoolInfoList 教育列表数据
     */
    void onSchoolListSuccess(List<SchoolInfo> schoolInfoList, boolean isRefresh);

    /**
     * 获取教育选项数据成功
     *
     * @param classifyList 分类标签数据
     */
    void onClassifyListSuccess(List<FilterInfo> classifyList);

    /**
     * 数据请求失败
     */
    void onLoadingEmpty();

}
