/*
 * Spaces and paints the cells of a paged grid laid out by PagerGridLayoutManager, and does nothing
 * under any other layout manager. Both getItemOffsets and onDraw read the row and column counts
 * from the manager. They map each position into a page of rows × columns cells, filled row by row,
 * using the four edge tests. Offsets give cells on the outer edges the configured border spacing
 * and give inner edges half a divider size. onDraw then fills those same bands: verticalDivider
 * paints the outer spacing and horizontalDivider paints the gaps between cells. Setters chain,
 * reading float arguments as dp and int arguments as pixels; reverse layout mirrors left and
 * right.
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
import androidx.recyclerview.widget.RecyclerView;

import com.evretec.library.recyclerview.pagergrid.PagerGridLayoutManager;

/**
 * Grid单元格间距类
 **/
public class GridDividerDecoration2 extends RecyclerView.ItemDecoration {

    /**
     * Height in px of the gap between rows. Each of the two cells next to the gap reserves half of
     * it in getItemOffsets, and horizontalDivider fills it.
     */
    private int horizontalDividerSize;
    /**
     * Width in px of the gap between columns, split in half between neighbours. Horizontal lines
     * and outer bands are also extended by this amount so they cover the crossing with a column
     * gap.
     */
    private int verticalDividerSize;

    /**
     * Outer spacing in px, reserved only by cells on the matching edge of a page and painted with
     * verticalDivider when above zero. In reverse layout, left and right follow the mirrored
     * columns.
     */
    private int topSpacing;
    private int leftSpacing;
    private int bottomSpacing;
    private int rightSpacing;

    /**
     * Insets in px for the ends of inner dividers that touch the grid's outer edge.
     * verticalDividerOffset shortens horizontal lines at the first and last column;
     * horizontalDividerOffset shortens vertical lines at the first and last row.
     */
    private int horizontalDividerOffset;
    private int verticalDividerOffset;

    /**
     * Paints the outer spacing bands; when null, no band is painted, although getItemOffsets still
     * reserves the space.
     */
    private Drawable verticalDivider;
    /**
     * Paints every divider between cells, both horizontal and vertical; when null, the gaps stay
     * empty.
     */
    private Drawable horizontalDivider;

    /**
     * Used only to resolve resources and display metrics; getItemOffsets replaces it with the
     * RecyclerView's application context.
     */
    private Context context;

    public GridDividerDecoration2(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * dp值转换为px值
     */
    private int dpToPx(float dipValue) {
        // applyDimension scales by display density and the cast truncates the result, so 3dp at
        // density 1.5 gives 4.5, which becomes 4 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dipValue,
                context.getResources().getDisplayMetrics());
    }

