/*
 * Gives typed access to dialog_select_vehicle: a LinearLayout root, an EditText etSearch, a
 * RecyclerView recycleViewGps and a SwipeRefreshLayout swipeLayout. Both inflate overloads end in
 * bind, which looks up the three children in that order and constructs the binding only if all are
 * found. The object holds references only; it registers no listeners and keeps no data.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class DialogSelectVehicleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final RecyclerView recycleViewGps;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private DialogSelectVehicleBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
      @NonNull RecyclerView recycleViewGps, @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.recycleViewGps = recycleViewGps;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectVehicleBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches the tree below rootView, so a child nested at any depth, for
    // instance inside swipeLayout, is still found by its ID.
    missingId: {
      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recycleViewGps;
      RecyclerView recycleViewGps = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewGps == null) {
        break missingId;
      }

      // swipeLayout is checked last; if etSearch is also missing, the message names etSearch
      // instead.
      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // The constructor takes the views in field order, which here matches the lookup order.
      return new DialogSelectVehicleBinding((LinearLayout) rootView, etSearch, recycleViewGps,
          swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
