/*
 * Gives typed, direct access to the views of the fragment_main layout, so calling code reads
 * fields instead of searching by id each time. Both inflate overloads create the layout from
 * R.layout.fragment_main and hand its root to bind, which can also be called on a root inflated
 * elsewhere. bind looks up 31 required views in a fixed order and, at the first one that is
 * absent, throws an exception naming that id. Only when all of them are present does it call the
 * private constructor. As a result every public field is set once and never null, and the root
 * must be a ConstraintLayout because bind casts it.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

/**
 * All fields are final and the constructor is private, so an instance can only come from bind,
 * either directly or through one of the inflate methods.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * Top view of the inflated layout; it is private, so callers reach it only through getRoot,
   * which returns it with its ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field name keeps the capital letter of the view id R.id.LabelAlarm that bind looks up for
   * it.
   */
  @NonNull
  public final TextView LabelAlarm;

  @NonNull
  public final TextView LabelGps;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  /**
   * Each btn field is typed LinearLayout, not Button, so any click listener or enabled state goes
   * on that container view.
   */
  @NonNull
  public final LinearLayout btnAccount;

  @NonNull
  public final LinearLayout btnAlarm;

  @NonNull
  public final LinearLayout btnHourMeter;

  @NonNull
  public final LinearLayout btnListOrder;

  @NonNull
  public final LinearLayout btnListUser;

  @NonNull
  public final LinearLayout btnLogout;

  @NonNull
  public final LinearLayout btnManageVehicle;

  @NonNull
  public final LinearLayout btnRemainder;

  @NonNull
  public final LinearLayout btnReport;

  @NonNull
  public final LinearLayout btnSettingAlarm;

  @NonNull
  public final LinearLayout btnTracking;

  @NonNull
  public final TextView labelLogout;

  @NonNull
  public final TextView labelPark;

  @NonNull
  public final TextView labelRemainder;

  @NonNull
  public final TextView labelTotalIdle;

  @NonNull
  public final TextView labelTotalMove;

  @NonNull
  public final TextView labelTotalOnline;

  @NonNull
  public final TextView labelTotalRent;

  @NonNull
  public final NestedScrollView nestedScrollView;

  /**
   * bind only finds this list view and nothing here gives it an adapter, so it shows no rows until
   * the caller sets one.
   */
  @NonNull
  public final RecyclerView recycleViewReportSystem;

  @NonNull
  public final AppCompatTextView titleStatistik;

  @NonNull
  public final AppCompatTextView totalMove;

  @NonNull
  public final AppCompatTextView totalOff;

  @NonNull
  public final AppCompatTextView totalOn;

  @NonNull
  public final AppCompatTextView totalPark;

  @NonNull
  public final AppCompatTextView totalRent;

  @NonNull
  public final AppCompatTextView tvUserDescr;

  @NonNull
  public final AppCompatTextView tvUserName;

  /**
   * Parameters come in the same order as the fields, and bind, the only caller, passes them in
   * that order after checking that each is non-null. Adding a view means updating the fields, this
   * signature and the call in bind together.
   */
  private FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView LabelAlarm,
      @NonNull TextView LabelGps, @NonNull AppCompatImageView appCompatImageView,
      @NonNull LinearLayout btnAccount, @NonNull LinearLayout btnAlarm,
      @NonNull LinearLayout btnHourMeter, @NonNull LinearLayout btnListOrder,
      @NonNull LinearLayout btnListUser, @NonNull LinearLayout btnLogout,
      @NonNull LinearLayout btnManageVehicle, @NonNull LinearLayout btnRemainder,
      @NonNull LinearLayout btnReport, @NonNull LinearLayout btnSettingAlarm,
      @NonNull LinearLayout btnTracking, @NonNull TextView labelLogout, @NonNull TextView labelPark,
      @NonNull TextView labelRemainder, @NonNull TextView labelTotalIdle,
      @NonNull TextView labelTotalMove, @NonNull TextView labelTotalOnline,
      @NonNull TextView labelTotalRent, @NonNull NestedScrollView nestedScrollView,
      @NonNull RecyclerView recycleViewReportSystem, @NonNull AppCompatTextView titleStatistik,
      @NonNull AppCompatTextView totalMove, @NonNull AppCompatTextView totalOff,
      @NonNull AppCompatTextView totalOn, @NonNull AppCompatTextView totalPark,
      @NonNull AppCompatTextView totalRent, @NonNull AppCompatTextView tvUserDescr,
      @NonNull AppCompatTextView tvUserName) {
    this.rootView = rootView;
    this.LabelAlarm = LabelAlarm;
    this.LabelGps = LabelGps;
    this.appCompatImageView = appCompatImageView;
    this.btnAccount = btnAccount;
    this.btnAlarm = btnAlarm;
    this.btnHourMeter = btnHourMeter;
    this.btnListOrder = btnListOrder;
    this.btnListUser = btnListUser;
    this.btnLogout = btnLogout;
    this.btnManageVehicle = btnManageVehicle;
    this.btnRemainder = btnRemainder;
    this.btnReport = btnReport;
    this.btnSettingAlarm = btnSettingAlarm;
    this.btnTracking = btnTracking;
    this.labelLogout = labelLogout;
    this.labelPark = labelPark;
    this.labelRemainder = labelRemainder;
    this.labelTotalIdle = labelTotalIdle;
    this.labelTotalMove = labelTotalMove;
    this.labelTotalOnline = labelTotalOnline;
    this.labelTotalRent = labelTotalRent;
    this.nestedScrollView = nestedScrollView;
    this.recycleViewReportSystem = recycleViewReportSystem;
    this.titleStatistik = titleStatistik;
    this.totalMove = totalMove;
    this.totalOff = totalOff;
    this.totalOn = totalOn;
    this.totalPark = totalPark;
    this.totalRent = totalRent;
    this.tvUserDescr = tvUserDescr;
    this.tvUserName = tvUserName;
  }

  /**
   * Implements ViewBinding by handing back the root that bind cast to ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflate(inflater, null, false). With a null parent the inflater builds no layout
   * params for the root from its XML attributes.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed to the inflater only so it can build matching layout params for the root.
   * attachToRoot is false there, so inflate returns the layout's own root view rather than parent,
   * and that root is what bind needs.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // R.layout.fragment_main fixes which layout is inflated; bind then checks that every id it
    // expects is present in it.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    // Attaching is done here by hand after inflation, which requires a non-null parent whenever
    // attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the root may already sit inside parent when the lookups
    // happen.
    return bind(root);
  }

  /**
   * Resolves each required child of rootView by id and either returns a binding holding all of
   * them or throws; it never returns a partly filled binding.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first miss. If btnAlarm and btnLogout were both
      // absent, the message would name only btnAlarm, because it is checked earlier.
      id = R.id.LabelAlarm;
      // findChildViewById gives null when no child has this id. The assignment also casts the
      // result, so a child with this id but an unrelated view type fails with ClassCastException
      // instead.
      TextView LabelAlarm = ViewBindings.findChildViewById(rootView, id);
      if (LabelAlarm == null) {
        break missingId;
      }

      id = R.id.LabelGps;
      TextView LabelGps = ViewBindings.findChildViewById(rootView, id);
      if (LabelGps == null) {
        break missingId;
      }

      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.btnAccount;
      LinearLayout btnAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnAccount == null) {
        break missingId;
      }

      id = R.id.btnAlarm;
      LinearLayout btnAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnAlarm == null) {
        break missingId;
      }

      id = R.id.btnHourMeter;
      LinearLayout btnHourMeter = ViewBindings.findChildViewById(rootView, id);
      if (btnHourMeter == null) {
        break missingId;
      }

      id = R.id.btnListOrder;
      LinearLayout btnListOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnListOrder == null) {
        break missingId;
      }

      id = R.id.btnListUser;
      LinearLayout btnListUser = ViewBindings.findChildViewById(rootView, id);
      if (btnListUser == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      LinearLayout btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnManageVehicle;
      LinearLayout btnManageVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnManageVehicle == null) {
        break missingId;
      }

      id = R.id.btnRemainder;
      LinearLayout btnRemainder = ViewBindings.findChildViewById(rootView, id);
      if (btnRemainder == null) {
        break missingId;
      }

      id = R.id.btnReport;
      LinearLayout btnReport = ViewBindings.findChildViewById(rootView, id);
      if (btnReport == null) {
        break missingId;
      }

      id = R.id.btnSettingAlarm;
      LinearLayout btnSettingAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingAlarm == null) {
        break missingId;
      }

      id = R.id.btnTracking;
      LinearLayout btnTracking = ViewBindings.findChildViewById(rootView, id);
      if (btnTracking == null) {
        break missingId;
      }

      id = R.id.labelLogout;
      TextView labelLogout = ViewBindings.findChildViewById(rootView, id);
      if (labelLogout == null) {
        break missingId;
      }

      id = R.id.labelPark;
      TextView labelPark = ViewBindings.findChildViewById(rootView, id);
      if (labelPark == null) {
        break missingId;
      }

      id = R.id.labelRemainder;
      TextView labelRemainder = ViewBindings.findChildViewById(rootView, id);
      if (labelRemainder == null) {
        break missingId;
      }

      id = R.id.labelTotalIdle;
      TextView labelTotalIdle = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalIdle == null) {
        break missingId;
      }

      id = R.id.labelTotalMove;
      TextView labelTotalMove = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalMove == null) {
        break missingId;
      }

      id = R.id.labelTotalOnline;
      TextView labelTotalOnline = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalOnline == null) {
        break missingId;
      }

      id = R.id.labelTotalRent;
      TextView labelTotalRent = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalRent == null) {
        break missingId;
      }

      // This is the only lookup whose id is spelled differently from its field, so renaming
      // nested_scroll_view in the layout means changing this line, not the field.
      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.recycleViewReportSystem;
      RecyclerView recycleViewReportSystem = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewReportSystem == null) {
        break missingId;
      }

      id = R.id.titleStatistik;
      AppCompatTextView titleStatistik = ViewBindings.findChildViewById(rootView, id);
      if (titleStatistik == null) {
        break missingId;
      }

      id = R.id.totalMove;
      AppCompatTextView totalMove = ViewBindings.findChildViewById(rootView, id);
      if (totalMove == null) {
        break missingId;
      }

      id = R.id.totalOff;
      AppCompatTextView totalOff = ViewBindings.findChildViewById(rootView, id);
      if (totalOff == null) {
        break missingId;
      }

      id = R.id.totalOn;
      AppCompatTextView totalOn = ViewBindings.findChildViewById(rootView, id);
      if (totalOn == null) {
        break missingId;
      }

      id = R.id.totalPark;
      AppCompatTextView totalPark = ViewBindings.findChildViewById(rootView, id);
      if (totalPark == null) {
        break missingId;
      }

      id = R.id.totalRent;
      AppCompatTextView totalRent = ViewBindings.findChildViewById(rootView, id);
      if (totalRent == null) {
        break missingId;
      }

      id = R.id.tvUserDescr;
      AppCompatTextView tvUserDescr = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDescr == null) {
        break missingId;
      }

      id = R.id.tvUserName;
      AppCompatTextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all 31 lookups have found a view. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout, and the arguments must stay in the constructor's
      // parameter order.
      return new FragmentMainBinding((ConstraintLayout) rootView, LabelAlarm, LabelGps,
          appCompatImageView, btnAccount, btnAlarm, btnHourMeter, btnListOrder, btnListUser,
          btnLogout, btnManageVehicle, btnRemainder, btnReport, btnSettingAlarm, btnTracking,
          labelLogout, labelPark, labelRemainder, labelTotalIdle, labelTotalMove, labelTotalOnline,
          labelTotalRent, nestedScrollView, recycleViewReportSystem, titleStatistik, totalMove,
          totalOff, totalOn, totalPark, totalRent, tvUserDescr, tvUserName);
    }
    // Converts the int id into its readable name, e.g. "com.melbelio:id/btnLogout", so the
    // message names the view instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException here means inflate and bind give callers either a complete
    // binding or an exception, never null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
