/*
 * Binds fragment_login, whose root is a FrameLayout holding login and password fields, two
 * buttons, a form container, a loading container with a progress bar, a logo and a version label.
 * inflate produces the view tree and hands it to bind. bind finds all nine children by id and
 * builds the binding only when every one exists.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnModeWeb;

  @NonNull
  public final EditText etLogin;

  @NonNull
  public final EditText etPassword;

  /**
   * The containers are bound like any other child. The lookup in bind searches every level below
   * the root, so nested views are found as well.
   */
  @NonNull
  public final LinearLayout formContainer;

  @NonNull
  public final LinearLayout loadingContainer;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView textVersion;

  private FragmentLoginBinding(@NonNull FrameLayout rootView, @NonNull Button btnLogin,
      @NonNull Button btnModeWeb, @NonNull EditText etLogin, @NonNull EditText etPassword,
      @NonNull LinearLayout formContainer, @NonNull LinearLayout loadingContainer,
      @NonNull ProgressBar loginProgress, @NonNull ImageView logo, @NonNull TextView textVersion) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnModeWeb = btnModeWeb;
    this.etLogin = etLogin;
    this.etPassword = etPassword;
    this.formContainer = formContainer;
    this.loadingContainer = loadingContainer;
    this.loginProgress = loginProgress;
    this.logo = logo;
    this.textVersion = textVersion;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent passed here supplies layout params only. The view joins parent in the next step
    // when attachToParent is true, and a null parent there throws.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    int id;
    // Nine lookups run in turn, and the first null one breaks out with id set to it. For example,
    // if the login progress bar is missing, id is R.id.login_progress and the message names it,
    // whatever the later views hold.
    missingId: {
      id = R.id.btnLogin;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btnModeWeb;
      Button btnModeWeb = ViewBindings.findChildViewById(rootView, id);
      if (btnModeWeb == null) {
        break missingId;
      }

      id = R.id.etLogin;
      EditText etLogin = ViewBindings.findChildViewById(rootView, id);
      if (etLogin == null) {
        break missingId;
      }

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.formContainer;
      LinearLayout formContainer = ViewBindings.findChildViewById(rootView, id);
      if (formContainer == null) {
        break missingId;
      }

      id = R.id.loadingContainer;
      LinearLayout loadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (loadingContainer == null) {
        break missingId;
      }

      id = R.id.login_progress;
      ProgressBar loginProgress = ViewBindings.findChildViewById(rootView, id);
      if (loginProgress == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.textVersion;
      TextView textVersion = ViewBindings.findChildViewById(rootView, id);
      if (textVersion == null) {
        break missingId;
      }

      // The root cast is to FrameLayout; a layout whose root is another type throws
      // ClassCastException here.
      return new FragmentLoginBinding((FrameLayout) rootView, btnLogin, btnModeWeb, etLogin,
          etPassword, formContainer, loadingContainer, loginProgress, logo, textVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
