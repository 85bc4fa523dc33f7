/*
 * Sets the transition animation for an activity switch by calling overridePendingTransition with a
 * pair of animation resources. Each "Enter" method animates the incoming activity with a
 * directional or zoom resource and gives the outgoing one no_anim. Each "Exit" method does the
 * opposite, keeping the incoming activity still and animating the outgoing one. These calls only
 * take effect when made right after startActivity or finish, so callers must invoke them in that
 * order. Overloads for Activity, AppCompatActivity and FragmentActivity share identical bodies,
 * and Java picks the most specific one for the caller's type.
 */
package com.talbenex.edu.utils;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.talbenex.edu.R;

//设置activity动画效果
public class ActivityAnimUtil {
    // 进入动画和消失动画
    // 上
    public static void topEnter(FragmentActivity activity) {
        // Only topEnter has a FragmentActivity overload. An AppCompatActivity still binds to the
        // AppCompatActivity version because it is the more specific subclass.
        activity.overridePendingTransition(R.anim.translate_top_enter, R.anim.no_anim);
    }

    public static void topEnter(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.translate_top_enter, R.anim.no_anim);
    }

    /**
     * The Activity overload accepts any activity, so every other overload with the same name
     * behaves the same as this one.
     */
    public static void topEnter(Activity activity) {
        activity.overridePendingTransition(R.anim.translate_top_enter, R.anim.no_anim);
    }

    public static void topExit(AppCompatActivity activity) {
        // The first argument is the incoming animation and the second the outgoing one, so no_anim
        // comes first here to leave the revealed activity still while the current one runs
        // translate_top_exit.
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_top_exit);
    }

    public static void topExit(Activity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_top_exit);
    }

    // 下
    public static void bottomEnter(AppCompatActivity activity) {
        // Same pattern as topEnter, using the bottom resources.
        activity.overridePendingTransition(R.anim.translate_bottom_enter, R.anim.no_anim);
    }

    public static void bottomEnter(Activity activity) {
        activity.overridePendingTransition(R.anim.translate_bottom_enter, R.anim.no_anim);
    }

    public static void bottomExit(AppCompatActivity activity) {
        // Same pattern as topExit: the animation goes to the activity being left.
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_bottom_exit);
    }

    public static void bottomExit(Activity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_bottom_exit);
    }

    // 左
    public static void leftEnter(AppCompatActivity activity) {
        // The left and right groups follow the same enter/exit pattern, only the resource pairs
        // differ.
        activity.overridePendingTransition(R.anim.translate_left_enter, R.anim.no_anim);
    }

    public static void leftEnter(Activity activity) {
        activity.overridePendingTransition(R.anim.translate_left_enter, R.anim.no_anim);
    }

    public static void leftExit(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_left_exit);
    }

    public static void leftExit(Activity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_left_exit);
    }

    // 右
    public static void rightEnter(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.translate_right_enter, R.anim.no_anim);
    }

    public static void rightEnter(Activity activity) {
        activity.overridePendingTransition(R.anim.translate_right_enter, R.anim.no_anim);
    }

    public static void rightExit(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_right_exit);
    }

    public static void rightExit(Activity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_right_exit);
    }

    // 左_上
    public static void leftTopEnter(AppCompatActivity activity) {
        // The diagonal groups below (left top, left bottom, right bottom, right top) each pair one
        // enter resource with one exit resource in the same way.
        activity.overridePendingTransition(R.anim.translate_left_top_enter, R.anim.no_anim);
    }

    public static void leftTopEnter(Activity activity) {
        activity.overridePendingTransition(R.anim.translate_left_top_enter, R.anim.no_anim);
    }

    public static void leftTopExit(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_left_top_exit);
    }

    public static void leftTopExit(Activity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_left_top_exit);
    }

    // 左_下
    public static void leftBottomEnter(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.translate_left_bottom_enter, R.anim.no_anim);
    }

    public static void leftBottomEnter(Activity activity) {
        activity.overridePendingTransition(R.anim.translate_left_bottom_enter, R.anim.no_anim);
    }

    public static void leftBottomExit(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_left_bottom_exit);
    }

    public static void leftBottomExit(Activity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_left_bottom_exit);
    }

    // 右_下
    public static void rightBottomEnter(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.translate_right_bottom_enter, R.anim.no_anim);
    }

    public static void rightBottomEnter(Activity activity) {
        activity.overridePendingTransition(R.anim.translate_right_bottom_enter, R.anim.no_anim);
    }

    public static void rightBottomExit(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_right_bottom_exit);
    }

    public static void rightBottomExit(Activity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_right_bottom_exit);
    }

    // 右_上
    public static void rightTopEnter(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.translate_right_top_enter, R.anim.no_anim);
    }

    public static void rightTopEnter(Activity activity) {
        activity.overridePendingTransition(R.anim.translate_right_top_enter, R.anim.no_anim);
    }

    public static void rightTopExit(AppCompatActivity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_right_top_exit);
    }

    public static void rightTopExit(Activity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.translate_right_top_exit);
    }

    // 缩放
    public static void normalCenterExit(AppCompatActivity activity) {
        // Despite the zoom resources, this keeps the same order: no_anim for the incoming
        // activity, zoom for the outgoing one.
        activity.overridePendingTransition(R.anim.no_anim, R.anim.zoom_normal_center_exit);
    }

    public static void normalCenterExit(Activity activity) {
        activity.overridePendingTransition(R.anim.no_anim, R.anim.zoom_normal_center_exit);
    }

    public static void centerNormalEnter(AppCompatActivity activity) {
        // Pairs with normalCenterExit: the zoom is applied to the incoming activity and the
        // outgoing one stays still.
        activity.overridePendingTransition(R.anim.zoom_center_normal_enter, R.anim.no_anim);
    }

    public static void centerNormalEnter(Activity activity) {
        activity.overridePendingTransition(R.anim.zoom_center_normal_enter, R.anim.no_anim);
    }

    // 系统写好的淡入淡出
    public static void alphaEnter(Activity activity) {
        // Unlike the other methods, both slots are animated, with the platform fade_in on the
        // incoming activity and fade_out on the outgoing one, so the name alphaEnter also covers
        // the leaving side.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }

    public static void alphaEnter(AppCompatActivity activity) {
        // Same fade pair as the Activity overload above.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
    }
}
