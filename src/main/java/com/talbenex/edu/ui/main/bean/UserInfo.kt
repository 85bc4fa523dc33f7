/*
 * Mutable user record in which every field is a nullable String except coinLeftover, which is a
 * nullable Double.
 */
package com.talbenex.edu.ui.main.bean

class UserInfo {
    var userId: String? = null
    var userName: String? = null
    var userCount: String? = null
    var userTypeIdName: String? = null
    var userSex: String? = null
    var userTel: String? = null
    var userPortraitUrl: String? = null
    var shequName: String? = null
    var groupCount: String? = null
    var alevelCount: String? = null
    var blevelCount: String? = null
    var clevelCount: String? = null
    var answerCount: String? = null
    var feedbackCount: String? = null
    var serviceTel: String? = null
    var reqtoken: String? = null
    var leftoverCount: String? = null
    /**
     * Defaults to 0.0 rather than null, but its type still allows null, so readers must handle
     * both cases.
     */
    var coinLeftover: Double? = 0.0
    var userQRCodeUrl: String? = null
    var optionLeftover: String? = null
    var userNikname: String? = null
}
