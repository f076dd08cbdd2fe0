/*
 * Binds the item_menu_sub_group layout, a MaterialRippleLayout root holding a badge image and a
 * name text view, with the root also exposed as lytParent. The inflate overloads produce the view
 * tree and pass it to bind, which requires both children and throws a NullPointerException naming
 * the first id that is absent.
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

public final class ItemMenuSubGroupBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView itemMenuSubGroupBadge;

  @NonNull
  public final TextView itemMenuSubGroupName;

  @NonNull
  public final MaterialRippleLayout lytParent;

  private ItemMenuSubGroupBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView itemMenuSubGroupBadge, @NonNull TextView itemMenuSubGroupName,
      @NonNull MaterialRippleLayout lytParent) {
    this.rootView = rootView;
    this.itemMenuSubGroupBadge = itemMenuSubGroupBadge;
    this.itemMenuSubGroupName = itemMenuSubGroupName;
    this.lytParent = lytParent;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSubGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSubGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so root is the inflated item; passing a parent only lets it
    // resolve the item's layout params before the optional addView.
    View root = inflater.inflate(R.layout.item_menu_sub_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSubGroupBinding bind(@NonNull View rootView) {
    int id;
    // The badge is looked up before the name, so with both missing the error names
    // item_menu_sub_group_badge.
    missingId: {
      id = R.id.item_menu_sub_group_badge;
      ImageView itemMenuSubGroupBadge = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuSubGroupBadge == null) {
        break missingId;
      }

      id = R.id.item_menu_sub_group_name;
      TextView itemMenuSubGroupName = ViewBindings.findChildViewById(rootView, id);
      if (itemMenuSubGroupName == null) {
        break missingId;
      }

      // lytParent and the root are one object, cast rather than searched, so any change made
      // through one field shows through the other.
      MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

      return new ItemMenuSubGroupBinding((MaterialRippleLayout) rootView, itemMenuSubGroupBadge,
          itemMenuSubGroupName, lytParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
