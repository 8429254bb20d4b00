/*
 * Drives the main screen's four tab fragments and starts its startup network requests. init builds
 * the fragment list, reusing fragments the FragmentManager restored under tags "0" to "3" after
 * recreation and otherwise creating new ones. It then fetches two area lists and the user info
 * into the application object, and tells the view which tab is checked. setCurrentIndex swaps tabs
 * by hiding the fragment shown last and showing or adding the target. Version checking runs
 * getVersionInfo, then checkVersion, then view.onNewVersion; checkPermission, given that info,
 * hands the download URL to updateVersion, which enqueues the APK with the system DownloadManager.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.Manifest;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.norrira.hongbei.R;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.VersionInfo;
import com.norrira.hongbei.bean.response.AreaResponse;
import com.norrira.hongbei.bean.response.UserInfoResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.MainView;
import com.norrira.hongbei.ui.fragment.ClassifyFragment;
import com.norrira.hongbei.ui.fragment.HomeFragment;
import com.norrira.hongbei.ui.fragment.MineFragment;
import com.norrira.hongbei.ui.fragment.TrolleyFragment;
import com.norrira.hongbei.utils.AppUtil;
import com.norrira.hongbei.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * MainPresenter主页界面的Presenter
 */
public class MainPresenter extends BasePresenter<MainView> {

    /**
     * Tab fragments in tab order: 0 home, 1 classify, 2 trolley, 3 mine. The list index doubles as
     * the tag used when a fragment is added, which is how init finds each one again after
     * recreation.
     */
    private List<Fragment> fragments = new ArrayList<>();
    //存储上一个的Frgament
    private Fragment currentFragment;
    //当前角标
    private int currentIndex = 0;


    /**
     * 初始化
     * @param fm
     * @param savedInstanceState
     */
    public void init(FragmentManager fm, Bundle savedInstanceState) {
        // A non-null bundle means the activity was recreated, and the FragmentManager may already
        // hold fragments added earlier. Reusing them by tag avoids putting new instances on top of
        // the restored ones.
        if (savedInstanceState!=null) {

            // Falls back to the current value, 0 on a fresh presenter, when the key is absent.
            currentIndex = savedInstanceState.getInt("main_fragment_index",currentIndex);

            // Clearing first keeps the list at exactly four entries if init runs again on the same
            // presenter.
            fragments.clear();

            // The cast relies on tag "0" holding a HomeFragment, which matches the tag
            // changeFragment assigns when it adds index 0.
            HomeFragment homeFragment = (HomeFragment) fm.findFragmentByTag(String.valueOf(0));
            ClassifyFragment classifyFragment = (ClassifyFragment) fm.findFragmentByTag(String.valueOf(1));
            TrolleyFragment trolleyFragment = (TrolleyFragment) fm.findFragmentByTag(String.valueOf(2));
            MineFragment mineFragment = (MineFragment) fm.findFragmentByTag(String.valueOf(3));

            // A tab never opened before recreation has no tagged fragment, so a new one is
            // created. It is not attached here, and changeFragment adds it on first selection
            // because isAdded is false.
            fragments.add(homeFragment != null ? homeFragment : new HomeFragment());
            fragments.add(classifyFragment != null ? classifyFragment : new ClassifyFragment());
            fragments.add(trolleyFragment != null ? trolleyFragment : new TrolleyFragment());
            fragments.add(mineFragment != null ? mineFragment : new MineFragment());

            restoreFragment(fm);

        } else {

            // Fresh start: the fragments are only created and none is attached yet; changeFragment
            // adds each one the first time its tab is selected.
            fragments.add(new HomeFragment());
            fragments.add(new ClassifyFragment());
            fragments.add(new TrolleyFragment());
            fragments.add(new MineFragment());

        }

        // These three requests run independently of each other, and their results are stored on
        // BaseApplication rather than passed to the view.
        initgetAddress();
        initgetAddress2();

        getUserInfo();

        //更新界面的角标
        getView().changeChecked(currentIndex);
    }

    /**
     * Shows only the fragment at currentIndex and hides the rest, then records it as
     * currentFragment so the next changeFragment hides the right one. Example: a restored index of
     * 2 shows the trolley fragment and hides 0, 1 and 3.
     */
    private void restoreFragment(FragmentManager fm) {
        FragmentTransaction ft = fm.beginTransaction();

        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (i == currentIndex) {
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
        }
        currentFragment = fragments.get(currentIndex);
        ft.commit();
    }

    /***
     * 更改页面
     */
    private void changeFragment(FragmentManager fm) {
        // Hiding instead of replacing keeps every opened tab's fragment and its state alive across
        // switches. currentFragment is null before the first switch on a fresh start, so nothing
        // is hidden then.
        Fragment targetFragment = fragments.get(currentIndex);//当前要显示的Fragment
        FragmentTransaction ft = fm.beginTransaction();
        //隐藏当前的Fragment
        if (currentFragment != null)
            ft.hide(currentFragment);

        // Picks show for an attached fragment and add for a new one, because the same fragment
        // cannot be added to the manager twice.
        if (targetFragment.isAdded())
            ft.show(targetFragment);
        else
            ft.add(R.id.fl_main, targetFragment, String.valueOf(currentIndex));

        currentFragment = targetFragment;//将当前的赋值给上一个，下一次切换隐藏
        ft.commit();
    }


