/*
 * Binds the fragment_web layout: a LinearLayoutCompat root holding a button, an image view and a
 * WebView. Callers inflate through inflate or pass an existing root to bind. bind resolves the
 * three children in declaration order, so a returned binding always carries non-null views. If one
 * cannot be found, it throws a NullPointerException naming that view's resource id.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentWebBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnTakePicture;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final WebView webView;

  private FragmentWebBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnTakePicture, @NonNull AppCompatImageView imageView,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.btnTakePicture = btnTakePicture;
    this.imageView = imageView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached only afterwards, so the returned view is the
    // layout root even when a parent is given.
    View root = inflater.inflate(R.layout.fragment_web, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      // Lookups run in the order btnTakePicture, imageView, webView, and that order decides which
      // id is reported when several are absent.
      id = R.id.btnTakePicture;
      AppCompatButton btnTakePicture = ViewBindings.findChildViewById(rootView, id);
      if (btnTakePicture == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast requires the layout's top element to be
      // a LinearLayoutCompat.
      return new FragmentWebBinding((LinearLayoutCompat) rootView, btnTakePicture, imageView,
          webView);
    }
    // For example, if btnTakePicture and imageView are found but webView is not, id equals
    // R.id.webView and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
