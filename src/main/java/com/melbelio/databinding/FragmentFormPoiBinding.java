/*
 * Holds typed references to the 14 views of the fragment_form_poi layout, whose root is a
 * LinearLayout. The inflate overloads build that layout and pass its root to bind. bind resolves
 * each child id in turn and constructs the binding only when every one is present; otherwise it
 * throws with the first missing id's name.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentFormPoiBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same view that bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned once by the constructor. bind never reaches the constructor unless this and every
   * other lookup succeeded, so the field is never null.
   */
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final Button btnSaveVehicle;

  @NonNull
  public final AppCompatImageView btnSelectObjectType;

  @NonNull
  public final EditText etImei;

  @NonNull
  public final EditText etLatitude;

  @NonNull
  public final EditText etLongitude;

  @NonNull
  public final AppCompatTextView etObjectType;

  @NonNull
  public final EditText etPoi;

  @NonNull
  public final TextView lblModeDescr;

  @NonNull
  public final TextView lblProgress;

  @NonNull
  public final LinearLayout lyForm;

  @NonNull
  public final LinearLayout lyHeader;

  @NonNull
  public final LinearLayout lyProgress;

  @NonNull
  public final ScrollView scrollView1;

  /**
   * Private: only bind calls it, after all views have been found. Each argument is stored as
   * given.
   */
  private FragmentFormPoiBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
      @NonNull Button btnSaveVehicle, @NonNull AppCompatImageView btnSelectObjectType,
      @NonNull EditText etImei, @NonNull EditText etLatitude, @NonNull EditText etLongitude,
      @NonNull AppCompatTextView etObjectType, @NonNull EditText etPoi,
      @NonNull TextView lblModeDescr, @NonNull TextView lblProgress, @NonNull LinearLayout lyForm,
      @NonNull LinearLayout lyHeader, @NonNull LinearLayout lyProgress,
      @NonNull ScrollView scrollView1) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnSaveVehicle = btnSaveVehicle;
    this.btnSelectObjectType = btnSelectObjectType;
    this.etImei = etImei;
    this.etLatitude = etLatitude;
    this.etLongitude = etLongitude;
    this.etObjectType = etObjectType;
    this.etPoi = etPoi;
    this.lblModeDescr = lblModeDescr;
    this.lblProgress = lblProgress;
    this.lyForm = lyForm;
    this.lyHeader = lyHeader;
    this.lyProgress = lyProgress;
    this.scrollView1 = scrollView1;
  }

  /**
   * Returns the root typed as LinearLayout rather than plain View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static FragmentFormPoiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormPoiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The parent only supplies layout params
    // here, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.fragment_form_poi, parent, false);
    // parent must be non-null whenever this is true, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Finds each required view beneath rootView and wraps them all in a new binding. It throws on
   * the first one that is absent and never returns null.
   */
  @NonNull
  public static FragmentFormPoiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Any break out of this block skips the return and reaches the exception below. At that point
    // id holds the id whose lookup returned null.
    missingId: {
      // The order here decides which view the error reports. If btnBack itself is absent, id stays
      // R.id.btnBack and no later lookup runs.
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnSaveVehicle;
      Button btnSaveVehicle = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveVehicle == null) {
        break missingId;
      }

      id = R.id.btnSelectObjectType;
      AppCompatImageView btnSelectObjectType = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectObjectType == null) {
        break missingId;
      }

      id = R.id.etImei;
      EditText etImei = ViewBindings.findChildViewById(rootView, id);
      if (etImei == null) {
        break missingId;
      }

      id = R.id.etLatitude;
      EditText etLatitude = ViewBindings.findChildViewById(rootView, id);
      if (etLatitude == null) {
        break missingId;
      }

      id = R.id.etLongitude;
      EditText etLongitude = ViewBindings.findChildViewById(rootView, id);
      if (etLongitude == null) {
        break missingId;
      }

      id = R.id.etObjectType;
      AppCompatTextView etObjectType = ViewBindings.findChildViewById(rootView, id);
      if (etObjectType == null) {
        break missingId;
      }

      id = R.id.etPoi;
      EditText etPoi = ViewBindings.findChildViewById(rootView, id);
      if (etPoi == null) {
        break missingId;
      }

      id = R.id.lblModeDescr;
      TextView lblModeDescr = ViewBindings.findChildViewById(rootView, id);
      if (lblModeDescr == null) {
        break missingId;
      }

      id = R.id.lblProgress;
      TextView lblProgress = ViewBindings.findChildViewById(rootView, id);
      if (lblProgress == null) {
        break missingId;
      }

      id = R.id.lyForm;
      LinearLayout lyForm = ViewBindings.findChildViewById(rootView, id);
      if (lyForm == null) {
        break missingId;
      }

      id = R.id.lyHeader;
      LinearLayout lyHeader = ViewBindings.findChildViewById(rootView, id);
      if (lyHeader == null) {
        break missingId;
      }

      id = R.id.lyProgress;
      LinearLayout lyProgress = ViewBindings.findChildViewById(rootView, id);
      if (lyProgress == null) {
        break missingId;
      }

      id = R.id.scrollView1;
      ScrollView scrollView1 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout, even when all child
      // lookups succeeded.
      return new FragmentFormPoiBinding((LinearLayout) rootView, btnBack, btnSaveVehicle,
          btnSelectObjectType, etImei, etLatitude, etLongitude, etObjectType, etPoi, lblModeDescr,
          lblProgress, lyForm, lyHeader, lyProgress, scrollView1);
    }
    // Resolves the failed numeric id to its package:id/entry name for the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
