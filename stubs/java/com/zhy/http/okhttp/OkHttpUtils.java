// Stand-in for okhttputils' com.zhy.http.okhttp.OkHttpUtils (the library is not served here);
// requests go out for real through okhttp3.
package com.zhy.http.okhttp;

import com.zhy.http.okhttp.builder.PostFormBuilder;

import okhttp3.OkHttpClient;

/**
 * Entry of the request builders; all requests share one OkHttpClient.
 */
public class OkHttpUtils {

    private static OkHttpClient okHttpClient;

    public static PostFormBuilder post() {
        return new PostFormBuilder();
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        return okHttpClient;
    }
}
