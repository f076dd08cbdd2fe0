/*
 * Binds the fragment_get_location layout: inflate builds the view tree and passes its root to
 * bind. bind finds the bottom_sheet child and wraps it in a SheetSelectLocationBinding, then finds
 * the map container and builds the binding around a CoordinatorLayout root. If either child is
 * missing, a NullPointerException naming its resource ID is thrown.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentGetLocationBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Nested binding built from the child with ID bottom_sheet, so the sheet's own views are reached
   * through its fields.
   */
  @NonNull
  public final SheetSelectLocationBinding bottomSheet;

  @NonNull
  public final FragmentContainerView map;

  private FragmentGetLocationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull SheetSelectLocationBinding bottomSheet, @NonNull FragmentContainerView map) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.map = map;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGetLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGetLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, if requested, is done by addView, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_get_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGetLocationBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bottom_sheet;
      View bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }
      // Built before the map lookup, so this binding is created even when map then turns out to be
      // missing and bind throws.
      SheetSelectLocationBinding bottomSheet_ = SheetSelectLocationBinding.bind(bottomSheet);

      id = R.id.map;
      FragmentContainerView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      return new FragmentGetLocationBinding((CoordinatorLayout) rootView, bottomSheet_, map);
    }
    // id holds R.id.bottom_sheet or R.id.map, whichever lookup broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
