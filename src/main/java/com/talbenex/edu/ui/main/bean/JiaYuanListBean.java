/*
 * Holds one page of a paged list response: the outer object carries the paging counters and a list
 * of row objects, and each row in the nested class carries text, file links, counts and user
 * details for one entry. Row string getters and setters turn null into an empty string, so callers
 * can read any row string without a null check. The outer getters return whatever was stored,
 * including null. Both classes implement Serializable, so a whole page can be serialized as long
 * as the list put into dataList is itself serializable. Each row also keeps three fields
 * (startTime, position, tab_position) that only their own getters and setters touch.
 */
package com.talbenex.edu.ui.main.bean;

import java.io.Serializable;
import java.util.List;

public class JiaYuanListBean implements Serializable {

    /**
     * currentPage, pageSize, total and totalPage are stored exactly as given; nothing here checks
     * that totalPage agrees with total and pageSize, for example that total 45 with pageSize 10
     * gives 5 pages.
     */
    private int currentPage;
    private int pageSize;
    /**
     * reqToken and reqtoken differ only in case and are two separate fields with separate
     * accessors, so a value set through setReqToken is not returned by getReqtoken; read back with
     * the same spelling that was written.
     */
    private String reqToken;
    private String reqtoken;
    private int total;
    private int totalPage;
    /**
     * Null until setDataList is called. getDataList returns the stored reference, so changes made
     * through the returned list show in this object.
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
     * One row of the page. It implements Serializable because the outer class holds a list of
     * these, and serializing the outer object also serializes every row in that list.
     */
    public static class DataListBean implements Serializable{

        /**
         * String fields start as null, which is why each string getter below still checks for null
         * even though its setter never stores one.
         */
        private String createTimeStr;
        /**
         * giveCount, giveStatus, ideaId, ideaStatus, parentIdeaId, subCount and userId are plain
         * ints, so a value that was never set reads as 0 rather than null.
         */
        private int giveCount;
        private int giveStatus;
        private String ideaFile1Url;
        private String ideaFile2Url;
        private String ideaFile3Url;
        private String ideaFileLogoUrl;
        private String ideaFileUrl;
        private int ideaId;
        private int ideaStatus;
        private String ideaText;
        private String ideaTitle;
        private int parentIdeaId;
        private String reqtoken;
        private int subCount;
        private int userId;
        private String userNikname;
        private String userPortraitUrl;
        private String userTypeIdName;

        /**
         * startTime, position and tab_position are read by no other member of this class; they are
         * state a caller attaches to the row through the accessors below.
         */
        private float   startTime;
        /**
         * Starts at -1 instead of the int default 0, so a row whose position was never set can be
         * told apart from a row placed at index 0.
         */
        private int position = -1;
        /**
         * Starts at 0, the same as the int default; the explicit initialiser only makes that
         * starting value visible.
         */
        private int     tab_position = 0;

        public int getTab_position() {
            return tab_position;
        }

        public void setTab_position(int tab_position) {
            this.tab_position = tab_position;
        }

        public int getPosition() {
            return position;
        }

        public void setPosition(int position) {
            this.position = position;
        }

        public float getStartTime() {
            return startTime;
        }

        public void setStartTime(float startTime) {
            this.startTime = startTime;
        }

        public String getIdeaFileLogoUrl() {
            // Returns "" both when the setter was given null and when the field was never set, so
            // a freshly built row also gives "" here.
            return ideaFileLogoUrl == null ? "" : ideaFileLogoUrl;
        }

        public void setIdeaFileLogoUrl(String ideaFileLogoUrl) {
            // Turns null into "" on the way in; any other value, including an empty string, is
            // kept as is, so after setIdeaFileLogoUrl(null) and setIdeaFileLogoUrl("") the two
            // cases cannot be told apart.
            if(ideaFileLogoUrl == null){
                this.ideaFileLogoUrl = "";
            }else{
                this.ideaFileLogoUrl = ideaFileLogoUrl;
            }
        }

        public int getGiveStatus() {
            return giveStatus;
        }

        public void setGiveStatus(int giveStatus) {
            this.giveStatus = giveStatus;
        }

        public String getCreateTimeStr() {
            return createTimeStr == null ? "" : createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            if(createTimeStr == null){
                this.createTimeStr = "";
            }else{
                this.createTimeStr = createTimeStr;
            }
        }

