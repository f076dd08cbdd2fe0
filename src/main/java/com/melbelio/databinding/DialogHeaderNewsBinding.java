/*
 * Wraps the dialog_header_news layout, whose only bound view is its CardView root. No children are
 * looked up, so the holder offers nothing beyond getRoot(). inflate builds the tree and passes the
 * root to bind.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.melbelio.R;

public final class DialogHeaderNewsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private DialogHeaderNewsBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHeaderNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_header_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast on a null argument with the message rootView. The cast throws ClassCastException
   * unless the root is a CardView.
   */
  @NonNull
  public static DialogHeaderNewsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogHeaderNewsBinding((CardView) rootView);
  }
}