    /**
     * 设置页卡标识
     * @param currentIndex
     */
    public void setCurrentIndex(int currentIndex,FragmentManager fm) {
        // The index must be stored before changeFragment reads it. No range check is made, so a
        // value outside 0 to 3 makes fragments.get throw IndexOutOfBoundsException.
        this.currentIndex = currentIndex;
        //改变frgment
        changeFragment(fm);
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * 获取版本更新信息
     */
    public void getVersionInfo() {
        // The subscription is registered through addDisposable. A failed request is ignored, so
        // the user simply sees no update prompt.
        HttpModel.getVersionInfo(new Observer<BaseResponse<VersionInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<VersionInfo> response) {
                // Only a non-null payload is compared; a null responseData skips the check.
                VersionInfo vi = response.responseData;
                if (vi != null)
                    checkVersion(vi);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {
            }
        });
    }


    /**
     * 版本检测
     * @param vi 版本信息
     */
    private void checkVersion(VersionInfo vi) {
        try {
            // The server's is_sort field carries the version code as text. A non-numeric value
            // throws NumberFormatException, which the catch absorbs, so no prompt appears.
            // Example: "15" against an installed code of 14 gives 15 > 14, so onNewVersion fires;
            // equal codes do nothing.
            long versionCode = Long.parseLong(vi.getIs_sort());
            long currentCode = AppUtil.getVersionCode(BaseApplication.getInstance());
            LogUtil.d(TAG,"versionCode:"+versionCode+",currentCode"+currentCode);
            if (versionCode > currentCode) {
                getView().onNewVersion(vi);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 执行版本更新
     *      调用下载服务对安装包进行下载
     * @param url 下载地址
     */
    public void updateVersion(String url) {
        try {
            // The APK always lands as hongbei.apk in the public Downloads directory, and a copy
            // already at that path is deleted before the new download is requested.
            String filePath = "hongbei.apk";
            File file = null;
            if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q)
                file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), filePath);

            if(file==null)
                file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath(), filePath);

            if(file!=null&&file.exists())
                file.delete();

            // The request carries the APK MIME type and keeps a notification visible while running
            // and after completion. The view is told to show its update window only after enqueue;
            // a null manager does nothing. Any exception, such as a storage or URI failure, ends
            // in the failure toast instead.
            DownloadManager manager = (DownloadManager) BaseApplication.getInstance().getSystemService(Context.DOWNLOAD_SERVICE);
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            request.setMimeType("application/vnd.android.package-archive");
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filePath);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);

            if(manager!=null){
                manager.enqueue(request);
                //调用展示更新窗口
                getView().startUpdate();
            }


        } catch (Exception e) {
            e.printStackTrace();
            getView().showToast("更新失败");
        }

    }


    /**
     * 检查权限
     * @param vi 版本信息
     */
    public void checkPermission(VersionInfo vi) {
        // Requests both storage permissions through the view. When granted, the version's URL is
        // downloaded. When refused, a toast explains why, and if isForceUpdate is "1" the
        // new-version prompt is shown again.
        getView().requestPermission((isGranted)->{
            if (isGranted) {
                LogUtil.d(TAG,"开始更新");
                updateVersion(vi.getUrl());
            }else{
                getView().showToast("更新需要获取文件读写权限");
                if ("1".equals(vi.getIsForceUpdate())) {
                    getView().onNewVersion(vi);
                }
            }
        },Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /**
     * 获取用户数据信息
     */
    public void getUserInfo() {
        // Only is_company is used from the response: any non-zero value is stored on
        // BaseApplication as true. Unlike the area requests, a failure here reaches view.onError.
        HttpModel.getUserInfo(new Observer<BaseResponse<UserInfoResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<UserInfoResponse> userInfoResponseBaseResponse) {
                if (userInfoResponseBaseResponse.responseData != null)
                    BaseApplication.getInstance().setIs_company(userInfoResponseBaseResponse.responseData.getIs_company()!=0);
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * The result is written to BaseApplication as responseData even when null, and initgetAddress2
     * does the same into responseData2. Failures leave any earlier stored value untouched.
     */
    private void initgetAddress() {
        HttpModel.getarea(new Observer<BaseResponse<AreaResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse<AreaResponse> response) {
                BaseApplication.getInstance().setResponsedata(response.responseData);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void initgetAddress2() {
        HttpModel.getarea2(new Observer<BaseResponse<AreaResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(BaseResponse<AreaResponse> response) {
                BaseApplication.getInstance().setResponsedata2(response.responseData);

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
}