    /**
     * 绘制水平和垂直分隔线
     *
     * @param c
     * @param parent
     * @param spanCount
     * @param spanSize
     */
    private void drawForward(@NonNull Canvas c, @NonNull RecyclerView parent, int spanCount, int spanSize) {
        // Only attached children are visited, so only visible cells are painted; each band lies
        // just outside the child's margin box, in the room left by getItemOffsets.
        int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);
            // Children being removed or not yet bound report NO_POSITION (-1); these, and
            // positions past the adapter size, are skipped.
            if (position < 0 || position >= itemCount) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left, right, top, bottom;
            // 绘制顶部分隔线
            if (verticalDivider != null) {
                // The top band spans the cell plus the gap to its right neighbour, or the right
                // spacing for the last column, and the first column also reaches over the left
                // spacing so the corner is filled. With verticalDividerSize 10 and leftSpacing 16,
                // a first-column cell spanning x 16..116 paints x 0..126.
                if (isFirstRow(position, spanSize, spanCount) && topSpacing > 0) {
                    left = child.getLeft() - params.leftMargin;
                    right = child.getRight() + params.rightMargin + (isLastColumn(position, spanSize) ? rightSpacing : verticalDividerSize);
                    bottom = child.getTop() - params.topMargin;
                    top = bottom - topSpacing;

                    if (isFirstColumn(position, spanSize)) {
                        left -= leftSpacing;
                    }
                    verticalDivider.setBounds(left, top, right, bottom);
                    verticalDivider.draw(c);
                }
            }
            // Cells in a page's last row get the bottom band; every other cell gets a horizontal
            // divider below it instead.
            if (isLastRow(position, spanSize, spanCount)) {
                //绘制底部分隔线
                if (verticalDivider != null) {
                    if (bottomSpacing > 0) {
                        left = child.getLeft() - params.leftMargin;
                        right = child.getRight() + params.rightMargin + (isLastColumn(position, spanSize) ? rightSpacing : verticalDividerSize);
                        top = child.getBottom() + params.bottomMargin;
                        bottom = top + bottomSpacing;

                        if (isFirstColumn(position, spanSize)) {
                            left -= leftSpacing;
                        }
                        verticalDivider.setBounds(left, top, right, bottom);
                        verticalDivider.draw(c);
                    }
                }
            } else {
                //绘制水平分隔线
                if (horizontalDivider != null) {
                    // The horizontal line is inset by verticalDividerOffset at the outer edges.
                    // Between columns it runs verticalDividerSize further right, covering the
                    // crossing with the vertical gap.
                    left = child.getLeft() - params.leftMargin;
                    left += isFirstColumn(position, spanSize) ? verticalDividerOffset : 0;

                    right = child.getRight() + params.rightMargin;
                    right += isLastColumn(position, spanSize) ? -verticalDividerOffset : verticalDividerSize;

                    top = child.getBottom() + params.bottomMargin;
                    bottom = top + horizontalDividerSize;

                    horizontalDivider.setBounds(left, top, right, bottom);
                    horizontalDivider.draw(c);
                }
            }

            //绘制左侧分隔线
            if (verticalDivider != null) {
                // The left band grows down by horizontalDividerSize except in the last row, so it
                // meets the band or row gap below without a hole.
                if (isFirstColumn(position, spanSize) && leftSpacing > 0) {
                    top = child.getTop() - params.topMargin;
                    bottom = child.getBottom() + params.bottomMargin + (isLastRow(position, spanSize, spanCount) ? 0 : horizontalDividerSize);

                    right = child.getLeft() - params.leftMargin;
                    left = right - leftSpacing;
                    verticalDivider.setBounds(left, top, right, bottom);
                    verticalDivider.draw(c);
                }
            }

