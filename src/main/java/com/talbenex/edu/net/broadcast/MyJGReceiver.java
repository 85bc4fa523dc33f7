package com.talbenex.edu.net.broadcast;

import cn.jpush.android.service.JPushMessageReceiver;

/**
 * 推送的广播接收
 */
public class MyJGReceiver extends JPushMessageReceiver {
}
