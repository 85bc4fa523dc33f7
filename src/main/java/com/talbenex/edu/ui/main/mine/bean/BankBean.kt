/*
 * Immutable holder for six non-null bank and contact strings, compared by value.
 */
package com.talbenex.edu.ui.main.mine.bean

data class BankBean(
    val bankName: String,
    val bankNo: String,
    val bankUserName: String,
    val userTel: String,
    val userCard: String,
    val cashText: String,
)
