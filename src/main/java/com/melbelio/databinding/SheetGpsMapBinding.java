/*
 * Holds typed references to every required view in the sheet_gps_map layout, whose root is a
 * LinearLayoutCompat. Both inflate overloads inflate that layout and pass the root to bind. bind
 * resolves 42 child views by id in one fixed order and fails with a NullPointerException that
 * names the first id not found. Only when all lookups succeed does bind call the private
 * constructor, which copies each view into a public final field while the root stays private
 * behind getRoot. The fields mix TextView, AppCompatTextView, AppCompatImageView, LinearLayout and
 * LinearLayoutCompat, so each declared type must match the view's class in the layout.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class SheetGpsMapBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Capitalised field matching the id R.id.Nopol; it is a plain TextView, unlike the
   * AppCompatTextView fields further down.
   */
  @NonNull
  public final TextView Nopol;

  /**
   * The seven btn fields are AppCompatImageView, not Button, so code must not cast them to Button.
   */
  @NonNull
  public final AppCompatImageView btnCutEngine;

  @NonNull
  public final AppCompatImageView btnDirection;

  @NonNull
  public final AppCompatImageView btnGoogleMap;

  @NonNull
  public final AppCompatImageView btnMore;

  @NonNull
  public final AppCompatImageView btnPlay;

  @NonNull
  public final AppCompatImageView btnResumeEngine;

  @NonNull
  public final AppCompatImageView btnShare;

  /**
   * The ly fields are LinearLayout except lyNopol, which is a LinearLayoutCompat; changing either
   * kind in the layout breaks bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout lyGeofence;

  @NonNull
  public final LinearLayout lyImei;

  @NonNull
  public final LinearLayoutCompat lyNopol;

  @NonNull
  public final LinearLayout lyPark;

  @NonNull
  public final LinearLayout lyPhone;

  @NonNull
  public final LinearLayout lyPoi;

  @NonNull
  public final LinearLayout lyRealName;

  @NonNull
  public final LinearLayout lyRemainder;

  /**
   * The five total fields are AppCompatTextView, while the similarly named tvTotal fields further
   * down are plain TextView.
   */
  @NonNull
  public final AppCompatTextView totalEngineOn;

  @NonNull
  public final AppCompatTextView totalMove;

  @NonNull
  public final AppCompatTextView totalOdo;

  @NonNull
  public final AppCompatTextView totalPark;

  @NonNull
  public final AppCompatTextView totalStop;

  @NonNull
  public final TextView tvAddress;

  /**
   * tvBatt, tvCharge and tvSignal are image views despite the tv prefix, so they take drawables
   * and have no setText.
   */
  @NonNull
  public final AppCompatImageView tvBatt;

  @NonNull
  public final AppCompatImageView tvCharge;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvFcut;

  @NonNull
  public final TextView tvGeofence;

  @NonNull
  public final TextView tvImei;

  @NonNull
  public final AppCompatTextView tvObjectType;

  @NonNull
  public final TextView tvOdo;

  @NonNull
  public final TextView tvPark;

  @NonNull
  public final AppCompatTextView tvPhone;

  @NonNull
  public final TextView tvPoi;

  @NonNull
  public final AppCompatTextView tvRealName;

  @NonNull
  public final TextView tvRemainder;

  @NonNull
  public final AppCompatTextView tvRent;

  @NonNull
  public final AppCompatImageView tvSignal;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTotalIdle;

  @NonNull
  public final TextView tvTotalMove;

  @NonNull
  public final TextView tvTotalOn;

  @NonNull
  public final TextView tvTotalPark;

  /**
   * Takes the root plus 42 views in the same order bind passes them. Many neighbouring parameters
   * share a type, so swapping two arguments would still compile and silently bind the wrong views.
   */
  private SheetGpsMapBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView Nopol,
      @NonNull AppCompatImageView btnCutEngine, @NonNull AppCompatImageView btnDirection,
      @NonNull AppCompatImageView btnGoogleMap, @NonNull AppCompatImageView btnMore,
      @NonNull AppCompatImageView btnPlay, @NonNull AppCompatImageView btnResumeEngine,
      @NonNull AppCompatImageView btnShare, @NonNull LinearLayout lyGeofence,
      @NonNull LinearLayout lyImei, @NonNull LinearLayoutCompat lyNopol, @NonNull LinearLayout lyPark,
      @NonNull LinearLayout lyPhone, @NonNull LinearLayout lyPoi,
      @NonNull LinearLayout lyRealName, @NonNull LinearLayout lyRemainder,
      @NonNull AppCompatTextView totalEngineOn, @NonNull AppCompatTextView totalMove,
      @NonNull AppCompatTextView totalOdo, @NonNull AppCompatTextView totalPark,
      @NonNull AppCompatTextView totalStop, @NonNull TextView tvAddress,
      @NonNull AppCompatImageView tvBatt, @NonNull AppCompatImageView tvCharge,
      @NonNull TextView tvDate, @NonNull AppCompatTextView tvFcut, @NonNull TextView tvGeofence,
      @NonNull TextView tvImei, @NonNull AppCompatTextView tvObjectType, @NonNull TextView tvOdo,
      @NonNull TextView tvPark, @NonNull AppCompatTextView tvPhone, @NonNull TextView tvPoi,
      @NonNull AppCompatTextView tvRealName, @NonNull TextView tvRemainder,
      @NonNull AppCompatTextView tvRent, @NonNull AppCompatImageView tvSignal,
      @NonNull TextView tvSpeed, @NonNull TextView tvTotalIdle, @NonNull TextView tvTotalMove,
      @NonNull TextView tvTotalOn, @NonNull TextView tvTotalPark) {
    // Assignments map one to one onto the parameters with no checks, so all validation lives in
    // bind.
    this.rootView = rootView;
    this.Nopol = Nopol;
    this.btnCutEngine = btnCutEngine;
    this.btnDirection = btnDirection;
    this.btnGoogleMap = btnGoogleMap;
    this.btnMore = btnMore;
    this.btnPlay = btnPlay;
    this.btnResumeEngine = btnResumeEngine;
    this.btnShare = btnShare;
    this.lyGeofence = lyGeofence;
    this.lyImei = lyImei;
    this.lyNopol = lyNopol;
    this.lyPark = lyPark;
    this.lyPhone = lyPhone;
    this.lyPoi = lyPoi;
    this.lyRealName = lyRealName;
    this.lyRemainder = lyRemainder;
    this.totalEngineOn = totalEngineOn;
    this.totalMove = totalMove;
    this.totalOdo = totalOdo;
    this.totalPark = totalPark;
    this.totalStop = totalStop;
    this.tvAddress = tvAddress;
    this.tvBatt = tvBatt;
    this.tvCharge = tvCharge;
    this.tvDate = tvDate;
    this.tvFcut = tvFcut;
    this.tvGeofence = tvGeofence;
    this.tvImei = tvImei;
    this.tvObjectType = tvObjectType;
    this.tvOdo = tvOdo;
    this.tvPark = tvPark;
    this.tvPhone = tvPhone;
    this.tvPoi = tvPoi;
    this.tvRealName = tvRealName;
    this.tvRemainder = tvRemainder;
    this.tvRent = tvRent;
    this.tvSignal = tvSignal;
    this.tvSpeed = tvSpeed;
    this.tvTotalIdle = tvTotalIdle;
    this.tvTotalMove = tvTotalMove;
    this.tvTotalOn = tvTotalOn;
    this.tvTotalPark = tvTotalPark;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat root, the view to place in a container.
    return rootView;
  }

  @NonNull
  public static SheetGpsMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetGpsMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params here; the view is attached below when
    // requested.
    View root = inflater.inflate(R.layout.sheet_gps_map, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetGpsMapBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each block stores the id before its lookup, so on a null result id names exactly the missing
    // view when control leaves the labelled block.
    missingId: {
      id = R.id.Nopol;
      // findChildViewById searches the children of rootView, not rootView itself. A view of
      // another class with this id causes ClassCastException at the assignment instead of the
      // missing-view path.
      TextView Nopol = ViewBindings.findChildViewById(rootView, id);
      if (Nopol == null) {
        break missingId;
      }

      id = R.id.btnCutEngine;
      AppCompatImageView btnCutEngine = ViewBindings.findChildViewById(rootView, id);
      if (btnCutEngine == null) {
        break missingId;
      }

      id = R.id.btnDirection;
      AppCompatImageView btnDirection = ViewBindings.findChildViewById(rootView, id);
      if (btnDirection == null) {
        break missingId;
      }

      id = R.id.btnGoogleMap;
      AppCompatImageView btnGoogleMap = ViewBindings.findChildViewById(rootView, id);
      if (btnGoogleMap == null) {
        break missingId;
      }

      id = R.id.btnMore;
      AppCompatImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.btnPlay;
      AppCompatImageView btnPlay = ViewBindings.findChildViewById(rootView, id);
      if (btnPlay == null) {
        break missingId;
      }

      id = R.id.btnResumeEngine;
      AppCompatImageView btnResumeEngine = ViewBindings.findChildViewById(rootView, id);
      if (btnResumeEngine == null) {
        break missingId;
      }

      id = R.id.btnShare;
      AppCompatImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.lyGeofence;
      LinearLayout lyGeofence = ViewBindings.findChildViewById(rootView, id);
      if (lyGeofence == null) {
        break missingId;
      }

      id = R.id.lyImei;
      LinearLayout lyImei = ViewBindings.findChildViewById(rootView, id);
      if (lyImei == null) {
        break missingId;
      }

      id = R.id.lyNopol;
      LinearLayoutCompat lyNopol = ViewBindings.findChildViewById(rootView, id);
      if (lyNopol == null) {
        break missingId;
      }

      id = R.id.lyPark;
      LinearLayout lyPark = ViewBindings.findChildViewById(rootView, id);
      if (lyPark == null) {
        break missingId;
      }

      id = R.id.lyPhone;
      LinearLayout lyPhone = ViewBindings.findChildViewById(rootView, id);
      if (lyPhone == null) {
        break missingId;
      }

      id = R.id.lyPoi;
      LinearLayout lyPoi = ViewBindings.findChildViewById(rootView, id);
      if (lyPoi == null) {
        break missingId;
      }

      id = R.id.lyRealName;
      LinearLayout lyRealName = ViewBindings.findChildViewById(rootView, id);
      if (lyRealName == null) {
        break missingId;
      }

      id = R.id.lyRemainder;
      LinearLayout lyRemainder = ViewBindings.findChildViewById(rootView, id);
      if (lyRemainder == null) {
        break missingId;
      }

      // From here the lookups move on to the total text views. The order of these blocks only
      // decides which missing id is reported; no view depends on another.
      id = R.id.totalEngineOn;
      AppCompatTextView totalEngineOn = ViewBindings.findChildViewById(rootView, id);
      if (totalEngineOn == null) {
        break missingId;
      }

      id = R.id.totalMove;
      AppCompatTextView totalMove = ViewBindings.findChildViewById(rootView, id);
      if (totalMove == null) {
        break missingId;
      }

      id = R.id.totalOdo;
      AppCompatTextView totalOdo = ViewBindings.findChildViewById(rootView, id);
      if (totalOdo == null) {
        break missingId;
      }

      id = R.id.totalPark;
      AppCompatTextView totalPark = ViewBindings.findChildViewById(rootView, id);
      if (totalPark == null) {
        break missingId;
      }

      id = R.id.totalStop;
      AppCompatTextView totalStop = ViewBindings.findChildViewById(rootView, id);
      if (totalStop == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvBatt;
      AppCompatImageView tvBatt = ViewBindings.findChildViewById(rootView, id);
      if (tvBatt == null) {
        break missingId;
      }

      id = R.id.tvCharge;
      AppCompatImageView tvCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvCharge == null) {
        break missingId;
      }

      id = R.id.tvDate;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvFcut;
      AppCompatTextView tvFcut = ViewBindings.findChildViewById(rootView, id);
      if (tvFcut == null) {
        break missingId;
      }

      id = R.id.tvGeofence;
      TextView tvGeofence = ViewBindings.findChildViewById(rootView, id);
      if (tvGeofence == null) {
        break missingId;
      }

      id = R.id.tvImei;
      TextView tvImei = ViewBindings.findChildViewById(rootView, id);
      if (tvImei == null) {
        break missingId;
      }

      id = R.id.tvObjectType;
      AppCompatTextView tvObjectType = ViewBindings.findChildViewById(rootView, id);
      if (tvObjectType == null) {
        break missingId;
      }

      id = R.id.tvOdo;
      TextView tvOdo = ViewBindings.findChildViewById(rootView, id);
      if (tvOdo == null) {
        break missingId;
      }

      id = R.id.tvPark;
      TextView tvPark = ViewBindings.findChildViewById(rootView, id);
      if (tvPark == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvPoi;
      TextView tvPoi = ViewBindings.findChildViewById(rootView, id);
      if (tvPoi == null) {
        break missingId;
      }

      id = R.id.tvRealName;
      AppCompatTextView tvRealName = ViewBindings.findChildViewById(rootView, id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tvRemainder;
      TextView tvRemainder = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainder == null) {
        break missingId;
      }

      id = R.id.tvRent;
      AppCompatTextView tvRent = ViewBindings.findChildViewById(rootView, id);
      if (tvRent == null) {
        break missingId;
      }

      id = R.id.tvSignal;
      AppCompatImageView tvSignal = ViewBindings.findChildViewById(rootView, id);
      if (tvSignal == null) {
        break missingId;
      }

      id = R.id.tvSpeed;
      TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      // The tvTotal lookups follow tvSpeed. If tvSpeed and tvTotalIdle are both absent, only
      // tvSpeed is reported, and tvTotalIdle shows up once tvSpeed is restored.
      id = R.id.tvTotalIdle;
      TextView tvTotalIdle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIdle == null) {
        break missingId;
      }

      id = R.id.tvTotalMove;
      TextView tvTotalMove = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMove == null) {
        break missingId;
      }

      id = R.id.tvTotalOn;
      TextView tvTotalOn = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalOn == null) {
        break missingId;
      }

      id = R.id.tvTotalPark;
      TextView tvTotalPark = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPark == null) {
        break missingId;
      }

      // Reached only after all 42 lookups returned non-null. The cast requires the root to be a
      // LinearLayoutCompat, or it throws ClassCastException.
      return new SheetGpsMapBinding((LinearLayoutCompat) rootView, Nopol, btnCutEngine, btnDirection,
          btnGoogleMap, btnMore, btnPlay, btnResumeEngine, btnShare, lyGeofence, lyImei, lyNopol,
          lyPark, lyPhone, lyPoi, lyRealName, lyRemainder, totalEngineOn, totalMove, totalOdo,
          totalPark, totalStop, tvAddress, tvBatt, tvCharge, tvDate, tvFcut, tvGeofence, tvImei,
          tvObjectType, tvOdo, tvPark, tvPhone, tvPoi, tvRealName, tvRemainder, tvRent, tvSignal,
          tvSpeed, tvTotalIdle, tvTotalMove, tvTotalOn, tvTotalPark);
    }
    // getResourceName turns the int id into a name of the form package:id/entry, so a missing
    // tvRent yields a message ending in id/tvRent.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers of inflate or bind get no
    // compile-time prompt to handle a layout missing one of these views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
