/*
 * Data class of two mutable non-null strings, money and moneys, compared by both.
 */
package com.talbenex.edu.ui.main.mine.bean

data class Cash(var money:String,var moneys:String)
