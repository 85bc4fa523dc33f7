// Stand-in for the carrier one-key sign-in SDK (not served by any registry here): result codes it reports.
package com.mobile.auth.gatewayauth;

public class ResultCode {

    /** A token was issued. */
    public static final String CODE_SUCCESS = "600000";
    /** The login page was shown. */
    public static final String CODE_START_AUTHPAGE_SUCCESS = "600001";
    /** The environment check failed (no SIM or no network). */
    public static final String CODE_ERROR_ENV_CHECK_FAIL = "600008";
    /** No token: the phone's number could not be had. */
    public static final String CODE_GET_TOKEN_FAIL = "600011";
}
