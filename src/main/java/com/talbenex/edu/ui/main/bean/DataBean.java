/*
 * Empty Serializable type, so a response parsed into it keeps no fields.
 */
package com.talbenex.edu.ui.main.bean;

import java.io.Serializable;

public class DataBean implements Serializable {
}
