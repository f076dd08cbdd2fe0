/*
 * Wraps the fragment_jadwal_service layout and exposes only its FrameLayout root. inflate inflates
 * the layout, optionally adds it to parent, and passes it to bind, which checks the view for null
 * and casts it.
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

public final class FragmentJadwalServiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentJadwalServiceBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJadwalServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJadwalServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_jadwal_service, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJadwalServiceBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so this check raises an exception with a clear
    // message; a non-FrameLayout root fails the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentJadwalServiceBinding((FrameLayout) rootView);
  }
}
