/*
 * Immutable holder of three strings plus totalCount, its only numeric field, a Double.
 */
package com.talbenex.edu.ui.main.mine.bean

data class ExchangeBean(
    val coinExOption: String,
    val coinExMon: String,
    val coinExWebcard: String,
    val totalCount: Double,
)
