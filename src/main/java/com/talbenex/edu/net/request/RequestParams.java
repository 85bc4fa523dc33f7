/*
 * Collects everything for one HTTP call through chained setters: path, method, parameters, files,
 * headers, parse types and callback. It then hands itself to OkHttpRequest.request. The senders
 * request, get, postJson and postFile differ in the method they use and in whether they add the
 * reqToken parameter. Each keeps the resulting Call so cancel can stop it. The optional Context
 * matters only when it is an Activity; once that Activity is finishing or destroyed, its responses
 * are dropped.
 */
package com.talbenex.edu.net.request;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.talbenex.edu.utils.shared_preferences.Preferences;

import java.io.File;
import java.util.HashMap;

import okhttp3.Call;

public final class RequestParams {

    private Context mContext;

    private String mUrl;
    private String baseUrl;
    /**
     * request() sends a JSON POST unless setMethod was called.
     */
    private RequestMethod mMethod = RequestMethod.POST_JSON;
    private IResponse mResponseCallback;
    private HashMap<String, Object> mParams = new HashMap<>();
    private HashMap<String, File> mParamFiles = new HashMap<>();
    private HashMap<String, String> mHeaders = new HashMap<>();

    private String mRepeats = "";
    private File file;
    private Object object;
    /**
     * Object.class together with Object[].class means no parsing: the raw body string goes to
     * onSuccess.
     */
    private Class classType = Object.class;
    private Class<Object[]> listType = Object[].class;


    public RequestParams() {
    }

    public RequestParams(Context context) {
        mContext = context;
    }

    public static RequestParams getInstance(Context context) {
        return new RequestParams(context);
    }

    public Activity getActivity() {
        if (mContext != null && mContext instanceof Activity) {
            return (Activity) mContext;
        }
        return null;
    }

    public String getBaseUrl() {
        return baseUrl;
    }

    public RequestParams setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public File getFile() {
        return file;
    }

    public RequestParams setFile(File file) {
        this.file = file;
        return this;
    }

    public String getUrl() {
        return mUrl;
    }

    public RequestParams setUrl(String url) {
        mUrl = url;
        return this;
    }

    /**
     * 获取请求方式
     */
    public RequestMethod getMethod() {
        return mMethod;
    }

    /**
     * 设置请求方式{GET,POST,PUT,DELETE}
     */
    public RequestParams setMethod(RequestMethod method) {
        mMethod = method;
        return this;
    }

    /**
     * Only the JSON methods read this object, and when set it replaces the map as the JSON body.
     */
    public RequestParams addParamsClass(Object object) {
        this.object = object;
        return this;
    }

    public Object getParamsClass() {
        return object;
    }

    public HashMap<String, Object> getParams() {
        return mParams;
    }

    /**
     * 添加请求参数
     */
    public RequestParams addParams(String key, Object value) {
        mParams.put(key, value);
        return this;
    }

    /**
     * 添加请求参数
     */
    public RequestParams addAllParams(HashMap<String, Object> map) {
        mParams.putAll(map);
        return this;
    }

    /**
     * 设置要重复的POST文件key
     */
    public RequestParams setRepeatsFileParamsName(String keys) {
        this.mRepeats = keys;
        return this;
    }

    public String getRepeatsFileParamsName() {
        return this.mRepeats;
    }

    /**
     * Suffix counter for repeated file keys. Example: after setRepeatsFileParamsName("img"), two
     * addParamFiles("img", f) calls store img0 and img1, and both are sent as img. Without the
     * repeat name, the second would overwrite the first.
     */
    int num = 0;

    /**
     * 添加POST文件
     */
    public RequestParams addParamFiles(String key, File file) {
        if (!TextUtils.isEmpty(mRepeats) && mRepeats.equals(key)) {
            mParamFiles.put(key + num, file);
            num++;
        } else {
            mParamFiles.put(key, file);
        }
        return this;
    }

    public HashMap<String, File> getParamFiles() {
        return mParamFiles;
    }

    /**
     * 获取Http请求Header
     */
    public HashMap<String, String> getHeaders() {
        return mHeaders;
    }

    public RequestParams addHeaders(String key, String value) {
        mHeaders.put(key, value);
        return this;
    }

    public IResponse getResponseCallback() {
        return mResponseCallback;
    }

    public RequestParams setOnResponse(IResponse cb) {
        mResponseCallback = cb;

        return this;
    }

    /**
     * 获取返回数据解析的CLASS类型
     */
    public Class getResponseClass() {
        return classType;
    }

    /**
     * A class extending ResultData is filled from the whole response, any other class from its
     * data field.
     */
    public RequestParams setOnResponseClass(Class classType) {
        this.classType = classType;
        return this;
    }

    public Class<Object[]> getResponseList() {
        return listType;
    }

    public RequestParams setOnResponseList(Class classType) {
        this.listType = classType;
        return this;
    }

    /**
     * Holds only the latest Call; each send replaces it.
     */
    Call call;

    /**
     * 发起请求访问工具
     */
    public RequestParams request() {
        // Token and source are added only when no non-null reqToken is present, so a token set by
        // the caller is kept.
        if (mParams.get("reqToken") == null) {
            addParams("reqToken", Preferences.getReqToken());
            addParams("sourceStr", Preferences.getBindData());

        }

        call = OkHttpRequest.request(this);

        return this;
    }

    /**
     * 发起请求访问工具
     */
    public RequestParams get() {
        // Unlike the other senders, get adds no reqToken.
        setMethod(RequestMethod.GET);
        call = OkHttpRequest.request(this);

        return this;
    }

    /**
     * 发起请求访问工具
     */
    public RequestParams postJson() {
        // Overwrites any reqToken already set and, unlike request(), adds no sourceStr.
        addParams("reqToken", Preferences.getReqToken());

        setMethod(RequestMethod.POST_JSON);
        call = OkHttpRequest.request(this);

        return this;
    }

    /**
     * 发起请求访问工具
     */
    public RequestParams postFile() {
        // The token goes out as a text part of the multipart body, or as a form field when no
        // files are attached.
        addParams("reqToken", Preferences.getReqToken());

        setMethod(RequestMethod.POST_FILE);

        call = OkHttpRequest.request(this);

        return this;
    }

    /**
     * 取消请求
     */
    public void cancel() {
        // Does nothing before any send; only the most recent call is cancelled.
        if (call != null) {
            call.cancel();
        }
    }

}
