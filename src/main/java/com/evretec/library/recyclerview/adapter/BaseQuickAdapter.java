package com.evretec.library.recyclerview.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evretec.library.recyclerview.entity.AbstractExpandableItem;
import com.evretec.library.recyclerview.viewholder.BaseViewHolder;

import com.evretec.library.recyclerview.diff.DiffCallback;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListUpdateCallback;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import recyclerview.callback.ItemBinder;
import recyclerview.callback.ItemClickListener;
import recyclerview.callback.ItemCountProvider;
import recyclerview.callback.ItemLongClickListener;

/**
 * The in-house quick adapter: it holds the data list, inflates the item layout (one per adapter, or
 * one per item through {@link #getItemLayout}), and binds items through {@link #convert} (or the
 * other hook names {@link #bindItem}, an {@link ItemBinder}). Optional header and footer rows
 * come before and after the data, and a state view (loading, empty or error page, from
 * {@link app.recycler.BaseViewHolder} classes) stands in for the data rows while one is set and there is no data.
 * Rows go by the view type of their own position, not the holder's: inside a ConcatAdapter with isolated
 * view types the holder carries the ConcatAdapter's number.
 */
public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<BaseViewHolder>
        implements ItemCountProvider {

    private static final int TYPE_HEADER = 0x10000111;
    private static final int TYPE_FOOTER = 0x10000222;
    private static final int TYPE_STATE = 0x10000333;

    private List<T> data;
    @LayoutRes
    private int layoutResId;
    private Context context;
    private RecyclerView recyclerView;
    private LinearLayout headerLayout;
    private LinearLayout footerLayout;
    private app.recycler.BaseViewHolder stateHolder;
    private ItemBinder<T> itemBinder;
    private ItemClickListener<T> itemClickListener;
    private ItemLongClickListener<T> itemLongClickListener;

    public BaseQuickAdapter() {
        this(null, 0);
    }

    public BaseQuickAdapter(@Nullable List<T> data) {
        this(data, 0);
    }

    public BaseQuickAdapter(@LayoutRes int layoutResId) {
        this(null, layoutResId);
    }

    public BaseQuickAdapter(@Nullable List<T> data, @LayoutRes int layoutResId) {
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
        this.layoutResId = layoutResId;
    }

    protected abstract VH createBaseViewHolder(@NonNull View view);

    // ------------------------------------------------------------------ binding hooks

    /** Binds [item]; by default through the item binder, else {@link #bindItem}. */
    protected void convert(@NonNull VH holder, T item, int position) {
        if (itemBinder != null) {
            itemBinder.bind(holder, item, position);
        } else {
            bindItem(holder, item, position);
        }
    }

    /** Binds a partial change; by default through the item binder, else {@link #bindPayloads}. */
    protected void convertPayloads(@NonNull VH holder, T item, int position, @NonNull List<Object> payloads) {
        if (itemBinder != null) {
            itemBinder.bindPayloads(holder, item, position, payloads);
        } else {
            bindPayloads(holder, item, position, payloads);
        }
    }

    protected void bindItem(@NonNull VH holder, T item, int position) {
    }

    protected void bindPayloads(@NonNull VH holder, T item, int position, @NonNull List<Object> payloads) {
    }

    /** Layout of the item at [position]; by default {@link #getItemLayoutId}. */
    @LayoutRes
    protected int getItemLayout(T item, int position) {
        return getItemLayoutId(item, position);
    }

    @LayoutRes
    protected int getItemLayoutId(T item, int position) {
        return layoutResId;
    }

    public void setItemBinder(@Nullable ItemBinder<T> binder) {
        this.itemBinder = binder;
    }

    // ------------------------------------------------------------------ RecyclerView.Adapter

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        this.context = recyclerView.getContext();
        // In a grid, the header, footer and state view take a whole row; data rows keep the lookup
        // the caller set.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager manager = (GridLayoutManager) recyclerView.getLayoutManager();
            GridLayoutManager.SpanSizeLookup lookup = manager.getSpanSizeLookup();
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isDataType(getItemViewType(position)) ? lookup.getSpanSize(position) : manager.getSpanCount();
                }
            });
        }
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        this.recyclerView = null;
    }

    @Override
    public int getItemCount() {
        if (hasStateView()) {
            return stateHeaderCount() + 1 + (footerWithState ? getFooterLayoutCount() : 0);
        }
        return getHeaderLayoutCount() + data.size() + getFooterLayoutCount();
    }

    private int stateHeaderCount() {
        return headerWithState ? getHeaderLayoutCount() : 0;
    }

    @Override
    public int getHeaderCount() {
        return getHeaderLayoutCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (hasStateView()) {
            int headers = stateHeaderCount();
            if (position < headers) return TYPE_HEADER;
            return position == headers ? TYPE_STATE : TYPE_FOOTER;
        }
        int headers = getHeaderLayoutCount();
        if (position < headers) return TYPE_HEADER;
        int index = position - headers;
        if (index < data.size()) return getItemLayout(data.get(index), index);
        return TYPE_FOOTER;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (context == null) context = parent.getContext();
        switch (viewType) {
            case TYPE_HEADER:
                return new BaseViewHolder(detach(headerLayout));
            case TYPE_FOOTER:
                return new BaseViewHolder(detach(footerLayout));
            case TYPE_STATE:
                return new BaseViewHolder(createStateView(parent));
            default:
                View view = LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false);
                VH holder = createBaseViewHolder(view);
                bindClicks(holder);
                return holder;
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int type = getItemViewType(position);
        if (type == TYPE_STATE) {
            bindStateView((FrameLayout) holder.itemView);
            return;
        }
        int index = position - getHeaderLayoutCount();
        if (isDataType(type) && index >= 0 && index < data.size()) {
            convert((VH) holder, data.get(index), index);
            limitHeight(holder.itemView, index);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position, @NonNull List<Object> payloads) {
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
            return;
        }
        int index = position - getHeaderLayoutCount();
        if (isDataType(getItemViewType(position)) && index >= 0 && index < data.size()) {
            convertPayloads((VH) holder, data.get(index), index, payloads);
        }
    }

    public boolean isHeaderViewType(int viewType) {
        return viewType == TYPE_HEADER;
    }

    public boolean isFooterViewType(int viewType) {
        return viewType == TYPE_FOOTER;
    }

    private boolean isDataType(int viewType) {
        return viewType != TYPE_HEADER && viewType != TYPE_FOOTER && viewType != TYPE_STATE;
    }

    private void bindClicks(VH holder) {
        holder.itemView.setOnClickListener(v -> {
            int index = getViewHolderPosition(holder);
            if (itemClickListener != null && inRange(index)) {
                itemClickListener.onItemClick(v, data.get(index), index);
            }
            // A row's own listener (its selection) runs beside the screen's.
            if (holder.hasItemClickListener() && inRange(index)) {
                holder.dispatchItemClick(v, data.get(index), index);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int index = getViewHolderPosition(holder);
            if (!inRange(index)) return false;
            if (itemLongClickListener != null) {
                return itemLongClickListener.onItemLongClick(v, data.get(index), index);
            }
            return holder.dispatchItemLongClick(v, data.get(index), index);
        });
    }

    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    // ------------------------------------------------------------------ data

    @NonNull
    public List<T> getData() {
        return data;
    }

    /** Number of data items, headers and footers not counted. */
    public int getDataSize() {
        return data.size();
    }

    @NonNull
    public Context getContext() {
        if (context == null && recyclerView != null) context = recyclerView.getContext();
        return context;
    }

    @Nullable
    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public T getItem(int position) {
        return data.get(position);
    }

    @Nullable
    public T getItemOrNull(int position) {
        return inRange(position) ? data.get(position) : null;
    }

    public int getItemPosition(@Nullable T item) {
        return item == null ? -1 : data.indexOf(item);
    }

    protected boolean inRange(int position) {
        return position >= 0 && position < data.size();
    }

    /** Index in the data of the row [holder] shows, headers not counted. */
    protected int getViewHolderPosition(@NonNull RecyclerView.ViewHolder holder) {
        return holder.getBindingAdapterPosition() - getHeaderLayoutCount();
    }

    /** Replaces the data; a state view that was shown is removed. */
    public void setList(@Nullable Collection<? extends T> list) {
        List<T> copy = new ArrayList<>();
        if (list != null) copy.addAll(list);
        this.data = copy;
        stateHolder = null;
        notifyDataSetChanged();
    }

    /** Replaces the data (see {@link #setList}); true when the new list is empty. */
    public boolean setListIsEmpty(@Nullable Collection<? extends T> list) {
        setList(list);
        return data.isEmpty();
    }

    /**
     * Replaces the data with the callback's new list and notifies only the rows that differ;
     * true when the new list is empty.
     */
    public boolean updateWithDiff(@NonNull DiffCallback<T> callback) {
        callback.setOldList(data);
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(callback);
        boolean hadState = hasStateView();
        data = new ArrayList<>(callback.getNewList());
        stateHolder = null;
        if (hadState) {
            notifyDataSetChanged();
        } else {
            final int offset = getHeaderLayoutCount();
            result.dispatchUpdatesTo(new ListUpdateCallback() {
                @Override
                public void onInserted(int position, int count) {
                    notifyItemRangeInserted(position + offset, count);
                }

                @Override
                public void onRemoved(int position, int count) {
                    notifyItemRangeRemoved(position + offset, count);
                }

                @Override
                public void onMoved(int fromPosition, int toPosition) {
                    notifyItemMoved(fromPosition + offset, toPosition + offset);
                }

                @Override
                public void onChanged(int position, int count, @Nullable Object payload) {
                    notifyItemRangeChanged(position + offset, count, payload);
                }
            });
        }
        return data.isEmpty();
    }

    /** Rebinds every data row with [payload], see {@link #convertPayloads}. */
    public void notifyAllItemsChanged(@Nullable Object payload) {
        notifyItemRangeChanged(getHeaderLayoutCount(), data.size(), payload);
    }

    public void setNewData(@Nullable List<T> list) {
        setList(list);
    }

    public void setData(@Nullable List<T> list) {
        setList(list);
    }

    public void setData(int index, T item) {
        if (!inRange(index)) return;
        data.set(index, item);
        notifyItemChanged(index + getHeaderLayoutCount());
    }

    public void addData(T item) {
        addData(data.size(), item);
    }

    public void addData(int index, T item) {
        boolean hadState = hasStateView();
        stateHolder = null;
        int at = Math.max(0, Math.min(index, data.size()));
        data.add(at, item);
        if (hadState) notifyDataSetChanged();
        else notifyItemInserted(at + getHeaderLayoutCount());
    }

    public void addData(@NonNull Collection<? extends T> items) {
        boolean hadState = hasStateView();
        stateHolder = null;
        int start = data.size();
        data.addAll(items);
        if (hadState) notifyDataSetChanged();
        else notifyItemRangeInserted(start + getHeaderLayoutCount(), items.size());
    }

    /** Shows the child rows of the expandable row at [position] right after it. */
    @SuppressWarnings("unchecked")
    public void expand(int position) {
        T item = getItemOrNull(position);
        if (!(item instanceof AbstractExpandableItem)) return;
        AbstractExpandableItem<?> parent = (AbstractExpandableItem<?>) item;
        if (parent.isExpanded()) return;
        parent.setExpanded(true);
        List<?> children = parent.getSubItems();
        notifyItemChanged(position + getHeaderLayoutCount());
        if (children == null || children.isEmpty()) return;
        data.addAll(position + 1, (Collection<? extends T>) children);
        notifyItemRangeInserted(position + 1 + getHeaderLayoutCount(), children.size());
    }

    /** Hides the child rows that follow the expandable row at [position]. */
    public void collapse(int position) {
        T item = getItemOrNull(position);
        if (!(item instanceof AbstractExpandableItem)) return;
        AbstractExpandableItem<?> parent = (AbstractExpandableItem<?>) item;
        if (!parent.isExpanded()) return;
        parent.setExpanded(false);
        List<?> children = parent.getSubItems();
        notifyItemChanged(position + getHeaderLayoutCount());
        if (children == null || children.isEmpty()) return;
        int removed = 0;
        while (removed < children.size() && position + 1 < data.size() && children.contains(data.get(position + 1))) {
            data.remove(position + 1);
            removed++;
        }
        notifyItemRangeRemoved(position + 1 + getHeaderLayoutCount(), removed);
    }

    public void removeAt(int position) {
        if (!inRange(position)) return;
        data.remove(position);
        if (hasStateView()) {   // the last row went: the state view takes its place
            notifyDataSetChanged();
            return;
        }
        notifyItemRemoved(position + getHeaderLayoutCount());
        notifyItemRangeChanged(position + getHeaderLayoutCount(), data.size() - position);
    }

    public void remove(T item) {
        removeAt(data.indexOf(item));
    }

    protected void swap(int from, int to) {
        if (inRange(from) && inRange(to)) Collections.swap(data, from, to);
    }

    /** Rebinds part of the row of data index [position], see {@link #convertPayloads}. */
    public void notifyItemPayload(int position, @Nullable Object payload) {
        if (inRange(position)) notifyItemChanged(position + getHeaderLayoutCount(), payload);
    }

    /** The same as {@link #notifyItemPayload}, under the name the screens use. */
    public void refreshItem(int position, @Nullable Object payload) {
        notifyItemPayload(position, payload);
    }

    // ------------------------------------------------------------------ item animation and height

    private boolean animationEnabled;
    private boolean animationFirstOnly = true;
    private boolean animateHeaderFooter;
    private int lastAnimatedPosition = -1;
    private int maxHeightPosition = -1;
    private int maxHeight;

    /** Rows fade in when they come on screen. */
    public BaseQuickAdapter<T, VH> setAnimationEnabled(boolean enabled) {
        this.animationEnabled = enabled;
        return this;
    }

    /** firstOnly: each position fades in only the first time; headerFooter: header and footer rows too. */
    public BaseQuickAdapter<T, VH> setAnimationFirstOnly(boolean firstOnly, boolean headerFooter) {
        this.animationFirstOnly = firstOnly;
        this.animateHeaderFooter = headerFooter;
        return this;
    }

    /** Rows no taller than maxHeight px: the row at position, or every data row for -1. */
    public BaseQuickAdapter<T, VH> setMaxHeight(int position, int maxHeight) {
        this.maxHeightPosition = position;
        this.maxHeight = maxHeight;
        return this;
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        int adapterPosition = holder.getBindingAdapterPosition();
        int type = adapterPosition == RecyclerView.NO_POSITION ? TYPE_STATE : getItemViewType(adapterPosition);
        if (!animationEnabled || type == TYPE_STATE) return;
        if (!isDataType(type) && !animateHeaderFooter) return;
        int position = holder.getLayoutPosition();
        if (animationFirstOnly && position <= lastAnimatedPosition) return;
        lastAnimatedPosition = Math.max(lastAnimatedPosition, position);
        holder.itemView.setAlpha(0f);
        holder.itemView.animate().alpha(1f).setDuration(300).start();
    }

    private void limitHeight(@NonNull View view, int index) {
        if (maxHeight <= 0 || (maxHeightPosition != -1 && maxHeightPosition != index)) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp == null || recyclerView == null) return;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        view.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        if (view.getMeasuredHeight() > maxHeight) lp.height = maxHeight;
        view.setLayoutParams(lp);
    }

    // ------------------------------------------------------------------ clicks

    public void setOnItemClickListener(@Nullable ItemClickListener<T> listener) {
        this.itemClickListener = listener;
    }

    public BaseQuickAdapter<T, VH> setOnItemClick(@Nullable ItemClickListener<T> listener) {
        this.itemClickListener = listener;
        return this;
    }

    public void setOnItemLongClickListener(@Nullable ItemLongClickListener<T> listener) {
        this.itemLongClickListener = listener;
    }

    // ------------------------------------------------------------------ header and footer

    public int getHeaderLayoutCount() {
        return headerLayout != null && headerLayout.getChildCount() > 0 ? 1 : 0;
    }

    public int getFooterLayoutCount() {
        return footerLayout != null && footerLayout.getChildCount() > 0 ? 1 : 0;
    }

    public void addHeaderView(@NonNull View view) {
        boolean had = getHeaderLayoutCount() == 1;
        if (headerLayout == null) headerLayout = newRowLayout(view.getContext());
        headerLayout.addView(detach(view));
        if (!had) notifyItemInserted(0);
    }

    public void addFooterView(@NonNull View view) {
        boolean had = getFooterLayoutCount() == 1;
        if (footerLayout == null) footerLayout = newRowLayout(view.getContext());
        footerLayout.addView(detach(view));
        if (!had && !hasStateView()) notifyItemInserted(getHeaderLayoutCount() + data.size());
    }

    public void removeHeaderView(@Nullable View view) {
        if (view == null || headerLayout == null || view.getParent() != headerLayout) return;
        headerLayout.removeView(view);
        if (getHeaderLayoutCount() == 0) notifyItemRemoved(0);
    }

    public void removeAllHeaderView() {
        if (getHeaderLayoutCount() == 1) {
            headerLayout.removeAllViews();
            notifyItemRemoved(0);
        }
    }

    public void removeAllFooterView() {
        if (getFooterLayoutCount() == 1) {
            footerLayout.removeAllViews();
            notifyDataSetChanged();
        }
    }

    private static LinearLayout newRowLayout(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return layout;
    }

    // ------------------------------------------------------------------ state view

    public boolean hasStateView() {
        return stateViewEnable && stateHolder != null && data.isEmpty();
    }

    private boolean stateViewEnable = true;
    private boolean headerWithState = true;
    private boolean footerWithState = false;

    /** false hides the state view (loading, empty or error page) and shows the data rows. */
    public BaseQuickAdapter<T, VH> setStateViewEnable(boolean enable) {
        if (stateViewEnable != enable) {
            stateViewEnable = enable;
            notifyDataSetChanged();
        }
        return this;
    }

    /** Whether the header and the footer rows stay shown beside the state view. */
    public BaseQuickAdapter<T, VH> setHeaderFooterWithState(boolean header, boolean footer) {
        headerWithState = header;
        footerWithState = footer;
        return this;
    }

    /** Shows the page of [stateClass] in place of the data rows, bound to [stateData]. */
    public void setStateCallback(@NonNull Class<? extends app.recycler.BaseViewHolder> stateClass,
                                 @Nullable Object stateData,
                                 @Nullable View.OnClickListener onClick) {
        try {
            app.recycler.BaseViewHolder holder = stateClass.getDeclaredConstructor().newInstance();
            stateHolder = holder;
            pendingStateData = stateData;
            pendingStateClick = onClick;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("State view " + stateClass.getName() + " needs a no-argument constructor", e);
        }
        notifyDataSetChanged();
    }

    public void setLoadingCallback(@NonNull Class<? extends app.recycler.BaseViewHolder> stateClass) {
        setStateCallback(stateClass, null, null);
    }

    public void setEmptyCallback(@NonNull Class<? extends app.recycler.BaseViewHolder> stateClass, @Nullable Object stateData) {
        setStateCallback(stateClass, stateData, null);
    }

    public void setErrorCallback(@NonNull Class<? extends app.recycler.BaseViewHolder> stateClass,
                                 @Nullable Object stateData,
                                 @Nullable View.OnClickListener onRetry) {
        setStateCallback(stateClass, stateData, onRetry);
    }

    /** Whether the footer stays below the state view (empty, loading, error page). */
    public void setShowFooterWithEmpty(boolean show) {
        if (footerWithState == show) return;
        footerWithState = show;
        if (hasStateView()) notifyDataSetChanged();
    }

    /** Removes the state view and shows the data rows again. */
    public void clearStateCallback() {
        if (stateHolder != null) {
            stateHolder.onDestroy();
            stateHolder = null;
            notifyDataSetChanged();
        }
    }

    private Object pendingStateData;
    private View.OnClickListener pendingStateClick;

    private View createStateView(ViewGroup parent) {
        FrameLayout frame = new FrameLayout(parent.getContext());
        frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return frame;
    }

    /** Fills the reused state row with the page of the state set last. */
    private void bindStateView(FrameLayout frame) {
        frame.removeAllViews();
        if (stateHolder == null) return;
        View view = LayoutInflater.from(frame.getContext()).inflate(stateHolder.getLayoutId(), frame, false);
        frame.addView(view);
        stateHolder.onViewCreated(view);
        stateHolder.bindData(pendingStateData);
        stateHolder.bindClickListener(pendingStateClick);
    }
}
