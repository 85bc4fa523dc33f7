/*
 * Turns a RequestParams into an OkHttp request, sends it asynchronously on one shared client, and
 * delivers the outcome to the caller's IResponse on the main thread. request picks the base URL,
 * encodes parameters according to the method, adds headers and enqueues. Depending on the method,
 * parameters become a query string, path segments, a form, JSON, a raw file or a multipart body.
 * The response callback first drops results for a finished Activity. It then either hands back the
 * raw body or unwraps the resultCode/data envelope through ResultData and ResponseParser.
 * Transport failures and non-200 codes both end in onFailure.
 */
package com.talbenex.edu.net.request;

import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.talbenex.edu.net.GlobalUrl;
import com.talbenex.edu.net.OkhttpUtils;
import com.talbenex.edu.net.ResultData;
import com.talbenex.edu.net.broadcast.NetWorkBroadCastReceiver;
import com.talbenex.edu.utils.LogUtil;
import com.talbenex.edu.utils.ToastUtil;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

@SuppressWarnings("All")
public class OkHttpRequest {

    private final static String TAG = "OkHttpRequest";

    private final static Gson GSON = new Gson();

    /**
     * One client is shared by every call so connections are pooled. Each timeout is 300000 ms,
     * five minutes.
     */
    private final static OkHttpClient S_OK_HTTP_CLIENT = new OkHttpClient.Builder()
            .connectTimeout(300000, TimeUnit.MILLISECONDS)
            .writeTimeout(300000, TimeUnit.MILLISECONDS)
            .readTimeout(300000, TimeUnit.MILLISECONDS)
            .sslSocketFactory(OkhttpUtils.setCertificates(), OkhttpUtils.getX509TrustManager())
            .build();

    /**
     * Overwritten by every request call with its params, so it holds only the most recent one.
     */
    static RequestParams lastRequestParams = null;

