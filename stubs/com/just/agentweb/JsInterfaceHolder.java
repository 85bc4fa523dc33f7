// Stand-in for AgentWeb (not served by any registry here): registers Java objects for page script.
package com.just.agentweb;

public interface JsInterfaceHolder {

    /**
     * Exposes obj to page script as window.name.
     */
    JsInterfaceHolder addJavaObject(String name, Object obj);
}
