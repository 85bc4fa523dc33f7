/*
 * Mutable holder of three nullable strings, each null until assigned.
 */
package com.talbenex.edu.ui.main.bean

class InitData {
    var coinExMon: String? = null
    var coinExOption: String? = null
    var coinExWebcard: String? = null
}
