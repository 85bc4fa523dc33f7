/*
 * Immutable data class wrapping one non-null portrait URL string.
 */
package com.talbenex.edu.ui.main.bean

data class HeadImgBean(val userPortraitUrl: String) {

}
