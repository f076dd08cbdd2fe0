/*
 * Binds the activity_list_picture_customer layout, a LinearLayout root with a Button btnUploadFoto
 * and a RecyclerView recyleView. Both inflate overloads inflate the layout and hand the root to
 * bind, and bind checks both children in that order before building the holder. If either is
 * missing, bind throws instead of returning a partly filled holder.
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

public final class ActivityListPictureCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUploadFoto;

  @NonNull
  public final RecyclerView recyleView;

  private ActivityListPictureCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUploadFoto, @NonNull RecyclerView recyleView) {
    this.rootView = rootView;
    this.btnUploadFoto = btnUploadFoto;
    this.recyleView = recyleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityListPictureCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, leaving the caller to insert getRoot() into its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityListPictureCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; when attachToParent is true, addView does the attaching and
    // then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_list_picture_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityListPictureCustomerBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; a null from either lookup breaks out with id naming that view,
    // btnUploadFoto checked before recyleView.
    missingId: {
      id = R.id.btnUploadFoto;
      Button btnUploadFoto = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadFoto == null) {
        break missingId;
      }

      id = R.id.recyleView;
      RecyclerView recyleView = ViewBindings.findChildViewById(rootView, id);
      if (recyleView == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new ActivityListPictureCustomerBinding((LinearLayout) rootView, btnUploadFoto,
          recyleView);
    }
    // Converts the failing id to its resource name so the exception names the view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
