/*
 * Builds one shared Retrofit client and routes Rx requests through it. The private constructor,
 * run once through the holder class, sets the timeouts and both interceptors, and createService
 * derives each service from that client using whatever baseUrl holds at call time. subscribe runs
 * a request on the io scheduler and delivers results to the observer on the Android main thread.
 * Before that it passes the request through compose, which turns network failures into response
 * objects, lets only responses with code "200" reach onNext and sends every other code to onError
 * as a RuntimeException carrying a message.
 */
package com.norrira.hongbei.http;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.norrira.hongbei.base.BaseResponse;
import com.norrira.hongbei.utils.LogUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.net.ConnectException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpManager {

    private final static String TAG = HttpManager.class.getSimpleName();
    private String baseUrl = "https://www.baidu.com/";
    private Retrofit retrofit;


    /**
     * 默认构造
     */
    private HttpManager() {
        // ParamInterceptor is added first, so it rewrites the outgoing request;
        // ResponseInterceptor, nested inside it, receives that rewritten request and rewrites the
        // body coming back.
        OkHttpClient client = new OkHttpClient.Builder()
                .readTimeout(60, TimeUnit.SECONDS)
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .addInterceptor(new ParamInterceptor())
                .addInterceptor(new ResponseInterceptor())
                .build();
        // The base URL is read only once here, so later changes made through setBaseUrl reach only
        // services made by createService, which rebuilds from this instance.
        retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(getBaseUrl())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    /**
     * 单例获取实例
     */
    public static HttpManager getInstance() {
        return HttpManagerHolder.INSTANCE;
    }

    /**
     * 修改baseUrl
     */
    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    /**
     * 监听事件，请求网络获取返回值，作出相应处理
     */
    public static <T> void subscribe(Observable<BaseResponse<T>> observable, Observer<BaseResponse<T>> observer) {
        compose(observable)
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * 将Observable对象进行界面的自定义转换处理
     *
     * @param observable 原Observable
     * @return 转化后Observable
     */
    private static <T> Observable<BaseResponse<T>> compose(Observable<BaseResponse<T>> observable) {
        // Only failures are handled here: a known network exception is replaced by a synthetic
        // response, which then goes through the same code check in map as a server reply.
        return observable.onErrorResumeNext((Throwable throwable) -> {
            LogUtil.e(TAG, "throwable:" + throwable.toString());
            BaseResponse<T> baseResponse = new BaseResponse<>();
            if (throwable instanceof HttpException) {
                HttpException exception = (HttpException) throwable;
                LogUtil.e(TAG, "HttpException:" + new Gson().toJson(exception));
                // The HTTP status becomes the code, so a 500 reply yields code "500", which map
                // then rejects with this message.
                baseResponse.responseCode = String.valueOf(exception.code());
                baseResponse.responseMessage = "连接服务器异常";
            }
            if (throwable instanceof SocketTimeoutException) {
                SocketTimeoutException exception = (SocketTimeoutException) throwable;
                LogUtil.e(TAG, "SocketTimeoutException:" + new Gson().toJson(exception));
                baseResponse.responseCode = "408";
                baseResponse.responseMessage = "连接服务器超时";
            }
            // ConnectException is a subclass of SocketException, so it is tested first and the
            // else keeps it from being overwritten with "413"; a SocketTimeoutException is not a
            // SocketException and is matched only above.
            if (throwable instanceof ConnectException) {
                ConnectException exception = (ConnectException) throwable;
                LogUtil.e(TAG, "ConnectException:" + new Gson().toJson(exception));
                baseResponse.responseCode = "404";
                baseResponse.responseMessage = "连接服务器失败";
            } else if (throwable instanceof SocketException) {
                SocketException exception = (SocketException) throwable;
                LogUtil.e(TAG, "SocketException:" + new Gson().toJson(exception));
                baseResponse.responseCode = "413";
                baseResponse.responseMessage = "连接服务器断开";
            }
            // A null code means no branch matched, so the original error is passed on unchanged.
            if (baseResponse.responseCode == null) {
                return Observable.error(throwable);
            }
            return Observable.just(baseResponse);
        }).map(dataBean -> {
            if (TextUtils.equals(dataBean.responseCode, "200")) {
                //responseCode 等于200，表示请求成功，返回数据
                return dataBean;
            } else if (TextUtils.equals(dataBean.responseCode, "2222222")) {
                throw new RuntimeException("网络请求失败");
            } else if (TextUtils.equals(dataBean.responseCode, "0000005")) {
                throw new RuntimeException("登录信息失效,请退出账号重新登录");
            }
            // Any other code, including those set above for network failures, ends as an error
            // whose message is the response message.
            throw new RuntimeException(dataBean.responseMessage);
        });
    }

    /**
     * 创建retrofit Service
     */
    public <H> H createService(Class<H> clazz) {
        // Each call builds a new Retrofit that shares the client and factories but uses the
        // current baseUrl.
        return retrofit.newBuilder().baseUrl(baseUrl).build().create(clazz);
    }

    /**
     * The JVM initializes this class on the first getInstance call, which creates the single
     * instance lazily and only once.
     */
    private static class HttpManagerHolder {
        private static final HttpManager INSTANCE = new HttpManager();
    }

}
