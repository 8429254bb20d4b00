/*
 * Rewrites each outgoing request before it is sent. GET requests get a version query parameter,
 * and POST requests get version added inside their body, whether form, multipart or JSON; both
 * also get a token header read from user preferences. intercept stores the token in a field before
 * calling the rebuild methods, which read it, so that order must hold. Requests with other methods
 * pass on unchanged and carry no token.
 */
package com.norrira.hongbei.http;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norrira.hongbei.base.BaseApplication;
import com.norrira.hongbei.utils.AppUtil;
import com.norrira.hongbei.utils.LogUtil;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.util.List;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.internal.annotations.EverythingIsNonNull;

import okio.Buffer;

public class ParamInterceptor implements Interceptor {

    private final String TAG = ParamInterceptor.class.getSimpleName();
    private String userToken;


    @EverythingIsNonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request originalRequest = chain.request();

        final String requestUrl = originalRequest.url().toString();
        LogUtil.d(TAG, "requestUrl:" + requestUrl);

        // The token is re-read on every request, so a token saved after login applies to the next
        // call without rebuilding the client.
        userToken = BaseApplication.getInstance().getUserSp().getString("user_token");
        Request newRequest = originalRequest;
        switch (originalRequest.method()) {
            case "POST":
                newRequest = rebuildPostRequest(originalRequest);
                break;
            case "GET":
                newRequest = rebuildGetRequest(originalRequest);
                break;
            default:
                break;
        }

        LogUtil.d(TAG, "ResultUrl:" + newRequest.url().toString());

        return chain.proceed(newRequest);
    }

    /**
     * POST请求添加version参数和token
     *
     * @param originalRequest
     * @return newRequest
     */
    @EverythingIsNonNull
    private Request rebuildPostRequest(Request originalRequest) {
        Request newRequest;
        RequestBody oldRequestBody = originalRequest.body();
        RequestBody requestBody;
        if (oldRequestBody instanceof FormBody) {
            FormBody.Builder builder = new FormBody.Builder(Charset.defaultCharset());
            FormBody body = (FormBody) oldRequestBody;
            LogUtil.d(TAG, "FormBody:" + new Gson().toJson(body));
            for (int i = 0; i < body.size(); i++) {
                // Pairs are copied in their encoded form so values are not encoded a second time;
                // only the log line below decodes them.
                builder.addEncoded(body.encodedName(i), body.encodedValue(i));
                try {
                    LogUtil.d(TAG, "name:" + body.encodedName(i) + "==" + URLDecoder.decode(body.encodedValue(i), "UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
            builder.add("version", AppUtil.getVersionName(BaseApplication.getInstance()));
            requestBody = builder.build();
            newRequest = originalRequest.newBuilder().addHeader("token", userToken).post(requestBody).build();
        } else if (oldRequestBody instanceof MultipartBody) {
            MultipartBody.Builder builder = new MultipartBody.Builder();
            MultipartBody body = (MultipartBody) oldRequestBody;
            // The original type is kept because the builder would otherwise default to
            // multipart/mixed.
            builder.setType(body.type());
            LogUtil.d(TAG, "MultipartBody:" + new Gson().toJson(body));
            for (MultipartBody.Part part : body.parts()) {
                builder.addPart(part);
            }
            builder.addFormDataPart("version", AppUtil.getVersionName(BaseApplication.getInstance()));
            requestBody = builder.build();
            newRequest = originalRequest.newBuilder().post(requestBody).addHeader("token", userToken).build();
        } else {
            try {
                JsonObject paramBody;
                // A body of length zero gives an empty object; an unknown length of -1 still goes
                // through parsing.
                if (oldRequestBody.contentLength() == 0) {
                    paramBody = new JsonObject();
                } else {
                    String paramString = getRequestContent(oldRequestBody);
                    LogUtil.d(TAG, "RequestBody:" + paramString);
                    paramBody = new Gson().fromJson(paramString, JsonObject.class);
                }
                // Query parameters are merged into the JSON body using only their first value, so
                // "?a=1&a=2" adds "a":"1" and overwrites a body field of the same name; the query
                // string itself stays on the URL.
                for (String name : originalRequest.url().queryParameterNames()) {
                    List<String> values = originalRequest.url().queryParameterValues(name);
                    if (values.size() > 0) {
                        paramBody.addProperty(name, values.get(0));
                    }
                }
                paramBody.addProperty("version", AppUtil.getVersionName(BaseApplication.getInstance()));
                LogUtil.d(TAG, "paramBody:" + new Gson().toJson(paramBody));
                requestBody = RequestBody.create(oldRequestBody.contentType(), paramBody.toString());
            } catch (Exception e) {
                e.printStackTrace();
                // On any failure, such as a body that is not a JSON object, the original body is
                // sent without version, though the token header is still added below.
                requestBody = oldRequestBody;
            }
            newRequest = originalRequest.newBuilder().addHeader("token", userToken).post(requestBody).build();
        }
        return newRequest;
    }

    private String getRequestContent(RequestBody old) throws IOException {
        // Writes the whole body into an in-memory buffer and reads it back as UTF-8, whatever
        // charset the content type names.
        Buffer buffer = new Buffer();
        old.writeTo(buffer);
        return buffer.readUtf8();
    }

    /**
     * GET请求添加version参数和token
     *
     * @param originalRequest
     * @return newRequest
     */
    @EverythingIsNonNull
    private Request rebuildGetRequest(Request originalRequest) {
        Request newRequest;
        // addQueryParameter appends, so a request that already carries version sends it twice.
        HttpUrl newHttpUrl = originalRequest.url().newBuilder()
                .addQueryParameter("version", AppUtil.getVersionName(BaseApplication.getInstance()))
                .build();
        newRequest = originalRequest.newBuilder()
                .addHeader("token", userToken)
                .url(newHttpUrl)
                .build();
        return newRequest;
    }
}
