package com.norrira.hongbei.http;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.norrira.hongbei.utils.LogUtil;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.annotations.EverythingIsNonNull;
import okhttp3.internal.http.HttpHeaders;

/**
 * Parses the response body as JSON and writes it back out, replacing the stream it consumed.
 */
public class ResponseInterceptor implements Interceptor {

    private final String TAG = ResponseInterceptor.class.getSimpleName();


    @EverythingIsNonNull
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        ResponseBody responseBody = response.body();
        MediaType contentType = null;
        String responseString = null;
        if (HttpHeaders.hasBody(response) && responseBody != null) {
            contentType = responseBody.contentType();
            // Only the first line is read, so the body is expected to be one line of JSON. It is
            // decoded with the platform default charset.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(responseBody.byteStream(), Charset.defaultCharset()));
            responseString = bufferedReader.readLine();
            LogUtil.d(TAG, "response:" + responseString);

            JsonObject object = new Gson().fromJson(responseString, JsonObject.class);

            // A new body is required because the original stream is now used up. An empty body
            // gives a null line, and Gson turns that into the text "null".
            responseBody = ResponseBody.create(contentType, new Gson().toJson(object));
        }
        Response.Builder builder = response.newBuilder();
        if (responseBody != null) {
            builder.body(responseBody);
        }

        return builder.build();
    }

}
