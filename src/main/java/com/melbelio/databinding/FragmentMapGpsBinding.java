/*
 * Gives typed access to the views of the fragment_map_gps layout. inflate builds the view tree and
 * hands its root to bind. bind looks up each required child by ID and passes them all to the
 * private constructor, after which callers reach the views through the public final fields and
 * getRoot. The bottom_sheet child is wrapped in its own SheetGpsMapBinding rather than kept as a
 * raw view. An instance exists only if every ID was found, so no field of a built binding is null.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentMapGpsBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the supplied view to
   * CoordinatorLayout, so any other root type fails with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding built in bind by passing the bottom_sheet child view to
   * SheetGpsMapBinding.bind.
   */
  @NonNull
  public final SheetGpsMapBinding bottomSheet;

  @NonNull
  public final ImageButton btnLabel;

  @NonNull
  public final ImageButton btnLayers;

  @NonNull
  public final ImageButton btnSetting;

  @NonNull
  public final ImageButton btnStreetView;

  @NonNull
  public final AppCompatImageView btnTogglePoi;

  @NonNull
  public final AppCompatImageView btnZoomIn;

  @NonNull
  public final AppCompatImageView btnZoomOut;

  @NonNull
  public final CheckBox checkBoxCenter;

  /**
   * Private, so instances come only from bind, which has already rejected a null for every
   * argument.
   */
  private FragmentMapGpsBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SheetGpsMapBinding bottomSheet, @NonNull ImageButton btnLabel,
      @NonNull ImageButton btnLayers, @NonNull ImageButton btnSetting,
      @NonNull ImageButton btnStreetView, @NonNull AppCompatImageView btnTogglePoi,
      @NonNull AppCompatImageView btnZoomIn, @NonNull AppCompatImageView btnZoomOut,
      @NonNull CheckBox checkBoxCenter) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnLabel = btnLabel;
    this.btnLayers = btnLayers;
    this.btnSetting = btnSetting;
    this.btnStreetView = btnStreetView;
    this.btnTogglePoi = btnTogglePoi;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.checkBoxCenter = checkBoxCenter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout parameters during inflation. attachToParent set to true needs a
   * non-null parent, because the view is then added through parent.addView.
   */
  @NonNull
  public static FragmentMapGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than parent, and
    // bind needs that root. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_map_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapGpsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    // Any break leaves this block, skips the return and falls to the error path, with id still
    // holding the ID being checked when the lookup failed.
    missingId: {
      id = R.id.bottom_sheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // Only the found bottom_sheet view goes to the nested binding, and the field stores that
      // binding instead of the view.
      SheetGpsMapBinding bottomSheet1 = SheetGpsMapBinding.bind(bottomSheet);

      id = R.id.btnLabel;
      // The lookup result is assigned to the declared type without a check, so a view of an
      // unrelated class under this ID fails with ClassCastException rather than the missing-view
      // error.
      ImageButton btnLabel = ViewBindings.findChildViewById(rootView, id);
      if (btnLabel == null) {
        break missingId;
      }

      id = R.id.btnLayers;
      ImageButton btnLayers = ViewBindings.findChildViewById(rootView, id);
      if (btnLayers == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      ImageButton btnSetting = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.checkBoxCenter;
      CheckBox checkBoxCenter = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxCenter == null) {
        break missingId;
      }

      return new FragmentMapGpsBinding((CoordinatorLayout) rootView, bottomSheet1, btnLabel,
          btnLayers, btnSetting, btnStreetView, btnTogglePoi, btnZoomIn, btnZoomOut,
          checkBoxCenter);
    }
    // getResourceName turns the numeric ID into a readable name. For example, if btnZoomIn and
    // btnZoomOut are both absent, only btnZoomIn is named, in the form package:id/btnZoomIn,
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
