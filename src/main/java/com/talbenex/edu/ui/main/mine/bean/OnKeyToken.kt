/*
 * Wraps a single non-null token string as an immutable value-compared data class.
 */
package com.talbenex.edu.ui.main.mine.bean

data class OnKeyToken(val token: String)
