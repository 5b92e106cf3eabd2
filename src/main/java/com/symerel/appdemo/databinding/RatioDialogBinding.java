/*
 * Binds the ratio_dialog layout, rooted in a ConstraintLayout, to eight typed views: a
 * LinearLayout line, a close ImageView, four RadioButtons, their RadioGroup and a TextView. Either
 * inflate overload sends the inflated tree to bind. bind resolves each view by id in declaration
 * order and builds the binding only after all eight are found. The buttons and the group are
 * stored as separate fields, and bind does not check that the buttons sit inside the group; it
 * only requires each id to exist somewhere in the root's view tree.
 */
package com.symerel.appdemo.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.eoberser.actorslines.R;

/**
 * A view binding class for the layout {@code ratio_dialog.xml}.
 */
public final class RatioDialogBinding implements ViewBinding {
  /**
   * Top-level view of the tree, returned by getRoot and also the object bind cast from its
   * argument.
   */
  @NonNull private final ConstraintLayout rootView;

  @NonNull public final LinearLayout llLine;

  @NonNull public final ImageView ratioDialogClose;

  @NonNull public final RadioButton ratioDialogRadio1;

  @NonNull public final RadioButton ratioDialogRadio2;

  @NonNull public final RadioButton ratioDialogRadio3;

  @NonNull public final RadioButton ratioDialogRadio4;

  /**
   * Held alongside the four buttons, so callers can read either the group's checked state or each
   * button directly.
   */
  @NonNull public final RadioGroup ratioDialogRadioGroup;

  @NonNull public final TextView tv1;

  private RatioDialogBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout llLine,
      @NonNull ImageView ratioDialogClose, @NonNull RadioButton ratioDialogRadio1,
      @NonNull RadioButton ratioDialogRadio2, @NonNull RadioButton ratioDialogRadio3,
      @NonNull RadioButton ratioDialogRadio4, @NonNull RadioGroup ratioDialogRadioGroup,
      @NonNull TextView tv1) {
    this.rootView = rootView;
    this.llLine = llLine;
    this.ratioDialogClose = ratioDialogClose;
    this.ratioDialogRadio1 = ratioDialogRadio1;
    this.ratioDialogRadio2 = ratioDialogRadio2;
    this.ratioDialogRadio3 = ratioDialogRadio3;
    this.ratioDialogRadio4 = ratioDialogRadio4;
    this.ratioDialogRadioGroup = ratioDialogRadioGroup;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatioDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a parentless, unattached inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RatioDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params; the false flag keeps it from
    // attaching, and the branch below decides that instead.
    View root = inflater.inflate(R.layout.ratio_dialog, parent, false);
    // A true flag with a null parent fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatioDialogBinding bind(@NonNull View rootView) {
    int id;
    // There are eight sequential lookups, and id is reassigned before each one. If only
    // ratio_dialog_radio_3 is absent, radios 1 and 2 are found first and the message names
    // radio_3.
    missingId: {
      id = R.id.ll_line;
      LinearLayout llLine = rootView.findViewById(id);
      if (llLine == null) {
        break missingId;
      }

      id = R.id.ratio_dialog_close;
      ImageView ratioDialogClose = rootView.findViewById(id);
      if (ratioDialogClose == null) {
        break missingId;
      }

      id = R.id.ratio_dialog_radio_1;
      RadioButton ratioDialogRadio1 = rootView.findViewById(id);
      if (ratioDialogRadio1 == null) {
        break missingId;
      }

      id = R.id.ratio_dialog_radio_2;
      RadioButton ratioDialogRadio2 = rootView.findViewById(id);
      if (ratioDialogRadio2 == null) {
        break missingId;
      }

      id = R.id.ratio_dialog_radio_3;
      RadioButton ratioDialogRadio3 = rootView.findViewById(id);
      if (ratioDialogRadio3 == null) {
        break missingId;
      }

      id = R.id.ratio_dialog_radio_4;
      RadioButton ratioDialogRadio4 = rootView.findViewById(id);
      if (ratioDialogRadio4 == null) {
        break missingId;
      }

      id = R.id.ratio_dialog_radio_group;
      // The group is checked only after all four buttons, so a layout missing both the group and a
      // button reports the button.
      RadioGroup ratioDialogRadioGroup = rootView.findViewById(id);
      if (ratioDialogRadioGroup == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout becomes the value getRoot returns; a root of another
      // type throws ClassCastException here.
      return new RatioDialogBinding((ConstraintLayout) rootView, llLine, ratioDialogClose,
          ratioDialogRadio1, ratioDialogRadio2, ratioDialogRadio3, ratioDialogRadio4,
          ratioDialogRadioGroup, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException at bind time, so a missing required view fails at once
    // instead of when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
