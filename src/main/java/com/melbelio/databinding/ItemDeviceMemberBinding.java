/*
 * Binds the item_device_member layout, whose top view is a MaterialRippleLayout holding six
 * required children: four text or image views, a button and an inner LinearLayout. inflate builds
 * the view tree and passes the root to bind. bind resolves the six children in declaration order
 * and stops at the first one missing, throwing a NullPointerException with that id's resource
 * name. The binding is built only after all six are found, so every public field of a returned
 * instance is non-null.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.melbelio.R;

public final class ItemDeviceMemberBinding implements ViewBinding {
  /**
   * Kept as MaterialRippleLayout because bind casts the root to that type. A layout with a
   * different top element fails with ClassCastException.
   */
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final TextView Nopol;

  @NonNull
  public final Button btnRemoveLink;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvUserName;

  private ItemDeviceMemberBinding(@NonNull MaterialRippleLayout rootView, @NonNull TextView Nopol,
      @NonNull Button btnRemoveLink, @NonNull ImageView image, @NonNull LinearLayout lytParent,
      @NonNull TextView tvImei, @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.Nopol = Nopol;
    this.btnRemoveLink = btnRemoveLink;
    this.image = image;
    this.lytParent = lytParent;
    this.tvImei = tvImei;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeviceMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeviceMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached so the inflater returns it rather than the parent. It is then
    // attached only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_device_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeviceMemberBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Nopol is checked first, so it is the id reported if several views are absent.
      id = R.id.Nopol;
      TextView Nopol = ViewBindings.findChildViewById(rootView, id);
      if (Nopol == null) {
        break missingId;
      }

      id = R.id.btnRemoveLink;
      Button btnRemoveLink = ViewBindings.findChildViewById(rootView, id);
      if (btnRemoveLink == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // The lookup uses the layout id lyt_parent, while the field is named lytParent.
      id = R.id.lyt_parent;
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.tvImei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // This runs only when all six lookups returned views. Changing the layout's ids or view
      // types means the matching lookup here must change too.
      return new ItemDeviceMemberBinding((MaterialRippleLayout) rootView, Nopol, btnRemoveLink,
          image, lytParent, tvImei, tvUserName);
    }
    // Example: if the first four views are found but tvImei is not, id equals R.id.tvImei, and the
    // message ends with its resource name in the form package:id/tvImei.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
