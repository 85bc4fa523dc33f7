/*
 * Supplies slide-in and slide-out animations for a panel view and a press-twice-to-exit rule. The
 * two animation methods are independent. One makes the view visible and slides it up into place;
 * the other slides it down and hides it once the motion ends. Exit state lives in a static flag
 * shared by all instances and cleared by a timer thread.
 */
package com.talbenex.edu.ui.main.presenter;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;

import com.talbenex.edu.base.BasePresenter;
import com.talbenex.edu.base.BaseView;
import com.talbenex.edu.ui.main.model.MainModel;
import com.talbenex.edu.utils.ToastUtil;

import java.util.Timer;
import java.util.TimerTask;

public class MainPresenter extends BasePresenter<BaseView, MainModel> {

    public MainPresenter(BaseView view) {
        super(view);
    }

    @Override
    public MainModel getModel() {
        return new MainModel();
    }

    private TranslateAnimation translateAnimation;
    public void startInMapAnim(View mapview) {
        // Offsets are absolute pixels: the view starts 3000 px below its place and ends there, and
        // the overshoot interpolator carries it slightly past before it settles.
        translateAnimation = new TranslateAnimation(
                0, 0,
                3000, 0);
        OvershootInterpolator in = new OvershootInterpolator();
        translateAnimation.setInterpolator(in);
        translateAnimation.setDuration(500);// 设置动画持续时间
        translateAnimation.setFillAfter(true);
        translateAnimation.setStartOffset(0);
        // Visibility is set before the animation is attached, so the view is drawn while it slides
        // in.
        mapview.setVisibility(View.VISIBLE);
        mapview.setAnimation(translateAnimation);
    }

    private TranslateAnimation  translateAnimation2;
    public void startOutMapAnim(final View mapView) {


        translateAnimation2 = new TranslateAnimation(
                0, 0,
                0, 3000);
        OvershootInterpolator in = new OvershootInterpolator();
        translateAnimation2.setInterpolator(in);
        translateAnimation2.setDuration(500);// 设置动画持续时间

        translateAnimation2.setFillAfter(true);
        translateAnimation2.setStartOffset(0);
        mapView.setAnimation(translateAnimation2);
        mapView.startAnimation(translateAnimation2);
        translateAnimation2.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Hiding waits for the end so the slide-out stays visible; fillAfter holds the
                // view at the lower position until then.
                mapView.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    private  static Boolean isExit = false;
    public void exitBy2Click() {
        if (!isExit) {
            isExit = true;
            ToastUtil.showToast("再按一次退出");
            // The first press arms the flag, and this Timer runs its own thread to clear it.
            Timer tExit = new Timer();
            tExit.schedule(new TimerTask() {
                @Override
                public void run() {
                    isExit = false; // 取消退出
                }
            }, 2000); // 2秒后恢复为未退出状态
        } else {
            // A second press before the reset finishes the activity and then ends the whole
            // process.
            mContext.finish();
            System.exit(0);
        }
    }

    @Override
    public void destroy() {

    }
}
