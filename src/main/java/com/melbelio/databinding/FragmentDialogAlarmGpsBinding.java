/*
 * Binds fragment_dialog_alarm_gps: a LinearLayout root with twelve required children. They are the
 * TextViews Nopol, tvAddress, tvAlarm, tvDate, tvImei, tvPhone, tvSpeed and tvSpeedTitle, the
 * buttons btnDeleteAlarm and btnStopSound, and the LinearLayout sections lyDeleteAlarm and
 * lyStopAlarm. Both inflate overloads end in bind, which checks the twelve IDs one by one and
 * constructs the binding only after all are found. The binding stores references only; whoever
 * holds it fills the text views and wires the buttons.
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

public final class FragmentDialogAlarmGpsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nopol keeps the capitalised spelling of its ID, R.id.Nopol, unlike the other fields.
   */
  @NonNull
  public final TextView Nopol;

  @NonNull
  public final Button btnDeleteAlarm;

  @NonNull
  public final Button btnStopSound;

  @NonNull
  public final LinearLayout lyDeleteAlarm;

  @NonNull
  public final LinearLayout lyStopAlarm;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAlarm;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvSpeedTitle;

  /**
   * The thirteen parameters are positional and several share a type. Swapping two TextView
   * arguments would still compile but bind the wrong widgets, so the call in bind must match this
   * order.
   */
  private FragmentDialogAlarmGpsBinding(@NonNull LinearLayout rootView, @NonNull TextView Nopol,
      @NonNull Button btnDeleteAlarm, @NonNull Button btnStopSound,
      @NonNull LinearLayout lyDeleteAlarm, @NonNull LinearLayout lyStopAlarm,
      @NonNull TextView tvAddress, @NonNull TextView tvAlarm, @NonNull TextView tvDate,
      @NonNull TextView tvImei, @NonNull TextView tvPhone, @NonNull TextView tvSpeed,
      @NonNull TextView tvSpeedTitle) {
    this.rootView = rootView;
    this.Nopol = Nopol;
    this.btnDeleteAlarm = btnDeleteAlarm;
    this.btnStopSound = btnStopSound;
    this.lyDeleteAlarm = lyDeleteAlarm;
    this.lyStopAlarm = lyStopAlarm;
    this.tvAddress = tvAddress;
    this.tvAlarm = tvAlarm;
    this.tvDate = tvDate;
    this.tvImei = tvImei;
    this.tvPhone = tvPhone;
    this.tvSpeed = tvSpeed;
    this.tvSpeedTitle = tvSpeedTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogAlarmGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogAlarmGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed for layout parameters; the root is attached only through the explicit
    // addView below.
    View root = inflater.inflate(R.layout.fragment_dialog_alarm_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDialogAlarmGpsBinding bind(@NonNull View rootView) {
    int id;
    // The twelve lookups run in field order. For example, if tvImei and tvSpeed are missing, the
    // first eight lookups succeed and the ninth fails. The message then names tvImei, and tvSpeed
    // is never checked.
    missingId: {
      id = R.id.Nopol;
      TextView Nopol = ViewBindings.findChildViewById(rootView, id);
      if (Nopol == null) {
        break missingId;
      }

      id = R.id.btnDeleteAlarm;
      Button btnDeleteAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteAlarm == null) {
        break missingId;
      }

      id = R.id.btnStopSound;
      Button btnStopSound = ViewBindings.findChildViewById(rootView, id);
      if (btnStopSound == null) {
        break missingId;
      }

      id = R.id.lyDeleteAlarm;
      LinearLayout lyDeleteAlarm = ViewBindings.findChildViewById(rootView, id);
      if (lyDeleteAlarm == null) {
        break missingId;
      }

      id = R.id.lyStopAlarm;
      LinearLayout lyStopAlarm = ViewBindings.findChildViewById(rootView, id);
      if (lyStopAlarm == null) {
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

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvImei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // tvSpeedTitle is the last check, so a layout missing only this view still runs all eleven
      // earlier lookups before failing.
      id = R.id.tvSpeedTitle;
      TextView tvSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTitle == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order exactly; this is the only place the
      // twelve found views are stored.
      return new FragmentDialogAlarmGpsBinding((LinearLayout) rootView, Nopol, btnDeleteAlarm,
          btnStopSound, lyDeleteAlarm, lyStopAlarm, tvAddress, tvAlarm, tvDate, tvImei, tvPhone,
          tvSpeed, tvSpeedTitle);
    }
    // This code is reached only by a break, so id names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
