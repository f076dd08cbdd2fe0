/*
 * Holds typed references to the seventeen views of the fragment_rent_form layout, plus its
 * ConstraintLayout root, so callers use fields instead of repeated lookups. An instance comes only
 * from inflate, which builds the layout and passes it to bind, or from bind on a view that is
 * already inflated. bind checks every required ID before the private constructor runs, so a
 * returned object never holds a null field. Fields are final and set once, so rebinding means
 * calling inflate or bind again.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentRentFormBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnListPictureCar;

  @NonNull
  public final AppCompatButton btnListPictureCustomer;

  @NonNull
  public final AppCompatImageButton btnSaveRent;

  @NonNull
  public final AppCompatImageView btnSelectVehicle;

  @NonNull
  public final AppCompatImageView btnTglKembali;

  @NonNull
  public final AppCompatImageView btnTglSewa;

  /**
   * Plain EditText, unlike the AppCompatEditText fields beside it. Each field type must match the
   * view class the layout produces, because the generic result of findChildViewById is cast on
   * assignment in bind and a mismatch throws ClassCastException.
   */
  @NonNull
  public final EditText etAddress;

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
  public final AppCompatTextView lblTitle;

  @NonNull
  public final LinearLayout lyHeader;

  @NonNull
  public final LinearLayout topLayout;

  /**
   * Only bind calls this, after every lookup has succeeded. Arguments are stored as given, so
   * their order must match the call in bind. Adjacent parameters of the same type, such as
   * etTglKembali and etTglSewa, would be swapped silently if reordered.
   */
  private FragmentRentFormBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnListPictureCar, @NonNull AppCompatButton btnListPictureCustomer,
      @NonNull AppCompatImageButton btnSaveRent, @NonNull AppCompatImageView btnSelectVehicle,
      @NonNull AppCompatImageView btnTglKembali, @NonNull AppCompatImageView btnTglSewa,
      @NonNull EditText etAddress, @NonNull AppCompatEditText etCustomer,
      @NonNull EditText etEmail, @NonNull EditText etIdentitas, @NonNull AppCompatEditText etNopol,
      @NonNull EditText etPhone, @NonNull AppCompatEditText etTglKembali,
      @NonNull AppCompatEditText etTglSewa, @NonNull AppCompatTextView lblTitle,
      @NonNull LinearLayout lyHeader, @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.btnListPictureCar = btnListPictureCar;
    this.btnListPictureCustomer = btnListPictureCustomer;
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
    this.lblTitle = lblTitle;
    this.lyHeader = lyHeader;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so any layout parameters declared on the XML root are not applied and the
   * view is attached nowhere.
   */
  @NonNull
  public static FragmentRentFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null when attachToParent is true, otherwise parent.addView
   * throws NullPointerException.
   */
  @NonNull
  public static FragmentRentFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that LayoutInflater returns the layout's own root
    // rather than parent. Passing parent still lets the root's layout parameters be built for that
    // container.
    View root = inflater.inflate(R.layout.fragment_rent_form, parent, false);
    // Attaching by hand after inflation keeps root pointing at the inflated view, which is what
    // bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRentFormBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the failing ID. For
      // example, if btnListPictureCar is found but btnListPictureCustomer is not, id equals
      // R.id.btnListPictureCustomer when control reaches getResourceName.
      id = R.id.btnListPictureCar;
      AppCompatButton btnListPictureCar = ViewBindings.findChildViewById(rootView, id);
      if (btnListPictureCar == null) {
        break missingId;
      }

      id = R.id.btnListPictureCustomer;
      AppCompatButton btnListPictureCustomer = ViewBindings.findChildViewById(rootView, id);
      if (btnListPictureCustomer == null) {
        break missingId;
      }

      id = R.id.btnSaveRent;
      AppCompatImageButton btnSaveRent = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.lblTitle;
      AppCompatTextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.lyHeader;
      LinearLayout lyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed. The cast assumes the view passed in is a
      // ConstraintLayout; any other root throws ClassCastException, and only after every child
      // check has passed.
      return new FragmentRentFormBinding((ConstraintLayout) rootView, btnListPictureCar,
          btnListPictureCustomer, btnSaveRent, btnSelectVehicle, btnTglKembali, btnTglSewa,
          etAddress, etCustomer, etEmail, etIdentitas, etNopol, etPhone, etTglKembali, etTglSewa,
          lblTitle, lyHeader, topLayout);
    }
    // Runs only after a break. getResourceName turns the numeric ID into its package:type/entry
    // name, so the message names the missing view instead of printing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so callers that want to handle a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
