/*
 * Holds typed views for a list layout whose root is a CoordinatorLayout: an add button, an options
 * image, a search field, a list, a swipe-refresh container and a toolbar row. Both inflate
 * overloads lead to bind, which resolves every child by id before the private constructor stores
 * them in final fields. If any child is absent, no holder is built and bind throws with the
 * resource name of that child.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentListRemainderBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final FloatingActionButton btnAdd;

  @NonNull
  public final AppCompatImageView btnOptionsRemainder;

  @NonNull
  public final AppCompatEditText etSearch;

  /**
   * The field is spelled recycleView to match the layout id R.id.recycleView that bind looks it up
   * by.
   */
  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LinearLayoutCompat toolbar;

  /**
   * Reached only from bind, after all six children have been found.
   */
  private FragmentListRemainderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FloatingActionButton btnAdd, @NonNull AppCompatImageView btnOptionsRemainder,
      @NonNull AppCompatEditText etSearch, @NonNull RecyclerView recycleView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull LinearLayoutCompat toolbar) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnOptionsRemainder = btnOptionsRemainder;
    this.etSearch = etSearch;
    this.recycleView = recycleView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListRemainderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching; the root's layout params stay unset until
    // someone adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListRemainderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the returned view is the layout root; attaching, if asked
    // for, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_list_remainder, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent ends in a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListRemainderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it naming the child that failed;
    // later children are not searched once one is missing.
    missingId: {
      id = R.id.btnAdd;
      FloatingActionButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnOptionsRemainder;
      AppCompatImageView btnOptionsRemainder = ViewBindings.findChildViewById(rootView, id);
      if (btnOptionsRemainder == null) {
        break missingId;
      }

      id = R.id.etSearch;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // Field swipeLayout comes from id swipe_layout; the two names differ and must stay paired
      // this way.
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

      return new FragmentListRemainderBinding((CoordinatorLayout) rootView, btnAdd,
          btnOptionsRemainder, etSearch, recycleView, swipeLayout, toolbar);
    }
    // Example: with btnAdd present and btnOptionsRemainder absent, id is R.id.btnOptionsRemainder
    // at the break, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
