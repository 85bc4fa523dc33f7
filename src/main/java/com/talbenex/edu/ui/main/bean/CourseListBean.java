/*
 * Holds one page of a course media list: paging counts, two request tokens whose names differ only
 * in letter case, and the rows in dataList. The outer class and its nested DataListBean are both
 * Serializable, and the rows must be, because serializing the outer object writes each element of
 * dataList. The outer getters return fields as stored, so dataList and both tokens can be null.
 * Every String getter of DataListBean turns null into "", and each of its String setters stores ""
 * in place of null.
 */
package com.talbenex.edu.ui.main.bean;

import java.io.Serializable;
import java.util.List;

public class CourseListBean implements Serializable {

    /**
     * currentPage : 1
     * dataList : [{"chapterName":"string","collectStatus":0,"mediaCatalogId":0,"mediaIndex":0,"mediaLogoUrl":"string","mediaName":"string","mediumId":0,"mediumName":"string","mediumUrl":"string","payStatus":0,"playCount":0,"playStatus":0,"playTime":0,"recommendStatus":0,"reqtoken":"string"}]
     * pageSize : 0
     * reqToken : string
     * reqtoken : string
     * total : 0
     * totalPage : 0
     */

    private int currentPage;
    /**
     * Like currentPage, total and totalPage, this is an int that stays 0 when never set, and no
     * check here ties the counts together.
     */
    private int pageSize;
    /**
     * reqToken and reqtoken are separate fields with separate accessors. A value written through
     * setReqToken is not seen by getReqtoken, and the reverse holds too.
     */
    private String reqToken;
    private String reqtoken;
    private int total;
    private int totalPage;
    /**
     * Returned as stored by getDataList, so it is null when never set. It is the same list object
     * the setter received, so changes through either reference are shared.
     */
    private List<DataListBean> dataList;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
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

    /**
     * One media row. Its int fields (ids, counts, statuses, times) default to 0 when never set. It
     * holds more fields than the sample below lists: testPlayTime, the give, remark and share
     * counts, salePriceStr and playStatusName.
     */
    public static class DataListBean implements Serializable{
        /**
         * chapterName : string
         * collectStatus : 0
         * mediaCatalogId : 0
         * mediaIndex : 0
         * mediaLogoUrl : string
         * mediaName : string
         * mediumId : 0
         * mediumName : string
         * mediumUrl : string
         * payStatus : 0
         * playCount : 0
         * playStatus : 0
         * playTime : 0
         * recommendStatus : 0
         * reqtoken : string
         */

        private String chapterName;
        private int collectStatus;
        private int mediaCatalogId;
        private int mediaIndex;
        private String mediaLogoUrl;
        private String mediaName;
        private int mediumId;
        private String mediumName;
        private String mediumUrl;
        /**
         * payStatus, playStatus, collectStatus and recommendStatus are plain ints read and written
         * as given, and the class applies no range to them.
         */
        private int payStatus;
        private int playCount;
        private int playStatus;
        private int playTime;
        private int testPlayTime;
        private int recommendStatus;
        private String reqtoken;
        private int giveStatus;
        private int giveCount;
        private int remarkCount;
        private int shareCount;
        private String salePriceStr;
        private String playStatusName;

        public int getTestPlayTime() {
            return testPlayTime;
        }

        public void setTestPlayTime(int testPlayTime) {
            this.testPlayTime = testPlayTime;
        }

        public String getPlayStatusName() {
            // The field starts null until the setter runs, so the getter also maps null to "".
            // Callers of any String getter in this row class never see null.
            return playStatusName == null ? "" : playStatusName;
        }

        public void setPlayStatusName(String playStatusName) {
            // Storing "" for null keeps the field non-null after any setter call, and every String
            // setter below repeats this pattern.
            this.playStatusName = null == playStatusName ? "" : playStatusName;
        }

        public int getGiveStatus() {
            return giveStatus;
        }

        public void setGiveStatus(int giveStatus) {
            this.giveStatus = giveStatus;
        }

        public int getGiveCount() {
            return giveCount;
        }

        public void setGiveCount(int giveCount) {
            this.giveCount = giveCount;
        }

        public int getRemarkCount() {
            return remarkCount;
        }

        public void setRemarkCount(int remarkCount) {
            this.remarkCount = remarkCount;
        }

        public int getShareCount() {
            return shareCount;
        }

        public void setShareCount(int shareCount) {
            this.shareCount = shareCount;
        }

        public String getSalePriceStr() {
            return salePriceStr == null ? "" : salePriceStr;
        }

        public void setSalePriceStr(String salePriceStr) {
            // Example: setSalePriceStr(null) stores "", so getSalePriceStr() returns "". A value
            // such as "9.90" passes through unchanged as text, and nothing here parses it as a
            // number.
            this.salePriceStr = null==salePriceStr?"":salePriceStr;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public int getPlayStatus() {
            return playStatus;
        }

        public void setPlayStatus(int playStatus) {
            this.playStatus = playStatus;
        }

        public int getCollectStatus() {
            return collectStatus;
        }

        public void setCollectStatus(int collectStatus) {
            this.collectStatus = collectStatus;
        }

        public int getPlayTime() {
            return playTime;
        }

        public void setPlayTime(int playTime) {
            this.playTime = playTime;
        }

        public int getRecommendStatus() {
            return recommendStatus;
        }

        public void setRecommendStatus(int recommendStatus) {
            this.recommendStatus = recommendStatus;
        }

        public String getChapterName() {
            return chapterName == null ? "" : chapterName;
        }

        public void setChapterName(String chapterName) {
            this.chapterName = null==chapterName?"":chapterName;
        }

        public int getMediaCatalogId() {
            return mediaCatalogId;
        }

        public void setMediaCatalogId(int mediaCatalogId) {
            this.mediaCatalogId = mediaCatalogId;
        }

        public int getMediaIndex() {
            return mediaIndex;
        }

        public void setMediaIndex(int mediaIndex) {
            this.mediaIndex = mediaIndex;
        }

        public String getMediaLogoUrl() {
            return mediaLogoUrl == null ? "" : mediaLogoUrl;
        }

        public void setMediaLogoUrl(String mediaLogoUrl) {
            this.mediaLogoUrl = null==mediaLogoUrl?"":mediaLogoUrl;
        }

        public String getMediaName() {
            return mediaName == null ? "" : mediaName;
        }

        public void setMediaName(String mediaName) {
            this.mediaName = null==mediaName?"":mediaName;
        }

        public int getMediumId() {
            return mediumId;
        }

        public void setMediumId(int mediumId) {
            this.mediumId = mediumId;
        }

        public String getMediumName() {
            return mediumName == null ? "" : mediumName;
        }

        public void setMediumName(String mediumName) {
            this.mediumName = null==mediumName?"":mediumName;
        }

        public String getMediumUrl() {
            return mediumUrl == null ? "" : mediumUrl;
        }

        public void setMediumUrl(String mediumUrl) {
            this.mediumUrl = null==mediumUrl?"":mediumUrl;
        }

        public int getPlayCount() {
            return playCount;
        }

        public void setPlayCount(int playCount) {
            this.playCount = playCount;
        }

        /**
         * Row-level token, separate from the two page-level tokens of the outer class. Null comes
         * back as "" here but stays null there.
         */
        public String getReqtoken() {
            return reqtoken == null ? "" : reqtoken;
        }

        public void setReqtoken(String reqtoken) {
            this.reqtoken = null==reqtoken?"":reqtoken;
        }
    }
}
