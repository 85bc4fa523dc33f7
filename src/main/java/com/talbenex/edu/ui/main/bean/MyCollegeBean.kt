package com.talbenex.edu.ui.main.bean

/**
 * One page of college members. Every field starts null until assigned, so readers must null-check.
 */
class MyCollegeBean {
    var dataList: List<DataList>? = null

    class DataList {
        var userId: String? = null
        var userNikname: String? = null
        var userPortraitUrl: String? = null
        var userTypeIdName: String? = null
        var userLevelTypeName: String? = null
        var createTimeStr: String? = null
    }
}
