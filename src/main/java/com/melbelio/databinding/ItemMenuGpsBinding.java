/*
 * Binds the item_menu_gps layout: a LinearLayout root holding the descrMenu and titleMenu text
 * views. The inflate overloads build the view tree and pass it to bind, which requires both
 * children and returns a binding whose fields stay fixed for its lifetime.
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

public final class ItemMenuGpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView descrMenu;

  @NonNull
  public final TextView titleMenu;

  private ItemMenuGpsBinding(@NonNull LinearLayout rootView, @NonNull TextView descrMenu,
      @NonNull TextView titleMenu) {
    this.rootView = rootView;
    this.descrMenu = descrMenu;
    this.titleMenu = titleMenu;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMenuGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMenuGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the item as the returned view while a non-null parent
    // still shapes its layout params; attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_menu_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMenuGpsBinding bind(@NonNull View rootView) {
    int id;
    // descrMenu is checked before titleMenu, so when both are missing only descrMenu is reported.
    missingId: {
      id = R.id.descrMenu;
      TextView descrMenu = ViewBindings.findChildViewById(rootView, id);
      if (descrMenu == null) {
        break missingId;
      }

      id = R.id.titleMenu;
      TextView titleMenu = ViewBindings.findChildViewById(rootView, id);
      if (titleMenu == null) {
        break missingId;
      }

      return new ItemMenuGpsBinding((LinearLayout) rootView, descrMenu, titleMenu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
