/*
 * Holds the values used to build one share: a type id, several text fields, three link fields and
 * a token. Each value is stored and returned unchanged, so the string getters may return null. A
 * nested enum lists two share targets alongside the data.
 */
package com.talbenex.edu.ui.main.bean;

import java.io.Serializable;

public   class ShareNewBean implements Serializable {
        /**
         * Declares two constants. Code that stores or compares them by ordinal relies on WEIXINS
         * being 0 and WEIXIN_QUAN being 1, so inserting a constant before either one would shift
         * those values.
         */
        public enum SHARE_MEDIA {
            WEIXINS,
            WEIXIN_QUAN;
        }

        /**
         * fxTypeId is an int, so a value that was never set reads as 0.
         */
        private int fxTypeId;
        private String cpName;
        private String desc;
        private String fxUrl;
        private String imageUrl;
        private String logoUrl;
        private String reqtoken;
        private String title;

        public int getFxTypeId() {
            return fxTypeId;
        }

        public void setFxTypeId(int fxTypeId) {
            this.fxTypeId = fxTypeId;
        }

        public String getCpName() {
            return cpName;
        }

        public void setCpName(String cpName) {
            this.cpName = cpName;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getFxUrl() {
            return fxUrl;
        }

        public void setFxUrl(String fxUrl) {
            this.fxUrl = fxUrl;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getReqtoken() {
            return reqtoken;
        }

        public void setReqtoken(String reqtoken) {
            this.reqtoken = reqtoken;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
}
