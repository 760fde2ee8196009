/*
 * Shows parent categories as a grid and, when the selected parent has children, inserts one
 * full-width row right after that parent's grid row holding a nested grid of its children.
 * CategoryAdapter owns the parent list plus selectedPosition, selectedId and expandedPosition; the
 * outer span lookup, SpacingDecoration and the public getters all read expandedPosition, so it
 * must match what the adapter has been notified about. ChildCategoryAdapter is a single instance
 * shared by whichever expanded row is bound, and keeps its own selected id and position.
 * setCateList loads data and picks the first selection, while selectCategory and taps change it;
 * each change is reported through childSelectListener, and the optional add items report through
 * parentSelectListener.
 */
package com.alrador.xiaoben.ui.widget.recyclerview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.Callback2
import com.evretec.library.recyclerview.decoration.GridDividerDecoration
import com.evretec.library.recyclerview.viewholder.BaseViewHolder
import com.alrador.xiaoben.R
import com.alrador.xiaoben.entity.classify.Classify
import com.alrador.xiaoben.utils.DimensionUtils
import com.alrador.xiaoben.utils.ViewUtils
import image.ImageLoadCallback
import image.ImageLoader
import image.loadImage
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.min

/**
 * The setters return this so calls can be chained; they only change fields read at count, bind or
 * load time, so they should be set before setCateList for the next rebuild to use them.
 */
class ClassifyRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    /**
     * 0 keeps the adapter's default view type and the item_category layout, -1 selects
     * item_loan_category, and any other value is returned as the view type and also inflates
     * item_category.
     */
    private var viewType = 0
    private var spanCount = 5
    private var childSpanCount = 5
    /**
     * When true both adapters reserve one extra slot at the end: a null entry in the parent list
     * bound as the category management cell, and a trailing add cell in the child grid.
     */
    private var hasAddItem = false
    private var collapsible = false
    /**
     * Applied to the nested child RecyclerView each time the expanded row is bound.
     */
    private var backgroundRes: Int = R.drawable.shape_rectangle_corner_12_white
    private val spacingDecoration = SpacingDecoration()
    private val parentAdapter = CategoryAdapter()
    /**
     * Reused by every expanded row; its data is swapped in when that row is bound or when a new
     * selection keeps the row at the same position.
     */
    private var childAdapter = ChildCategoryAdapter()
    /**
     * Receives null from the category management cell, and the selected parent from the child
     * grid's add cell.
     */
    private var parentSelectListener: Callback2<Classify?>? = null
    /**
     * Receives the selected category after each accepted parent selection or re-tap, the fallback
     * parent chosen by setCateList, a newly selected child, or the parent again when a child
     * selection is toggled off.
     */
    private var childSelectListener: Callback2<Classify?>? = null

    init {
        val attrsVal =
            context.obtainStyledAttributes(attrs, R.styleable.CategoryRecyclerView)
        spanCount =
            attrsVal.getInteger(R.styleable.CategoryRecyclerView_spanCount, spanCount)
        childSpanCount = attrsVal.getInteger(
            R.styleable.CategoryRecyclerView_childSpanCount,
            childSpanCount
        )
        attrsVal.recycle()
        // The outer grid uses the spanCount read from the attributes, defaulting to 5 columns.
        val layoutManager = GridLayoutManager(context, spanCount)
        // The expanded row takes all spanCount columns so it sits on a line of its own, while
        // every parent cell takes one column.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (parentAdapter.expandedPosition == position) {
                    spanCount
                } else {
                    1
                }
            }
        }
        (this.itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        this.layoutManager = layoutManager
        this.addItemDecoration(spacingDecoration)
        this.adapter = parentAdapter
    }

    fun setViewType(viewType: Int): ClassifyRecyclerView {
        this.viewType = viewType
        return this
    }

    fun setParentSelectListener(listener: Callback2<Classify?>?): ClassifyRecyclerView {
        this.parentSelectListener = listener
        return this
    }

    fun setBackgroundRes(backgroundRes: Int): ClassifyRecyclerView {
        this.backgroundRes = backgroundRes
        return this
    }

    /**
     * Read when the expanded row is bound, where a new GridLayoutManager is created with this
     * count.
     */
    fun setChildSpanCount(childSpanCount: Int = 5): ClassifyRecyclerView {
        this.childSpanCount = childSpanCount
        return this
    }

    /** With true, a tap on the selected parent closes its open child row. */
    fun setCollapsible(collapsible: Boolean): ClassifyRecyclerView {
        this.collapsible = collapsible
        return this
    }

    fun setHasAddItem(hasAdd: Boolean): ClassifyRecyclerView {
        this.hasAddItem = hasAdd
        return this
    }

    /**
     * Replaces the parent list and picks a selection: with cateId above zero the parent with that
     * id is chosen and childCateId marks its child, with cateId zero or less childCateId is
     * matched against parent ids, and if nothing matches the first parent is chosen. When the list
     * equals the stored one item by item and the chosen position is the current one, nothing is
     * redrawn.
     */
    fun setCateList(list: List<Classify>?, cateId: Long = 0, childCateId: Long = 0) {
        val dataList = parentAdapter.getData()
        var isSameList = false
        // Lists count as equal only when sizes match and each non-null old entry equals the new
        // one at the same index; a null old entry, the add slot, does not break equality.
        if (dataList.isNotEmpty() && list != null && dataList.size == list.size) {
            isSameList = true
            list.forEachIndexed { index, item ->
                if (dataList.size > index) {
                    val oldItem = dataList[index]
                    if (oldItem != null && oldItem != item) {
                        isSameList = false
                    }
                } else {
                    isSameList = false
                }
            }
        }

        var selectedPosition = -1
        var selectedId: Long = 0
        var selectedChildId: Long = 0
        var existCategory = false
        var isValidCate = true

        var firstSelectedItemId: Long = 0
        var firstIsValidCate = false

        // run gives a label so return@run stops the scan at the first match, while index 0 is
        // remembered as the fallback.
        run {
            list?.forEachIndexed { index, item ->
                val itemId = item.id

                if (index == 0) {
                    // 第一项的子列表可能合法，也可能不合法
                    firstIsValidCate = !item.children.isNullOrEmpty()
                    firstSelectedItemId = itemId
                }

                // A parent with an empty or missing child list is still selected but cannot
                // expand; a childCateId absent from its children leaves selectedChildId at 0.
                if (cateId > 0) {
                    if (itemId == cateId) {
                        val children = item.children
                        if (!children.isNullOrEmpty()) {
                            children.firstOrNull { cate -> cate.id == childCateId }
                                ?.let { selectedChildId = it.id }
                        } else {
                            isValidCate = false
                        }
                        selectedPosition = index
                        selectedId = itemId
                        existCategory = true
                        return@run
                    }
                } else if (itemId == childCateId) {
                    isValidCate = !item.children.isNullOrEmpty()
                    selectedPosition = index
                    selectedId = itemId
                    existCategory = true
                    return@run
                }
            }
        }

        var selectedItemUnExist = false
        // The first parent is used as fallback only when its id is positive; otherwise nothing is
        // selected and no row expands. selectedItemUnExist makes the listener hear about the
        // fallback after the update.
        if (!existCategory) {
            if (firstSelectedItemId > 0) {
                // 默认选中第一项
                selectedItemUnExist = true
                selectedId = firstSelectedItemId
                selectedPosition = 0
                isValidCate = firstIsValidCate
            } else {
                selectedId = 0
                selectedPosition = -1
                isValidCate = false
            }
        }

        // Captured before expandedPosition is overwritten, so updateList can tell whether the
        // expanded row appeared, moved or vanished.
        val lastExpandedPosition = parentAdapter.expandedPosition
        var newItemsSize: Int = list?.size ?: 0
        if (newItemsSize <= 0) {
            selectedPosition = -1
        }
        if (parentAdapter.selectedPosition == selectedPosition && isSameList) {
            return
        }
        parentAdapter.selectedPosition = selectedPosition

        // The add slot counts toward the size used to place the expanded row.
        if (hasAddItem) {
            newItemsSize++
        }
        // Example with spanCount 5, seven parents and hasAddItem: the size is 8, a selection at
        // index 2 expands at 5, and one at index 6 gives 6 + (5 - 1) = 10, capped to 8, the end of
        // the list.
        val expandedPosition: Int = if (isValidCate) {
            parentAdapter.computeExpandPosition(selectedPosition, newItemsSize)
        } else {
            -1
        }
        parentAdapter.expandedPosition = expandedPosition
        parentAdapter.selectedId = selectedId
        childAdapter.selectedId = selectedChildId
        childAdapter.selectedPosition = -1

        val newDataList = mutableListOf<Classify?>()
        if (!list.isNullOrEmpty()) {
            newDataList.addAll(list)
        }
        if (hasAddItem) {
            newDataList.add(null)
        }
        // The expanded row adds one adapter position; with a positive spanCount
        // computeExpandPosition returns at least 1 for any selection, so the test against 0 only
        // excludes -1.
        val newItemCount = if (expandedPosition > 0) {
            newItemsSize + 1
        } else {
            newItemsSize
        }
        parentAdapter.updateList(newDataList, newItemCount, lastExpandedPosition)

        // Reports the fallback parent to the child listener; the list has a first item here
        // because the fallback required one.
        if (selectedItemUnExist) {
            childSelectListener?.onResult(list?.get(0))
        }
    }

    fun setSpacingDp(spacingDp: Float): ClassifyRecyclerView {
        setSpacingPx(DimensionUtils.dpToPx(context, spacingDp))
        return this
    }

    fun setSpacingDpRange(spacingTopDp: Float, spacingBottomDp: Float): ClassifyRecyclerView {
        setSpacingPxRange(
            DimensionUtils.dpToPx(context, spacingTopDp),
            DimensionUtils.dpToPx(context, spacingBottomDp)
        )
        return this
    }

    /**
     * Returns the selected child while a row is expanded and a child is chosen, otherwise the
     * selected parent.
     */
    fun getCategory(): Classify? {
        return (if (parentAdapter.expandedPosition > 0) childAdapter.getSelectedItem() else null)
            ?: parentAdapter.getSelectedItem()
    }

    /**
     * Returns the selected parent only while a child row is expanded; otherwise null, because the
     * parent itself is then the category.
     */
    fun getParentCategory(): Classify? {
        return if (parentAdapter.expandedPosition > 0) {
            parentAdapter.getSelectedItem()
        } else {
            null
        }
    }

    /**
     * Joins the parent title and the selected child title with a dash; the dash and child part are
     * left out when no child is selected.
     */
    fun getTitle(): String {
        val parent = parentAdapter.getSelectedItem()
        val child = childAdapter.getSelectedItem()
        return parent?.title + if (child == null) {
            ""
        } else {
            "-${child.title}"
        }
    }

    fun setSpacingPx(spacing: Int): ClassifyRecyclerView {
        spacingDecoration.setSpacing(spacing)
        return this
    }

    fun setSpacingPxRange(spacingTop: Int, spacingBottom: Int): ClassifyRecyclerView {
        spacingDecoration.setSpacingTopBottom(spacingTop, spacingBottom)
        return this
    }

    fun setChildSelectListener(listener: Callback2<Classify?>?): ClassifyRecyclerView {
        this.childSelectListener = listener
        return this
    }

    /**
     * Moves the selection without reloading data. A category of zero or less means childCategory
     * names a parent; a category equal to the current parent means childCategory names one of its
     * children, which is toggled; any other category selects that parent and passes childCategory
     * on as the child to highlight. An id that is not found leaves the selection as it is, because
     * both adapters return early on a null item.
     */
    fun selectCategory(category: Long, childCategory: Long) {
        if (category <= 0) {
            // 一级分类选中
            var pastedPosition = parentAdapter.selectedPosition
            var findCate: Classify? = null
            run {
                parentAdapter.getData().forEachIndexed { index, cate ->
                    if (cate != null && cate.id == childCategory) {
                        findCate = cate
                        pastedPosition = index
                        return@run
                    }
                }
            }
            parentAdapter.selectCategory(findCate, pastedPosition)
        } else {
            if (parentAdapter.selectedId == category) {
                // 当前一级分类一致
                var pastedPosition = childAdapter.selectedPosition
                var findCate: Classify? = null
                run {
                    childAdapter.data.forEachIndexed { index, cate ->
                        if (cate.id == childCategory) {
                            findCate = cate
                            pastedPosition = index
                            return@run
                        }
                    }
                }
                childAdapter.selectItem(findCate, pastedPosition)
            } else {
                // 选中一级分类下的二级分类
                var pastedPosition = parentAdapter.selectedPosition
                var findCate: Classify? = null
                run {
                    parentAdapter.getData().forEachIndexed { index, cate ->
                        if (cate != null && cate.id == category) {
                            findCate = cate
                            pastedPosition = index
                            return@run
                        }
                    }
                }
                parentAdapter.selectCategory(findCate, pastedPosition, childCategory)
            }
        }
    }

    /**
     * Adapter positions differ from data indexes after the expanded row: a position beyond
     * expandedPosition maps to the index one lower, and the row itself has no data entry.
     */
    private inner class CategoryAdapter : RecyclerView.Adapter<BaseViewHolder>() {

        /**
         * View type of the expanded row, set far above the usual values so it does not clash with
         * viewType.
         */
        private val parentItemType = Int.MAX_VALUE
        private val data = mutableListOf<Classify?>()
        private val decoration = GridDividerDecoration()
        var selectedId: Long = 0
        /**
         * Data index of the selected parent; selectedId lets the selection be found again by id
         * when this index is out of range.
         */
        var selectedPosition = -1
        /**
         * Adapter position of the full-width child row, or -1 when nothing is expanded.
         */
        var expandedPosition = -1

        /**
         * Returns a copy, so callers can iterate it while the adapter replaces its own list.
         */
        fun getData(): MutableList<Classify?> = data.toMutableList()

        /**
         * Tries the stored index first and falls back to a search by selectedId; the null add slot
         * is skipped in both.
         */
        fun getSelectedItem(): Classify? {
            val size: Int = getSize()
            if (selectedPosition in 0 until size) {
                data[selectedPosition]?.let {
                    return it
                }
            }
            data.forEach {
                if (it != null && selectedId == it.id) {
                    return it
                }
            }
            return null
        }

        /**
         * Returns the position just after the last cell of the given position's grid row, capped
         * at size, or -1 when nothing is selected, the list is empty, or the add slot is the only
         * entry.
         */
        fun computeExpandPosition(position: Int, size: Int = getSize()): Int {
            if (position < 0) return -1
            if (size <= 0) return -1
            if (hasAddItem && size <= 1) return -1
            // Example with spanCount 5: position 7 has remainder 2, so endPos is 7 + 3 = 10;
            // position 4 gives 5 and position 5 gives 10.
            val endPos = position + (spanCount - position.rem(spanCount))
            return if (endPos < size) endPos else size
        }

        /**
         * The expanded row is counted only when its position lies within 0..size, so an
         * out-of-range value adds nothing.
         */
        override fun getItemCount(): Int {
            val size = getSize()
            return if (expandedPosition in 0..size) {
                size + 1
            } else {
                size
            }
        }

        override fun getItemViewType(position: Int): Int {
            return if (position == expandedPosition) {
                parentItemType
            } else {
                if (viewType == 0) {
                    super.getItemViewType(position)
                } else {
                    viewType
                }
            }
        }

        /**
         * Handles a parent tap or programmatic selection. A new id moves the selected background
         * with payload updates and then moves, keeps or removes the child row; a re-tap on the
         * selected parent clears the child selection and, if collapsible, closes the row. The
         * listener is notified in both cases unless an early return is taken.
         */
        fun selectCategory(item: Classify?, position: Int, childCateId: Long = 0) {
            if (item == null) return
            val itemId = item.id
            if (itemId <= 0) return
            if (selectedId != itemId) {
                // 非上一次选中
                if (selectedPosition == position) return
                selectedId = itemId
                childAdapter.selectedId = childCateId
                childAdapter.selectedPosition = -1

                val lastPosition = selectedPosition
                selectedPosition = position
                if (lastPosition >= 0) {
                    notifyItemChanged(lastPosition, "unselected")
                }
                notifyItemChanged(selectedPosition, "selected")
                if (!item.children.isNullOrEmpty()) {
                    // 有子分类
                    val expandPosition =
                        computeExpandPosition(position)
                    // When the new expand position equals the old one the row stays put and only
                    // the child data is replaced.
                    if (expandPosition != expandedPosition) {
                        // Moving the row: remove it at the old position, insert it at the new one,
                        // then rebind the cells between so their bound positions and click
                        // handlers follow the shift.
                        if (expandedPosition >= 0) {
                            // 前一次选中有展开
                            notifyItemRemoved(expandedPosition)
                            notifyItemInserted(expandPosition)
                            notifyItemRangeChanged(
                                min(expandedPosition, expandPosition),
                                abs(expandedPosition - expandPosition)
                            )
                        } else {
                            // First expansion: everything after the inserted row shifts by one, so
                            // those cells are rebound.
                            notifyItemInserted(expandPosition)

                            notifyItemRangeChanged(
                                expandPosition + 1,
                                itemCount - expandPosition
                            )
                        }
                        // Updated only after both the old and the new position were used in the
                        // notifications above.
                        expandedPosition = expandPosition
                    } else {
                        // 当前选中展开的位置和上一次选中项展开的位置一样，更新数据列表
                        childAdapter.setData(item.children)
                    }
                } else {
                    // 没有子分类
                    if (expandedPosition >= 0) {
                        // 说明上一次有展开
                        notifyItemRemoved(expandedPosition)
                        // Cells from the removed position onward move back by one and are rebound
                        // so their captured positions stay correct.
                        notifyItemRangeChanged(expandedPosition, itemCount - expandedPosition)
                        expandedPosition = -1
                    }
                }
            } else {
                // Re-tapping the selected parent deselects any child, so the parent alone becomes
                // the category.
                childAdapter.clearSelection()
                if (collapsible && expandedPosition >= 0) {
                    notifyItemRemoved(expandedPosition)
                    notifyItemRangeChanged(expandedPosition, itemCount - expandedPosition)
                    expandedPosition = -1
                }
            }

            // Reached for each accepted change and each re-tap; the early returns above skip it.
            childSelectListener?.onResult(item)
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // The expanded row hosts the shared child adapter; the decoration is removed before
            // being added so repeated binds never stack it twice.
            if (position == expandedPosition) {
                holder.findView<RecyclerView>(R.id.rv_children)?.apply {
                    setBackgroundResource(backgroundRes)
                    layoutManager = GridLayoutManager(this@ClassifyRecyclerView.context, childSpanCount)
                    removeItemDecoration(decoration)
                    addItemDecoration(decoration)
                    adapter = childAdapter
                }
                // Any lookup failure, such as selectedPosition being -1, yields no children
                // instead of throwing.
                val children = try {
                    data[selectedPosition]?.children
                } catch (ignore: Throwable) {
                    null
                }
                childAdapter.setData(children)
                return
            }

            // 考虑展开的情况，需要计算实际位置
            var realPosition = position
            // Cells after the expanded row are one position ahead of their data index; with the
            // row at 5, position 7 shows data[6].
            if (expandedPosition in 1 until position) {
                realPosition--
            }

            val cate = try {
                data[realPosition]
            } catch (ignore: Throwable) {
                null
            }
            // A null entry is the add slot appended when hasAddItem is true; it shows the category
            // management cell and reports null to parentSelectListener.
            if (cate == null) {
                holder.setText(
                    R.id.tv_name, context.getString(R.string.category_management)
                ).setImageResource(R.id.iv_cate, R.mipmap.ic_cate_setting)
                    .setBackground(R.id.iv_cate, null)
                    .setVisible(R.id.iv_more, false)
                holder.itemView.setOnClickListener(
                    ViewUtils.createShakeClickListener {
                        parentSelectListener?.onResult(null)
                    }
                )
                return
            }
            // realPosition is captured per bind, which is why cells after a moved row must be
            // rebound.
            holder.itemView.setOnClickListener(
                ViewUtils.createShakeClickListener {
                    selectCategory(cate, realPosition)
                }
            )
            val isSelected = selectedId == cate.id
            holder.setText(R.id.tv_name, cate.title)
                .setVisible(
                    R.id.iv_more,
                    !cate.children.isNullOrEmpty()
                )
                .setImageResource(R.id.iv_more, R.mipmap.ic_cate_more_gray)
                .setBackground(
                    R.id.iv_cate,
                    if (isSelected) ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_circle_fff66b
                    ) else null
                )
                .findView<ImageView>(R.id.iv_cate)!!
                .let { iv ->
                    iv.loadImage(
                        cate.baseIcon,
                        R.mipmap.ic_cate_default,
                        R.mipmap.ic_cate_default,
                        false,
                        callback = ImageLoadCallback(iv)
                    )
                }
        }

        /**
         * Payload binds only swap the icon background; selected wins if both payloads were merged,
         * and an empty payload list falls back to a full bind.
         */
        override fun onBindViewHolder(
            holder: BaseViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                if (payloads.contains("selected")) {
                    holder.findView<ImageView>(R.id.iv_cate)
                        .setBackgroundResource(R.drawable.shape_circle_fff66b)
                } else if (payloads.contains("unselected")) {
                    holder.findView<ImageView>(R.id.iv_cate).background = null
                }
            }
        }

        /**
         * The child grid decoration gets its context and dp spacing once this adapter is attached,
         * before any expanded row uses it.
         */
        override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
            super.onAttachedToRecyclerView(recyclerView)
            decoration.withContext(recyclerView.context)
            decoration.setVerticalEdgeSpacingDp(8f)
                .setHorizontalSpacingDp(7f)
        }

        fun getSize(): Int = data.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BaseViewHolder(
                LayoutInflater.from(context)
                    .inflate(
                        when (viewType) {
                            parentItemType -> R.layout.item_category_child_parent
                            -1 -> R.layout.item_loan_category
                            else -> R.layout.item_category
                        },
                        parent,
                        false
                    )
            )
        }

        /**
         * @param lastExpandPosition previous expand position
         * */
        fun updateList(
            newDataList: List<Classify?>, newItemCount: Int, lastExpandPosition: Int
        ) {
            // Read before data is replaced: the old data size, plus one if the already updated
            // expandedPosition falls within it.
            val itemCount = itemCount
            if (newDataList.isEmpty()) {
                if (itemCount > 0) {
                    data.clear()
                    notifyDataSetChanged()
                }
                return
            } else {
                if (itemCount > 0) {
                    data.clear()
                }

                // addAll returns true here because the new list is non-empty, so the final
                // notifyDataSetChanged is only a fallback.
                val result: Boolean = data.addAll(newDataList)
                if (result) {
                    // An expanded row that appeared, moved or vanished shifts positions
                    // throughout, so everything is reloaded.
                    if (expandedPosition != lastExpandPosition) {
                        // 原来有布局折叠,或者新增折叠位置项，需要更新所有item
                        notifyDataSetChanged()
                    } else {
                        // Same expanded row: shrinking reloads all, growing rebinds the old range
                        // and inserts the rest, and an equal size rebinds all. Example: 6 old
                        // positions and 9 new ones rebind 0 to 5 and insert 3 from 6.
                        if (itemCount > 0) {
                            if (itemCount > newItemCount) {
                                // 原来数量比新的多
                                notifyDataSetChanged()
                            } else if (itemCount < newItemCount) {
                                // 原来数量比新的少
                                notifyItemRangeChanged(0, itemCount)
                                notifyItemRangeInserted(itemCount, newItemCount - itemCount)
                            } else {
                                // 原来数量和新的一致
                                notifyItemRangeChanged(0, newItemCount)
                            }
                        } else {
                            // 原来无数据,新插入
                            notifyItemRangeInserted(0, newItemCount)
                        }
                    }
                    return
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Shown inside the expanded row; selectedId survives data swaps, while selectedPosition is
     * reset to -1 by the parent side and resolved again while binding.
     */
    private inner class ChildCategoryAdapter : RecyclerView.Adapter<BaseViewHolder>() {

        /**
         * Marks the trailing add cell, which sits at index size.
         */
        private val addItemType = Int.MAX_VALUE - 1
        val data = mutableListOf<Classify>()
        private val size get() = data.size

        var selectedId: Long = 0
                set(value) {
                    field = value
                }
        var selectedPosition = -1

        /**
         * Prefers the stored index and falls back to matching selectedId, which covers the time
         * before the selected cell has been bound.
         */
        fun getSelectedItem(): Classify? {
            val size: Int = size
            if (selectedPosition in 0 until size) {
                return data[selectedPosition]
            }
            data.forEach {
                if (selectedId == it.id) {
                    return it
                }
            }
            return null
        }

        override fun getItemCount(): Int {
            val size = size
            return if (hasAddItem) size + 1 else size
        }

        override fun getItemViewType(position: Int): Int {
            return if (hasAddItem && position == size) addItemType
            else super.getItemViewType(position)
        }

        /**
         * Clears the id and redraws the old cell without its background; an out-of-range index
         * only resets the position.
         */
        fun clearSelection() {
            selectedId = 0
            val size: Int = size
            if (selectedPosition in 0 until size) {
                notifyItemChanged(selectedPosition, "unselected")
            }
            selectedPosition = -1
        }

        /**
         * Toggles: a different id becomes selected and is reported, while the same id is cleared
         * and the selected parent is reported instead, so the listener gets the current effective
         * category in both cases.
         */
        fun selectItem(item: Classify?, position: Int) {
            item ?: return
            val itemId = item.id
            if (itemId <= 0) return
            if (selectedId != itemId) {
                selectedId = itemId

                val lastSelectedPosition = selectedPosition
                if (lastSelectedPosition >= 0) {
                    notifyItemChanged(lastSelectedPosition, "unselected")
                }
                notifyItemChanged(position, "selected")
                selectedPosition = position
                childSelectListener?.onResult(item)
            } else {
                clearSelection()
                childSelectListener?.onResult(parentAdapter.getSelectedItem())
            }
        }

        override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
            // The add cell sends the selected parent to parentSelectListener; nothing is sent when
            // no parent is selected.
            if (hasAddItem && position == size) {
                holder.itemView.setOnClickListener(
                    ViewUtils.createShakeClickListener {
                        parentAdapter.getSelectedItem()?.let {
                            parentSelectListener?.onResult(it)
                        }
                    }
                )
                return
            }
            // An index outside the data yields null, and that cell is hidden instead of throwing.
            val item = try {
                data[position]
            } catch (ignore: Throwable) {
                null
            }

            if (item == null) {
                holder.setItemVisible(false)
                return
            }
            holder.setItemVisible(true)
            // Resolves the position of a selection made by id, so later payload updates reach the
            // right cell; only the first matching bind sets it.
            if (selectedPosition < 0) {
                if (selectedId == item.id) {
                    selectedPosition = position
                }
            }

            holder.itemView.setOnClickListener(
                ViewUtils.createShakeClickListener {
                    selectItem(item, position)
                }
            )

            val isSelected = selectedId == item.id
            holder.setText(R.id.tv_name, item.title)
                .setBackground(
                    R.id.iv_cate,
                    if (isSelected) ContextCompat.getDrawable(
                        context,
                        R.drawable.shape_circle_fff66b
                    ) else null
                )
                .findView<ImageView>(R.id.iv_cate)!!
                .let { iv ->
                    iv.loadImage(
                        item.baseIcon,
                        R.mipmap.ic_cate_default,
                        R.mipmap.ic_cate_default,
                        false,
                        callback = ImageLoadCallback(iv)
                    )
                }
        }

        override fun onBindViewHolder(
            holder: BaseViewHolder,
            position: Int,
            payloads: MutableList<Any>
        ) {
            if (payloads.isEmpty()) {
                onBindViewHolder(holder, position)
            } else {
                if (payloads.contains("selected")) {
                    holder.findView<ImageView>(R.id.iv_cate)
                        .setBackgroundResource(R.drawable.shape_circle_fff66b)
                } else if (payloads.contains("unselected")) {
                    holder.findView<ImageView>(R.id.iv_cate).background = null
                }
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BaseViewHolder(
                LayoutInflater.from(context)
                    .inflate(
                        if (viewType == addItemType) R.layout.item_category_child_add
                        else R.layout.item_category_child,
                        parent,
                        false
                    )
            )
        }

        /**
         * Uses the same update rules as updateList, with counts that include the add cell; when
         * the new list is empty the data is cleared and reloaded only if something was shown
         * before.
         */
        fun setData(list: List<Classify>?) {
            var newItemCount = list?.size ?: 0
            if (hasAddItem) {
                newItemCount++
            }
            val itemCount = itemCount
            if (list.isNullOrEmpty()) {
                if (itemCount > 0) {                // 之前有加载数据
                    data.clear()
                    notifyDataSetChanged()
                }
                return
            } else {
                if (itemCount > 0) { // 之前有加载数据
                    data.clear()
                }

                val result = data.addAll(list)
                if (result) {
                    if (itemCount > 0) {
                        if (itemCount > newItemCount) {         // 原来数量比新的多
                            notifyDataSetChanged()
                        } else if (itemCount < newItemCount) {  // 原来数量比新的少
                            notifyItemRangeChanged(0, itemCount)
                            notifyItemRangeInserted(itemCount, newItemCount - itemCount)
                        } else {                                // 原来数量和新的一致
                            notifyItemRangeChanged(0, newItemCount)
                        }
                    } else {
                        notifyItemRangeInserted(0, newItemCount)
                    }
                    return
                }
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Gives the first grid row top spacing and the last row of parent cells bottom spacing; it
     * acts only with a GridLayoutManager and CategoryAdapter, leaving any other case with the
     * default offsets.
     */
    private class SpacingDecoration : RecyclerView.ItemDecoration() {

        private var spacingTop = 0
        private var spacingBottom = 0

        /**
         * 判断当前item是否是第一行
         */
        private fun isBeforeIndex(index: Int, spanCount: Int): Boolean {
            // True for the first spanCount positions, that is the first grid row.
            return index < spanCount
        }

        /**
         * 判断当前item是否是最后一行
         */
        private fun isLastInRow(index: Int, count: Int, spanCount: Double): Boolean {
            //index是按照0计算，加1变成按1计算
            val i: Double = ceil((index + 1) / spanCount)
            // Example: index 10, count 12 and spanCount 5 give ceil(11 / 5) = 3 and ceil(12 / 5) =
            // 3, so index 10 is in the last row, while index 9 gives 2 and is not.
            val size: Double = ceil(count / spanCount)
            //判断最后一行
            return i == size
        }

        fun setSpacing(spacing: Int): SpacingDecoration {
            this.spacingTop = spacing
            this.spacingBottom = spacing
            return this
        }

        fun setSpacingTopBottom(spacingTop: Int, spacingBottom: Int): SpacingDecoration {
            this.spacingTop = spacingTop
            this.spacingBottom = spacingBottom
            return this
        }

        /*
        * parent 可以获取到RV的LayoutManager
        * state 记录Item的位置和移动变化
        * */
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            val layoutManager = parent.layoutManager
            if (layoutManager !is GridLayoutManager) return

            // 获取总列数
            val spanCount = layoutManager.spanCount
            val itemPosition = parent.getChildAdapterPosition(view)
            if (itemPosition < 0) return

            val adapter = parent.adapter ?: return
            val itemCount = adapter.itemCount

            if (itemPosition >= itemCount) return

            // itemCount includes the expanded row, while size is the number of data entries.
            if (adapter !is CategoryAdapter) return
            val expandedPosition: Int = adapter.expandedPosition
            val size = adapter.getSize()
            // Up to five positions fit one row: the first five get top spacing, and when the
            // expanded row is the last position it takes the bottom spacing alone.
            if (itemCount <= 5) {
                if (size == expandedPosition && itemPosition == itemCount - 1) {
                    outRect.bottom = spacingBottom
                    return
                }
                if (isBeforeIndex(itemPosition, 5)) {
                    // 第一行 设置top
                    outRect.top = spacingTop
                }
                return
            }

            if (isBeforeIndex(itemPosition, spanCount)) {
                // 第一行 设置top
                outRect.top = spacingTop
            }

            // Here the expanded row sits at the end, so only the last position, the row itself,
            // gets bottom spacing.
            if (size <= expandedPosition) {
                if (itemPosition == itemCount - 1) {
                    outRect.bottom = spacingBottom
                }
            } else {
                // Cells up to and including the expanded row are not in the last row and get no
                // bottom spacing.
                if (itemPosition <= expandedPosition) {
                    return
                }
                // Positions after the row are shifted back by one before the last-row check, while
                // itemCount still includes the row.
                if (isLastInRow(
                        if (expandedPosition >= 0) {
                            itemPosition - 1
                        } else {
                            itemPosition
                        },
                        itemCount,
                        spanCount.toDouble()
                    )
                ) {
                    outRect.bottom = spacingBottom
                }
            }
        }
    }
}