    /**
     * 添加查询参数
     */
    private static String createGetParams(RequestParams params) {

        HashMap<String, Object> map = params.getParams();
        // An empty map yields an empty string, so the URL gets no bare question mark.
        if (map == null || map.size() == 0) {
            return "";
        }
        // Keys are appended as given, and values are percent-encoded with Uri.encode; order
        // follows HashMap iteration. Example: {q:"a b"} gives "?q=a%20b", and a null value becomes
        // "null".
        StringBuilder sb = new StringBuilder("?");
        Iterator<String> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            sb.append(key).append("=").append(Uri.encode(String.valueOf(map.get(key))));
            if (iterator.hasNext()) {
                sb.append("&");
            }
        }
        return sb.toString();
    }

    /**
     * 拼接删除参数
     */
    private static String createDeleteParams(RequestParams params) {

        HashMap<String, Object> map = params.getParams();
        if (map == null || map.size() == 0) {
            return "";
        }
        // Only values are used, each as one unencoded path segment. Keys are dropped, and segment
        // order follows HashMap iteration, so several values have no fixed order. Example: {id:5}
        // gives "/5".
        StringBuilder sb = new StringBuilder("/");
        Iterator<String> iterator = map.keySet().iterator();
        while (iterator.hasNext()) {
            String key = iterator.next();
            sb.append(map.get(key));
            if (iterator.hasNext()) {
                sb.append("/");
            }
        }
        return sb.toString();
    }

    /**
     * 拼接JSON参数
     */
    private static String createJsonParams(RequestParams params) {
        try {
            // A body object set with addParamsClass wins: Gson serializes it and the map is
            // ignored.
            if (params.getParamsClass() != null) {
                return new Gson().toJson(params.getParamsClass());
            }
            JSONObject jsonObject = new JSONObject();
            HashMap<String, Object> map = params.getParams();
            // An empty map gives an empty string, not "{}".
            if (map == null || map.size() == 0) {
                return "";
            }
            for (String s : map.keySet()) {
                // Null values are left out of the JSON, unlike the form builders, which send them
                // as empty strings.
                if (null != map.get(s)) {
                    jsonObject.put(s, map.get(s));
                }

            }

            return jsonObject.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Reached only when building the JSON throws; the exception is printed and null is
        // returned.
        return null;
    }

    private static FormBody createPostParams(RequestParams params) {

        HashMap<String, Object> map = params.getParams();
        if (map == null || map.size() == 0) {
            // With no parameters the request still carries an empty form body, since OkHttp's
            // post, put and delete-with-body take a non-null body.
            return new FormBody.Builder().build();
        }
        FormBody.Builder builder = new FormBody.Builder();
        for (String key : map.keySet()) {
            Object value = map.get(key);
            // Null values are sent as empty strings, every other value through toString.
            builder.add(key, value == null ? "" : value.toString());
        }
        return builder.build();
    }

    /**
     * 添加post上传的文件
     */
    private static MultipartBody createPostFileParams(RequestParams params) {
        HashMap<String, Object> map = params.getParams();
        HashMap<String, File> files = params.getParamFiles();
        // Null tells request that no multipart body was built.
        if (files == null || files.size() == 0) {
            return null;
        }
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // Every plain parameter goes in as a text part before the file parts, with null sent as an
        // empty string.
        for (String key : map.keySet()) {
            builder.addFormDataPart(key, map.get(key) == null ? "" : map.get(key).toString());
        }
        for (String key : files.keySet()) {
            if (!TextUtils.isEmpty(params.getRepeatsFileParamsName())) {
                builder.addFormDataPart(params.getRepeatsFileParamsName(), files.get(key).getName(), RequestBody.create(MediaType.parse("file/*"), files.get(key)));
            } else {
                builder.addFormDataPart(key, files.get(key).getName(), RequestBody.create(MediaType.parse("file/*"), files.get(key)));
            }
        }
        return builder.build();
    }


    /**
     * 向Request添加Header
     */
    public static Request addHeaders(Request.Builder builder, RequestParams params) {

        HashMap<String, String> headerMap = params.getHeaders();

        // These two headers are added to every request before the caller's own. addHeader appends,
        // so a caller header with the same name adds a second value rather than replacing it.
        builder.addHeader("origin", "client-android");
        builder.addHeader("appVer", "4.7.1");

        if (headerMap == null || headerMap.size() == 0) {
            return builder.build();
        }
        for (String key : headerMap.keySet()) {
            builder.addHeader(key, headerMap.get(key));
        }
        return builder.build();
    }


    public static Call request(RequestParams params) {
        lastRequestParams = params;

        Request.Builder builder = new Request.Builder();
        Request.Builder builder_1;
        // The full URL is the base URL, then params.getUrl(), then any suffix built from
        // parameters, with no separator inserted between them.
        String url = getMyBaseUrl(params);

        // GET uses the query string. The _L methods put parameters into the path, the _JSON
        // methods send a JSON body, and plain PUT, DELETE and POST send a form body.
        if (params.getMethod() == RequestMethod.GET) {

            builder_1 = builder.url(url + params.getUrl() + createGetParams(params)).get();

        } else if (params.getMethod() == RequestMethod.PUT) {

            builder_1 = builder.url(url + params.getUrl()).put(createPostParams(params));

        } else if (params.getMethod() == RequestMethod.PUT_L) {

            // PUT_L still sends an empty form body because OkHttp requires a body for PUT.
            builder_1 = builder.url(url + params.getUrl() + createDeleteParams(params)).put(new FormBody.Builder().build());

        } else if (params.getMethod() == RequestMethod.PUT_JSON) {

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), createJsonParams(params));

            builder_1 = builder.url(url + params.getUrl()).put(body);

        } else if (params.getMethod() == RequestMethod.DELETE) {

            builder_1 = builder.url(url + params.getUrl()).delete(createPostParams(params));

        } else if (params.getMethod() == RequestMethod.DELETE_L) {

            builder_1 = builder.url(url + params.getUrl() + createDeleteParams(params)).delete();

        } else if (params.getMethod() == RequestMethod.DELETE_JSON) {

            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), createJsonParams(params));

            builder_1 = builder.url(url + params.getUrl()).delete(body);

        } else if (params.getMethod() == RequestMethod.POST_JSON) {
            RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), createJsonParams(params));

            builder_1 = builder.url(url + params.getUrl()).post(body);

        } else if (params.getMethod() == RequestMethod.POST) {

            builder_1 = builder.url(url + params.getUrl()).post(createPostParams(params));

        } else if (params.getMethod() == RequestMethod.POST_JSON_FILE) {
            // The file from setFile becomes the whole body, typed text/x-markdown, and the
            // parameter map is not sent.
            RequestBody body = RequestBody.create(MediaType.parse("text/x-markdown; charset=utf-8"), params.getFile());
            builder_1 = builder.url(url + params.getUrl()).post(body);
        } else if (params.getMethod() == RequestMethod.POST_FILE) {
            // With no files attached, the fields go out as a form POST.
            MultipartBody fileBody = createPostFileParams(params);
            builder_1 = builder.url(url + params.getUrl()).post(fileBody != null ? fileBody : createPostParams(params));
        } else {

            // Any other method, HEAD included, is sent as a form POST.
            builder_1 = builder.url(url + params.getUrl()).post(createPostParams(params));

        }
        // The returned Call is what RequestParams keeps for cancel.
        return enqueue(addHeaders(builder_1, params), params);
    }

    /**
     * 根据传输参数设置baseUrl
     */
    private static String getMyBaseUrl(RequestParams params) {
        String baseUrl;
        if (params == null) {
            baseUrl = GlobalUrl.getBaseUrl();
        } else {
            // A null or empty base URL on the params falls back to the global one, as does a null
            // params object.
            if (!TextUtils.isEmpty(params.getBaseUrl())) {
                baseUrl = params.getBaseUrl();
            } else {
                baseUrl = GlobalUrl.getBaseUrl();
            }
        }
        return baseUrl;
    }

    /**
     * 处理网络请求
     */
    private static <W> Call enqueue(Request request, final RequestParams requestParams) {

        // The callbacks below run on an OkHttp background thread. Results reach the caller only
        // through the main-thread posts in postSuccessful and postErrorMsg.
        final Call call = S_OK_HTTP_CLIENT.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
                // With no connection, a retry toast is shown and the error message left empty, so
                // IResponseView adds no second toast. Both branches report -10000, the value
                // ResultData keeps when no resultCode was parsed.
                if (!NetWorkBroadCastReceiver.isConnect()) {
                    new Handler(Looper.getMainLooper()).post(ToastUtil::showToastNetworkRetry);
                    postErrorMsg(requestParams.getResponseCallback(), -10000, "");
                } else {
                    postErrorMsg(requestParams.getResponseCallback(), -10000, "数据请求失败");
                }
                logPrint(requestParams, e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A response for an Activity that is destroyed or finishing is closed and dropped
                // without calling back. The API 17 check guards isDestroyed, which earlier
                // releases lack.
                if (Build.VERSION.SDK_INT >= 17 && requestParams.getActivity() != null && (requestParams.getActivity().isDestroyed() || requestParams.getActivity().isFinishing())) {
                    response.close();
                    return;
                }
                // The body can be read only once; this string is reused for logging, for the
                // envelope and for parsing.
                String data = response.body().string();
                // 未设置解析类型时直接返回原始数据
                if (requestParams.getResponseClass() == null || (requestParams.getResponseClass() == Object.class && requestParams.getResponseList() == Object[].class)) {
                    postSuccessful(requestParams.getResponseCallback(), data);
                    return;
                }
                // From here the body is treated as an envelope; the raw branch above skips logging
                // and never checks resultCode.
                logPrint(requestParams, data);
                ResultData result = new ResultData();
                result.setResultData(data);
                try {
                    if (result.getCode() == ResultData.CODE_SUCCESS) {
                        if (requestParams.getResponseClass() == null || (requestParams.getResponseClass() == Object.class && requestParams.getResponseList() == Object[].class)) {
                            postSuccessful(requestParams.getResponseCallback(), data);
                            return;
                        }
                        // With no list type set, one object is parsed, from the data field or, for
                        // a ResultData subclass, from the whole body. Otherwise the data field is
                        // parsed as a list. Example: setOnResponseList(Item[].class) alone leaves
                        // the class at Object yet takes the list path.
                        if (requestParams.getResponseList() == Object[].class) {
                            Object model = parse(requestParams, data, result.getResult());
                            postSuccessful(requestParams.getResponseCallback(), model);
                        } else {
                            Object model = parseList(requestParams, data, result.getResult());
                            postSuccessful(requestParams.getResponseCallback(), model);
                        }

                    } else {
                        try {
                            // Every non-200 code, 401 and 409 included, goes straight to onFailure
                            // with resultDesc or "", when a callback is set.
                            postErrorMsg(requestParams.getResponseCallback(), result.getCode(), result.getMsg());
                        } catch (Exception e) {
                            LogUtil.LogE(TAG, e.getMessage());
                            postErrorMsg(requestParams.getResponseCallback(), result.getCode(), "数据请求异常");
                        }
                    }
                } catch (Exception e) {
                    LogUtil.LogE(TAG, e.getMessage());
                    postErrorMsg(requestParams.getResponseCallback(), result.getCode(), "数据请求异常");
                }
            }
        });
        return call;
    }

    /**
     * 日志打印
     *
     * @param requestParams 请求参数
     * @param result        返回数据
     */
    public static void logPrint(RequestParams requestParams, String result) {
        LogUtil.LogD("======", "==================接口请求打印数据开始=================================");
        // Uses the same base-URL rule as request, so the logged address matches the one called.
        LogUtil.LogD("请求地址：===", getMyBaseUrl(requestParams) + requestParams.getUrl());
        if (requestParams.getParams() != null) {
            // 日志中不输出请求令牌
            HashMap<String, Object> logParams = new HashMap<>(requestParams.getParams());
            if (logParams.containsKey("reqToken")) {
                logParams.put("reqToken", "***");
            }
            LogUtil.LogD("请求参数：===", new Gson().toJson(logParams).toString());
        } else {
            LogUtil.LogD("请求参数：===", "无");
        }
        LogUtil.LogD("请求返回数据：===", result);
        LogUtil.LogD("======", "==================接口请求打印数据完毕=================================");
    }

    /**
     * 错误信息捕获
     *
     * @param callback 返回信息
     * @param code     请求错误码
     * @param message  请求提示信息
     */
    private static void postErrorMsg(final IResponse callback, final int code, final String message) {
        // Without a callback the error is dropped; otherwise onFailure runs on the main thread.
        if (callback != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> callback.onFailure(code, message));
        }
    }


    /**
     * 成功返回结果
     */
    private static <T> void postSuccessful(final IResponse<T> responseCallback, T t) {
        // Same rule for success: nothing is delivered without a callback, and onSuccess is posted
        // to the main looper.
        if (responseCallback != null) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.post(() -> responseCallback.onSuccess(t));
        }
    }

    /**
     * 解析数据
     */
    private static <T> T parse(RequestParams params, String resultString, String dataString) {
        // Without a callback the result would go nowhere, so parsing is skipped and null returned.
        if (params.getResponseCallback() == null) {
            return null;
        }
        ResponseParser responseParser = new ResponseParser();
        // A response class extending ResultData is filled from the whole body, so it also sees
        // resultCode and resultDesc. Any other class is filled from the data field only.
        if (ResultData.class.isAssignableFrom(params.getResponseClass())) {
            return (T) responseParser.parse(GSON, resultString, params.getResponseClass());
        } else {
            return (T) responseParser.parse(GSON, dataString, params.getResponseClass());
        }
    }

    /**
     * 解析列表数据
     */
    private static <W> W parseList(RequestParams params, String resultString, String dataString) {
        if (params.getResponseCallback() == null) {
            return null;
        }
        ResponseParser responseParser = new ResponseParser();
        // Lists are always parsed from the data field, using the array type from
        // setOnResponseList.
        return (W) responseParser.parseList(GSON, dataString, params.getResponseList());
    }

    private static void refreshToken() {

    }
}
