/*
 * Wraps the item_ignored_alarm layout so callers get its LinearLayout root, the Alarm and Nopol
 * text views and the delete button as typed fields. Both inflate overloads lead to bind, which
 * looks up each required child by id and either builds the binding or throws, naming the first id
 * that is missing. Instances come only from bind, so every public field is non-null once one is
 * returned.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ItemIgnoredAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView Alarm;

  @NonNull
  public final AppCompatTextView Nopol;

  @NonNull
  public final AppCompatButton btnDeleteIgnoredAlarm;

  private ItemIgnoredAlarmBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView Alarm,
      @NonNull AppCompatTextView Nopol, @NonNull AppCompatButton btnDeleteIgnoredAlarm) {
    this.rootView = rootView;
    this.Alarm = Alarm;
    this.Nopol = Nopol;
    this.btnDeleteIgnoredAlarm = btnDeleteIgnoredAlarm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIgnoredAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIgnoredAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because LayoutInflater returns the parent
    // rather than the inflated view when it attaches, and bind needs the inflated root. A non-null
    // parent still resolves the root's layout params; attachToParent true with a null parent
    // throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_ignored_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIgnoredAlarmBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it holds the id that failed; with Alarm
    // present but Nopol absent, the error names Nopol.
    missingId: {
      id = R.id.Alarm;
      AppCompatTextView Alarm = ViewBindings.findChildViewById(rootView, id);
      if (Alarm == null) {
        break missingId;
      }

      id = R.id.Nopol;
      AppCompatTextView Nopol = ViewBindings.findChildViewById(rootView, id);
      if (Nopol == null) {
        break missingId;
      }

      id = R.id.btnDeleteIgnoredAlarm;
      AppCompatButton btnDeleteIgnoredAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteIgnoredAlarm == null) {
        break missingId;
      }

      return new ItemIgnoredAlarmBinding((LinearLayout) rootView, Alarm, Nopol,
          btnDeleteIgnoredAlarm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
