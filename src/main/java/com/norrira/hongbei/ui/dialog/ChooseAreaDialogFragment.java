/*
 * Presents a bottom-anchored dialog with three linked wheels for choosing province, city and
 * district, and returns both the names and the ids of the choice. init reads the preselection keys
 * from the arguments, wires the wheels so that a change at one level reloads the next, and then
 * builds the province wheel from the application's cached area data. The provinces, cities and
 * areas lists must stay index-aligned with their wheels, because confirm reads ids by wheel
 * position. A second set of loaders fills the same wheels and lists from the local LitePal tables
 * on an IO thread, chaining province, city and area through their onNext callbacks.
 */
package com.norrira.hongbei.ui.dialog;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.base.BaseDialogFragment;
import com.norrira.hongbei.bean.City;
import com.norrira.hongbei.bean.Province;
import com.norrira.hongbei.bean.response.AreaResponse;
import com.norrira.hongbei.bean.response.area;
import com.norrira.hongbei.ui.widget.StringWheelView;
import com.norrira.hongbei.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

/**
 * Describe: 选择地区(省市区)对话框
 */
public class ChooseAreaDialogFragment extends BaseDialogFragment {

    @BindView(R.id.wheel_province)
    StringWheelView wheelProvince;
    @BindView(R.id.wheel_city)
    StringWheelView wheelCity;
    @BindView(R.id.wheel_area)
    StringWheelView wheelArea;
    //省，市，区的数据集合
    private List<Province> provinces = new ArrayList<>();
    /**
     * Replaced, not copied, by initcity; it holds the cities of the currently selected province in
     * the same order as wheelCity.
     */
    private List<City> cities = new ArrayList<>();
    /**
     * Kept in the same order as wheelArea; the confirm handler reads the area id from it by wheel
     * position.
     */
    private List<area> areas = new ArrayList<>();
    //从bundle获得的 省，市，区

    private String province;
    /**
     * With province above and area below, these are the preselection keys: the init* methods match
     * them against ids, while the *Data loaders match the same fields against names.
     */
    private String city;
    private String area;

    private OnAreaResultListener onAreaResultListener;


    @Override
    public int getDialogLayoutId() {
        return R.layout.dialog_choose_area;
    }

    /**
     * 逻辑中需要获取arguments中的bundle，传递过来的省市数据
     */
    @Override
    public void init(View view, Bundle savedInstanceState) {

        Bundle arguments = getArguments();
        // Missing arguments leave all three keys null, and indexOf(null) finds no match unless an
        // entry is null.
        if (arguments != null) {
            province = arguments.getString("bundle_province");
            city = arguments.getString("bundle_city");
            area = arguments.getString("bundle_area");
        }


        // A province change rebuilds the city wheel, which in turn rebuilds the area wheel through
        // initarea.
        wheelProvince.setOnStringChangeListener(new StringWheelView.OnStringChangeListener() {
            @Override
            public void onStringChange(String item, int itemPosition) {
                initcity(itemPosition);
            }
        });
        wheelCity.setOnStringChangeListener(new StringWheelView.OnStringChangeListener() {
            @Override
            public void onStringChange(String item, int itemPosition) {
                initarea(itemPosition);

            }
        });
        // Runs after the listeners are attached; initProvince itself calls initcity, which calls
        // initarea, so the first load does not depend on the listeners firing.
        initProvince();

    }

    /**
     * The areas offered: the application's cached shop areas.
     */
    protected AreaResponse getAreaData() {
        return BaseApplication.getInstance().getResponsedata();
    }

