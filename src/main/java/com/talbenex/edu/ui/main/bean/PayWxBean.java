/*
 * Carries a set of string values for one payment order. Each field has a getter and setter that
 * turn null into an empty string. Because both the setter and the getter do this, a getter never
 * returns null, whether its field was set to null or never set at all. The class is Serializable
 * and holds only strings, so an instance can be serialized as it is.
 */
package com.talbenex.edu.ui.main.bean;

import java.io.Serializable;

public class PayWxBean implements Serializable {

    /**
     * tradeNo :
     * prepayId :
     * appId :
     * partnerId :
     * orderPackage :
     * nonceStr :
     * orderTimestamp :
     * orderSign :
     */

    private String tradeNo;
    /**
     * All eight fields are Strings, including orderTimestamp, so a timestamp is received and
     * returned as text, and any numeric use needs the caller to parse it first.
     */
    private String prepayId;
    private String appId;
    private String partnerId;
    private String orderPackage;
    private String nonceStr;
    private String orderTimestamp;
    private String orderSign;

    public String getTradeNo() {
        return tradeNo == null ? "" : tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        // An empty string passed in is stored unchanged, so after setTradeNo(null) or
        // setTradeNo("") the getter returns "" in both cases and the two cannot be told apart.
        if(tradeNo == null){
            this.tradeNo = "";
        }else{
            this.tradeNo = tradeNo;
        }

    }

    public String getPrepayId() {

        return prepayId == null ? "" : prepayId;
    }

    public void setPrepayId(String prepayId) {
        if(prepayId == null){
            this.prepayId = "";
        }else{
            this.prepayId = prepayId;
        }

    }

    public String getAppId() {
        return appId == null ? "" : appId;
    }

    public void setAppId(String appId) {
        if(appId == null){
            this.appId = "";
        }else{
            this.appId = appId;
        }

    }

    public String getPartnerId() {

        return partnerId == null ? "" : partnerId;
    }

    public void setPartnerId(String partnerId) {
        if(partnerId == null){
            this.partnerId = "";
        }else{
            this.partnerId = partnerId;
        }

    }

    public String getOrderPackage() {

        return orderPackage == null ? "" : orderPackage;
    }

    public void setOrderPackage(String orderPackage) {

        if(orderPackage == null){
            this.orderPackage = "";
        }else{
            this.orderPackage = orderPackage;
        }
    }

    public String getNonceStr() {

        return nonceStr == null ? "" : nonceStr;
    }

    public void setNonceStr(String nonceStr) {
        if(nonceStr == null){
            this.nonceStr = "";
        }else{
            this.nonceStr = nonceStr;
        }

    }

    public String getOrderTimestamp() {

        return orderTimestamp == null ? "" : orderTimestamp;
    }

    public void setOrderTimestamp(String orderTimestamp) {
        if(orderTimestamp == null){
            this.orderTimestamp = "";
        }else{
            this.orderTimestamp = orderTimestamp;
        }

    }

    public String getOrderSign() {
        // orderSign is returned exactly as stored; the class does not derive it from the other
        // fields or check it against them.
        return orderSign == null ? "" : orderSign;
    }

    public void setOrderSign(String orderSign) {
        if(orderSign == null){
            this.orderSign = "";
        }else{
            this.orderSign = orderSign;
        }
    }
}
