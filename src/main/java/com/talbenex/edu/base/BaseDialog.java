/*
 * Base dialog that inflates its view binding by reflection in onCreate, with init() to position,
 * animate, size and set the cancel behaviour of its window. Subclasses choose the binding through
 * the type argument and override the position, animation and sizing hooks. Callers have to call
 * init() themselves. show() additionally stretches the window to full screen with bottom gravity
 * when isNeedAllWindow is true.
 */
package com.talbenex.edu.base;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

public abstract class BaseDialog<W extends ViewBinding> extends Dialog implements View.OnClickListener {
    protected W mBinding;
    /**
     * Read only in init(), so changing it takes effect the next time init() runs.
     */
    private Boolean isClickOutDis = false;
    /**
     * -1 means "not set"; any other value is a fraction of the display size. For example, 0.8 on a
     * 1080 px wide display gives 864 px.
     */
    float widthNum = -1;
    float heightNum = -1;
    public final Context mContext;

    public BaseDialog(@NonNull Context context) {
        super(context, R.style.PictureDialog);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Index 0 is W, the only type argument, so the subclass must extend BaseDialog with a
        // concrete binding type.
        Class<W> viewClass = (Class<W>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
        try {
            Method m = viewClass.getDeclaredMethod("inflate", LayoutInflater.class);
            mBinding = (W) m.invoke(null, getLayoutInflater());
            this.setContentView(mBinding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
            // On reflection failure the dialog dismisses itself.
            this.dismiss();
        }
        initData();
        applyCompat();
    }

    private void applyCompat() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    protected abstract void initData();

    public BaseDialog isClickOutDis(Boolean isClickOutDis) {
        this.isClickOutDis = isClickOutDis;
        return this;
    }

    @Override
    public void onClick(View v) {
    }

    public Boolean isNeedAllWindow() {
        return false;
    }

    public float isNeedWidthWindow() {
        return widthNum;
    }
    public float isNeedHeightWindow() {
        return heightNum;
    }

    public BaseDialog init() {
        Window dialogWindow = this.getWindow();
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        //设置位置
        dialogWindow.setGravity(setDialogPosition());
        dialogWindow.setWindowAnimations(setEnterExitAnim()); // 动画
        //设置全屏
        Display display = ((Activity) mContext).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // At most one sizing rule applies, checked in this order: full screen, then width
        // fraction, then height fraction. If both fractions are set, only the width is used.
        if (isNeedAllWindow()) {
            lp.width = display.getWidth();
            lp.height = display.getHeight();
        } else if (isNeedWidthWindow() != -1) {
            lp.width = (int) (display.getWidth() * isNeedWidthWindow());
        } else if (isNeedHeightWindow() != -1) {
            lp.height = (int) (display.getHeight() * isNeedHeightWindow());
        }
        dialogWindow.setAttributes(lp);
        // A touch outside and the back key either both cancel the dialog or neither does.
        if (isClickOutDis) {
            setCanceledOnTouchOutside(true);
            setCancelable(true);
        } else {
            setCanceledOnTouchOutside(false);
            setCancelable(false);
        }
        return this;
    }

    public int setDialogPosition() {
        return Gravity.CENTER;
    }

    public int setEnterExitAnim() {
        return R.style.CenterAnim;
    }

    protected void getOnClicksViewList(View... views) {
        if (views == null) {
            return;
        }
        if (views.length == 0) {
            return;
        }
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void show() {
        super.show();
        // Runs after super.show() and overrides init()'s display-size values with MATCH_PARENT and
        // bottom gravity.
        if (isNeedAllWindow()) {
            WindowManager.LayoutParams params = this.getWindow().getAttributes();
            params.gravity = Gravity.BOTTOM;
            params.width = ActionBar.LayoutParams.MATCH_PARENT;
            params.height = ActionBar.LayoutParams.MATCH_PARENT;
            this.getWindow().getDecorView().setPadding(0, 0, 0, 0);
            this.getWindow().setAttributes(params);
        }
    }
}
