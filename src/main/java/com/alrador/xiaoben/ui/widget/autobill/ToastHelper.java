/*
 * Shows a message over a view group through ToastView, either from a string resource or from text;
 * the resource route resolves the string and hands it to showToast, so both routes share the same
 * null, empty and exception handling.
 */
package com.alrador.xiaoben.ui.widget.autobill;

import org.jetbrains.annotations.Nullable;

import android.content.Context;
import android.view.ViewGroup;

public final class ToastHelper {
   public static final void showToastRes(@Nullable ViewGroup viewGroup, int resId) {
      String msg;
      label24: {
         if (viewGroup != null) {
            Context context = viewGroup.getContext();
            if (context != null) {
               msg = context.getString(resId);
               break label24;
            }
         }

         // Reached when the group or its context is null; the null message then makes showToast do
         // nothing.
         msg = null;
      }

      showToast(viewGroup, msg);
   }

   public static final void showToast(@Nullable ViewGroup viewGroup, @Nullable CharSequence msg) {
      if (viewGroup != null) {
         if (msg != null && msg.length() != 0) {
            try {
               ToastView.ToastViewCompanion.create(viewGroup, msg).show();
            } catch (Exception e) {
               // An exception from building or showing the view is printed here instead of
               // reaching the caller.
               e.printStackTrace();
            }
         }

      }
   }
}
