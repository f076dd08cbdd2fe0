/*
 * Binds the fragment_list_picture_car layout and exposes only its FrameLayout root; it has no
 * child view fields, so bind does no lookups. Both inflate overloads end in bind, which rejects a
 * null view and casts the root.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melbelio.R;

public final class FragmentListPictureCarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentListPictureCarBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListPictureCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListPictureCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent, when given, only supplies layout params, and the addView below is the only place the
    // root is attached.
    View root = inflater.inflate(R.layout.fragment_list_picture_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListPictureCarBinding bind(@NonNull View rootView) {
    // @NonNull is only an annotation, so a null view is caught here; a view that is not a
    // FrameLayout passes this check and fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentListPictureCarBinding((FrameLayout) rootView);
  }
}
