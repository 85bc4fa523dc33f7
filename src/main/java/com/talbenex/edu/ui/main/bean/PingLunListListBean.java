package com.talbenex.edu.ui.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of comments on a post. total counts all comments of the post, not just this page.
 * Getters apply no null defaulting, so dataList and every String field may be null.
 */
public class PingLunListListBean implements Serializable {

    private int total;
    private List<DataListBean> dataList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean implements Serializable {

        /**
         * ideaId reads 0 when never set, as on a comment added locally before the list reloads.
         */
        private int ideaId;
        private String ideaText;
        private String createTimeStr;
        private int giveCount;
        /**
         * A String, so it compares directly with UserInfo.userId.
         */
        private String userId;
        private String userNikname;
        private String userPortraitUrl;

        public int getIdeaId() {
            return ideaId;
        }

        public void setIdeaId(int ideaId) {
            this.ideaId = ideaId;
        }

        public String getIdeaText() {
            return ideaText;
        }

        public void setIdeaText(String ideaText) {
            this.ideaText = ideaText;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        public int getGiveCount() {
            return giveCount;
        }

        public void setGiveCount(int giveCount) {
            this.giveCount = giveCount;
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
    }
}
