/*
 * Gives typed access to the views of the fragment_map_vehicle layout. Either inflate overload
 * creates the tree, and bind resolves each required child ID beneath the supplied root in a fixed
 * order before the private constructor stores them. The bottom_sheet child becomes a nested
 * SheetGpsMapBinding. The first ID not found stops the process with an exception, so a returned
 * binding holds a non-null reference in every field.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentMapVehicleBinding implements ViewBinding {
  /**
   * Root of the tree, exposed by getRoot. bind casts to CoordinatorLayout only at its final
   * return, after every lookup has succeeded.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final SheetGpsMapBinding bottomSheet;

  /**
   * Declared as AppCompatImageButton, so the view carrying this ID must be that class or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatImageButton btnLabel;

  @NonNull
  public final ImageButton btnLayers;

  @NonNull
  public final AppCompatImageButton btnSetting;

  @NonNull
  public final ImageButton btnStreetView;

  @NonNull
  public final AppCompatImageView btnTogglePoi;

  @NonNull
  public final AppCompatImageView btnZoomIn;

  @NonNull
  public final AppCompatImageView btnZoomOut;

  private FragmentMapVehicleBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SheetGpsMapBinding bottomSheet, @NonNull AppCompatImageButton btnLabel,
      @NonNull ImageButton btnLayers, @NonNull AppCompatImageButton btnSetting,
      @NonNull ImageButton btnStreetView, @NonNull AppCompatImageView btnTogglePoi,
      @NonNull AppCompatImageView btnZoomIn, @NonNull AppCompatImageView btnZoomOut) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnLabel = btnLabel;
    this.btnLayers = btnLayers;
    this.btnSetting = btnSetting;
    this.btnStreetView = btnStreetView;
    this.btnTogglePoi = btnTogglePoi;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent, so the inflater has no parent to build the root's layout
    // parameters from, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is the layout root. If attachToParent
    // is true, parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_map_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapVehicleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    // Each lookup sets id before searching, so a break carries the failing ID out of this labeled
    // block to the message below.
    missingId: {
      id = R.id.bottom_sheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // The found view is wrapped at once, and only the resulting binding is kept in the
      // bottomSheet field.
      SheetGpsMapBinding bottomSheet1 = SheetGpsMapBinding.bind(bottomSheet);

      id = R.id.btnLabel;
      // The generic lookup result is assigned to AppCompatImageButton without a check, so a plain
      // ImageButton under this ID throws ClassCastException here.
      AppCompatImageButton btnLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel == null) {
        break missingId;
      }

      id = R.id.btnLayers;
      ImageButton btnLayers = ViewBindings.findChildViewById(rootView, id);
      if (btnLayers == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      AppCompatImageButton btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.btnStreetView;
      ImageButton btnStreetView = ViewBindings.findChildViewById(rootView, id);
      if (btnStreetView == null) {
        break missingId;
      }

      id = R.id.btnTogglePoi;
      AppCompatImageView btnTogglePoi = ViewBindings.findChildViewById(rootView, id);
      if (btnTogglePoi == null) {
        break missingId;
      }

      id = R.id.btnZoomIn;
      AppCompatImageView btnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btnZoomOut;
      AppCompatImageView btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups pass. A root that is not a CoordinatorLayout
      // therefore reaches this line and fails here, not with the missing-view message.
      return new FragmentMapVehicleBinding((CoordinatorLayout) rootView, bottomSheet1, btnLabel,
          btnLayers, btnSetting, btnStreetView, btnTogglePoi, btnZoomIn, btnZoomOut);
    }
    // The first missing ID, in lookup order, is converted to its resource name, such as
    // package:id/btnLayers when btnLayers is the first one not found, and appended to the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
