/*
 * Immutable pair of non-null strings, reqToken and userBingId, compared by value.
 */
package com.talbenex.edu.ui.main.mine.bean

data class TokenBean(//绑定参数
    val reqToken: String,
    val userBingId: String
)
