/*
 * Static HTTP client on a shared thread pool. post and postFile copy their params on the caller's
 * thread; a pool thread then builds the body, sends one POST through send and hands the result
 * back through a main-thread Handler. post reports to an HttpCallback by HTTP status, passing the
 * raw body. postFile and getToken parse the body in deliver and call an MKListener with onSuccess,
 * onFail or onError. mContext and baseUrl are process-wide, and mContext must be set before post
 * or postFile, since both read the common params through it.
 */
package com.alsalor.business.config;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alsalor.business.utils.UserCentenerUtils;
import com.ralnolor.library.http.callback.HttpCallback;
import com.ralnolor.library.http.callback.MKListener;
import com.ralnolor.library.model.base.JSONModel;
import com.ralnolor.library.model.base.QWBaseObject;
import com.ralnolor.library.model.home.UploadImageResponse;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Talks to the store server. post sends a form (the given params plus the common params: token,
 * sessionId, storeUuid, version, requestFrom) to baseUrl + action; postFile sends files as
 * multipart/form-data; getToken posts a plain form to an OAuth address. Requests run on a small
 * background pool and every callback runs on the main thread.
 */
public class HttpManager {
    /**
     * The timeout applies separately to connecting and to reading, so one request may wait up to
     * about 30 seconds.
     */
    private static final int TIMEOUT = 15000;
    /**
     * At most four requests run at once and the rest queue; daemon threads do not keep the process
     * alive.
     */
    private static final ExecutorService executor = Executors.newFixedThreadPool(4, runnable -> {
        Thread thread = new Thread(runnable, "HttpManager");
        thread.setDaemon(true);
        return thread;
    });

    public static Context mContext;
    /**
     * Null until setBaseUrl is called; post then falls back to UrlConfig.getBaseUrl.
     */
    private static String baseUrl;

