package com.norrira.hongbei.mvp.presenter.fragment;

import android.Manifest;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.NewGoodsResponse;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.bean.response.GoodsTypeListResponse;
import com.norrira.hongbei.bean.response.UnReadMessageResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.fragment.HomeView;
import com.norrira.hongbei.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Home tab. init loads every section at once, each reporting to the view on its own; the goods
 * sort request drives the loading state, as in MallPresenter. getgoodslist pages the goods grid
 * with the same rules as the other lists: page starts at 1, isloading blocks overlapping loads and
 * is_next gates loading more. The city is located once, on the first init.
 */
public class HomePresenter extends BasePresenter<HomeView> {

    private int page = 1;//当前页
    private boolean isloading = false;//是否正在加载
    private boolean is_next = true;//是否还有下一页

    /**
     * Null until the location permission is granted; destroyed with the view.
     */
    private AMapLocationClient locationClient;
    private boolean located = false;

    public void init() {
        //获取banner
        getBanner();
        //获取活动
        getActive();
        //获取商品分类
        getGoodSort();
        //获取促销商品
        getRecommondGoods();
        //获取未读消息数
        getUnReadMessageCount();
        //获取商品列表
        getgoodslist(true);
        //定位
        if (!located) {
            located = true;
            location();
        }
    }

    private void getBanner() {
        HttpModel.getBannerList("1", new Observer<BaseResponse<GetBannerListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<GetBannerListResponse> response) {
                GetBannerListResponse infoResponse = response.responseData;
                if (infoResponse != null) {
                    getView().onBannerSuccess(infoResponse.getBannerinfoList());
                }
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

    private void getActive() {
        HttpModel.getBannerList("6", new Observer<BaseResponse<GetBannerListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<GetBannerListResponse> response) {
                GetBannerListResponse infoResponse = response.responseData;
                // The view counts the list to hide an empty strip, so it never gets null.
                if (infoResponse != null && infoResponse.getBannerinfoList() != null) {
                    getView().onActiveSuccess(infoResponse.getBannerinfoList());
                }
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
     * The goods sorts, so the strip's ids are the ones MallActivity matches "bundle_sort_id" with.
     */
    private void getGoodSort() {
        HttpModel.getGoodsSort(new Observer<BaseResponse<GoodsTypeListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<GoodsTypeListResponse> response) {
                GoodsTypeListResponse typeListResponse = response.responseData;
                // The view adds the list to its own, so it never gets null.
                if (typeListResponse != null && typeListResponse.getList() != null) {
                    getView().onTypeListSuccess(typeListResponse.getList());
                }
            }

            @Override
            public void onError(Throwable e) {
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                getView().onComplete();
            }
        });
    }

    private void getRecommondGoods() {
        HttpModel.getRecommondGoods("3", new Observer<BaseResponse<NewGoodsResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<NewGoodsResponse> response) {
                NewGoodsResponse recommendListResponse = response.responseData;
                if (recommendListResponse != null) {
                    getView().onRecommendGoodSuccess(recommendListResponse.getList());
                }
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
     * Failures are only logged, as in NoticeCenterPresenter: the red point then stays as it was.
     */
    private void getUnReadMessageCount() {
        HttpModel.getUnReadMessageCount(new Observer<BaseResponse<UnReadMessageResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<UnReadMessageResponse> response) {
                UnReadMessageResponse responseData = response.responseData;
                if (responseData != null) {
                    getView().onUnReadMessageSuccess(responseData.getCountAll());
                } else {
                    onError(new RuntimeException("获取未读消息数有误"));
                }
            }

            @Override
            public void onError(Throwable e) {
                LogUtil.e(TAG, e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * 刷新商品列表/加载下一页
     *
     * @param isRefresh true: 从第一页重新加载; false: 加载下一页
     */
    public void getgoodslist(final boolean isRefresh) {
        // Calls made while a request is in flight are dropped.
        if (isloading) return;
        if (!isRefresh) {
            if (!is_next) {
                getView().onLoadingEmpty();
                return;
            }
            page++;
        } else {
            page = 1;
        }
        isloading = true;

        HttpModel.getGoods(page + "", new Observer<BaseResponse<NewGoodsResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<NewGoodsResponse> response) {
                NewGoodsResponse goodsResponse = response.responseData;
                if (goodsResponse != null) {
                    getView().onGoodSuccess(goodsResponse.getList(), isRefresh);
                    is_next = goodsResponse.getPage().isNext();
                } else {
                    getView().onError("获取商品列表信息有误");
                }
            }

            @Override
            public void onError(Throwable e) {
                isloading = false;
                if (!isRefresh) {
                    page--;
                }
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                isloading = false;
                getView().onComplete();
            }
        });
    }

    /**
     * 定位当前城市
     * The located city is stored as "last_location" when none is stored yet; a different stored
     * city is left to the view, which asks whether to switch.
     */
    private void location() {
        getView().requestPermission(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean granted) {
                if (!granted) {
                    LogUtil.e(TAG, "location permission denied");
                    return;
                }
                locationClient = new AMapLocationClient(BaseApplication.getInstance());
                AMapLocationClientOption option = new AMapLocationClientOption();
                option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
                // 只定位一次
                option.setOnceLocation(true);
                locationClient.setLocationOption(option);
                locationClient.setLocationListener(new AMapLocationListener() {
                    @Override
                    public void onLocationChanged(AMapLocation aMapLocation) {
                        if (aMapLocation == null || aMapLocation.getErrorCode() != 0) {
                            LogUtil.e(TAG, "location failed:" + (aMapLocation == null ? "null" : aMapLocation.getErrorInfo()));
                            return;
                        }
                        String city = aMapLocation.getCity();
                        String lastCity = BaseApplication.getInstance().getConfigSp().getString("last_location");
                        if (TextUtils.isEmpty(lastCity)) {
                            BaseApplication.getInstance().getConfigSp().put("last_location", city);
                            getView().locationCityAt(city);
                        } else if (!TextUtils.equals(lastCity, city)) {
                            getView().onLocationDiff(city);
                        }
                    }
                });
                locationClient.startLocation();
            }
        }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @Override
    public void onDetachView() {
        // The client is stopped before the view goes, so no location result reaches a view that
        // is gone.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
            locationClient = null;
        }
        super.onDetachView();
    }
}
