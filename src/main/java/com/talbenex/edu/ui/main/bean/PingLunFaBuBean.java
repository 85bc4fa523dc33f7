/*
 * Holds the values of one response: an int id, a token string, an int subCount and a double
 * coinCount, all stored and returned as given.
 */
package com.talbenex.edu.ui.main.bean;

import java.io.Serializable;

public class PingLunFaBuBean implements Serializable {

    private int mediumRemarkId;
    private String reqtoken;
    private int subCount;
    /**
     * coinCount is a double, so fractional amounts are kept but may carry floating-point rounding;
     * for example, 0.1 plus 0.2 is not exactly 0.3.
     */
    private double coinCount;

    public int getMediumRemarkId() {
        return mediumRemarkId;
    }

    public void setMediumRemarkId(int mediumRemarkId) {
        this.mediumRemarkId = mediumRemarkId;
    }

    public String getReqtoken() {
        return reqtoken;
    }

    public void setReqtoken(String reqtoken) {
        this.reqtoken = reqtoken;
    }

    public int getSubCount() {
        return subCount;
    }

    public void setSubCount(int subCount) {
        this.subCount = subCount;
    }

    public double getCoinCount() {
        return coinCount;
    }

    public void setCoinCount(double coinCount) {
        this.coinCount = coinCount;
    }
}
