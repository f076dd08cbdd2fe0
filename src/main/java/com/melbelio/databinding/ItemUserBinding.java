/*
 * Binds the item_user layout, whose root is a LinearLayoutCompat holding an AppCompatImageView
 * buttonEdit and two TextViews, etLogin and etRealName. bind resolves those three children in that
 * order and stops at the first absent one with a NullPointerException naming its ID. The inflate
 * overloads build the tree from the resource and pass it through bind. getRoot returns the
 * narrower LinearLayoutCompat type, so callers need no cast.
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

public final class ItemUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView buttonEdit;

  @NonNull
  public final TextView etLogin;

  @NonNull
  public final TextView etRealName;

  private ItemUserBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView buttonEdit, @NonNull TextView etLogin,
      @NonNull TextView etRealName) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
    this.etLogin = etLogin;
    this.etRealName = etRealName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached. When attachToParent is true the root is added to
    // parent afterwards, which throws if parent is null.
    View root = inflater.inflate(R.layout.item_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is buttonEdit while the resource ID is button_edit, so a failure message shows
      // the underscored name.
      id = R.id.button_edit;
      AppCompatImageView buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.etLogin;
      TextView etLogin = ViewBindings.findChildViewById(rootView, id);
      if (etLogin == null) {
        break missingId;
      }

      id = R.id.etRealName;
      TextView etRealName = ViewBindings.findChildViewById(rootView, id);
      if (etRealName == null) {
        break missingId;
      }

      return new ItemUserBinding((LinearLayoutCompat) rootView, buttonEdit, etLogin, etRealName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
