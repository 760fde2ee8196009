/*
 * Draws a RecyclerView item during a drag or swipe. On the first active frame, onDraw raises the
 * item's elevation above its siblings and saves the old value in a view tag. On every frame it
 * moves the item by the touch offsets. clearView restores the saved elevation, removes the tag and
 * resets the translation; the tag also marks that the lift has happened, so clearView must run
 * before a later drag can lift the item again.
 */
package com.alrador.xiaoben.ui.widget.recyclerview;

import android.graphics.Canvas;
import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.R;
import androidx.recyclerview.widget.ItemTouchUIUtil;
import androidx.recyclerview.widget.RecyclerView;

class ItemTouchUiDefault implements ItemTouchUIUtil {
   static final ItemTouchUIUtil INSTANCE = new ItemTouchUiDefault();

   /**
    * Returns the highest elevation among the other children, or 0 when there are none; e.g.
    * siblings at 2 and 4 give 4, so onDraw sets the dragged item to 5.
    */
   private static float getMaxElevation(RecyclerView recyclerView, View itemView) {
      int childCount = recyclerView.getChildCount();
      float maxElevation = 0.0F;

      for(int i = 0; i < childCount; ++i) {
         View child = recyclerView.getChildAt(i);
         if (child != itemView) {
            float elevation = ViewCompat.getElevation(child);
            if (elevation > maxElevation) {
               maxElevation = elevation;
            }
         }
      }

      return maxElevation;
   }

   @Override
   public void clearView(View view) {
      // Only a Float saved by onDraw is restored; without one the current elevation is kept.
      Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
      if (tag instanceof Float) {
         ViewCompat.setElevation(view, (Float)tag);
      }

      view.setTag(R.id.item_touch_helper_previous_elevation, (Object)null);
      view.setTranslationX(0.0F);
      view.setTranslationY(0.0F);
   }

   @Override
   public void onDrawOver(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
   }

   @Override
   public void onDraw(Canvas c, RecyclerView recyclerView, View view, float dX, float dY, int actionState, boolean isCurrentlyActive) {
      if (isCurrentlyActive) {
         Object previousElevation = view.getTag(R.id.item_touch_helper_previous_elevation);
         if (previousElevation == null) {
            // Lift the dragged item above all its siblings, remembering its original elevation
            Float originalElevation = ViewCompat.getElevation(view);
            float maxElevation = getMaxElevation(recyclerView, view);
            ViewCompat.setElevation(view, maxElevation + 1.0F);
            view.setTag(R.id.item_touch_helper_previous_elevation, originalElevation);
         }
      }

      // Applied on every frame, active or not, so the view also follows the offsets while it
      // animates back.
      view.setTranslationX(dX);
      view.setTranslationY(dY);
   }

   @Override
   public void onSelected(View view) {
   }
}
