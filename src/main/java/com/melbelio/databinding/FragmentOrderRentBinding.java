/*
 * Gives typed access to the twenty child views of the fragment_order_rent form layout under a
 * LinearLayout root. inflate produces the tree and passes its root to bind. bind looks up each ID
 * in the same order the fields are declared and stops at the first one not found. When all are
 * present, the private constructor stores every reference, and callers use the public final fields
 * to read and change the form's text fields, buttons, images and sections. Because bind is the
 * only path to an instance, a built binding never holds a null field.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentOrderRentBinding implements ViewBinding {
  /**
   * Root of the form tree, handed out by getRoot. bind casts the supplied view to LinearLayout, so
   * the layout's top element must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnOpenCamera;

  @NonNull
  public final Button btnSaveRent;

  @NonNull
  public final AppCompatImageView btnSelectVehicle;

  @NonNull
  public final AppCompatImageView btnTglKembali;

  @NonNull
  public final AppCompatImageView btnTglSewa;

  @NonNull
  public final EditText etAddress;

  /**
   * Declared as AppCompatEditText while some sibling fields use EditText, so the view under this
   * ID must actually be an AppCompatEditText for bind to succeed.
   */
  @NonNull
  public final AppCompatEditText etCustomer;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etIdentitas;

  @NonNull
  public final AppCompatEditText etNopol;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final AppCompatEditText etTglKembali;

  @NonNull
  public final AppCompatEditText etTglSewa;

  @NonNull
  public final TextView lblProgress;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final LinearLayout lyForm;

  @NonNull
  public final LinearLayout lyHeader;

  @NonNull
  public final LinearLayout lyProgress;

  @NonNull
  public final AppCompatImageView picCustomer;

  @NonNull
  public final ScrollView scrollView1;

  /**
   * Private and reached only from bind. The argument order matches the lookup order in bind, so
   * keep the two in step when adding or removing a view.
   */
  private FragmentOrderRentBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnOpenCamera, @NonNull Button btnSaveRent,
      @NonNull AppCompatImageView btnSelectVehicle, @NonNull AppCompatImageView btnTglKembali,
      @NonNull AppCompatImageView btnTglSewa, @NonNull EditText etAddress,
      @NonNull AppCompatEditText etCustomer, @NonNull EditText etEmail,
      @NonNull EditText etIdentitas, @NonNull AppCompatEditText etNopol,
      @NonNull EditText etPhone, @NonNull AppCompatEditText etTglKembali,
      @NonNull AppCompatEditText etTglSewa, @NonNull TextView lblProgress,
      @NonNull TextView lblTitle, @NonNull LinearLayout lyForm, @NonNull LinearLayout lyHeader,
      @NonNull LinearLayout lyProgress, @NonNull AppCompatImageView picCustomer,
      @NonNull ScrollView scrollView1) {
    this.rootView = rootView;
    this.btnOpenCamera = btnOpenCamera;
    this.btnSaveRent = btnSaveRent;
    this.btnSelectVehicle = btnSelectVehicle;
    this.btnTglKembali = btnTglKembali;
    this.btnTglSewa = btnTglSewa;
    this.etAddress = etAddress;
    this.etCustomer = etCustomer;
    this.etEmail = etEmail;
    this.etIdentitas = etIdentitas;
    this.etNopol = etNopol;
    this.etPhone = etPhone;
    this.etTglKembali = etTglKembali;
    this.etTglSewa = etTglSewa;
    this.lblProgress = lblProgress;
    this.lblTitle = lblTitle;
    this.lyForm = lyForm;
    this.lyHeader = lyHeader;
    this.lyProgress = lyProgress;
    this.picCustomer = picCustomer;
    this.scrollView1 = scrollView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderRentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no layout parameters from a parent and
    // stays detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the form root itself, which bind needs for its
    // casts and lookups. Attaching, when asked for, is done separately below.
    View root = inflater.inflate(R.layout.fragment_order_rent, parent, false);
    // attachToParent set to true needs a non-null parent. With the single-argument overload it is
    // always false, so this branch is skipped there.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderRentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    // Labeled block: a break from any of the twenty checks jumps to the error path with id holding
    // the ID that was not found.
    missingId: {
      id = R.id.btnOpenCamera;
      // findChildViewById returns its result as the declared variable type without checking, so a
      // view of an incompatible class under this ID throws ClassCastException here.
      AppCompatButton btnOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenCamera == null) {
        break missingId;
      }

      id = R.id.btnSaveRent;
      Button btnSaveRent = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveRent == null) {
        break missingId;
      }

      id = R.id.btnSelectVehicle;
      AppCompatImageView btnSelectVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectVehicle == null) {
        break missingId;
      }

      id = R.id.btnTglKembali;
      AppCompatImageView btnTglKembali = ViewBindings.findChildViewById(rootView, id);
      if (btnTglKembali == null) {
        break missingId;
      }

      id = R.id.btnTglSewa;
      AppCompatImageView btnTglSewa = ViewBindings.findChildViewById(rootView, id);
      if (btnTglSewa == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = ViewBindings.findChildViewById(rootView, id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCustomer;
      // Assigned as AppCompatEditText, so a plain EditText carrying this ID passes the null check
      // but fails the cast on assignment.
      AppCompatEditText etCustomer = ViewBindings.findChildViewById(rootView, id);
      if (etCustomer == null) {
        break missingId;
      }

      id = R.id.etEmail;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.etIdentitas;
      EditText etIdentitas = ViewBindings.findChildViewById(rootView, id);
      if (etIdentitas == null) {
        break missingId;
      }

      id = R.id.etNopol;
      AppCompatEditText etNopol = ViewBindings.findChildViewById(rootView, id);
      if (etNopol == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etTglKembali;
      AppCompatEditText etTglKembali = ViewBindings.findChildViewById(rootView, id);
      if (etTglKembali == null) {
        break missingId;
      }

      id = R.id.etTglSewa;
      AppCompatEditText etTglSewa = ViewBindings.findChildViewById(rootView, id);
      if (etTglSewa == null) {
        break missingId;
      }

      id = R.id.lblProgress;
      TextView lblProgress = ViewBindings.findChildViewById(rootView, id);
      if (lblProgress == null) {
        break missingId;
      }

      id = R.id.lblTitle;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lyForm;
      LinearLayout lyForm = ViewBindings.findChildViewById(rootView, id);
      if (lyForm == null) {
        break missingId;
      }

      // Checks continue strictly in order. For example, if lyHeader and picCustomer are both
      // absent, only lyHeader is reported, since the block is left at its check.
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

      id = R.id.picCustomer;
      AppCompatImageView picCustomer = ViewBindings.findChildViewById(rootView, id);
      if (picCustomer == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means all twenty IDs resolved.
      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      // The root cast happens only after every lookup succeeds, so a root of the wrong type that
      // still contains all IDs fails here with ClassCastException.
      return new FragmentOrderRentBinding((LinearLayout) rootView, btnOpenCamera, btnSaveRent,
          btnSelectVehicle, btnTglKembali, btnTglSewa, etAddress, etCustomer, etEmail, etIdentitas,
          etNopol, etPhone, etTglKembali, etTglSewa, lblProgress, lblTitle, lyForm, lyHeader,
          lyProgress, picCustomer, scrollView1);
    }
    // getResourceName converts the numeric ID into a name of the form package:id/etNopol, which is
    // appended to the exception message to identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
