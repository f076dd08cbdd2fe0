/*
 * Binds the item_menu_divider layout, which needs only one child text view under a LinearLayout
 * root. With a single required view, bind checks it inline instead of using a labeled block, but
 * it fails the same way, with a NullPointerException naming the id.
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

public final class ItemMenuDividerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemMenuDividerName;

  private ItemMenuDividerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemMenuDividerName) {
    this.rootView = rootView;
    this.itemMenuDividerName = itemMenuDividerName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuDividerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuDividerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_divider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuDividerBinding bind(@NonNull View rootView) {
    // findChildViewById returns null when the id is absent beneath rootView; getResourceName then
    // gives a package:id/item_menu_divider_name style name for the error.
    int id = R.id.item_menu_divider_name;
    TextView itemMenuDividerName = ViewBindings.findChildViewById(rootView, id);
    if (itemMenuDividerName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's root is a LinearLayout; any other root type throws
    // ClassCastException here.
    return new ItemMenuDividerBinding((LinearLayout) rootView, itemMenuDividerName);
  }
}
