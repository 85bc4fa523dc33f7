/*
 * Holds a home-page media list: a token plus dataList rows. Each row carries ids, names, note text
 * and address, a recommend image and address, price strings, a pay status, and give, remark and
 * share counts. The outer and nested classes are both Serializable, so the rows can be serialized
 * along with the list. Every getter returns its field as stored, so String fields and dataList are
 * null until set, and ints are 0.
 */
package com.talbenex.edu.ui.main.bean;

import java.io.Serializable;
import java.util.List;

public class HomeVideoBean implements Serializable {

    /**
     * dataList : [{"giveCount":0,"giveStatus":0,"mediaCatalogId":0,"mediaIndex":0,"mediaName":"string","mediaNote":"string","mediaNoteUrl":"string","mediumId":0,"mediumName":"string","originalPriceStr":"string","payStatus":0,"recommendLogoUrl":"string","recommendUrl":"string","remarkCount":0,"reqtoken":"string","salePriceStr":"string","shareCount":0}]
     * reqtoken : string
     */
    //状态  1已购买
    public static final int IS_PAY_OLD = 1;

    /**
     * Page-level token, separate from the per-row reqtoken in DataListBean; both have plain
     * accessors.
     */
    private String reqtoken;
    /**
     * Null until setDataList runs. getDataList hands out the same reference, with no empty-list
     * fallback.
     */
    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public String getReqtoken() {
        return reqtoken;
    }

    public void setReqtoken(String reqtoken) {
        this.reqtoken = reqtoken;
    }

    /**
     * One row. Unlike the course list row class, it has no mapping of null to "" and no play
     * fields. Its statuses and counts are plain ints with no range checks.
     */
    public static class DataListBean implements Serializable {
        /**
         * giveCount : 0
         * giveStatus : 0
         * mediaCatalogId : 0
         * mediaIndex : 0
         * mediaName : string
         * mediaNote : string
         * mediaNoteUrl : string
         * mediumId : 0
         * mediumName : string
         * originalPriceStr : string
         * payStatus : 0
         * recommendLogoUrl : string
         * recommendUrl : string
         * remarkCount : 0
         * reqtoken : string
         * salePriceStr : string
         * shareCount : 0
         */

        private int giveCount;
        private int giveStatus;
        /**
         * mediaCatalogId, mediaIndex and mediumId are ints, 0 when never set, and nothing here
         * checks that they are unique.
         */
        private int mediaCatalogId;
        private int mediaIndex;
        private String mediaName;
        private String mediaNote;
        /**
         * The note address sits beside the note text in mediaNote. Both are independent Strings,
         * and either may be null.
         */
        private String mediaNoteUrl;
        private int mediumId;
        private String mediumName;
        /**
         * Prices arrive as text in originalPriceStr and salePriceStr and are held unparsed.
         */
        private String originalPriceStr;
        /**
         * Nothing inside this class compares payStatus with anything. The outer IS_PAY_OLD
         * constant, value 1, is the only status value the class names.
         */
        private int payStatus;
        private String recommendLogoUrl;
        /**
         * recommendUrl and recommendLogoUrl are stored as given, and nothing here checks that they
         * are addresses or non-empty.
         */
        private String recommendUrl;
        private int remarkCount;
        private String reqtoken;
        private String salePriceStr;
        private int shareCount;

        /**
         * The accessors below come in getter and setter pairs that each read or write one field,
         * with no conversion.
         */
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

        public String getMediaName() {
            return mediaName;
        }

        public void setMediaName(String mediaName) {
            this.mediaName = mediaName;
        }

        public String getMediaNote() {
            return mediaNote;
        }

        public void setMediaNote(String mediaNote) {
            this.mediaNote = mediaNote;
        }

        public String getMediaNoteUrl() {
            return mediaNoteUrl;
        }

        public void setMediaNoteUrl(String mediaNoteUrl) {
            this.mediaNoteUrl = mediaNoteUrl;
        }

        public int getMediumId() {
            return mediumId;
        }

        public void setMediumId(int mediumId) {
            this.mediumId = mediumId;
        }

        public String getMediumName() {
            return mediumName;
        }

        public void setMediumName(String mediumName) {
            this.mediumName = mediumName;
        }

        public String getOriginalPriceStr() {
            return originalPriceStr;
        }

        public void setOriginalPriceStr(String originalPriceStr) {
            this.originalPriceStr = originalPriceStr;
        }

        public int getPayStatus() {
            return payStatus;
        }

        public void setPayStatus(int payStatus) {
            this.payStatus = payStatus;
        }

        public String getRecommendLogoUrl() {
            return recommendLogoUrl;
        }

        public void setRecommendLogoUrl(String recommendLogoUrl) {
            this.recommendLogoUrl = recommendLogoUrl;
        }

        public String getRecommendUrl() {
            return recommendUrl;
        }

        public void setRecommendUrl(String recommendUrl) {
            this.recommendUrl = recommendUrl;
        }

        public String getReqtoken() {
            return reqtoken;
        }

        public void setReqtoken(String reqtoken) {
            this.reqtoken = reqtoken;
        }

        public String getSalePriceStr() {
            return salePriceStr;
        }

        public void setSalePriceStr(String salePriceStr) {
            this.salePriceStr = salePriceStr;
        }
    }
}
