/*
 * Holds typed references to the views of the layout_edit_vehicle layout so callers reach them
 * without their own ID lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up every required child by ID in a fixed order and calls the private
 * constructor only when all of them are found. A missing child ends binding with a
 * NullPointerException naming that ID, so a binding object always carries non-null references. The
 * root is kept privately and handed out through getRoot.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class LayoutEditVehicleBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout because bind casts the supplied root to that type;
   * callers reach it only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is final and set once by the constructor. bind constructs only after
   * every lookup returned a non-null view, which is what the NonNull annotations rely on.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBackToForm;

  @NonNull
  public final Button btnSaveUser;

  @NonNull
  public final AppCompatButton btnSelectUser;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etLogin;

  @NonNull
  public final EditText etMail;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRealName;

  @NonNull
  public final TextView lblModeDescr;

  @NonNull
  public final TextView lblProgress;

  @NonNull
  public final LinearLayout lyForm;

  @NonNull
  public final LinearLayout lyHeader;

  @NonNull
  public final LinearLayoutCompat lyListUser;

  @NonNull
  public final LinearLayout lyProgress;

  @NonNull
  public final AppCompatRadioButton rbAdmin;

  @NonNull
  public final AppCompatRadioButton rbAnother;

  @NonNull
  public final AppCompatRadioButton rbReseller;

  @NonNull
  public final AppCompatRadioButton rbUser;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ScrollView scrollView1;

  @NonNull
  public final AppCompatTextView selectedUserText;

  /**
   * Private so that bind is the path to an instance; it only stores the references, in the same
   * order bind passes them.
   */
  private LayoutEditVehicleBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnBackToForm, @NonNull Button btnSaveUser,
      @NonNull AppCompatButton btnSelectUser, @NonNull EditText etAddress,
      @NonNull EditText etLogin, @NonNull EditText etMail, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull EditText etRealName, @NonNull TextView lblModeDescr,
      @NonNull TextView lblProgress, @NonNull LinearLayout lyForm, @NonNull LinearLayout lyHeader,
      @NonNull LinearLayoutCompat lyListUser, @NonNull LinearLayout lyProgress,
      @NonNull AppCompatRadioButton rbAdmin, @NonNull AppCompatRadioButton rbAnother,
      @NonNull AppCompatRadioButton rbReseller, @NonNull AppCompatRadioButton rbUser,
      @NonNull RecyclerView recyclerView, @NonNull ScrollView scrollView1,
      @NonNull AppCompatTextView selectedUserText) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnBackToForm = btnBackToForm;
    this.btnSaveUser = btnSaveUser;
    this.btnSelectUser = btnSelectUser;
    this.etAddress = etAddress;
    this.etLogin = etLogin;
    this.etMail = etMail;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etRealName = etRealName;
    this.lblModeDescr = lblModeDescr;
    this.lblProgress = lblProgress;
    this.lyForm = lyForm;
    this.lyHeader = lyHeader;
    this.lyListUser = lyListUser;
    this.lyProgress = lyProgress;
    this.rbAdmin = rbAdmin;
    this.rbAnother = rbAnother;
    this.rbReseller = rbReseller;
    this.rbUser = rbUser;
    this.recyclerView = recyclerView;
    this.scrollView1 = scrollView1;
    this.selectedUserText = selectedUserText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the root that bind received; callers add or show this view, since the fields only
    // reach its descendants.
    return rootView;
  }

  @NonNull
  public static LayoutEditVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no container to build LayoutParams from, so the root's XML
    // layout_ attributes are dropped and the caller's container decides its layout.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEditVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the inflated root instead of the
    // parent; a given parent still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.layout_edit_vehicle, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. The view is added before bind
      // runs, so if bind throws, the inflated tree stays attached to parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEditVehicleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labelled block: each failed lookup breaks out of it with id still holding the ID that was
    // not found, and only a full pass reaches the return inside it.
    missingId: {
      // Lookups run in this fixed order and stop at the first miss; if both etMail and rbUser were
      // absent, the exception would name etMail because it is checked first.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnBackToForm;
      ImageView btnBackToForm = ViewBindings.findChildViewById(rootView, id);
      if (btnBackToForm == null) {
        break missingId;
      }

      id = R.id.btnSaveUser;
      Button btnSaveUser = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveUser == null) {
        break missingId;
      }

      id = R.id.btnSelectUser;
      AppCompatButton btnSelectUser = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectUser == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etLogin;
      EditText etLogin = ViewBindings.findChildViewById(rootView, id);
      if (etLogin == null) {
        break missingId;
      }

      id = R.id.etMail;
      EditText etMail = ViewBindings.findChildViewById(rootView, id);
      if (etMail == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etRealName;
      EditText etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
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

      id = R.id.lyListUser;
      // The generic lookup is cast to the local's declared type, so a view that exists under this
      // ID but is not a LinearLayoutCompat throws ClassCastException here instead of taking the
      // missingId exit.
      LinearLayoutCompat lyListUser = ViewBindings.findChildViewById(rootView, id);
      if (lyListUser == null) {
        break missingId;
      }

      id = R.id.lyProgress;
      LinearLayout lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }

      id = R.id.rbAdmin;
      AppCompatRadioButton rbAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rbAdmin == null) {
        break missingId;
      }

      id = R.id.rbAnother;
      AppCompatRadioButton rbAnother = ViewBindings.findChildViewById(rootView, id);
      if (rbAnother == null) {
        break missingId;
      }

      id = R.id.rbReseller;
      AppCompatRadioButton rbReseller = ViewBindings.findChildViewById(rootView, id);
      if (rbReseller == null) {
        break missingId;
      }

      id = R.id.rbUser;
      AppCompatRadioButton rbUser = ViewBindings.findChildViewById(rootView, id);
      if (rbUser == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      id = R.id.selectedUserText;
      AppCompatTextView selectedUserText = ViewBindings.findChildViewById(rootView, id);
      if (selectedUserText == null) {
        break missingId;
      }

      // Reached only when all 23 child lookups succeeded; the root itself must be a LinearLayout
      // or this cast throws ClassCastException.
      return new LayoutEditVehicleBinding((LinearLayout) rootView, btnBack, btnBackToForm,
          btnSaveUser, btnSelectUser, etAddress, etLogin, etMail, etPassword, etPhone, etRealName,
          lblModeDescr, lblProgress, lyForm, lyHeader, lyListUser, lyProgress, rbAdmin, rbAnother,
          rbReseller, rbUser, recyclerView, scrollView1, selectedUserText);
    }
    // Turns the failing numeric ID into its full resource name in package:id/entry form, so a
    // missing etMail gives a message ending in :id/etMail.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers get an unchecked NullPointerException and no partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
