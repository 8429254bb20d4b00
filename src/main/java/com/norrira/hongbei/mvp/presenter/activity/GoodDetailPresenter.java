/*
 * Drives a product detail screen. init reads a good id from the launching Intent and starts three
 * independent requests: the detail, its comments and a browse record. When the detail arrives it
 * is stored in goodDetailInfo and shown, and its second-level sort id seeds getAllGoods, which
 * pages through related goods. collect toggles the favourite state using the stored detail. The
 * trolley and spec-price requests hand their results straight to the view. Every request except
 * the browse record registers its subscription through addDisposable, and results reach the screen
 * through getView().
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.GoodDetailInfo;
import com.norrira.hongbei.bean.NewGoodsResponse;
import com.norrira.hongbei.bean.response.CommentListResponse;
import com.norrira.hongbei.bean.response.GoodDetailResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.GoodDetailView;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class GoodDetailPresenter extends BasePresenter<GoodDetailView> {
    /**
     * Last loaded detail, null until getGoodDetail delivers non-null data. collect and both
     * favourite requests read and update it, so they need the detail to have loaded first.
     */
    private GoodDetailResponse goodDetailInfo;
    /**
     * Category filter sent by getAllGoods. It stays empty until the detail response sets it.
     */
    private String Sort_second_id = "";
    /**
     * Last requested page of related goods. It starts at 0, so the first getAllGoods call asks for
     * page 1.
     */
    private int page = 0;

    public void init( Intent intent) {
        String good_id = IntentUtil.getBundleString(intent, "bundle_good_id");
        // An empty id is only logged. The three requests below are still sent with it.
        if (TextUtils.isEmpty(good_id)) {
            LogUtil.e(TAG, "GoodId is empty");
        }
        // These calls are started back to back, not chained, so their responses can arrive in any
        // order.
        getGoodDetail(good_id);
        getCommomet(good_id);
        addBrowse(good_id);
    }

    private void addBrowse(String id) {
        // All callbacks are empty, so the result and any error of the browse record never reach
        // the view.
        HttpModel.addBrowse(id, "1", new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(BaseResponse<Object> response) {

            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onComplete() {

            }
        });
    }


    private void getGoodDetail(String id) {
        HttpModel.getGoodDetail(id, new Observer<BaseResponse<GoodDetailResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
            addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<GoodDetailResponse> response) {
                goodDetailInfo = response.responseData;
                if (goodDetailInfo != null) {
                    getView().onGoodDetailSuccess(goodDetailInfo);
                    // The sort id is copied before getAllGoods, which reads the field. In the
                    // other order, the request would use the previous value, which is empty on
                    // first load.
                    Sort_second_id = goodDetailInfo.getSort_second_id();
                    // Runs only after a non-null detail, so the related list starts at page 1 once
                    // the detail is on screen.
                    getAllGoods();
                } else {
                    getView().onError("获取商品详情数据有误");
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

    public void getCommomet(String id) {
        HttpModel.getGoodComment(id, "1","2", new Observer<BaseResponse<CommentListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<CommentListResponse> listResponseBaseResponse) {
                CommentListResponse commentListResponse = listResponseBaseResponse.responseData;
                // Null comment data is dropped without telling the view, unlike the detail and
                // goods requests.
                if (commentListResponse != null) {
                    getView().onCommentSuccess( commentListResponse);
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

    public void getAllGoods( ) {
        // The page is raised before the request, so each call asks for the next page. For example,
        // the first call moves 0 to 1 and sends "1".
        page++;
        HttpModel.getAllGoods(Sort_second_id,"1","12",page + "", new Observer<BaseResponse<NewGoodsResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<NewGoodsResponse> newGoodsResponse) {
                NewGoodsResponse responseData = newGoodsResponse.responseData;
                if (responseData != null) {
                    getView().onAllGoods(newGoodsResponse.responseData);
                } else {
                    getView().onError("获取全部商品数据有误");
                }
            }

            @Override
            public void onError(Throwable e) {
                // Failure undoes the increment so a retry asks for the same page. For example, if
                // page 2 fails, page returns to 1 and the next call sends "2" again. A null
                // payload in onNext does not undo it.
                page--;
                getView().onError(e.getMessage());
            }

            @Override
            public void onComplete() {
                getView().onComplete();
            }
        });
    }

    public void collect() {
        // Chooses removal or addition from the stored flag. goodDetailInfo must already be loaded.
        if (goodDetailInfo.isIs_collection()) {
            deleteCollectGood(goodDetailInfo.getId());
        } else {
            collectGood(goodDetailInfo.getId());
        }
    }

    private void collectGood(String id) {
        HttpModel.collectGood(id, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
          addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> response) {
                // The local flag flips only after the server accepts, so the next collect call
                // sends the opposite request.
                goodDetailInfo.setIs_collection(true);
                getView().updateCollect(true);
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

    private void deleteCollectGood(String id) {
        HttpModel.deletecollectGood(id, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
           addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> response) {
                // Mirrors collectGood, so the next collect call will add the good again.
                goodDetailInfo.setIs_collection(false);
                        getView().updateCollect( false);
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

    public void addToTrolley(String spec_id) {
        // A null or empty spec id stops here with a toast and sends no request.
        if (TextUtils.isEmpty(spec_id)) {
            getView().showToast( "请选择规格");
            return;
        }
        HttpModel.addToTrolley(spec_id, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);

            }

            @Override
            public void onNext(BaseResponse<Object> response) {
                getView().onAddToTrolleySuccess();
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

    public void getSpecPrice( String id, String spec_id) {
        HttpModel.getSpecPrice(id, spec_id, new Observer<BaseResponse<GoodDetailInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
             addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<GoodDetailInfo> goodDetailInfoBaseResponse) {
                // This local variable shadows the field, so a spec-price result never replaces the
                // stored detail.
                GoodDetailInfo goodDetailInfo = goodDetailInfoBaseResponse.responseData;
                if (goodDetailInfo != null) {
                    getView().onSpecPriceSuccess(goodDetailInfo);
                } else {
                    getView().onError("获取商品规格价格有误");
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


    public GoodDetailResponse getGoodDetailInfo() {
        return goodDetailInfo;
    }

    /**
     * Replaces the stored detail. Later collect calls read and flip this object's flag.
     */
    public void setGoodDetailInfo(GoodDetailResponse goodDetailInfo) {
        this.goodDetailInfo = goodDetailInfo;
    }
}
