/*
 * Holds only a nullable list of DataList rows, and each row carries seven nullable strings, with
 * moneyCount and moneyCountStr kept as separate fields.
 */
package com.talbenex.edu.ui.main.mine.bean

class WithdrawalBean {
    class EmptyView
    var dataList: List<DataList>? = null

    class DataList {
        var moneyCount: String? = null
        var moneyCountStr: String? = null
        var createTimeStr: String? = null
        var bankName: String? = null
        var bankNo: String? = null
        var bankUserName: String? = null
        var cashTimeStr: String? = null
    }
}
