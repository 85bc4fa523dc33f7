/*
 * Holds three strings from a payment response with plain accessors. Unlike PayWxBean, nothing here
 * turns null into an empty string, so each getter can return null.
 */
package com.talbenex.edu.ui.main.bean;

import java.io.Serializable;

public class PayZfbBean implements Serializable {

    private String prepayId;
    private String reqtoken;
    private String tradeNo;

    public String getPrepayId() {
        return prepayId;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }

    public String getReqtoken() {
        return reqtoken;
    }

    public void setReqtoken(String reqtoken) {
        this.reqtoken = reqtoken;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }
}
