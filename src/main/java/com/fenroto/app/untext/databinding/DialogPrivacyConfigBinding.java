/*
 * Binds the dialog_privacy_config layout, a LinearLayout root with four Switch toggles and one
 * Button, exposing the children as final fields. inflate creates the tree and defers to bind,
 * which finds each child by ID. bind builds the holder only if all five children are present;
 * otherwise it throws, naming the first absent view.
 */
package com.fenroto.app.untext.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fenroto.app.untext.R;

public final class DialogPrivacyConfigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Switch location;

  @NonNull
  public final Switch personalAds;

  @NonNull
  public final Switch readPhoneState;

  @NonNull
  public final Button updatePrivacyConfig;

  @NonNull
  public final Switch writeExternalStorage;

  private DialogPrivacyConfigBinding(@NonNull LinearLayout rootView, @NonNull Switch location,
      @NonNull Switch personalAds, @NonNull Switch readPhoneState,
      @NonNull Button updatePrivacyConfig, @NonNull Switch writeExternalStorage) {
    this.rootView = rootView;
    this.location = location;
    this.personalAds = personalAds;
    this.readPhoneState = readPhoneState;
    this.updatePrivacyConfig = updatePrivacyConfig;
    this.writeExternalStorage = writeExternalStorage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the returned root has no layout params until a container
    // assigns them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater parent with attachToRoot false yields parent-based layout params while
    // still returning the inflated root for bind.
    View root = inflater.inflate(R.layout.dialog_privacy_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyConfigBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order location, personal_ads, read_phone_state, update_privacy_config,
      // write_external_storage decides which ID is reported when several are missing.
      id = R.id.location;
      Switch location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.personal_ads;
      Switch personalAds = rootView.findViewById(id);
      if (personalAds == null) {
        break missingId;
      }

      id = R.id.read_phone_state;
      Switch readPhoneState = rootView.findViewById(id);
      if (readPhoneState == null) {
        break missingId;
      }

      id = R.id.update_privacy_config;
      // This is the only child that is not a Switch; a view with this ID of another type throws
      // ClassCastException at this assignment.
      Button updatePrivacyConfig = rootView.findViewById(id);
      if (updatePrivacyConfig == null) {
        break missingId;
      }

      id = R.id.write_external_storage;
      Switch writeExternalStorage = rootView.findViewById(id);
      if (writeExternalStorage == null) {
        break missingId;
      }

      return new DialogPrivacyConfigBinding((LinearLayout) rootView, location, personalAds,
          readPhoneState, updatePrivacyConfig, writeExternalStorage);
    }
    // id still holds the value set just before the failed lookup, so the message names that view,
    // for instance ending in :id/personal_ads.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
