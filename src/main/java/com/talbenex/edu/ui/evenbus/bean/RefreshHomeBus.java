/*
 * Empty class: with no fields, only its type tells instances apart.
 */
package com.talbenex.edu.ui.evenbus.bean;

public class RefreshHomeBus {
}
