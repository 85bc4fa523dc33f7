/*
 * Mutable paged result with nullable String paging fields, two nullable Double counts and a
 * nullable WorldCurrencyBean list.
 */
package com.talbenex.edu.ui.main.bean

import com.talbenex.edu.ui.main.mine.bean.WorldCurrencyBean

class UsercoinBean {
    var total: String? = null
    var pageSize: String? = null
    var currentPage: String? = null
    var totalPage: String? = null
    var totalCount: Double? = null
    var currentCount: Double? = null
    var dataList: List<WorldCurrencyBean>? = null

    class EmptyView {

    }
}
