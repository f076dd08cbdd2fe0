/*
 * Binds the item_vehicle_picture layout, a LinearLayoutCompat root with an AppCompatTextView
 * descrVehPicture and an AppCompatImageView vehPicture. The inflate methods build the tree from
 * the resource and call bind. bind finds both children and passes them to the private constructor,
 * or fails with a NullPointerException that names the first absent ID.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ItemVehiclePictureBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView descrVehPicture;

  @NonNull
  public final AppCompatImageView vehPicture;

  private ItemVehiclePictureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView descrVehPicture, @NonNull AppCompatImageView vehPicture) {
    this.rootView = rootView;
    this.descrVehPicture = descrVehPicture;
    this.vehPicture = vehPicture;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVehiclePictureBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent and without container layout parameters; use the
    // three-argument form to size it for a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVehiclePictureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_vehicle_picture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVehiclePictureBinding bind(@NonNull View rootView) {
    int id;
    // descrVehPicture is resolved before vehPicture, so a layout missing both reports
    // descrVehPicture. A view with the right ID but another class fails with ClassCastException at
    // the assignment instead.
    missingId: {
      id = R.id.descrVehPicture;
      AppCompatTextView descrVehPicture = ViewBindings.findChildViewById(rootView, id);
      if (descrVehPicture == null) {
        break missingId;
      }

      id = R.id.vehPicture;
      AppCompatImageView vehPicture = ViewBindings.findChildViewById(rootView, id);
      if (vehPicture == null) {
        break missingId;
      }

      return new ItemVehiclePictureBinding((LinearLayoutCompat) rootView, descrVehPicture,
          vehPicture);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
