/*
 * Binds dialog_update_password. Its LinearLayout root holds btnCancel and btnSave, the EditText
 * fields etPassword and etPassword2, and two LinearLayout sections, lyForm and lyProgress. The
 * inflate overloads create the view tree and pass it to bind, which looks up all six children in a
 * fixed order and throws on the first one missing. The fields are only references into that one
 * tree. Toggling lyForm and lyProgress and reading the two password fields are left to the caller.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class DialogUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPassword2;

  @NonNull
  public final LinearLayout lyForm;

  @NonNull
  public final LinearLayout lyProgress;

  private DialogUpdatePasswordBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull EditText etPassword, @NonNull EditText etPassword2,
      @NonNull LinearLayout lyForm, @NonNull LinearLayout lyProgress) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.etPassword = etPassword;
    this.etPassword2 = etPassword2;
    this.lyForm = lyForm;
    this.lyProgress = lyProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching later keeps the parent's layout parameters without making
    // inflate return the parent.
    View root = inflater.inflate(R.layout.dialog_update_password, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdatePasswordBinding bind(@NonNull View rootView) {
    int id;
    // The order is btnCancel, btnSave, etPassword, etPassword2, lyForm, lyProgress. At the break,
    // id holds the first of these that is absent; for example, it is R.id.lyForm if only the two
    // sections are missing.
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

      id = R.id.etPassword;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.etPassword2;
      EditText etPassword2 = ViewBindings.findChildViewById(rootView, id);
      if (etPassword2 == null) {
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

      // The root cast follows the same rule as each child assignment above: a view of the wrong
      // type throws ClassCastException, not the missing-ID error.
      return new DialogUpdatePasswordBinding((LinearLayout) rootView, btnCancel, btnSave,
          etPassword, etPassword2, lyForm, lyProgress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This point is reached only by a break, so id always holds an ID that was actually looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
