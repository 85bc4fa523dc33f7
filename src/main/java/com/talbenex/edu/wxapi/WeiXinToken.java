package com.talbenex.edu.wxapi;

/**
 * WeChat's token result for a signed-in user, the parameter of WXEntryActivity.getUserInfo. Login
 * sends the auth code to the server instead (WxLoginUtils), so nothing fills or reads it.
 */
public class WeiXinToken {
}