    private static Handler mainHandler() {
        // A new Handler is made on each call, always bound to the main looper, so posted callbacks
        // run on the UI thread.
        return new Handler(Looper.getMainLooper());
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    /** Status and body of one answer. */
    private static class Reply {
        int code;
        String body;
    }

    public static void post(final String action, Map<String, Object> params, final HttpCallback callback) {
        // A fresh map leaves the caller's map untouched. Common params go in last, so they replace
        // caller keys of the same name.
        final Map<String, Object> form = new HashMap<>();
        if (params != null) {
            form.putAll(params);
        }
        form.putAll(UserCentenerUtils.getCommonParams(mContext));
        // No separator is added, so baseUrl must end exactly where action begins.
        final String url = (baseUrl != null ? baseUrl : UrlConfig.getBaseUrl()) + action;
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    final Reply reply = send(url, "application/x-www-form-urlencoded; charset=UTF-8",
                            encodeForm(form).getBytes(StandardCharsets.UTF_8));
                    mainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            if (reply.code >= 200 && reply.code < 300) {
                                // Any 2xx passes the raw body on, and 500 and up counts as a
                                // server error. Any other status, such as 404, goes to
                                // showUnknownException with the code as text.
                                callback.onResponse(reply.body);
                            } else if (reply.code >= 500) {
                                callback.showServerException(String.valueOf(reply.code), reply.body);
                            } else {
                                callback.showUnknownException(String.valueOf(reply.code), reply.body);
                            }
                        }
                    });
                } catch (final Exception e) {
                    mainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            callback.showNetworkException("", e.getMessage());
                        }
                    });
                }
            }
        });
    }

    /**
     * Uploads every file of every map as its own part (field name = map key), plus params and the
     * common params as plain fields. The answer is an UploadImageResponse.
     */
    public static void postFile(final String url, Map<String, Object> params, final List<Map<String, File>> files,
                                final MKListener listener) {
        final Map<String, Object> fields = new HashMap<>();
        if (params != null) {
            fields.putAll(params);
        }
        fields.putAll(UserCentenerUtils.getCommonParams(mContext));
        executor.execute(new Runnable() {
            @Override
            public void run() {
                // The same boundary string must appear in every part delimiter and in the
                // Content-Type header.
                String boundary = "----Boundary" + System.currentTimeMillis();
                try {
                    // The whole body, files included, is built in memory first, because send needs
                    // its exact length up front.
                    ByteArrayOutputStream body = new ByteArrayOutputStream();
                    for (Map.Entry<String, Object> field : fields.entrySet()) {
                        // Null fields are skipped; other values are written through their
                        // toString.
                        if (field.getValue() == null) {
                            continue;
                        }
                        write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + field.getKey()
                                + "\"\r\n\r\n" + field.getValue() + "\r\n");
                    }
                    if (files != null) {
                        for (Map<String, File> map : files) {
                            for (Map.Entry<String, File> file : map.entrySet()) {
                                write(body, "--" + boundary + "\r\nContent-Disposition: form-data; name=\"" + file.getKey()
                                        + "\"; filename=\"" + file.getValue().getName()
                                        + "\"\r\nContent-Type: application/octet-stream\r\n\r\n");
                                // Each file is copied in full, and any read failure aborts the
                                // upload and reports onError.
                                try (InputStream in = new FileInputStream(file.getValue())) {
                                    copy(in, body);
                                }
                                write(body, "\r\n");
                            }
                        }
                    }
                    // The final delimiter ends with two dashes, which marks the last part.
                    write(body, "--" + boundary + "--\r\n");
                    Reply reply = send(url, "multipart/form-data; boundary=" + boundary, body.toByteArray());
                    deliver(reply, UploadImageResponse.class, listener);
                } catch (Exception e) {
                    e.printStackTrace();
                    deliverError(listener);
                }
            }
        });
    }

    /**
     * Posts the form to an OAuth token address; the answer (access_token, refresh_token,
     * expires_in) is read into a QWBaseObject. Success needs a 2xx status and an access_token.
     */
    public static void getToken(final String url, final Map<String, String> form, final MKListener listener) {
        executor.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    Reply reply = send(url, "application/x-www-form-urlencoded; charset=UTF-8",
                            encodeForm(form).getBytes(StandardCharsets.UTF_8));
                    deliver(reply, QWBaseObject.class, listener);
                } catch (Exception e) {
                    e.printStackTrace();
                    deliverError(listener);
                }
            }
        });
    }

    private static void deliver(Reply reply, Class<? extends QWBaseObject> type, final MKListener listener) {
        // The body is only parsed for a 2xx status. Any other status, or a parse that yields null,
        // counts as a failure.
        final QWBaseObject object = reply.code >= 200 && reply.code < 300 ? JSONModel.parseModel(reply.body, type) : null;
        // Token answers (type QWBaseObject) succeed when access_token is present, while other
        // types such as uploads need return_code "0". A 200 upload answer with return_code "1"
        // goes to onFail with the parsed object.
        final boolean ok = object != null && (type == QWBaseObject.class
                ? object.getAccess_token() != null : "0".equals(object.getReturn_code()));
        // The listener never gets null: a failed parse or a non-2xx status yields an empty
        // QWBaseObject.
        final QWBaseObject answer = object != null ? object : new QWBaseObject();
        mainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (ok) {
                    listener.onSuccess(answer);
                } else {
                    listener.onFail(answer);
                }
            }
        });
    }

    private static void deliverError(final MKListener listener) {
        mainHandler().post(new Runnable() {
            @Override
            public void run() {
                listener.onError();
            }
        });
    }

    private static String encodeForm(Map<String, ?> form) throws IOException {
        StringBuilder builder = new StringBuilder();
        if (form != null) {
            for (Map.Entry<String, ?> entry : form.entrySet()) {
                // Null values are left out entirely; every other value is sent as String.valueOf.
                if (entry.getValue() == null) {
                    continue;
                }
                if (builder.length() > 0) {
                    builder.append('&');
                }
                // Keys and values are URL-encoded as UTF-8 form data, so {"a b": "1&2"} gives
                // a+b=1%262. Pairs follow the map's iteration order.
                builder.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        }
        return builder.toString();
    }

    private static Reply send(String url, String contentType, byte[] body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", contentType);
            // The exact Content-Length is declared up front, so the connection streams the body
            // instead of buffering it again.
            connection.setFixedLengthStreamingMode(body.length);
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            Reply reply = new Reply();
            reply.code = connection.getResponseCode();
            // Statuses of 400 and up carry their text on the error stream, which can be null; the
            // body is then empty.
            InputStream in = reply.code >= 400 ? connection.getErrorStream() : connection.getInputStream();
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            if (in != null) {
                try {
                    copy(in, text);
                } finally {
                    in.close();
                }
            }
            // The answer is always decoded as UTF-8, whatever charset the server names.
            reply.body = new String(text.toByteArray(), StandardCharsets.UTF_8);
            return reply;
        } finally {
            // This runs on success and on any exception, releasing the connection either way.
            connection.disconnect();
        }
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int count;
        // read returns -1 only at end of stream; closing either stream is left to the callers.
        while ((count = in.read(buffer)) != -1) {
            out.write(buffer, 0, count);
        }
    }
}
