/*
 * Shows a bottom-anchored dialog with three linked wheels for picking a province, a city and a
 * district, then reports the chosen names and ids to a listener when the user confirms. init reads
 * the preselected ids from the arguments and wires the wheel listeners. It then calls
 * initProvince, which fills the province wheel and cascades into initcity and initarea, so each
 * lower wheel is rebuilt from the selection above it. The provinces, cities and areas lists are
 * shared state: the confirm handler indexes them with each wheel's selected position, so each list
 * has to match what its wheel shows. A second chain (initProvinceData, initCityData, initAreaData)
 * loads the same three levels from the LitePal database on an io thread and applies each level on
 * the main thread in the same order.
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

public class ChooseAreaDialogFragmentWithAll extends BaseDialogFragment {

    @BindView(R.id.wheel_province)
    StringWheelView wheelProvince;
    @BindView(R.id.wheel_city)
    StringWheelView wheelCity;
    @BindView(R.id.wheel_area)
    StringWheelView wheelArea;

    /**
     * Stays null until setOnAreaResultListener is called; confirm then reports nothing and only
     * dismisses.
     */
    private OnAreaResultListener onAreaResultListener;
    /**
     * Preselected province id from the arguments, or null; the database chain matches this same
     * field against names rather than ids.
     */
    private String province;
    private String city;
    private String area;

    @Override
    public void init(View view, Bundle savedInstanceState) {
        // With no arguments all three fields stay null, and every wheel gets -1 as its initial
        // position.
        Bundle bundle = getArguments();
        if (bundle != null) {
            province = bundle.getString("bundle_province");
            city = bundle.getString("bundle_city");
            area = bundle.getString("bundle_area");
        }
        // A province change rebuilds the city wheel for that position, and that rebuild refills the
        // area wheel for the city the city wheel selects.
        wheelProvince.setOnStringChangeListener(new StringWheelView.OnStringChangeListener() {
            @Override
            public void onStringChange(String selectString, int selectPosition) {
                initcity(selectPosition);

            }
        });
        wheelCity.setOnStringChangeListener(new StringWheelView.OnStringChangeListener() {
            @Override
            public void onStringChange(String selectString, int selectPosition) {
                initarea(selectPosition);

            }
        });
        initProvince();
    }

    /**
     * Province entries are appended to this list, while cities and areas are replaced whole by
     * each rebuild; confirm looks up ids in all three by wheel position.
     */
    private List<Province> provinces = new ArrayList<>();
    private List<City> cities = new ArrayList<>();
    private List<area> areas = new ArrayList<>();

    private void initProvince() {
        // Copies the application-level province list into the field so confirm can find the
        // province id at the wheel's position.
        provinces.addAll(BaseApplication.getInstance().getResponsedataWithAll().getList());
        // On an empty list the method returns before any wheel is filled.
        if (provinces == null || provinces.size() == 0) {
            return;
        }
        // Names and ids are added in the same order, so a position in one list is the same entry
        // in the other.
        ArrayList<String> provincesString = new ArrayList<>(provinces.size());
        ArrayList<String> provinceIds = new ArrayList<>(provinces.size());
        for (Province province : provinces) {
            provincesString.add(province.getName());
            provinceIds.add(province.getId());
        }
        // The initial selection is the position of the argument id (the callers pass the ids they
        // stored), or -1 when that id is absent or null.
        wheelProvince.initData(provincesString, provinceIds.indexOf(province));
        // Cities are filled from the selected province here; after that the city wheel follows the
        // province wheel only through its change listener.
        initcity(wheelProvince.getSelectPosition());
    }

    /**
     * Takes the cities straight from the application data at the given province position, which
     * matches the provinces field because initProvince filled it in that order.
     */
    private void initcity(int selectPosition) {
        List<City> newCities = BaseApplication.getInstance().getResponsedataWithAll().getList().get(selectPosition).getCity();
        // An empty or null city list returns early and leaves cities and the city wheel as they
        // were.
        if (newCities == null || newCities.size() == 0) {
            return;
        }
        // Replaced before the wheel is filled because initarea and confirm both index this list.
        cities = newCities;
        ArrayList<String> cityString = new ArrayList<>(cities.size());
        ArrayList<String> cityIds = new ArrayList<>(cities.size());
        for (City city : cities) {
            cityString.add(city.getName());
            cityIds.add(city.getId());
        }
        // Here city is the argument id field; for ids [a, b, c] and argument b the wheel starts at
        // position 1.
        wheelCity.initData(cityString, cityIds.indexOf(city));
        // Reads the position back from the wheel after initData, so the area wheel follows
        // whatever the city wheel settled on.
        initarea(wheelCity.getSelectPosition());
    }

    private void initarea(int selectPosition) {
        // Indexes the cities field that initcity set, so the position must come from the city
        // wheel.
        List<area> newAreas = cities.get(selectPosition).getArea();
        if (newAreas == null || newAreas.size() == 0) {
            return;
        }
        areas = newAreas;
        ArrayList<String> areaString = new ArrayList<>(areas.size());
        ArrayList<String> areaIds = new ArrayList<>(areas.size());
        // The loop variable shadows the area field only inside the loop; the indexOf below uses
        // the argument id.
        for (area area : areas) {
            areaString.add(area.getArea());
            areaIds.add(area.getAreaid());
        }
        wheelArea.initData(areaString, areaIds.indexOf(area));
    }


    /**
     * Runs the LitePal query in subscribe on the io scheduler and fills the wheel in onNext on the
     * main thread; a successful load chains into initCityData.
     */
    private void initProvinceData() {
        Observable.create(new ObservableOnSubscribe<ArrayList<String>>() {
            @Override
            public void subscribe(final ObservableEmitter<ArrayList<String>> emitter) throws Exception {
                // Replaces the provinces field with every stored Province row, which confirm later
                // indexes by wheel position.
                provinces = LitePal.findAll(Province.class);
                if (provinces == null || provinces.size() == 0) {
                    // The error goes to onError, which only logs it; the wheels stay empty and the
                    // chain stops.
                    emitter.onError(new RuntimeException("provinces is null or empty"));
                    return;
                }
                ArrayList<String> provincesString = new ArrayList<>(provinces.size());
                for (Province province : provinces) {
                    provincesString.add(province.getName());
                }
                emitter.onNext(provincesString);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<String>>() {

            // Kept from onSubscribe so onComplete can dispose the subscription.
            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(ArrayList<String> provincesString) {
                // Matches the province field against province names here, not ids.
                wheelProvince.initData(provincesString, provincesString.indexOf(province));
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

    private void initCityData() {
        Observable.create(new ObservableOnSubscribe<ArrayList<String>>() {
            @Override
            public void subscribe(final ObservableEmitter<ArrayList<String>> emitter) throws Exception {
                if (provinces == null || provinces.size() == 0) {
                    emitter.onError(new RuntimeException("provinces is null or empty"));
                    return;
                }
                // Uses the province wheel's current position, so this runs only after onNext in
                // initProvinceData has filled that wheel.
                Province province = provinces.get(wheelProvince.getSelectPosition());
                String provinceId = province.getId();
                // Selects the cities whose provinceId column equals the selected province's id;
                // String.valueOf turns a null id into the text "null".
                cities = LitePal.where("provinceId = ?", String.valueOf(provinceId)).find(City.class);
                if (cities == null || cities.size() == 0) {
                    emitter.onError(new RuntimeException("cities is null or empty"));
                    return;
                }
                ArrayList<String> cityString = new ArrayList<>(cities.size());
                for (City selectCity : cities) {
                    cityString.add(selectCity.getName());
                }
                emitter.onNext(cityString);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<String>>() {

            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(ArrayList<String> cityString) {
                // Fills the city wheel first, because initAreaData reads the city wheel's
                // position.
                wheelCity.initData(cityString, cityString.indexOf(city));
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

    private void initAreaData() {
        Observable.create(new ObservableOnSubscribe<ArrayList<String>>() {
            @Override
            public void subscribe(final ObservableEmitter<ArrayList<String>> emitter) throws Exception {
                if (cities == null || cities.size() == 0) {
                    emitter.onError(new RuntimeException("cities is null or empty"));
                    return;
                }
                City city = cities.get(wheelCity.getSelectPosition());
                String cityId = city.getId();
                // Selects the districts whose cityid column equals the selected city's id.
                areas = LitePal.where("cityid = ?", String.valueOf(cityId)).find(area.class);

                // The names are built before the emptiness check; an empty result adds nothing and
                // then emits the error.
                ArrayList<String> areaString = new ArrayList<>(areas.size());
                for (area area : areas) {
                    areaString.add(area.getArea());
                }
                if (areas == null || areas.size() == 0) {
                    emitter.onError(new RuntimeException("areas is null or empty"));
                    return;
                }
                emitter.onNext(areaString);
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<ArrayList<String>>() {

            private Disposable disposable;

            @Override
            public void onSubscribe(Disposable d) {
                disposable = d;
            }

            @Override
            public void onNext(ArrayList<String> areaString) {
                // Last step of the chain; nothing follows the area wheel.
                wheelArea.initData(areaString, areaString.indexOf(area));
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

    @Override
    public int getDialogLayoutId() {
        return R.layout.dialog_choose_area;
    }

    /**
     * Both buttons end in dismiss; only confirm reports a result.
     */
    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                break;
            case R.id.btn_confirm:
                if (onAreaResultListener != null) {
                    // Names come from the wheels and ids from the lists at the same positions, so
                    // all three lists must be filled and aligned with their wheels.
                    onAreaResultListener.onAreaResult(wheelProvince.getSelectString(), wheelCity.getSelectString(), wheelArea.getSelectString(), provinces.get(wheelProvince.getSelectPosition()).getId(), cities.get(wheelCity.getSelectPosition()).getId(), areas.get(wheelArea.getSelectPosition()).getAreaid());
                }
                break;
            default:
                break;
        }
        dismiss();
    }

    @Override
    public void onStart() {
        // super.onStart runs first, then the window is anchored to the bottom edge at full width
        // with the BottomDialogAnimation style.
        super.onStart();
        //设置对话框大小
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.windowAnimations = R.style.BottomDialogAnimation;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }


    /**
     * Must be set before the user confirms, or the selection is not reported.
     */
    public void setOnAreaResultListener(OnAreaResultListener onAreaResultListener) {
        this.onAreaResultListener = onAreaResultListener;
    }

    /**
     * Passes the three display names, then the province, city and district ids in the same order.
     */
    public interface OnAreaResultListener {
        void onAreaResult(String province, String city, String area, String provinceId, String cityId, String areaId);
    }
}
