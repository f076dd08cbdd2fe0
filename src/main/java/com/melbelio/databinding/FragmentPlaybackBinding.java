/*
 * Gives typed access to the fragment_playback layout. inflate builds the tree and bind collects
 * the map buttons and a nested BottomsheetPlaybackBinding for the layoutBottomSheet child. Unlike
 * the other fields, bottomSheet is not looked up by ID: it is the root view itself, cast to
 * CoordinatorLayout. The first required ID that is not found makes bind throw, so a returned
 * binding has every field set.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentPlaybackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * The same object as rootView, so getRoot and this field return one and the same
   * CoordinatorLayout.
   */
  @NonNull
  public final CoordinatorLayout bottomSheet;

  @NonNull
  public final ImageButton btnLayers;

  @NonNull
  public final ImageButton btnStreetView;

  @NonNull
  public final ImageButton btnZoomIn;

  @NonNull
  public final ImageButton btnZoomOut;

  /**
   * Nested binding built by passing the layoutBottomSheet child view to
   * BottomsheetPlaybackBinding.bind, stored instead of the raw view.
   */
  @NonNull
  public final BottomsheetPlaybackBinding layoutBottomSheet;

  private FragmentPlaybackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull CoordinatorLayout bottomSheet, @NonNull ImageButton btnLayers,
      @NonNull ImageButton btnStreetView, @NonNull ImageButton btnZoomIn,
      @NonNull ImageButton btnZoomOut, @NonNull BottomsheetPlaybackBinding layoutBottomSheet) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.btnLayers = btnLayers;
    this.btnStreetView = btnStreetView;
    this.btnZoomIn = btnZoomIn;
    this.btnZoomOut = btnZoomOut;
    this.layoutBottomSheet = layoutBottomSheet;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPlaybackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the layout root comes back for bind. attachToParent set to
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_playback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlaybackBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    missingId: {
      // The root is cast before any lookup, so a non-CoordinatorLayout root fails here with
      // ClassCastException. This step can never take the missing-ID path.
      CoordinatorLayout bottomSheet = (CoordinatorLayout) rootView;

      id = R.id.btnLayers;
      // The lookup result is assigned as ImageButton without a check, so a view of an unrelated
      // class under this ID throws ClassCastException.
      ImageButton btnLayers = ViewBindings.findChildViewById(rootView, id);
      if (btnLayers == null) {
        break missingId;
      }

      id = R.id.btnStreetView;
      ImageButton btnStreetView = ViewBindings.findChildViewById(rootView, id);
      if (btnStreetView == null) {
        break missingId;
      }

      id = R.id.btnZoomIn;
      ImageButton btnZoomIn = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomIn == null) {
        break missingId;
      }

      id = R.id.btnZoomOut;
      ImageButton btnZoomOut = ViewBindings.findChildViewById(rootView, id);
      if (btnZoomOut == null) {
        break missingId;
      }

      id = R.id.layoutBottomSheet;
      // Looked up as a plain View, because only the nested binding is kept in the field.
      View layoutBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomSheet == null) {
        break missingId;
      }
      BottomsheetPlaybackBinding layoutBottomSheet1 = BottomsheetPlaybackBinding.bind(layoutBottomSheet);

      // The second cast of the same root cannot fail here, since it already succeeded when
      // bottomSheet was assigned.
      return new FragmentPlaybackBinding((CoordinatorLayout) rootView, bottomSheet, btnLayers,
          btnStreetView, btnZoomIn, btnZoomOut, layoutBottomSheet1);
    }
    // Lookups run btnLayers, btnStreetView, btnZoomIn, btnZoomOut, then layoutBottomSheet. For
    // example, if btnZoomIn and layoutBottomSheet are both missing, the message names btnZoomIn,
    // in the form package:id/btnZoomIn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
