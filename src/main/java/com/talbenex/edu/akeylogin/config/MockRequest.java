package com.talbenex.edu.akeylogin.config;

import com.google.gson.Gson;
import com.talbenex.edu.ui.main.mine.bean.OnKeyToken;

/**
 * Takes the place of an app-server exchange of the SDK token. The server's /capi/loginauth checks
 * the SDK token itself with the carrier, so the token is passed on unchanged as the access token.
 */
public class MockRequest {

    /**
     * Returns the JSON form of OnKeyToken, e.g. {"token":"ak-..."} for the token "ak-...".
     */
    public static String getPhoneNumber(String token) {
        return new Gson().toJson(new OnKeyToken(token));
    }
}
