/*
 * Gives typed access to nine child views of the fragment_list_alarm layout under a
 * ConstraintLayout root: a search field, an image view, a RecyclerView, a SwipeRefreshLayout, a
 * nested ConstraintLayout and the text views Title, tvAllAlarm, tvLowPower and tvPowerCut. inflate
 * inflates the layout and passes the result to bind, which can also be called on a view inflated
 * elsewhere. bind looks the views up in a fixed order and either builds the binding or throws for
 * the first id it cannot find.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentListAlarmBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The field keeps the capital letter of its id, R.id.Title.
   */
  @NonNull
  public final AppCompatTextView Title;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as ConstraintLayout; the field name comes from its id, R.id.relativeLayout.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  /**
   * Bound from R.id.swipe_layout, with the underscore id turned into a camel-case field name.
   */
  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  @NonNull
  public final AppCompatTextView tvAllAlarm;

  @NonNull
  public final AppCompatTextView tvLowPower;

  @NonNull
  public final AppCompatTextView tvPowerCut;

  /**
   * Only bind calls this, after every lookup has succeeded, so each field is non-null.
   */
  private FragmentListAlarmBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView Title, @NonNull EditText etSearch,
      @NonNull AppCompatImageView imageView, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout relativeLayout, @NonNull SwipeRefreshLayout swipeLayout,
      @NonNull AppCompatTextView tvAllAlarm, @NonNull AppCompatTextView tvLowPower,
      @NonNull AppCompatTextView tvPowerCut) {
    this.rootView = rootView;
    this.Title = Title;
    this.etSearch = etSearch;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
    this.relativeLayout = relativeLayout;
    this.swipeLayout = swipeLayout;
    this.tvAllAlarm = tvAllAlarm;
    this.tvLowPower = tvLowPower;
    this.tvPowerCut = tvPowerCut;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received, which is the layout root when created
    // through inflate.
    return rootView;
  }

  @NonNull
  public static FragmentListAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentListAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout params; attaching is done
    // by addView afterwards.
    View root = inflater.inflate(R.layout.fragment_list_alarm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentListAlarmBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups stop at the first failure. For example, if tvLowPower is missing, the seven earlier
    // lookups succeed, id holds R.id.tvLowPower at the break, and the message names it.
    missingId: {
      id = R.id.Title;
      // rootView must be a ViewGroup for any lookup to succeed, because findChildViewById returns
      // null for a view that is not a group, and this first lookup would then fail.
      AppCompatTextView Title = ViewBindings.findChildViewById(rootView, id);
      if (Title == null) {
        break missingId;
      }

      id = R.id.etSearch;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.imageView;
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      ConstraintLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // The id looked up differs in spelling from the field name, so a rename on either side must
      // keep the two in step.
      id = R.id.swipe_layout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      id = R.id.tvAllAlarm;
      AppCompatTextView tvAllAlarm = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAlarm == null) {
        break missingId;
      }

      id = R.id.tvLowPower;
      AppCompatTextView tvLowPower = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPower == null) {
        break missingId;
      }

      id = R.id.tvPowerCut;
      AppCompatTextView tvPowerCut = ViewBindings.findChildViewById(rootView, id);
      if (tvPowerCut == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is a ViewGroup but not a ConstraintLayout.
      return new FragmentListAlarmBinding((ConstraintLayout) rootView, Title, etSearch, imageView,
          recyclerView, relativeLayout, swipeLayout, tvAllAlarm, tvLowPower, tvPowerCut);
    }
    // Builds the message from the full resource name of the id still held in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
