/*
 * Backs the mall screen. init fires three independent requests (banners, first-level types and
 * recommended goods), each reporting to its own view callback. getLevelTwo supplies second-level
 * filters, always led by an "全部" entry with an empty id. refreshGoods pages through goods filtered
 * by TypeFId and TypeBId, read when the request is built, so both must be set before
 * refreshGoods(true). Paging follows the classify list's rules: isloading blocks overlap, page
 * rolls back on a failed load-more, and is_next comes from each response.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.text.TextUtils;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.FilterInfo;
import com.norrira.hongbei.bean.NewGoodsResponse;
import com.norrira.hongbei.bean.response.FilterListResponse;
import com.norrira.hongbei.bean.response.GetBannerListResponse;
import com.norrira.hongbei.bean.response.GoodsTypeListResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.MallView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class MallPresenter extends BasePresenter<MallView> {

    /**
     * Both start empty, the same id the synthetic "全部" entry carries, so the initial state and
     * picking that entry send identical requests.
     */
    private String TypeFId="";
    private String TypeBId="";
    //页数
    private int page = 1;
    /* 是否正在加载中 */
    private boolean isloading = false;
    /**
     * Whether the last page loaded reported a following page; it starts true so the first
     * load-more is allowed.
     */
    private boolean is_next = true;

    public void init() {
        //获取banner
        getBanner();
        //获取商家类型列表
        getGoodSort();
        //获取推荐商家
        getRecommondGoods();


    }
    private void getBanner(){
        // A null payload shows nothing, while a failure reaches view.onError.
        HttpModel.getBannerList("7", new Observer<BaseResponse<GetBannerListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<GetBannerListResponse> response) {
                GetBannerListResponse infoResponse = response.responseData;
                if (infoResponse != null) {
                    getView().onMallBannerSuccess(infoResponse.getBannerinfoList());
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
     * 获取二级分类信息
     * @param id 一级分类id
     */
    public void getLevelTwo(String id){
        // With no first-level id there is nothing to query, so the view synchronously gets a list
        // holding only the "全部" entry.
        if(TextUtils.isEmpty(id)){
            FilterListResponse data = new FilterListResponse();
            FilterInfo fi = new FilterInfo();
            fi.setId("");
            fi.setName("全部");
            List<FilterInfo> list = new ArrayList<>();
            list.add(fi);
            data.setList(list);
            getView().getLevelTwoSuccess(data);
        }else{
            HttpModel.getLevelTwo(id, new Observer<BaseResponse<FilterListResponse>>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onNext(BaseResponse<FilterListResponse> response) {
                    FilterListResponse data = response.responseData;
                    if(data!=null){
                        // The server list is prefixed with the same "全部" entry, so index 0 always
                        // stands for all second-level types. Example: a server list [A, B] reaches
                        // the view as [全部, A, B].
                        FilterInfo fi = new FilterInfo();
                        fi.setId("");
                        fi.setName("全部");
                        List<FilterInfo> list = new ArrayList<>();
                        list.add(fi);
                        list.addAll(data.getList());
                        data.setList(list);
                        getView().getLevelTwoSuccess(data);
                    }else{
                        // A missing payload only shows a toast; getLevelTwoSuccess is not called,
                        // so the view keeps its previous list.
                        getView().showToast("获取二级分类错误");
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

    }


    /**
     * Of the three startup requests only this one calls onLoading and onComplete, so the startup
     * loading state tracks the type list alone.
     */
    private void getGoodSort(){
        HttpModel.getGoodsSort(new Observer<BaseResponse<GoodsTypeListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<GoodsTypeListResponse> response) {
                GoodsTypeListResponse typeListResponse = response.responseData;
                if (typeListResponse != null) {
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

    /**
     * 刷新获取商家列表/自动加载商家列表
     *  根据参数是否需要加载调整加载页面
     *
     * @param isrefresh 是否刷新数据
     */
    public void refreshGoods(boolean isrefresh) {
        // A call made while a request is in flight is dropped. A load-more past the last page
        // calls onLoadingEmpty and leaves page unchanged.
        if(isloading)
            return;
        if (!isrefresh) {
            if (!is_next) {
                getView().onLoadingEmpty();
                return;
            }
            page++;
        } else {
            page = 1;
        }
        isloading = true;


        // The filters are read at call time, and no keyword is sent from this screen.
        HttpModel.getGoodsList(TypeFId,TypeBId,page+"","",new Observer<BaseResponse<NewGoodsResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<NewGoodsResponse> response) {
                NewGoodsResponse goodslistResponse = response.responseData;
                if (goodslistResponse != null) {
                    getView().onMallListSuccess(goodslistResponse.getList(), isrefresh);
                    is_next = goodslistResponse.getPage().isNext();
                } else {
                    getView().onError("获取资讯列表信息有误");
                }
            }

            @Override
            public void onError(Throwable e) {
                // RxJava never calls onComplete after onError, so the flag is cleared here. A
                // failed load-more moves page back so a retry requests the same page.
                isloading = false;
                if (!isrefresh) {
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
    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void getRecommondGoods(){
        // Requested once from init. A null payload is ignored, and a failure reaches view.onError.
        HttpModel.getRecommondGoods("3",new Observer<BaseResponse<NewGoodsResponse>>() {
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

    public String getTypeFId() {
        return TypeFId;
    }

    public void setTypeFId(String typeFId) {
        TypeFId = typeFId;
    }

    public String getTypeBId() {
        return TypeBId;
    }

    public void setTypeBId(String typeBId) {
        TypeBId = typeBId;
    }
}
