/*
 * Backs a resume editing screen. init() creates an empty ResumeInfo, then fetches job categories
 * and the saved resume; the saved resume replaces that object, and its comma-separated image paths
 * are split into pic1 and pic2. The view edits the shared resumeInfo through getResumeInfo(). Each
 * photo is compressed, then uploaded, and the returned path is written back into pic1 or pic2.
 * save() checks the required fields, joins the pictures back into imgpath and posts the whole
 * object, and each network result reaches the view through its loading, success, error and
 * complete callbacks.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.Photo;
import com.norrira.hongbei.bean.ResumeInfo;
import com.norrira.hongbei.bean.SimpleStringBean;
import com.norrira.hongbei.bean.response.BrandSortResopnseNew;
import com.norrira.hongbei.http.HttpManager;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.ResumeEditView;
import com.norrira.hongbei.utils.DateUtil;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.HashMap;

import okhttp3.Call;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class ResumeEditPresenter extends BasePresenter<ResumeEditView> {

    /**
     * Shared by every public method. save(), upload results, showResume() and getBornYear() all
     * read or write it, so it must be non-null before they run, which init() ensures.
     */
    private ResumeInfo resumeInfo;

    public void init(){
        // Created up front so save(), uploads and showResume() have an object to work on before a
        // getInfo() response arrives, or if none arrives.
        if(resumeInfo==null){
            resumeInfo=new ResumeInfo();
        }
        getSort();
        getInfo();
    }


    private void getSort() {

        // Categories go to the view as a list; a response without data is reported as an error
        // rather than as an empty list.
        HttpModel.getJobSort(new Observer<BaseResponse<BrandSortResopnseNew>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onNext(BaseResponse<BrandSortResopnseNew> brandSortResopnseBaseResponse) {
                BrandSortResopnseNew responseData = brandSortResopnseBaseResponse.responseData;
                if (responseData != null) {
                    getView().onBrandSortSuccess(responseData.getList());
                } else {
                    getView().onError("获取岗位分类数据有误");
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

    public void getInfo(){
        HttpModel.getResume(new Observer<BaseResponse<ResumeInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<ResumeInfo> response) {
                if(response.responseData!=null) {
                    // The server object replaces the placeholder from init(), so values set on the
                    // old object before this response are not carried over.
                    resumeInfo = response.responseData;
                    if(!TextUtils.isEmpty(resumeInfo.getImgpath())){//获取已经上传的简历图片
                        // Only the first two comma-separated paths fill the picture slots. For
                        // example, "a.jpg,b.jpg,c.jpg" gives pic1 a.jpg and pic2 b.jpg and leaves
                        // c.jpg out of both, and a single path fills pic1 only.
                        String[] imgs = resumeInfo.getImgpath().split(",");
                        for(int i=0;i<imgs.length;i++){
                            if(i==0){
                                resumeInfo.setPic1(imgs[i]);
                                getView().onpic1success(imgs[i]);
                            }
                            if(i==1){
                                resumeInfo.setPic2(imgs[i]);
                                getView().onpic2success(imgs[i]);
                            }
                        }
                    }
                    // Reached only when data is present; a null responseData leads to no view
                    // callback other than onComplete.
                    getView().onResumeInfoSuccess(resumeInfo);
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
     * Requires init() first. The checks run in a fixed order and stop at the first empty field
     * with a single toast. For example, a resume with name and sex filled but no education reports
     * only the education prompt and sends nothing.
     */
    public void save(){
        if(TextUtils.isEmpty(resumeInfo.getName())){
            getView().showToast("请输入姓名");
            return;
        }
        if(TextUtils.isEmpty(resumeInfo.getSex())){
            getView().showToast("请选择性别");
            return;
        }
        if(TextUtils.isEmpty(resumeInfo.getEducation())){
            getView().showToast("请选择学历");
            return;
        }
        if(TextUtils.isEmpty(resumeInfo.getBirth())){
            getView().showToast("请选择出生日期");
            return;
        }
        if(TextUtils.isEmpty(resumeInfo.getSort_id())){
            getView().showToast("请选择求职岗位");
            return;
        }

        if(TextUtils.isEmpty(resumeInfo.getCity())){
            getView().showToast("请选择工作地点");
            return;
        }

        if(TextUtils.isEmpty(resumeInfo.getPhone())){
            getView().showToast("请输入联系电话");
            return;
        }

        if(TextUtils.isEmpty(resumeInfo.getIntroduce())){
            getView().showToast("请输入自我介绍");
            return;
        }
        if(TextUtils.isEmpty(resumeInfo.getExperience())){
            getView().showToast("请输入工作经历");
            return;
        }
        // Rebuilds imgpath from the two slots in the same comma format that getInfo() splits: both
        // empty gives "", one filled gives that path alone, and both give "pic1,pic2". A lone pic2
        // is stored first, so after a reload it comes back as pic1.
        if(TextUtils.isEmpty(resumeInfo.getPic1())&&TextUtils.isEmpty(resumeInfo.getPic2())){
            resumeInfo.setImgpath("");
        }
        else if(TextUtils.isEmpty(resumeInfo.getPic1())){
            resumeInfo.setImgpath(resumeInfo.getPic2());
        }
        else if(TextUtils.isEmpty(resumeInfo.getPic2())){
            resumeInfo.setImgpath(resumeInfo.getPic1());
        }else{
            resumeInfo.setImgpath(resumeInfo.getPic1()+","+resumeInfo.getPic2());
        }
        HttpModel.saveResumeInfo(resumeInfo, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> response) {
                // Any emitted response counts as success; the body is not inspected here.
                getView().onSaveSuccess();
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

    public ResumeInfo getResumeInfo(){
        return resumeInfo;
    }

    public String getBornYear() {
        // Passes the stored birth string to DateUtil.getYear and returns its result unchanged.
        return DateUtil.getYear(resumeInfo.getBirth());
    }

    /**
     * A null photo or empty image path shows a toast and uploads nothing. Otherwise the image is
     * first compressed with Luban, and only the compressed file is passed to uploadFile with the
     * same type, so uploadFile's callbacks end the loading shown in onStart.
     */
    public void upLoadPhoto(Context context, Photo p, String type) {
        if (p != null && !TextUtils.isEmpty(p.getImagePath())) {
            Luban.with(context)
                    .load(p.getImagePath())
                    .setCompressListener(new OnCompressListener() {
                        @Override
                        public void onStart() {
                            getView().onLoading();
                        }

                        @Override
                        public void onSuccess(File file) {
                            uploadFile(file,type);
                        }

                        @Override
                        public void onError(Throwable e) {
                            getView().onError(e.getMessage());
                        }
                    })
                    .launch();
        } else {
            getView().showToast("图片数据有误");
        }
    }

    /**
     * type selects the slot: only "1" or "2" set the URL and file name. Both use the same upimg
     * endpoint and differ only in the part's file name, pic1 or pic2.
     */
    public void uploadFile(File file, String type) {
        String url = "";
        String fileName = "";
        if (TextUtils.equals("1", type)) {
            url = HttpManager.getInstance().getBaseUrl() + "api.php/common/upimg";
            fileName = "pic1";
        }
        if (TextUtils.equals("2", type)) {
            url = HttpManager.getInstance().getBaseUrl() + "api.php/common/upimg";
            fileName = "pic2";
        }
        OkHttpUtils.post().
                addFile("file", fileName, new File(file.getPath())).
                        url(url).
                        params(new HashMap<String, String>()).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                getView().onError(e.getMessage());
            }



            @Override
            public void onResponse(String str, int id) {
                // The raw body is parsed with Gson and success is the string code "200". The
                // returned path is stored in the matching slot, so the next save() includes it in
                // imgpath.
                SimpleStringBean simpleStringBeanBaseResponse = new Gson().fromJson(str, SimpleStringBean.class);
                if (TextUtils.equals(simpleStringBeanBaseResponse.getCode(), "200")) {
                    if (TextUtils.equals("1", type)) {
                        resumeInfo.setPic1(simpleStringBeanBaseResponse.getData().getPath());
                        getView().onpic1success(simpleStringBeanBaseResponse.getData().getPath());
                    }
                    if (TextUtils.equals("2", type)) {
                        resumeInfo.setPic2(simpleStringBeanBaseResponse.getData().getPath());
                        getView().onpic2success(simpleStringBeanBaseResponse.getData().getPath());
                    }
                    getView().onComplete();
                } else {
                    getView().onError(simpleStringBeanBaseResponse.getMsg());
                }

            }
        });
    }

    /**
     * Only updates the local object; the flag reaches the server with the next save().
     */
    public void  showResume(String is_show){
        resumeInfo.setIs_show(is_show);
    }
}
