/*
 * Request kinds that OkHttpRequest.request maps to HTTP verbs and body encodings.
 */
package com.talbenex.edu.net.request;

public enum RequestMethod {
    GET, DELETE, DELETE_L, DELETE_JSON,  PUT, PUT_L, PUT_JSON, POST, HEAD, POST_JSON, POST_JSON_FILE, POST_FILE
}
