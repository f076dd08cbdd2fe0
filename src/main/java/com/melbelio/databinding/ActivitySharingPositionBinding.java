/*
 * Binds the activity_sharing_position layout: four Buttons, the EditTexts etMulai and etSelesai,
 * and the TextViews tvDuration and tvUrl under a LinearLayout root. Both inflate overloads hand
 * the inflated root to bind, which resolves all eight children by id in declaration order. bind
 * throws a NullPointerException naming the first child it cannot find, so every public field is
 * non-null on any holder that exists. The holder is immutable and tied to the view tree it was
 * bound from.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ActivitySharingPositionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final Button btnSelectBeginDate;

  @NonNull
  public final Button btnSelectEndDate;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final EditText etMulai;

  @NonNull
  public final EditText etSelesai;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvUrl;

  private ActivitySharingPositionBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull Button btnSelectBeginDate, @NonNull Button btnSelectEndDate,
      @NonNull Button btnShare, @NonNull EditText etMulai, @NonNull EditText etSelesai,
      @NonNull TextView tvDuration, @NonNull TextView tvUrl) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSelectBeginDate = btnSelectBeginDate;
    this.btnSelectEndDate = btnSelectEndDate;
    this.btnShare = btnShare;
    this.etMulai = etMulai;
    this.etSelesai = etSelesai;
    this.tvDuration = tvDuration;
    this.tvUrl = tvUrl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharingPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller attaches getRoot(), for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharingPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false prevents the inflater from attaching, while the parent still shapes the root's
    // layout parameters; addView attaches when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_sharing_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharingPositionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run btnSave, btnSelectBeginDate, btnSelectEndDate, btnShare, etMulai, etSelesai,
    // tvDuration, tvUrl; if only etSelesai is missing, the first five succeed and the sixth breaks
    // out with id set to etSelesai.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSelectBeginDate;
      Button btnSelectBeginDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectBeginDate == null) {
        break missingId;
      }

      id = R.id.btnSelectEndDate;
      Button btnSelectEndDate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectEndDate == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.etMulai;
      // The view under this id must be an EditText or a subclass of it, since the lookup result is
      // assigned to an EditText variable.
      EditText etMulai = ViewBindings.findChildViewById(rootView, id);
      if (etMulai == null) {
        break missingId;
      }

      id = R.id.etSelesai;
      EditText etSelesai = ViewBindings.findChildViewById(rootView, id);
      if (etSelesai == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvUrl;
      TextView tvUrl = ViewBindings.findChildViewById(rootView, id);
      if (tvUrl == null) {
        break missingId;
      }

      // All eight views are confirmed present before construction; the root must be a LinearLayout
      // for the cast.
      return new ActivitySharingPositionBinding((LinearLayout) rootView, btnSave,
          btnSelectBeginDate, btnSelectEndDate, btnShare, etMulai, etSelesai, tvDuration, tvUrl);
    }
    // The exception message uses the resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
