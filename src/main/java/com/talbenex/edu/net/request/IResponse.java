/*
 * Callback receiving either a parsed result or an error code and message.
 */
package com.talbenex.edu.net.request;

public interface IResponse<T> {

    void onSuccess(T result);

    void onFailure(int errorNo, String errorMsg);

}