        public int getGiveCount() {
            return giveCount;
        }

        public void setGiveCount(int giveCount) {
            this.giveCount = giveCount;
        }

        public String getIdeaFile1Url() {
            return ideaFile1Url == null ? "" : ideaFile1Url;
        }

        public void setIdeaFile1Url(String ideaFile1Url) {

            // Follows the same null-to-empty rule as the other string setters. ideaFile1Url,
            // ideaFile2Url, ideaFile3Url and ideaFileUrl are four independent fields, so setting
            // one leaves the others unchanged.
            if(ideaFile1Url == null){
                this.ideaFile1Url = "";
            }else{
                this.ideaFile1Url = ideaFile1Url;
            }
        }

        public String getIdeaFile2Url() {
            return ideaFile2Url == null ? "" : ideaFile2Url;
        }

        public void setIdeaFile2Url(String ideaFile2Url) {
            if(ideaFile2Url == null){
                this.ideaFile2Url = "";
            }else{
                this.ideaFile2Url = ideaFile2Url;
            }
        }

        public String getIdeaFile3Url() {
            return ideaFile3Url == null ? "" : ideaFile3Url;
        }

        public void setIdeaFile3Url(String ideaFile3Url) {
            if(ideaFile3Url == null){
                this.ideaFile3Url = "";
            }else{
                this.ideaFile3Url = ideaFile3Url;
            }
        }

        public String getIdeaFileUrl() {
            return ideaFileUrl == null ? "" : ideaFileUrl;
        }

        public void setIdeaFileUrl(String ideaFileUrl) {
            if(ideaFileUrl == null){
                this.ideaFileUrl = "";
            }else{
                this.ideaFileUrl = ideaFileUrl;
            }
        }

        public int getIdeaId() {
            return ideaId;
        }

        public void setIdeaId(int ideaId) {
            this.ideaId = ideaId;
        }

        public int getIdeaStatus() {
            return ideaStatus;
        }

        public void setIdeaStatus(int ideaStatus) {
            this.ideaStatus = ideaStatus;
        }

        public String getIdeaText() {
            return ideaText == null ? "" : ideaText;
        }

        public void setIdeaText(String ideaText) {
            if(ideaText == null){
                this.ideaText = "";
            }else{
                this.ideaText = ideaText;
            }
        }

        public String getIdeaTitle() {
            return ideaTitle == null ? "" : ideaTitle;
        }

        public void setIdeaTitle(String ideaTitle) {
            if(ideaTitle == null){
                this.ideaTitle = "";
            }else{
                this.ideaTitle = ideaTitle;
            }
        }

        public int getParentIdeaId() {
            return parentIdeaId;
        }

        public void setParentIdeaId(int parentIdeaId) {
            this.parentIdeaId = parentIdeaId;
        }

        public String getReqtoken() {
            // Unlike the outer class's getReqtoken, this getter never returns null.
            return reqtoken == null ? "" : reqtoken;
        }

        public void setReqtoken(String reqtoken) {
            if(reqtoken == null){
                this.reqtoken = "";
            }else{
                this.reqtoken = reqtoken;
            }
        }

        public int getSubCount() {
            return subCount;
        }

        public void setSubCount(int subCount) {
            this.subCount = subCount;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public String getUserNikname() {
            return userNikname == null ? "" : userNikname;
        }

        public void setUserNikname(String userNikname) {
            if(userNikname == null){
                this.userNikname = "";
            }else{
                this.userNikname = userNikname;
            }
        }

        public String getUserPortraitUrl() {
            return userPortraitUrl == null ? "" : userPortraitUrl;
        }

        public void setUserPortraitUrl(String userPortraitUrl) {
            if(userPortraitUrl == null){
                this.userPortraitUrl = "";
            }else{
                this.userPortraitUrl = userPortraitUrl;
            }
        }

        public String getUserTypeIdName() {
            return userTypeIdName == null ? "" : userTypeIdName;
        }

        public void setUserTypeIdName(String userTypeIdName) {
            if(userTypeIdName == null){
                this.userTypeIdName = "";
            }else{
                this.userTypeIdName = userTypeIdName;
            }
        }
    }
}
