/*
 * Wraps dialog_update_vehicle_number. The LinearLayout root holds btnCancel and btnSave, the
 * EditText fields etMaxPark, etPassword and etVehicleNumber, the LinearLayout sections lyForm and
 * lyProgress, and a ProgressBar, updateProgressbar. bind finds all eight children, in that order,
 * before the constructor is called, so every public field is non-null on any binding it returns.
 * Either inflate overload ends in bind, and the binding stays tied to that single inflated tree.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class DialogUpdateVehicleNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etMaxPark;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etVehicleNumber;

  @NonNull
  public final LinearLayout lyForm;

  @NonNull
  public final LinearLayout lyProgress;

  @NonNull
  public final ProgressBar updateProgressbar;

  private DialogUpdateVehicleNumberBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCancel, @NonNull Button btnSave, @NonNull EditText etMaxPark,
      @NonNull EditText etPassword, @NonNull EditText etVehicleNumber, @NonNull LinearLayout lyForm,
      @NonNull LinearLayout lyProgress, @NonNull ProgressBar updateProgressbar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etMaxPark = etMaxPark;
    this.etPassword = etPassword;
    this.etVehicleNumber = etVehicleNumber;
    this.lyForm = lyForm;
    this.lyProgress = lyProgress;
    this.updateProgressbar = updateProgressbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateVehicleNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form leaves the view unattached, for a caller that places it somewhere
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateVehicleNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here is fixed. When attachment is requested it is done separately through addView,
    // so the return value is always the inflated root.
    View root = inflater.inflate(R.layout.dialog_update_vehicle_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateVehicleNumberBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID into id first, and a missing view at any step jumps straight to
    // the failure code. For example, if etVehicleNumber and updateProgressbar are both missing,
    // bind stops at etVehicleNumber, the fifth check, and the last three checks never run.
    missingId: {
      id = R.id.btnCancel;
      Button btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etMaxPark;
      EditText etMaxPark = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPark == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etVehicleNumber;
      EditText etVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleNumber == null) {
        break missingId;
      }

      id = R.id.lyForm;
      LinearLayout lyForm = ViewBindings.findChildViewById(rootView, id);
      if (lyForm == null) {
        break missingId;
      }

      id = R.id.lyProgress;
      LinearLayout lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }

      // updateProgressbar and lyProgress are separate required IDs, and bind checks each one
      // independently of where it sits in the tree.
      id = R.id.updateProgressbar;
      ProgressBar updateProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (updateProgressbar == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order, which matches the field order
      // above.
      return new DialogUpdateVehicleNumberBinding((LinearLayout) rootView, btnCancel, btnSave,
          etMaxPark, etPassword, etVehicleNumber, lyForm, lyProgress, updateProgressbar);
    }
    // The message is only built on failure, so a successful bind never calls getResources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
