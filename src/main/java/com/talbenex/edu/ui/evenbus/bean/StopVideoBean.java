package com.talbenex.edu.ui.evenbus.bean;

/**
 * 切换 暂停 所有 视频资源
 */
public class StopVideoBean {
}
