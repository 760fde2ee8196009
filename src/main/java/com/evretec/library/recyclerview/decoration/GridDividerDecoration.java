/*
 * Reserves spacing around the items of a GridLayoutManager or StaggeredGridLayoutManager list and
 * paints it with two drawables. getItemOffsets gives border items the outer edge spacing and
 * splits each inner gap between neighbouring cells. onDraw picks one of four painting loops by
 * orientation and reverseLayout, filling the outer strips with verticalDivider and the inner lines
 * with horizontalDivider. Both passes work out a cell's row and column from its adapter position
 * and spanCount, after skipping the leading positions counted by headerProvider when one is set.
 * Setters only store values; the Dp and resource setters read the context at the moment they are
 * called.
 */
package com.evretec.library.recyclerview.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import recyclerview.callback.ItemCountProvider;

/**
 * 网格列表（GridLayoutManager / StaggeredGridLayoutManager）的分割线，
 * horizontalDivider 绘制 item 之间的分割线，verticalDivider 绘制外侧的边距。
 */
public class GridDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Gap between neighbouring columns in vertical grids. In horizontal grids it is the space
     * after each group of spanCount cells, or before it when reversed. It is also the thickness of
     * the painted vertical inner line.
     */
    private int verticalDividerWidth;
    /**
     * Gap between rows in vertical grids: below each row, or above it when reversed. In horizontal
     * grids it is the gap between stacked cells, which getItemOffsets splits across the spans. It
     * is also the thickness of the painted horizontal inner line.
     */
    private int horizontalDividerHeight;
    /**
     * Paints every outer edge strip (top, bottom, left and right spacing); when null no edge strip
     * is drawn, though the space is still reserved.
     */
    private Drawable verticalDivider;
    /**
     * Paints every inner divider, both the horizontal lines and the vertical lines between cells;
     * when null no inner line is drawn.
     */
    private Drawable horizontalDivider;
    /**
     * Outer spacing above the first row and, with bottomEdgeSpacing, below the last row of
     * vertical grids; in horizontal grids they sit above the top cell and below the bottom cell of
     * each group.
     */
    private int topEdgeSpacing;
    private int bottomEdgeSpacing;
    /**
     * Outer spacing at the right and left sides of the grid; getItemOffsets always puts
     * leftSpacing on the physical left edge and rightSpacing on the right edge, in reversed
     * layouts too.
     */
    private int rightSpacing;
    private int leftSpacing;
    /**
     * Pulls the vertical inner line in from the grid's outer top and bottom edges, trimming it
     * only on cells that touch those edges.
     */
    private int startInset;
    /**
     * Pulls the horizontal inner line in from the grid's outer left and right edges, trimming it
     * only on the first and last column (or group).
     */
    private int endInset;
    /**
     * Application context used only by the Dp setters and the color or drawable resource setters.
     */
    private Context context;
    /**
     * When false the inner divider after the final item is not painted, although getItemOffsets
     * still reserves its space.
     */
    private boolean drawLastItem = false;
    /**
     * When set, its getItemCount() is read as the number of leading adapter positions left
     * undecorated, and its getHeaderCount() as the number of decorated positions after them.
     */
    private ItemCountProvider headerProvider;

    /**
     * Leaves context null, so the Dp setters store 0 and the resource setters return unchanged
     * until withContext is called.
     */
    public GridDividerDecoration() {
    }

    /**
     * Keeps only the application context of the given context, which must not be null.
     */
    public GridDividerDecoration(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Returns 0 without a context, so dp setters called before withContext set sizes to 0.
     */
    private int dpToPxOrZero(float dp) {
        if (context != null) {
            return dpToPx(context, dp);
        }
        return 0;
    }

    /**
     * 垂直方向绘制分割线
     * @param spanCount 列数
     */
    private void drawVertical(@NonNull Canvas canvas, @NonNull RecyclerView parent, int spanCount) {
        // Paints, for each attached child of a top-to-bottom grid, the areas getItemOffsets
        // reserves for it. Only children currently laid out are visited, so the cost depends on
        // what is on screen, not on the adapter size.
        int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        // -1 marks that no header shift applies; the loop subtracts only when a provider gave a
        // non-negative count.
        int headerCount = -1;
        ItemCountProvider hp = this.headerProvider;
        if (hp != null) {
            headerCount = hp.getItemCount();
            // From here itemCount is the provider's count of decorated positions, not the adapter
            // total, so the last-row tests below use it.
            itemCount = this.headerProvider.getHeaderCount();
            // A negative header count or zero decorated positions means nothing is painted in this
            // pass.
            if (headerCount < 0) {
                return;
            }
            if (itemCount <= 0) {
                return;
            }
        }
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (hp != null && headerCount >= 0) {
                // Positions before the skipped range are not painted; the rest are renumbered so
                // the first decorated item becomes position 0 and lands in column 0.
                if (childPosition < headerCount) {
//                    Header 不绘制
                    continue;
                }
                childPosition = childPosition - headerCount;
            }
            // A view without an adapter position, such as one being removed, reports a negative
            // value and is skipped.
            if (childPosition < 0) {
                continue;
            }
            // Positions beyond the decorated count, such as trailing views after the counted
            // items, are not painted.
            if (childPosition >= itemCount) {
                continue;
            }
            // Margins are added to the child bounds so each strip begins where the offset space
            // begins, outside the margin.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
//            在第一行，绘制顶部的间隙
            if (verticalDivider != null && this.isInFirstRow(childPosition, spanCount) && topEdgeSpacing > 0) {
//                左侧计算后边为准，为最左侧需要加上左侧的间隙
                int left = child.getLeft() - params.leftMargin;
                // In the first column the strip also runs over the left edge spacing, so the top
                // band and the left band meet at the corner.
                if (isFirstColumn(childPosition, spanCount)) {
                    left -= leftSpacing;
                }
//                右侧需要计算后边
                int right = child.getRight() + params.rightMargin;
                // The row end reaches over the right edge spacing, while other cells reach across
                // the column gap, so the top band is unbroken across the row.
                if (isRowEnd(childPosition, spanCount)) {
                    right += rightSpacing;
                } else {
                    right += verticalDividerWidth;
                }
                // The strip fills the topEdgeSpacing offset that getItemOffsets puts above
                // first-row items.
                int bottom = child.getTop() - params.topMargin;
                int top = bottom - topEdgeSpacing;
                verticalDivider.setBounds(left, top, right, bottom);
                verticalDivider.draw(canvas);
            }
//            最后一行绘制外层插值，其余行绘制内部分割线
            if (isOnLastRow(childPosition, itemCount, (double)spanCount)) {
//                绘制底部插值
                if (verticalDivider != null && bottomEdgeSpacing > 0) {
//                    左侧计算后边为准，为最左侧需要加上左侧的间隙
                    int left = child.getLeft() - params.leftMargin;
                    if (isFirstColumn(childPosition, spanCount)) {
                        left -= leftSpacing;
                    }
//                    右侧需要计算后边
                    int right = child.getRight() + params.rightMargin;
                    if (isRowEnd(childPosition, spanCount)) {
                        right += rightSpacing;
                    } else if (childPosition != itemCount - 1 || drawLastItem) {
                        // The final item, when it does not end its row, covers the gap to its
                        // right only if drawLastItem is set, matching the vertical line that is
                        // skipped beside it.
                        right += verticalDividerWidth;
                    }
                    // The bottom strip fills the bottomEdgeSpacing offset reserved below last-row
                    // items.
                    int top = child.getBottom() + params.bottomMargin;
                    int bottom = top + bottomEdgeSpacing;
                    verticalDivider.setBounds(left, top, right, bottom);
                    verticalDivider.draw(canvas);
                }
            } else if (horizontalDivider != null) {
//                绘制横向内部分割线
                int left = child.getLeft() - params.leftMargin;
                // endInset trims the inner line at the grid's left edge here, and at its right
                // edge in the row-end branch below.
                if (isFirstColumn(childPosition, spanCount)) {
                    left += endInset;
                }
                int right = child.getRight() + params.rightMargin;
                // Non-end cells stretch the line across the column gap, so the lines of one row
                // join and also fill the crossing with the vertical lines.
                if (!isRowEnd(childPosition, spanCount)) {
                    right += verticalDividerWidth;
                } else {
                    right -= endInset;
                }
                // The line fills the horizontalDividerHeight offset reserved below every row
                // except the last.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + horizontalDividerHeight;
                horizontalDivider.setBounds(left, top, right, bottom);
                horizontalDivider.draw(canvas);
            }
//            每行的左侧插值
            if (verticalDivider != null && isFirstColumn(childPosition, spanCount) && leftSpacing > 0) {
                // Left edge strip beside first-column cells.
                int top = child.getTop() - params.topMargin;
                int bottom = child.getBottom() + params.bottomMargin;
                // Except on the last row, the strip runs down through the row gap so the left band
                // has no breaks; on the last row the bottom strip already covers that corner.
                if (!isOnLastRow(childPosition, itemCount, (double) spanCount)) {
                    bottom += horizontalDividerHeight;
                }
                int right = child.getLeft() - params.leftMargin;
                int left = right - leftSpacing;
                verticalDivider.setBounds(left, top, right, bottom);
                verticalDivider.draw(canvas);
            }

//            每行的右侧插值
            if (isRowEnd(childPosition, spanCount)) {
                // Right edge strip beside row-end cells, extended through the row gap in the same
                // way as the left strip.
                if (verticalDivider != null && rightSpacing > 0) {
                    int top = child.getTop() - params.topMargin;
                    int bottom = child.getBottom() + params.bottomMargin;
                    if (!isOnLastRow(childPosition, itemCount, (double) spanCount)) {
                        bottom += horizontalDividerHeight;
                    }
                    int left = child.getRight() + params.rightMargin;
                    int right = left + rightSpacing;
                    verticalDivider.setBounds(left, top, right, bottom);
                    verticalDivider.draw(canvas);
                }
            } else if (horizontalDivider != null && (drawLastItem || childPosition != itemCount - 1)) {
//                每行前后的纵向分割线
                if (verticalDividerWidth > 0) {
                    // Vertical inner line in the column gap right of the cell. It is painted with
                    // horizontalDivider and skipped when the gap width is 0, and for the final
                    // item unless drawLastItem is set.
                    int top = child.getTop() - params.topMargin;
                    // startInset shortens the line at the top of the first row and the bottom of
                    // the last row; a single-row grid gets both trims on the same cell.
                    if (isInFirstRow(childPosition, spanCount)) {
                        top += startInset;
                    }
                    int bottom = child.getBottom() + params.bottomMargin;
                    if (isOnLastRow(childPosition, itemCount, (double)spanCount)) {
                        bottom -= startInset;
                    }
                    int left = child.getRight() + params.rightMargin;
                    int right = left + verticalDividerWidth;
                    horizontalDivider.setBounds(left, top, right, bottom);
                    horizontalDivider.draw(canvas);

                }
            }
        }
    }

    /**
     * 水平方向绘制分割线
     */
    private void drawHorizontal(@NonNull Canvas canvas, @NonNull RecyclerView parent, int spanCount) {
        // Paints a left-to-right horizontal grid, where each run of spanCount consecutive
        // positions forms one group filled top to bottom. Here isInTopRow and isInLastRow test the
        // first and last group, and isStartColumn and isLastColumn test the top and bottom cell of
        // a group.
        int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        int headerCount = -1;
        ItemCountProvider hp = this.headerProvider;
        // Header handling matches drawVertical: the provider's counts replace the adapter's, and
        // an invalid count stops painting.
        if (hp != null) {
            headerCount = hp.getItemCount();
            itemCount = this.headerProvider.getHeaderCount();
            if (headerCount < 0) {
                return;
            }
            if (itemCount <= 0) {
                return;
            }
        }
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (hp != null && headerCount >= 0) {
                if (childPosition < headerCount) {
//                    Header 不绘制
                    continue;
                }
                childPosition = childPosition - headerCount;
            }
            if (childPosition < 0) {
                continue;
            }
            if (childPosition >= itemCount) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

//            在start 列，绘制顶部的间隙
            if (verticalDivider != null && isStartColumn(childPosition, spanCount) && topEdgeSpacing > 0) {
//                左侧计算后边为准，为最左侧需要加上左侧的间隙
                int left = child.getLeft() - params.leftMargin;
                // The first group is the leftmost, so its top strip also covers the left edge
                // spacing.
                if (isInTopRow(childPosition, spanCount)) {
                    left -= leftSpacing;
                }
//                右侧需要计算后边
                int right = child.getRight() + params.rightMargin;
                // The last group covers the right edge spacing; other groups reach across the gap
                // after them, so top strips join into one band.
                if (isInLastRow(childPosition, itemCount, spanCount)) {
                    right += rightSpacing;
                } else {
                    right += verticalDividerWidth;
                }
                int bottom = child.getTop() - params.topMargin;
                int top = bottom - topEdgeSpacing;
                verticalDivider.setBounds(left, top, right, bottom);
                verticalDivider.draw(canvas);
            }
//            最后一列绘制外层插值，其余列绘制内部分割线
            if (isLastColumn(childPosition, spanCount)) {
//                绘制底部插值
                if (verticalDivider != null && bottomEdgeSpacing > 0) {
//                    左侧计算后边为准，为最左侧需要加上左侧的间隙
                    int left = child.getLeft() - params.leftMargin;
                    // Bottom strip under each group's bottom cell, spanning sideways in the same
                    // way as the top strip.
                    if (isInTopRow(childPosition, spanCount)) {
                        left -= leftSpacing;
                    }
//                    右侧需要计算后边
                    int right = child.getRight() + params.rightMargin;
                    if (isInLastRow(childPosition, itemCount, spanCount)) {
                        right += rightSpacing;
                    } else {
                        right += verticalDividerWidth;
                    }
                    int top = child.getBottom() + params.bottomMargin;
                    int bottom = top + bottomEdgeSpacing;
                    verticalDivider.setBounds(left, top, right, bottom);
                    verticalDivider.draw(canvas);
                }
            } else if (horizontalDivider != null) {
//                绘制 item 下方的内部分割线
                if (childPosition == itemCount - 1 && isInLastRow(childPosition, itemCount, spanCount)) {
//                    最后一个仅在 drawLastItem 时绘制
                    if (drawLastItem) {
                        // With drawLastItem the final item gets a line below it, trimmed by
                        // endInset on the right and not widened past its own right edge.
                        int left = child.getLeft() - params.leftMargin;
                        int right = child.getRight() + params.rightMargin - endInset;
                        int top = child.getBottom() + params.bottomMargin;
                        int bottom = top + horizontalDividerHeight;
                        horizontalDivider.setBounds(left, top, right, bottom);
                        horizontalDivider.draw(canvas);
                    }
                } else {
                    // Line in the gap below a cell within its group; endInset trims it at the
                    // grid's left edge in the first group and at its right edge in the last group.
                    int left = child.getLeft() - params.leftMargin;
                    if (isInTopRow(childPosition, spanCount)) {
                        left += endInset;
                    }
                    int right = child.getRight() + params.rightMargin;
                    if (isInLastRow(childPosition, itemCount, spanCount)) {
                        right -= endInset;
                    }
                    // Each line is then widened by verticalDividerWidth to the right, over the gap
                    // after its group, so lines at the same height in neighbouring groups join.
                    right += verticalDividerWidth;
                    int top = child.getBottom() + params.bottomMargin;
                    int bottom = top + horizontalDividerHeight;
                    horizontalDivider.setBounds(left, top, right, bottom);
                    horizontalDivider.draw(canvas);
                }
            }

//            顶部一行左侧插值
            if (verticalDivider != null && isInTopRow(childPosition, spanCount) && leftSpacing > 0) {
                // Left edge strip beside the first group; except at the bottom cell it runs down
                // through the gap below the cell, so the band has no breaks.
                int top = child.getTop() - params.topMargin;
                int bottom = child.getBottom() + params.bottomMargin;
                if (!isLastColumn(childPosition,spanCount)) {
                    bottom += horizontalDividerHeight;
                }
                int right = child.getLeft() - params.leftMargin;
                int left = right - leftSpacing;
                verticalDivider.setBounds(left, top, right, bottom);
                verticalDivider.draw(canvas);
            }

//            每行的右侧插值
            if (isInLastRow(childPosition,itemCount,spanCount)) {
                // Right edge strip beside the last group. It runs down through the gap below the
                // cell except at the bottom cell, and except at the final item unless drawLastItem
                // is set.
                if (verticalDivider != null && rightSpacing > 0) {
                    int top = child.getTop() - params.topMargin;
                    int bottom = child.getBottom() + params.bottomMargin;
                    if (!isLastColumn(childPosition,spanCount)) {
                        if (childPosition == itemCount - 1) {
                            if (drawLastItem) {
                                bottom += horizontalDividerHeight;
                            }
                        } else {
                            bottom += horizontalDividerHeight;
                        }
                    }
                    int left = child.getRight() + params.rightMargin;
                    int right = left + rightSpacing;
                    verticalDivider.setBounds(left, top, right, bottom);
                    verticalDivider.draw(canvas);
                }
            } else if (horizontalDivider != null) {
//                item 右侧的纵向分割线
                if (verticalDividerWidth > 0) {
                    // Vertical line in the gap right of a group's cells; startInset trims it at
                    // the top cell and the bottom cell of the group.
                    int top = child.getTop() - params.topMargin;
                    if (isFirstColumn(childPosition, spanCount)) {
                        top += startInset;
                    }
                    int bottom = child.getBottom() + params.bottomMargin;
                    if (isRowEnd(childPosition, spanCount)) {
                        bottom -= startInset;
                    }
                    int left = child.getRight() + params.rightMargin;
                    int right = left + verticalDividerWidth;
                    horizontalDivider.setBounds(left, top, right, bottom);
                    horizontalDivider.draw(canvas);
                }
            }
        }
    }

    /**
     * 获取列表当前的Span Count，不是网格布局时返回 -1
     */
    private int getSpanCount(RecyclerView parent) {
        // onDraw and getItemOffsets return at once on -1, so any other layout manager gets no
        // offsets and no painting.
        int spanCount = -1;
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            spanCount = ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            spanCount = ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
        return spanCount;
    }


    /**
     * 是否是第一列 child是从0开始的
     */
    private boolean isFirstColumn(int childPosition, int spanCount) {
        // The column is the position modulo spanCount, so it matches the layout only when every
        // item fills exactly one span; for example, position 4 with spanCount 3 is column 1.
        return childPosition % spanCount == 0;
    }

    /**
     * 是否是第一行
     */
    private boolean isInFirstRow(int childPosition, int spanCount) {
        // Row 0 holds positions 0 to spanCount - 1.
        return childPosition < spanCount;
    }

    /**
     * 判断是否在顶部第一行
     */
    private boolean isInTopRow(int childPosition, int spanCount) {
        // Same test as isInFirstRow; the horizontal paths use it for the first group.
        return childPosition < spanCount;
    }

    /**
     * Same test as isFirstColumn; the horizontal paths use it for the top cell of a group.
     */
    private boolean isStartColumn(int childPosition, int spanCount) {
        return childPosition % spanCount == 0;
    }

    /**
     * Compares the position's 1-based row with the number of rows; spanCount is a double so the
     * division is not truncated. With itemCount 7 and spanCount 3 there are ceil(2.33) = 3 rows,
     * so position 6 (ceil(7/3) = 3) is in the last row and position 5 (ceil(6/3) = 2) is not.
     */
    private boolean isInLastRow(int childPosition, int itemCount, double spanCount) {
        return Math.ceil((childPosition + 1)/spanCount) == Math.ceil(itemCount/spanCount);
    }

    /**
     * True for column spanCount - 1; with spanCount 1 every position is both the first and the
     * last column.
     */
    private boolean isLastColumn(int childPosition, int spanCount) {
        return childPosition % spanCount == spanCount - 1;
    }

    /**
     * Same test as isLastColumn, used by the vertical paths for the end of a row.
     */
    private boolean isRowEnd(int childPosition, int spanCount) {
        return childPosition % spanCount == spanCount - 1;
    }

    /**
     * Same formula as isInLastRow, used by the vertical paths.
     */
    private boolean isOnLastRow(int childPosition, int itemCount, double spanCount) {
        return Math.ceil((childPosition + 1)/spanCount) == Math.ceil(itemCount/spanCount);
    }

    /**
     * Converts both values with the stored context; without one both become 0.
     */
    public GridDividerDecoration setLeftRightSpacingDp(float leftSpacing, float rightSpacing) {
        return setLeftRightSpacing(dpToPxOrZero(leftSpacing), dpToPxOrZero(rightSpacing));
    }

    /**
     * Sets only the outer left and right spacing; the gap between columns is set through
     * setVerticalSpacing or setDividerSize.
     */
    public GridDividerDecoration setHorizontalSpacing(int spacing) {
        this.leftSpacing = spacing;
        this.rightSpacing = spacing;
        return this;
    }

    public GridDividerDecoration setLeftRightSpacing(int leftSpacing, int rightSpacing) {
        this.leftSpacing = leftSpacing;
        this.rightSpacing = rightSpacing;
        return this;
    }

    public GridDividerDecoration setVerticalSpacingDp(float verticalSpacing) {
        return setVerticalSpacing(dpToPxOrZero(verticalSpacing));
    }

    /**
     * Stores only the column gap; the row gap keeps its value.
     */
    public GridDividerDecoration setVerticalSpacing(int verticalSpacing) {
        this.verticalDividerWidth = verticalSpacing;
        return this;
    }

    public GridDividerDecoration setHeaderProvider(ItemCountProvider headerProvider) {
        this.headerProvider = headerProvider;
        return this;
    }

    public GridDividerDecoration setDrawLastItem(boolean drawLastItem) {
        this.drawLastItem =  drawLastItem;
        return this;
    }

    public GridDividerDecoration setVerticalColorRes(@ColorRes int colorId) {
        // No-op when no context was given.
        if (context == null) {
            return this;
        }
        return setVerticalColor(ContextCompat.getColor(context, colorId));
    }

    /**
     * Color.parseColor throws IllegalArgumentException for a string it cannot parse.
     */
    public GridDividerDecoration setVerticalColor(String color) {
        return setVerticalColor(Color.parseColor(color));
    }

    /**
     * Each call replaces the edge drawable with a new ColorDrawable, dropping any drawable set
     * before.
     */
    public GridDividerDecoration setVerticalColor(@ColorInt int color) {
        verticalDivider = new ColorDrawable(color);
        return this;
    }

    public GridDividerDecoration setVerticalDrawableRes(@DrawableRes int dividerId) {
        // No-op when no context was given.
        if (context == null) {
            return this;
        }
        return setVerticalDrawable(ContextCompat.getDrawable(context, dividerId));
    }

    /**
     * The drawable gets new bounds for each strip before drawing, so it is stretched to fill each
     * edge area.
     */
    public GridDividerDecoration setVerticalDrawable(Drawable divider) {
        this.verticalDivider = divider;
        return this;
    }

    public GridDividerDecoration setSpacingDp(float space) {
        return setSpacing(dpToPxOrZero(space));
    }

    public GridDividerDecoration setSpacingDp(float left, float top, float right, float bottom) {
        return this.setSpacing(dpToPxOrZero(left), dpToPxOrZero(top), dpToPxOrZero(right), dpToPxOrZero(bottom));
    }

    /**
     * Sets all four outer edges to one value; the inner gaps keep their values.
     */
    public GridDividerDecoration setSpacing(int space) {
        this.leftSpacing = space;
        this.topEdgeSpacing = space;
        this.rightSpacing = space;
        this.bottomEdgeSpacing = space;
        return this;
    }

    public GridDividerDecoration setSpacing(int left, int top, int right, int bottom) {
        this.leftSpacing = left;
        this.topEdgeSpacing = top;
        this.rightSpacing = right;
        this.bottomEdgeSpacing = bottom;
        return this;
    }


    public GridDividerDecoration setDividerSizeDp(float dividerSize) {
        return setDividerSize(dpToPxOrZero(dividerSize));
    }

    /**
     * Sets the row gap and the column gap to the same value.
     */
    public GridDividerDecoration setDividerSize(int dividerSize) {
        this.horizontalDividerHeight = dividerSize;
        this.verticalDividerWidth = dividerSize;
        return this;
    }

    public GridDividerDecoration setVerticalEdgeSpacingDp(float edgeSpacing) {
        return setVerticalEdgeSpacing(dpToPxOrZero(edgeSpacing));
    }

    public GridDividerDecoration setVerticalEdgeSpacingDp(float topEdge, float bottomEdge) {
        return setVerticalEdgeSpacing(dpToPxOrZero(topEdge), dpToPxOrZero(bottomEdge));
    }

    /**
     * Top and bottom outer spacing only.
     */
    public GridDividerDecoration setVerticalEdgeSpacing(int edgeSpacing) {
        this.topEdgeSpacing = edgeSpacing;
        this.bottomEdgeSpacing = edgeSpacing;
        return this;
    }

    public GridDividerDecoration setVerticalEdgeSpacing(int topEdge, int bottomEdge) {
        this.topEdgeSpacing = topEdge;
        this.bottomEdgeSpacing = bottomEdge;
        return this;
    }

    public GridDividerDecoration setHorizontalDividerHeightDp(float dividerHeight) {
        return setHorizontalDividerHeight(dpToPxOrZero(dividerHeight));
    }

    /**
     * Row gap only; the column gap is kept.
     */
    public GridDividerDecoration setHorizontalDividerHeight(int dividerHeight) {
        this.horizontalDividerHeight = dividerHeight;
        return this;
    }

    /**
     * applyDimension multiplies dp by the display density and the cast truncates: at density 2.0,
     * 1.5dp gives 3 and 0.4dp gives 0. Because the method is protected, a subclass can change the
     * conversion used by every Dp setter.
     */
    protected int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, context.getResources().getDisplayMetrics());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call clears outRect, so every early return below leaves the item with no
        // offsets.
        super.getItemOffsets(outRect, view, parent, state);

        int spanCount = getSpanCount(parent);
        if (spanCount == -1) {
            return;
        }
        // A negative value means the view has no adapter position.
        int childPosition = parent.getChildAdapterPosition(view);

        if (childPosition < 0) {
            return;
        }
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        if (childPosition >= itemCount) {
            return;
        }
        // With a header provider, leading positions get no offsets and the rest are renumbered
        // from 0, so the first decorated item starts in column 0; positions past the decorated
        // count get none.
        ItemCountProvider hp = this.headerProvider;
        if (hp != null) {
            int headerCount = hp.getItemCount();
            itemCount = this.headerProvider.getHeaderCount();
            if (headerCount < 0) {
                return;
            }
            if (childPosition < headerCount) {
                return;
            }
            if (itemCount <= 0) {
                return;
            }
            childPosition = childPosition - headerCount;
            if (childPosition >= itemCount) {
                return;
            }
        }
        int orientation;
        boolean reverse;
        // Orientation and reverseLayout come from whichever grid manager is set; any other manager
        // returns with no offsets.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            orientation = gridLayoutManager.getOrientation();
            reverse = gridLayoutManager.getReverseLayout();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            orientation = staggeredGridLayoutManager.getOrientation();
            reverse = staggeredGridLayoutManager.getReverseLayout();
        } else {
            return;
        }
