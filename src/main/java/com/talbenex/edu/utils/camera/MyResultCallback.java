/*
 * Empty result listener for the picker whose onResult and onCancel callers override to handle the
 * picked media or a cancelled session.
 */
package com.talbenex.edu.utils.camera;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.List;

public class MyResultCallback implements OnResultCallbackListener<LocalMedia> {

    public void onResult(List<LocalMedia> result) {

    }

    public void onCancel() {

    }
}
