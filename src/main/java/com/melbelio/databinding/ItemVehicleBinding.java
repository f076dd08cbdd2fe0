/*
 * Binds the item_vehicle layout: a LinearLayoutCompat root with an AppCompatImageView buttonEdit
 * and three TextViews, etImei, etNopol and etUser. bind looks each up in the order buttonEdit,
 * etImei, etNopol, etUser. It either builds the binding with all four or throws for the first
 * missing ID. Both inflate overloads create the tree from item_vehicle and end in bind.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ItemVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView buttonEdit;

  /**
   * Declared as TextView, so any TextView subclass in the layout, EditText included, satisfies the
   * lookup.
   */
  @NonNull
  public final TextView etImei;

  @NonNull
  public final TextView etNopol;

  @NonNull
  public final TextView etUser;

  private ItemVehicleBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView buttonEdit, @NonNull TextView etImei, @NonNull TextView etNopol,
      @NonNull TextView etUser) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
    this.etImei = etImei;
    this.etNopol = etNopol;
    this.etUser = etUser;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehicleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block replaces nested ifs: each null check breaks straight to the shared error
    // path after the block, which reads id to say which view is missing. For example, a layout
    // lacking only etUser passes three checks and then reports etUser.
    missingId: {
      id = R.id.button_edit;
      AppCompatImageView buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.etImei;
      TextView etImei = ViewBindings.findChildViewById(rootView, id);
      if (etImei == null) {
        break missingId;
      }

      id = R.id.etNopol;
      TextView etNopol = ViewBindings.findChildViewById(rootView, id);
      if (etNopol == null) {
        break missingId;
      }

      id = R.id.etUser;
      TextView etUser = ViewBindings.findChildViewById(rootView, id);
      if (etUser == null) {
        break missingId;
      }

      // The root cast requires a LinearLayoutCompat; another root type fails here with
      // ClassCastException.
      return new ItemVehicleBinding((LinearLayoutCompat) rootView, buttonEdit, etImei, etNopol,
          etUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
