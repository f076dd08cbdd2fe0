/*
 * Gives typed access to the fragment_pict_rent layout, a FrameLayout root holding a ZoomageView
 * and a ViewFlipper. inflate creates the tree and bind looks up both children by ID before the
 * private constructor stores them. If either ID is absent, bind throws, so a returned binding
 * holds both views.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;
import com.jsibbold.zoomage.ZoomageView;

public final class FragmentPictRentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed as ZoomageView, so the view under picCar must be of that class or a subclass for bind to
   * succeed.
   */
  @NonNull
  public final ZoomageView picCar;

  @NonNull
  public final ViewFlipper viewFlipper;

  private FragmentPictRentBinding(@NonNull FrameLayout rootView, @NonNull ZoomageView picCar,
      @NonNull ViewFlipper viewFlipper) {
    this.rootView = rootView;
    this.picCar = picCar;
    this.viewFlipper = viewFlipper;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPictRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPictRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the frame root itself is returned to bind. An attachToParent of
    // true needs a non-null parent for the addView call.
    View root = inflater.inflate(R.layout.fragment_pict_rent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPictRentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out and its ID is reported.
    int id;
    // Each break here skips the return, leaving id set to the ID whose lookup came back null.
    missingId: {
      id = R.id.picCar;
      ZoomageView picCar = ViewBindings.findChildViewById(rootView, id);
      if (picCar == null) {
        break missingId;
      }

      id = R.id.viewFlipper;
      ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
      if (viewFlipper == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after both lookups pass, so a root of another type
      // fails here with ClassCastException.
      return new FragmentPictRentBinding((FrameLayout) rootView, picCar, viewFlipper);
    }
    // For example, a missing viewFlipper yields a message ending in a name of the form
    // package:id/viewFlipper.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
