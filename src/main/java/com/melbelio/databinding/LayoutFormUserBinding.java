/*
 * Wraps the views of the layout_form_user layout in one object with a typed, non-null field per
 * required child. inflate builds the tree and hands the root to bind. bind finds the fifteen
 * children by ID one after another and, only if none is missing, passes them with the root to the
 * private constructor. The first absent ID aborts binding with a NullPointerException carrying
 * that ID's resource name.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class LayoutFormUserBinding implements ViewBinding {
  /**
   * Private; getRoot is the only way out, and the type matches the cast bind applies to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnSaveUser;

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
  public final LinearLayout lyProgress;

  @NonNull
  public final AppCompatRadioButton rbAdmin;

  @NonNull
  public final AppCompatRadioButton rbReseller;

  @NonNull
  public final AppCompatRadioButton rbUser;

  /**
   * Only bind calls this, so every argument has already been checked for null.
   */
  private LayoutFormUserBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnSaveUser, @NonNull EditText etAddress, @NonNull EditText etLogin,
      @NonNull EditText etMail, @NonNull EditText etPassword, @NonNull EditText etPhone,
      @NonNull EditText etRealName, @NonNull TextView lblModeDescr, @NonNull TextView lblProgress,
      @NonNull LinearLayout lyForm, @NonNull LinearLayout lyProgress,
      @NonNull AppCompatRadioButton rbAdmin, @NonNull AppCompatRadioButton rbReseller,
      @NonNull AppCompatRadioButton rbUser) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSaveUser = btnSaveUser;
    this.etAddress = etAddress;
    this.etLogin = etLogin;
    this.etMail = etMail;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etRealName = etRealName;
    this.lblModeDescr = lblModeDescr;
    this.lblProgress = lblProgress;
    this.lyForm = lyForm;
    this.lyProgress = lyProgress;
    this.rbAdmin = rbAdmin;
    this.rbReseller = rbReseller;
    this.rbUser = rbUser;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFormUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no container and no attachment; the caller later places
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFormUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the returned View is always the layout's
    // own root, which bind then expects to be a LinearLayout.
    View root = inflater.inflate(R.layout.layout_form_user, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent because addView is called on it directly.
      // Attachment happens before bind, so a failing bind leaves the view in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFormUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup either continues or breaks out of this block; breaking skips the return, and id
    // then holds the ID that was missing.
    missingId: {
      // The order decides which ID is reported when several are absent: with btnBack present but
      // etLogin and rbUser missing, the message names etLogin.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSaveUser;
      Button btnSaveUser = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveUser == null) {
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

      id = R.id.lyProgress;
      LinearLayout lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }

      id = R.id.rbAdmin;
      // Assigning the generic result to AppCompatRadioButton casts it, so a view found under
      // rbAdmin with another type throws ClassCastException rather than counting as missing.
      AppCompatRadioButton rbAdmin = ViewBindings.findChildViewById(rootView, id);
      if (rbAdmin == null) {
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

      // A root that is not a LinearLayout fails this cast even though all fifteen children were
      // found.
      return new LayoutFormUserBinding((LinearLayout) rootView, btnBack, btnSaveUser, etAddress,
          etLogin, etMail, etPassword, etPhone, etRealName, lblModeDescr, lblProgress, lyForm,
          lyProgress, rbAdmin, rbReseller, rbUser);
    }
    // Builds the message from the ID's resource name, so a missing lblProgress yields text ending
    // in :id/lblProgress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
