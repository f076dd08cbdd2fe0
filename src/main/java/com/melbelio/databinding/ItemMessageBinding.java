/*
 * Gives typed access to the views of the item_message layout, so code that fills a message row
 * needs no id lookups of its own. Both inflate overloads create the layout and pass its root to
 * bind, and a caller holding an already inflated root can call bind directly. bind searches for
 * the five required children in a fixed order. It builds the instance only when every one is
 * found, and otherwise throws a NullPointerException naming the first absent id.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and no public field is
 * ever null.
 */
public final class ItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnDelete;

  @NonNull
  public final TextView msgCategory;

  @NonNull
  public final AppCompatTextView msgContent;

  @NonNull
  public final AppCompatTextView msgDate;

  @NonNull
  public final AppCompatTextView msgSender;

  private ItemMessageBinding(@NonNull LinearLayoutCompat rootView, @NonNull ImageButton btnDelete,
      @NonNull TextView msgCategory, @NonNull AppCompatTextView msgContent,
      @NonNull AppCompatTextView msgDate, @NonNull AppCompatTextView msgSender) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.msgCategory = msgCategory;
    this.msgContent = msgContent;
    this.msgDate = msgDate;
    this.msgSender = msgSender;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent lets the inflater derive layout params for the root, and false makes inflate
    // return the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.btnDelete;
      ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.msgCategory;
      TextView msgCategory = ViewBindings.findChildViewById(rootView, id);
      if (msgCategory == null) {
        break missingId;
      }

      id = R.id.msgContent;
      AppCompatTextView msgContent = ViewBindings.findChildViewById(rootView, id);
      if (msgContent == null) {
        break missingId;
      }

      id = R.id.msgDate;
      AppCompatTextView msgDate = ViewBindings.findChildViewById(rootView, id);
      if (msgDate == null) {
        break missingId;
      }

      id = R.id.msgSender;
      AppCompatTextView msgSender = ViewBindings.findChildViewById(rootView, id);
      if (msgSender == null) {
        break missingId;
      }

      // The cast runs only after all lookups succeed, so a root of another type fails here with a
      // ClassCastException rather than the missing-view error.
      return new ItemMessageBinding((LinearLayoutCompat) rootView, btnDelete, msgCategory,
          msgContent, msgDate, msgSender);
    }
    // Example: with msgContent absent, btnDelete and msgCategory are found, id still holds
    // R.id.msgContent, and msgDate and msgSender are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
