/*
 * Binds the item_inbox layout, whose root is a MaterialRippleLayout, and exposes nine descendant
 * views (text fields, an image and three nested layouts) as typed final fields. The two inflate
 * overloads lead to bind, which checks each required id in turn and either builds the binding or
 * throws, naming the first one absent. lytParent here is found by lookup among the root's
 * descendants, so it is a separate view from the root that getRoot returns.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.melbelio.R;

public final class ItemInboxBinding implements ViewBinding {
  @NonNull
  private final MaterialRippleLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView email;

  @NonNull
  public final TextView from;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView imageLetter;

  @NonNull
  public final RelativeLayout lytChecked;

  @NonNull
  public final RelativeLayout lytImage;

  @NonNull
  public final LinearLayout lytParent;

  @NonNull
  public final TextView message;

  private ItemInboxBinding(@NonNull MaterialRippleLayout rootView, @NonNull TextView date,
      @NonNull TextView email, @NonNull TextView from, @NonNull ImageView image,
      @NonNull TextView imageLetter, @NonNull RelativeLayout lytChecked,
      @NonNull RelativeLayout lytImage, @NonNull LinearLayout lytParent,
      @NonNull TextView message) {
    this.rootView = rootView;
    this.date = date;
    this.email = email;
    this.from = from;
    this.image = image;
    this.imageLetter = imageLetter;
    this.lytChecked = lytChecked;
    this.lytImage = lytImage;
    this.lytParent = lytParent;
    this.message = message;
  }

  @Override
  @NonNull
  public MaterialRippleLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated item, not parent; parent only
    // supplies layout params, and adding to it is done by hand below.
    View root = inflater.inflate(R.layout.item_inbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInboxBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order: date, email, from, image, image_letter, lyt_checked,
    // lyt_image, lyt_parent, message. If both image and message were absent, id would hold
    // R.id.image at the break and only image would be named in the exception.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.image_letter;
      TextView imageLetter = ViewBindings.findChildViewById(rootView, id);
      if (imageLetter == null) {
        break missingId;
      }

      id = R.id.lyt_checked;
      RelativeLayout lytChecked = ViewBindings.findChildViewById(rootView, id);
      if (lytChecked == null) {
        break missingId;
      }

      id = R.id.lyt_image;
      RelativeLayout lytImage = ViewBindings.findChildViewById(rootView, id);
      if (lytImage == null) {
        break missingId;
      }

      id = R.id.lyt_parent;
      LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
      if (lytParent == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a
      // MaterialRippleLayout, even when all nine children were found.
      return new ItemInboxBinding((MaterialRippleLayout) rootView, date, email, from, image,
          imageLetter, lytChecked, lytImage, lytParent, message);
    }
    // getResourceName turns the numeric id into a readable package:id/entry name for the message,
    // and an exception is thrown rather than returning a binding with null fields.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
