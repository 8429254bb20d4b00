// Stand-in for okhttputils' com.zhy.http.okhttp.callback.StringCallback (the library is not served
// here).
package com.zhy.http.okhttp.callback;

import okhttp3.Call;

/**
 * Result of RequestCall.execute, called on the main thread; id is the request's id (0).
 */
public abstract class StringCallback {
    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(String response, int id);
}
