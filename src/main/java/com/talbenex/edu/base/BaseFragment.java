/*
 * Base for fragments that build their view binding by reflection from the second type argument,
 * hold a presenter and stay registered with EventBus for their whole lifetime. Creation runs
 * onAttach (context), onCreate (EventBus), onCreateView (binding), then onActivityCreated, which
 * builds the presenter and calls initData, initPrepare and setListener in that order.
 * setUserVisibleHint, onResume and onPause share first-time flags and route visibility changes to
 * onFirstUserVisible, onUserVisible and onUserInvisible, so subclasses can load data lazily.
 * onDestroy releases the presenter and unregisters from EventBus.
 */
package com.talbenex.edu.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewbinding.ViewBinding;

import com.talbenex.edu.dialog.LoadingDialog;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description:  基类
 */


public abstract class BaseFragment<P extends IBasePresenter, W extends ViewBinding> extends Fragment implements BaseView, View.OnClickListener {
    private AnimationDrawable animationDrawable;
    private boolean isPrepared;
    protected W mBinding;

    public boolean loadAllData;
    public boolean hasNetwork = true;

    /**
     * Lets onResume skip the first resume, because first visibility is reported through
     * setUserVisibleHint and initPrepare instead.
     */
    private boolean isFirstResume = true;

    private boolean isFirstVisible = true;

    private boolean isFirstInvisible = true;
    private View loadRoot;
    private ImageView loadImage;
    protected final String TAG = getClass().getSimpleName();
    /**
     * P层 binder
     */
    protected P mPresenter;
    protected Context mContext = null;
    public LoadingDialog mLoadingDialog;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isBindEventBus()){
            EventBus.getDefault().register(this);
        }
    }


    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        // Fills in the context and presenter only when they are missing, so values already set by
        // onAttach or onActivityCreated are kept.
        if (mContext == null) {
            mContext = this.getActivity();
        }
        if (mPresenter == null) {
            mPresenter = createPresenter();
        }
        super.onViewStateRestored(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FragmentManager fragmentManager = getChildFragmentManager();
        // Removes child fragments left from an earlier view so the new layout starts without them;
        // commit() is asynchronous, so the removal runs after this method returns.
        if (fragmentManager.getFragments() != null && fragmentManager.getFragments().size() > 0) {
            // 移除已有的子 Fragment
            FragmentTransaction mTransaction = fragmentManager.beginTransaction();
            for (Fragment fragment : fragmentManager.getFragments()) {
                mTransaction.remove(fragment);
            }
            mTransaction.commit();
        }

        // W must be the second type argument of the direct superclass, so a subclass declared as
        // BaseFragment<SomePresenter, SomeBinding> makes index 1 resolve to SomeBinding, whose
        // static inflate(LayoutInflater, ViewGroup, boolean) is invoked with a null receiver and
        // attachToParent false. If the superclass is not parameterized or inflation throws,
        // mBinding stays null and getRoot() below throws.
        Type tClass = getClass().getGenericSuperclass();
        if (tClass instanceof ParameterizedType) {
            try {
                Class actualTypeArgument = (Class) (((ParameterizedType) tClass).getActualTypeArguments()[1]);
                Method inflate = actualTypeArgument.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                mBinding = (W) inflate.invoke(null, getLayoutInflater(), container, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The presenter is created before initData, so initData can already use it; initPrepare
        // then counts as one of the two calls the lazy-load gate needs.
        mPresenter = createPresenter();
        addLoading();
        initData(savedInstanceState);
        initPrepare();
        setListener();
    }

    protected void startLoading() {
        loadRoot.setVisibility(View.VISIBLE);
        // Looks up the image's drawable once and caches it; the drawable must be an
        // AnimationDrawable or the cast throws.
        if (null == animationDrawable)
            animationDrawable = (AnimationDrawable) loadImage.getDrawable();
        animationDrawable.start();
    }

    protected void stopLoading() {
        loadRoot.setVisibility(View.GONE);
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
    }


    /**
     * 设置监听器
     */
    public void setListener() {
    }

    /**
     * 获取上下文
     */
    @Override
    public Activity provideActivity() {
        return getActivity();
    }

    private void addLoading() {
    }

    /**
     * 避免空对象的情况
     */
    protected void getOnClicksViewList(View... view) {
        // Returns early for a null or empty array, but each element passed must be non-null, since
        // every one gets this fragment as its click listener.
        if (null == view) return;
        if (view.length == 0) return;
        for (View v : view) {
            v.setOnClickListener(this);
        }
    }

    /**
     * 初始化数据
     */

    protected abstract void initData(@Nullable Bundle savedInstanceState);

    @Override
    public void onClick(View v) {

    }

    /**
     * @return 创建P对象
     */
    protected P createPresenter() {
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checks isBindEventBus again, so it must return the same value here as in onCreate for
        // register and unregister to stay paired.
        if (mPresenter != null) {
            mPresenter.destroy();
        }
        mPresenter = null;
        if (isBindEventBus()){
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Fragment 是否绑定eventBus 默认开
     */
    protected boolean isBindEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(Integer integer) {
    }

    @Override
    public void onResume() {
        super.onResume();
        if (isFirstResume) {
            isFirstResume = false;
            return;
        }
        // Only a page that is currently marked visible reports becoming visible again after
        // returning from a pause.
        if (getUserVisibleHint()) {
            onUserVisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (getUserVisibleHint()) {
            onUserInvisible();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The first visible call goes to initPrepare instead of onUserVisible; the first invisible
        // call goes to the no-op onFirstUserInvisible, so onUserInvisible only fires from the
        // second hide onward.
        if (isVisibleToUser) {
            if (isFirstVisible) {
                isFirstVisible = false;
                initPrepare();
            } else {
                onUserVisible();
            }
        } else {
            if (isFirstInvisible) {
                isFirstInvisible = false;
                onFirstUserInvisible();
            } else {
                onUserInvisible();
            }
        }
    }


    /**
     * The first call only marks the fragment prepared, and each later call runs
     * onFirstUserVisible. Because both onActivityCreated and the first visible hint call it, the
     * first load waits until the view exists and the page has been shown, whichever happens first.
     */
    private synchronized void initPrepare() {
        if (isPrepared) {
            onFirstUserVisible();
        } else {
            isPrepared = true;
        }
    }


    protected void onFirstUserVisible() {
    }


    private void onFirstUserInvisible() {
        // do nothing
    }


    protected void onUserVisible() {
    }


    protected void onUserInvisible() {
        // do nothing
    }


    protected void getLoadingDialog() {
        // Creates the dialog once, falling back to the host activity if onAttach has not set a
        // context yet, then shows it on every call.
        if (mLoadingDialog == null) {
            if (mContext == null) {
                mContext = getActivity();
            }
            mLoadingDialog = new LoadingDialog(mContext);
        }
        mLoadingDialog.show();
    }

    protected void closeLoadingView() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showLoading(int status) {
        getLoadingDialog();
    }

    @Override
    public void hideLoading(int status) {
        closeLoadingView();
    }


    public static void actionStart(Context context, Class<?> clz) {
        Intent intent = new Intent(context, clz);
        context.startActivity(intent);
    }

    public void actionStart(Class<?> clz) {
        // Does nothing before onAttach has set a context; the static overload instead requires the
        // caller to supply one.
        if (mContext == null) return;
        Intent intent = new Intent(mContext, clz);
        mContext.startActivity(intent);
    }
}
