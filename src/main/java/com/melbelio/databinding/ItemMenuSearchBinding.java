/*
 * Binds the item_menu_search layout: a MaterialRippleLayout root that also acts as lytParent, plus
 * a new-badge image and two text views. bind checks badge_new, tv_parent and tv_sub in that order
 * and throws, naming the first one missing; otherwise it builds the binding with all five
 * references set.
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

public final class ItemMenuSearchBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final ImageView badgeNew;

  @NonNull
  public final MaterialRippleLayout lytParent;

  @NonNull
  public final TextView tvParent;

  @NonNull
  public final TextView tvSub;

  private ItemMenuSearchBinding(@NonNull MaterialRippleLayout rootView,
      @NonNull ImageView badgeNew, @NonNull MaterialRippleLayout lytParent,
      @NonNull TextView tvParent, @NonNull TextView tvSub) {
    this.rootView = rootView;
    this.badgeNew = badgeNew;
    this.lytParent = lytParent;
    this.tvParent = tvParent;
    this.tvSub = tvSub;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated item for bind; attaching, when asked
    // for, is done separately by addView.
    View root = inflater.inflate(R.layout.item_menu_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.badge_new;
      ImageView badgeNew = ViewBindings.findChildViewById(rootView, id);
      if (badgeNew == null) {
        break missingId;
      }

      // Taking lytParent from the root between lookups leaves id unchanged, so a later failure
      // still reports tv_parent or tv_sub. The cast runs before tv_parent is checked, so a root of
      // the wrong type throws ClassCastException even if later ids are missing.
      MaterialRippleLayout lytParent = (MaterialRippleLayout) rootView;

      id = R.id.tv_parent;
      TextView tvParent = ViewBindings.findChildViewById(rootView, id);
      if (tvParent == null) {
        break missingId;
      }

      id = R.id.tv_sub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      return new ItemMenuSearchBinding((MaterialRippleLayout) rootView, badgeNew, lytParent,
          tvParent, tvSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
