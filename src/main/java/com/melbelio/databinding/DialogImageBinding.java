/*
 * Wraps the dialog_image layout as a holder around its CardView root alone, with no child lookups.
 * The one-argument inflate passes no parent, so the root is inflated without parent layout
 * parameters. The three-argument form adds the root to parent when asked.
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

public final class DialogImageBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private DialogImageBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The only check here is an explicit null test on rootView; a root that is not a CardView fails
   * the cast.
   */
  @NonNull
  public static DialogImageBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogImageBinding((CardView) rootView);
  }
}
