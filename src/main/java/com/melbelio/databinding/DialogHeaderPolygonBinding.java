/*
 * Wraps the dialog_header_polygon layout, a CardView root holding two buttons exposed as fields.
 * inflate produces the tree and feeds it to bind, which requires both buttons. If either is
 * absent, bind throws NullPointerException naming the first ID it fails to find. Callers then wire
 * click handling through btDecline and btJoin.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class DialogHeaderPolygonBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btDecline;

  @NonNull
  public final Button btJoin;

  private DialogHeaderPolygonBinding(@NonNull CardView rootView, @NonNull Button btDecline,
      @NonNull Button btJoin) {
    this.rootView = rootView;
    this.btDecline = btDecline;
    this.btJoin = btJoin;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHeaderPolygonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives attachToRoot false even when attachToParent is true. parent therefore
   * supplies layout parameters only, and the addView below does the attaching, which needs parent
   * to be non-null.
   */
  @NonNull
  public static DialogHeaderPolygonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_header_polygon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHeaderPolygonBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its ID kept for the error message.
    int id;
    // bt_decline is checked before bt_join, so when both are absent the message names bt_decline.
    missingId: {
      id = R.id.bt_decline;
      Button btDecline = ViewBindings.findChildViewById(rootView, id);
      if (btDecline == null) {
        break missingId;
      }

      id = R.id.bt_join;
      Button btJoin = ViewBindings.findChildViewById(rootView, id);
      if (btJoin == null) {
        break missingId;
      }

      return new DialogHeaderPolygonBinding((CardView) rootView, btDecline, btJoin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
