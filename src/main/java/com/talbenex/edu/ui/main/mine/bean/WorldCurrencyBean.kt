/*
 * Flat holder of five nullable mutable strings, with no nested list.
 */
package com.talbenex.edu.ui.main.mine.bean

class WorldCurrencyBean {
    var reqtoken: String? = null
    var coinCount: String? = null
    var mawardTypeId: String? = null
    var mawardName: String? = null
    var createTimeStr: String? = null
}
