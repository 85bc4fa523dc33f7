package com.talbenex.edu.ui.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of gifted courses. Getters apply no null defaulting, so dataList and both URLs may be
 * null.
 */
public class ZengSongKeBean implements Serializable {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean implements Serializable {
        /**
         * mediaLogoUrl : string
         * mediumWebUrl : string
         */

        private String mediaLogoUrl;
        /**
         * Web address of the course, opened outside the app.
         */
        private String mediumWebUrl;

        public String getMediaLogoUrl() {
            return mediaLogoUrl;
        }

        public void setMediaLogoUrl(String mediaLogoUrl) {
            this.mediaLogoUrl = mediaLogoUrl;
        }

        public String getMediumWebUrl() {
            return mediumWebUrl;
        }

        public void setMediumWebUrl(String mediumWebUrl) {
            this.mediumWebUrl = mediumWebUrl;
        }
    }
}