            //绘制右侧分隔线
            if (isLastColumn(position, spanSize)) {
                if (verticalDivider != null) {
                    if (rightSpacing > 0) {
                        top = child.getTop() - params.topMargin;
                        bottom = child.getBottom() + params.bottomMargin + (isLastRow(position, spanSize, spanCount) ? 0 : horizontalDividerSize);
                        left = child.getRight() + params.rightMargin;
                        right = left + rightSpacing;
                        verticalDivider.setBounds(left, top, right, bottom);
                        verticalDivider.draw(c);
                    }
                }
            } else {
                // 绘制垂直分割线
                if (horizontalDivider != null && verticalDividerSize > 0) {
                    top = child.getTop() - params.topMargin;
                    // The vertical line is shortened by horizontalDividerOffset at the top of the
                    // first row and the bottom of the last row. It does not extend over the
                    // crossing, because the horizontal line already covers it.
                    top += isFirstRow(position, spanSize, spanCount) ? horizontalDividerOffset : 0;

                    bottom = child.getBottom() + params.bottomMargin;
                    bottom -= isLastRow(position, spanSize, spanCount) ? horizontalDividerOffset : 0;

                    left = child.getRight() + params.rightMargin;
                    right = left + verticalDividerSize;

                    horizontalDivider.setBounds(left, top, right, bottom);
                    horizontalDivider.draw(c);
                }
            }
        }
    }

    /**
     * The second argument carries the column count. (position + 1) % 1 is always 0, never 1, so a
     * single-column grid needs the early true. With 3 columns, positions 0, 3 and 6 are first.
     */
    private boolean isFirstColumn(int position, int spanCount) {
        if (spanCount == 1) {
            return true;
        }
        return (position + 1) % spanCount == 1;
    }

    /**
     * The second argument is the column count and the third is the row count, so a page holds
     * their product. With 2 rows and 3 columns, position 7 gives 7 % 6 = 1, which is below 3, so
     * it is in the first row of the second page.
     */
    private boolean isFirstRow(int position, int spanCount, int spanSize) {
        return (position % (spanSize * spanCount)) < spanCount;
    }

    /**
     * With 3 columns this is true for positions 2, 5 and 8; with one column, every position is
     * both first and last.
     */
    private boolean isLastColumn(int position, int spanCount) {
        return (position + 1) % spanCount == 0;
    }

    /**
     * True for the final columns slots of each page: with 2 rows and 3 columns, 6 - 3 = 3, so page
     * offsets 3 to 5. On a partly filled page, the last items can sit in an earlier row and so get
     * row gaps below them rather than bottom spacing.
     */
    private boolean isLastRow(int position, int spanCount, int spanSize) {
        return position % (spanSize * spanCount) >= (spanSize * spanCount - spanCount);
    }

    /**
     * Mirror of drawForward for reverse layout, where getItemOffsets puts the first column against
     * the right edge. Right spacing goes with the first column, left spacing with the last, and
     * inner gaps lie to each cell's left.
     */
    private void drawReverse(@NonNull Canvas c, @NonNull RecyclerView parent, int spanCount, int spanSize) {

        int childCount = parent.getChildCount();
        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        for (int i = 0; i < childCount; i++) {
            View child = parent.getChildAt(i);
            final int position = parent.getChildAdapterPosition(child);
            if (position < 0 || position >= itemCount) {
                continue;
            }
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int left, top, right, bottom;
            // 绘制顶部分隔线
            if (verticalDivider != null) {
                if (isFirstRow(position, spanSize, spanCount) && topSpacing > 0) {
                    // Extends left over the left spacing for the last column, or over the gap to
                    // the left neighbour otherwise, and extends right over the right spacing for
                    // the first column.
                    left = child.getLeft() - params.leftMargin
                            - (isLastColumn(position, spanSize) ? leftSpacing : verticalDividerSize);
                    right = child.getRight() + params.rightMargin;
                    right = isFirstColumn(position, spanSize) ? right + rightSpacing : right;
                    bottom = child.getTop() - params.topMargin;
                    top = bottom - topSpacing;

                    verticalDivider.setBounds(left, top, right, bottom);
                    verticalDivider.draw(c);
                }
            }
            // 绘制底部分隔线
            if (isLastRow(position, spanSize, spanCount)) {
                if (verticalDivider != null) {
                    if (bottomSpacing > 0) {
                        left = child.getLeft() - params.leftMargin
                                - (isLastColumn(position, spanSize) ? leftSpacing : verticalDividerSize);
                        right = child.getRight() + params.rightMargin;
                        right = isFirstColumn(position, spanSize) ? right + rightSpacing : right;
                        top = child.getBottom() + params.bottomMargin;
                        bottom = top + bottomSpacing;

                        verticalDivider.setBounds(left, top, right, bottom);
                        verticalDivider.draw(c);
                    }
                }
            } else {
                if (horizontalDivider != null) {
                    left = child.getLeft() - params.leftMargin;
                    // Inset at the left edge for the last column; otherwise the line extends
                    // verticalDividerSize left to cover the crossing. At the first column it is
                    // inset from the right edge.
                    left += isLastColumn(position, spanSize) ? verticalDividerOffset : -verticalDividerSize;

                    right = child.getRight() + params.rightMargin;
                    right -= isFirstColumn(position, spanSize) ? verticalDividerOffset : 0;

                    top = child.getBottom() + params.bottomMargin;
                    bottom = top + horizontalDividerSize;

                    horizontalDivider.setBounds(left, top, right, bottom);
                    horizontalDivider.draw(c);
                }
            }
            // 绘制右侧分隔线
            if (verticalDivider != null) {
                // In this direction the first column carries the right band.
                if (isFirstColumn(position, spanSize) && rightSpacing > 0) {
                    top = child.getTop() - params.topMargin;
                    bottom = child.getBottom() + params.bottomMargin + (isLastRow(position, spanSize, spanCount) ? 0 : horizontalDividerSize);
                    left = child.getRight() + params.rightMargin;
                    right = left + rightSpacing;
                    verticalDivider.setBounds(left, top, right, bottom);
                    verticalDivider.draw(c);
                }
            }
            // 绘制左侧分隔线
            if (isLastColumn(position, spanSize)) {
                if (verticalDivider != null) {
                    if (leftSpacing > 0) {
                        top = child.getTop() - params.topMargin;
                        bottom = child.getBottom() + params.bottomMargin + (isLastRow(position, spanSize, spanCount) ? 0 : horizontalDividerSize);
                        left = child.getLeft() - params.leftMargin;
                        right = left - leftSpacing;
                        // right was computed to the left of left, so the values are passed swapped
                        // to keep the smaller x first.
                        verticalDivider.setBounds(right, top, left, bottom);
                        verticalDivider.draw(c);
                    }
                }
            } else {
                // 绘制垂直分割线
                if (horizontalDivider != null && verticalDividerSize > 0) {
                    top = child.getTop() - params.topMargin;
                    top += isFirstRow(position, spanSize, spanCount) ? horizontalDividerOffset : 0;

                    bottom = child.getBottom() + params.bottomMargin;
                    bottom -= isLastRow(position, spanSize, spanCount) ? horizontalDividerOffset : 0;

                    left = child.getLeft() - params.leftMargin;
                    right = left - verticalDividerSize;

                    // Same swap as the left band: the gap lies left of the child, so right is the
                    // smaller x.
                    horizontalDivider.setBounds(right, top, left, bottom);
                    horizontalDivider.draw(c);
                }
            }
        }
    }

    /**
     * 设置每个单元格间隔尺寸
     *
     * @param size 单位dp
     */
    public GridDividerDecoration2 setVerticalDividerSize(float size) {
        // A float is read as dp and converted; the int overload takes pixels, so
        // setVerticalDividerSize(4) and setVerticalDividerSize(4f) give different widths.
        return setVerticalDividerSize(dpToPx(size));
    }

    public GridDividerDecoration2 setVerticalDividerSize(int size) {
        this.verticalDividerSize = size;
        return this;
    }

    /**
     * 设置边界间距的颜色
     *
     * @param colorRes
     */
    public GridDividerDecoration2 setVerticalDividerColorRes(@ColorRes int colorRes) {
        // Resolves the color through the stored application context.
        return setVerticalDividerColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * 设置边界间距的颜色
     *
     * @param color #FF0033
     */
    public GridDividerDecoration2 setVerticalDividerColor(String color) {
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        return setVerticalDividerColor(Color.parseColor(color));
    }

    /**
     * 设置边界间距的颜色
     */
    public GridDividerDecoration2 setVerticalDividerColor(@ColorInt int color) {
        // Each call installs a new solid ColorDrawable, replacing any drawable set earlier.
        verticalDivider = new ColorDrawable(color);
        return this;
    }

    /**
     * 设置边界间距的Drawable
     *
     * @param drawableRes
     */
    public GridDividerDecoration2 setVerticalDividerRes(@DrawableRes int drawableRes) {
        return setVerticalDivider(ContextCompat.getDrawable(context, drawableRes));
    }

    /**
     * 设置边界间距的Drawable
     */
    public GridDividerDecoration2 setVerticalDivider(Drawable drawable) {
        verticalDivider = drawable;
        return this;
    }

    /**
     * 设置边界的空白间距, 在RecyclerView的边界绘制空白区域, 默认不设置
     *
     * @param spacing
     */
    public GridDividerDecoration2 setSpacing(float spacing) {
        // Sets all four outer spacings from one dp value.
        return setSpacing(dpToPx(spacing));
    }

    public GridDividerDecoration2 setSpacing(float left, float top, float right, float bottom) {
        return setSpacing(dpToPx(left), dpToPx(top), dpToPx(right), dpToPx(bottom));
    }

    public GridDividerDecoration2 setSpacing(int spacing) {
        this.leftSpacing = spacing;
        this.topSpacing = spacing;
        this.rightSpacing = spacing;
        this.bottomSpacing = spacing;
        return this;
    }

    public GridDividerDecoration2 setSpacing(int left, int top, int right, int bottom) {
        this.leftSpacing = left;
        this.topSpacing = top;
        this.rightSpacing = right;
        this.bottomSpacing = bottom;
        return this;
    }

    /**
     * 设置分隔线尺寸
     *
     * @param size
     */
    public GridDividerDecoration2 setDividerSize(float size) {
        return setDividerSize(dpToPx(size));
    }

    /**
     * Sets both gap sizes at once; a later per-direction setter overrides one of them.
     */
    public GridDividerDecoration2 setDividerSize(int size) {
        this.horizontalDividerSize = size;
        this.verticalDividerSize = size;
        return this;
    }

    /**
     * 设置顶部和底部的空白间距, 在RecyclerView的边界绘制空白区域, 默认不设置
     *
     * @param spacing
     */
    public GridDividerDecoration2 setTopBottomSpacing(float spacing) {
        return setTopBottomSpacing(dpToPx(spacing));
    }

    public GridDividerDecoration2 setTopBottomSpacing(float top, float bottom) {
        return setTopBottomSpacing(dpToPx(top), dpToPx(bottom));
    }

    public GridDividerDecoration2 setTopBottomSpacing(int spacing) {
        this.topSpacing = spacing;
        this.bottomSpacing = spacing;
        return this;
    }

    public GridDividerDecoration2 setTopBottomSpacing(int top, int bottom) {
        this.topSpacing = top;
        this.bottomSpacing = bottom;
        return this;
    }

    /**
     * 设置水平分隔线尺寸
     *
     * @param size
     */
    public GridDividerDecoration2 setHorizontalDividerSize(float size) {
        return setHorizontalDividerSize(dpToPx(size));
    }

    public GridDividerDecoration2 setHorizontalDividerSize(int size) {
        this.horizontalDividerSize = size;
        return this;
    }

    public int getVerticalDividerSize() {
        return verticalDividerSize;
    }

    public int getLeftSpacing() {
        return leftSpacing;
    }

    public int getRightSpacing() {
        return rightSpacing;
    }

    public int getTopSpacing() {
        return topSpacing;
    }

    public int getBottomSpacing() {
        return bottomSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base class zeroes outRect, so each early return below leaves the cell with no
        // offsets.
        super.getItemOffsets(outRect, view, parent, state);

        // Any setter taking a resource id or a dp value reads the context, which stays the
        // application context.
        context = parent.getContext().getApplicationContext();
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int spanCount = manager.getRows(); // 行
        // A value of -1 from getRows or getColumns stops here with no offsets, as onDraw stops
        // with no painting.
        if (spanCount == -1) {
            return;
        }
        int spanSize = manager.getColumns(); // 列
        if (spanSize == -1) {
            return;
        }
        // Uses the manager's layout position, while onDraw uses the adapter position of each
        // child.
        int position = layoutManager.getPosition(view);
        if (position < 0) {
            return;
        }
        int left, top, right, bottom;
        if (manager.getReverseLayout()) {
            // Reverse layout swaps which column meets which edge: the first column takes the right
            // spacing and the last column takes the left.
            right = isFirstColumn(position, spanSize) ? rightSpacing : verticalDividerSize / 2;
            left = isLastColumn(position, spanSize) ? leftSpacing : verticalDividerSize / 2;
            top = isFirstRow(position, spanSize, spanCount) ? topSpacing : horizontalDividerSize / 2;
            bottom = isLastRow(position, spanSize, spanCount) ? bottomSpacing : horizontalDividerSize / 2;
        } else {
            // Outer edges take the border spacing and inner edges half a divider, so two
            // neighbours together leave a gap of about the divider size. With verticalDividerSize
            // 10 and 3 columns, column 0 gets leftSpacing and 5, column 1 gets 5 and 5, and column
            // 2 gets 5 and rightSpacing.
            left = isFirstColumn(position, spanSize) ? leftSpacing : verticalDividerSize / 2;
            right = isLastColumn(position, spanSize) ? rightSpacing : verticalDividerSize / 2;
            top = isFirstRow(position, spanSize, spanCount) ? topSpacing : horizontalDividerSize / 2;
            bottom = isLastRow(position, spanSize, spanCount) ? bottomSpacing : horizontalDividerSize / 2;
        }
        outRect.set(left, top, right, bottom);
    }

    public int getHorizontalDividerSize() {
        return horizontalDividerSize;
    }

    /**
     * 设置每个单元格间隔的颜色
     *
     * @param colorRes
     */
    public GridDividerDecoration2 setHorizontalDividerColorRes(@ColorRes int colorRes) {
        return setHorizontalDividerColor(ContextCompat.getColor(context, colorRes));
    }

    /**
     * 设置水平分隔线颜色
     *
     * @param color #FF0033
     */
    public GridDividerDecoration2 setHorizontalDividerColor(String color) {
        return setHorizontalDividerColor(Color.parseColor(color));
    }

    /**
     * Nothing is drawn above the items; all painting happens beneath them in onDraw.
     */
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Repeats the layout manager, row and column checks of getItemOffsets, so painting stops
        // under the same conditions.
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (!(layoutManager instanceof PagerGridLayoutManager)) {
            return;
        }
        PagerGridLayoutManager manager = (PagerGridLayoutManager) layoutManager;
        int spanCount = manager.getRows();
        if (spanCount == -1) {
            return;
        }
        int spanSize = manager.getColumns();
        if (spanSize == -1) {
            return;
        }
        // The draw direction follows getReverseLayout just as the offsets do; otherwise bands
        // would land on the side opposite the reserved space.
        if (manager.getReverseLayout()) {
            drawReverse(c, parent, spanCount, spanSize);
        } else {
            drawForward(c, parent, spanCount, spanSize);
        }
    }

    /**
     * 设置水平分隔线颜色
     */
    public GridDividerDecoration2 setHorizontalDividerColor(@ColorInt int color) {
        horizontalDivider = new ColorDrawable(color);
        return this;
    }

    /**
     * As with the size setters, a float is dp and an int is pixels.
     */
    public GridDividerDecoration2 setVerticalDividerOffset(float offset) {
        return setVerticalDividerOffset(dpToPx(offset));
    }

    public GridDividerDecoration2 setVerticalDividerOffset(int offset) {
        this.verticalDividerOffset = offset;
        return this;
    }

    public GridDividerDecoration2 setHorizontalDividerOffset(float offset) {
        return setHorizontalDividerOffset(dpToPx(offset));
    }

    public GridDividerDecoration2 setHorizontalDividerOffset(int offset) {
        this.horizontalDividerOffset = offset;
        return this;
    }

    /**
     * 设置水平分隔线Drawable
     *
     * @param drawableRes
     */
    public GridDividerDecoration2 setHorizontalDividerRes(@DrawableRes int drawableRes) {
        return setHorizontalDivider(ContextCompat.getDrawable(context, drawableRes));
    }

    /**
     * 设置水平分隔线Drawable
     */
    public GridDividerDecoration2 setHorizontalDivider(Drawable drawable) {
        horizontalDivider = drawable;
        return this;
    }

    /**
     * 设置左右的空白间距, 在RecyclerView的边界绘制空白区域, 默认不设置
     *
     * @param spacing
     */
    public GridDividerDecoration2 setLeftRightSpacing(float spacing) {
        return setLeftRightSpacing(dpToPx(spacing));
    }

    public GridDividerDecoration2 setLeftRightSpacing(float left, float right) {
        return setLeftRightSpacing(dpToPx(left), dpToPx(right));
    }

    /**
     * Sets both side spacings at once, leaving top and bottom unchanged.
     */
    public GridDividerDecoration2 setLeftRightSpacing(int spacing) {
        this.leftSpacing = spacing;
        this.rightSpacing = spacing;
        return this;
    }

    public GridDividerDecoration2 setLeftRightSpacing(int left, int right) {
        this.leftSpacing = left;
        this.rightSpacing = right;
        return this;
    }
}
