/*
 * Binds fragment_dialog_remainder, a LinearLayout showing one service reminder in five TextViews,
 * with close and delete buttons. inflate builds the view tree, and bind resolves all seven
 * children in one pass, failing fast on the first absent id. Because the constructor is reached
 * only after every lookup succeeds, a created binding has every field set.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentDialogRemainderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnClose;

  @NonNull
  public final Button btnDelete;

  /**
   * Field names are camel-cased from the underscored layout ids; for example, date_service becomes
   * dateService in bind.
   */
  @NonNull
  public final TextView dateService;

  @NonNull
  public final TextView descr;

  @NonNull
  public final TextView nopol;

  @NonNull
  public final TextView odoService;

  @NonNull
  public final TextView serviceName;

  private FragmentDialogRemainderBinding(@NonNull LinearLayout rootView, @NonNull Button btnClose,
      @NonNull Button btnDelete, @NonNull TextView dateService, @NonNull TextView descr,
      @NonNull TextView nopol, @NonNull TextView odoService, @NonNull TextView serviceName) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnDelete = btnDelete;
    this.dateService = dateService;
    this.descr = descr;
    this.nopol = nopol;
    this.odoService = odoService;
    this.serviceName = serviceName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRemainderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRemainderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attachment is applied afterwards, and passing
    // parent only supplies layout params. With attachToParent true, a null parent throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_dialog_remainder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRemainderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that returns null breaks out of this labelled block with id still set to that
    // lookup's id. Reaching the end of the block means every view was found, and a binding is
    // returned instead.
    missingId: {
      id = R.id.btnClose;
      Button btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.date_service;
      TextView dateService = ViewBindings.findChildViewById(rootView, id);
      if (dateService == null) {
        break missingId;
      }

      id = R.id.descr;
      TextView descr = ViewBindings.findChildViewById(rootView, id);
      if (descr == null) {
        break missingId;
      }

      id = R.id.nopol;
      TextView nopol = ViewBindings.findChildViewById(rootView, id);
      if (nopol == null) {
        break missingId;
      }

      id = R.id.odo_service;
      TextView odoService = ViewBindings.findChildViewById(rootView, id);
      if (odoService == null) {
        break missingId;
      }

      id = R.id.service_name;
      TextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      // All seven lookups succeeded here; a root that is not a LinearLayout throws
      // ClassCastException.
      return new FragmentDialogRemainderBinding((LinearLayout) rootView, btnClose, btnDelete,
          dateService, descr, nopol, odoService, serviceName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
