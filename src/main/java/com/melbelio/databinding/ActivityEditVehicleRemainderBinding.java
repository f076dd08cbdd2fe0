/*
 * Gives typed access to the fifteen views of the activity_edit_vehicle_remainder layout under a
 * LinearLayout root: six buttons, four edit fields and five text views. inflate builds the view
 * tree and hands its root to bind. bind finds each child by id in a fixed order and stops at the
 * first one that is absent. Only when all fifteen resolve does it call the private constructor, so
 * every public field is non-null for any instance.
 */
package com.melbelio.databinding;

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
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ActivityEditVehicleRemainderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDec;

  @NonNull
  public final Button btnInc;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSelectDevice;

  @NonNull
  public final Button btnTglPengingat;

  @NonNull
  public final Button btnTglService;

  @NonNull
  public final EditText etInterval;

  /**
   * Typed as TextView despite the et prefix, so only TextView methods are available here without a
   * cast. The same holds for etTglPengingat, etTglService, etTimeCat and etTitle.
   */
  @NonNull
  public final TextView etNopol;

  @NonNull
  public final EditText etOdoPengingat;

  @NonNull
  public final EditText etOdoService;

  @NonNull
  public final EditText etServiceName;

  @NonNull
  public final TextView etTglPengingat;

  @NonNull
  public final TextView etTglService;

  @NonNull
  public final TextView etTimeCat;

  @NonNull
  public final TextView etTitle;

  /**
   * Parameters follow the field order, and the constructor is private, so instances come only from
   * bind.
   */
  private ActivityEditVehicleRemainderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDec, @NonNull Button btnInc, @NonNull Button btnSave,
      @NonNull Button btnSelectDevice, @NonNull Button btnTglPengingat,
      @NonNull Button btnTglService, @NonNull EditText etInterval, @NonNull TextView etNopol,
      @NonNull EditText etOdoPengingat, @NonNull EditText etOdoService,
      @NonNull EditText etServiceName, @NonNull TextView etTglPengingat,
      @NonNull TextView etTglService, @NonNull TextView etTimeCat, @NonNull TextView etTitle) {
    this.rootView = rootView;
    this.btnDec = btnDec;
    this.btnInc = btnInc;
    this.btnSave = btnSave;
    this.btnSelectDevice = btnSelectDevice;
    this.btnTglPengingat = btnTglPengingat;
    this.btnTglService = btnTglService;
    this.etInterval = etInterval;
    this.etNopol = etNopol;
    this.etOdoPengingat = etOdoPengingat;
    this.etOdoService = etOdoService;
    this.etServiceName = etServiceName;
    this.etTglPengingat = etTglPengingat;
    this.etTglService = etTglService;
    this.etTimeCat = etTimeCat;
    this.etTitle = etTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditVehicleRemainderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root in XML are not applied until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditVehicleRemainderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets inflation build layout params for the root. Attaching stays false here
    // and is done by the addView below when requested.
    View root = inflater.inflate(R.layout.activity_edit_vehicle_remainder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditVehicleRemainderBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so after a break it still holds the id of the view that
    // failed.
    int id;
    missingId: {
      id = R.id.btnDec;
      // findChildViewById returns the found view cast to the declared type. A view of another
      // class under this id therefore raises ClassCastException at this assignment, not a
      // missing-view error.
      Button btnDec = ViewBindings.findChildViewById(rootView, id);
      if (btnDec == null) {
        break missingId;
      }

      id = R.id.btnInc;
      Button btnInc = ViewBindings.findChildViewById(rootView, id);
      if (btnInc == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSelectDevice;
      Button btnSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDevice == null) {
        break missingId;
      }

      id = R.id.btnTglPengingat;
      Button btnTglPengingat = ViewBindings.findChildViewById(rootView, id);
      if (btnTglPengingat == null) {
        break missingId;
      }

      id = R.id.btnTglService;
      Button btnTglService = ViewBindings.findChildViewById(rootView, id);
      if (btnTglService == null) {
        break missingId;
      }

      id = R.id.etInterval;
      EditText etInterval = ViewBindings.findChildViewById(rootView, id);
      if (etInterval == null) {
        break missingId;
      }

      // etNopol is looked up as a TextView, so the layout may use a TextView or any subclass of
      // it, such as EditText.
      id = R.id.etNopol;
      TextView etNopol = ViewBindings.findChildViewById(rootView, id);
      if (etNopol == null) {
        break missingId;
      }

      id = R.id.etOdoPengingat;
      EditText etOdoPengingat = ViewBindings.findChildViewById(rootView, id);
      if (etOdoPengingat == null) {
        break missingId;
      }

      id = R.id.etOdoService;
      EditText etOdoService = ViewBindings.findChildViewById(rootView, id);
      if (etOdoService == null) {
        break missingId;
      }

      id = R.id.etServiceName;
      EditText etServiceName = ViewBindings.findChildViewById(rootView, id);
      if (etServiceName == null) {
        break missingId;
      }

      id = R.id.etTglPengingat;
      TextView etTglPengingat = ViewBindings.findChildViewById(rootView, id);
      if (etTglPengingat == null) {
        break missingId;
      }

      id = R.id.etTglService;
      TextView etTglService = ViewBindings.findChildViewById(rootView, id);
      if (etTglService == null) {
        break missingId;
      }

      id = R.id.etTimeCat;
      TextView etTimeCat = ViewBindings.findChildViewById(rootView, id);
      if (etTimeCat == null) {
        break missingId;
      }

      id = R.id.etTitle;
      TextView etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless the layout root is a LinearLayout.
      return new ActivityEditVehicleRemainderBinding((LinearLayout) rootView, btnDec, btnInc,
          btnSave, btnSelectDevice, btnTglPengingat, btnTglService, etInterval, etNopol,
          etOdoPengingat, etOdoService, etServiceName, etTglPengingat, etTglService, etTimeCat,
          etTitle);
    }
    // getResourceName gives the id in package:type/name form for the exception message, for
    // example naming btnSave when only that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