    private void initProvince() {
        // addAll appends, so this list matches the wheel's positions only while provinces starts
        // out empty.
        provinces.addAll(getAreaData().getList());

        // An empty source leaves all three wheels without data and skips the city and area loads.
        if (provinces == null || provinces.size() == 0) {
            return;
        }

        ArrayList<String> provinceNames = new ArrayList<>(provinces.size());
        // Names and ids are built in the same order; for example, ids ["11","12","13"] with the
        // key "12" give index 1, so the second name is preselected.
        ArrayList<String> provinceIds = new ArrayList<>(provinces.size());
        for (Province p : provinces) {
            provinceNames.add(p.getName());
            provinceIds.add(p.getId());
        }

        // Preselects the province whose id the arguments hold (the callers pass the ids they
        // stored). indexOf yields -1 when it is absent.
        wheelProvince.initData(provinceNames, provinceIds.indexOf(province));
        // Cities are loaded for the selected province here. Later wheel changes reload them.
        initcity(wheelProvince.getSelectPosition());
    }

    /**
     * Rebuilds the city wheel for the province at itemPosition, reading the cached area data
     * directly, so itemPosition must be a valid index into that list.
     */
    private void initcity(int itemPosition) {

        // get throws IndexOutOfBoundsException for a negative position or one past the end of the
        // list.
        List<City> newCities = getAreaData().getList().get(itemPosition).getCity();
        // A province with no cities returns here, leaving cities and both lower wheels unchanged.
        if (newCities == null || newCities.size() == 0) {
            return;
        }
        cities = newCities;
        ArrayList<String> cityNames = new ArrayList<>(cities.size());
        ArrayList<String> cityIds = new ArrayList<>(cities.size());

        for (City c : cities) {
            cityNames.add(c.getName());
            cityIds.add(c.getId());
        }

        // The city key is matched only against this province's ids, so a key from another province
        // finds no entry.
        wheelCity.initData(cityNames, cityIds.indexOf(city));
        // Cascades to the area wheel using the position the city wheel settled on.
        initarea(wheelCity.getSelectPosition());
    }

    /**
     * Indexes cities, the list last set by initcity, so itemPosition refers to a city of the
     * selected province.
     */
    private void initarea(int itemPosition) {
        List<area> newAreas = cities.get(itemPosition).getArea();
        // An empty area list returns early, and areas and wheelArea keep their previous contents.
        if (newAreas == null || newAreas.size() == 0) {
            return;
        }
        areas = newAreas;

        ArrayList<String> areaNames = new ArrayList<>(areas.size());
        ArrayList<String> areaIds = new ArrayList<>(areas.size());
        for (area a : areas) {
            // Areas use getArea and getAreaid for the name and the id, not the getName/getId pair
            // used by provinces and cities.
            areaNames.add(a.getArea());
            areaIds.add(a.getAreaid());
        }

        wheelArea.initData(areaNames, areaIds.indexOf(area));
    }

