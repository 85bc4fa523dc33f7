// Stand-in for PictureSelector 2.x (not served by any registry here): receives the picked items, or the cancellation.
package com.luck.picture.lib.listener;

import java.util.List;

public interface OnResultCallbackListener<T> {

    void onResult(List<T> result);

    void onCancel();
}
