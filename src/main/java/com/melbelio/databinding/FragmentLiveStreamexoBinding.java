/*
 * Binds a layout with a LinearLayoutCompat root that holds three image buttons and two text views,
 * named for camera and live state. inflate inflates the layout and forwards the root to bind. bind
 * finds each child by id in a fixed order, throws on the first one that is missing, and otherwise
 * stores all five in the immutable holder.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentLiveStreamexoBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnStartLive;

  @NonNull
  public final ImageButton btnStartRecord;

  @NonNull
  public final ImageButton btnSwitch;

  /**
   * currentCamera and currentLiveState are typed as TextView, so any TextView subclass in the
   * layout satisfies them.
   */
  @NonNull
  public final TextView currentCamera;

  @NonNull
  public final TextView currentLiveState;

  /**
   * Private; bind calls it only after every child has been found.
   */
  private FragmentLiveStreamexoBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnStartLive, @NonNull ImageButton btnStartRecord,
      @NonNull ImageButton btnSwitch, @NonNull TextView currentCamera,
      @NonNull TextView currentLiveState) {
    this.rootView = rootView;
    this.btnStartLive = btnStartLive;
    this.btnStartRecord = btnStartRecord;
    this.btnSwitch = btnSwitch;
    this.currentCamera = currentCamera;
    this.currentLiveState = currentLiveState;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveStreamexoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the returned root gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveStreamexoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root comes back; a given parent only lends layout params.
    View root = inflater.inflate(R.layout.fragment_live_streamexo, parent, false);
    // The parent must be non-null here, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveStreamexoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so a break carries the id of the first child missing, in the
    // order btnStartLive, btnStartRecord, btnSwitch, currentCamera, currentLiveState.
    missingId: {
      id = R.id.btnStartLive;
      ImageButton btnStartLive = ViewBindings.findChildViewById(rootView, id);
      if (btnStartLive == null) {
        break missingId;
      }

      id = R.id.btnStartRecord;
      ImageButton btnStartRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnStartRecord == null) {
        break missingId;
      }

      id = R.id.btnSwitch;
      ImageButton btnSwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitch == null) {
        break missingId;
      }

      id = R.id.currentCamera;
      TextView currentCamera = ViewBindings.findChildViewById(rootView, id);
      if (currentCamera == null) {
        break missingId;
      }

      id = R.id.currentLiveState;
      TextView currentLiveState = ViewBindings.findChildViewById(rootView, id);
      if (currentLiveState == null) {
        break missingId;
      }

      return new FragmentLiveStreamexoBinding((LinearLayoutCompat) rootView, btnStartLive,
          btnStartRecord, btnSwitch, currentCamera, currentLiveState);
    }
    // Example: with only currentLiveState missing, id is R.id.currentLiveState from the last
    // assignment, and the exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
