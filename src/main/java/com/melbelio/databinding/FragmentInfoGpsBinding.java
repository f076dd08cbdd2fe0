/*
 * Holds typed references to the views of the fragment_info_gps layout, whose root is a
 * FrameLayout. A caller either passes a LayoutInflater to inflate, which inflates the layout and
 * hands the new tree to bind, or passes an already inflated view straight to bind. bind looks up
 * fifteen child views by id in a fixed order. It either returns a binding that holds every one of
 * them or throws with the first id it could not find, so a returned binding never holds a null
 * view.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

/**
 * Instances come only from bind, since the constructor is private, and every field is final, so a
 * binding keeps the same view objects for its whole life.
 */
public final class FragmentInfoGpsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, reached from outside only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The btnMore image views match by id name with etObjectType, etOwner, etTglGaransi and
   * etTglInstall, but this class does not wire any view to another.
   */
  @NonNull
  public final ImageView btnMoreObjectType;

  @NonNull
  public final ImageView btnMoreOwner;

  @NonNull
  public final ImageView btnMoreTglGaransi;

  @NonNull
  public final ImageView btnMoreTglInstall;

  @NonNull
  public final Button btnSave;

  /**
   * Seven edit texts; the binding only exposes them and never reads or sets their text.
   */
  @NonNull
  public final EditText etImei;

  @NonNull
  public final EditText etNopol;

  @NonNull
  public final EditText etObjectType;

  @NonNull
  public final EditText etOwner;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etTglGaransi;

  @NonNull
  public final EditText etTglInstall;

  /**
   * bind requires these layouts to exist just as strictly as the leaf views.
   */
  @NonNull
  public final LinearLayout lyOwner;

  @NonNull
  public final LinearLayout lyTglGaransi;

  @NonNull
  public final LinearLayout lyTglInstall;

  /**
   * Stores views that bind has already found; it does no lookups or checks itself.
   */
  private FragmentInfoGpsBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnMoreObjectType, @NonNull ImageView btnMoreOwner,
      @NonNull ImageView btnMoreTglGaransi, @NonNull ImageView btnMoreTglInstall,
      @NonNull Button btnSave, @NonNull EditText etImei, @NonNull EditText etNopol,
      @NonNull EditText etObjectType, @NonNull EditText etOwner, @NonNull EditText etPhone,
      @NonNull EditText etTglGaransi, @NonNull EditText etTglInstall,
      @NonNull LinearLayout lyOwner, @NonNull LinearLayout lyTglGaransi,
      @NonNull LinearLayout lyTglInstall) {
    this.rootView = rootView;
    this.btnMoreObjectType = btnMoreObjectType;
    this.btnMoreOwner = btnMoreOwner;
    this.btnMoreTglGaransi = btnMoreTglGaransi;
    this.btnMoreTglInstall = btnMoreTglInstall;
    this.btnSave = btnSave;
    this.etImei = etImei;
    this.etNopol = etNopol;
    this.etObjectType = etObjectType;
    this.etOwner = etOwner;
    this.etPhone = etPhone;
    this.etTglGaransi = etTglGaransi;
    this.etTglInstall = etTglInstall;
    this.lyOwner = lyOwner;
    this.lyTglGaransi = lyTglGaransi;
    this.lyTglInstall = lyTglInstall;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that was passed to bind, so a fragment can return it from
    // onCreateView.
    return rootView;
  }

  @NonNull
  public static FragmentInfoGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the root's layout_ params, so the caller must supply
    // params when adding the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout params and inflate returns
    // the layout root rather than parent.
    View root = inflater.inflate(R.layout.fragment_info_gps, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a child view is missing, bind throws after inflation, and with attachToParent true the
    // root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInfoGpsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup, so a failed check breaks out with id naming that view.
    // For example, if etPhone is absent, the nine lookups before it succeed and the message names
    // R.id.etPhone.
    missingId: {
      id = R.id.btnMoreObjectType;
      // findChildViewById searches only the children of rootView, not rootView itself, and returns
      // null when no child has the id.
      ImageView btnMoreObjectType = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreObjectType == null) {
        break missingId;
      }

      id = R.id.btnMoreOwner;
      ImageView btnMoreOwner = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreOwner == null) {
        break missingId;
      }

      id = R.id.btnMoreTglGaransi;
      ImageView btnMoreTglGaransi = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreTglGaransi == null) {
        break missingId;
      }

      id = R.id.btnMoreTglInstall;
      ImageView btnMoreTglInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnMoreTglInstall == null) {
        break missingId;
      }

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etImei;
      EditText etImei = ViewBindings.findChildViewById(rootView, id);
      if (etImei == null) {
        break missingId;
      }

      id = R.id.etNopol;
      EditText etNopol = ViewBindings.findChildViewById(rootView, id);
      if (etNopol == null) {
        break missingId;
      }

      id = R.id.etObjectType;
      EditText etObjectType = ViewBindings.findChildViewById(rootView, id);
      if (etObjectType == null) {
        break missingId;
      }

      id = R.id.etOwner;
      EditText etOwner = ViewBindings.findChildViewById(rootView, id);
      if (etOwner == null) {
        break missingId;
      }

      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etTglGaransi;
      EditText etTglGaransi = ViewBindings.findChildViewById(rootView, id);
      if (etTglGaransi == null) {
        break missingId;
      }

      id = R.id.etTglInstall;
      EditText etTglInstall = ViewBindings.findChildViewById(rootView, id);
      if (etTglInstall == null) {
        break missingId;
      }

      id = R.id.lyOwner;
      LinearLayout lyOwner = ViewBindings.findChildViewById(rootView, id);
      if (lyOwner == null) {
        break missingId;
      }

      id = R.id.lyTglGaransi;
      LinearLayout lyTglGaransi = ViewBindings.findChildViewById(rootView, id);
      if (lyTglGaransi == null) {
        break missingId;
      }

      id = R.id.lyTglInstall;
      LinearLayout lyTglInstall = ViewBindings.findChildViewById(rootView, id);
      if (lyTglInstall == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if
      // rootView is not a FrameLayout.
      return new FragmentInfoGpsBinding((FrameLayout) rootView, btnMoreObjectType, btnMoreOwner,
          btnMoreTglGaransi, btnMoreTglInstall, btnSave, etImei, etNopol, etObjectType, etOwner,
          etPhone, etTglGaransi, etTglInstall, lyOwner, lyTglGaransi, lyTglInstall);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies exactly
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a missing view show up at bind time rather than later, when a field is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
