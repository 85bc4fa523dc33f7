/*
 * Immutable data class holding two Double coin amounts, compared by value.
 */
package com.talbenex.edu.ui.main.bean

data class CoinBean(
    val coinZ: Double,
    val coinSy: Double
)
