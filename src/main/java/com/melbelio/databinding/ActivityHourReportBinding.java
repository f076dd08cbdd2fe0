/*
 * Holds typed references to the activity_hour_report layout: six Buttons, a nested LinearLayout
 * lyOnOff and a RecyclerView under a LinearLayout root. Callers go through inflate or bind, and
 * bind resolves every child by id before the constructor runs, so all eight public fields are
 * non-null once an instance exists. Because the fields are final and the constructor is private,
 * the holder is fixed to one view tree for its whole life; binding another tree means calling bind
 * again.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ActivityHourReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownload;

  @NonNull
  public final Button btnFrom;

  @NonNull
  public final Button btnOff;

  @NonNull
  public final Button btnOn;

  @NonNull
  public final Button btnTo;

  @NonNull
  public final Button btnUnit;

  /**
   * Unlike its siblings, this is a container rather than a Button, so the lookup in bind expects a
   * LinearLayout under that id.
   */
  @NonNull
  public final LinearLayout lyOnOff;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityHourReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownload,
      @NonNull Button btnFrom, @NonNull Button btnOff, @NonNull Button btnOn, @NonNull Button btnTo,
      @NonNull Button btnUnit, @NonNull LinearLayout lyOnOff, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnFrom = btnFrom;
    this.btnOff = btnOff;
    this.btnOn = btnOn;
    this.btnTo = btnTo;
    this.btnUnit = btnUnit;
    this.lyOnOff = lyOnOff;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHourReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller is responsible for placing
    // getRoot() into its container, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHourReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; when attachToParent is true, addView
    // attaches the root instead, and a null parent then fails with NullPointerException.
    View root = inflater.inflate(R.layout.activity_hour_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHourReportBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order btnDownload, btnFrom, btnOff, btnOn, btnTo, btnUnit, lyOnOff,
    // recyclerView; if two are missing, for example btnOn and recyclerView, id is left at btnOn
    // because the first failure breaks out.
    missingId: {
      id = R.id.btnDownload;
      Button btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnFrom;
      Button btnFrom = ViewBindings.findChildViewById(rootView, id);
      if (btnFrom == null) {
        break missingId;
      }

      id = R.id.btnOff;
      Button btnOff = ViewBindings.findChildViewById(rootView, id);
      if (btnOff == null) {
        break missingId;
      }

      id = R.id.btnOn;
      Button btnOn = ViewBindings.findChildViewById(rootView, id);
      if (btnOn == null) {
        break missingId;
      }

      id = R.id.btnTo;
      Button btnTo = ViewBindings.findChildViewById(rootView, id);
      if (btnTo == null) {
        break missingId;
      }

      id = R.id.btnUnit;
      Button btnUnit = ViewBindings.findChildViewById(rootView, id);
      if (btnUnit == null) {
        break missingId;
      }

      id = R.id.lyOnOff;
      LinearLayout lyOnOff = ViewBindings.findChildViewById(rootView, id);
      if (lyOnOff == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast needs the layout root to be a
      // LinearLayout.
      return new ActivityHourReportBinding((LinearLayout) rootView, btnDownload, btnFrom, btnOff,
          btnOn, btnTo, btnUnit, lyOnOff, recyclerView);
    }
    // The message carries the resource name of the first missing id rather than the bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
