// Stand-in for the carrier one-key sign-in SDK (not served by any registry here): token result callback.
package com.mobile.auth.gatewayauth;

/**
 * Both methods receive a TokenRet as JSON; read it with TokenRet.fromJson.
 */
public interface TokenResultListener {

    void onTokenSuccess(String ret);

    void onTokenFailed(String ret);
}
