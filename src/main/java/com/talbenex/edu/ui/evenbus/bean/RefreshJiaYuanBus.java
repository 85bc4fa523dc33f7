/*
 * Empty class with no data; only its type carries meaning.
 */
package com.talbenex.edu.ui.evenbus.bean;

public class RefreshJiaYuanBus {
}
