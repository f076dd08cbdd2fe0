/*
 * Binds the layout_notify_alarm layout, whose root is a LinearLayoutCompat, to one object holding
 * its seven required child views. inflate creates the tree and passes the root to bind. bind looks
 * each child up by ID and either returns a complete binding or throws a NullPointerException
 * naming the first ID it could not find.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class LayoutNotifyAlarmBinding implements ViewBinding {
  /**
   * Typed LinearLayoutCompat rather than LinearLayout, matching the cast in bind and the return
   * type of getRoot.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView TextAddress;

  @NonNull
  public final AppCompatTextView TextAlarm;

  @NonNull
  public final AppCompatTextView TextDateTime;

  @NonNull
  public final AppCompatTextView TextNopol;

  @NonNull
  public final AppCompatTextView TextStatusBattery;

  @NonNull
  public final AppCompatTextView TextStatusCharger;

  @NonNull
  public final AppCompatButton btnDelete;

  /**
   * Called only from bind, after all seven lookups returned non-null views.
   */
  private LayoutNotifyAlarmBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView TextAddress, @NonNull AppCompatTextView TextAlarm,
      @NonNull AppCompatTextView TextDateTime, @NonNull AppCompatTextView TextNopol,
      @NonNull AppCompatTextView TextStatusBattery, @NonNull AppCompatTextView TextStatusCharger,
      @NonNull AppCompatButton btnDelete) {
    this.rootView = rootView;
    this.TextAddress = TextAddress;
    this.TextAlarm = TextAlarm;
    this.TextDateTime = TextDateTime;
    this.TextNopol = TextNopol;
    this.TextStatusBattery = TextStatusBattery;
    this.TextStatusCharger = TextStatusCharger;
    this.btnDelete = btnDelete;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotifyAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent; the caller is responsible for placing getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotifyAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the call returns the layout root; a given parent only
    // contributes LayoutParams at this point.
    View root = inflater.inflate(R.layout.layout_notify_alarm, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, and the view is added before bind, so a
      // throwing bind still leaves it attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotifyAlarmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Checked first; if TextAddress and btnDelete were both missing, the exception would report
      // TextAddress.
      id = R.id.TextAddress;
      AppCompatTextView TextAddress = ViewBindings.findChildViewById(rootView, id);
      if (TextAddress == null) {
        break missingId;
      }

      id = R.id.TextAlarm;
      AppCompatTextView TextAlarm = ViewBindings.findChildViewById(rootView, id);
      if (TextAlarm == null) {
        break missingId;
      }

      id = R.id.TextDateTime;
      AppCompatTextView TextDateTime = ViewBindings.findChildViewById(rootView, id);
      if (TextDateTime == null) {
        break missingId;
      }

      id = R.id.TextNopol;
      AppCompatTextView TextNopol = ViewBindings.findChildViewById(rootView, id);
      if (TextNopol == null) {
        break missingId;
      }

      id = R.id.TextStatusBattery;
      AppCompatTextView TextStatusBattery = ViewBindings.findChildViewById(rootView, id);
      if (TextStatusBattery == null) {
        break missingId;
      }

      id = R.id.TextStatusCharger;
      AppCompatTextView TextStatusCharger = ViewBindings.findChildViewById(rootView, id);
      if (TextStatusCharger == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      // The result is cast to AppCompatButton on assignment, so a view of another class under
      // btnDelete throws ClassCastException.
      AppCompatButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws once every child has been
      // found.
      return new LayoutNotifyAlarmBinding((LinearLayoutCompat) rootView, TextAddress, TextAlarm,
          TextDateTime, TextNopol, TextStatusBattery, TextStatusCharger, btnDelete);
    }
    // The name comes from the ID left in id by the failed lookup, giving text such as one ending
    // in :id/btnDelete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
