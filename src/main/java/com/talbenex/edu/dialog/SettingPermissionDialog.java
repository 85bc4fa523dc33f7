/*
 * Shows a prompt telling the user which permission to enable, then on confirm either hands control
 * to a caller-supplied listener or opens the system app-details settings screen for this package.
 * Callers get a fresh instance from getInstance, choose the prompt with setDataType, optionally
 * attach a listener, then build and show it, as UpdateDialog does. setDataType must run before
 * initData reads the text, or the layout's default text stays.
 */
package com.talbenex.edu.dialog;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.talbenex.edu.R;
import com.talbenex.edu.base.BaseDialog;
import com.talbenex.edu.databinding.DialogTextSetItemBinding;

public class SettingPermissionDialog extends BaseDialog<DialogTextSetItemBinding> {
    /**
     * Holds the most recent instance; every getInstance call replaces it with a new dialog, so an
     * earlier one is never returned.
     */
    private static SettingPermissionDialog dialog;
    private ArticleMenuOnClickListener listener;
    /**
     * Single-permission codes; each selects its own fixed prompt in setDataType.
     */
    public static final int DIALOG_CAMERA=1;
    public static final int DIALOG_READ_WRITE_CARD=2;
    public static final int DIALOG_ADDRESS_BOOK=3;
    public static final int DIALOG_LOCATION=4;
    public static final int DIALOG_RECORD=5;
    public static final int DIALOG_NOTIFICATION_SETTINGS=6;


    /**
     * Codes for prompts that name two or three permissions at once; like the single codes, they
     * are only matched in setDataType.
     */
    public static final int DIALOG_RECORD_CAMEND_CARD=125;
    public static final int DIALOG_CAMERA_CARD=12;
    public static final int DIALOG_LOCATION_ADDRESS_BOOK=43;
    public static final int DIALOG_RECORD_CARD=15;

    /**
     * Prompt text picked by setDataType; it stays null when no known code was set.
     */
    String permissions;
    private SettingPermissionDialog(Context context) {
        super(context);
    }

    public static SettingPermissionDialog getInstance(Context context) {
        dialog = new SettingPermissionDialog(context);
        return dialog;
    }

    @Override
    protected void initData() {
        mBinding.btnCannel.setOnClickListener(this);
        mBinding.btnOk.setOnClickListener(this);
        // Leaves the layout's own text in place when no known type was set.
        if (!TextUtils.isEmpty(permissions))
        mBinding.tvPermissions.setText(permissions);
    }
    /**
     * 设置点击事件
     *
     * @return
     */
    public SettingPermissionDialog setListener(ArticleMenuOnClickListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * An unknown code matches no case and leaves any earlier text unchanged; returns this so calls
     * can be chained.
     */
    public SettingPermissionDialog setDataType(int type) {
        switch (type){
            case DIALOG_CAMERA:
                permissions="亲爱的用户您好，为了正常使用相关功能，请在设置-应用管理-本应用-权限中开启相机权限";
                break;
            case DIALOG_READ_WRITE_CARD:
                permissions="亲爱的用户您好，为了正常使用相关功能，请在设置-应用管理-本应用-权限中开启存储权限";
                break;
            case DIALOG_ADDRESS_BOOK:
                permissions="亲爱的用户您好，为了正常使用相关功能，请在设置-应用管理-本应用-权限中开启通讯录权限";
                break;
            case DIALOG_LOCATION:
                permissions="亲爱的用户您好，为了正常使用相关功能，请在设置-应用管理-本应用-权限中开启位置权限";
                break;
            case DIALOG_RECORD:
                permissions="亲爱的用户您好，为了正常使用相关功能，请在设置-应用管理-本应用-权限中开启录音权限";
                break;
            case DIALOG_NOTIFICATION_SETTINGS:
                permissions="亲爱的用户您好，为了正常使用推送相关功能，请开启消息通知";
                break;

            case DIALOG_RECORD_CAMEND_CARD:
                permissions="亲爱的用户您好，为了正常使用相关功能，请在设置-应用管理-本应用-权限中开启录音,相机和内存卡读取权限";
                break;
            case DIALOG_CAMERA_CARD:
                permissions="亲爱的用户您好，为了正常使用相关功能，请在设置-应用管理-本应用-权限中开启相机和内存卡读取权限";
                break;
            case DIALOG_LOCATION_ADDRESS_BOOK:
                permissions="亲爱的用户您好，为了正常使用相关功能，请在设置-应用管理-本应用-权限中开启位置和通讯录权限";
                break;
            case DIALOG_RECORD_CARD:
                permissions="亲爱的用户您好，为了正常使用相关功能，请在设置-应用管理-本应用-权限中开启录音和内存卡读取权限";
                break;

        }
        return this;
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @Override
    public void onClick(View view) {
        // Dispatches by view id because the dialog itself is the click listener for both buttons
        // registered in initData.
        switch (view.getId()) {
            case R.id.btn_cannel:
                // Cancel notifies the listener before dismissing; with no listener it only
                // dismisses.
                if (listener != null) {
                    listener.btc_cancelListener();
                }
                dismiss();
                break;
            case R.id.btn_ok:
                // Confirm dismisses first; a listener then replaces the default action entirely,
                // and only with no listener is the app-details screen for this package opened.
                dismiss();
                if(listener!=null){
                    listener.btn_okListener();
                }else {
                    Intent localIntent = new Intent();
                    localIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    localIntent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
                    mContext.startActivity(localIntent);
                }
                break;
        }
    }

    /**
     * 自定义接口 进行数据回调
     */
    public interface ArticleMenuOnClickListener {
        /**
         * Called instead of opening app settings when confirm is tapped.
         */
        void btn_okListener();

        /**
         * Called just before the dialog dismisses on cancel.
         */
        void btc_cancelListener();
    }
}
