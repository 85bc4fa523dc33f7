package com.talbenex.edu.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import java.util.List;

/**
 * 跳转到应用市场更新app
 */

public class UpdateByMarketUtils {

    private static final String TAG = "UpdateByMarketUtils";

    private static final String YING_YONG_BAO = "com.tencent.android.qqdownloader";

    private static final String WEB_QIBAIDU = "http://app.qq.com/#id=detail&appid=YOUR_APP_ID";

    private UpdateByMarketUtils(){
        //不允许 new
    }

    public static Intent updateVersion(Context context){
        // Passing the app's own package name makes the market open this app's details page.
        Intent openMarketAppDetailIntent = UpdateByMarketUtils.openMarketAppDetail(context, context.getPackageName(), YING_YONG_BAO);
        if(openMarketAppDetailIntent == null){
            //跳转到网页进行下载
            openMarketAppDetailIntent = jumpHaowaiWeb();
        }
        return openMarketAppDetailIntent;
    }

    /**
     * 查询应用市场更新
     * @param packageName   tools包名
     * @param marketPackageName 邦定的市场包名
     */
    private static Intent openMarketAppDetail(Context context, String packageName, String marketPackageName) {
        if(isAppInstalled(context,YING_YONG_BAO)){
            //应用宝已经安装 构造打开应用宝详情页的Intent
            try {
                Uri uri = Uri.parse("market://details?id=" + packageName);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // setPackage restricts resolution to that one market app, and
                // FLAG_ACTIVITY_NEW_TASK lets the Intent start from a non-Activity Context.
                intent.setPackage(marketPackageName);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                return intent;

            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }

    }

    /**
     * 判断 user 系统是否安装 packageName 的 APP
     * @return     true表示 user 系统中已安装  packageName 的 APP 应用程序
     */
    private static boolean isAppInstalled(Context context, String packageName) {

        //获取 PackageManager 实例引用
        PackageManager packageManager = context.getPackageManager();

        //获得已安装的所有APP应用程序的PackageInfo信息
        //这里的 0 表示获取最简单基础的 PackageInfo 存入到 packageinfos 中
        List<PackageInfo> packageinfos = packageManager.getInstalledPackages(0);

        //用于保存该文件应用程序存在情况
        boolean isExist = false;

        // This is a linear scan over every installed package, fetched with basic info only, and it
        // stops at the first matching package name.
        for (int i = 0; i < packageinfos.size(); i++){

            if(packageinfos.get(i).packageName.equals(packageName)){
                //用于保存该文件应用程序存在情况
                isExist = true;
                //说明系统中存在这个应用程序
                //只要存在，就注销掉这个循环，缩短循环时间
                break;
            }
        }
        return isExist;

    }

    private static Intent jumpHaowaiWeb(){
        // No target package is set, so any app that handles the web URL may resolve it.
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(WEB_QIBAIDU);
        intent.setData(content_url);
        return intent;
    }
    
}
