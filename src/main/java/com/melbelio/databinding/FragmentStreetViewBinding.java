/*
 * Binds the fragment_street_view layout, whose top view is a LinearLayoutCompat holding two
 * FragmentContainerView children. bind looks up both containers by id. It throws on the first one
 * that is absent, naming that id, and otherwise wraps the root and both views in a new instance.
 * The inflate methods differ only in how the root is placed before bind runs.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentStreetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final FragmentContainerView googlemap;

  @NonNull
  public final FragmentContainerView streetviewpanorama;

  private FragmentStreetViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull FragmentContainerView googlemap,
      @NonNull FragmentContainerView streetviewpanorama) {
    this.rootView = rootView;
    this.googlemap = googlemap;
    this.streetviewpanorama = streetviewpanorama;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStreetViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStreetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the parent shape the root's layout parameters without the inflater
    // returning the parent. Attaching then happens only through addView below.
    View root = inflater.inflate(R.layout.fragment_street_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStreetViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // googlemap is checked first, so when both containers are missing the error names googlemap.
      id = R.id.googlemap;
      FragmentContainerView googlemap = ViewBindings.findChildViewById(rootView, id);
      if (googlemap == null) {
        break missingId;
      }

      id = R.id.streetviewpanorama;
      FragmentContainerView streetviewpanorama = ViewBindings.findChildViewById(rootView, id);
      if (streetviewpanorama == null) {
        break missingId;
      }

      return new FragmentStreetViewBinding((LinearLayoutCompat) rootView, googlemap,
          streetviewpanorama);
    }
    // id still holds the last id looked up, and getResourceName turns it into a readable name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
