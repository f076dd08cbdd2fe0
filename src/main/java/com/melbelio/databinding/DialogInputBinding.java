/*
 * Binds the dialog_input layout to 25 typed child views plus its LinearLayout root. The children
 * are two buttons, six check boxes, four radio buttons, three numbered sets of a
 * TextInputEditText, a TextView and a LinearLayout, two further LinearLayouts and two further
 * TextViews. inflate builds the tree and passes the root to bind, which looks each child up by ID
 * in a fixed order. bind either returns a fully populated holder or throws, naming the first ID it
 * cannot find. Once construction succeeds no field is null, so callers can toggle visibility, read
 * input and set listeners without checks.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;
import com.google.android.material.textfield.TextInputEditText;

public final class DialogInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both buttons are typed AppCompatButton, and the lookup result is cast on assignment. A view of
   * another class under this ID therefore makes bind throw ClassCastException.
   */
  @NonNull
  public final AppCompatButton btnCancel;

  @NonNull
  public final AppCompatButton btnOk;

  /**
   * The holder imposes no relation among the six check boxes; each field is just the view found
   * under its ID.
   */
  @NonNull
  public final AppCompatCheckBox checkAccOnOff;

  @NonNull
  public final AppCompatCheckBox checkAlarmGetar;

  @NonNull
  public final AppCompatCheckBox checkLowPowerAlarm;

  @NonNull
  public final AppCompatCheckBox checkMoveAlarm;

  @NonNull
  public final AppCompatCheckBox checkPowerCutAlarm;

  @NonNull
  public final AppCompatCheckBox checkSOSAlarm;

  /**
   * Each numbered set of edit field, title and container shares its types with the other two sets.
   * The compiler therefore cannot catch a mix-up such as etParam1 and etParam2 swapped in the
   * constructor call; only argument order keeps them apart.
   */
  @NonNull
  public final TextInputEditText etParam1;

  @NonNull
  public final TextInputEditText etParam2;

  @NonNull
  public final TextInputEditText etParam3;

  @NonNull
  public final LinearLayout lyParam1;

  @NonNull
  public final LinearLayout lyParam2;

  @NonNull
  public final LinearLayout lyParam3;

  @NonNull
  public final LinearLayout lySettingAlarm;

  /**
   * Bound from the resource ID lyt_action, whose spelling differs from the field name, so search
   * the layout for lyt_action, not lytAction.
   */
  @NonNull
  public final LinearLayout lytAction;

  /**
   * No RadioGroup is bound here, so the four radio buttons are exposed only individually.
   */
  @NonNull
  public final AppCompatRadioButton radioDisableNotifikasi;

  @NonNull
  public final AppCompatRadioButton radioGprsOnly;

  @NonNull
  public final AppCompatRadioButton radioGprsSMSCall;

  @NonNull
  public final AppCompatRadioButton radioGprsSMSOnly;

  @NonNull
  public final TextView titleParam1;

  @NonNull
  public final TextView titleParam2;

  @NonNull
  public final TextView titleParam3;

  @NonNull
  public final TextView tvDescr;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes every view in the same order bind passes them. Many parameters share a type, so
   * reordering one side without the other still compiles but wires views to the wrong fields.
   */
  private DialogInputBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnCancel,
      @NonNull AppCompatButton btnOk, @NonNull AppCompatCheckBox checkAccOnOff,
      @NonNull AppCompatCheckBox checkAlarmGetar, @NonNull AppCompatCheckBox checkLowPowerAlarm,
      @NonNull AppCompatCheckBox checkMoveAlarm, @NonNull AppCompatCheckBox checkPowerCutAlarm,
      @NonNull AppCompatCheckBox checkSOSAlarm, @NonNull TextInputEditText etParam1,
      @NonNull TextInputEditText etParam2, @NonNull TextInputEditText etParam3,
      @NonNull LinearLayout lyParam1, @NonNull LinearLayout lyParam2, @NonNull LinearLayout lyParam3,
      @NonNull LinearLayout lySettingAlarm, @NonNull LinearLayout lytAction,
      @NonNull AppCompatRadioButton radioDisableNotifikasi,
      @NonNull AppCompatRadioButton radioGprsOnly, @NonNull AppCompatRadioButton radioGprsSMSCall,
      @NonNull AppCompatRadioButton radioGprsSMSOnly, @NonNull TextView titleParam1,
      @NonNull TextView titleParam2, @NonNull TextView titleParam3, @NonNull TextView tvDescr,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.checkAccOnOff = checkAccOnOff;
    this.checkAlarmGetar = checkAlarmGetar;
    this.checkLowPowerAlarm = checkLowPowerAlarm;
    this.checkMoveAlarm = checkMoveAlarm;
    this.checkPowerCutAlarm = checkPowerCutAlarm;
    this.checkSOSAlarm = checkSOSAlarm;
    this.etParam1 = etParam1;
    this.etParam2 = etParam2;
    this.etParam3 = etParam3;
    this.lyParam1 = lyParam1;
    this.lyParam2 = lyParam2;
    this.lyParam3 = lyParam3;
    this.lySettingAlarm = lySettingAlarm;
    this.lytAction = lytAction;
    this.radioDisableNotifikasi = radioDisableNotifikasi;
    this.radioGprsOnly = radioGprsOnly;
    this.radioGprsSMSCall = radioGprsSMSCall;
    this.radioGprsSMSOnly = radioGprsSMSOnly;
    this.titleParam1 = titleParam1;
    this.titleParam2 = titleParam2;
    this.titleParam3 = titleParam3;
    this.tvDescr = tvDescr;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used for the root's layout parameters but never for attaching during inflation. The
   * addView step below attaches the root instead and throws NullPointerException if attachToParent
   * is true while parent is null.
   */
  @NonNull
  public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // The 25 lookups run in field-name order. Each sets id before searching, so after a break id
    // is the ID of the first missing view, and later views are never searched. Example: in a
    // layout lacking etParam2, the first nine lookups succeed and the error names etParam2, even
    // if titleParam3 is also missing.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns the first match.
      AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnOk;
      AppCompatButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.checkAccOnOff;
      AppCompatCheckBox checkAccOnOff = ViewBindings.findChildViewById(rootView, id);
      if (checkAccOnOff == null) {
        break missingId;
      }

      id = R.id.checkAlarmGetar;
      AppCompatCheckBox checkAlarmGetar = ViewBindings.findChildViewById(rootView, id);
      if (checkAlarmGetar == null) {
        break missingId;
      }

      id = R.id.checkLowPowerAlarm;
      AppCompatCheckBox checkLowPowerAlarm = ViewBindings.findChildViewById(rootView, id);
      if (checkLowPowerAlarm == null) {
        break missingId;
      }

      id = R.id.checkMoveAlarm;
      AppCompatCheckBox checkMoveAlarm = ViewBindings.findChildViewById(rootView, id);
      if (checkMoveAlarm == null) {
        break missingId;
      }

      id = R.id.checkPowerCutAlarm;
      AppCompatCheckBox checkPowerCutAlarm = ViewBindings.findChildViewById(rootView, id);
      if (checkPowerCutAlarm == null) {
        break missingId;
      }

      id = R.id.checkSOSAlarm;
      AppCompatCheckBox checkSOSAlarm = ViewBindings.findChildViewById(rootView, id);
      if (checkSOSAlarm == null) {
        break missingId;
      }

      id = R.id.etParam1;
      TextInputEditText etParam1 = ViewBindings.findChildViewById(rootView, id);
      if (etParam1 == null) {
        break missingId;
      }

      id = R.id.etParam2;
      TextInputEditText etParam2 = ViewBindings.findChildViewById(rootView, id);
      if (etParam2 == null) {
        break missingId;
      }

      id = R.id.etParam3;
      TextInputEditText etParam3 = ViewBindings.findChildViewById(rootView, id);
      if (etParam3 == null) {
        break missingId;
      }

      id = R.id.lyParam1;
      LinearLayout lyParam1 = ViewBindings.findChildViewById(rootView, id);
      if (lyParam1 == null) {
        break missingId;
      }

      id = R.id.lyParam2;
      LinearLayout lyParam2 = ViewBindings.findChildViewById(rootView, id);
      if (lyParam2 == null) {
        break missingId;
      }

      id = R.id.lyParam3;
      LinearLayout lyParam3 = ViewBindings.findChildViewById(rootView, id);
      if (lyParam3 == null) {
        break missingId;
      }

      id = R.id.lySettingAlarm;
      LinearLayout lySettingAlarm = ViewBindings.findChildViewById(rootView, id);
      if (lySettingAlarm == null) {
        break missingId;
      }

      id = R.id.lyt_action;
      LinearLayout lytAction = ViewBindings.findChildViewById(rootView, id);
      if (lytAction == null) {
        break missingId;
      }

      id = R.id.radioDisableNotifikasi;
      AppCompatRadioButton radioDisableNotifikasi = ViewBindings.findChildViewById(rootView, id);
      if (radioDisableNotifikasi == null) {
        break missingId;
      }

      id = R.id.radioGprsOnly;
      AppCompatRadioButton radioGprsOnly = ViewBindings.findChildViewById(rootView, id);
      if (radioGprsOnly == null) {
        break missingId;
      }

      id = R.id.radioGprsSMSCall;
      AppCompatRadioButton radioGprsSMSCall = ViewBindings.findChildViewById(rootView, id);
      if (radioGprsSMSCall == null) {
        break missingId;
      }

      id = R.id.radioGprsSMSOnly;
      AppCompatRadioButton radioGprsSMSOnly = ViewBindings.findChildViewById(rootView, id);
      if (radioGprsSMSOnly == null) {
        break missingId;
      }

      id = R.id.titleParam1;
      TextView titleParam1 = ViewBindings.findChildViewById(rootView, id);
      if (titleParam1 == null) {
        break missingId;
      }

      id = R.id.titleParam2;
      TextView titleParam2 = ViewBindings.findChildViewById(rootView, id);
      if (titleParam2 == null) {
        break missingId;
      }

      id = R.id.titleParam3;
      TextView titleParam3 = ViewBindings.findChildViewById(rootView, id);
      if (titleParam3 == null) {
        break missingId;
      }

      id = R.id.tvDescr;
      TextView tvDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvDescr == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout. Anything else throws
      // ClassCastException here, after all children were already found.
      return new DialogInputBinding((LinearLayout) rootView, btnCancel, btnOk, checkAccOnOff,
          checkAlarmGetar, checkLowPowerAlarm, checkMoveAlarm, checkPowerCutAlarm, checkSOSAlarm,
          etParam1, etParam2, etParam3, lyParam1, lyParam2, lyParam3, lySettingAlarm, lytAction,
          radioDisableNotifikasi, radioGprsOnly, radioGprsSMSCall, radioGprsSMSOnly, titleParam1,
          titleParam2, titleParam3, tvDescr, tvTitle);
    }
    // getResourceName yields the full package:type/entry name. The exception carries it, so a
    // layout change that drops or renames an ID is identified the first time bind runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
