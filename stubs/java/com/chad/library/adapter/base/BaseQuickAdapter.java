// Stand-in for BaseRecyclerViewAdapterHelper 2.x's BaseQuickAdapter (not served here): a RecyclerView adapter over
// a list with one row layout, header views, an empty view, a load-more footer and item click listeners, as the
// app's adapters and list screens call it. Holders are made of the subclass's holder type (its K).
package com.chad.library.adapter.base;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Header views only: the library's footer views (addFooterView) and its adapter-level item-child
 * click listeners are absent here, so child taps reach the app only through SimpleClickListener.
 */
public abstract class BaseQuickAdapter<T, K extends BaseViewHolder> extends RecyclerView.Adapter<K> {

    public static final int HEADER_VIEW = -0x7111;
    public static final int LOADING_VIEW = -0x7222;
    public static final int EMPTY_VIEW = -0x7555;

    public interface OnItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface RequestLoadMoreListener {
        void onLoadMoreRequested();
    }

    protected Context mContext;
    protected List<T> mData;
    private final int layoutResId;

    private RecyclerView recyclerView;
    private LinearLayout headerLayout;
    private FrameLayout emptyLayout;
    private View emptyView;

    private RequestLoadMoreListener loadMoreListener;
    private boolean loadMoreEnabled;
    private boolean loadMoreEnded;
    private boolean loading;
    private boolean loadMoreFailed;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;

