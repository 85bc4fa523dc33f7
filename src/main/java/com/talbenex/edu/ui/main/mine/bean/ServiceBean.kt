/*
 * Holds serviceTel, weixinUrl and a nullable list of DataList rows, each with nine nullable string
 * fields.
 */
package com.talbenex.edu.ui.main.mine.bean

class ServiceBean {
    var serviceTel: String? = null
    var weixinUrl: String? = null
    var dataList: List<DataList>? = null

    class DataList {
        var feedbackId: String? = null
        var feedbackTitle: String? = null
        var feedbackContent: String? = null
        /**
         * The three file URL fields are separate slots, so any one of them may stay null on its
         * own.
         */
        var feedbackFile1Url: String? = null
        var feedbackFile2Url: String? = null
        var feedbackFile3Url: String? = null
        var createTimeStr: String? = null
        var answerTimeStr: String? = null
        var answerContent: String? = null
    }
}
