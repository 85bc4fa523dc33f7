/*
 * Holds a page of records: three count and page strings, plus a nullable list of nested DataList
 * entries, each with nine nullable strings.
 */
package com.talbenex.edu.ui.main.mine.bean

class CashBean {
    class EmptyView
    var totalCount: String? = null
    var currentCount: String? = null
    var currentPage: String? = null
    /**
     * Stays null until set, which is not the same as an empty list.
     */
    var dataList: List<DataList>? = null

    class DataList {
        var userNikname: String? = null
        var userTypeName: String? = null
        var mediaName: String? = null
        var createTimeStr: String? = null
        var moneyCount: String? = null
        var inviteCount: String? = null
        var amoneyCount: String? = null
        var bmoneyCount: String? = null
        var cmoneyCount: String? = null
    }
}
