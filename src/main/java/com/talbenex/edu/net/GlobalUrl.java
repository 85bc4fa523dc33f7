package com.talbenex.edu.net;

/**
 * 接口地址。The base address is one setting (system property edu.base.url); it defaults to the
 * backend on this machine. Paths are joined to it by plain concatenation.
 */
public class GlobalUrl {

    public static String getBaseUrl() {
        return System.getProperty("edu.base.url", "http://127.0.0.1:8080");
    }

    public static final String API_WX_LOGIN = "/capi/wxlogin";                     //微信登录
    public static final String API_EXIT_LOGIN = "/capi/exitlogin";                 //退出登录
    public static final String API_POST_GIVE_MEDIUM = "/capi/givemedium";          //视频点赞
    public static final String API_POST_GIVE_MEDIUM_CANCEL = "/capi/cancelgivemedium"; //取消点赞
    public static final String API_POST_REMARK_MEDIUM = "/capi/remarkmedium";      //视频评论
    public static final String API_POST_REMARK_MEDIUM_LIST = "/capi/remarkmediumlist"; //视频评论列表
    public static final String API_POST_REMARK_MEDIUM_DEL = "/capi/delremarkmedium"; //删除视频评论
    public static final String API_POST_ZENG_SONG_KE = "/capi/givemedialist";      //赠送课
    public static final String API_POST_DUIHUAN_JILU = "/capi/exchangelist";       //兑换记录
    public static final String API_POST_GIVE_MY_MESSAGE = "/capi/messagelist";     //我的消息
    public static final String API_DEL_FEED_BACK = "/capi/delfeedback";            //删除反馈

    public static final String H5_KCQY = getBaseUrl() + "/capi/kcqy?mediaCatalogId=";   //课程权益
    public static final String H5_YAO_QING = getBaseUrl() + "/capi/yaoqing";             //邀请
    public static final String H5_XUEXIKA_DUIHUAN_SHUOMING = getBaseUrl() + "/capi/xuexikanote"; //兑换说明
}
