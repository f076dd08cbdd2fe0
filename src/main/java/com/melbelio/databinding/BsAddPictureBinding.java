/*
 * Binds the bs_add_picture layout, rooted in a CoordinatorLayout, to three typed children: a text
 * view, an editable text field and an image view. inflate builds the tree and hands it to bind,
 * which checks btnAdd, descr and vehiclePicture in that order and returns a binding only if all
 * three are present. The first absent id ends the checks and is reported by resource name in a
 * NullPointerException.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class BsAddPictureBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppCompatTextView btnAdd;

  @NonNull
  public final AppCompatEditText descr;

  @NonNull
  public final AppCompatImageView vehiclePicture;

  private BsAddPictureBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppCompatTextView btnAdd, @NonNull AppCompatEditText descr,
      @NonNull AppCompatImageView vehiclePicture) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.descr = descr;
    this.vehiclePicture = vehiclePicture;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BsAddPictureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BsAddPictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; adding to the parent is done
    // by hand, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.bs_add_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BsAddPictureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error can name the missing view.
    int id;
    // A failed check breaks out with id naming that view. For example, if only descr is missing,
    // btnAdd passes, id is set to R.id.descr, and the throw below names descr.
    missingId: {
      id = R.id.btnAdd;
      AppCompatTextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.descr;
      AppCompatEditText descr = ViewBindings.findChildViewById(rootView, id);
      if (descr == null) {
        break missingId;
      }

      id = R.id.vehiclePicture;
      AppCompatImageView vehiclePicture = ViewBindings.findChildViewById(rootView, id);
      if (vehiclePicture == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups, so a root other than a CoordinatorLayout
      // shows up as a ClassCastException only once all three views were found.
      return new BsAddPictureBinding((CoordinatorLayout) rootView, btnAdd, descr,
          vehiclePicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
