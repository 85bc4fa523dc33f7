/*
 * Carries a token and a list of media catalog entries, each with logo and note addresses, a name
 * and two prices kept as text. The nested entries are Serializable as well, so the list can be
 * serialized along with the outer object. No getter here replaces null, so any String, or the list
 * itself, can come back null.
 */
package com.talbenex.edu.ui.main.bean;

import java.io.Serializable;
import java.util.List;

public class CourseListTabBean implements Serializable {
    /**
     * dataList : [{"catalogLogoUrl":"string","mediaCatalogId":0,"mediaName":"string","mediaNoteUrl":"string","originalPrice":"string","reqtoken":"string","salePrice":"string"}]
     * reqtoken : string
     */

    private String reqtoken;
    /**
     * Returned as stored and null when never set; the getter and setter share one list reference.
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
     * One catalog entry. Its id defaults to 0 and its Strings to null.
     */
    public static class DataListBean implements Serializable{
        /**
         * catalogLogoUrl : string
         * mediaCatalogId : 0
         * mediaName : string
         * mediaNoteUrl : string
         * originalPrice : string
         * reqtoken : string
         * salePrice : string
         */

        private String catalogLogoUrl;
        /**
         * An int, so it reads 0 when never set.
         */
        private int mediaCatalogId;
        private String mediaName;
        private String mediaNoteUrl;
        /**
         * Both prices stay Strings exactly as received, and nothing here parses them.
         */
        private String originalPrice;
        private String reqtoken;
        private String salePrice;

        public String getCatalogLogoUrl() {
            return catalogLogoUrl;
        }

        public void setCatalogLogoUrl(String catalogLogoUrl) {
            this.catalogLogoUrl = catalogLogoUrl;
        }

        public int getMediaCatalogId() {
            return mediaCatalogId;
        }

        public void setMediaCatalogId(int mediaCatalogId) {
            this.mediaCatalogId = mediaCatalogId;
        }

        public String getMediaName() {
            return mediaName;
        }

        public void setMediaName(String mediaName) {
            this.mediaName = mediaName;
        }

        public String getMediaNoteUrl() {
            return mediaNoteUrl;
        }

        public void setMediaNoteUrl(String mediaNoteUrl) {
            this.mediaNoteUrl = mediaNoteUrl;
        }

        public String getOriginalPrice() {
            return originalPrice;
        }

        public void setOriginalPrice(String originalPrice) {
            this.originalPrice = originalPrice;
        }

        public String getReqtoken() {
            return reqtoken;
        }

        public void setReqtoken(String reqtoken) {
            this.reqtoken = reqtoken;
        }

        public String getSalePrice() {
            return salePrice;
        }

        public void setSalePrice(String salePrice) {
            this.salePrice = salePrice;
        }
    }
}
