/*
 * Adds spacing and painted strips around the items of a RecyclerView that uses a
 * LinearLayoutManager: a gap of dividerSize pixels between neighbouring items, and edge gaps on
 * the left, top, right and bottom of the list. Chained setters store sizes in pixels, with the Dp
 * variants converting through the application context, and store the drawables to paint.
 * getItemOffsets reserves the space for each item and records the layout's orientation and reverse
 * flag in fields as it goes. onDraw reads those fields to pick one of four draw routines, so
 * nothing is painted until offsets have been computed at least once. An optional ItemCountProvider
 * limits decoration to a sub-range of adapter positions, which both passes renumber from zero.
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import recyclerview.callback.ItemCountProvider;

public class MarginDividerDecoration extends RecyclerView.ItemDecoration {

    /**
     * Set from the LinearLayoutManager in getItemOffsets and -1 until then; -1 matches neither
     * HORIZONTAL nor VERTICAL, so onDraw paints nothing.
     */
    private int orientation = -1;
    /**
     * Gap in pixels reserved between neighbouring items, and also the thickness the divider
     * drawable is painted at; 0 reserves no gap and skips divider painting.
     */
    private int dividerSize;
    /**
     * Pixels trimmed from both ends of each painted divider, across the scroll axis; the reserved
     * gap keeps its full length, so the trimmed ends stay unpainted.
     */
    private int dividerInset;

    /**
     * Edge sizes in pixels. In a horizontal list the top and bottom sizes apply to every item and
     * left and right only to the outer items; in a vertical list it is the other way round.
     */
    private int topEdgeSize;
    private int bottomEdgeSize;
    private int leftEdgeSize;
    private int rightEdgeSize;

    /**
     * Cached from the layout manager in getItemOffsets. When true, the reversed draw routines
     * treat position 0 as the bottom or rightmost item and swap which item gets which outer edge.
     */
    private boolean reverseLayout;
    /**
     * Painted into the gaps between items; null leaves the gaps reserved but unpainted.
     */
    private Drawable dividerDrawable;
    /**
     * One drawable reused for all four edges by resetting its bounds before each draw; null leaves
     * the edge space reserved but unpainted.
     */
    private Drawable edgeDrawable;
    /**
     * Used only to convert dp and to resolve color and drawable resources. While it is null, the
     * Dp setters store 0 and the resource setters change nothing.
     */
    private Context context;
    /**
     * When set, its getItemCount() is taken as the adapter position where decoration begins, and
     * its getHeaderCount() as how many items are decorated; all other items get no offsets and no
     * painting.
     */
    private ItemCountProvider offsetProvider;

    /**
     * Leaves the context null; the pixel, color and drawable setters still work without it.
     */
    public MarginDividerDecoration() {
    }

    public MarginDividerDecoration(Context context) {
        // Keeps the application context rather than the one passed in, so a decoration that
        // outlives an Activity does not keep that Activity reachable.
        this.context = context.getApplicationContext();
    }

    /**
     * Returns 0 instead of failing when no context is set, so setDividerSizeDp(1) before
     * setContext stores a zero divider.
     */
    private int dpToPx(float dp) {
        if (context == null) {
            return 0;
        }
        return dimenToPx(context, dp);
    }

    /**
     * Paints decorations for a top-to-bottom vertical list in the space reserved by
     * getItemOffsets, visiting only attached children. It draws side strips along every item, a
     * top strip above the first item, a bottom strip below the last, and a divider above every
     * other item.
     */
    private void drawVertical(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int childCount = parent.getChildCount();

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        int offset = -1;
        // With a provider, itemCount becomes the size of the decorated range and positions are
        // shifted by its start, matching getItemOffsets; a negative start or an empty range paints
        // nothing.
        if (offsetProvider != null) {
            offset = offsetProvider.getItemCount();
            itemCount = offsetProvider.getHeaderCount();
            if (offset < 0 || itemCount <= 0) {
                return;
            }
        }


        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            // NO_POSITION (-1) for children being removed fails the range check below. With a
            // provider, positions before the start are skipped first. Example: start 2, count 3
            // turns adapter positions 2, 3, 4 into 0, 1, 2, and position 5 is skipped.
            int itemPosition = parent.getChildAdapterPosition(child);
            if (offsetProvider != null && offset >= 0) {
                if (itemPosition < offset) {
                    continue;
                } else {
                    itemPosition -= offset;
                }
            }
            if (itemPosition < 0 || itemPosition >= itemCount) {
                continue;
            }
            // Bounds are measured from the child's margin box, so decorations sit outside any
            // layout margins, in the space where RecyclerView placed this decoration's insets.
            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (edgeDrawable != null && leftEdgeSize > 0) {
                int top = child.getTop() - layoutParams.topMargin;
                int bottom = child.getBottom() + layoutParams.bottomMargin;
                // Every item except the last extends the side strip down by dividerSize over the
                // gap reserved at the next item's top, so the side edge runs unbroken past the
                // dividers.
                if (itemPosition != itemCount - 1) {
                    bottom = bottom + dividerSize;
                }
                int right = child.getLeft() - layoutParams.leftMargin;
                int left = right - leftEdgeSize;
                edgeDrawable.setBounds(left, top, right, bottom);
                edgeDrawable.draw(c);
            }

            if (edgeDrawable != null && rightEdgeSize > 0) {
                int top = child.getTop() - layoutParams.topMargin;
                int bottom = child.getBottom() + layoutParams.bottomMargin;
                if (itemPosition != itemCount - 1) {
                    bottom = bottom + dividerSize;
                }

                int left = child.getRight() + layoutParams.rightMargin;
                int right = left + rightEdgeSize;
                edgeDrawable.setBounds(left, top, right, bottom);
                edgeDrawable.draw(c);
            }

            if (edgeDrawable != null && bottomEdgeSize > 0) {
                // Only the last item has bottom edge space. The strip reaches leftEdgeSize and
                // rightEdgeSize beyond the child, so it also fills both bottom corners.
                if (itemPosition == itemCount - 1) {
                    final int top = child.getBottom() + layoutParams.bottomMargin;
                    final int bottom = top + bottomEdgeSize;
                    final int left = child.getLeft() - layoutParams.leftMargin - leftEdgeSize;
                    final int right = child.getRight() + layoutParams.rightMargin + rightEdgeSize;
                    edgeDrawable.setBounds(left, top, right, bottom);
                    edgeDrawable.draw(c);
                }
            }

            // Position 0 gets the top edge strip, which covers the top corners too. Every other
            // item gets a divider in the dividerSize gap above it, so no lookup of the
            // neighbouring child is needed.
            if (itemPosition == 0) {
                if (edgeDrawable != null && topEdgeSize > 0) {
                    final int bottom = child.getTop() - layoutParams.topMargin;
                    final int top = bottom - topEdgeSize;
                    final int left = child.getLeft() - layoutParams.leftMargin - leftEdgeSize;
                    final int right = child.getRight() + layoutParams.rightMargin + rightEdgeSize;
                    edgeDrawable.setBounds(left, top, right, bottom);
                    edgeDrawable.draw(c);
                }
            } else {
                if (dividerDrawable != null && dividerSize > 0) {
                    // Example: a child spanning x 0 to 300 with no margins and an inset of 16 gets
                    // a divider from 16 to 284, while the reserved gap still spans the full width.
                    final int left = child.getLeft() - layoutParams.leftMargin + dividerInset;
                    final int right = child.getRight() + layoutParams.rightMargin - dividerInset;
                    final int bottom = child.getTop() - layoutParams.topMargin;
                    final int top = bottom - dividerSize;
                    dividerDrawable.setBounds(left, top, right, bottom);
                    dividerDrawable.draw(c);
                }
            }


        }
    }

    /**
     * Horizontal counterpart of drawVertical for a left-to-right list. Top and bottom strips run
     * along every item, a left strip precedes the first item, a right strip follows the last, and
     * a divider fills the gap to the left of every other item.
     */
    private void drawHorizontal(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int childCount = parent.getChildCount();

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        int offset = -1;
        if (offsetProvider != null) {
            offset = offsetProvider.getItemCount();
            itemCount = offsetProvider.getHeaderCount();
            if (offset < 0 || itemCount <= 0) {
                return;
            }
        }

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int itemPosition = parent.getChildAdapterPosition(child);
            if (offsetProvider != null && offset >= 0) {
                if (itemPosition < offset) {
                    continue;
                } else {
                    itemPosition -= offset;
                }
            }
            if (itemPosition < 0 || itemPosition >= itemCount) {
                continue;
            }

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (edgeDrawable != null && topEdgeSize > 0) {
                // The strip extends left over this item's leading gap, which is the left edge for
                // the first item and the divider gap otherwise, and extends right over the right
                // edge only for the last item. Neighbouring strips therefore join and cover the
                // corners. Example: with left edge 8 and divider 2, a first child at x 8 starts
                // its strip at 0, and a later child at x 110 starts at 108.
                final int left = child.getLeft() - layoutParams.leftMargin - (itemPosition == 0 ? leftEdgeSize : dividerSize);
                int right = child.getRight() + layoutParams.rightMargin;
                if (itemPosition == itemCount - 1) {
                    right = right + rightEdgeSize;
                }
                final int bottom = child.getTop() - layoutParams.topMargin;
                final int top = bottom - topEdgeSize;
                edgeDrawable.setBounds(left, top, right, bottom);
                edgeDrawable.draw(c);
            }

            if (edgeDrawable != null && bottomEdgeSize > 0) {
                final int left = child.getLeft() - layoutParams.leftMargin - (itemPosition == 0 ? leftEdgeSize : dividerSize);
                int right = child.getRight() + layoutParams.rightMargin;
                if (itemPosition == itemCount - 1) {
                    right = right + rightEdgeSize;
                }
                final int top = child.getBottom() + layoutParams.bottomMargin;
                final int bottom = top + bottomEdgeSize;
                edgeDrawable.setBounds(left, top, right, bottom);
                edgeDrawable.draw(c);
            }

            // The right edge appears only after the last item and spans just the child's height,
            // because the top and bottom strips already fill the corners.
            if (itemPosition == itemCount - 1) {
                if (edgeDrawable != null && rightEdgeSize > 0) {
                    final int left = child.getRight() + layoutParams.rightMargin;
                    final int right = left + rightEdgeSize;
                    final int top = child.getTop() - layoutParams.topMargin;
                    final int bottom = child.getBottom() + layoutParams.bottomMargin;
                    edgeDrawable.setBounds(left, top, right, bottom);
                    edgeDrawable.draw(c);
                }
            }

            // Position 0 gets the left edge strip. Every other item gets a divider in the gap to
            // its left, trimmed by dividerInset at top and bottom.
            if (itemPosition == 0) {
                if (edgeDrawable != null && leftEdgeSize > 0) {
                    final int right = child.getLeft() - layoutParams.leftMargin;
                    final int left = right - leftEdgeSize;
                    final int top = child.getTop() - layoutParams.topMargin;
                    final int bottom = child.getBottom() + layoutParams.bottomMargin;
                    edgeDrawable.setBounds(left, top, right, bottom);
                    edgeDrawable.draw(c);
                }
            } else {
                if (dividerDrawable != null && dividerSize > 0) {
                    final int top = child.getTop() - layoutParams.topMargin + dividerInset;
                    final int bottom = child.getBottom() + layoutParams.bottomMargin - dividerInset;
                    final int right = child.getLeft() - layoutParams.leftMargin;
                    final int left = right - dividerSize;
                    dividerDrawable.setBounds(left, top, right, bottom);
                    dividerDrawable.draw(c);
                }
            }

        }
    }

    /**
     * Variant of drawVertical for a reversed vertical list, treating position 0 as the bottom item
     * and the last position as the top one, so the first and last roles are swapped.
     */
    private void drawVerticalReversed(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int childCount = parent.getChildCount();

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        int offset = -1;
        if (offsetProvider != null) {
            offset = offsetProvider.getItemCount();
            itemCount = offsetProvider.getHeaderCount();
            if (offset < 0 || itemCount <= 0) {
                return;
            }
        }


        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int itemPosition = parent.getChildAdapterPosition(child);
            if (offsetProvider != null && offset >= 0) {
                if (itemPosition < offset) {
                    continue;
                } else {
                    itemPosition -= offset;
                }
            }
            if (itemPosition < 0 || itemPosition >= itemCount) {
                continue;
            }

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (edgeDrawable != null && leftEdgeSize > 0) {
                int top = child.getTop() - layoutParams.topMargin;
                int bottom = child.getBottom() + layoutParams.bottomMargin;
                // getItemOffsets puts the divider gap at the bottom of every item except position
                // 0, so the gap above an item belongs to the item above it. Side strips therefore
                // extend upward by dividerSize, except on the topmost, last item.
                if (itemPosition != itemCount - 1) {
                    top = top - dividerSize;
                }
                int right = child.getLeft() - layoutParams.leftMargin;
                int left = right - leftEdgeSize;
                edgeDrawable.setBounds(left, top, right, bottom);
                edgeDrawable.draw(c);
            }

            if (edgeDrawable != null && rightEdgeSize > 0) {
                int top = child.getTop() - layoutParams.topMargin;
                int bottom = child.getBottom() + layoutParams.bottomMargin;
                if (itemPosition != itemCount - 1) {
                    top = top - dividerSize;
                }

                int left = child.getRight() + layoutParams.rightMargin;
                int right = left + rightEdgeSize;
                edgeDrawable.setBounds(left, top, right, bottom);
                edgeDrawable.draw(c);
            }

            if (edgeDrawable != null && bottomEdgeSize > 0) {
                // The bottom edge goes under position 0, the bottom-most item, spanning the side
                // edges to fill the corners.
                if (itemPosition == 0) {
                    final int top = child.getBottom() + layoutParams.bottomMargin;
                    final int bottom = top + bottomEdgeSize;
                    final int left = child.getLeft() - layoutParams.leftMargin - leftEdgeSize;
                    final int right = child.getRight() + layoutParams.rightMargin + rightEdgeSize;
                    edgeDrawable.setBounds(left, top, right, bottom);
                    edgeDrawable.draw(c);
                }
            }

            // The last item is topmost and gets the top edge. Every other item gets a divider in
            // the gap above it, which separates it from the next position.
            if (itemPosition == itemCount - 1) {
                if (edgeDrawable != null && topEdgeSize > 0) {
                    final int bottom = child.getTop() - layoutParams.topMargin;
                    final int top = bottom - topEdgeSize;
                    final int left = child.getLeft() - layoutParams.leftMargin - leftEdgeSize;
                    final int right = child.getRight() + layoutParams.rightMargin + rightEdgeSize;
                    edgeDrawable.setBounds(left, top, right, bottom);
                    edgeDrawable.draw(c);
                }
            } else {
                if (dividerDrawable != null && dividerSize > 0) {
                    final int left = child.getLeft() - layoutParams.leftMargin + dividerInset;
                    final int right = child.getRight() + layoutParams.rightMargin - dividerInset;
                    final int bottom = child.getTop() - layoutParams.topMargin;
                    final int top = bottom - dividerSize;
                    dividerDrawable.setBounds(left, top, right, bottom);
                    dividerDrawable.draw(c);
                }
            }

        }
    }

    /**
     * Variant of drawHorizontal for a reversed horizontal list, treating position 0 as the
     * rightmost item and the last position as the leftmost.
     */
    private void drawHorizontalReversed(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        final int childCount = parent.getChildCount();

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }
        int itemCount = adapter.getItemCount();
        int offset = -1;
        if (offsetProvider != null) {
            offset = offsetProvider.getItemCount();
            itemCount = offsetProvider.getHeaderCount();
            if (offset < 0 || itemCount <= 0) {
                return;
            }
        }

        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            int itemPosition = parent.getChildAdapterPosition(child);
            if (offsetProvider != null && offset >= 0) {
                if (itemPosition < offset) {
                    continue;
                } else {
                    itemPosition -= offset;
                }
            }
            if (itemPosition < 0 || itemPosition >= itemCount) {
                continue;
            }

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) child.getLayoutParams();

            if (edgeDrawable != null && topEdgeSize > 0) {
                // The leftmost, last item extends its strips over the left edge and every other
                // item over the divider gap at its left. Position 0 extends its strips over the
                // right edge.
                final int left = child.getLeft() - layoutParams.leftMargin - (itemPosition == itemCount - 1 ? leftEdgeSize : dividerSize);
                int right = child.getRight() + layoutParams.rightMargin;
                if (itemPosition == 0) {
                    right = right + rightEdgeSize;
                }
                final int bottom = child.getTop() - layoutParams.topMargin;
                final int top = bottom - topEdgeSize;
                edgeDrawable.setBounds(left, top, right, bottom);
                edgeDrawable.draw(c);
            }

            if (edgeDrawable != null && bottomEdgeSize > 0) {
                final int left = child.getLeft() - layoutParams.leftMargin - (itemPosition == itemCount - 1 ? leftEdgeSize : dividerSize);
                int right = child.getRight() + layoutParams.rightMargin;
                if (itemPosition == 0) {
                    right = right + rightEdgeSize;
                }
                final int top = child.getBottom() + layoutParams.bottomMargin;
                final int bottom = top + bottomEdgeSize;
                edgeDrawable.setBounds(left, top, right, bottom);
                edgeDrawable.draw(c);
            }

            // Only position 0, the rightmost item, gets the right edge.
            if (itemPosition == 0) {
                if (edgeDrawable != null && rightEdgeSize > 0) {
                    final int left = child.getRight() + layoutParams.rightMargin;
                    final int right = left + rightEdgeSize;
                    final int top = child.getTop() - layoutParams.topMargin;
                    final int bottom = child.getBottom() + layoutParams.bottomMargin;
                    edgeDrawable.setBounds(left, top, right, bottom);
                    edgeDrawable.draw(c);
                }
            }

            // The last, leftmost item gets the left edge. Every other item gets a divider in the
            // gap to its left, which getItemOffsets reserves as the right offset of the item
            // beyond it.
            if (itemPosition == itemCount - 1) {
                if (edgeDrawable != null && leftEdgeSize > 0) {
                    final int right = child.getLeft() - layoutParams.leftMargin;
                    final int left = right - leftEdgeSize;
                    final int top = child.getTop() - layoutParams.topMargin;
                    final int bottom = child.getBottom() + layoutParams.bottomMargin;
                    edgeDrawable.setBounds(left, top, right, bottom);
                    edgeDrawable.draw(c);
                }
            } else {
                if (dividerDrawable != null && dividerSize > 0) {
                    final int top = child.getTop() - layoutParams.topMargin + dividerInset;
                    final int bottom = child.getBottom() + layoutParams.bottomMargin - dividerInset;
                    final int right = child.getLeft() - layoutParams.leftMargin;
                    final int left = right - dividerSize;
                    dividerDrawable.setBounds(left, top, right, bottom);
                    dividerDrawable.draw(c);
                }
            }

        }
    }

    /**
     * Needed before any Dp or resource setter when the no-argument constructor was used, because
     * those setters read the context at call time, not at draw time.
     */
    public MarginDividerDecoration setContext(Context context) {
        this.context = context.getApplicationContext();
        return this;
    }

    /*=================无边缘======================*/
    public MarginDividerDecoration setDividerSizeDp(float dividerSizeDp) {
        // Converted once here; a later setContext does not recompute sizes already stored.
        return this.setDividerSize(dpToPx(dividerSizeDp));
    }

    /**
     * Replaces any earlier provider; null restores decoration of every adapter item.
     */
    public MarginDividerDecoration setOffsetProvider(ItemCountProvider provider) {
        this.offsetProvider = provider;
        return this;
    }

    /**
     * Takes pixels. Changes made after attaching reach the offsets only when RecyclerView
     * recomputes item decorations, for example after invalidateItemDecorations.
     */
    public MarginDividerDecoration setDividerSize(int dividerSize) {
        this.dividerSize = dividerSize;
        return this;
    }

    public MarginDividerDecoration setDividerInsetDp(float dividerInsetDp) {
        return this.setDividerInset(dpToPx(dividerInsetDp));
    }

    /**
     * A negative inset makes the painted divider reach past the item's sides into the edge area.
     */
    public MarginDividerDecoration setDividerInset(int dividerInset) {
        this.dividerInset = dividerInset;
        return this;
    }

    /**
     * Does nothing without a context. The color is resolved once here, and the stored drawable
     * keeps that value.
     */
    public MarginDividerDecoration setDividerColorRes(@ColorRes int resId) {
        if (context == null) {
            return this;
        }
        return setDividerColor(ContextCompat.getColor(context, resId));
    }

    public MarginDividerDecoration setDividerColor(@ColorInt int color) {
        // A new ColorDrawable replaces whatever drawable was set before, because colors and
        // drawables share dividerDrawable.
        this.dividerDrawable = new ColorDrawable(color);
        return this;
    }

    public MarginDividerDecoration setDividerColorHex(String color) {
        // Color.parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws
        // IllegalArgumentException for strings it cannot parse, before dividerDrawable is touched.
        return setDividerColor(Color.parseColor(color));
    }

    public MarginDividerDecoration setDividerDrawableRes(@DrawableRes int resId) {
        if (context == null) {
            return this;
        }
        return setDividerDrawable(ContextCompat.getDrawable(context, resId));
    }

    /**
     * The argument is stored as the divider drawable despite its name. The drawable is stretched
     * to each divider rectangle by setBounds, and null stops painting while dividerSize keeps
     * reserving the gap.
     */
    public MarginDividerDecoration setDividerDrawable(Drawable edgeDrawable) {
        this.dividerDrawable = edgeDrawable;
        return this;
    }

    /*=================统一边缘======================*/
    public MarginDividerDecoration setUniformEdgesDp(float edgeSizeDp) {
        // Converts once and gives all four edges the same pixel size.
        return setUniformEdges(dpToPx(edgeSizeDp));
    }

    public MarginDividerDecoration setUniformEdges(int edgeSize) {
        this.topEdgeSize = edgeSize;
        this.bottomEdgeSize = edgeSize;
        this.leftEdgeSize = edgeSize;
        this.rightEdgeSize = edgeSize;
        return this;
    }

    /*=================对称边缘======================*/
    public MarginDividerDecoration setVerticalEdgesDp(float edgeSizeDp) {
        return setVerticalEdges(dpToPx(edgeSizeDp));
    }

    /**
     * Sets only top and bottom; left and right keep their earlier values.
     */
    public MarginDividerDecoration setVerticalEdges(int edgeSize) {
        this.topEdgeSize = edgeSize;
        this.bottomEdgeSize = edgeSize;
        return this;
    }

    /*=================上下边缘======================*/
    public MarginDividerDecoration setTopBottomEdgesDp(float topEdgeSizeDp, float bottomEdgeSizeDp) {
        return setTopBottomEdges(dpToPx(topEdgeSizeDp), dpToPx(bottomEdgeSizeDp));
    }

    /**
     * Top and bottom may differ; left and right are untouched.
     */
    public MarginDividerDecoration setTopBottomEdges(int topEdgeSize, int bottomEdgeSize) {
        this.topEdgeSize = topEdgeSize;
        this.bottomEdgeSize = bottomEdgeSize;
        return this;
    }

    /*=================左右边缘======================*/
    public MarginDividerDecoration setLeftRightEdgesDp(float leftRightEdgeSizeDp) {
        return setLeftRightEdges(dpToPx(leftRightEdgeSizeDp));
    }

    /**
     * One size for both sides; top and bottom are untouched.
     */
    public MarginDividerDecoration setLeftRightEdges(int leftRightEdgeSize) {
        this.leftEdgeSize = leftRightEdgeSize;
        this.rightEdgeSize = leftRightEdgeSize;
        return this;
    }

    public MarginDividerDecoration setLeftRightEdgeSizesDp(float leftEdgeSizeDp, float rightEdgeSizeDp) {
        return setLeftRightEdgeSizes(dpToPx(leftEdgeSizeDp), dpToPx(rightEdgeSizeDp));
    }

    public MarginDividerDecoration setLeftRightEdgeSizes(int leftEdgeSize, int rightEdgeSize) {
        this.leftEdgeSize = leftEdgeSize;
        this.rightEdgeSize = rightEdgeSize;
        return this;
    }

    /*=================任意边缘======================*/
    public MarginDividerDecoration setEdgeSizesDp(float leftEdgeSizeDp, float topEdgeSizeDp,
                                                  float rightEdgeSizeDp, float bottomEdgeSizeDp) {
        return this.setEdgeSizes(dpToPx(leftEdgeSizeDp), dpToPx(topEdgeSizeDp), dpToPx(rightEdgeSizeDp), dpToPx(bottomEdgeSizeDp));
    }

    /**
     * The argument order is left, top, right, bottom, as in Rect, not the top-and-bottom-only
     * order of setTopBottomEdges.
     */
    public MarginDividerDecoration setEdgeSizes(int leftEdgeSize, int topEdgeSize, int rightEdgeSize, int bottomEdgeSize) {
        this.leftEdgeSize = leftEdgeSize;
        this.topEdgeSize = topEdgeSize;
        this.rightEdgeSize = rightEdgeSize;
        this.bottomEdgeSize = bottomEdgeSize;
        return this;
    }

    /**
     * Counterpart of setDividerColorRes for edgeDrawable; does nothing without a context.
     */
    public MarginDividerDecoration setEdgeColorRes(@ColorRes int resId) {
        if (context == null) {
            return this;
        }
        return setEdgeColor(ContextCompat.getColor(context, resId));
    }

    public MarginDividerDecoration setEdgeColor(@ColorInt int color) {
        // Overwrites any edge drawable set earlier, since colors and drawables share edgeDrawable.
        this.edgeDrawable = new ColorDrawable(color);
        return this;
    }

    public MarginDividerDecoration setEdgeColorHex(String color) {
        // Same parsing rules and exception as setDividerColorHex.
        return setEdgeColor(Color.parseColor(color));
    }

    public MarginDividerDecoration setEdgeDrawableRes(@DrawableRes int resId) {
        if (context == null) {
            return this;
        }
        return setEdgeDrawable(ContextCompat.getDrawable(context, resId));
    }

    public MarginDividerDecoration setEdgeDrawable(Drawable edgeDrawable) {
        // Null keeps the edge space reserved but paints nothing there.
        this.edgeDrawable = edgeDrawable;
        return this;
    }

    /**
     * Reserves space for each item: the edge sizes on the outer sides of the list and dividerSize
     * on the side facing the previous position. The draw routines then paint exactly these areas.
     * It also refreshes the cached orientation and reverse flag that onDraw depends on.
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The base call leaves outRect at zero, so every early return below means no offsets for
        // this item.
        super.getItemOffsets(outRect, view, parent, state);
        int itemPosition = parent.getChildAdapterPosition(view);
        // NO_POSITION marks views that have no current adapter position, such as views being
        // removed.
        if (itemPosition < 0) {
            return;
        }

        RecyclerView.Adapter adapter = parent.getAdapter();
        if (adapter == null) {
            return;
        }

        int itemCount = adapter.getItemCount();

        if (itemPosition >= itemCount) {
            return;
        }

        // Only decorate the range of items described by the provider
        if (offsetProvider != null) {
            int offset = offsetProvider.getItemCount();
            itemCount = offsetProvider.getHeaderCount();
            // Example: with provider start 1 and count 3, position 0 returns here, positions 1 to
            // 3 become 0 to 2, and position 4 becomes 3, which is not below the count and returns
            // below.
            if (offset < 0 || itemPosition < offset || itemCount <= 0) {
                return;
            } else {
                itemPosition -= offset;
                if (itemPosition >= itemCount) {
                    return;
                }
            }
        }

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager == null) {
            return;
        }

        // GridLayoutManager extends LinearLayoutManager, so grid and staggered layouts must be
        // excluded before the cast. They get no offsets, and any other layout manager must be a
        // LinearLayoutManager or a subclass for the cast to succeed.
        if (layoutManager instanceof GridLayoutManager) {
            return;
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            return;
        }

        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;

        // Cached for onDraw, which chooses its routine from these fields rather than from the
        // layout manager.
        reverseLayout = linearLayoutManager.getReverseLayout();

        orientation = linearLayoutManager.getOrientation();

        // When reversed, the outer edge of the list's start moves to the last item, and the
        // divider moves to the far side of every item except position 0, so it still lies between
        // position i and i - 1.
        if (reverseLayout) {
            if (orientation == RecyclerView.HORIZONTAL) {
                outRect.set(itemPosition == itemCount - 1 ? leftEdgeSize : 0,
                        topEdgeSize, itemPosition == 0 ? rightEdgeSize : dividerSize, bottomEdgeSize);
            } else if (orientation == RecyclerView.VERTICAL) {
                outRect.set(leftEdgeSize,
                        itemPosition == itemCount - 1 ? topEdgeSize : 0, rightEdgeSize, itemPosition == 0 ? bottomEdgeSize : dividerSize);
            }
        } else {
            // Example, vertical with edges 8 and divider 2 over three items: position 0 gets (8,
            // 8, 8, 0), position 1 gets (8, 2, 8, 0) and position 2 gets (8, 2, 8, 8). A single
            // item is both first and last and gets all four edges.
            if (orientation == RecyclerView.HORIZONTAL) {
                outRect.set(itemPosition == 0 ? leftEdgeSize : dividerSize,
                        topEdgeSize, itemPosition == itemCount - 1 ? rightEdgeSize : 0, bottomEdgeSize);
            } else if (orientation == RecyclerView.VERTICAL) {
                outRect.set(leftEdgeSize,
                        itemPosition == 0 ? topEdgeSize : dividerSize, rightEdgeSize, itemPosition == itemCount - 1 ? bottomEdgeSize : 0);
            }
        }

    }

    /**
     * Nothing is painted above item content; all painting happens in onDraw.
     */
    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

    }

    /**
     * RecyclerView calls this before drawing the children, so strips and dividers lie beneath item
     * views and show in the reserved gaps. Any orientation other than the two constants, including
     * the initial -1, draws nothing.
     */
    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (reverseLayout) {
            if (orientation == RecyclerView.HORIZONTAL) {
                drawHorizontalReversed(c, parent, state);
            } else if (orientation == RecyclerView.VERTICAL) {
                drawVerticalReversed(c, parent, state);
            }
        } else {
            if (orientation == RecyclerView.HORIZONTAL) {
                drawHorizontal(c, parent, state);
            } else if (orientation == RecyclerView.VERTICAL) {
                drawVertical(c, parent, state);
            }
        }
    }

    /**
     * TypedValue.applyDimension multiplies dp by the display density, and the cast truncates: 1 dp
     * at density 2.75 gives 2.75, stored as 2 px, while 0.3 dp at density 2 gives 0.6, stored as
     * 0.
     */
    protected int dimenToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

}
