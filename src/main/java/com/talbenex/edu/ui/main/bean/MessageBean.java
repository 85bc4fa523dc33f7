/*
 * Holds one page of the message list, shaped like the JSON sample in the class comment: paging
 * numbers plus a list of entries. Each DataListBean carries the sender's portrait URL and
 * nickname, the message time as a ready-made string, and the message title and text. Nothing here
 * is computed or checked, and the values are only stored and returned.
 */
package com.talbenex.edu.ui.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of messages. currentPage and totalPage read 0 when their keys are missing; dataList and
 * the String fields are returned as stored and may be null.
 */
public class MessageBean implements Serializable {

    /**
     * currentPage : 1
     * totalPage : 0
     * dataList : [{"userPortraitUrlStr":"string","userNikname":"string","createTimeStr":"string","messageTitle":"string","messageText":"string"}]
     */

    private int currentPage;
    /**
     * Both paging fields default to 0, so a page missing both keys reads currentPage 0 and
     * totalPage 0. A caller that tests currentPage < totalPage to look for more pages then gets
     * false.
     */
    private int totalPage;
    private List<DataListBean> dataList;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    /**
     * Returns the stored list itself, so a caller that changes it also changes this bean.
     */
    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * createTimeStr comes already formatted as text and is shown as is; no entry field is parsed
     * into a number or date here.
     */
    public static class DataListBean implements Serializable {

        private String userPortraitUrlStr;
        private String userNikname;
        private String createTimeStr;
        private String messageTitle;
        private String messageText;

        public String getUserPortraitUrlStr() {
            return userPortraitUrlStr;
        }

        public void setUserPortraitUrlStr(String userPortraitUrlStr) {
            this.userPortraitUrlStr = userPortraitUrlStr;
        }

        public String getUserNikname() {
            return userNikname;
        }

        public void setUserNikname(String userNikname) {
            this.userNikname = userNikname;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public String getMessageTitle() {
            return messageTitle;
        }

        public void setMessageTitle(String messageTitle) {
            this.messageTitle = messageTitle;
        }

        public String getMessageText() {
            return messageText;
        }

        public void setMessageText(String messageText) {
            this.messageText = messageText;
        }
    }
}
