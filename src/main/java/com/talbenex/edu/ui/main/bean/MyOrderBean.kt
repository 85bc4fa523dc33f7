/*
 * Mutable order list whose nested OrderList items carry nullable strings and three Int fields.
 */
package com.talbenex.edu.ui.main.bean

class MyOrderBean {
    var dataList: List<OrderList>? = null

    class OrderList {
        var channelTypeName: String? = null
        var endTimeStr: String? = null
        var mediaName: String? = null
        var payAmount: String? = null
        var payAmountStr: String? = null
        var outTradeNo: String? = null
        var tradeNo: String? = null
        /**
         * These three Int fields default to 1, not null, when unset.
         */
        var mediaCatalogId = 1
        var payTypeId = 1
        var orderStatus = 1
    }
}
