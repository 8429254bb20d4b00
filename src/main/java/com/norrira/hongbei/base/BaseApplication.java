/*
 * Application base that keeps a static handle to itself from attachBaseContext onward and sets
 * MultiDex, AutoSize font scaling and the log level at startup. It also opens three
 * SharedPreferences wrappers (config, phone and user) in onCreate. It keeps area data that is
 * shared across the app, in three AreaResponse slots, plus a company flag, and lazily creates the
 * IWXAPI handle. The remaining callbacks only log and delegate to the superclass.
 */
package com.norrira.hongbei.base;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import com.norrira.hongbei.bean.City;
import com.norrira.hongbei.bean.Province;
import com.norrira.hongbei.bean.response.AreaResponse;
import com.norrira.hongbei.bean.response.area;
import com.norrira.hongbei.utils.LogUtil;
import com.norrira.hongbei.utils.SpUtil;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

public abstract class BaseApplication extends Application {

    /**
     * TAG
     */
    public final String TAG = getClass().getName();

    /**
     * 单例
     */
    private static BaseApplication instance;

    /**
     * 配置App参数
     */
    private SpUtil spConfig;

    /**
     * 存储Phone参数
     */
    private SpUtil spPhone;

    /**
     * 存储User参数
     */
    private SpUtil spUser;
    /**
     * 是否为公司
     */
    private boolean is_company = false;


    private IWXAPI wxApi;

    /**
     * All three slots start as empty AreaResponse objects, so the getters never return null before
     * a setter is called.
     */
    private AreaResponse responsedata = new AreaResponse();
    private AreaResponse responsedataWithAll = new AreaResponse();
    private AreaResponse responsedata2 = new AreaResponse();

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    protected void attachBaseContext(Context base) {
        LogUtil.v(TAG, "attachBaseContext");
        super.attachBaseContext(base);
        // MultiDex reads the application's info through the base context attached just above.
        MultiDex.install(this);
        // Set here, before onCreate, so that providers and early code can reach the instance.
        instance = this;
    }

    @Override
    public void onCreate() {
        LogUtil.v(TAG, "onCreate");
        super.onCreate();
        //一般建议 App 在 OnCreate（）里初始化时，屏蔽字体大小对 App 的影响
        //如果 App 在启动时有演示动画，请不要屏蔽字体大小对 App 的影响
        //如果对 App 设置了字体适配方案，请不要屏蔽字体大小对 App 的影响
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
        // Set before initSharedPreferences, so it governs all LogUtil output after this point.
        LogUtil.setLevel(Log.ERROR);

        initSharedPreferences();
    }

    /**
     * Holds the same provinces as responsedata, with an extra "全部" entry in front; setResponsedata
     * fills it.
     */
    public AreaResponse getResponsedataWithAll() {
        return responsedataWithAll;
    }

    public void setResponsedataWithAll(AreaResponse responsedataWithAll) {
        this.responsedataWithAll = responsedataWithAll;
    }

    public AreaResponse getResponsedata2() {
        return responsedata2;
    }

    public void setResponsedata2(AreaResponse responsedata2) {
        this.responsedata2 = responsedata2;
    }

    public AreaResponse getResponsedata() {
        return responsedata;
    }

    /**
     * Builds one "全部" province that contains one "全部" city, which in turn contains one "全部" area,
     * all with empty ids. It puts this entry in front of the incoming province list. For example,
     * 34 provinces in give 35 in responsedataWithAll, with the "全部" entry at index 0. The argument
     * and its getList() must be non-null, because addAll reads that list.
     */
    public void setResponsedata(AreaResponse responsedata) {
        area c1 = new area();
        c1.setAreaid("");
        c1.setArea("全部");
        List<area> c1s = new ArrayList<>();
        c1s.add(c1);

        City l1 = new City();
        l1.setId("");
        l1.setName("全部");
        l1.setArea(c1s);
        List<City> l1s = new ArrayList<>();
        l1s.add(l1);

        Province p1 = new Province();
        p1.setId("");
        p1.setName("全部");
        p1.setCity(l1s);
        List<Province> pro = new ArrayList<>();

        pro.add(p1);
        // Only the outer list is new; the province objects are shared with responsedata, so
        // changing one also changes the other.
        pro.addAll(responsedata.getList());

        this.responsedata = responsedata;
        // This changes the existing responsedataWithAll object in place, so callers that already
        // hold it see the new list.
        responsedataWithAll.setList(pro);
    }

    /**
     * 初始化SharedPreferences
     */
    private void initSharedPreferences() {
        // Each wrapper is named after its store; the getters return null if they are called before
        // onCreate.
        spConfig = new SpUtil(this, "config");
        spPhone = new SpUtil(this, "phone");
        spUser = new SpUtil(this, "user");
    }

    /**
     * 获取SP配置参数的SpUtil
     *
     * @return SpUtil
     */
    public SpUtil getConfigSp() {
        return spConfig;
    }

    /**
     * 获取SP存储手机信息的SpUtil
     *
     * @return SpUtil
     */
    public SpUtil getPhoneSp() {
        return spPhone;
    }

    /**
     * 获取SP存储用户信息的SpUtil
     *
     * @return SpUtil
     */
    public SpUtil getUserSp() {
        return spUser;
    }

    public boolean isIs_company() {
        return is_company;
    }

    public void setIs_company(boolean is_company) {
        this.is_company = is_company;
    }

    @Override
    public void onLowMemory() {
        LogUtil.v(TAG, "onLowMemory");
        super.onLowMemory();
    }

    @Override
    public void onTrimMemory(int level) {
        LogUtil.v(TAG, "onTrimMemory");
        super.onTrimMemory(level);
    }

    @Override
    public void onTerminate() {
        LogUtil.v(TAG, "onTerminate");
        super.onTerminate();
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        LogUtil.v(TAG, "onConfigurationChanged");
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Creates the API handle only on the first call and reuses it after that, so the receiver
     * below is registered only once.
     */
    public IWXAPI getWxApi() {
        if (null == wxApi) {
            wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
            //将该app注册到微信
            this.registerReceiver(new BroadcastReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The receiver removes itself after the first matching broadcast, so
                    // registerApp runs at most once for each receiver.
                    wxApi.registerApp("YOUR_WX_APP_ID");
                    unregisterReceiver(this);
                }
            }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        }
        return wxApi;
    }
}
