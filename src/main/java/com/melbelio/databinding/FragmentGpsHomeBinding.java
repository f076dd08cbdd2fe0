/*
 * Binds the fragment_gps_home layout, which holds ten required child views under a
 * CoordinatorLayout root. inflate builds the tree from the layout resource, optionally adds it to
 * a parent, then calls bind. bind looks each child up by ID in declaration order and hands the
 * results to the private constructor. A missing child stops the lookups at that point and raises a
 * NullPointerException naming the resource; a child of the wrong class fails at its typed
 * assignment.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentGpsHomeBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnMenu;

  @NonNull
  public final Button btnRefresh;

  @NonNull
  public final ImageButton btnSearch;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LinearLayout lySearch;

  @NonNull
  public final LinearLayout lyTabs;

  @NonNull
  public final RecyclerView recycleViewGps;

  /**
   * The field name differs from its layout ID: bind finds this view under R.id.swipe_layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Called only from bind, with every view already checked against null.
   */
  private FragmentGpsHomeBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageButton btnBack, @NonNull ImageButton btnMenu, @NonNull Button btnRefresh,
      @NonNull ImageButton btnSearch, @NonNull AppCompatEditText etSearch,
      @NonNull LinearLayout lySearch, @NonNull LinearLayout lyTabs,
      @NonNull RecyclerView recycleViewGps, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull TabLayout tabLayout) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnMenu = btnMenu;
    this.btnRefresh = btnRefresh;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.lySearch = lySearch;
    this.lyTabs = lyTabs;
    this.recycleViewGps = recycleViewGps;
    this.swipeLayout = swipeLayout;
    this.tabLayout = tabLayout;
  }

  /**
   * Returns the View that bind received, already cast to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGpsHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater creates no layout params for the root, so the caller supplies
    // them when adding it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGpsHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params for that parent
    // without adding it; the addView below does the attaching and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_gps_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGpsHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageButton btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnMenu;
      ImageButton btnMenu = ViewBindings.findChildViewById(rootView, id);
      if (btnMenu == null) {
        break missingId;
      }

      id = R.id.btnRefresh;
      Button btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.btnSearch;
      ImageButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.lySearch;
      LinearLayout lySearch = ViewBindings.findChildViewById(rootView, id);
      if (lySearch == null) {
        break missingId;
      }

      id = R.id.lyTabs;
      LinearLayout lyTabs = ViewBindings.findChildViewById(rootView, id);
      if (lyTabs == null) {
        break missingId;
      }

      id = R.id.recycleViewGps;
      RecyclerView recycleViewGps = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewGps == null) {
        break missingId;
      }

      // Because the lookup uses swipe_layout rather than the field name, renaming the ID in the
      // layout means changing this line too.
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

      // The cast requires the inflated root itself to be a CoordinatorLayout; a different root
      // class throws ClassCastException after every lookup has succeeded.
      return new FragmentGpsHomeBinding((CoordinatorLayout) rootView, btnBack, btnMenu, btnRefresh,
          btnSearch, etSearch, lySearch, lyTabs, recycleViewGps, swipeLayout, tabLayout);
    }
    // id is the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
