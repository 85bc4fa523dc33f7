/*
 * Parses the server's JSON envelope into a status code, a description and a raw data string, and
 * answers whether the call succeeded. OkHttpRequest fills one per response with setResultData,
 * then reads getCode, getMsg and getResult.
 */
package com.talbenex.edu.net;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultData implements Serializable {
    private static final String CODE = "resultCode";
    private static final String MESSAGE = "resultDesc";
    private static final String MSG = "msg";

    /**
     * Stays -10000 when the body is not JSON or lacks resultCode, so isSuccess is false;
     * OkHttpRequest reports the same value for transport failures.
     */
    private int status = -10000;

    private String message;

    private String msg;

    private String dataDetails;


    /**
     * A JSONException is printed and swallowed, leaving any later fields unset; for example, a
     * non-numeric resultCode stops parsing before resultDesc is read.
     */
    public void setResultData(String result) {
        try {
            JSONObject object = new JSONObject(result);
            if (!object.isNull(CODE)) {
                status = object.getInt(CODE);
            }
            if (!object.isNull(MESSAGE)) {
                message = object.getString(MESSAGE);
            }
            if (!object.isNull("data")) {
                dataDetails = object.getString("data");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static final int CODE_EXIT_LOGIN = 409;   //强制退出登录
    public static final int CODE_SUCCESS = 200;      // 请求成功
    public static final int CODE_TOKEN_REFRESH = 401; //刷新TOKEN


    public boolean isSuccess() {

        return getCode() == CODE_SUCCESS;
    }

    public String getMsg() {
        // Never returns null: a missing resultDesc yields an empty string.
        return getMessage() != null ? getMessage() : "";
    }

    public String getResult() {
        return this.dataDetails;
    }

    public int getCode() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
