package com.talbenex.edu.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.alipay.sdk.app.PayTask;
import com.talbenex.edu.net.Global;
import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestParams;
import com.talbenex.edu.ui.main.bean.PayWxBean;
import com.talbenex.edu.ui.main.bean.PayZfbBean;
import com.tencent.mm.opensdk.modelpay.PayReq;

import java.util.Map;

/**
 * 微信 / 支付宝支付。The server creates the order, then the pay SDK is started with it. Only the most
 * recent listener is kept, so a second payment replaces the first listener.
 */
public class PayUtils {
    private static volatile PayUtils INSTANCE;

    public static PayUtils getInstance() {
        if (INSTANCE == null) {
            synchronized (PayUtils.class) {
                if (INSTANCE == null) {
                    INSTANCE = new PayUtils();
                }
            }
        }
        return INSTANCE;
    }

    public interface OnPayLitener {
        void onSuccessful();

        void onFailure();
    }

    OnPayLitener onPayLitener;

    /**
     * Orders the catalog mediaCatalogId and pays it with WeChat.
     */
    public void payWeiXin(Context context, int mediaCatalogId, OnPayLitener onPayLitener) {
        payWeiXin(context, "mediaCatalogId", mediaCatalogId, onPayLitener);
    }

    /**
     * Pays an existing order, named by its tradeNo, with WeChat.
     */
    public void payWeiXinOrder(Context context, String tradeNo, OnPayLitener onPayLitener) {
        payWeiXin(context, "tradeNo", tradeNo, onPayLitener);
    }

    public void payZhiFuBao(Context context, int mediaCatalogId, OnPayLitener onPayLitener) {
        payZhiFuBao(context, "mediaCatalogId", mediaCatalogId, onPayLitener);
    }

    public void payZhiFuBaoOrder(Context context, String tradeNo, OnPayLitener onPayLitener) {
        payZhiFuBao(context, "tradeNo", tradeNo, onPayLitener);
    }

    private void payWeiXin(Context context, String key, Object value, OnPayLitener onPayLitener) {
        this.onPayLitener = onPayLitener;
        // Without WeChat installed, the user sees a toast and no order is requested.
        if (!Global.getInstance().mWxApi.isWXAppInstalled()) {
            ToastUtil.showToast("您还没有安装微信");
            return;
        }
        RequestParams.getInstance(context)
                .setUrl("/capi/wxpay")
                .addParams(key, value)
                .setOnResponseClass(PayWxBean.class)
                .setOnResponse(new IResponseView<PayWxBean>() {
                    @Override
                    public void onSuccess(PayWxBean bean) {
                        PayReq req = new PayReq();
                        req.appId = bean.getAppId();
                        req.partnerId = bean.getPartnerId();
                        req.prepayId = bean.getPrepayId();
                        req.packageValue = bean.getOrderPackage();
                        req.nonceStr = bean.getNonceStr();
                        req.timeStamp = bean.getOrderTimestamp();
                        req.sign = bean.getOrderSign();
                        // The result arrives in WXPayEntryActivity, which passes it to
                        // OnPayLitener(boolean).
                        Global.getInstance().mWxApi.sendReq(req);
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        OnPayLitener(false);
                    }
                })
                .postJson();
    }

    private void payZhiFuBao(Context context, String key, Object value, OnPayLitener onPayLitener) {
        this.onPayLitener = onPayLitener;
        RequestParams.getInstance(context)
                .setUrl("/capi/alipay")
                .addParams(key, value)
                .setOnResponseClass(PayZfbBean.class)
                .setOnResponse(new IResponseView<PayZfbBean>() {
                    @Override
                    public void onSuccess(PayZfbBean bean) {
                        // prepayId carries the signed order string. payV2 blocks until the payment
                        // ends, so it runs off the main thread; the result comes back on it.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                Map<String, String> result = new PayTask((Activity) context).payV2(bean.getPrepayId(), true);
                                new Handler(Looper.getMainLooper()).post(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Only 9000 means paid; 6001 is a cancel by the user.
                                        String resultStatus = result.get("resultStatus");
                                        if ("9000".equals(resultStatus)) {
                                            ToastUtil.showToast("支付成功");
                                            OnPayLitener(true);
                                        } else if ("6001".equals(resultStatus)) {
                                            ToastUtil.showToast("支付已取消");
                                            OnPayLitener(false);
                                        } else {
                                            ToastUtil.showToast("支付失败");
                                            OnPayLitener(false);
                                        }
                                    }
                                });
                            }
                        }).start();
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        super.onFailure(code, message);
                        OnPayLitener(false);
                    }
                })
                .postJson();
    }

    /**
     * Hands a payment result to the current listener. Without a listener the result is dropped.
     */
    public void OnPayLitener(boolean isSuccess) {
        if (onPayLitener == null) return;
        if (isSuccess) {
            onPayLitener.onSuccessful();
        } else {
            onPayLitener.onFailure();
        }
    }
}
