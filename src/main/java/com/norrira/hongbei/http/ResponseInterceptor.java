package com.norrira.hongbei.http;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.norrira.hongbei.utils.LogUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.annotations.EverythingIsNonNull;
import okhttp3.internal.http.HttpHeaders;

/**
 * Parses the response body as JSON and writes it back out, replacing the stream it consumed; a
 * body that is no JSON object is written back as it came.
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
            // The whole body is read, in the charset its type names (else UTF-8), and the original
            // is closed, which releases its connection.
            responseString = responseBody.string();
            LogUtil.d(TAG, "response:" + responseString);

            try {
                JsonObject object = new Gson().fromJson(responseString, JsonObject.class);
                // An empty body gives no object, and Gson turns that into the text "null".
                responseString = new Gson().toJson(object);
            } catch (JsonParseException e) {
                // Not a JSON object, such as an error page: the text is handed on as it came.
            }
            // A new body is required because the original stream is now used up.
            responseBody = ResponseBody.create(contentType, responseString);
        }
        Response.Builder builder = response.newBuilder();
        if (responseBody != null) {
            builder.body(responseBody);
        }

        return builder.build();
    }

}
