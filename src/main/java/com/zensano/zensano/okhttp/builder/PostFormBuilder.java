/*
 * Builds POST requests for OkHttpRequestBuilder.build. Params become a url-encoded form, unless a
 * file was queued with files or addFile; then params and files share one multipart/form-data body.
 * Files keep the order they were added in, and OkHttp reads each one from disk only when it writes
 * the body.
 */
package com.zensano.zensano.okhttp.builder;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST request: a form body, or a multipart body as soon as a file is added.
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {

    /**
     * Queued file parts; while this list is empty, buildRequest sends a plain form body.
     */
    private final List<FileInput> files = new ArrayList<>();

    /** Every file of the list goes under the same part name, with its own file name. */
    public PostFormBuilder files(String key, List<File> fileList) {
        // An empty list adds nothing, so the request stays a plain form post.
        for (File file : fileList) {
            files.add(new FileInput(key, file.getName(), file));
        }
        return this;
    }

    public PostFormBuilder addFile(String name, String filename, File file) {
        files.add(new FileInput(name, filename, file));
        return this;
    }

    @Override
    protected Request buildRequest(Request.Builder builder, String fullUrl) {
        RequestBody body;
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> param : params.entrySet()) {
                form.add(param.getKey(), value(param.getValue()));
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> param : params.entrySet()) {
                // Text params go before the file parts, in the order they were added.
                multipart.addFormDataPart(param.getKey(), value(param.getValue()));
            }
            for (FileInput input : files) {
                // The content type comes from the file name's extension, e.g. "a.jpg" gives
                // image/jpeg; an unknown extension falls back to application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(input.filename);
                MediaType mediaType = MediaType.parse(type != null ? type : "application/octet-stream");
                multipart.addFormDataPart(input.key, input.filename, RequestBody.create(mediaType, input.file));
            }
            body = multipart.build();
        }
        return builder.url(fullUrl).post(body).build();
    }

    /** A param given as null is sent empty (OkHttp's form builders refuse null). */
    private static String value(String value) {
        return value == null ? "" : value;
    }

    private static class FileInput {
        final String key;
        final String filename;
        final File file;

        FileInput(String key, String filename, File file) {
            this.key = key;
            this.filename = filename;
            this.file = file;
        }
    }
}
