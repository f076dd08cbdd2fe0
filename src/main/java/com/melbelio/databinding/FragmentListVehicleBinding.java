/*
 * Binds a vehicle list layout, holding its menu image, search field, list, swipe-refresh
 * container, tab strip and toolbar row as typed fields. inflate inflates the layout and passes the
 * root to bind; bind looks up each child by id in turn. It throws on the first child it cannot
 * find, and if every child is present it builds the holder through the private constructor.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentListVehicleBinding implements ViewBinding {
  /**
   * ConstraintLayout is the required root type, because bind casts the view it is given to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * The field name recycleViewGps mirrors the id R.id.recycleViewGps that bind searches for.
   */
  @NonNull
  public final RecyclerView recycleViewGps;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final LinearLayoutCompat toolbar;

  /**
   * Callable only from bind, once all six child lookups have succeeded.
   */
  private FragmentListVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnMenu, @NonNull AppCompatEditText etSearch,
      @NonNull RecyclerView recycleViewGps, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TabLayout tabs, @NonNull LinearLayoutCompat toolbar) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.etSearch = etSearch;
    this.recycleViewGps = recycleViewGps;
    this.swipeLayout = swipeLayout;
    this.tabs = tabs;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and no container layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root is returned; any attaching is done by hand just
    // below.
    View root = inflater.inflate(R.layout.fragment_list_vehicle, parent, false);
    // A null parent with attachToParent true fails at this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListVehicleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup assigns id first, so when a check breaks out, id identifies the missing child;
    // the children after it are never searched.
    missingId: {
      id = R.id.btnMenu;
      AppCompatImageView btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recycleViewGps;
      RecyclerView recycleViewGps = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewGps == null) {
        break missingId;
      }

      // The id here is swipe_layout while the field is swipeLayout; the layout must use the
      // underscored id.
      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      // tabs is a Material TabLayout; a view with this id but another class would fail where the
      // found view is assigned to the TabLayout type.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentListVehicleBinding((ConstraintLayout) rootView, btnMenu, etSearch,
          recycleViewGps, swipeLayout, tabs, toolbar);
    }
    // Example: a layout without the tabs child breaks at that check with id equal to R.id.tabs, so
    // the message reports that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
