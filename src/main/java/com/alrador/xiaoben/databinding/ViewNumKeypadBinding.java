/*
 * Binds the numeric keypad layout: ten digit keys, plus add, minus, decimal point, again and
 * complete text views, a delete icon and a center view. inflate adds the keypad's views directly
 * into the given parent and then binds that parent, so the root is the caller's ViewGroup and the
 * children are found beneath it. bind resolves all seventeen views before building the object and
 * throws naming the first missing ID. Keypad code can therefore attach listeners to every field
 * without null checks.
 */
package com.alrador.xiaoben.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alrador.xiaoben.AppResources;

public final class ViewNumKeypadBinding implements ViewBinding {
  /**
   * Typed as plain View because, through inflate, it is the parent passed in rather than a view of
   * a fixed layout class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView deleteIcon;

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView again;

  @NonNull
  public final TextView complete;

  @NonNull
  public final TextView decimalPoint;

  @NonNull
  public final TextView minus;

  @NonNull
  public final TextView eight;

  @NonNull
  public final TextView five;

  @NonNull
  public final TextView four;

  @NonNull
  public final TextView nine;

  @NonNull
  public final TextView one;

  @NonNull
  public final TextView seven;

  @NonNull
  public final TextView six;

  @NonNull
  public final TextView three;

  @NonNull
  public final TextView two;

  @NonNull
  public final TextView zero;

  @NonNull
  public final View center;

  /**
   * Parameters follow the alphabetical order of the view IDs rather than digit order (eight, five,
   * four, nine, ...). A new key must therefore be inserted at the matching position both here and
   * in the call in bind.
   */
  private ViewNumKeypadBinding(@NonNull View rootView, @NonNull ImageView ivDelete,
      @NonNull TextView tvAdd, @NonNull TextView tvAgain, @NonNull TextView tvComplete,
      @NonNull TextView tvDecimalPoint, @NonNull TextView tvMinus, @NonNull TextView tvNumEight,
      @NonNull TextView tvNumFive, @NonNull TextView tvNumFour, @NonNull TextView tvNumNine,
      @NonNull TextView tvNumOne, @NonNull TextView tvNumSeven, @NonNull TextView tvNumSix,
      @NonNull TextView tvNumThree, @NonNull TextView tvNumTwo, @NonNull TextView tvNumZero,
      @NonNull View vCenter) {
    this.rootView = rootView;
    this.deleteIcon = ivDelete;
    this.add = tvAdd;
    this.again = tvAgain;
    this.complete = tvComplete;
    this.decimalPoint = tvDecimalPoint;
    this.minus = tvMinus;
    this.eight = tvNumEight;
    this.five = tvNumFive;
    this.four = tvNumFour;
    this.nine = tvNumNine;
    this.one = tvNumOne;
    this.seven = tvNumSeven;
    this.six = tvNumSix;
    this.three = tvNumThree;
    this.two = tvNumTwo;
    this.zero = tvNumZero;
    this.center = vCenter;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewNumKeypadBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime, so a null parent is rejected here with the parameter
    // name rather than failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the keypad views to parent, so they become its descendants
    // and bind(parent) can find them beneath it.
    inflater.inflate(AppResources.layout.view_num_keypad, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewNumKeypadBinding bind(@NonNull View rootView) {
    // id tracks the current lookup, and a null result breaks out of the labeled block with id
    // still naming the missing view. For example, if tv_num_six is absent, the twelve lookups
    // before it succeed, the remaining four are skipped, and the exception message names
    // tv_num_six.
    int id;
    missingId: {
      id = AppResources.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = AppResources.id.tv_add;
      TextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = AppResources.id.tv_again;
      TextView again = ViewBindings.findChildViewById(rootView, id);
      if (again == null) {
        break missingId;
      }

      id = AppResources.id.tv_complete;
      TextView complete = ViewBindings.findChildViewById(rootView, id);
      if (complete == null) {
        break missingId;
      }

      id = AppResources.id.tv_decimal_point;
      TextView decimalPoint = ViewBindings.findChildViewById(rootView, id);
      if (decimalPoint == null) {
        break missingId;
      }

      id = AppResources.id.tv_minus;
      TextView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = AppResources.id.tv_num_eight;
      TextView numEight = ViewBindings.findChildViewById(rootView, id);
      if (numEight == null) {
        break missingId;
      }

      id = AppResources.id.tv_num_five;
      TextView numFive = ViewBindings.findChildViewById(rootView, id);
      if (numFive == null) {
        break missingId;
      }

      id = AppResources.id.tv_num_four;
      TextView numFour = ViewBindings.findChildViewById(rootView, id);
      if (numFour == null) {
        break missingId;
      }

      id = AppResources.id.tv_num_nine;
      TextView numNine = ViewBindings.findChildViewById(rootView, id);
      if (numNine == null) {
        break missingId;
      }

      id = AppResources.id.tv_num_one;
      TextView numOne = ViewBindings.findChildViewById(rootView, id);
      if (numOne == null) {
        break missingId;
      }

      id = AppResources.id.tv_num_seven;
      TextView numSeven = ViewBindings.findChildViewById(rootView, id);
      if (numSeven == null) {
        break missingId;
      }

      id = AppResources.id.tv_num_six;
      TextView numSix = ViewBindings.findChildViewById(rootView, id);
      if (numSix == null) {
        break missingId;
      }

      id = AppResources.id.tv_num_three;
      TextView numThree = ViewBindings.findChildViewById(rootView, id);
      if (numThree == null) {
        break missingId;
      }

      id = AppResources.id.tv_num_two;
      TextView numTwo = ViewBindings.findChildViewById(rootView, id);
      if (numTwo == null) {
        break missingId;
      }

      id = AppResources.id.tv_num_zero;
      TextView numZero = ViewBindings.findChildViewById(rootView, id);
      if (numZero == null) {
        break missingId;
      }

      id = AppResources.id.v_center;
      View center = ViewBindings.findChildViewById(rootView, id);
      if (center == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; rootView is stored without a cast, so a
      // root of any View type is accepted.
      return new ViewNumKeypadBinding(rootView, ivDelete, add, again, complete, decimalPoint, minus,
          numEight, numFive, numFour, numNine, numOne, numSeven, numSix, numThree, numTwo, numZero,
          center);
    }
    // Resolves the ID to its package:type/entry name for the message; the exception type is
    // NullPointerException even though the cause is a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
