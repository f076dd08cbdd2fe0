/*
 * Binds the item_menu_group layout, whose MaterialRippleLayout root holds an arrow image, a badge
 * image, a group image and a name text view. bind looks up the four children in that order and
 * stops at the first missing one, reporting it by resource name. The root itself also serves as
 * lytParent, so getRoot and lytParent return the same object.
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

public final class ItemMenuGroupBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView itemArrow;

  @NonNull
  public final ImageView itemMenuGroupBadge;

  @NonNull
  public final ImageView itemMenuGroupImage;

  @NonNull
  public final TextView itemMenuGroupName;

  @NonNull
  public final MaterialRippleLayout lytParent;

  private ItemMenuGroupBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView itemArrow, @NonNull ImageView itemMenuGroupBadge,
      @NonNull ImageView itemMenuGroupImage, @NonNull TextView itemMenuGroupName,
      @NonNull MaterialRippleLayout lytParent) {
    this.rootView = rootView;
    this.itemArrow = itemArrow;
    this.itemMenuGroupBadge = itemMenuGroupBadge;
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
  public static ItemMenuGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate never asks the inflater to attach, because attaching would make it return the
    // parent; bind must receive the item root to cast it and search it.
    View root = inflater.inflate(R.layout.item_menu_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuGroupBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names exactly the view not found:
    // R.id.item_menu_group_image when the arrow and badge exist but the group image does not.
    missingId: {
      id = R.id.item_arrow;
      ImageView itemArrow = ViewBindings.findChildViewById(rootView, id);
      if (itemArrow == null) {
        break missingId;
      }

      id = R.id.item_menu_group_badge;
      ImageView itemMenuGroupBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuGroupBadge == null) {
        break missingId;
      }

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

      // lytParent is the root view itself, taken by casting rootView rather than by searching its
      // children; no id check applies to it, so it cannot trigger the missing-id error.
      MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

      return new ItemMenuGroupBinding((MaterialRippleLayout) rootView, itemArrow, itemMenuGroupBadge,
          itemMenuGroupImage, itemMenuGroupName, lytParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
