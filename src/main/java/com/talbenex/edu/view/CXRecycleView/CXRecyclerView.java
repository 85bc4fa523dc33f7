package com.talbenex.edu.view.CXRecycleView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.talbenex.edu.databinding.RecyclelistviewFooterBinding;
import com.talbenex.edu.databinding.RecyclelistviewHeaderBinding;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * RecyclerView with pull-to-refresh and load-more. The adapter given to setAdapter is wrapped:
 * position 0 is always the refresh header, then the views from addHeaderView, then the items, and
 * last the load-more footer while loading more is enabled.
 * <p>
 * So with no added header views, the layout position of an item is its list index plus 1. Callers
 * rely on that: they subtract 1 from positions they get back (onPageSelected, item clicks), and
 * they pass such layout positions to the wrapped adapter's notifyItem... calls (for example
 * notifyItemChanged(position + 1)). Range changes from the wrapped adapter are therefore passed on
 * with their positions unchanged.
 */
public class CXRecyclerView extends RecyclerView {
    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FOOTER = 10001;
    // Added header views get the types 10002, 10003, ... in the order they were added.
    private static final int TYPE_HEADER_INIT = 10002;

    private static final int STATE_NORMAL = 0;
    private static final int STATE_RELEASE_TO_REFRESH = 1;
    private static final int STATE_REFRESHING = 2;
    private static final int STATE_DONE = 3;

    // The header follows the finger at half its speed.
    private static final float DRAG_RATE = 2f;

    private RecyclelistviewHeaderBinding mHeaderBinding;
    private RecyclelistviewFooterBinding mFooterBinding;
    private final List<View> mHeaderViews = new ArrayList<>();
    private WrapAdapter mWrapAdapter;
    private LoadingListener mLoadingListener;

    private boolean pullRefreshEnabled = true;
    private boolean loadingMoreEnabled = true;
    private boolean isLoadingData;
    private int mRefreshState = STATE_NORMAL;
    // Height of the fully shown refresh header, which is also how far it has to be pulled.
    private int mHeaderMeasuredHeight;
    private float mLastY = -1;

    public CXRecyclerView(@NonNull Context context) {
        super(context);
        init();
    }

    public CXRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // Inflated without a parent, because RecyclerView can only make layout params once it has
        // a layout manager. The params are set here instead.
        LayoutInflater inflater = LayoutInflater.from(getContext());
        mHeaderBinding = RecyclelistviewHeaderBinding.inflate(inflater);
        mHeaderBinding.getRoot().setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        // Bottom gravity shows the lower part of the header first while it is being pulled open.
        mHeaderBinding.getRoot().setGravity(Gravity.BOTTOM);
        mHeaderBinding.getRoot().measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mHeaderMeasuredHeight = mHeaderBinding.getRoot().getMeasuredHeight();
        setHeaderHeight(0);
        setRefreshState(STATE_NORMAL);