    /**
     * Loads provinces from the LitePal table on an IO thread, then on the main thread shows their
     * names and starts initCityData, the next link in the chain.
     */
    private void initProvinceData() {

        Observable.create(new ObservableOnSubscribe<ArrayList<String>>() {
            @Override
            public void subscribe(ObservableEmitter<ArrayList<String>> emitter) throws Exception {
                // Reassigns the shared field from the IO thread; the confirm handler later indexes
                // this list by wheel position.
                provinces = LitePal.findAll(Province.class);
                if (provinces == null || provinces.size() == 0) {
                    // Errors end the chain here; onError only logs, so the wheels keep whatever
                    // they showed before.
                    emitter.onError(new RuntimeException("provinces is null or empty"));
                    return;
                }

                ArrayList<String> provinceNames = new ArrayList<>(provinces.size());
                for (Province p : provinces) {
                    provinceNames.add(p.getName());
                }

                emitter.onNext(provinceNames);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<String>>() {

                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.disposable = d;
                    }

                    @Override
                    public void onNext(ArrayList<String> s) {
                        // Here the province key is matched against names, not ids as in
                        // initProvince.
                        wheelProvince.initData(s, s.indexOf(province));
                        //根据选中的province，推出city
                        initCityData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(tag, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });
    }

    /**
     * Queries, on an IO thread, the cities whose provinceId equals the id of the province selected
     * on the wheel, then shows their names and continues to initAreaData.
     */
    private void initCityData() {
        Observable.create(new ObservableOnSubscribe<ArrayList<String>>() {

            @Override
            public void subscribe(ObservableEmitter<ArrayList<String>> emitter) throws Exception {
                if (provinces == null || provinces.size() == 0) {
                    emitter.onError(new RuntimeException("provinces is null or empty"));
                    return;
                }
                // The wheel position indexes provinces, so the wheel and the list must both come
                // from the same load.
                cities = LitePal.where("provinceId = ?", String.valueOf(provinces.get(wheelProvince.getSelectPosition()).getId())).find(City.class);
                if (cities == null || cities.size() == 0) {
                    emitter.onError(new RuntimeException("cities is null or empty"));
                    return;
                }
                ArrayList<String> cityNames = new ArrayList<>(cities.size());

                for (City c : cities) {
                    cityNames.add(c.getName());
                }
                emitter.onNext(cityNames);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<String>>() {

                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.disposable = d;
                    }

                    @Override
                    public void onNext(ArrayList<String> s) {
                        wheelCity.initData(s, s.indexOf(city));
                        //根据选中的city，推出area
                        initAreaData();
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(tag, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });

    }

    /**
     * Last link of the chain: loads the areas whose cityid matches the selected city and fills the
     * area wheel without cascading further.
     */
    private void initAreaData() {

        Observable.create(new ObservableOnSubscribe<ArrayList<String>>() {

            @Override
            public void subscribe(ObservableEmitter<ArrayList<String>> emitter) throws Exception {
                if (cities == null || cities.size() == 0) {
                    emitter.onError(new RuntimeException("cities is null or empty"));
                    return;
                }
                areas = LitePal.where("cityid = ?", String.valueOf(cities.get(wheelCity.getSelectPosition()).getId())).find(area.class);

                ArrayList<String> areaNames = new ArrayList<>(areas.size());
                for (area a : areas) {
                    areaNames.add(a.getArea());
                }

                if (areas == null || areas.size() == 0) {
                    emitter.onError(new RuntimeException("areas is null or empty"));
                    return;
                }

                emitter.onNext(areaNames);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ArrayList<String>>() {
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        this.disposable = d;
                    }

                    @Override
                    public void onNext(ArrayList<String> s) {
                        wheelArea.initData(s, s.indexOf(area));
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtil.e(tag, e.getMessage());
                    }

                    @Override
                    public void onComplete() {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                    }
                });

    }

    /**
     * Both buttons close the dialog; confirm first reports the names shown on the wheels and the
     * ids found at the same positions in the three lists.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm: {
                if (onAreaResultListener != null) {
                    // Ids come from the lists, not the wheels, so each list must match its wheel's
                    // entries; a position out of range makes get throw before the dialog is
                    // dismissed.
                    onAreaResultListener.onAreaResult(wheelProvince.getSelectString(), wheelCity.getSelectString(), wheelArea.getSelectString(),
                            provinces.get(wheelProvince.getSelectPosition()).getId(),
                            cities.get(wheelCity.getSelectPosition()).getId(),
                            areas.get(wheelArea.getSelectPosition()).getAreaid());
                }
            }
            // Reached by fall-through from confirm as well as by cancel.
            default: {
                dismiss();
            }
        }
    }

    /**
     * 设置对话框在底部显示
     */
    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = this.getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Anchors the window to the bottom edge, stretches it to full width and applies the
        // BottomDialogAnimation style for entering and leaving.
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER;
        lp.windowAnimations = R.style.BottomDialogAnimation;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    public void setOnAreaResultListener(OnAreaResultListener onAreaResultListener) {
        this.onAreaResultListener = onAreaResultListener;
    }

    public interface OnAreaResultListener {
        /**
         * Names come first, then the ids in the same order: the province and city ids from getId,
         * and the area id from getAreaid.
         */
        void onAreaResult(String provinceName, String cityName, String areaName, String provinceCode, String cityCode, String areaCode);
    }
}
