// Stand-in for PictureSelector 2.x (not served by any registry here): one picked or previewed media item.
package com.luck.picture.lib.entity;

public class LocalMedia {

    /** What is shown: a local file path or a URL. */
    private String path;
    /** Absolute path of the file on the device. */
    private String realPath;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getRealPath() {
        return realPath;
    }

    public void setRealPath(String realPath) {
        this.realPath = realPath;
    }
}