        mFooterBinding = RecyclelistviewFooterBinding.inflate(inflater);
        mFooterBinding.getRoot().setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mFooterBinding.listviewFootMore.setText("正在加载...");
        setFooterVisible(false);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (mWrapAdapter != null) {
            mWrapAdapter.adapter.unregisterAdapterDataObserver(mDataObserver);
        }
        mWrapAdapter = new WrapAdapter(adapter);
        super.setAdapter(mWrapAdapter);
        adapter.registerAdapterDataObserver(mDataObserver);
    }

    /**
     * Adds a view between the refresh header and the items. It can be called after setAdapter.
     */
    public void addHeaderView(View view) {
        if (view.getLayoutParams() == null) {
            view.setLayoutParams(new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        mHeaderViews.add(view);
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    public void setLoadingListener(LoadingListener listener) {
        this.mLoadingListener = listener;
    }

    public void setPullRefreshEnabled(boolean enabled) {
        this.pullRefreshEnabled = enabled;
    }

    /**
     * Turning it off also removes the footer from the list.
     */
    public void setLoadingMoreEnabled(boolean enabled) {
        if (this.loadingMoreEnabled == enabled) {
            return;
        }
        this.loadingMoreEnabled = enabled;
        if (!enabled) {
            isLoadingData = false;
            setFooterVisible(false);
        }
        if (mWrapAdapter != null) {
            mWrapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Ends a refresh: the header shows "刷新完成" and the time, then closes. When no refresh is
     * running it does nothing, since callers also call it after every load-more.
     */
    public void refreshComplete() {
        if (mRefreshState != STATE_REFRESHING) {
            return;
        }
        setRefreshState(STATE_DONE);
        mHeaderBinding.lastRefreshTime.setText("上次更新时间：" + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(new Date()));
        mHeaderBinding.getRoot().postDelayed(new Runnable() {
            @Override
            public void run() {
                smoothSetHeaderHeight(0);
                setRefreshState(STATE_NORMAL);
            }
        }, 200);
    }

    /**
     * Ends a load-more and hides the footer, so the next scroll to the end can load again.
     */
    public void loadMoreComplete() {
        isLoadingData = false;
        setFooterVisible(false);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mLastY == -1) {
            mLastY = ev.getRawY();
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = ev.getRawY() - mLastY;
                mLastY = ev.getRawY();
                if (pullRefreshEnabled && isOnTop()) {
                    onMove(deltaY / DRAG_RATE);
                    // While the header is being pulled the list itself does not scroll.
                    if (getHeaderHeight() > 0 && mRefreshState < STATE_REFRESHING) {
                        return false;
                    }
                }
                break;
            default:
                mLastY = -1;
                if (pullRefreshEnabled && isOnTop() && releaseAction()) {
                    if (mLoadingListener != null) {
                        mLoadingListener.onRefresh();
                    }
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    /**
     * When scrolling stops with the last item in view, onLoadMore is called, unless a load or a
     * refresh is running or the whole list already fits on the screen.
     */
    @Override
    public void onScrollStateChanged(int state) {
        super.onScrollStateChanged(state);
        if (state != SCROLL_STATE_IDLE || mLoadingListener == null || !loadingMoreEnabled
                || isLoadingData || mRefreshState >= STATE_REFRESHING || mWrapAdapter == null) {
            return;
        }
        LayoutManager layoutManager = getLayoutManager();
        if (!(layoutManager instanceof LinearLayoutManager)) {
            return;
        }
        int lastVisible = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
        int lastItem = mWrapAdapter.getHeadersCount() + mWrapAdapter.adapter.getItemCount() - 1;
        if (layoutManager.getChildCount() > 0 && lastVisible >= lastItem
                && layoutManager.getItemCount() > layoutManager.getChildCount()) {
            isLoadingData = true;
            setFooterVisible(true);
            mLoadingListener.onLoadMore();
        }
    }

    /**
     * The refresh header is attached only while the list is at its top, since it is the first
     * position and is recycled as soon as it scrolls out.
     */
    private boolean isOnTop() {
        return mHeaderBinding.getRoot().getParent() != null;
    }

    private void onMove(float delta) {
        if (getHeaderHeight() > 0 || delta > 0) {
            setHeaderHeight((int) delta + getHeaderHeight());
            if (mRefreshState < STATE_REFRESHING) {
                setRefreshState(getHeaderHeight() > mHeaderMeasuredHeight ? STATE_RELEASE_TO_REFRESH : STATE_NORMAL);
            }
        }
    }

    /**
     * On release, a header pulled past its full height starts a refresh and stays fully open;
     * otherwise it closes. Returns true when a refresh has just started.
     */
    private boolean releaseAction() {
        boolean isOnRefresh = false;
        int height = getHeaderHeight();
        if (height == 0) {
            return false;
        }
        if (height > mHeaderMeasuredHeight && mRefreshState < STATE_REFRESHING) {
            setRefreshState(STATE_REFRESHING);
            isOnRefresh = true;
        }
        smoothSetHeaderHeight(mRefreshState == STATE_REFRESHING ? mHeaderMeasuredHeight : 0);
        return isOnRefresh;
    }

    private void setRefreshState(int state) {
        mRefreshState = state;
        mHeaderBinding.listviewHeaderArrow.setVisibility(state == STATE_REFRESHING || state == STATE_DONE ? View.INVISIBLE : View.VISIBLE);
        mHeaderBinding.listviewHeaderArrow.setRotation(state == STATE_RELEASE_TO_REFRESH ? 180 : 0);
        mHeaderBinding.listviewHeaderProgressbar.setVisibility(state == STATE_REFRESHING ? View.VISIBLE : View.INVISIBLE);
        switch (state) {
            case STATE_RELEASE_TO_REFRESH:
                mHeaderBinding.refreshStatusTextview.setText("释放立即刷新");
                break;
            case STATE_REFRESHING:
                mHeaderBinding.refreshStatusTextview.setText("正在刷新...");
                break;
            case STATE_DONE:
                mHeaderBinding.refreshStatusTextview.setText("刷新完成");
                break;
            default:
                mHeaderBinding.refreshStatusTextview.setText("下拉刷新");
                break;
        }
    }

    private int getHeaderHeight() {
        return mHeaderBinding.getRoot().getLayoutParams().height;
    }

    private void setHeaderHeight(int height) {
        ViewGroup.LayoutParams lp = mHeaderBinding.getRoot().getLayoutParams();
        lp.height = Math.max(height, 0);
        mHeaderBinding.getRoot().setLayoutParams(lp);
    }

    private void smoothSetHeaderHeight(int destHeight) {
        ValueAnimator animator = ValueAnimator.ofInt(getHeaderHeight(), destHeight);
        animator.setDuration(300);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setHeaderHeight((int) animation.getAnimatedValue());
            }
        });
        animator.start();
    }

    /**
     * The footer keeps its place in the list and only its contents are hidden, so it takes no
     * height while no load-more runs.
     */
    private void setFooterVisible(boolean visible) {
        mFooterBinding.listviewFootMore.setVisibility(visible ? View.VISIBLE : View.GONE);
        mFooterBinding.listviewFootProgress.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private final AdapterDataObserver mDataObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            mWrapAdapter.notifyDataSetChanged();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeChanged(positionStart, itemCount);
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
            mWrapAdapter.notifyItemRangeChanged(positionStart, itemCount, payload);
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeInserted(positionStart, itemCount);
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            mWrapAdapter.notifyItemRangeRemoved(positionStart, itemCount);
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            mWrapAdapter.notifyItemMoved(fromPosition, toPosition);
        }
    };

    public interface LoadingListener {
        void onRefresh();

        void onLoadMore();
    }

    /**
     * Puts the refresh header, the added header views and the footer around the wrapped adapter.
     * Item positions are shifted by getHeadersCount before they reach the wrapped adapter.
     */
    private class WrapAdapter extends Adapter<ViewHolder> {
        private final Adapter adapter;

        WrapAdapter(Adapter adapter) {
            this.adapter = adapter;
        }

        int getHeadersCount() {
            return 1 + mHeaderViews.size();
        }

        private boolean isItem(int position) {
            return position >= getHeadersCount() && position < getHeadersCount() + adapter.getItemCount();
        }

        private boolean isWrapType(int viewType) {
            return viewType == TYPE_REFRESH_HEADER || viewType == TYPE_FOOTER
                    || (viewType >= TYPE_HEADER_INIT && viewType < TYPE_HEADER_INIT + mHeaderViews.size());
        }

        @Override
        public int getItemCount() {
            return getHeadersCount() + adapter.getItemCount() + (loadingMoreEnabled ? 1 : 0);
        }

        @Override
        public int getItemViewType(int position) {
            if (position == 0) {
                return TYPE_REFRESH_HEADER;
            }
            if (position < getHeadersCount()) {
                return TYPE_HEADER_INIT + position - 1;
            }
            if (isItem(position)) {
                return adapter.getItemViewType(position - getHeadersCount());
            }
            return TYPE_FOOTER;
        }

        @Override
        public long getItemId(int position) {
            if (isItem(position)) {
                return adapter.getItemId(position - getHeadersCount());
            }
            return NO_ID;
        }

        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == TYPE_REFRESH_HEADER) {
                return new SimpleViewHolder(removeFromParent(mHeaderBinding.getRoot()));
            }
            if (viewType == TYPE_FOOTER) {
                return new SimpleViewHolder(removeFromParent(mFooterBinding.getRoot()));
            }
            if (isWrapType(viewType)) {
                return new SimpleViewHolder(removeFromParent(mHeaderViews.get(viewType - TYPE_HEADER_INIT)));
            }
            return adapter.onCreateViewHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            if (isItem(position)) {
                adapter.onBindViewHolder(holder, position - getHeadersCount());
            }
        }

        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position, @NonNull List<Object> payloads) {
            if (isItem(position)) {
                adapter.onBindViewHolder(holder, position - getHeadersCount(), payloads);
            }
        }

        /**
         * In a grid, the headers and the footer take a whole row.
         */
        @Override
        public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
            super.onAttachedToRecyclerView(recyclerView);
            LayoutManager manager = recyclerView.getLayoutManager();
            if (manager instanceof GridLayoutManager) {
                final GridLayoutManager gridManager = (GridLayoutManager) manager;
                gridManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                    @Override
                    public int getSpanSize(int position) {
                        return isItem(position) ? 1 : gridManager.getSpanCount();
                    }
                });
            }
            adapter.onAttachedToRecyclerView(recyclerView);
        }

        @Override
        public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
            adapter.onDetachedFromRecyclerView(recyclerView);
        }

        @Override
        public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
            if (!isWrapType(holder.getItemViewType())) {
                adapter.onViewAttachedToWindow(holder);
            }
        }

        @Override
        public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
            if (!isWrapType(holder.getItemViewType())) {
                adapter.onViewDetachedFromWindow(holder);
            }
        }

        @Override
        public void onViewRecycled(@NonNull ViewHolder holder) {
            if (!isWrapType(holder.getItemViewType())) {
                adapter.onViewRecycled(holder);
            }
        }

        @Override
        public boolean onFailedToRecycleView(@NonNull ViewHolder holder) {
            if (!isWrapType(holder.getItemViewType())) {
                return adapter.onFailedToRecycleView(holder);
            }
            return false;
        }
    }

    /**
     * A header or footer view can be held by only one holder at a time, so a view still hanging
     * from an old holder is taken off first.
     */
    private static View removeFromParent(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    private static class SimpleViewHolder extends ViewHolder {
        SimpleViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
