/*
 * Carries a single media name, set at construction in a public field.
 */
package com.talbenex.edu.ui.evenbus.bean;

public class JunpKeTangTab {
    public String mediaName;

    public JunpKeTangTab(String mediaName) {
        this.mediaName = mediaName;
    }
}
