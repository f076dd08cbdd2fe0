/*
 * Binds the item_menu_plain layout, a MaterialRippleLayout root with a group image and a group
 * name text view. bind checks the two children by id and then uses the root itself as lytParent,
 * so only the image and name lookups can fail.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.melbelio.R;

public final class ItemMenuPlainBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView itemMenuGroupImage;

  @NonNull
  public final TextView itemMenuGroupName;

  @NonNull
  public final MaterialRippleLayout lytParent;

  private ItemMenuPlainBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView itemMenuGroupImage, @NonNull TextView itemMenuGroupName,
      @NonNull MaterialRippleLayout lytParent) {
    this.rootView = rootView;
    this.itemMenuGroupImage = itemMenuGroupImage;
    this.itemMenuGroupName = itemMenuGroupName;
    this.lytParent = lytParent;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuPlainBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attachment, so the item's root
    // layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuPlainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_menu_plain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuPlainBinding bind(@NonNull View rootView) {
    int id;
    // If item_menu_group_image is absent, id still holds that value at the break and
    // item_menu_group_name is never looked up.
    missingId: {
      id = R.id.item_menu_group_image;
      ImageView itemMenuGroupImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuGroupImage == null) {
        break missingId;
      }

      id = R.id.item_menu_group_name;
      TextView itemMenuGroupName = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuGroupName == null) {
        break missingId;
      }

      MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

      // rootView and lytParent are passed as the same object; the cast throws ClassCastException
      // if bind was given a view of another type.
      return new ItemMenuPlainBinding((MaterialRippleLayout) rootView, itemMenuGroupImage,
          itemMenuGroupName, lytParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
