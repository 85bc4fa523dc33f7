package com.talbenex.edu.aplication;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.talbenex.edu.net.Global;
import com.talbenex.edu.net.broadcast.NetWorkBroadCastReceiver;
import com.talbenex.edu.ui.main.home.view.VideoVew;
import com.talbenex.edu.utils.shared_preferences.Preferences;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.commonsdk.UMConfigure;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 应用入口。getInstance() is set in onCreate, before any activity, receiver or request runs.
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    /**
     * 主线程 Handler
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Open video screens by catalog id (mediaCatalogId); VideoPresenter registers and removes them
     * and sends each catalog's pages to all of its screens.
     */
    public Map<Integer, List<VideoVew>> VideoVews = new HashMap<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        initNetWorkReceiver();
        initWx();
        // 友盟预初始化，再以同一 key 与渠道初始化，事件由此上报
        UMConfigure.preInit(this, Global.UMENG_APP_KEY, Preferences.getChannelCode());
        UMConfigure.init(this, Global.UMENG_APP_KEY, Preferences.getChannelCode(), UMConfigure.DEVICE_TYPE_PHONE, "");
    }

    /**
     * 监听网络变化。The state is also read once now, so NetWorkBroadCastReceiver.isConnect() is
     * right before the first broadcast arrives.
     */
    private void initNetWorkReceiver() {
        IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // System broadcasts still reach a not-exported receiver.
            registerReceiver(new NetWorkBroadCastReceiver(), filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(new NetWorkBroadCastReceiver(), filter);
        }
        NetWorkBroadCastReceiver.check(this);
    }

    /**
     * 注册到微信
     */
    private void initWx() {
        Global.getInstance().mWxApi = WXAPIFactory.createWXAPI(this, Global.WX_APP_ID, true);
        Global.getInstance().mWxApi.registerApp(Global.WX_APP_ID);
    }
}
