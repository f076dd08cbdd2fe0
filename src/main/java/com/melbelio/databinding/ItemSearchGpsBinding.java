/*
 * Binds the views of the item_search_gps layout. bind looks up six child views by ID under a
 * LinearLayout root and hands them to the private constructor. Both inflate methods build the view
 * tree from the layout resource and then pass its root to bind. Each public field is set once and
 * is non-null for the life of the object.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ItemSearchGpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView Nopol;

  @NonNull
  public final Button btnStatus;

  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvPhone;

  private ItemSearchGpsBinding(@NonNull LinearLayout rootView, @NonNull TextView Nopol,
      @NonNull Button btnStatus, @NonNull View lineBottom, @NonNull View lineTop,
      @NonNull TextView tvImei, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.Nopol = Nopol;
    this.btnStatus = btnStatus;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvImei = tvImei;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGpsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching is done separately below, so a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_search_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGpsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null check, so on the first missing view the
    // break leaves id naming that view. For example, if tvImei is absent, the checks for Nopol
    // through lineTop pass and the message names the tvImei ID.
    missingId: {
      id = R.id.Nopol;
      TextView Nopol = ViewBindings.findChildViewById(rootView, id);
      if (Nopol == null) {
        break missingId;
      }

      id = R.id.btnStatus;
      Button btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tvImei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemSearchGpsBinding((LinearLayout) rootView, Nopol, btnStatus, lineBottom,
          lineTop, tvImei, tvPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
