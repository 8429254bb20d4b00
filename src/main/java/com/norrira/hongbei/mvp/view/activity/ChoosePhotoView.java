/*
 * Extends BaseView for picking local photos: results arrive as a Photo list, and the implementer
 * must expose its FragmentActivity through getActivity.
 */
package com.norrira.hongbei.mvp.view.activity;

import androidx.fragment.app.FragmentActivity;

import com.norrira.hongbei.bean.Photo;
import com.norrira.hongbei.mvp.base.BaseView;

import java.util.List;

public interface ChoosePhotoView extends BaseView {

    /**
     * 获取本地图片成功
     *
     * @param photoList 图片列表
     */
    void onLocalPictures(List<Photo> photoList);

    /**
     * 获取Activity
     *
     * @return Activity
     */
    FragmentActivity getActivity();

}
