/*
 * Each button on this sheet fetches share content from the server before it acts. onClick wraps
 * the chosen action (send to a WeChat chat, send to moments, or copy the link) in an
 * OnShareDataListener and hands it to getShareData. getShareData picks the endpoint and parameter
 * key from type, posts id as JSON, and on success runs the action. type and id are read only when
 * a button is tapped, and familyType is passed to WxShareUtils together with type.
 */
package com.talbenex.edu.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;

import com.talbenex.edu.R;
import com.talbenex.edu.base.BaseDialog;
import com.talbenex.edu.databinding.DialogShareBottomBinding;
import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestParams;
import com.talbenex.edu.ui.main.bean.ShareNewBean;
import com.talbenex.edu.utils.ToastUtil;
import com.talbenex.edu.utils.WxShareUtils;

/**
 * Bottom share sheet: WeChat friend, moments, or copy link. type says what is shared: 1 a course
 * video (id is its mediumId), 2 a family post (id is its ideaId), 3 a web page (id comes from the
 * page). Each choice first asks the server for the share content of that item.
 */
public class WxShareSelectDialog extends BaseDialog<DialogShareBottomBinding> {
    /**
     * Left at 0, getShareData takes its default branch and asks /capi/shareinvite with key dataId,
     * the same request a type of 3 makes.
     */
    int type = 0;
    String id = "";
    /**
     * Family tab of a shared post; only logged with the share event. 0 until set.
     */
    int familyType = 0;

    public static WxShareSelectDialog getInstance(Context context) {
        return new WxShareSelectDialog(context);
    }

    public WxShareSelectDialog(Context context) {
        super(context);
    }

    @Override
    protected void initData() {
        getOnClicksViewList(mBinding.shareWechat, mBinding.shareWechatCircle, mBinding.copyLink, mBinding.btnCancel);
    }

    @Override
    public int setDialogPosition() {
        return Gravity.BOTTOM;
    }

    @Override
    public int setEnterExitAnim() {
        return R.style.BottomAnim;
    }

    /**
     * Both values are read only inside getShareData, so they can be set before or after show(), as
     * long as it happens before a tap.
     */
    public WxShareSelectDialog setType(int type, String id) {
        this.type = type;
        this.id = id;
        return this;
    }

    public WxShareSelectDialog setFamilyType(int familyType) {
        this.familyType = familyType;
        return this;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_wechat:
                // All three share buttons go through getShareData and differ only in what they do
                // with the returned bean.
                getShareData(new OnShareDataListener() {
                    @Override
                    public void onShareData(ShareNewBean bean) {
                        WxShareUtils.setHttpImgUrlShare(mContext, bean.getFxUrl(), bean.getTitle(), bean.getDesc(),
                                bean.getLogoUrl(), ShareNewBean.SHARE_MEDIA.WEIXINS, type, familyType);
                    }
                });
                break;
            case R.id.share_wechat_circle:
                getShareData(new OnShareDataListener() {
                    @Override
                    public void onShareData(ShareNewBean bean) {
                        // Same call as the chat share above, except that the target is moments
                        // (WEIXIN_QUAN).
                        WxShareUtils.setHttpImgUrlShare(mContext, bean.getFxUrl(), bean.getTitle(), bean.getDesc(),
                                bean.getLogoUrl(), ShareNewBean.SHARE_MEDIA.WEIXIN_QUAN, type, familyType);
                    }
                });
                break;
            case R.id.copy_link:
                getShareData(new OnShareDataListener() {
                    @Override
                    public void onShareData(ShareNewBean bean) {
                        // Only fxUrl is copied; the title, description and logo of the bean are
                        // not used by this action.
                        ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setPrimaryClip(ClipData.newPlainText("Label", bean.getFxUrl()));
                        ToastUtil.showToast("已复制");
                    }
                });
                break;
            case R.id.btnCancel:
                dismiss();
                break;
        }
    }

    /**
     * The dialog closes once the content has arrived; on failure it stays open for another try.
     */
    private void getShareData(OnShareDataListener onShareDataListener) {
        String url;
        String key;
        // Any type other than 1 or 2 goes to the invite endpoint. For example, type 2 with id "15"
        // sends ideaId "15" to /capi/shareidea.
        switch (type) {
            case 1:
                url = "/capi/sharemedium";
                key = "mediumId";
                break;
            case 2:
                url = "/capi/shareidea";
                key = "ideaId";
                break;
            default:
                url = "/capi/shareinvite";
                key = "dataId";
                break;
        }
        RequestParams.getInstance(mContext)
                .setUrl(url)
                .addParams(key, id)
                .setOnResponseClass(ShareNewBean.class)
                .setOnResponse(new IResponseView<ShareNewBean>() {
                    @Override
                    public void onSuccess(ShareNewBean bean) {
                        // The action runs before dismiss, so if it throws, the sheet is left open.
                        onShareDataListener.onShareData(bean);
                        dismiss();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                    }
                })
                .postJson();
    }

    /**
     * Carries the fetched share content from getShareData to the action chosen in onClick.
     */
    interface OnShareDataListener {
        void onShareData(ShareNewBean bean);
    }
}
