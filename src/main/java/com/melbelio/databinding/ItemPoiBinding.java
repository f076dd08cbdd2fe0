/*
 * Exposes the two AppCompatImageView and three TextView children of the item_poi layout as typed
 * fields. inflate creates the layout and passes its root to bind, and callers may also call bind
 * on a root they inflated themselves. bind checks ids in alphabetical order and stops at the first
 * absent one. It constructs the instance only when none is absent.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

/**
 * Fields are final and set once in the private constructor, so a binding always refers to the
 * views of one root.
 */
public final class ItemPoiBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView btnEdit;

  @NonNull
  public final AppCompatImageView btnSelect;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvPoi;

  private ItemPoiBinding(@NonNull LinearLayoutCompat rootView, @NonNull AppCompatImageView btnEdit,
      @NonNull AppCompatImageView btnSelect, @NonNull TextView tvCreatedBy, @NonNull TextView tvGroup,
      @NonNull TextView tvPoi) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnSelect = btnSelect;
    this.tvCreatedBy = tvCreatedBy;
    this.tvGroup = tvGroup;
    this.tvPoi = tvPoi;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params from the XML are not applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_poi, parent, false);
    // A true attachToParent with a null parent fails on addView, so the two must be given
    // together.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPoiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btnEdit;
      AppCompatImageView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btnSelect;
      AppCompatImageView btnSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnSelect == null) {
        break missingId;
      }

      id = R.id.tvCreatedBy;
      TextView tvCreatedBy = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatedBy == null) {
        break missingId;
      }

      id = R.id.tvGroup;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tvPoi;
      TextView tvPoi = ViewBindings.findChildViewById(rootView, id);
      if (tvPoi == null) {
        break missingId;
      }

      // Arguments are positional: btnEdit and btnSelect share a type, as do the three text views,
      // so swapping any of them compiles but misassigns fields.
      return new ItemPoiBinding((LinearLayoutCompat) rootView, btnEdit, btnSelect, tvCreatedBy,
          tvGroup, tvPoi);
    }
    // Example: if tvGroup is missing, btnEdit, btnSelect and tvCreatedBy were found, id is
    // R.id.tvGroup, and tvPoi is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
