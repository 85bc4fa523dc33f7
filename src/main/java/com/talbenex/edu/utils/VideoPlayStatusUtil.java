/*
 * Reports video playback progress to the server as a JSON POST, marking each report as in progress
 * or as review by how close playback is to the end. The singleton keeps the Context from its first
 * getInstance call, and later calls return it unchanged.
 */
package com.talbenex.edu.utils;

import android.content.Context;

import com.talbenex.edu.net.request.IResponseView;
import com.talbenex.edu.net.request.RequestMethod;
import com.talbenex.edu.net.request.RequestParams;
import com.talbenex.edu.ui.main.bean.InitData;

public class VideoPlayStatusUtil {
    private static volatile VideoPlayStatusUtil INSTANCE;

    private Context mContext;

    private VideoPlayStatusUtil(Context context) {
        mContext = context;
    }

    public static VideoPlayStatusUtil getInstance(Context context) {
        if (INSTANCE == null) {
            synchronized (VideoPlayStatusUtil.class) {
                if (INSTANCE == null) {
                    INSTANCE = new VideoPlayStatusUtil(context);
                }
            }
        }

        return INSTANCE;
    }


    public static int PLAY_TYPE_ID_HOME=1;       //首页
    public static int PLAY_TYPE_ID_SHIKAN=2;     //视看
    public static int PLAY_TYPE_ID_XUEXI=3;      //学习

    //去学习
    public static int PLAY_STATUS_STUDY_NOW=1;
    //回顾
    public static int PLAY_STATUS_STUDY_OLD=2;

    /**
     * 设置播放状态
     * @param playTypeId 1=首页 2=视看 3=学习
     */
    public void setPlayStatus(int mediumId,int playTypeId,float playTime,float playDuration){
        // Positions under one second send nothing.
        if(playTime <1) return;
        int playStatus=PLAY_STATUS_STUDY_NOW;
        // 距离播放结束不足3秒时按回顾上报
        boolean complete = (playDuration - playTime) < 3;
        if(complete){
            playStatus=PLAY_STATUS_STUDY_OLD;
        }

        // Only mediumId, playTime, playTypeId and playStatus are sent; playDuration serves just to
        // pick the status, and the response is parsed as InitData but not used.
        RequestParams.getInstance(mContext)
                .setMethod(RequestMethod.POST_JSON)
                .setUrl("/capi/mediumplay")
                .addParams("mediumId",mediumId)
                .addParams("playTime",playTime)
                .addParams("playTypeId", playTypeId)
                .addParams("playStatus", playStatus)
                .setMethod(RequestMethod.POST_JSON)
                .setOnResponseClass(InitData.class)
                .setOnResponse(new IResponseView<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        super.onSuccess(data);
                    }
                })
                .request();
    }


}
