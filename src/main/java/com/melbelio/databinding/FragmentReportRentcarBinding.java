/*
 * Gives typed access to the nine views of the fragment_report_rentcar layout, including two
 * TextInputEditText date fields, a ProgressBar and two LinearLayoutCompat containers, under a
 * ConstraintLayout root. inflate builds the layout and delegates to bind. bind resolves every ID
 * before calling the private constructor, so either each field is non-null or no instance is
 * returned.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;
import com.google.android.material.textfield.TextInputEditText;

public final class FragmentReportRentcarBinding implements ViewBinding {
  /**
   * Private, and reachable only through getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDownload;

  @NonNull
  public final AppCompatImageView btnFromDate;

  @NonNull
  public final AppCompatImageView btnToDate;

  @NonNull
  public final AppCompatTextView descr;

  @NonNull
  public final TextInputEditText fromDate;

  @NonNull
  public final ProgressBar indeterminateBar;

  @NonNull
  public final LinearLayoutCompat lyForm;

  @NonNull
  public final LinearLayoutCompat lyProgress;

  @NonNull
  public final TextInputEditText toDate;

  /**
   * Invoked only from bind once every view is found. fromDate and toDate, btnFromDate and
   * btnToDate, and lyForm and lyProgress are same-typed neighbours, so a reordering here that the
   * call in bind does not mirror would compile and swap them.
   */
  private FragmentReportRentcarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDownload, @NonNull AppCompatImageView btnFromDate,
      @NonNull AppCompatImageView btnToDate, @NonNull AppCompatTextView descr,
      @NonNull TextInputEditText fromDate, @NonNull ProgressBar indeterminateBar,
      @NonNull LinearLayoutCompat lyForm, @NonNull LinearLayoutCompat lyProgress,
      @NonNull TextInputEditText toDate) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnFromDate = btnFromDate;
    this.btnToDate = btnToDate;
    this.descr = descr;
    this.fromDate = fromDate;
    this.indeterminateBar = indeterminateBar;
    this.lyForm = lyForm;
    this.lyProgress = lyProgress;
    this.toDate = toDate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportRentcarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull
  public static FragmentReportRentcarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which bind expects.
    // parent only supplies layout parameters at this point.
    View root = inflater.inflate(R.layout.fragment_report_rentcar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportRentcarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Assigning id before each lookup leaves the failing ID in place on break. If btnDownload is
      // found but btnFromDate is missing, id is R.id.btnFromDate when the exception message is
      // built.
      id = R.id.btnDownload;
      AppCompatButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnFromDate;
      AppCompatImageView btnFromDate = ViewBindings.findChildViewById(rootView, id);
      if (btnFromDate == null) {
        break missingId;
      }

      id = R.id.btnToDate;
      AppCompatImageView btnToDate = ViewBindings.findChildViewById(rootView, id);
      if (btnToDate == null) {
        break missingId;
      }

      id = R.id.descr;
      AppCompatTextView descr = ViewBindings.findChildViewById(rootView, id);
      if (descr == null) {
        break missingId;
      }

      id = R.id.fromDate;
      TextInputEditText fromDate = ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.indeterminateBar;
      ProgressBar indeterminateBar = ViewBindings.findChildViewById(rootView, id);
      if (indeterminateBar == null) {
        break missingId;
      }

      id = R.id.lyForm;
      LinearLayoutCompat lyForm = ViewBindings.findChildViewById(rootView, id);
      if (lyForm == null) {
        break missingId;
      }

      id = R.id.lyProgress;
      LinearLayoutCompat lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }

      id = R.id.toDate;
      TextInputEditText toDate = ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      // Reached only after all nine views are found. The cast throws ClassCastException if the
      // given root is not a ConstraintLayout.
      return new FragmentReportRentcarBinding((ConstraintLayout) rootView, btnDownload, btnFromDate,
          btnToDate, descr, fromDate, indeterminateBar, lyForm, lyProgress, toDate);
    }
    // Converts the failing ID to its resource name so the NullPointerException message names the
    // view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
