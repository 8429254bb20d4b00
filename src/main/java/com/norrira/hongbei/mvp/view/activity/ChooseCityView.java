/*
 * Extends BaseView with one callback that receives the city list as City objects.
 */
package com.norrira.hongbei.mvp.view.activity;

import com.norrira.hongbei.bean.City;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

public interface ChooseCityView extends BaseView {

    /**
     * 获取城市列表成功
     *
     * @param cityList 城市列表
     */
    void onCityListSuccess(List<City> cityList);

}
