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

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 选择地区(省市区)对话框，数据来自收货地址的省市区数据 (BaseApplication.getResponsedata2)
 */
public class ChooseAreaDialogFragment2 extends BaseDialogFragment {

    @BindView(R.id.wheel_province)
    StringWheelView wheelProvince;
    @BindView(R.id.wheel_city)
    StringWheelView wheelCity;
    @BindView(R.id.wheel_area)
    StringWheelView wheelArea;
    //省，市，区的数据集合
    private List<Province> provinces = new ArrayList<>();
    private List<City> cities = new ArrayList<>();
    private List<area> areas = new ArrayList<>();
    //从bundle获得的 省，市，区的编码 (用于回显)
    private String province;
    private String city;
    private String area;

    private OnAreaResultListener onAreaResultListener;

    @Override
    public int getDialogLayoutId() {
        return R.layout.dialog_choose_area2;
    }

    @Override
    public void init(View view, Bundle savedInstanceState) {
        Bundle arguments = getArguments();
        if (arguments != null) {
            province = arguments.getString("bundle_province");
            city = arguments.getString("bundle_city");
            area = arguments.getString("bundle_area");
        }

        // A province change rebuilds the city wheel, which in turn rebuilds the area wheel.
        wheelProvince.setOnStringChangeListener(new StringWheelView.OnStringChangeListener() {
            @Override
            public void onStringChange(String item, int itemPosition) {
                initCity(itemPosition);
            }
        });
        // A city change rebuilds only the area wheel.
        wheelCity.setOnStringChangeListener(new StringWheelView.OnStringChangeListener() {
            @Override
            public void onStringChange(String item, int itemPosition) {
                initArea(itemPosition);
            }
        });
        initProvince();
    }

    private void initProvince() {
        provinces = BaseApplication.getInstance().getResponsedata2().getList();
        if (provinces == null || provinces.size() == 0) {
            return;
        }

        ArrayList<String> provinceNames = new ArrayList<>(provinces.size());
        ArrayList<String> provinceIds = new ArrayList<>(provinces.size());
        for (Province p : provinces) {
            provinceNames.add(p.getName());
            provinceIds.add(p.getId());
        }
        // Preselects by the code the arguments hold; indexOf gives -1 when it is absent.
        wheelProvince.initData(provinceNames, provinceIds.indexOf(province));
        initCity(wheelProvince.getSelectPosition());
    }

    /**
     * Fills the city wheel with the cities of the province at provincePosition, then the area wheel.
     */
    private void initCity(int provincePosition) {
        cities = provinces.get(provincePosition).getCity();
        if (cities == null) {
            cities = new ArrayList<>();
        }
        ArrayList<String> cityNames = new ArrayList<>(cities.size());
        ArrayList<String> cityIds = new ArrayList<>(cities.size());
        for (City c : cities) {
            cityNames.add(c.getName());
            cityIds.add(c.getId());
        }
        wheelCity.initData(cityNames, cityIds.indexOf(city));
        if (cities.size() > 0) {
            initArea(wheelCity.getSelectPosition());
        }
    }

    /**
     * Fills the area wheel with the areas of the city at cityPosition.
     */
    private void initArea(int cityPosition) {
        areas = cities.get(cityPosition).getArea();
        if (areas == null) {
            areas = new ArrayList<>();
        }
        ArrayList<String> areaNames = new ArrayList<>(areas.size());
        ArrayList<String> areaIds = new ArrayList<>(areas.size());
        for (area a : areas) {
            areaNames.add(a.getArea());
            areaIds.add(a.getAreaid());
        }
        wheelArea.initData(areaNames, areaIds.indexOf(area));
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // Both buttons close the dialog. Confirm reports only when there is an area to report
        // (areas stays empty while no province is loaded).
        if (view.getId() == R.id.btn_confirm && onAreaResultListener != null && areas.size() > 0) {
            onAreaResultListener.onAreaResult(wheelProvince.getSelectString(), wheelCity.getSelectString(), wheelArea.getSelectString(),
                    provinces.get(wheelProvince.getSelectPosition()).getId(),
                    cities.get(wheelCity.getSelectPosition()).getId(),
                    areas.get(wheelArea.getSelectPosition()).getAreaid());
        }
        dismiss();
    }

    /**
     * 设置对话框在底部显示
     */
    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        lp.windowAnimations = R.style.BottomDialogAnimation;
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialogWindow.setAttributes(lp);
    }

    public void setOnAreaResultListener(OnAreaResultListener onAreaResultListener) {
        this.onAreaResultListener = onAreaResultListener;
    }

    /**
     * Names, then codes, each in province, city, area order. All codes are strings.
     */
    public interface OnAreaResultListener {
        void onAreaResult(String provinceName, String cityName, String areaName, String provinceCode, String cityCode, String areaCode);
    }
}
