/*
 * Carries a single int giveCount, stored and returned as is; it reads 0 until set.
 */
package com.talbenex.edu.ui.main.bean;

import java.io.Serializable;

public class ListZanBean implements Serializable {

    private int giveCount;

    public int getGiveCount() {
        return giveCount;
    }

    public void setGiveCount(int giveCount) {
        this.giveCount = giveCount;
    }
}
