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
import com.norrira.hongbei.ui.widget.StringWheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 选择地区(省市)对话框，数据来自收货地址的省市数据 (BaseApplication.getResponsedata2)
 */
public class ChooseAreaDialogFragment2 extends BaseDialogFragment {

    @BindView(R.id.wheel_province)
    StringWheelView wheelProvince;
    @BindView(R.id.wheel_city)
    StringWheelView wheelCity;
    //省，市的数据集合
    private List<Province> provinces = new ArrayList<>();
    private List<City> cities = new ArrayList<>();
    //从bundle获得的 省，市 (用于回显)
    private String province;
    private String city;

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
        }

        // A province change rebuilds the city wheel for that province.
        wheelProvince.setOnStringChangeListener(new StringWheelView.OnStringChangeListener() {
            @Override
            public void onStringChange(String item, int itemPosition) {
                initCity(itemPosition, null);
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
        for (Province p : provinces) {
            provinceNames.add(p.getName());
        }
        // indexOf gives -1 for a name not in the list, and the wheel then starts on its first entry.
        int provincePosition = provinceNames.indexOf(province);
        wheelProvince.initData(provinceNames, provincePosition);
        // The cities of the preselected province, with the preselected city.
        initCity(Math.max(provincePosition, 0), city);
    }

    /**
     * Fills the city wheel with the cities of the province at provincePosition and selects
     * selectCity among them (the first city when it is not there).
     */
    private void initCity(int provincePosition, String selectCity) {
        cities = provinces.get(provincePosition).getCity();
        if (cities == null) {
            cities = new ArrayList<>();
        }
        ArrayList<String> cityNames = new ArrayList<>(cities.size());
        for (City c : cities) {
            cityNames.add(c.getName());
        }
        wheelCity.initData(cityNames, cityNames.indexOf(selectCity));
    }

    @OnClick({R.id.btn_cancel, R.id.btn_confirm})
    public void onViewClicked(View view) {
        // Both buttons close the dialog. Confirm reports only when there is a city to report
        // (cities stays empty while no province is loaded).
        if (view.getId() == R.id.btn_confirm && onAreaResultListener != null && cities.size() > 0) {
            onAreaResultListener.onAreaResult(wheelProvince.getSelectString(), wheelCity.getSelectString(),
                    provinces.get(wheelProvince.getSelectPosition()).getId(),
                    cities.get(wheelCity.getSelectPosition()).getId());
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
     * Names, then codes, in province, city order. All codes are strings.
     */
    public interface OnAreaResultListener {
        void onAreaResult(String provinceName, String cityName, String provinceCode, String cityCode);
    }
}
