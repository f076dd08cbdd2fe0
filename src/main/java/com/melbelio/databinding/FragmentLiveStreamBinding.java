/*
 * Binds a layout whose root is a LinearLayoutCompat and holds typed references to start and stop
 * image buttons, two camera switch buttons and a WebView. inflate inflates the layout and passes
 * the root to bind. bind resolves the five children in order and builds the holder, or it throws
 * with the name of the first child that is missing.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentLiveStreamBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ImageButton btnStartLive;

  @NonNull
  public final ImageButton btnStopLive;

  /**
   * The two camera buttons are AppCompatButton, not ImageButton like the start and stop controls,
   * so the layout must declare matching classes for these ids.
   */
  @NonNull
  public final AppCompatButton btnSwitchCameraIn;

  @NonNull
  public final AppCompatButton btnSwitchCameraOut;

  @NonNull
  public final WebView webview;

  /**
   * Private; bind creates the holder once all five lookups have returned non-null.
   */
  private FragmentLiveStreamBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ImageButton btnStartLive, @NonNull ImageButton btnStopLive,
      @NonNull AppCompatButton btnSwitchCameraIn, @NonNull AppCompatButton btnSwitchCameraOut,
      @NonNull WebView webview) {
    this.rootView = rootView;
    this.btnStartLive = btnStartLive;
    this.btnStopLive = btnStopLive;
    this.btnSwitchCameraIn = btnSwitchCameraIn;
    this.btnSwitchCameraOut = btnSwitchCameraOut;
    this.webview = webview;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveStreamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value the layout root itself.
    View root = inflater.inflate(R.layout.fragment_live_stream, parent, false);
    // attachToParent true with a null parent throws on this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveStreamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Assigning id before each lookup means a break leaves the failing child's id for the error
    // message below.
    missingId: {
      id = R.id.btnStartLive;
      ImageButton btnStartLive = ViewBindings.findChildViewById(rootView, id);
      if (btnStartLive == null) {
        break missingId;
      }

      id = R.id.btnStopLive;
      ImageButton btnStopLive = ViewBindings.findChildViewById(rootView, id);
      if (btnStopLive == null) {
        break missingId;
      }

      id = R.id.btnSwitchCameraIn;
      AppCompatButton btnSwitchCameraIn = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCameraIn == null) {
        break missingId;
      }

      id = R.id.btnSwitchCameraOut;
      AppCompatButton btnSwitchCameraOut = ViewBindings.findChildViewById(rootView, id);
      if (btnSwitchCameraOut == null) {
        break missingId;
      }

      id = R.id.webview;
      WebView webview = ViewBindings.findChildViewById(rootView, id);
      if (webview == null) {
        break missingId;
      }

      return new FragmentLiveStreamBinding((LinearLayoutCompat) rootView, btnStartLive, btnStopLive,
          btnSwitchCameraIn, btnSwitchCameraOut, webview);
    }
    // Example: if the start and stop buttons exist but btnSwitchCameraIn does not, id is
    // R.id.btnSwitchCameraIn at the break and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
