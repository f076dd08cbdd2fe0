/*
 * Binds the item_object_type layout, whose only required child is tvDescr, to a typed field,
 * either after inflate or from a root passed to bind.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ItemObjectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDescr;

  private ItemObjectTypeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDescr) {
    this.rootView = rootView;
    this.tvDescr = tvDescr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemObjectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemObjectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the layout root; attaching, if asked for, happens
    // next and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_object_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemObjectTypeBinding bind(@NonNull View rootView) {
    // With a single view to find there is no labeled block; one check throws directly.
    int id = R.id.tvDescr;
    TextView tvDescr = ViewBindings.findChildViewById(rootView, id);
    if (tvDescr == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast fails with ClassCastException if the root is not a LinearLayout.
    return new ItemObjectTypeBinding((LinearLayout) rootView, tvDescr);
  }
}
