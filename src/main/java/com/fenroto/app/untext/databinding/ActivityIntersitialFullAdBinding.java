/*
 * Ties the activity_intersitial_full_ad layout to its LinearLayout root, three buttons and an
 * ad-unit text view. inflate builds the tree and immediately calls bind, and bind can also be used
 * on its own with a tree created elsewhere. Each field is found once at bind time and held as a
 * final reference, so later changes to the tree do not update the fields.
 */
package com.fenroto.app.untext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroto.app.untext.R;

public final class ActivityIntersitialFullAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btLoadInterFull;

  @NonNull
  public final Button btLoadShowInterFull;

  @NonNull
  public final Button btShowInterFull;

  @NonNull
  public final TextView tvAdUnitId;

  private ActivityIntersitialFullAdBinding(@NonNull LinearLayout rootView,
      @NonNull Button btLoadInterFull, @NonNull Button btLoadShowInterFull,
      @NonNull Button btShowInterFull, @NonNull TextView tvAdUnitId) {
    this.rootView = rootView;
    this.btLoadInterFull = btLoadInterFull;
    this.btLoadShowInterFull = btLoadShowInterFull;
    this.btShowInterFull = btShowInterFull;
    this.tvAdUnitId = tvAdUnitId;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIntersitialFullAdBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIntersitialFullAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only shapes the layout params during inflation. The root is added
    // to it below only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_intersitial_full_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIntersitialFullAdBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.bt_load_inter_full;
      Button btLoadInterFull = rootView.findViewById(id);
      if (btLoadInterFull == null) {
        break missingId;
      }

      id = R.id.bt_load_show_inter_full;
      Button btLoadShowInterFull = rootView.findViewById(id);
      if (btLoadShowInterFull == null) {
        break missingId;
      }

      id = R.id.bt_show_inter_full;
      Button btShowInterFull = rootView.findViewById(id);
      if (btShowInterFull == null) {
        break missingId;
      }

      id = R.id.tv_ad_unit_id;
      TextView tvAdUnitId = rootView.findViewById(id);
      if (tvAdUnitId == null) {
        break missingId;
      }

      // The root cast is checked last, so a root that is not a LinearLayout but has all IDs
      // present fails with ClassCastException rather than the missing-view message.
      return new ActivityIntersitialFullAdBinding((LinearLayout) rootView, btLoadInterFull,
          btLoadShowInterFull, btShowInterFull, tvAdUnitId);
    }
    // The break leaves id at the failed lookup, so the message names that ID; for example, a tree
    // lacking only bt_show_inter_full reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
