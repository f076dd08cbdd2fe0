/*
 * Binds a user list layout and gives typed access to its add button, menu image, search field,
 * list, swipe-refresh container, toolbar row and a total text view. A holder comes from inflate,
 * which inflates and forwards the root to bind, or from bind alone on an existing view. bind
 * searches for each of the seven children in a fixed order and stops at the first one it cannot
 * find. In that case it throws with that child's resource name; if all are found, the child
 * references are fixed in final fields.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentListUserBinding implements ViewBinding {
  /**
   * Root stored as ConstraintLayout; the cast in bind requires that exact class or a subclass at
   * the layout's root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnAdd;

  @NonNull
  public final AppCompatImageView btnMenu;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final LinearLayoutCompat toolbar;

  /**
   * Seventh and last required child; a layout without tvTotalUser fails in bind after every other
   * child has already been found.
   */
  @NonNull
  public final AppCompatTextView tvTotalUser;

  /**
   * Private so that every holder comes through bind, which has already checked each argument for
   * null.
   */
  private FragmentListUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnAdd, @NonNull AppCompatImageView btnMenu,
      @NonNull AppCompatEditText etSearch, @NonNull RecyclerView recyclerView,
      @NonNull SwipeRefreshLayout swipeLayout, @NonNull LinearLayoutCompat toolbar,
      @NonNull AppCompatTextView tvTotalUser) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnMenu = btnMenu;
    this.etSearch = etSearch;
    this.recyclerView = recyclerView;
    this.swipeLayout = swipeLayout;
    this.toolbar = toolbar;
    this.tvTotalUser = tvTotalUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentListUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate returning the layout root; a given parent is used only for layout
    // params at this step.
    View root = inflater.inflate(R.layout.fragment_list_user, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListUserBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; because id is set
    // before each search, it then holds the missing child's id.
    missingId: {
      id = R.id.btnAdd;
      FloatingActionButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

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

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The field swipeLayout maps to the id swipe_layout and not to a camel-case id.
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

      // The last check; reaching the return below means every one of the seven lookups returned
      // non-null.
      id = R.id.tvTotalUser;
      AppCompatTextView tvTotalUser = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalUser == null) {
        break missingId;
      }

      return new FragmentListUserBinding((ConstraintLayout) rootView, btnAdd, btnMenu, etSearch,
          recyclerView, swipeLayout, toolbar, tvTotalUser);
    }
    // Example: if all children but tvTotalUser are found, id stays R.id.tvTotalUser from this last
    // assignment, and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
