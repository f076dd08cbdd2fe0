/*
 * Wraps the dialog_input_sos layout, exposing its LinearLayout root, the btnSave button and three
 * EditText fields, etSOS1, etSOS2 and etSOS3. The inflate overloads inflate the layout and pass
 * the root to bind. bind looks up all four children before building the object, so a binding is
 * only returned when every one was found. The fields are final and are set once in the private
 * constructor.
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

public final class DialogInputSosBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etSOS1;

  @NonNull
  public final EditText etSOS2;

  @NonNull
  public final EditText etSOS3;

  private DialogInputSosBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etSOS1, @NonNull EditText etSOS2, @NonNull EditText etSOS3) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etSOS1 = etSOS1;
    this.etSOS2 = etSOS2;
    this.etSOS3 = etSOS3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputSosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputSosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout parameters can be generated; whether the view is attached is
    // decided by the check below.
    View root = inflater.inflate(R.layout.dialog_input_sos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputSosBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnSave, etSOS1, etSOS2, etSOS3 and stop at the first miss. If
    // etSOS1 and etSOS3 were both absent, id would hold R.id.etSOS1, and only that name would
    // appear in the exception.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.etSOS1;
      EditText etSOS1 = ViewBindings.findChildViewById(rootView, id);
      if (etSOS1 == null) {
        break missingId;
      }

      id = R.id.etSOS2;
      EditText etSOS2 = ViewBindings.findChildViewById(rootView, id);
      if (etSOS2 == null) {
        break missingId;
      }

      id = R.id.etSOS3;
      EditText etSOS3 = ViewBindings.findChildViewById(rootView, id);
      if (etSOS3 == null) {
        break missingId;
      }

      return new DialogInputSosBinding((LinearLayout) rootView, btnSave, etSOS1, etSOS2, etSOS3);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
