/*
 * Exposes six child views of the fragment_list_gps layout under a ConstraintLayout root: a
 * LinearLayoutCompat toolbar, a menu image view, a search field, a Material TabLayout, a
 * SwipeRefreshLayout and a RecyclerView. inflate inflates the layout and hands the tree to bind.
 * bind finds each view by id in a fixed order and either returns the full binding or throws,
 * naming the first missing id.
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

public final class FragmentListGpsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as AppCompatImageView, so the layout must provide a view of that type under
   * R.id.btnMenu, or the assignment from the lookup fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView recycleViewGps;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  /**
   * TabLayout comes from the Material Components library rather than androidx.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final LinearLayoutCompat toolbar;

  /**
   * Receives only views that bind has already checked for null.
   */
  private FragmentListGpsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnMenu, @NonNull AppCompatEditText etSearch,
      @NonNull RecyclerView recycleViewGps, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TabLayout tabLayout, @NonNull LinearLayoutCompat toolbar) {
    this.rootView = rootView;
    this.btnMenu = btnMenu;
    this.etSearch = etSearch;
    this.recycleViewGps = recycleViewGps;
    this.swipeLayout = swipeLayout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentListGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; a null parent is allowed as long as attachToParent
    // is false.
    View root = inflater.inflate(R.layout.fragment_list_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListGpsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup records its id first. For example, if toolbar is the missing view, the five
    // lookups before it succeed and the exception names R.id.toolbar.
    missingId: {
      id = R.id.btnMenu;
      // findChildViewById looks only among the children of rootView, and returns null if none
      // matches.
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

      // The id is swipe_layout while the field is swipeLayout.
      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentListGpsBinding((ConstraintLayout) rootView, btnMenu, etSearch,
          recycleViewGps, swipeLayout, tabLayout, toolbar);
    }
    // The resource name in the message is taken from whichever id caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
