/*
 * Enumerates four server environment names: development, test, production and online.
 */
package com.talbenex.edu.net.request;

public enum RequestBaseType {
    DEVELOPMENT,
    TEST,
    PRODUCTION,
    ONLINE
}
