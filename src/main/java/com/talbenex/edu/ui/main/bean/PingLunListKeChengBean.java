/*
 * Holds one page of a paged list response with the same outer shape as JiaYuanListBean: paging
 * counters, two token fields and a list of nested row objects. Every accessor stores and returns
 * values unchanged. Unlike JiaYuanListBean's rows, any string read here may come back null, and
 * any int that was never set reads as 0.
 */
package com.talbenex.edu.ui.main.bean;

import java.io.Serializable;
import java.util.List;

public class PingLunListKeChengBean implements Serializable {

    private int currentPage;
    private int pageSize;
    /**
     * reqToken and reqtoken differ only in case and are separate fields, so a value written
     * through one accessor pair is not read back through the other.
     */
    private String reqToken;
    private String reqtoken;
    private int total;
    private int totalPage;
    /**
     * Null until setDataList is called, so callers need a null check before iterating the list.
     */
    private List<DataListBean> dataList;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public String getReqToken() {
        return reqToken;
    }

    public void setReqToken(String reqToken) {
        this.reqToken = reqToken;
    }

    public String getReqtoken() {
        return reqtoken;
    }

    public void setReqtoken(String reqtoken) {
        this.reqtoken = reqtoken;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    /**
     * One row of the list. Every field is plain, with no default values and no null conversion in
     * any accessor.
     */
    public static class DataListBean {

        private String createTimeStr;
        private int mediumId;
        private int mediumRemarkId;
        private String remarkText;
        private String reqtoken;
        /**
         * userId is a String here, while JiaYuanListBean's rows keep userId as an int, so
         * comparing ids across the two classes needs a conversion.
         */
        private String userId;
        private String userNikname;
        private String userPortraitUrl;
        private String userTypeIdName;

        public String getCreateTimeStr() {
            // Returns null if the value was never set, so callers that show this text handle that
            // case themselves.
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public int getMediumId() {
            return mediumId;
        }

        public void setMediumId(int mediumId) {
            this.mediumId = mediumId;
        }

        public int getMediumRemarkId() {
            return mediumRemarkId;
        }

        public void setMediumRemarkId(int mediumRemarkId) {
            this.mediumRemarkId = mediumRemarkId;
        }

        public String getRemarkText() {
            return remarkText;
        }

        public void setRemarkText(String remarkText) {
            this.remarkText = remarkText;
        }

        public String getReqtoken() {
            return reqtoken;
        }

        public void setReqtoken(String reqtoken) {
            this.reqtoken = reqtoken;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getUserNikname() {
            return userNikname;
        }

        public void setUserNikname(String userNikname) {
            this.userNikname = userNikname;
        }

        public String getUserPortraitUrl() {
            return userPortraitUrl;
        }

        public void setUserPortraitUrl(String userPortraitUrl) {
            this.userPortraitUrl = userPortraitUrl;
        }

        public String getUserTypeIdName() {
            return userTypeIdName;
        }

        public void setUserTypeIdName(String userTypeIdName) {
            this.userTypeIdName = userTypeIdName;
        }
    }
}
