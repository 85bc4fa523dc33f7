/*
 * Holds three double amounts. Each is 0.0 until set and is stored without rounding or checks, so
 * negative or fractional values pass through exactly as given.
 */
package com.talbenex.edu.ui.main.bean;

public class UsercoinOverBean {


    /**
     * leftoverCount is not derived from coinLeftover and optionLeftover; each of the three is set
     * on its own.
     */
    private double leftoverCount;
    private double coinLeftover;
    private double optionLeftover;

    public double getLeftoverCount() {
        return leftoverCount;
    }

    public void setLeftoverCount(double leftoverCount) {
        this.leftoverCount = leftoverCount;
    }

    public double getCoinLeftover() {
        return coinLeftover;
    }

    public void setCoinLeftover(double coinLeftover) {
        this.coinLeftover = coinLeftover;
    }

    public double getOptionLeftover() {
        return optionLeftover;
    }

    public void setOptionLeftover(double optionLeftover) {
        this.optionLeftover = optionLeftover;
    }
}
