/*
 * Binds the item_list_vehicle layout and exposes its LinearLayoutCompat root and the text views
 * etImei, etNopol and etUser. inflate creates the view tree and hands it to bind, which checks
 * that all three ids exist under the root before it builds the binding.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ItemListVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView etImei;

  @NonNull
  public final TextView etNopol;

  @NonNull
  public final TextView etUser;

  private ItemListVehicleBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView etImei,
      @NonNull TextView etNopol, @NonNull TextView etUser) {
    this.rootView = rootView;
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
  public static ItemListVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means layout params declared on the item's root are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListVehicleBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break leaves id pointing at the missing view: if
    // etNopol is absent, id equals R.id.etNopol and etUser is never searched.
    missingId: {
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

      // ClassCastException results here if rootView is not a LinearLayoutCompat.
      return new ItemListVehicleBinding((LinearLayoutCompat) rootView, etImei, etNopol, etUser);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
