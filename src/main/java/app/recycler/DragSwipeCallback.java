/*
 * Drives drag-to-reorder and swipe gestures for a RecyclerView through ItemTouchHelper and passes
 * each stage to a DragSwipeAdapter. Header, footer and the reserved view types get no movement
 * flags, so the helper never picks them up. onSelectedChanged records whether a drag or a swipe
 * began and tells the adapter. clearView later reads that record, sends the matching end call,
 * onDragEnd or clearSwipeView, and resets the record. During a swipe, onChildDrawOver lets the
 * adapter paint into the strip the item uncovers. The adapter can switch off drag and swipe as a
 * whole.
 */
package app.recycler;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import com.evretec.library.recyclerview.adapter.DragSwipeAdapter;

public class DragSwipeCallback extends ItemTouchHelper.Callback {

    /**
     * Receives the gesture callbacks. Where it is checked and found null, drag and swipe are
     * reported as disabled.
     */
    private DragSwipeAdapter adapter;

    /**
     * Fractions of the item's size. With 0.5, a dragged 200px-tall row must travel about 100px
     * over a neighbour before a move is considered, and a 1080px-wide row must be swiped 540px to
     * count as swiped.
     */
    private float moveThreshold = 0.5f;
    private float swipeThreshold = 0.5f;
    /**
     * By default a row can be dragged in all four directions.
     */
    private int dragFlags = ItemTouchHelper.LEFT
            | ItemTouchHelper.UP
            | ItemTouchHelper.RIGHT
            | ItemTouchHelper.DOWN;
    /**
     * END is the trailing edge: rightward in left-to-right layouts and leftward in right-to-left
     * ones.
     */
    private int swipeFlags = ItemTouchHelper.END;

    // 0 after a swipe started, 1 after a drag started, -1 otherwise
    private int pendingState = -1;

    public DragSwipeCallback(DragSwipeAdapter adapter) {
        super();
        this.adapter = adapter;
    }

    // Null holders, header and footer types and the two reserved types at the top of the int range are neither dragged nor swiped
    private boolean isUnsupportedViewHolder(RecyclerView.ViewHolder holder) {

           // onSelectedChanged passes null when a gesture returns to idle. Treating null as
           // unsupported makes that call skip both start branches and leaves pendingState for
           // clearView to consume.
           if (holder == null) {
            return true;
        }

           int viewType = holder.getItemViewType();

           return adapter.isHeaderViewType(viewType)
                || viewType == 2147483646
                || adapter.isFooterViewType(viewType)
                || viewType == Integer.MAX_VALUE;
    }


