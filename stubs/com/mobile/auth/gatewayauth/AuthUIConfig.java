// Stand-in for the carrier one-key sign-in SDK (not served by any registry here): texts and colours of the login page.
package com.mobile.auth.gatewayauth;

/**
 * Built with AuthUIConfig.Builder and handed to PhoneNumberAuthHelper.setAuthUIConfig. The login
 * page of this stand-in draws only the login button, with logBtnText; the other values are kept.
 */
public class AuthUIConfig {

    private final String navText;
    private final int navColor;
    private final int statusBarColor;
    final String logBtnText;
    private final boolean switchAccHidden;
    private final int screenOrientation;

    private AuthUIConfig(Builder builder) {
        navText = builder.navText;
        navColor = builder.navColor;
        statusBarColor = builder.statusBarColor;
        logBtnText = builder.logBtnText;
        switchAccHidden = builder.switchAccHidden;
        screenOrientation = builder.screenOrientation;
    }

    public static class Builder {
        private String navText;
        private int navColor;
        private int statusBarColor;
        private String logBtnText;
        private boolean switchAccHidden;
        private int screenOrientation;

        public Builder setNavText(String navText) {
            this.navText = navText;
            return this;
        }

        public Builder setNavColor(int navColor) {
            this.navColor = navColor;
            return this;
        }

        public Builder setStatusBarColor(int statusBarColor) {
            this.statusBarColor = statusBarColor;
            return this;
        }

        public Builder setLogBtnText(String logBtnText) {
            this.logBtnText = logBtnText;
            return this;
        }

        public Builder setSwitchAccHidden(boolean switchAccHidden) {
            this.switchAccHidden = switchAccHidden;
            return this;
        }

        public Builder setScreenOrientation(int screenOrientation) {
            this.screenOrientation = screenOrientation;
            return this;
        }

        public AuthUIConfig create() {
            return new AuthUIConfig(this);
        }
    }
}
