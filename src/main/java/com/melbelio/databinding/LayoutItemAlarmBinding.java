/*
 * Gives the layout_item_alarm layout a typed field for each of its ten required child views. The
 * inflate overloads create the tree and call bind, which fetches the children by ID in field
 * order. bind builds the object only if every one exists; otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class LayoutItemAlarmBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; bind casts the root it is given to LinearLayout to fill it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnDeleteAlarm;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final AppCompatTextView tvCharge;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNopol;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvStatusMesin;

  /**
   * Private, so an instance exists only after bind has confirmed all ten views.
   */
  private LayoutItemAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnDeleteAlarm, @NonNull TextView tv, @NonNull TextView tvAddress,
      @NonNull TextView tvAlarm, @NonNull TextView tvBattery, @NonNull AppCompatTextView tvCharge,
      @NonNull TextView tvDate, @NonNull TextView tvNopol, @NonNull TextView tvSpeed,
      @NonNull TextView tvStatusMesin) {
    this.rootView = rootView;
    this.btnDeleteAlarm = btnDeleteAlarm;
    this.tv = tv;
    this.tvAddress = tvAddress;
    this.tvAlarm = tvAlarm;
    this.tvBattery = tvBattery;
    this.tvCharge = tvCharge;
    this.tvDate = tvDate;
    this.tvNopol = tvNopol;
    this.tvSpeed = tvSpeed;
    this.tvStatusMesin = tvStatusMesin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from its XML layout_ attributes; a
    // container assigns its own when the view is added.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build matching LayoutParams while still
    // returning the layout's root for bind.
    View root = inflater.inflate(R.layout.layout_item_alarm, parent, false);
    if (attachToParent) {
      // Needs parent to be non-null when attachToParent is true; the view is added before bind
      // runs, so it stays in parent even if bind throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAlarmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The block ends either at the return, when all lookups pass, or at the throw below, with id
    // set to the ID that failed.
    missingId: {
      id = R.id.btnDeleteAlarm;
      // A view found under this ID but of another class fails the cast on assignment with
      // ClassCastException rather than taking the missingId exit.
      AppCompatTextView btnDeleteAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAlarm == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvAlarm;
      TextView tvAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAlarm == null) {
        break missingId;
      }

      id = R.id.tvBattery;
      TextView tvBattery = ViewBindings.findChildViewById(rootView, id);
      if (tvBattery == null) {
        break missingId;
      }

      id = R.id.tvCharge;
      AppCompatTextView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvNopol;
      TextView tvNopol = ViewBindings.findChildViewById(rootView, id);
      if (tvNopol == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tvStatusMesin;
      TextView tvStatusMesin = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusMesin == null) {
        break missingId;
      }

      // The root must be a LinearLayout here, or this cast throws after all lookups passed.
      return new LayoutItemAlarmBinding((LinearLayout) rootView, btnDeleteAlarm, tv, tvAddress,
          tvAlarm, tvBattery, tvCharge, tvDate, tvNopol, tvSpeed, tvStatusMesin);
    }
    // A missing tvSpeed, for example, produces a message ending in :id/tvSpeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
