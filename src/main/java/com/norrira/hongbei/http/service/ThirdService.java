package com.norrira.hongbei.http.service;

import com.norrira.hongbei.bean.response.AMapAreaResponse;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/**
 * 三方接口
 */
public interface ThirdService {

    /**
     *  地图接口
     */
    @GET
    Observable<AMapAreaResponse> getAreaData(@Url String url, @Query("key") String key, @Query("subdistrict") int level);

}
