/*
 * Binds fragment_dialog_remainder_invoice, a LinearLayout listing one invoice's number, period,
 * due date, status and total, with confirm and delete buttons. Callers get a binding either from
 * inflate, which inflates the layout and then calls bind, or straight from bind on an existing
 * root. bind stops at the first absent view and throws, so a partly filled binding is never built.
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

public final class FragmentDialogRemainderInvoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final Button btnDelete;

  /**
   * Field names come from the underscored ids, such as due_date and inv_number, as matched in
   * bind.
   */
  @NonNull
  public final TextView dueDate;

  @NonNull
  public final TextView invNumber;

  @NonNull
  public final TextView periode;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView total;

  private FragmentDialogRemainderInvoiceBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnConfirm, @NonNull Button btnDelete, @NonNull TextView dueDate,
      @NonNull TextView invNumber, @NonNull TextView periode, @NonNull TextView status,
      @NonNull TextView total) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnDelete = btnDelete;
    this.dueDate = dueDate;
    this.invNumber = invNumber;
    this.periode = periode;
    this.status = status;
    this.total = total;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogRemainderInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogRemainderInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, then added to parent only when asked. parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_dialog_remainder_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogRemainderInvoiceBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names the view that was missing.
    // With due_date absent, the thrown message carries due_date's resource name even though both
    // buttons were found.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.due_date;
      TextView dueDate = ViewBindings.findChildViewById(rootView, id);
      if (dueDate == null) {
        break missingId;
      }

      id = R.id.inv_number;
      TextView invNumber = ViewBindings.findChildViewById(rootView, id);
      if (invNumber == null) {
        break missingId;
      }

      id = R.id.periode;
      TextView periode = ViewBindings.findChildViewById(rootView, id);
      if (periode == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      return new FragmentDialogRemainderInvoiceBinding((LinearLayout) rootView, btnConfirm,
          btnDelete, dueDate, invNumber, periode, status, total);
    }
    // Callers see a NullPointerException for a missing view, and the resource name makes the id
    // readable instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
