// Stand-in for PictureSelector 2.x (not served by any registry here): loading-indicator hooks for the image engine.
package com.luck.picture.lib.listener;

public interface OnImageCompleteCallback {

    void onShowLoading();

    void onHideLoading();
}
