package com.talbenex.edu.net;

/**
 * Network change event posted by NetWorkBroadCastReceiver. type: 0无网络，1流量，2wifi，-1其他
 */
public class NetworkBean {

    private int type;

    public void setType(int type) {
        this.type = type;
    }
}
