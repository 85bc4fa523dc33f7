/*
 * Holds a token and a list of nested file entries. Each entry has an md5 string, two URL strings,
 * a name and its own token, and all accessors store and return values unchanged.
 */
package com.talbenex.edu.ui.main.bean;

import java.util.List;

public class UpLoadFileBean {

    private String reqtoken;
    /**
     * Null until setDataList is called. The outer reqtoken and each entry's reqtoken are separate
     * fields, and nothing here keeps them in step.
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

    public static class DataListBean {

        /**
         * md5 is kept as a plain string; nothing here computes it or checks it against any file.
         */
        private String md5;
        private String pathUrl;
        private String realName;
        private String relativeUrl;
        private String reqtoken;

        public String getMd5() {
            return md5;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public String getPathUrl() {
            return pathUrl;
        }

        public void setPathUrl(String pathUrl) {
            this.pathUrl = pathUrl;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getRelativeUrl() {
            return relativeUrl;
        }

        public void setRelativeUrl(String relativeUrl) {
            this.relativeUrl = relativeUrl;
        }

        public String getReqtoken() {
            return reqtoken;
        }

        public void setReqtoken(String reqtoken) {
            this.reqtoken = reqtoken;
        }


    }
}
