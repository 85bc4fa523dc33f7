// Stand-in for PictureSelector 2.x (not served by any registry here): selection-mode constants.
package com.luck.picture.lib.config;

public final class PictureConfig {

    /** One item at most. */
    public static final int SINGLE = 1;
    /** Up to maxSelectNum items. */
    public static final int MULTIPLE = 2;
}
