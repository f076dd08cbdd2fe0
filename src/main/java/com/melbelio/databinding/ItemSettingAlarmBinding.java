/*
 * Binds the item_setting_alarm layout. bind finds the AppCompatTextView Alarm and the SwitchCompat
 * switchButton under a LinearLayout root, failing on the first one absent. The inflate methods
 * build the tree from the resource before calling bind. The two fields and getRoot give callers
 * typed access without further lookups.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ItemSettingAlarmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView Alarm;

  @NonNull
  public final SwitchCompat switchButton;

  private ItemSettingAlarmBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView Alarm, @NonNull SwitchCompat switchButton) {
    this.rootView = rootView;
    this.Alarm = Alarm;
    this.switchButton = switchButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSettingAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSettingAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_setting_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSettingAlarmBinding bind(@NonNull View rootView) {
    int id;
    // Alarm is checked before switchButton, so if both are missing the exception reports only the
    // Alarm ID.
    missingId: {
      id = R.id.Alarm;
      AppCompatTextView Alarm = ViewBindings.findChildViewById(rootView, id);
      if (Alarm == null) {
        break missingId;
      }

      id = R.id.switchButton;
      // The found view is cast to the type of the local variable, so a view with this ID that is
      // not a SwitchCompat fails with ClassCastException rather than the missing-view message.
      SwitchCompat switchButton = ViewBindings.findChildViewById(rootView, id);
      if (switchButton == null) {
        break missingId;
      }

      return new ItemSettingAlarmBinding((LinearLayout) rootView, Alarm, switchButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
