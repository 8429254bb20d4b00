// Stand-in for okhttputils' com.zhy.http.okhttp.builder.PostFormBuilder (the library is not served
// here).
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * A multipart/form-data POST: each setter changes this builder and returns it.
 */
public class PostFormBuilder {
    private String url;
    private final Map<String, String> params = new LinkedHashMap<>();
    private final List<FileInput> files = new ArrayList<>();

    public PostFormBuilder url(String url) {
        this.url = url;
        return this;
    }

    public PostFormBuilder params(Map<String, String> params) {
        // Merges into any earlier params here, while okhttputils' PostFormBuilder replaces its
        // whole params map with the one passed.
        this.params.putAll(params);
        return this;
    }

    /**
     * Adds a file part; its content type is guessed from filename.
     */
    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new FileInput(name, filename, file));
        return this;
    }

    /**
     * Throws IllegalArgumentException when the url is not an http(s) url.
     */
    public RequestCall build() {
        // This stub always sends a multipart body, even with no files; okhttputils sends a
        // url-encoded FormBody when no file was added.
        MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> param : params.entrySet()) {
            body.addFormDataPart(param.getKey(), param.getValue());
        }
        for (FileInput input : files) {
            body.addFormDataPart(input.name, input.filename,
                    RequestBody.create(MediaType.parse(contentType(input.filename)), input.file));
        }
        return new RequestCall(new Request.Builder().url(url).post(body.build()).build());
    }

    private static String contentType(String filename) {
        String type = URLConnection.getFileNameMap().getContentTypeFor(filename);
        return type == null ? "application/octet-stream" : type;
    }

    private static class FileInput {
        final String name;
        final String filename;
        final File file;

        FileInput(String name, String filename, File file) {
            this.name = name;
            this.filename = filename;
            this.file = file;
        }
    }
}
