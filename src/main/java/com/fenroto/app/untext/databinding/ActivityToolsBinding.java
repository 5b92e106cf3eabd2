/*
 * Wraps the activity_tools layout in a holder whose fields are set once in the private
 * constructor: a LinearLayout root holding five buttons, one EditText, five text views and three
 * nested LinearLayouts. The two inflate overloads build the view tree and pass it to bind, and
 * bind alone serves a tree that already exists. bind searches all fourteen child IDs in the order
 * the fields are declared. It refuses to build a holder if any one is absent, so code reading
 * these fields never sees null.
 */
package com.fenroto.app.untext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroto.app.untext.R;

public final class ActivityToolsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnToolChange;

  @NonNull
  public final Button clearPanglePreview;

  @NonNull
  public final EditText etPpe;

  @NonNull
  public final TextView imeiDesc;

  @NonNull
  public final LinearLayout imeiLayout;

  @NonNull
  public final TextView imeiTv;

  @NonNull
  public final TextView oaidDesc;

  @NonNull
  public final LinearLayout oaidLayout;

  @NonNull
  public final TextView oaidTv;

  @NonNull
  public final TextView ppeDesc;

  @NonNull
  public final LinearLayout ppeLayout;

  @NonNull
  public final Button setPanglePreview;

  @NonNull
  public final Button themeStatusDay;

  @NonNull
  public final Button themeStatusNeight;

  private ActivityToolsBinding(@NonNull LinearLayout rootView, @NonNull Button btnToolChange,
      @NonNull Button clearPanglePreview, @NonNull EditText etPpe, @NonNull TextView imeiDesc,
      @NonNull LinearLayout imeiLayout, @NonNull TextView imeiTv, @NonNull TextView oaidDesc,
      @NonNull LinearLayout oaidLayout, @NonNull TextView oaidTv, @NonNull TextView ppeDesc,
      @NonNull LinearLayout ppeLayout, @NonNull Button setPanglePreview,
      @NonNull Button themeStatusDay, @NonNull Button themeStatusNeight) {
    this.rootView = rootView;
    this.btnToolChange = btnToolChange;
    this.clearPanglePreview = clearPanglePreview;
    this.etPpe = etPpe;
    this.imeiDesc = imeiDesc;
    this.imeiLayout = imeiLayout;
    this.imeiTv = imeiTv;
    this.oaidDesc = oaidDesc;
    this.oaidLayout = oaidLayout;
    this.oaidTv = oaidTv;
    this.ppeDesc = ppeDesc;
    this.ppeLayout = ppeLayout;
    this.setPanglePreview = setPanglePreview;
    this.themeStatusDay = themeStatusDay;
    this.themeStatusNeight = themeStatusNeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without parent-derived layout params, so the caller decides
    // where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, so that the inflater returns the layout root,
    // not parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.activity_tools, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityToolsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each step stores the ID in id before the lookup, so a break leaves id naming exactly the
      // first missing view, and later views are not searched.
      id = R.id.btn_tool_change;
      Button btnToolChange = rootView.findViewById(id);
      if (btnToolChange == null) {
        break missingId;
      }

      id = R.id.clear_pangle_preview;
      Button clearPanglePreview = rootView.findViewById(id);
      if (clearPanglePreview == null) {
        break missingId;
      }

      id = R.id.et_ppe;
      // findViewById is generic, so if et_ppe exists but is not an EditText, this assignment
      // throws ClassCastException rather than breaking out.
      EditText etPpe = rootView.findViewById(id);
      if (etPpe == null) {
        break missingId;
      }

      id = R.id.imei_desc;
      TextView imeiDesc = rootView.findViewById(id);
      if (imeiDesc == null) {
        break missingId;
      }

      id = R.id.imei_layout;
      // findViewById also matches the root and every nested descendant, so these LinearLayouts and
      // any views inside them are all found from the same rootView.
      LinearLayout imeiLayout = rootView.findViewById(id);
      if (imeiLayout == null) {
        break missingId;
      }

      id = R.id.imei_tv;
      TextView imeiTv = rootView.findViewById(id);
      if (imeiTv == null) {
        break missingId;
      }

      id = R.id.oaid_desc;
      TextView oaidDesc = rootView.findViewById(id);
      if (oaidDesc == null) {
        break missingId;
      }

      id = R.id.oaid_layout;
      LinearLayout oaidLayout = rootView.findViewById(id);
      if (oaidLayout == null) {
        break missingId;
      }

      id = R.id.oaid_tv;
      TextView oaidTv = rootView.findViewById(id);
      if (oaidTv == null) {
        break missingId;
      }

      id = R.id.ppe_desc;
      TextView ppeDesc = rootView.findViewById(id);
      if (ppeDesc == null) {
        break missingId;
      }

      id = R.id.ppe_layout;
      LinearLayout ppeLayout = rootView.findViewById(id);
      if (ppeLayout == null) {
        break missingId;
      }

      id = R.id.set_pangle_preview;
      Button setPanglePreview = rootView.findViewById(id);
      if (setPanglePreview == null) {
        break missingId;
      }

      id = R.id.theme_status_day;
      Button themeStatusDay = rootView.findViewById(id);
      if (themeStatusDay == null) {
        break missingId;
      }

      id = R.id.theme_status_neight;
      Button themeStatusNeight = rootView.findViewById(id);
      if (themeStatusNeight == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new ActivityToolsBinding((LinearLayout) rootView, btnToolChange, clearPanglePreview,
          etPpe, imeiDesc, imeiLayout, imeiTv, oaidDesc, oaidLayout, oaidTv, ppeDesc, ppeLayout,
          setPanglePreview, themeStatusDay, themeStatusNeight);
    }
    // For example, a missing theme_status_neight makes getResourceName yield a name of the form
    // package:id/theme_status_neight, which is appended to the fixed message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
