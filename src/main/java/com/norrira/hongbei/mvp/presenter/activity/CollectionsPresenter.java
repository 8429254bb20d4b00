/*
 * Loads the user's collected goods and deletes a chosen set of them, with one network request per
 * item. getCollections fetches the list. delete sends one request per goods id and uses the shared
 * pendingDeletes counter and deleteFailed flag to act once all requests have ended. If every
 * deletion succeeds, the view gets onDeleteSuccess; otherwise the list is fetched again.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.CollectionGoodsInfo;
import com.norrira.hongbei.bean.response.CollectionsResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.CollectionsView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CollectionsPresenter extends BasePresenter<CollectionsView> {

    /**
     * Delete requests still running in the current batch; each request lowers it once from its
     * terminal callback, and the one that reaches 0 runs the final step.
     */
    private int pendingDeletes;
    /**
     * Set by any failed request in the current batch and cleared at the start of delete.
     */
    private boolean deleteFailed;

    public void init(){
        getCollections();
    }

    /**
     * 获取收藏信息
     */
    private void getCollections(){
        // Shows loading on subscribe and closes it on completion; a null payload is reported as an
        // error instead of a list.
        HttpModel.getCollections(new Observer<BaseResponse<CollectionsResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<CollectionsResponse> response) {
                CollectionsResponse responsedata = response.responseData;
                if (responsedata !=null){
                    getView().onCollectionsSuccess(responsedata.getList());
                }else {
                    getView().onError("获取收藏信息有误");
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

    /**
     * 删除收藏信息（逐个删除）
     */
    public void delete(List<CollectionGoodsInfo> infoList) {
        List<String> ids = new ArrayList<>();
        for (CollectionGoodsInfo info : infoList) {
            ids.add(info.getGoods_id());
        }
        // Example: three items set the counter to 3; if the second fails, whichever request ends
        // third brings it to 0 and, with deleteFailed set, triggers a reload.
        pendingDeletes = ids.size();
        deleteFailed = false;
        // The first request shows loading; success and completion are reported once all finish.
        // An empty list sends nothing.
        for (int i=0;i<ids.size();i++){
            // Only index 0 passes true, so loading is shown once per batch.
            deleteCollect(ids.get(i),i==0);
        }
    }

    /**
     * 删除收藏信息
     * @param goodsId 商品id
     * @param isFirst 是否为第一个请求（显示加载）
     */
    private void deleteCollect(String goodsId,boolean isFirst){
        HttpModel.deletecollectGood(goodsId,new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                if (isFirst){
                    getView().onLoading();
                }
            }

            @Override
            public void onNext(BaseResponse<Object> response) {
                // The view is notified once every request has finished. The requests run independently
                // of each other.
            }

            @Override
            public void onError(Throwable e) {
                deleteFailed = true;
                // Each failure reports its own error, so two failed items produce two messages.
                getView().onError(e.getMessage());
                // Once all have finished, the list is reloaded to show what was deleted.
                if (--pendingDeletes == 0){
                    getCollections();
                }
            }

            @Override
            public void onComplete() {
                if (--pendingDeletes == 0){
                    // A failed batch reloads the list so the view reflects what was actually
                    // removed; a fully successful batch reports success and closes loading without
                    // reloading.
                    if (deleteFailed){
                        getCollections();
                    }else {
                        getView().onDeleteSuccess();
                        getView().onComplete();
                    }
                }
            }
        });
    }
}
