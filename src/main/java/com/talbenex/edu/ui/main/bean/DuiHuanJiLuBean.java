package com.talbenex.edu.ui.main.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of exchange records. Getters apply no null defaulting, so dataList and every String
 * field may be null.
 */
public class DuiHuanJiLuBean implements Serializable {

    private List<DataListBean> dataList;

    public List<DataListBean> getDataList() {
        return dataList;
    }

    public void setDataList(List<DataListBean> dataList) {
        this.dataList = dataList;
    }

    public static class DataListBean implements Serializable {
        /**
         * coinCount : string
         * exchangeCountStr : string
         * exchangeNo : string
         * createTimeStr : string
         */

        /**
         * Kept as text, since coin amounts can carry decimals.
         */
        private String coinCount;
        private String exchangeCountStr;
        private String exchangeNo;
        private String createTimeStr;

        public String getCoinCount() {
            return coinCount;
        }

        public void setCoinCount(String coinCount) {
            this.coinCount = coinCount;
        }

        public String getExchangeCountStr() {
            return exchangeCountStr;
        }

        public void setExchangeCountStr(String exchangeCountStr) {
            this.exchangeCountStr = exchangeCountStr;
        }

        public String getExchangeNo() {
            return exchangeNo;
        }

        public void setExchangeNo(String exchangeNo) {
            this.exchangeNo = exchangeNo;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }
    }
}
