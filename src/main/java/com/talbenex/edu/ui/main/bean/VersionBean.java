/*
 * Holds version and package details with plain accessors, except for versionRemark, whose getter
 * and setter turn null into an empty string. Every other string getter can return null.
 */
package com.talbenex.edu.ui.main.bean;

public class VersionBean {

    private String packageEncryptUrl;
    /**
     * packageSize is an int, so it cannot hold a value above Integer.MAX_VALUE.
     */
    private int packageSize;
    private String packageUrl;
    private String reqtoken;
    /**
     * upgradeStatus is an int with no named constants in this class, and it reads 0 until set.
     */
    private int upgradeStatus;
    /**
     * versionCode is a String and versionValue is an int. Comparing versions through versionValue
     * is numeric, so 10 is above 9, while comparing versionCode strings is lexical, so "10" sorts
     * before "9".
     */
    private String versionCode;
    private String versionRemark;
    private int    versionValue;

    public String getVersionRemark() {
        return versionRemark == null ? "" : versionRemark;
    }

    public void setVersionRemark(String versionRemark) {
        if(versionRemark == null){
            this.versionRemark = "";
        }else{
            this.versionRemark = versionRemark;
        }

    }

    public String getPackageEncryptUrl() {
        return packageEncryptUrl;
    }

    public void setPackageEncryptUrl(String packageEncryptUrl) {
        this.packageEncryptUrl = packageEncryptUrl;
    }

    public int getPackageSize() {
        return packageSize;
    }

    public void setPackageSize(int packageSize) {
        this.packageSize = packageSize;
    }

    public String getPackageUrl() {
        return packageUrl;
    }

    public void setPackageUrl(String packageUrl) {
        this.packageUrl = packageUrl;
    }

    public String getReqtoken() {
        return reqtoken;
    }

    public void setReqtoken(String reqtoken) {
        this.reqtoken = reqtoken;
    }

    public int getUpgradeStatus() {
        return upgradeStatus;
    }

    public void setUpgradeStatus(int upgradeStatus) {
        this.upgradeStatus = upgradeStatus;
    }

    public String getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public int getVersionValue() {
        return versionValue;
    }

    public void setVersionValue(int versionValue) {
        this.versionValue = versionValue;
    }

}
