// Stand-in for BaseRecyclerViewAdapterHelper 2.x BaseQuickAdapter: a RecyclerView adapter over a list, with footer, empty and load-more rows.
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {
    private static final int FOOTER = 0x10000111, EMPTY = 0x10000222, LOAD_MORE = 0x10000333;

    protected Context mContext;
    protected List<T> mData;
    private final int layoutResId;
    private LinearLayout footerLayout;
    private FrameLayout emptyLayout;
    private RecyclerView recyclerView;
    private OnItemClickListener onItemClickListener;
    OnItemChildClickListener onItemChildClickListener;
    private RequestLoadMoreListener loadMoreListener;
    private boolean loading, loadFail, loadEnd, onlyFullPage;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        this.mData = data == null ? new ArrayList<T>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    protected abstract void convert(K helper, T item);

    public List<T> getData() {
        return mData;
    }

    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        loading = loadFail = loadEnd = false;
        notifyDataSetChanged();
    }

    public void addData(List<T> data) {
        // Unlike the library, which notifies a range insertion, this stub redraws the whole list
        // with no insert animation.
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(emptyView.getContext());
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        emptyLayout.removeAllViews();
        detach(emptyView);
        emptyLayout.addView(emptyView);
        fullSpan();
        notifyDataSetChanged();
    }

    public void addFooterView(View footer) {
        if (footerLayout == null) {
            footerLayout = new LinearLayout(footer.getContext());
            footerLayout.setOrientation(LinearLayout.VERTICAL);
            footerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        detach(footer);
        footerLayout.addView(footer);
        fullSpan();
        notifyDataSetChanged();
    }

    public void removeAllFooterView() {
        if (footerLayout != null && footerLayout.getChildCount() > 0) {
            footerLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        onItemChildClickListener = listener;
    }

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
        fullSpan();
        notifyDataSetChanged();
    }

    /** Load more then starts only from a list that has been scrolled, i.e. one that overfills its page. */
    public void disableLoadMoreIfNotFullPage() {
        onlyFullPage = true;
    }

    public boolean isLoading() {
        return loading;
    }

    public void loadMoreComplete() {
        loading = false;
        notifyDataSetChanged();
    }

    public void loadMoreFail() {
        loading = false;
        loadFail = true;
        notifyDataSetChanged();
    }

    public void loadMoreEnd() {
        loading = false;
        loadEnd = true;
        notifyDataSetChanged();
    }

    private boolean showEmpty() {
        return emptyLayout != null && mData.isEmpty();
    }

    private boolean hasFooter() {
        return footerLayout != null && footerLayout.getChildCount() > 0;
    }

    private boolean showLoadMore() {
        return loadMoreListener != null && !mData.isEmpty();
    }

    @Override
    public int getItemCount() {
        if (showEmpty()) {
            return 1;
        }
        return mData.size() + (hasFooter() ? 1 : 0) + (showLoadMore() ? 1 : 0);
    }

    @Override
    public int getItemViewType(int position) {
        if (showEmpty()) {
            return EMPTY;
        }
        if (position < mData.size()) {
            return 0;
        }
        return position == mData.size() && hasFooter() ? FOOTER : LOAD_MORE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        View view;
        if (viewType == EMPTY) {
            view = detach(emptyLayout);
        } else if (viewType == FOOTER) {
            view = detach(footerLayout);
        } else if (viewType == LOAD_MORE) {
            TextView text = new TextView(mContext);
            text.setGravity(Gravity.CENTER);
            int pad = (int) (12 * mContext.getResources().getDisplayMetrics().density);
            text.setPadding(pad, pad, pad, pad);
            text.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            text.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (loadFail) {
                        loadFail = false;
                        requestLoadMore((TextView) v);
                    }
                }
            });
            view = text;
        } else {
            view = LayoutInflater.from(mContext).inflate(layoutResId, parent, false);
        }
        // This stub always builds a plain BaseViewHolder cast to K. The library instead creates
        // the holder subclass that the adapter declares for K.
        K holder = (K) new BaseViewHolder(view);
        holder.adapter = this;
        return holder;
    }

    @Override
    public void onBindViewHolder(final K holder, int position) {
        int type = holder.getItemViewType();
        if (type == LOAD_MORE) {
            final TextView text = (TextView) holder.itemView;
            showLoadState(text);
            text.post(new Runnable() {
                @Override
                public void run() {
                    if (!loading && !loadFail && !loadEnd && showLoadMore()
                            && (!onlyFullPage || recyclerView == null || recyclerView.canScrollVertically(-1))) {
                        requestLoadMore(text);
                    }
                }
            });
        } else if (type != EMPTY && type != FOOTER) {
            if (onItemClickListener != null) {
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onItemClickListener.onItemClick(BaseQuickAdapter.this, v, holder.getLayoutPosition());
                    }
                });
            }
            convert(holder, mData.get(position));
        }
    }

    private void requestLoadMore(TextView text) {
        loading = true;
        showLoadState(text);
        loadMoreListener.onLoadMoreRequested();
    }

    private void showLoadState(TextView text) {
        // This stub shows fixed text only, with no progress spinner for loading. The library's
        // default load-more row has a spinner.
        text.setText(loadFail ? "加载失败，点击重试" : loadEnd ? "没有更多数据了" : loading ? "正在加载..." : "");
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        mContext = recyclerView.getContext();
        fullSpan();
    }

    /** In a grid, the footer, empty and load-more rows take the whole width. */
    private void fullSpan() {
        if (recyclerView == null || !(recyclerView.getLayoutManager() instanceof GridLayoutManager)) {
            return;
        }
        final GridLayoutManager grid = (GridLayoutManager) recyclerView.getLayoutManager();
        final GridLayoutManager.SpanSizeLookup old = grid.getSpanSizeLookup();
        if (old instanceof FullSpan) {
            return;
        }
        grid.setSpanSizeLookup(new FullSpan() {
            @Override
            public int getSpanSize(int position) {
                return getItemViewType(position) == 0 ? old.getSpanSize(position) : grid.getSpanCount();
            }
        });
    }

    private abstract static class FullSpan extends GridLayoutManager.SpanSizeLookup {
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }
}
