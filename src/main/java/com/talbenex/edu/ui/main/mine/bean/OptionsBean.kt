/*
 * Holds optionLeftover and a nullable list of DataList rows; every field is a mutable String that
 * defaults to null.
 */
package com.talbenex.edu.ui.main.mine.bean

class OptionsBean {
    class EmptyView
    var optionLeftover: String? = null
    var dataList: List<DataList>? = null

    class DataList {
        var optionNo: String? = null
        var createTimeStr: String? = null
        var exchangeCount: String? = null
        var coinCount: String? = null
        var optionCount: String? = null
    }
}
