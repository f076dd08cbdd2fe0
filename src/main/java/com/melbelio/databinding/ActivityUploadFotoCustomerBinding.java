/*
 * Binds the activity_upload_foto_customer layout, a LinearLayout root holding a Button btnUpload,
 * a TextView lblProgress and an ImageView picCustomer. The inflate overloads inflate the layout
 * and delegate to bind. bind looks the three children up in that order, throws at the first
 * missing one, and otherwise builds an immutable holder.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ActivityUploadFotoCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpload;

  @NonNull
  public final TextView lblProgress;

  @NonNull
  public final ImageView picCustomer;

  private ActivityUploadFotoCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUpload, @NonNull TextView lblProgress, @NonNull ImageView picCustomer) {
    this.rootView = rootView;
    this.btnUpload = btnUpload;
    this.lblProgress = lblProgress;
    this.picCustomer = picCustomer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadFotoCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until the caller adds the
    // root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadFotoCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching; when attachToParent is true, addView attaches instead, and a
    // null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_upload_foto_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadFotoCustomerBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so a break always leaves it naming the lookup that
    // returned null, for example picCustomer if only the image is missing.
    missingId: {
      id = R.id.btnUpload;
      Button btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.lblProgress;
      TextView lblProgress = ViewBindings.findChildViewById(rootView, id);
      if (lblProgress == null) {
        break missingId;
      }

      id = R.id.picCustomer;
      ImageView picCustomer = ViewBindings.findChildViewById(rootView, id);
      if (picCustomer == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed; a root that is not a LinearLayout makes the
      // cast throw.
      return new ActivityUploadFotoCustomerBinding((LinearLayout) rootView, btnUpload, lblProgress,
          picCustomer);
    }
    // Builds the message from the resource name of the missing id rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
