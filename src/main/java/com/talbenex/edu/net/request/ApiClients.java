/*
 * Declares an empty class with no fields or methods.
 */
package com.talbenex.edu.net.request;

public class ApiClients {
}
