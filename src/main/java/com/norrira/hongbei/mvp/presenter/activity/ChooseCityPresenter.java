/*
 * Supplies the city picker with cities from two sources: the province list held by BaseApplication
 * and the SQLite store behind SQLiteModel. getcity flattens every province's cities into the
 * shared cities list, tags each city with the first character of its pinyin and sorts the list.
 * search filters the same source by name. Both reuse one list object and pass it to the view.
 * getCities and searchCity instead query the database asynchronously and hand the results to the
 * view from LitePal's callback.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import com.github.promeg.pinyinhelper.Pinyin;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.bean.City;
import com.norrira.hongbei.bean.Province;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.SQLiteModel;
import com.norrira.hongbei.mvp.view.activity.ChooseCityView;
import com.norrira.hongbei.utils.LogUtil;
import com.norrira.hongbei.utils.PinyinComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.litepal.crud.callback.FindMultiCallback;

public class ChooseCityPresenter extends BasePresenter<ChooseCityView> {
    /**
     * getcity and search both clear this list and refill it, then pass this same instance to the
     * view.
     */
    private List<City> cities = new ArrayList<>();

    public void init(){
        getcity();
    }

    public void getcity() {
        // While the application has no province list yet, the user is asked to wait and the view
        // keeps its current list.
        if (BaseApplication.getInstance().getResponsedata().getList()==null){
            getView().showToast("数据加载中，请稍后");
            return;
        }
        cities.clear();
        for (int i = 0; i <BaseApplication.getInstance().getResponsedata().getList().size(); i++) {
            cities.addAll(BaseApplication.getInstance().getResponsedata().getList().get(i).getCity());
        }
        for (int i = 0; i < cities.size(); i++) {
            // Pinyin syllables are joined with no separator, and the first character of the result
            // becomes the city's first letter.
            String text=Pinyin.toPinyin(cities.get(i).getName(), "");
            cities.get(i).setFirstLetter(text.substring(0, 1));
        }
        // Sorting happens after the letters are set, so PinyinComparator sees the values assigned
        // just above.
        Collections.sort(cities,new PinyinComparator());
        getView().onCityListSuccess(cities);
    }
    /**
     * A city matches when its raw name contains s; pinyin is not matched, and first letters are
     * not recomputed here.
     */
    public void search(String s) {
        if (BaseApplication.getInstance().getResponsedata().getList()==null){
            getView().showToast("数据加载中，请稍后");
            return;
        }
        cities.clear();
        for (int i = 0; i <BaseApplication.getInstance().getResponsedata().getList().size(); i++) {
            Province province = BaseApplication.getInstance().getResponsedata().getList().get(i);
            for (int j = 0; j <province.getCity().size(); j++) {
                if (province.getCity().get(j).getName().contains(s)){
                    cities.add(province.getCity().get(j));
                }
            }
        }
        Collections.sort(cities,new PinyinComparator());
        getView().onCityListSuccess(cities);
    }

    public void getCities(){
        SQLiteModel.getCities(new FindMultiCallback<City>() {
            @Override
            public void onFinish(List<City> list) {
                // A null or empty result is only logged, so the view gets no call and keeps what
                // it showed before.
                if (list == null || list.size()==0){
                    LogUtil.e(TAG,"获取城市信息有误");
                    return;
                }
                Collections.sort(list,new PinyinComparator());
                getView().onCityListSuccess(list);
            }
        });
    }

    public void searchCity(String text){
        SQLiteModel.searchCity(text, new FindMultiCallback<City>() {
            @Override
            public void onFinish(List<City> list) {
                // Results go straight to the view, with no sort and no null check.
                getView().onCityListSuccess(list);
            }
        });
    }

}
