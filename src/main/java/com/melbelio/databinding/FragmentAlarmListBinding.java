/*
 * Binds fragment_alarm_list: a LinearLayout root with the buttons btnFilter and btnSettingAlarm, a
 * RecyclerView recycleViewGps and a SwipeRefreshLayout swipeLayout. The three-argument inflate
 * accepts a container and an attach flag, then passes the root to bind. bind looks up the four
 * children in order and throws on the first one absent. getRoot and the four fields all point into
 * one tree, so binding a second tree needs a second binding.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentAlarmListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFilter;

  @NonNull
  public final Button btnSettingAlarm;

  @NonNull
  public final RecyclerView recycleViewGps;

  @NonNull
  public final SwipeRefreshLayout swipeLayout;

  private FragmentAlarmListBinding(@NonNull LinearLayout rootView, @NonNull Button btnFilter,
      @NonNull Button btnSettingAlarm, @NonNull RecyclerView recycleViewGps,
      @NonNull SwipeRefreshLayout swipeLayout) {
    this.rootView = rootView;
    this.btnFilter = btnFilter;
    this.btnSettingAlarm = btnSettingAlarm;
    this.recycleViewGps = recycleViewGps;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout_ attributes become parameters for that parent type,
    // even when attachToParent is false and nothing is added.
    View root = inflater.inflate(R.layout.fragment_alarm_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlarmListBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is btnFilter, btnSettingAlarm, recycleViewGps, swipeLayout. For example,
    // with only recycleViewGps absent, three lookups run and the exception names recycleViewGps.
    missingId: {
      id = R.id.btnFilter;
      Button btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btnSettingAlarm;
      Button btnSettingAlarm = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingAlarm == null) {
        break missingId;
      }

      id = R.id.recycleViewGps;
      RecyclerView recycleViewGps = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewGps == null) {
        break missingId;
      }

      id = R.id.swipeLayout;
      SwipeRefreshLayout swipeLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeLayout == null) {
        break missingId;
      }

      return new FragmentAlarmListBinding((LinearLayout) rootView, btnFilter, btnSettingAlarm,
          recycleViewGps, swipeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Callers must catch NullPointerException to detect a missing view; the message carries the
    // view's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
