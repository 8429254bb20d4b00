/*
 * Drives a points-goods detail screen. init reads the goods id and type from the launching Intent,
 * then starts three separate HttpModel requests: one for the detail, one for its comments and one
 * to count a view. The detail response is cached in goodDetailInfo, which collect() and its two
 * helpers read and update, so collect() needs that response to have arrived first. Each request
 * hands its Disposable to addDisposable, and results, errors and loading state go back to the
 * ScoreDetailView.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.GoodDetailInfo;
import com.norrira.hongbei.bean.response.CommentListResponse;
import com.norrira.hongbei.bean.response.GoodDetailResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.ScoreDetailView;
import com.norrira.hongbei.utils.IntentUtil;
import com.norrira.hongbei.utils.LogUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public class ScoreDetailPresenter extends BasePresenter<ScoreDetailView> {
    private GoodDetailResponse goodDetailInfo;
    /**
     * Starts as an empty string. After a detail response arrives it is replaced by the id the
     * server returned.
     */
    private String goods_id = "";
    /**
     * Goods type read from the Intent. It is sent as is to the detail request and, reduced to "1"
     * or "2", to the view count.
     */
    private String TYPE = "";
    private int page = 0;

    public void init(Intent intent) {
        goods_id = IntentUtil.getBundleString(intent, "BUNDLE_SCORE_GOOD_ID");
        TYPE = IntentUtil.getBundleString(intent, "BUNDLE_SCORE_GOOD_TYPE");
        // An empty id is only logged, and the three requests below still run with it.
        if(TextUtils.isEmpty(goods_id)){
            LogUtil.e(TAG,"GoodId is empty");
        }
        // The three requests start one after another without waiting for each other, so their
        // callbacks can arrive in any order. getCommomet runs here with the Intent's id, before
        // the detail response can replace it.
        getGoodDetail();
        getCommomet();
        addBrowse();//增加浏览量
    }
    private void addBrowse(){
        // Only an exact "1" is kept; any other type, empty included, is sent as "2". For example,
        // TYPE "3" gives "2".
        String  type=TYPE.equals("1")?"1":"2";
       // No callback here touches the view, so success or failure of the view count leaves the
       // screen unchanged.
       HttpModel.addBrowse(goods_id, type, new Observer<BaseResponse<Object>>() {
           @Override
           public void onSubscribe(Disposable d) {

           }

           @Override
           public void onNext(BaseResponse<Object> objectBaseResponse) {

           }

           @Override
           public void onError(Throwable e) {

           }

           @Override
           public void onComplete() {

           }
       });
    }
    //获取商品详情
    public void getGoodDetail() {
        HttpModel.getScoreDetail(goods_id,TYPE, new Observer<BaseResponse<GoodDetailResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The Disposable goes to addDisposable before loading is shown. onComplete or
                // onError then ends the loading state.
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<GoodDetailResponse> objectBaseResponse) {
                // The payload is stored before the null check, so a null response also clears the
                // cached detail that collect() and getGoodDetailInfo read.
                goodDetailInfo = objectBaseResponse.responseData;
                if (goodDetailInfo != null) {
                    getView().onGoodDetailSuccess(goodDetailInfo);
                    // From here on, goods_id holds the server's id, so later calls to
                    // getGoodDetail or getCommomet use it instead of the Intent's value.
                    goods_id = goodDetailInfo.getGoods_id();
                    getView().onAllGoods(objectBaseResponse.responseData.getAll_goods());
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

    //评论列表
    public void getCommomet() {
        // Sends goods_id with the fixed arguments "1" and "2". A null payload is ignored without
        // telling the view, while a failure goes to onError.
        HttpModel.getGoodComment(goods_id, "1", "2", new Observer<BaseResponse<CommentListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<CommentListResponse> objectBaseResponse) {
                CommentListResponse response = objectBaseResponse.responseData;
                if (response != null) {
                    getView().onCommentSuccess(response);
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

    public void collect() {
        // Chooses the request from the cached flag: a collected item is removed, otherwise it is
        // added. Both branches pass getId(), not getGoods_id().
        if (goodDetailInfo.isIs_collection()) {
            deleteCollectGood(goodDetailInfo.getId());
        } else {
            collectGood(goodDetailInfo.getId());
        }
    }

    private void collectGood(String goodId) {
        HttpModel.collectGood(goodId, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            // The cached flag is set to true before the view is updated, so the next collect()
            // call takes the delete branch.
            @Override
            public void onNext(BaseResponse<Object> objectBaseResponse) {
                //更新数据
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

    private void deleteCollectGood(String goodId) {
        HttpModel.deletecollectGood(goodId, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            // The cached flag is set back to false, so the next collect() call adds the item
            // again.
            @Override
            public void onNext(BaseResponse<Object> objectBaseResponse) {
                //更新数据
                goodDetailInfo.setIs_collection(false);
                getView().updateCollect(false);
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

    public void addToTrolley(String specId) {
        // An empty spec id stops here with a toast and no request is sent.
        if (TextUtils.isEmpty(specId)) {
            getView().showToast("请选择规格");
            return;
        }
        HttpModel.addToTrolley(specId, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<Object> objectBaseResponse) {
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

    //获取规格价格
    public void getSpecPrice(String specId, String ids) {
        // The price result goes straight to the view and is not merged into goodDetailInfo.
        HttpModel.getSpecPrice(specId, ids, new Observer<BaseResponse<GoodDetailInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<GoodDetailInfo> objectBaseResponse) {
                GoodDetailInfo response = objectBaseResponse.responseData;
                if (response != null) {
                    getView().onSpecPriceSuccess(response);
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

    /**
     * Returns null until a detail response with a payload has arrived.
     */
    public GoodDetailResponse getGoodDetailInfo() {
        return goodDetailInfo;
    }

    /**
     * Replaces the cached detail, so later collect() calls read the flag and id of the new value.
     */
    public void setGoodDetailInfo(GoodDetailResponse goodDetailInfo) {
        this.goodDetailInfo = goodDetailInfo;
    }




}
