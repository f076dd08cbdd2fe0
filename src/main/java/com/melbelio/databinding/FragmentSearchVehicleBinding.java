/*
 * Wraps the fragment_search_vehicle layout: a ConstraintLayout root with a FloatingActionButton,
 * an AppCompatEditText, a RecyclerView inside a SwipeRefreshLayout, a LinearLayoutCompat and two
 * AppCompatTextViews. inflate creates the view tree and hands it to bind. bind resolves the seven
 * IDs in a fixed order and builds the object only if all are present. Otherwise it throws, naming
 * the first ID that was not found.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentSearchVehicleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnAdd;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Filled from R.id.swipe_layout, whose resource name differs from the field name. Renaming the
   * layout ID therefore means editing bind, not this field.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LinearLayoutCompat toolbar;

  @NonNull
  public final AppCompatTextView totalVehicle;

  @NonNull
  public final AppCompatTextView tvUser;

  /**
   * Called only from bind. totalVehicle and tvUser are both AppCompatTextView and sit next to each
   * other, so their order must match the call in bind or they swap without a compile error.
   */
  private FragmentSearchVehicleBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnAdd, @NonNull AppCompatEditText etSearch,
      @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull LinearLayoutCompat toolbar, @NonNull AppCompatTextView totalVehicle,
      @NonNull AppCompatTextView tvUser) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.totalVehicle = totalVehicle;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchVehicleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchVehicleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout root rather than
    // parent. The root is added to parent afterwards if asked.
    View root = inflater.inflate(R.layout.fragment_search_vehicle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchVehicleBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is updated before each lookup so the catch-all exit below reports the right view. If
      // only recyclerView were missing, id would be R.id.recyclerView at the break.
      id = R.id.btnAdd;
      FloatingActionButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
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

      // The ID uses swipe_layout while the field is swipeLayout. A missing view here is reported
      // under the swipe_layout resource name.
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

      id = R.id.totalVehicle;
      AppCompatTextView totalVehicle = ViewBindings.findChildViewById(rootView, id);
      if (totalVehicle == null) {
        break missingId;
      }

      id = R.id.tvUser;
      AppCompatTextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // Reached only once all seven views are found. Casting to ConstraintLayout throws
      // ClassCastException for any other root type.
      return new FragmentSearchVehicleBinding((ConstraintLayout) rootView, btnAdd, etSearch,
          recyclerView, swipeLayout, toolbar, totalVehicle, tvUser);
    }
    // Maps the numeric ID to its package:type/entry name for a readable NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
