/*
 * Sends analytics events through MobclickAgent for sharing, exchange and payment actions, using
 * the application instance as the context for each call. Each event method builds an event id by
 * joining a base string with suffix strings chosen from its arguments, and sends it with a small
 * parameter map. Callers get the single shared instance through getInstance; the object holds no
 * other state.
 */
package com.talbenex.edu.umeng;

import android.util.ArrayMap;

import com.talbenex.edu.aplication.MyApplication;
import com.talbenex.edu.utils.HLog;
import com.umeng.analytics.MobclickAgent;

import java.util.Map;

public class UMUploadDataUtil {

    private static UMUploadDataUtil instance;

    /**
     * Creates the instance on the first call and returns that same object afterwards.
     */
    public static UMUploadDataUtil getInstance() {
        if (instance == null)
            instance = new UMUploadDataUtil();
        return instance;
    }


    /**
     * eventShared compares its type argument with TYPE_WE_CHAT_FRIEND only, so any other value
     * gets the "WeChatCircle" suffix.
     */
    public static final int TYPE_WE_CHAT_FRIEND = 1;            //微信好友
    public static final int TYPE_WE_CHAT_CIRCLE = 2;            //朋友圈

    // 兑换
    public static final int TYPE_EXCHANGE_SHOW = 1;         //展示
    /**
     * eventExchange compares its success argument with TYPE_EXCHANGE_SHOW only, so any other
     * value, not just this one, gets the "Success" suffix.
     */
    public static final int TYPE_EXCHANGE_SUCCESS = 2;      //成功
    /**
     * These keys are passed as exchangeKey to eventExchange and become the start of the event id.
     */
    public static final String EXCHANGE_OPTIONS = "exchangeOptions";     //兑换券
    public static final String EXCHANGE_CARD = "exchangeCard";         //实物
    public static final String EXCHANGE_CASH = "exchangeCash";       //现金

    //分享 类型
    public static final String SHARED_MAIN_PAGE = "sharedMainPage";        //主界面
    /**
     * eventShared picks these strings from a numeric page type, not from callers: 1 gives the main
     * page, 2 gives family post, and any other value gives invite.
     */
    public static final String SHARED_FAMILY_POST = "sharedFamilyPost";        //习惯分享
    public static final String SHARED_INVITE = "sharedInvite";             //邀请
    /**
     * These values are used only when the page type is 2; any topic value other than 1 or 2 falls
     * through to the "Note" suffix.
     */
    public static final int TYPE_FAMILY_POST_COIN = 1;            //习惯分享-金币
    public static final int TYPE_FAMILY_POST_HELP = 2;            //习惯分享-帮忙
    public static final int TYPE_FAMILY_POST_NOTE = 3;            //习惯分享-标记


    //付款 页面 类型
    public static final String PAY_COURSE_PAGE = "payCoursePage";       //课程 页
    /**
     * These strings are passed as pay to eventPay and start its event id.
     */
    public static final String PAY_COURSE_RIGHT_PAGE = "payCourseRightPage";     //课程 右面板
    public static final String PAY_PLAY_PAGE = "payPlayPage";              //播放 页
    public static final String PAY_ORDER_PAGE = "payOrder";               //订单 页

    /**
     * umeng 事件记录
     *
     * @param type            分享类型
     * @param share_page_type 分享页面
     * @param topic_tab_type  习惯分享类型
     */
    public void eventShared(int type, int share_page_type, int topic_tab_type) {
        String base;
        // Maps the numeric page type to a base string.
        switch (share_page_type) {
            case 1:
                base = SHARED_MAIN_PAGE;
                break;
            case 2:
                base = SHARED_FAMILY_POST;
                break;
            default:
                base = SHARED_INVITE;
                break;
        }
        String eventId;
        //习惯分享单独处理
        if (2 == share_page_type) {
            if (TYPE_FAMILY_POST_COIN == topic_tab_type)
                eventId = base + "Coin";
            else if (TYPE_FAMILY_POST_HELP == topic_tab_type)
                eventId = base + "Help";
            else
                eventId = base + "Note";
        } else {
            eventId = base;
        }
        Map<String, Object> params = new ArrayMap<>();
        // The parameter records the raw numeric page type, not the built id.
        params.put("eventType", share_page_type);
        if (TYPE_WE_CHAT_FRIEND == type)
            eventId += "WeChatFriend";
        else
            eventId += "WeChatCircle";
        HLog.e("eventId:" + eventId);
        // The event id is complete only after the channel suffix above, so this call must stay
        // last.
        MobclickAgent.onEventObject(MyApplication.getInstance(), eventId, params);
    }


    /**
     * umeng 兑换事件记录
     *
     * @param success     展示或成功类型
     * @param exchangeKey 兑换类型项
     */
    public void eventExchange(int success, String exchangeKey) {
        Map<String, Object> params = new ArrayMap<>();
        // Stored before the suffix is added, so the parameter holds the plain key, e.g.
        // "exchangeCash", while the event id becomes "exchangeCashSuccess" when success is 2.
        params.put("eventType", exchangeKey);
        if (TYPE_EXCHANGE_SHOW == success)
            exchangeKey += "Show";
        else
            exchangeKey += "Success";
        MobclickAgent.onEventObject(MyApplication.getInstance(), exchangeKey, params);
    }

    /**
     * umeng 支付事件记录
     *
     * @param type 是否微信支付 项
     * @param pay  支付来源页面项
     */
    public void eventPay(boolean type, String pay) {
        String eventId;
        Map<String, Object> params = new ArrayMap<>();
        // true gives pay plus "WeChat" and false gives pay plus "ZhiFuBao". Example:
        // PAY_ORDER_PAGE with true gives "payOrderWeChat".
        if (type)
            eventId = pay + "WeChat";
        else
            eventId = pay + "ZhiFuBao";
        // Unlike the other two methods, the parameter repeats the full event id.
        params.put("eventType", eventId);
        MobclickAgent.onEventObject(MyApplication.getInstance(), eventId, params);
    }



}