    /**
     * Returns the same flags for every holder. getMovementFlags calls these rather than reading
     * the fields directly.
     */
    public int getDragFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return this.dragFlags;
    }


    public int getSwipeFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        return this.swipeFlags;
    }

    @Override
    public boolean canDropOver(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder current, @NonNull RecyclerView.ViewHolder target) {
        return super.canDropOver(recyclerView, current, target);
    }

    @Override
    public RecyclerView.ViewHolder chooseDropTarget(@NonNull RecyclerView.ViewHolder selected, @NonNull List<RecyclerView.ViewHolder> dropTargets, int curX, int curY) {
        return super.chooseDropTarget(selected, dropTargets, curX, curY);
    }

    @Override
    public void clearView( @NonNull RecyclerView recyclerView,  @NonNull RecyclerView.ViewHolder viewHolder) {
        // super runs first, so the library resets the item's drawing state before the adapter's
        // end callback.
        super.clearView(recyclerView, viewHolder);
        if (this.isUnsupportedViewHolder(viewHolder)) {
            return;
        }

        // Resetting to -1 before calling the adapter limits each gesture to one end call. A second
        // clearView for the same gesture does nothing.
        if (this.pendingState == 0) {
            this.pendingState = -1;
            if (this.adapter != null) {
                this.adapter.clearSwipeView(recyclerView, viewHolder);
            }
        } else if (this.pendingState == 1) {
            this.pendingState = -1;
            if (this.adapter != null) {
                this.adapter.onDragEnd(viewHolder);
            }
        }

    }

    /**
     * The setters store values that the getters read on each callback, and return this for
     * chaining.
     */
    public DragSwipeCallback setDragFlags(int dragFlags) {
        this.dragFlags = dragFlags;
        return this;
    }


    public DragSwipeCallback setMoveThreshold(float moveThreshold) {
        this.moveThreshold = moveThreshold;
        return this;
    }


    public DragSwipeCallback setSwipeFlags(int swipeFlags) {
       this.swipeFlags = swipeFlags;
       return this;
    }


    @Override
    public long getAnimationDuration(@NonNull RecyclerView recyclerView, int animationType, float animateDx, float animateDy) {
        return super.getAnimationDuration(recyclerView, animationType, animateDx, animateDy);
    }


    @Override
    public int getBoundingBoxMargin() {
        return super.getBoundingBoxMargin();
    }


    @Override
    public float getMoveThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return this.moveThreshold;
    }


    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder) {

        // makeMovementFlags(0, 0) gives the helper no direction at all, so unsupported rows can
        // start neither a drag nor a swipe.
        return this.isUnsupportedViewHolder(viewHolder) ? ItemTouchHelper.Callback.makeMovementFlags(0, 0) :
                ItemTouchHelper.Callback.makeMovementFlags(this.getDragFlags(recyclerView, viewHolder), this.getSwipeFlags(recyclerView, viewHolder));
    }


    @Override
    public float getSwipeEscapeVelocity(float defaultValue) {
        return super.getSwipeEscapeVelocity(defaultValue);
    }


    @Override
    public float getSwipeThreshold(@NonNull RecyclerView.ViewHolder viewHolder) {
        return this.swipeThreshold;
    }

    public DragSwipeCallback setSwipeThreshold(float swipeThreshold) {
        this.swipeThreshold = swipeThreshold;
        return this;
    }


    @Override
    public float getSwipeVelocityThreshold(float defaultValue) {
        return super.getSwipeVelocityThreshold(defaultValue);
    }


    @Override
    public int interpolateOutOfBoundsScroll(@NonNull RecyclerView recyclerView, int viewSize, int viewSizeOutOfBounds, int totalSize, long msSinceStartScroll) {
        return super.interpolateOutOfBoundsScroll(recyclerView, viewSize, viewSizeOutOfBounds, totalSize, msSinceStartScroll);
    }


    @Override
    public boolean isItemViewSwipeEnabled() {
        // Read from the adapter on every call, so changing the adapter's setting takes effect
        // without rebuilding this callback.
        if (this.adapter != null) {
            return this.adapter.isSwipeEnabled();
        }
        return false;
    }


    @Override
    public boolean isLongPressDragEnabled() {
        if (this.adapter != null) {
            return this.adapter.isDragEnabled();
        }
        return false;
    }


    @Override
    public void onChildDraw(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                            @NonNull RecyclerView.ViewHolder viewHolder, float dX,
                            float dY, int actionState, boolean isCurrentlyActive) {

        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

    }


    @Override
    public void onChildDrawOver(@NonNull Canvas c, @NonNull RecyclerView recyclerView,
                                @NonNull RecyclerView.ViewHolder viewHolder, float dX,
                                float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDrawOver(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);

        // Paints only while a supported row is being swiped. The canvas is saved before and
        // restored after, so the clip and the translation do not leak into later drawing.
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && !this.isUnsupportedViewHolder(viewHolder)) {

            // Clip drawing to the area uncovered by the swiped item
            View itemView = viewHolder.itemView;
            c.save();
            // Example with left 0 and right 1080. dX 120 clips x to 0..120 with the origin at the
            // item's top-left. dX -120 clips x to 960..1080 with the origin at 960. A dX of
            // exactly 0 takes the else branch and clips to an empty strip at the right edge.
            if (dX > (float) 0) {
                c.clipRect(itemView.getLeft(), itemView.getTop(), itemView.getLeft() + dX, itemView.getBottom());
                c.translate((float) itemView.getLeft(), (float) itemView.getTop());
            } else {
                c.clipRect(itemView.getRight() + dX, itemView.getTop(), itemView.getRight(), itemView.getBottom());
                c.translate(itemView.getRight() + dX, (float) itemView.getTop());
            }

            if (this.adapter != null) {
                this.adapter.onSwipeDraw(c, viewHolder, dX, dY, isCurrentlyActive);
            }

            c.restore();
        }

    }


    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull  RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Allows a swap only between rows of the same view type. Returning false keeps
        // ItemTouchHelper from calling onMoved, so the adapter never sees a cross-type move.
        return viewHolder.getItemViewType() == target.getItemViewType();
    }


    @Override
    public void onMoved(@NonNull RecyclerView recyclerView,
                        @NonNull RecyclerView.ViewHolder viewHolder, int fromPos,
                        @NonNull RecyclerView.ViewHolder target, int toPos, int x, int y) {
        super.onMoved(recyclerView, viewHolder, fromPos, target, toPos, x, y);

        if (this.adapter != null) {
            // Reports source and target positions, for example fromPos 2 and toPos 3 when a row is
            // dragged one slot down.
            this.adapter.onDragMoving(recyclerView, viewHolder, fromPos, target, toPos);
        }

    }


    @Override
    public void onSelectedChanged(@Nullable RecyclerView.ViewHolder viewHolder, int actionState) {
        boolean isUnsupportedViewHolder = this.isUnsupportedViewHolder(viewHolder);
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && !isUnsupportedViewHolder) {

            // Recorded before the adapter is called, so clearView knows which end call to send.
            this.pendingState = 1;
            // The item view's parent is the RecyclerView hosting the row, which onDragStart
            // receives.
            this.adapter.onDragStart((RecyclerView) viewHolder.itemView.getParent(), viewHolder);

        } else if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && !isUnsupportedViewHolder) {

            this.pendingState = 0;
            this.adapter.onSwipeStart(viewHolder);
        }

        super.onSelectedChanged(viewHolder, actionState);
    }


    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        // direction is ignored, so any accepted swipe on a supported row is reported the same way.
        if (!this.isUnsupportedViewHolder(viewHolder)) {
            if (this.adapter != null) {
                this.adapter.onItemSwiped(viewHolder);
            }
        }
    }


}
