/*
 * Base activity that sets up the window, inflates a view binding by reflection, and wires up a
 * presenter, EventBus and a loading dialog for subclasses. onCreate works in a fixed order: soft
 * input and animation, then portrait with a white status bar, then full-screen or transparent
 * bars, then binding inflation, createPresenter, EventBus registration, initData and initListener.
 * Because of that order, initData can already use mBinding and mPresenter. Subclasses change the
 * setup by overriding the isNeed* hooks and createPresenter. onDestroy releases the presenter, the
 * EventBus registration and the dialog.
 */
package com.talbenex.edu.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.githang.statusbar.StatusBarCompat;
import com.talbenex.edu.R;
import com.talbenex.edu.dialog.LoadingDialog;
import com.talbenex.edu.titlebar.StatusBarUtil;
import com.talbenex.edu.utils.ActivityAnimUtil;
import com.talbenex.edu.utils.permissions.AntiPermissionUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class BaseActivity<T extends IBasePresenter, W extends ViewBinding> extends AppCompatActivity implements BaseView, View.OnClickListener {

    /**
     * Uses the runtime subclass name, not BaseActivity.
     */
    protected final String TAG = this.getClass().getSimpleName();
    protected W mBinding;

    /**
     * getResources forces the font scale back to this value.
     */
    private static final float BASE_SCALE = 1.0f;
    protected T mPresenter;
    public boolean hasNetwork = true;
    public Context mContext;
    public boolean loadAllData;
    public LoadingDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏键盘
        if (hiddenSoftware())
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        //activity进入退出动画
        startActivityAnimation();
        mContext = this;
        //是否需要设置为基础主要
        if (isNeedBaseTheme()) {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            StatusBarCompat.setStatusBarColor((Activity) mContext, ContextCompat.getColor(mContext, R.color.white), true);
        }
        if (isNeedHiddenBar()) {
            // A window feature has to be requested before setContentView, which is why the bar
            // setup comes before the binding is inflated below.
            supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else if (isNeedTransparentBar()) {
            //透明状态栏
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // The stable, full-screen layout flags let content draw behind the status bar, and the
            // transparent colour set below makes the bar see-through.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                //需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
                window.setStatusBarColor(Color.TRANSPARENT);
            }
            setBarTextDark(isNeedBarTextDark());
        }
        //设置视图
        Class<W> viewClass = (Class<W>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
        try {
            // Looks up the static inflate(LayoutInflater) of the binding class, which is why
            // invoke receives null as its receiver.
            Method m = viewClass.getDeclaredMethod("inflate", LayoutInflater.class);
            mBinding = (W) m.invoke(null, getLayoutInflater());
            setContentView(mBinding.getRoot());
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            e.printStackTrace();
        }

        mPresenter = createPresenter();
        // Matched by unregister in onDestroy. The empty event(Integer) subscriber gives every
        // subclass at least one @Subscribe method, which EventBus needs before it will register a
        // class.
        EventBus.getDefault().register(this);
        initData(savedInstanceState);
        initListener();
    }

    protected boolean hiddenSoftware() {
        return true;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // Refills mContext and mPresenter if they are null before the framework restores view
        // state.
        if (mContext == null)
            mContext = this;
        if (mPresenter == null)
            mPresenter = createPresenter();
        super.onRestoreInstanceState(savedInstanceState);
    }

    protected abstract void initData(Bundle bundle);

    protected void initListener() {
    }

    /**
     * 显示加载弹框
     */
    public void getLoadingDialog() {
        // Skipped while finishing. The dialog instance is reused until closeLoadingView drops it.
        if (mContext != null && !this.isFinishing()) {
            if (mLoadingDialog == null)
                mLoadingDialog = new LoadingDialog(mContext);
            mLoadingDialog.show();
        }
    }

    public void closeLoadingView() {
        // Returns early while finishing and leaves the dismissal to onDestroy. Otherwise it
        // dismisses the dialog and clears the field, so the next show builds a new dialog.
        if (this.isFinishing()) {
            return;
        }
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
    }

    protected void getOnClicksViewList(View... views) {
        // A null or empty vararg does nothing. Each view sends its clicks to onClick, which
        // subclasses override.
        if (views == null)
            return;
        if (views.length == 0)
            return;
        for (View view : views) {
            view.setOnClickListener(this);
        }
    }

    @Override
    public void onClick(View v) {
    }

    public Boolean isNeedBaseTheme() {
        return true;
    }

    public Boolean isNeedHiddenBar() {
        return false;
    }

    public Boolean isNeedTransparentBar() {
        return false;
    }

    public Boolean isNeedBarTextDark() {
        return true;
    }

    @Override
    public void finish() {
        super.finish();
        // Calls ActivityAnimUtil.alphaEnter after super.finish(), the same call made when the
        // activity starts.
        ActivityAnimUtil.alphaEnter(this);
    }

    public void startActivityAnimation() {
        ActivityAnimUtil.alphaEnter(this);
    }

    /**
     * @param dark 字体颜色 true是黑色 false是白色
     */
    public void setBarTextDark(boolean dark) {
        StatusBarUtil.setStatusBarFontIconDark(this, dark);
    }

    @Override
    protected void onDestroy() {
        if (mPresenter != null)
            mPresenter.destroy();
        mPresenter = null;
        EventBus.getDefault().unregister(this);
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            mLoadingDialog = null;
        }
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();    //禁止app字体大小跟随系统字体大小调节
        Configuration configuration = resources.getConfiguration();
        // Example: a system font scale of 1.3 is reset to 1.0, so sp text sizes render at the
        // default scale. updateConfiguration runs only when the scale differs.
        if (configuration.fontScale != BASE_SCALE) {
            configuration.fontScale = BASE_SCALE;
            resources.updateConfiguration(configuration, resources.getDisplayMetrics());
        }
        return resources;
    }

    @Override
    public Activity provideActivity() {
        return this;
    }

    @Override
    public void showLoading(int type) {
        this.getLoadingDialog();
    }

    @Override
    public void hideLoading(int type) {
        this.closeLoadingView();
    }


    public Boolean thisMainClose() {
        return true;
    }

    /**
     * Subclasses can override this to receive Integer events on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(Integer event) {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The result goes to the AntiPermissionUtils singleton before the superclass sees it.
        AntiPermissionUtils.getInstance().handlePermission(requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    protected T createPresenter() {
        // The default is no presenter; onDestroy and onRestoreInstanceState both handle null.
        return null;
    }

}
