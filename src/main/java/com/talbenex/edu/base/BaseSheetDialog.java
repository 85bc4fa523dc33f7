/*
 * Base bottom-sheet dialog that inflates its view binding by reflection from its only type
 * argument, then lets the subclass fill it in initData. init() applies gravity, animation, size
 * and cancel behaviour from overridable hooks, and show() widens the window to full screen when
 * isNeedAllWindow is true.
 */
package com.talbenex.edu.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.talbenex.edu.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * Description:  BaseDialog 二次封装
 */


public abstract class BaseSheetDialog<W extends ViewBinding> extends BottomSheetDialog implements View.OnClickListener {
    protected W mBinding;
    public final Context mContext;
    private   Boolean isClickOutDis = false;
    int widthNum= ViewGroup.LayoutParams.MATCH_PARENT;
    public BaseSheetDialog(Context context) {
        super(context, R.style.PictureDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Type tClass = getClass().getGenericSuperclass();
        // Index 0 must be a binding class with a static inflate(LayoutInflater); if the call
        // fails, the dialog is dismissed but initData still runs with mBinding null.
        Class actualTypeArgument = (Class) (((ParameterizedType) tClass).getActualTypeArguments()[0]);
        try {
            Method inflate = actualTypeArgument.getDeclaredMethod("inflate", LayoutInflater.class);
            mBinding = (W) inflate.invoke(null, getLayoutInflater());
            setContentView(mBinding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            dismiss();
        }
        initData();
        applyCompat();
    }

    protected abstract void initData();

    private void applyCompat() {
        // Runs after initData, so the window is made full screen only after the subclass has
        // filled in its content.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }


    /**
     * 设置位置
     *
     * @return 设置位置
     */
    public int setDialogPosition() {
        return Gravity.CENTER;
    }


    /**
     * 设置动画
     *
     * @return 设置动画
     */
    public int setEnterExitAnim() {
        return R.style.CenterAnim;
    }

    /**
     * 是否点击屏幕外部退出  true退出 false 不退出
     */
    public BaseSheetDialog isClickOutDis(Boolean isClickOutDis) {
        // Must be called before init(), which reads this flag to set both touch-outside and
        // back-key cancelling.
        this.isClickOutDis = isClickOutDis;
        return this;
    }
    /**
     * 设置是否撑满父窗口
     */

    public Boolean isNeedAllWindow() {
        return false;
    }
    /**
     * 设置是否撑满父窗口水平
     */

    public float isNeedWidthWindow() {
        // The default is MATCH_PARENT (-1), which init treats as "leave the width alone"; a
        // subclass that returns 0.8f on a 1080-pixel display gets 864 pixels.
        return widthNum;
    }
    public BaseSheetDialog init() {
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setGravity(setDialogPosition());
        window.setWindowAnimations(setEnterExitAnim());
        // The dialog must have been built with an Activity context, or this cast throws.
        Activity currentActivity = (Activity) mContext;
        Display display = currentActivity.getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = window.getAttributes();
        if (isNeedAllWindow()) {
            lp.width = display.getWidth();
            lp.height = display.getHeight();
        } else if(isNeedWidthWindow()!=-1){
            lp.width = (int)(display.getWidth() * isNeedWidthWindow());
        }
        window.setAttributes(lp);

        if (isClickOutDis){
            setCanceledOnTouchOutside(true);
            setCancelable(true);
        }else {
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }
        return this;
    }
    /**
     * 避免空对象的情况
     */
    protected void getOnClicksViewList(View... view) {
        // Returns early for a null or empty array, but each element passed must be non-null.
        if (null == view) return;
        if (view.length == 0) return;
        for (View v : view) {
            v.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {

    }
    @Override
    public void show() {
        // Runs after super.show(), so for full-window dialogs these bottom-anchored MATCH_PARENT
        // attributes replace those set by init.
        super.show();
        if (isNeedAllWindow()) {
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            getWindow().setAttributes(params);
        }
    }
}
