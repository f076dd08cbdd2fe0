/*
 * Binds the item_customer_adapter layout, a LinearLayoutCompat root holding a text view and an
 * image view. Callers get a binding either by inflating the layout or by passing an existing root
 * to bind. bind resolves both views in declaration order, so every returned instance has non-null
 * fields. A missing view throws, naming its id.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ItemCustomerAdapterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView descrCustomer;

  @NonNull
  public final AppCompatImageView picCustomer;

  private ItemCustomerAdapterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView descrCustomer, @NonNull AppCompatImageView picCustomer) {
    this.rootView = rootView;
    this.descrCustomer = descrCustomer;
    this.picCustomer = picCustomer;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater returns the layout root and uses any parent only for layout
    // parameters. Attaching, when requested, is the explicit addView step.
    View root = inflater.inflate(R.layout.item_customer_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerAdapterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // descrCustomer is looked up before picCustomer, which fixes the id reported when both are
      // missing.
      id = R.id.descrCustomer;
      AppCompatTextView descrCustomer = ViewBindings.findChildViewById(rootView, id);
      if (descrCustomer == null) {
        break missingId;
      }

      id = R.id.picCustomer;
      AppCompatImageView picCustomer = ViewBindings.findChildViewById(rootView, id);
      if (picCustomer == null) {
        break missingId;
      }

      // Reached only after both lookups succeed. The cast requires the root element to be a
      // LinearLayoutCompat.
      return new ItemCustomerAdapterBinding((LinearLayoutCompat) rootView, descrCustomer,
          picCustomer);
    }
    // The id reported is whichever was assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