//        内部分割线按 span 均分到每个 item 的两侧，使各 item 占用的尺寸一致
        if (reverse) {
            // Reversed horizontal: the first position sits at the right edge, so the default
            // offset is the gap on each group's left.
            if (orientation == GridLayoutManager.HORIZONTAL) {
                int left = this.verticalDividerWidth;
                // dividerTotal is the share of the gap each cell gives up and perSpan the step
                // between cells. With horizontalDividerHeight 9 and spanCount 2, dividerTotal = 9
                // * 1 / 2 = 4 and perSpan = 5, so cell 0 gets bottom 4 and cell 1 gets top 5,
                // adding up to 9.
                int dividerTotal = horizontalDividerHeight * (spanCount - 1) / spanCount;
                int perSpan = Math.abs(horizontalDividerHeight - dividerTotal);
                // offset grows by perSpan per cell and is that cell's leading share of the gap.
                int offset = childPosition % spanCount * perSpan;
                int top = offset;
                // The top cell takes the outer top spacing instead of a gap share, and the bottom
                // cell takes the outer bottom spacing.
                if (isStartColumn(childPosition, spanCount)) {
                    top = topEdgeSpacing;
                }
                int bottom;
                if (isLastColumn(childPosition, spanCount)) {
                    bottom = bottomEdgeSpacing;
                } else {
                    bottom = dividerTotal - offset;
                }
                int right = 0;
                // The first group, at the right edge when reversed, gets the outer right spacing;
                // the last group, at the left edge, gets the outer left spacing.
                if (isInTopRow(childPosition, spanCount)) {
                    right = rightSpacing;
                }
                if (isInLastRow(childPosition, itemCount, spanCount)) {
                    left = leftSpacing;
                }
                outRect.set(left, top, right, bottom);
            } else {
//                纵向，从上到下，不可滚动方向，从左到右
                int top = this.horizontalDividerHeight;
                int dividerTotal = verticalDividerWidth * (spanCount - 1) / spanCount;
                int perSpan = Math.abs(verticalDividerWidth - dividerTotal);
                int offset = childPosition % spanCount * perSpan;
                int left = offset;
                if (isFirstColumn(childPosition, spanCount)) {
                    left = leftSpacing;
                }
                int right;
                if (isRowEnd(childPosition, spanCount)) {
                    right = rightSpacing;
                } else {
                    right = dividerTotal - offset;
                }
                int bottom = 0;
                // Reversed vertical: the first row sits at the bottom and takes bottomEdgeSpacing,
                // and the last row, at the top, takes topEdgeSpacing in place of the row gap above
                // it.
                if (isInFirstRow(childPosition, spanCount)) {
                    bottom = bottomEdgeSpacing;
                }
                if (isOnLastRow(childPosition, itemCount, spanCount)) {
                    top = topEdgeSpacing;
                }
                outRect.set(left, top, right, bottom);
            }
            return;
        }
        if (orientation == GridLayoutManager.HORIZONTAL) {
            int dividerTotal = horizontalDividerHeight * (spanCount - 1) / spanCount;
            int perSpan = Math.abs(horizontalDividerHeight - dividerTotal);
            int offset = childPosition % spanCount * perSpan;
            int top = offset;
            if (isStartColumn(childPosition, spanCount)) {
                top = topEdgeSpacing;
            }
            int bottom;
            if (isLastColumn(childPosition, spanCount)) {
                bottom = bottomEdgeSpacing;
            } else {
                bottom = dividerTotal - offset;
            }
            int right;
            // Every group except the last reserves the gap after it on its right; the last group
            // reserves the outer right spacing.
            if (isInLastRow(childPosition, itemCount, spanCount)) {
                right = rightSpacing;
            } else {
                right = this.verticalDividerWidth;
            }

            // Only the first group has a left offset, the outer left spacing.
            int left = 0;
            if (isInTopRow(childPosition, spanCount)) {
                left = leftSpacing;
            }
            outRect.set(left, top, right, bottom);
        } else {
//                纵向，从上到下，不可滚动方向，从左到右
            int bottom = this.horizontalDividerHeight;
            // With verticalDividerWidth 12 and spanCount 3, dividerTotal is 8 and perSpan 4, so
            // columns 0, 1 and 2 get left leftSpacing, 4, 8 and right 8, 4, rightSpacing; each gap
            // sums to 12. With a width of 10, integer division gives 6 and 4, and the gaps still
            // sum to 10.
            int dividerTotal = verticalDividerWidth * (spanCount - 1) / spanCount;
            int perSpan = Math.abs(verticalDividerWidth - dividerTotal);
            int offset = childPosition % spanCount * perSpan;
            int left = offset;
            if (isFirstColumn(childPosition, spanCount)) {
                left = leftSpacing;
            }
            int right;
            if (isRowEnd(childPosition, spanCount)) {
                right = rightSpacing;
            } else {
                right = dividerTotal - offset;
            }
            // Only the first row gets a top offset; every row reserves the row gap below it, and
            // the last row uses the outer bottom spacing instead.
            int top = 0;
            if (isInFirstRow(childPosition, spanCount)) {
                top = topEdgeSpacing;
            }
            if (isOnLastRow(childPosition, itemCount, spanCount)) {
                bottom = bottomEdgeSpacing;
            }
            outRect.set(left, top, right, bottom);
        }
    }

    /**
     * Nothing is drawn above the items; all painting happens in onDraw, beneath them.
     */
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    }

    /**
     * Runs the same grid check as getItemOffsets, so both agree on which lists are decorated, then
     * picks one painter by orientation and reverseLayout.
     */
    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int spanCount = getSpanCount(parent);
        if (spanCount == -1) {
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int orientation;
        boolean reverseLayout;
        if (layoutManager instanceof GridLayoutManager) {
            orientation = ((GridLayoutManager)layoutManager).getOrientation();
            reverseLayout = ((GridLayoutManager)layoutManager).getReverseLayout();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            orientation = ((StaggeredGridLayoutManager)layoutManager).getOrientation();
            reverseLayout = ((StaggeredGridLayoutManager)layoutManager).getReverseLayout();
        } else {
            return;
        }
        if (reverseLayout) {
            if (orientation == GridLayoutManager.HORIZONTAL) {
                drawHorizontalReversed(canvas, parent, spanCount);
            } else {
                drawVerticalReversed(canvas, parent, spanCount);
            }
            return;
        }
        if (orientation == GridLayoutManager.HORIZONTAL) {
            drawHorizontal(canvas, parent, spanCount);
            return;
        } else {
            drawVertical(canvas, parent, spanCount);
            return;
        }
    }

    /**
     * 垂直方向（反向布局）绘制分割线
     * @param spanCount 列数
     */
    private void drawVerticalReversed(@NonNull Canvas canvas, @NonNull RecyclerView parent, int spanCount) {
        // Mirror of drawVertical for a bottom-to-top grid: the first row sits at the bottom, so
        // the edge strip of the first row goes below it and the inner row line goes above each
        // child.
        int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        int headerCount = -1;
        ItemCountProvider hp = this.headerProvider;
        if (hp != null) {
            headerCount = hp.getItemCount();
            itemCount = this.headerProvider.getHeaderCount();
            if (headerCount < 0) {
                return;
            }
            if (itemCount <= 0) {
                return;
            }
        }
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (hp != null && headerCount >= 0) {
                if (childPosition < headerCount) {
//                    Header 不绘制
                    continue;
                }
                childPosition = childPosition - headerCount;
            }
            if (childPosition < 0) {
                continue;
            }
            if (childPosition >= itemCount) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
//            在第一行，绘制下方的间隙
            if (verticalDivider != null && isInFirstRow(childPosition, spanCount) && topEdgeSpacing > 0) {
//                左侧计算后边为准，为最左侧需要加上左侧的间隙
                int left = child.getLeft() - params.leftMargin;
                if (isFirstColumn(childPosition, spanCount)) {
                    left -= leftSpacing;
                }
//                右侧需要计算后边
                int right = child.getRight() + params.rightMargin;
                if (isRowEnd(childPosition, spanCount)) {
                    right += rightSpacing;
                } else {
                    right += verticalDividerWidth;
                }
                // Strip under the first row, with the bottomEdgeSpacing height that getItemOffsets
                // reserves below it in this layout.
                int top = child.getBottom() + params.bottomMargin;
                int bottom = top + bottomEdgeSpacing;
                verticalDivider.setBounds(left, top, right, bottom);
                verticalDivider.draw(canvas);
            }
//            最后一行绘制外层插值，其余行绘制内部分割线
            if (isOnLastRow(childPosition, itemCount, (double)spanCount)) {
//                绘制顶部插值
                if (verticalDivider != null && bottomEdgeSpacing > 0) {
//                    左侧计算后边为准，为最左侧需要加上左侧的间隙
                    int left = child.getLeft() - params.leftMargin;
                    if (isFirstColumn(childPosition, spanCount)) {
                        left -= leftSpacing;
                    }
//                    右侧需要计算后边
                    int right = child.getRight() + params.rightMargin;
                    if (isRowEnd(childPosition, spanCount)) {
                        right += rightSpacing;
                    } else if (childPosition != itemCount - 1 || drawLastItem) {
                        right += verticalDividerWidth;
                    }
                    // Strip above the last row, which is the grid's top, using the topEdgeSpacing
                    // height reserved there.
                    int bottom = child.getTop() - params.topMargin;
                    int top = bottom - topEdgeSpacing;
                    verticalDivider.setBounds(left, top, right, bottom);
                    verticalDivider.draw(canvas);
                }
            } else if (horizontalDivider != null) {
//                绘制横向内部分割线
                int left = child.getLeft() - params.leftMargin;
                if (isFirstColumn(childPosition, spanCount)) {
                    left += endInset;
                }
                int right = child.getRight() + params.rightMargin;
                if (!isRowEnd(childPosition, spanCount)) {
                    right += verticalDividerWidth;
                } else {
                    right -= endInset;
                }
                // Inner line in the row gap above the child, where reversed offsets reserve
                // horizontalDividerHeight.
                int bottom= child.getTop() - params.topMargin;
                int top = bottom - horizontalDividerHeight;
                horizontalDivider.setBounds(left, top, right, bottom);
                horizontalDivider.draw(canvas);
            }
//            每行的左侧插值
            if (verticalDivider != null && isFirstColumn(childPosition, spanCount) && leftSpacing > 0) {
                int top = child.getTop() - params.topMargin;
                // The left strip grows upward through the row gap, except on the last row, whose
                // top strip already covers the corner.
                if (!isOnLastRow(childPosition, itemCount, (double) spanCount)) {
                    top -= horizontalDividerHeight;
                }
                int bottom = child.getBottom() + params.bottomMargin;
                int right = child.getLeft() - params.leftMargin;
                int left = right - leftSpacing;
                verticalDivider.setBounds(left, top, right, bottom);
                verticalDivider.draw(canvas);
            }

//            每行的右侧插值
            if (isRowEnd(childPosition, spanCount)) {
                if (verticalDivider != null && rightSpacing > 0) {
                    int top = child.getTop() - params.topMargin;
                    // The right strip grows upward through the row gap in the same way.
                    if (!isOnLastRow(childPosition, itemCount, (double) spanCount)) {
                        top -= horizontalDividerHeight;
                    }
                    int bottom = child.getBottom() + params.bottomMargin;
                    int left = child.getRight() + params.rightMargin;
                    int right = left + rightSpacing;
                    verticalDivider.setBounds(left, top, right, bottom);
                    verticalDivider.draw(canvas);
                }
            } else if (horizontalDivider != null && (drawLastItem || childPosition != itemCount - 1)) {
//                每行前后的纵向分割线
                if (verticalDividerWidth > 0) {
                    int top = child.getTop() - params.topMargin;
                    // startInset trims the vertical line at the top of the last row and the bottom
                    // of the first row, which are the grid's visual top and bottom.
                    if (isOnLastRow(childPosition, itemCount, (double)spanCount)) {
                        top += startInset;
                    }
                    int bottom = child.getBottom() + params.bottomMargin;
                    if (isInFirstRow(childPosition, spanCount)) {
                        bottom -= startInset;
                    }
                    int left = child.getRight() + params.rightMargin;
                    int right = left + verticalDividerWidth;
                    horizontalDivider.setBounds(left, top, right, bottom);
                    horizontalDivider.draw(canvas);

                }
            }
        }
    }

    /**
     * 水平方向（反向布局）绘制分割线
     */
    private void drawHorizontalReversed(@NonNull Canvas canvas, @NonNull RecyclerView parent, int spanCount) {
        // Mirror of drawHorizontal for a right-to-left grid: the first group sits at the right
        // edge, so strips and lines that reach right there reach left here, and the vertical inner
        // line sits left of each group.
        int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        int headerCount = -1;
        ItemCountProvider hp = this.headerProvider;
        if (hp != null) {
            headerCount = hp.getItemCount();
            itemCount = this.headerProvider.getHeaderCount();
            if (headerCount < 0) {
                return;
            }
            if (itemCount <= 0) {
                return;
            }
        }
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int childPosition = parent.getChildAdapterPosition(child);
            if (hp != null && headerCount >= 0) {
                if (childPosition < headerCount) {
//                    Header 不绘制
                    continue;
                }
                childPosition = childPosition - headerCount;
            }
            if (childPosition < 0) {
                continue;
            }
            if (childPosition >= itemCount) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

//            在start 列，绘制顶部的间隙
            if (verticalDivider != null && isStartColumn(childPosition, spanCount) && topEdgeSpacing > 0) {
//                左侧需要计算后边
                int left = child.getLeft() - params.leftMargin;
                // The last group is the leftmost, so its top strip covers the left edge spacing;
                // other groups reach left across the gap before them.
                if (isInLastRow(childPosition, itemCount, spanCount)) {
                    left -= leftSpacing;
                } else {
                    left -= verticalDividerWidth;
                }
//                右侧计算后边为准，为最右侧需要加上右侧的间隙
                int right = child.getRight() + params.rightMargin;
                // The first group is the rightmost and covers the right edge spacing.
                if (isInTopRow(childPosition, spanCount)) {
                    right += rightSpacing;
                }
                int bottom = child.getTop() - params.topMargin;
                int top = bottom - topEdgeSpacing;
                verticalDivider.setBounds(left, top, right, bottom);
                verticalDivider.draw(canvas);
            }
//            最后一列绘制外层插值，其余列绘制内部分割线
            if (isLastColumn(childPosition, spanCount)) {
//                绘制底部插值
                if (verticalDivider != null && bottomEdgeSpacing > 0) {
//                    左侧需要计算后边
                    int left = child.getLeft() - params.leftMargin;
                    if (isInLastRow(childPosition, itemCount, spanCount)) {
                        left -= leftSpacing;
                    } else {
                        left -= verticalDividerWidth;
                    }
//                    右侧计算后边为准，为最右侧需要加上右侧的间隙
                    int right = child.getRight() + params.rightMargin;
                    if (isInTopRow(childPosition, spanCount)) {
                        right += rightSpacing;
                    }
                    int top = child.getBottom() + params.bottomMargin;
                    int bottom = top + bottomEdgeSpacing;
                    verticalDivider.setBounds(left, top, right, bottom);
                    verticalDivider.draw(canvas);
                }
            } else if (horizontalDivider != null) {
//                绘制 item 下方的内部分割线
                if (childPosition == itemCount - 1 && isInLastRow(childPosition, itemCount, spanCount)) {
//                    最后一个仅在 drawLastItem 时绘制
                    if (drawLastItem) {
                        // The final item's line, drawn only with drawLastItem, is trimmed by
                        // endInset on the left.
                        int left = child.getLeft() - params.leftMargin;
                        left += endInset;
                        int right = child.getRight() + params.rightMargin;
                        int top = child.getBottom() + params.bottomMargin;
                        int bottom = top + horizontalDividerHeight;
                        horizontalDivider.setBounds(left, top, right, bottom);
                        horizontalDivider.draw(canvas);
                    }
                } else {
                    // endInset trims the line at the left edge in the last group and at the right
                    // edge in the first group; every line reaches left over the gap so lines in
                    // neighbouring groups join.
                    int left = child.getLeft() - params.leftMargin;
                    if (isInLastRow(childPosition, itemCount, spanCount)) {
                        left += endInset;
                    }
                    left -= verticalDividerWidth;
                    int right = child.getRight() + params.rightMargin;
                    if (isInTopRow(childPosition, spanCount)) {
                        right -= endInset;
                    }
                    int top = child.getBottom() + params.bottomMargin;
                    int bottom = top + horizontalDividerHeight;
                    horizontalDivider.setBounds(left, top, right, bottom);
                    horizontalDivider.draw(canvas);
                }
            }

//            第一行（反向时位于最右侧）的右侧插值
            if (verticalDivider != null && isInTopRow(childPosition, spanCount) && leftSpacing > 0) {
                // Right edge strip of rightSpacing width beside the first group, running down
                // through the gap below each cell except the bottom one.
                int top = child.getTop() - params.topMargin;
                int bottom = child.getBottom() + params.bottomMargin;
                if (!isLastColumn(childPosition,spanCount)) {
                    bottom += horizontalDividerHeight;
                }
                int left = child.getRight() + params.rightMargin;
                int right = left + rightSpacing;
                verticalDivider.setBounds(left, top, right, bottom);
                verticalDivider.draw(canvas);
            }

//            最后一行（反向时位于最左侧）的左侧插值
            if (isInLastRow(childPosition,itemCount,spanCount)) {
                // Left edge strip of leftSpacing width beside the last group. It runs down through
                // the gap except at the bottom cell, and except at the final item unless
                // drawLastItem is set.
                if (verticalDivider != null && rightSpacing > 0) {
                    int top = child.getTop() - params.topMargin;
                    int bottom = child.getBottom() + params.bottomMargin;
                    if (!isLastColumn(childPosition,spanCount)) {
                        if (childPosition == itemCount - 1) {
                            if (drawLastItem) {
                                bottom += horizontalDividerHeight;
                            }
                        } else {
                            bottom += horizontalDividerHeight;
                        }
                    }
                    int right = child.getLeft() - params.leftMargin;
                    int left = right - leftSpacing;
                    verticalDivider.setBounds(left, top, right, bottom);
                    verticalDivider.draw(canvas);
                }
            } else if (horizontalDivider != null) {
//                item 左侧的纵向分割线
                if (verticalDividerWidth > 0) {
                    // Vertical line in the gap left of the cell, trimmed by startInset at the
                    // group's top and bottom cells.
                    int top = child.getTop() - params.topMargin;
                    if (isFirstColumn(childPosition, spanCount)) {
                        top += startInset;
                    }
                    int bottom = child.getBottom() + params.bottomMargin;
                    if (isRowEnd(childPosition, spanCount)) {
                        bottom -= startInset;
                    }
                    int right = child.getLeft() - params.leftMargin;
                    int left = right - verticalDividerWidth;
                    horizontalDivider.setBounds(left, top, right, bottom);
                    horizontalDivider.draw(canvas);
                }
            }
        }
    }

    public GridDividerDecoration setHorizontalColorRes(@ColorRes int colorRes) {
        // No-op when no context was given.
        if (context == null) {
            return this;
        }
        return setHorizontalColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * Parses the string the same way as setVerticalColor(String), but for the inner-divider
     * drawable.
     */
    public GridDividerDecoration setHorizontalColor(String color) {
        return setHorizontalColor(Color.parseColor(color));
    }

    /**
     * Replaces the inner-divider drawable with a new ColorDrawable.
     */
    public GridDividerDecoration setHorizontalColor(@ColorInt int color) {
        horizontalDivider = new ColorDrawable(color);
        return this;
    }

    /**
     * Stores the application context. Call it before the Dp and resource setters, since they
     * convert at the time they run and do not recompute later.
     */
    public GridDividerDecoration withContext(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    public GridDividerDecoration setEndInsetDp(float endInset) {
        return setEndInset(dpToPxOrZero(endInset));
    }

    public GridDividerDecoration setEndInset(int endInset) {
        this.endInset = endInset;
        return this;
    }

    public GridDividerDecoration setStartInsetDp(float startInset) {
        return setStartInset(dpToPxOrZero(startInset));
    }

    public GridDividerDecoration setStartInset(int startInset) {
        this.startInset = startInset;
        return this;
    }

    public GridDividerDecoration setHorizontalDrawableRes(@DrawableRes int dividerId) {
        // No-op when no context was given.
        if (context == null) {
            return this;
        }
        return setHorizontalDrawable(ContextCompat.getDrawable(context, dividerId));
    }

    /**
     * Null turns off every inner line, because each painting branch for inner lines checks
     * horizontalDivider first.
     */
    public GridDividerDecoration setHorizontalDrawable(Drawable divider) {
        this.horizontalDivider = divider;
        return this;
    }

    /**
     * Outer left and right spacing from one dp value; 0 without a context.
     */
    public GridDividerDecoration setHorizontalSpacingDp(float horizontalSpacing) {
        return this.setHorizontalSpacing(dpToPxOrZero(horizontalSpacing));
    }


}
