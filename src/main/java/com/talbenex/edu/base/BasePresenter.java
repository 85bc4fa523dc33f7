/*
 * Base presenter that keeps its view, a model from getModel() and the host activity, and lets
 * destroy() drop them all. getModel runs inside the constructor, before subclass fields are
 * initialised, so it must not rely on them. The view must be a BaseActivity, or a Fragment
 * attached to one, or the cast throws.
 */
package com.talbenex.edu.base;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.google.gson.Gson;

/**
 * Description:  基类
 */

public abstract class BasePresenter<V extends BaseView, M extends BaseModel> implements IBasePresenter {
    protected V mView;
    protected M mModel ;

    /**
     * 获取上下文
     */
    public BaseActivity mContext;
    protected Gson gson;


    public BasePresenter(V view) {
        mView = view;
        mModel = getModel();
        if(view instanceof Activity){
            mContext = (BaseActivity) view;
        }else if(view instanceof Fragment){
            mContext = (BaseActivity) ((Fragment)view).getActivity();
        }
        getGson();
    }

    public Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }

    public V getView() {
        return mView;
    }

    public abstract M getModel() ;

    public void destroy() {
        if (mView != null) {
            mView = null;
        }
        if (mModel != null) {
            mModel = null;
        }
        if (mContext != null){
            mContext = null;
        }
    }

    public boolean isContextRun(){
        // Async callbacks should check this before touching the view: it is false once destroy()
        // has run or the activity is finishing or destroyed.
        return mContext != null && !mContext.isFinishing() && !mContext.isDestroyed() && mView!=null;
    }

}
