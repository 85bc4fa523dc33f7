/*
 * Asks the server for the latest version. When a newer one applies, it posts StopVideoBean on
 * EventBus and shows an UpdateDialog whose download callback starts the download. The lazily
 * created singleton holds no state, and each initVersion call sends a fresh request with the
 * Context it is given.
 */
package com.talbenex.edu.utils;

import android.content.Context;
import android.text.TextUtils;

import com.talbenex.edu.dialog.UpdateDialog;
import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestParams;
import com.talbenex.edu.ui.evenbus.bean.StopVideoBean;
import com.talbenex.edu.ui.main.bean.VersionBean;
import com.talbenex.edu.ui.main.mine.SettingActivity;
import com.talbenex.edu.utils.shared_preferences.Preferences;

import org.greenrobot.eventbus.EventBus;

public class VersionUtils {
    private static volatile VersionUtils INSTANCE;

    private VersionUtils() {

    }

    public static VersionUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (VersionUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new VersionUtils();
                }
            }
        }
        return INSTANCE;
    }

    public void initVersion(final Context mContext) {
        RequestParams.getInstance(mContext)
                .setUrl("/capi/apvs")
                .setOnResponseClass(VersionBean.class)
                .setOnResponse(new IResponseView<VersionBean>() {
                    @Override
                    public void onSuccess(final VersionBean bean) {
                        // The prompt is skipped only when all three hold: a dialog version is
                        // already stored, upgradeStatus is not 1, and the caller is not
                        // SettingActivity. From the settings screen the check therefore always
                        // goes on.
                        if (!TextUtils.isEmpty(Preferences.getDialogVersion())
                                && bean.getUpgradeStatus() != 1 && !(mContext instanceof SettingActivity)) {
                            return;
                        }
                        // A server versionValue equal to or below the installed version code means
                        // no update, and only the settings screen tells the user so.
                        if (bean.getVersionValue() <= PhoneInfoUtil.getCurrentVersionCode()) {
                            if (mContext instanceof SettingActivity) {
                                ToastUtil.showToast("没有最新版本哦");
                            }
                            return;
                        }
                        EventBus.getDefault().post(new StopVideoBean());
                        final UpdateDialog dialog = new UpdateDialog(mContext, bean.getVersionCode(), bean.getVersionRemark(), bean.getPackageUrl(), bean.getUpgradeStatus() + "");
                        dialog.show();
                        dialog.setOnDownLoadListerner(new UpdateDialog.OnDownLoadListerner() {
                            @Override
                            public void requestPremiss(String packageUrl) {
                                dialog.downloadNewVersion(packageUrl);
                            }
                        });
                    }
                }).postJson();
    }
}
