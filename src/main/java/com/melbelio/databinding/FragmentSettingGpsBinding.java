/*
 * Binds the fragment_setting_gps layout, whose root is a FrameLayout rather than the
 * ConstraintLayout used by the other bindings here. It holds six LinearLayout fields and three
 * TextView fields. inflate creates the tree and delegates to bind. bind checks the nine IDs in a
 * fixed order and builds the object only when every one resolves, so callers get either a fully
 * populated binding or a NullPointerException naming the first missing ID.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentSettingGpsBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot typed as FrameLayout, matching the cast in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout lyCutEngine;

  @NonNull
  public final LinearLayout lyOdometer;

  @NonNull
  public final LinearLayout lyOverSpeed;

  @NonNull
  public final LinearLayout lyOverTimePark;

  @NonNull
  public final LinearLayout lyResumeEngine;

  @NonNull
  public final LinearLayout lySOS;

  @NonNull
  public final TextView tvOdometer;

  @NonNull
  public final TextView tvOverSpeed;

  @NonNull
  public final TextView tvSOS;

  /**
   * Called only from bind after every view is found. The first six parameters are all LinearLayout
   * and the last three all TextView, so any reordering must be mirrored exactly in bind or fields
   * swap without a compile error.
   */
  private FragmentSettingGpsBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout lyCutEngine, @NonNull LinearLayout lyOdometer,
      @NonNull LinearLayout lyOverSpeed, @NonNull LinearLayout lyOverTimePark,
      @NonNull LinearLayout lyResumeEngine, @NonNull LinearLayout lySOS,
      @NonNull TextView tvOdometer, @NonNull TextView tvOverSpeed, @NonNull TextView tvSOS) {
    this.rootView = rootView;
    this.lyCutEngine = lyCutEngine;
    this.lyOdometer = lyOdometer;
    this.lyOverSpeed = lyOverSpeed;
    this.lyOverTimePark = lyOverTimePark;
    this.lyResumeEngine = lyResumeEngine;
    this.lySOS = lySOS;
    this.tvOdometer = tvOdometer;
    this.tvOverSpeed = tvOverSpeed;
    this.tvSOS = tvSOS;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingGpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingGpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached keeps root as the layout's FrameLayout, which bind casts. parent only
    // shapes its layout parameters.
    View root = inflater.inflate(R.layout.fragment_setting_gps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingGpsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Setting id before each lookup means a break leaves the failing ID behind. If lyCutEngine
      // and lyOdometer resolve but lyOverSpeed does not, id is R.id.lyOverSpeed.
      id = R.id.lyCutEngine;
      LinearLayout lyCutEngine = ViewBindings.findChildViewById(rootView, id);
      if (lyCutEngine == null) {
        break missingId;
      }

      id = R.id.lyOdometer;
      LinearLayout lyOdometer = ViewBindings.findChildViewById(rootView, id);
      if (lyOdometer == null) {
        break missingId;
      }

      id = R.id.lyOverSpeed;
      LinearLayout lyOverSpeed = ViewBindings.findChildViewById(rootView, id);
      if (lyOverSpeed == null) {
        break missingId;
      }

      id = R.id.lyOverTimePark;
      LinearLayout lyOverTimePark = ViewBindings.findChildViewById(rootView, id);
      if (lyOverTimePark == null) {
        break missingId;
      }

      id = R.id.lyResumeEngine;
      LinearLayout lyResumeEngine = ViewBindings.findChildViewById(rootView, id);
      if (lyResumeEngine == null) {
        break missingId;
      }

      id = R.id.lySOS;
      LinearLayout lySOS = ViewBindings.findChildViewById(rootView, id);
      if (lySOS == null) {
        break missingId;
      }

      id = R.id.tvOdometer;
      TextView tvOdometer = ViewBindings.findChildViewById(rootView, id);
      if (tvOdometer == null) {
        break missingId;
      }

      id = R.id.tvOverSpeed;
      TextView tvOverSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvOverSpeed == null) {
        break missingId;
      }

      id = R.id.tvSOS;
      TextView tvSOS = ViewBindings.findChildViewById(rootView, id);
      if (tvSOS == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. A root that is not a FrameLayout throws
      // ClassCastException here.
      return new FragmentSettingGpsBinding((FrameLayout) rootView, lyCutEngine, lyOdometer,
          lyOverSpeed, lyOverTimePark, lyResumeEngine, lySOS, tvOdometer, tvOverSpeed, tvSOS);
    }
    // Resolves the failing ID to its package:type/entry name so the message identifies the view,
    // not an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
