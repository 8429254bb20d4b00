/*
 * Backs the course sign-up form. init loads the class batches of the course named in the intent,
 * and submit posts the chosen batch with the attendee's name, phone, address and remark. The
 * batches are kept twice: as the response objects, and as a parallel list of their names for the
 * picker. A name's index in one list therefore selects the object at the same index in the other.
 * The view fills the form through the setters, turns a chosen name into an index with
 * getChooseIndex, then into an id with setCourseClassId.
 */
package com.norrira.hongbei.mvp.presenter.activity;

import android.content.Intent;
import android.text.TextUtils;

import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.bean.CourseClassInfo;
import com.norrira.hongbei.bean.response.CourseClassListResponse;
import com.norrira.hongbei.mvp.base.BasePresenter;
import com.norrira.hongbei.mvp.model.HttpModel;
import com.norrira.hongbei.mvp.view.activity.CourseApplyView;
import com.norrira.hongbei.utils.IntentUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class CourseApplyPresenter extends BasePresenter<CourseApplyView> {
    /**
     * Built in the same order as courseClassInfoList; stays null until the batch list has loaded.
     */
    private ArrayList<String> courseClassNameList;
    private List<CourseClassInfo> courseClassInfoList;
    private String courseClassId;
    private String name;
    private String phone;
    private String address;
    private String remark;

    public void init(Intent intent) {
        String courseId = IntentUtil.getBundleString(intent, "bundle_course_id");
        HttpModel.getCourseClassList(courseId, new Observer<BaseResponse<CourseClassListResponse>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<CourseClassListResponse> response) {
                CourseClassListResponse responseData = response.responseData;
                if (responseData != null) {
                    courseClassInfoList = responseData.getList();
                    // A fresh list is built on each load, so a repeated load replaces the names
                    // instead of adding to them.
                    courseClassNameList = new ArrayList<>();
                    for (CourseClassInfo courseClassInfo : courseClassInfoList) {
                        courseClassNameList.add(courseClassInfo.getCourseClassName());
                    }
                } else {
                    // On a response without data, both lists keep their earlier values, which are
                    // null on the first load.
                    getView().onError("获取课程批次列表数据有误");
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

    public void submit() {
        // Fields are checked in form order and only the first empty one is reported. With no batch
        // chosen, the batch toast shows even if every other field is also empty.
        if (TextUtils.isEmpty(courseClassId)) {
            getView().showToast("请选择课程批次");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            getView().showToast("请输入上课人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            getView().showToast("请输入上课人电话");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            getView().showToast("请输入上课人地址");
            return;
        }
        if (TextUtils.isEmpty(remark)) {
            getView().showToast("请输入备注信息");
            return;
        }
        HttpModel.courseApply(courseClassId, name, phone, address, remark, new Observer<BaseResponse<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
                getView().onLoading();
            }

            @Override
            public void onNext(BaseResponse<Object> response) {
                getView().onCourseApplySuccess();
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

    public ArrayList<String> getCourseClassList() {
        // Returns null before the batch list has loaded.
        return courseClassNameList;
    }

    public int getChooseIndex(String chooseClassName) {
        // indexOf returns -1 for a name not in the list, and the first match wins when two batches
        // share a name.
        return courseClassNameList.indexOf(chooseClassName);
    }

    public void setCourseClassId(int chooseIndex) {
        // The index must lie within the loaded list. Taken from getChooseIndex, it picks the batch
        // whose name was chosen, because both lists share one order.
        this.courseClassId = courseClassInfoList.get(chooseIndex).getId();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
