/*
 * Holds seven child views of the fragment_list_order_rent layout under a ConstraintLayout root:
 * two Material FloatingActionButtons, btnAdd and btnDownload, the btnSetting image view, a search
 * field, a RecyclerView, a SwipeRefreshLayout and a toolbar. inflate produces the tree and passes
 * it to bind, which resolves the views in a fixed order. bind returns the binding only when every
 * view is found and otherwise throws for the first one missing.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentListOrderRentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both buttons are Material FloatingActionButtons, and bind finds them by id like any other
   * view.
   */
  @NonNull
  public final FloatingActionButton btnAdd;

  @NonNull
  public final FloatingActionButton btnDownload;

  @NonNull
  public final AppCompatImageView btnSetting;

  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * The lookup for recyclerView searches only inside this layout's root, so views with the same id
   * elsewhere in the app are never picked up.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LinearLayoutCompat toolbar;

  /**
   * Called only from bind, once all seven lookups have returned non-null views.
   */
  private FragmentListOrderRentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnAdd, @NonNull FloatingActionButton btnDownload,
      @NonNull AppCompatImageView btnSetting, @NonNull AppCompatEditText etSearch,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull LinearLayoutCompat toolbar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnDownload = btnDownload;
    this.btnSetting = btnSetting;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root view that bind received.
    return rootView;
  }

  @NonNull
  public static FragmentListOrderRentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListOrderRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false means this call returns the layout root itself; attaching, if
    // asked for, happens through addView next.
    View root = inflater.inflate(R.layout.fragment_list_order_rent, parent, false);
    // A true attachToParent with a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListOrderRentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if etSearch is missing, the three button lookups before it succeed, and the
    // exception names R.id.etSearch because id was set just before that lookup.
    missingId: {
      id = R.id.btnAdd;
      FloatingActionButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnDownload;
      FloatingActionButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btnSetting;
      AppCompatImageView btnSetting = ViewBindings.findChildViewById(rootView, id);
      if (btnSetting == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The id is swipe_layout while the field is swipeLayout.
      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      LinearLayoutCompat toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentListOrderRentBinding((ConstraintLayout) rootView, btnAdd, btnDownload,
          btnSetting, etSearch, recyclerView, swipeLayout, toolbar);
    }
    // Names the missing view by its full resource name, taken from the id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
