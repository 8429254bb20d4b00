package com.norrira.hongbei;

import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.http.HttpManager;

import io.rong.imlib.RongIMClient;

import org.litepal.LitePal;

/**
 * App的Application，在清单中声明；初始化服务器地址、数据库和融云
 */
public class HongBeiApplication extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // The server address is a setting (res/values/config.xml) and must end in "/".
        HttpManager.getInstance().setBaseUrl(getString(R.string.server_url));
        LitePal.initialize(this);
        RongIMClient.init(this, getString(R.string.rong_app_key));
    }
}
