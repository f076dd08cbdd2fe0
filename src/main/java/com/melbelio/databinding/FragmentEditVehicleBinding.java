/*
 * Holds typed references to the views of the fragment_edit_vehicle layout, so callers reach each
 * widget without their own id lookups. Both inflate overloads build the view tree from that layout
 * and pass its root to bind. bind looks up 24 child ids in a fixed order and calls the private
 * constructor only after all of them are found. A single missing id stops the lookups and throws,
 * so a binding object exists only when every field holds a view.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentEditVehicleBinding implements ViewBinding {
  /**
   * The inflated root, kept private and exposed only through getRoot, typed as the LinearLayout
   * that bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor. bind constructs the object
   * only after every lookup returned non-null, so none of these fields is ever null.
   */
  @NonNull
  public final AppCompatButton btnAddPicture;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final AppCompatButton btnDeletePicture;

  @NonNull
  public final Button btnSaveVehicle;

  @NonNull
  public final AppCompatImageView btnSelectGuarantyDate;

  @NonNull
  public final AppCompatImageView btnSelectIntallDate;

  @NonNull
  public final AppCompatImageView btnSelectObjectType;

  @NonNull
  public final AppCompatImageView btnSelectUser;

  @NonNull
  public final AppCompatTextView etCustomer;

  @NonNull
  public final EditText etDriver;

  @NonNull
  public final AppCompatTextView etGuarantyDate;

  @NonNull
  public final EditText etImei;

  @NonNull
  public final AppCompatTextView etInstallDate;

  @NonNull
  public final EditText etMaxPark;

  @NonNull
  public final EditText etNopol;

  @NonNull
  public final AppCompatTextView etObjectType;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView lblModeDescr;

  @NonNull
  public final TextView lblProgress;

  @NonNull
  public final LinearLayout lyForm;

  @NonNull
  public final LinearLayout lyHeader;

  @NonNull
  public final LinearLayout lyProgress;

  @NonNull
  public final RecyclerView rvPictures;

  @NonNull
  public final NestedScrollView scrollView1;

  /**
   * Private so that bind is the only way to build a binding. It stores each argument unchanged and
   * does no checks of its own, relying on bind to have rejected absent views.
   */
  private FragmentEditVehicleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnAddPicture, @NonNull ImageView btnBack,
      @NonNull AppCompatButton btnDeletePicture, @NonNull Button btnSaveVehicle,
      @NonNull AppCompatImageView btnSelectGuarantyDate,
      @NonNull AppCompatImageView btnSelectIntallDate,
      @NonNull AppCompatImageView btnSelectObjectType, @NonNull AppCompatImageView btnSelectUser,
      @NonNull AppCompatTextView etCustomer, @NonNull EditText etDriver,
      @NonNull AppCompatTextView etGuarantyDate, @NonNull EditText etImei,
      @NonNull AppCompatTextView etInstallDate, @NonNull EditText etMaxPark,
      @NonNull EditText etNopol, @NonNull AppCompatTextView etObjectType, @NonNull EditText etPhone,
      @NonNull TextView lblModeDescr, @NonNull TextView lblProgress, @NonNull LinearLayout lyForm,
      @NonNull LinearLayout lyHeader, @NonNull LinearLayout lyProgress,
      @NonNull RecyclerView rvPictures, @NonNull NestedScrollView scrollView1) {
    this.rootView = rootView;
    this.btnAddPicture = btnAddPicture;
    this.btnBack = btnBack;
    this.btnDeletePicture = btnDeletePicture;
    this.btnSaveVehicle = btnSaveVehicle;
    this.btnSelectGuarantyDate = btnSelectGuarantyDate;
    this.btnSelectIntallDate = btnSelectIntallDate;
    this.btnSelectObjectType = btnSelectObjectType;
    this.btnSelectUser = btnSelectUser;
    this.etCustomer = etCustomer;
    this.etDriver = etDriver;
    this.etGuarantyDate = etGuarantyDate;
    this.etImei = etImei;
    this.etInstallDate = etInstallDate;
    this.etMaxPark = etMaxPark;
    this.etNopol = etNopol;
    this.etObjectType = etObjectType;
    this.etPhone = etPhone;
    this.lblModeDescr = lblModeDescr;
    this.lblProgress = lblProgress;
    this.lyForm = lyForm;
    this.lyHeader = lyHeader;
    this.lyProgress = lyProgress;
    this.rvPictures = rvPictures;
    this.scrollView1 = scrollView1;
  }

  /**
   * Narrows the interface's View return type to LinearLayout, matching the cast made in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's XML layout params are not applied
   * against any container.
   */
  @NonNull
  public static FragmentEditVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally attaches it to parent, then binds it. The result is the same
   * binding that bind would give for that root.
   */
  @NonNull
  public static FragmentEditVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout attributes are resolved against it. Attaching is
    // always left false here and is done by the addView below instead.
    View root = inflater.inflate(R.layout.fragment_edit_vehicle, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly. With false, a null parent is fine.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required view beneath rootView and returns a binding holding them, or throws if
   * any one is absent. It inflates nothing, so it can also wrap a view tree that was inflated
   * elsewhere.
   */
  @NonNull
  public static FragmentEditVehicleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Every failed lookup leaves this labeled block through break. That skips the constructor call
    // and falls through to the exception below, with id still holding the id that failed.
    missingId: {
      // Lookups run in field order, so the error names the first missing view in this sequence.
      // For example, if btnAddPicture is found but btnBack is not, id is R.id.btnBack when the
      // block is left, and the later ids are never checked.
      id = R.id.btnAddPicture;
      AppCompatButton btnAddPicture = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPicture == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDeletePicture;
      AppCompatButton btnDeletePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnDeletePicture == null) {
        break missingId;
      }

      id = R.id.btnSaveVehicle;
      Button btnSaveVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveVehicle == null) {
        break missingId;
      }

      id = R.id.btnSelectGuarantyDate;
      AppCompatImageView btnSelectGuarantyDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectGuarantyDate == null) {
        break missingId;
      }

      id = R.id.btnSelectIntallDate;
      AppCompatImageView btnSelectIntallDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectIntallDate == null) {
        break missingId;
      }

      id = R.id.btnSelectObjectType;
      AppCompatImageView btnSelectObjectType = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectObjectType == null) {
        break missingId;
      }

      id = R.id.btnSelectUser;
      AppCompatImageView btnSelectUser = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectUser == null) {
        break missingId;
      }

      id = R.id.etCustomer;
      AppCompatTextView etCustomer = ViewBindings.findChildViewById(rootView, id);
      if (etCustomer == null) {
        break missingId;
      }

      id = R.id.etDriver;
      EditText etDriver = ViewBindings.findChildViewById(rootView, id);
      if (etDriver == null) {
        break missingId;
      }

      id = R.id.etGuarantyDate;
      AppCompatTextView etGuarantyDate = ViewBindings.findChildViewById(rootView, id);
      if (etGuarantyDate == null) {
        break missingId;
      }

      id = R.id.etImei;
      EditText etImei = ViewBindings.findChildViewById(rootView, id);
      if (etImei == null) {
        break missingId;
      }

      id = R.id.etInstallDate;
      AppCompatTextView etInstallDate = ViewBindings.findChildViewById(rootView, id);
      if (etInstallDate == null) {
        break missingId;
      }

      id = R.id.etMaxPark;
      EditText etMaxPark = ViewBindings.findChildViewById(rootView, id);
      if (etMaxPark == null) {
        break missingId;
      }

      id = R.id.etNopol;
      EditText etNopol = ViewBindings.findChildViewById(rootView, id);
      if (etNopol == null) {
        break missingId;
      }

      id = R.id.etObjectType;
      AppCompatTextView etObjectType = ViewBindings.findChildViewById(rootView, id);
      if (etObjectType == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.lblModeDescr;
      TextView lblModeDescr = ViewBindings.findChildViewById(rootView, id);
      if (lblModeDescr == null) {
        break missingId;
      }

      id = R.id.lblProgress;
      TextView lblProgress = ViewBindings.findChildViewById(rootView, id);
      if (lblProgress == null) {
        break missingId;
      }

      id = R.id.lyForm;
      LinearLayout lyForm = ViewBindings.findChildViewById(rootView, id);
      if (lyForm == null) {
        break missingId;
      }

      id = R.id.lyHeader;
      LinearLayout lyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }

      id = R.id.lyProgress;
      LinearLayout lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }

      id = R.id.rvPictures;
      RecyclerView rvPictures = ViewBindings.findChildViewById(rootView, id);
      if (rvPictures == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      NestedScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // throws ClassCastException here, even after all children were found.
      return new FragmentEditVehicleBinding((LinearLayout) rootView, btnAddPicture, btnBack,
          btnDeletePicture, btnSaveVehicle, btnSelectGuarantyDate, btnSelectIntallDate,
          btnSelectObjectType, btnSelectUser, etCustomer, etDriver, etGuarantyDate, etImei,
          etInstallDate, etMaxPark, etNopol, etObjectType, etPhone, lblModeDescr, lblProgress,
          lyForm, lyHeader, lyProgress, rvPictures, scrollView1);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never holds a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
