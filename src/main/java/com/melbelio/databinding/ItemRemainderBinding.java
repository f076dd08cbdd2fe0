/*
 * Provides typed access to the eight required children of the item_remainder layout: one Button
 * and seven TextViews. Either inflate overload builds the layout and hands the root to bind, which
 * can also be called on a root inflated elsewhere. bind searches ids in alphabetical order of
 * name. The first id not found stops the search and is reported by resource name in a
 * NullPointerException. Only a complete set of views produces an instance.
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

public final class ItemRemainderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDelete;

  /**
   * Bound from id tv, which sorts before the other tv-prefixed ids and so is searched second,
   * right after btnDelete.
   */
  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvCurrentOdo;

  @NonNull
  public final TextView tvNopol;

  @NonNull
  public final TextView tvRemainder;

  @NonNull
  public final TextView tvServiceDate;

  @NonNull
  public final TextView tvServiceMsg;

  @NonNull
  public final TextView tvServiceOdo;

  private ItemRemainderBinding(@NonNull LinearLayout rootView, @NonNull Button btnDelete,
      @NonNull TextView tv, @NonNull TextView tvCurrentOdo, @NonNull TextView tvNopol,
      @NonNull TextView tvRemainder, @NonNull TextView tvServiceDate, @NonNull TextView tvServiceMsg,
      @NonNull TextView tvServiceOdo) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.tv = tv;
    this.tvCurrentOdo = tvCurrentOdo;
    this.tvNopol = tvNopol;
    this.tvRemainder = tvRemainder;
    this.tvServiceDate = tvServiceDate;
    this.tvServiceMsg = tvServiceMsg;
    this.tvServiceOdo = tvServiceOdo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRemainderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRemainderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; false keeps the inflater from attaching, so the returned
    // view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.item_remainder, parent, false);
    if (attachToParent) {
      // Reached only when the caller asked to attach, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRemainderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btnDelete;
      // Each step stores the id before searching, so when a search returns null the id left in
      // place is exactly the one to report.
      Button btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvCurrentOdo;
      TextView tvCurrentOdo = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentOdo == null) {
        break missingId;
      }

      id = R.id.tvNopol;
      TextView tvNopol = ViewBindings.findChildViewById(rootView, id);
      if (tvNopol == null) {
        break missingId;
      }

      id = R.id.tvRemainder;
      TextView tvRemainder = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainder == null) {
        break missingId;
      }

      id = R.id.tvServiceDate;
      TextView tvServiceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceDate == null) {
        break missingId;
      }

      id = R.id.tvServiceMsg;
      TextView tvServiceMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceMsg == null) {
        break missingId;
      }

      id = R.id.tvServiceOdo;
      TextView tvServiceOdo = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceOdo == null) {
        break missingId;
      }

      // Seven arguments share the TextView type and are passed by position, so any reorder still
      // compiles but swaps views between fields.
      return new ItemRemainderBinding((LinearLayout) rootView, btnDelete, tv, tvCurrentOdo, tvNopol,
          tvRemainder, tvServiceDate, tvServiceMsg, tvServiceOdo);
    }
    // Example: if tvServiceDate is missing, the first five lookups succeeded, id is
    // R.id.tvServiceDate, and tvServiceMsg and tvServiceOdo are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
