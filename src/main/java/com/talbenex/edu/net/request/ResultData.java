/*
 * Holds the common envelope of a response: setResultData copies the resultCode, resultDesc and
 * data keys of a JSON string into fields, and the getters report them, with isSuccess true only
 * for code 0.
 */
package com.talbenex.edu.net.request;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * <p>
 * 接口返回值的基类
 */
public class ResultData implements Serializable {
    public static final int CODE_SUCCESS = 0; // 请求成功

    public static final int CODE_TOKEN_REFRESH = 401;//token过期请求刷新
    public static final int CODE_EXIT_LOGIN = 409;//账号异地登录，退出登录

    private static final String CODE = "resultCode";

    private static final String MESSAGE = "resultDesc";

    private static final String MSG = "msg";

    /**
     * -10000 stays until a resultCode is read, so isSuccess is false when the key is missing or
     * parsing fails.
     */
    private int status = -10000;// 返回状态status的值

    private String message;

    private String dataDetails;// 返回详细数据的json

    private String msg;

    public void setResultData(String jsonStr) {
        try {
            JSONObject json = new JSONObject(jsonStr);
            // Absent or null keys leave the field as it was; for {"resultCode":0} status becomes 0
            // and message keeps its old value.
            if (!json.isNull(CODE)) {
                status = json.getInt(CODE);
            }
            if (!json.isNull(MESSAGE)) {
                message = json.getString(MESSAGE);
            }
            if (!json.isNull("data")) {
                dataDetails = json.getString("data");
            }

        } catch (JSONException e) {
            // The exception is only printed, and fields already read keep their new values.
            e.printStackTrace();
        }
    }

    public boolean isSuccess() {
        return getCode() == CODE_SUCCESS;
    }

    public String getMsg() {
        return getMessage() != null ? getMessage() : "";
    }


    public String getResult() {
        return dataDetails;
    }

    public int getCode() {
        return status;
    }

    public String getMessage() {
        return message;
    }


}
