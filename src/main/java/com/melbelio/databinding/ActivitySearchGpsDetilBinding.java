/*
 * Holds the views of the activity_search_gps_detil layout: a Button btnUnlinkUser and a
 * RecyclerView recyclerViewLinkUsers under a LinearLayout root. The inflate overloads inflate the
 * layout and delegate to bind, which resolves btnUnlinkUser and then recyclerViewLinkUsers. bind
 * throws on the first missing view, so a returned holder always has both fields set.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ActivitySearchGpsDetilBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUnlinkUser;

  @NonNull
  public final RecyclerView recyclerViewLinkUsers;

  private ActivitySearchGpsDetilBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUnlinkUser, @NonNull RecyclerView recyclerViewLinkUsers) {
    this.rootView = rootView;
    this.btnUnlinkUser = btnUnlinkUser;
    this.recyclerViewLinkUsers = recyclerViewLinkUsers;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchGpsDetilBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent and no attachment, so the caller must place getRoot()
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchGpsDetilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only affects layout parameters; addView below attaches when
    // requested and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_search_gps_detil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchGpsDetilBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure path, and id holds whichever lookup was running
    // when the break happened.
    missingId: {
      id = R.id.btnUnlinkUser;
      Button btnUnlinkUser = ViewBindings.findChildViewById(rootView, id);
      if (btnUnlinkUser == null) {
        break missingId;
      }

      id = R.id.recyclerViewLinkUsers;
      RecyclerView recyclerViewLinkUsers = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewLinkUsers == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivitySearchGpsDetilBinding((LinearLayout) rootView, btnUnlinkUser,
          recyclerViewLinkUsers);
    }
    // Reports the missing view by resource name, built from the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