    private Class<?> holderClass;

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.mData = data == null ? new ArrayList<T>() : data;
        this.layoutResId = layoutResId;
    }

    public BaseQuickAdapter(List<T> data) {
        this(0, data);
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    /** Fills one row. */
    protected abstract void convert(K helper, T item);

    // ---- data ----

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return position >= 0 && position < mData.size() ? mData.get(position) : null;
    }

    /** Replaces the rows; a set load-more listener starts over (load-more on again, nothing loading, not at the end). */
    public void setNewData(List<T> data) {
        mData = data == null ? new ArrayList<T>() : data;
        if (loadMoreListener != null) {
            loadMoreEnabled = true;
            loadMoreEnded = false;
            loading = false;
            loadMoreFailed = false;
        }
        notifyDataSetChanged();
    }

    public void addData(Collection<? extends T> newData) {
        if (newData == null || newData.isEmpty()) {
            return;
        }
        boolean wasEmpty = mData.isEmpty();
        int start = getHeaderLayoutCount() + mData.size();
        mData.addAll(newData);
        if (wasEmpty) {
            notifyDataSetChanged();
        } else {
            notifyItemRangeInserted(start, newData.size());
        }
    }

    public void remove(int position) {
        mData.remove(position);
        if (mData.isEmpty()) {
            notifyDataSetChanged();
            return;
        }
        int adapterPosition = position + getHeaderLayoutCount();
        notifyItemRemoved(adapterPosition);
        notifyItemRangeChanged(adapterPosition, mData.size() - position);
    }

    // ---- recycler view ----

    /** Sets this adapter on the RecyclerView and keeps it, so setEmptyView(int) can inflate against it. */
    public void bindToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        if (recyclerView.getAdapter() != this) {
            recyclerView.setAdapter(this);
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
        mContext = recyclerView.getContext();
        spanSpecialRows(recyclerView);
    }

    // ---- header ----

    public int getHeaderLayoutCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    /** Adds the view below the headers already added; all headers share the first row. */
    public int addHeaderView(View header) {
        boolean first = getHeaderLayoutCount() == 0;
        if (headerLayout == null) {
            headerLayout = new LinearLayout(header.getContext());
            headerLayout.setOrientation(LinearLayout.VERTICAL);
            headerLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        headerLayout.addView(header);
        if (first) {
            notifyItemInserted(0);
        }
        return headerLayout.getChildCount() - 1;
    }

    // ---- empty view ----

    /** The layout is shown in place of the rows (below the headers) while there are none. */
    public void setEmptyView(int layoutResId) {
        Context context = recyclerView != null ? recyclerView.getContext() : mContext;
        if (context == null) {
            throw new IllegalStateException("Bind the adapter to a RecyclerView before setEmptyView(int)");
        }
        View view = LayoutInflater.from(context).inflate(layoutResId, recyclerView, false);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        int width = lp != null ? lp.width : ViewGroup.LayoutParams.MATCH_PARENT;
        int height = lp != null ? lp.height : ViewGroup.LayoutParams.WRAP_CONTENT;
        if (emptyLayout == null) {
            emptyLayout = new FrameLayout(context);
            emptyLayout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        }
        emptyLayout.removeAllViews();
        emptyLayout.addView(view, new FrameLayout.LayoutParams(width, height));
        emptyView = view;
        if (mData.isEmpty()) {
            notifyDataSetChanged();
        }
    }

    public View getEmptyView() {
        return emptyView;
    }

    private boolean showsEmptyView() {
        return emptyLayout != null && mData.isEmpty();
    }

    // ---- load more ----

    public void setOnLoadMoreListener(RequestLoadMoreListener listener, RecyclerView recyclerView) {
        loadMoreListener = listener;
        loadMoreEnabled = true;
        loadMoreEnded = false;
        loading = false;
        loadMoreFailed = false;
        if (this.recyclerView == null) {
            this.recyclerView = recyclerView;
        }
        notifyDataSetChanged();
    }

    public void setEnableLoadMore(boolean enable) {
        int before = getLoadMoreViewCount();
        loadMoreEnabled = enable;
        if (enable) {
            loading = false;
            loadMoreFailed = false;
        }
        int after = getLoadMoreViewCount();
        int position = getHeaderLayoutCount() + mData.size();
        if (before == 1 && after == 0) {
            notifyItemRemoved(position);
        } else if (before == 0 && after == 1) {
            notifyItemInserted(position);
        }
    }

    /** The page asked for has come: the footer may ask for the next one. */
    public void loadMoreComplete() {
        if (loadMoreListener == null) {
            return;
        }
        loading = false;
        loadMoreFailed = false;
        if (getLoadMoreViewCount() == 1) {
            notifyItemChanged(getHeaderLayoutCount() + mData.size());
        }
    }

    /** The page asked for did not come: the footer stops and asks again once tapped. */
    public void loadMoreFail() {
        if (loadMoreListener == null) {
            return;
        }
        loading = false;
        loadMoreFailed = true;
        if (getLoadMoreViewCount() == 1) {
            notifyItemChanged(getHeaderLayoutCount() + mData.size());
        }
    }

    /** There are no more pages: the footer goes away until new data is set. */
    public void loadMoreEnd() {
        // The library's loadMoreEnd() keeps the footer and shows its end-of-list view unless
        // loadMoreEnd(true) is called; this stub has no such variant and always removes the
        // footer, so nothing marks the end of the list.
        if (loadMoreListener == null) {
            return;
        }
        loading = false;
        boolean shown = getLoadMoreViewCount() == 1;
        loadMoreEnded = true;
        if (shown) {
            notifyItemRemoved(getHeaderLayoutCount() + mData.size());
        }
    }

    private int getLoadMoreViewCount() {
        return loadMoreListener != null && loadMoreEnabled && !loadMoreEnded && !mData.isEmpty() ? 1 : 0;
    }

    // ---- listeners ----

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        onItemLongClickListener = listener;
    }

    // ---- RecyclerView.Adapter ----

    public static boolean isSpecialViewType(int viewType) {
        return viewType == HEADER_VIEW || viewType == LOADING_VIEW || viewType == EMPTY_VIEW;
    }

    @Override
    public int getItemCount() {
        if (showsEmptyView()) {
            return getHeaderLayoutCount() + 1;
        }
        return getHeaderLayoutCount() + mData.size() + getLoadMoreViewCount();
    }

    @Override
    public int getItemViewType(int position) {
        int headers = getHeaderLayoutCount();
        if (position < headers) {
            return HEADER_VIEW;
        }
        if (showsEmptyView()) {
            return EMPTY_VIEW;
        }
        int index = position - headers;
        return index < mData.size() ? getDefItemViewType(index) : LOADING_VIEW;
    }

    /** View type of the data row at this index of the data. */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public K onCreateViewHolder(ViewGroup parent, int viewType) {
        mContext = parent.getContext();
        if (parent instanceof RecyclerView) {
            spanSpecialRows((RecyclerView) parent);
        }
        switch (viewType) {
            case HEADER_VIEW:
                return createBaseViewHolder(detach(headerLayout));
            case EMPTY_VIEW:
                return createBaseViewHolder(detach(emptyLayout));
            case LOADING_VIEW:
                return createBaseViewHolder(createLoadMoreView(parent));
            default:
                K holder = onCreateDefViewHolder(parent, viewType);
                bindItemClicks(holder);
                return holder;
        }
    }

    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, layoutResId);
    }

    protected K createBaseViewHolder(ViewGroup parent, int layoutResId) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(layoutResId, parent, false));
    }

    /** Makes a holder of the holder type the subclass names for K (BaseViewHolder when it names none). */
    @SuppressWarnings("unchecked")
    protected K createBaseViewHolder(View view) {
        Class<?> type = holderClass();
        if (type == BaseViewHolder.class) {
            return (K) new BaseViewHolder(view);
        }
        try {
            Constructor<?> constructor;
            if (type.isMemberClass() && !Modifier.isStatic(type.getModifiers())) {
                constructor = type.getDeclaredConstructor(type.getEnclosingClass(), View.class);
                constructor.setAccessible(true);
                return (K) constructor.newInstance(this, view);
            }
            constructor = type.getDeclaredConstructor(View.class);
            constructor.setAccessible(true);
            return (K) constructor.newInstance(view);
        } catch (Exception e) {
            throw new IllegalStateException("Cannot create holder " + type.getName(), e);
        }
    }

    private Class<?> holderClass() {
        if (holderClass != null) {
            return holderClass;
        }
        holderClass = BaseViewHolder.class;
        for (Class<?> c = getClass(); c != null && c != BaseQuickAdapter.class; c = c.getSuperclass()) {
            Type superType = c.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) {
                continue;
            }
            for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                Type raw = argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument;
                if (raw instanceof Class && BaseViewHolder.class.isAssignableFrom((Class<?>) raw)) {
                    holderClass = (Class<?>) raw;
                    return holderClass;
                }
            }
        }
        return holderClass;
    }

    @Override
    public void onBindViewHolder(K holder, int position) {
        switch (holder.getItemViewType()) {
            case HEADER_VIEW:
            case EMPTY_VIEW:
                break;
            case LOADING_VIEW:
                ((ViewGroup) holder.itemView).getChildAt(0).setVisibility(loadMoreFailed ? View.INVISIBLE : View.VISIBLE);
                requestMoreIfIdle();
                break;
            default:
                convert(holder, getItem(position - getHeaderLayoutCount()));
                break;
        }
    }

    private void requestMoreIfIdle() {
        if (loading || loadMoreFailed || getLoadMoreViewCount() == 0) {
            return;
        }
        loading = true;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (loadMoreListener != null) {
                    loadMoreListener.onLoadMoreRequested();
                }
            }
        });
    }

    /**
     * The library builds this row from a replaceable LoadMoreView (setLoadMoreView); this stub's
     * footer is fixed: a 48dp frame with a centred small spinner.
     */
    private View createLoadMoreView(ViewGroup parent) {
        Context context = parent.getContext();
        FrameLayout footer = new FrameLayout(context);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48,
                context.getResources().getDisplayMetrics());
        footer.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleSmall);
        footer.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        footer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loadMoreFailed) {
                    loadMoreFailed = false;
                    notifyItemChanged(getHeaderLayoutCount() + mData.size());
                }
            }
        });
        return footer;
    }

    private void bindItemClicks(final K holder) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition() - getHeaderLayoutCount();
                if (onItemClickListener != null && position >= 0) {
                    onItemClickListener.onItemClick(BaseQuickAdapter.this, v, position);
                }
            }
        });
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                int position = holder.getLayoutPosition() - getHeaderLayoutCount();
                return onItemLongClickListener != null && position >= 0
                        && onItemLongClickListener.onItemLongClick(BaseQuickAdapter.this, v, position);
            }
        });
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    /** In a grid, the header, empty and load-more rows take the whole width. */
    private void spanSpecialRows(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (!(manager instanceof GridLayoutManager)) {
            return;
        }
        final GridLayoutManager grid = (GridLayoutManager) manager;
        final GridLayoutManager.SpanSizeLookup previous = grid.getSpanSizeLookup();
        if (previous instanceof SpecialRowSpanLookup) {
            return;
        }
        grid.setSpanSizeLookup(new SpecialRowSpanLookup() {
            @Override
            public int getSpanSize(int position) {
                return isSpecialViewType(getItemViewType(position)) ? grid.getSpanCount() : previous.getSpanSize(position);
            }
        });
    }

    private abstract static class SpecialRowSpanLookup extends GridLayoutManager.SpanSizeLookup {
    }
}
