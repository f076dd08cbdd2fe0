/*
 * Binds the item_sum_report layout. bind resolves eight child views under a LinearLayout root: a
 * Button, two plain View lines and five TextViews. It then builds the binding through the private
 * constructor. The inflate overloads create the tree from the resource and route it through bind,
 * so every instance has all eight fields set and non-null. Callers use the views through these
 * public final fields, and getRoot returns the root to place in a container.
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

public final class ItemSumReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnStatus;

  /**
   * Typed as plain View, so the layout may use any view class for this ID without the lookup
   * failing on a cast.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDate2;

  @NonNull
  public final TextView tvDist;

  @NonNull
  public final TextView tvDuration;

  private ItemSumReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnStatus,
      @NonNull View lineBottom, @NonNull View lineTop, @NonNull TextView tvAddress,
      @NonNull TextView tvDate, @NonNull TextView tvDate2, @NonNull TextView tvDist,
      @NonNull TextView tvDuration) {
    this.rootView = rootView;
    this.btnStatus = btnStatus;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvAddress = tvAddress;
    this.tvDate = tvDate;
    this.tvDate2 = tvDate2;
    this.tvDist = tvDist;
    this.tvDuration = tvDuration;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSumReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false): no layout parameters from a container and no
    // attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSumReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sum_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSumReportBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order, from btnStatus to tvDuration, and id is overwritten before
    // each. After a break it therefore holds the first absent ID. For example, with tvDate2 and
    // tvDist both missing, the message names tvDate2 only.
    missingId: {
      id = R.id.btnStatus;
      Button btnStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnStatus == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvDate2;
      TextView tvDate2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDate2 == null) {
        break missingId;
      }

      id = R.id.tvDist;
      TextView tvDist = ViewBindings.findChildViewById(rootView, id);
      if (tvDist == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      return new ItemSumReportBinding((LinearLayout) rootView, btnStatus, lineBottom, lineTop,
          tvAddress, tvDate, tvDate2, tvDist, tvDuration);
    }
    // getResourceName turns the numeric ID into its package:type/entry form for the message. It
    // throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
