/*
 * Base RecyclerView adapter that inflates each row's view binding by reflection from its second
 * type argument and passes the binding, the item and its position to the subclass's abstract
 * onBindViewHolder. The list is held by reference, so changes made by the caller show up after a
 * notify call. Child views registered through addOnClickListener report clicks to a single
 * OnItemChildClickListener.
 */
package com.talbenex.edu.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.List;

/**
 * Description: 二次封装
 */


public abstract class BaseMyAdapter<T, W extends ViewBinding> extends RecyclerView.Adapter<BaseMyAdapter<T, W>.ViewHolder> {

    public List<T> mData;
    public Context mContext;
    protected abstract void onBindViewHolder(W mBinding, T useBean, int position);

    OnItemChildClickListener onItemChildClickListener;
    public interface OnItemChildClickListener {
        void onItemChildClick(BaseMyAdapter adapter, View view, int position);
    }
    public BaseMyAdapter(Context mContext, List<T> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener){
        this.onItemChildClickListener = onItemChildClickListener;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        W binding = null;
        Type tClass = getClass().getGenericSuperclass();
        if (tClass instanceof ParameterizedType) {
            try {
                // A subclass must extend BaseMyAdapter<Item, SomeBinding> directly, so that index
                // 1 is a binding class with a static inflate(LayoutInflater, ViewGroup, boolean).
                // If the lookup fails, binding stays null and the ViewHolder constructor throws on
                // getRoot().
                Class actualTypeArgument = (Class) (((ParameterizedType) tClass).getActualTypeArguments()[1]);
                Method inflate = actualTypeArgument.getDeclaredMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                binding = (W) inflate.invoke(null, LayoutInflater.from(mContext),parent, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return new ViewHolder( binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Empty data or a null item leaves the holder without a new bind, so it keeps whatever a
        // recycled row last showed.
        if (mData == null || mData.size() == 0 || mData.get(position) == null)return;
            onBindViewHolder(holder.getBinding(),mData.get(position),position);
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        W items;

        public ViewHolder(W items) {
            super(items.getRoot());
            this.items = items;
        }

        public W getBinding(){
            return items;
        }
    }

    /**
     * The position is fixed when this is called, so addOnClickListener(3, a, b) makes clicks on a
     * or b report 3. Null views are skipped, and the listener field is read at click time, so
     * setting it later still takes effect.
     */
    public  BaseMyAdapter addOnClickListener(final int position, View... view) {
        if (null == view) return this;
        if (view.length == 0) return this;
        for (View v : view) {
            if (v != null) {
                if (!v.isClickable()) {
                    v.setClickable(true);
                }
                v.setOnClickListener(v1 -> {
                    if(onItemChildClickListener!=null){
                        onItemChildClickListener.onItemChildClick(this,v1,position);
                    }
                });
        }
    } return this;

    } }
