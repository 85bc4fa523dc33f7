// Stand-in for the Alipay payment SDK (not served by any registry here): no payment is possible, every order ends unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * payV2 answers every order as cancelled by the user (resultStatus 6001), so nothing is ever paid.
 */
public class PayTask {

    public static final String RESULT_STATUS_CANCELLED = "6001";

    /**
     * The activity would host the payment screen; none is shown here.
     */
    public PayTask(Activity activity) {
    }

    /**
     * Returns resultStatus, memo and result; result is empty because no payment took place.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", RESULT_STATUS_CANCELLED);
        result.put("memo", "用户取消");
        result.put("result", "");
        return result;
    }
}
