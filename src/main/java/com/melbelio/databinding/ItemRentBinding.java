/*
 * Binds the fifteen required children of the item_rent layout to public final fields; they mix the
 * TextView, AppCompatTextView, AppCompatImageView and LinearLayout types. The inflate overloads
 * create the layout and pass its root to bind, and callers may also hand bind a root they
 * inflated. bind looks up ids one at a time in alphabetical order of name and constructs the
 * instance only after all fifteen are found. The first failed lookup ends the search and its
 * resource name goes into a NullPointerException. Later missing views are therefore not reported
 * until the first is fixed.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

/**
 * Only bind can create an instance, through the private constructor, so every field refers to a
 * view found under the same root.
 */
public final class ItemRentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnDisewa;

  @NonNull
  public final AppCompatImageView btnPic;

  @NonNull
  public final AppCompatTextView btnSelesaiDisewa;

  /**
   * lyImei, lyPhone and lyRealName are LinearLayout containers rather than text views, so callers
   * get ViewGroup methods on them without a cast.
   */
  @NonNull
  public final LinearLayout lyImei;

  @NonNull
  public final LinearLayout lyPhone;

  @NonNull
  public final LinearLayout lyRealName;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCustomer;

  @NonNull
  public final TextView tvEmail;

  /**
   * tvIsOvertime, tvNopol and tvOvertime are AppCompatTextView while the other tv fields are plain
   * TextView; if the layout changes a widget's type, its assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvIsOvertime;

  @NonNull
  public final AppCompatTextView tvNopol;

  @NonNull
  public final AppCompatTextView tvOvertime;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTglKembali;

  @NonNull
  public final TextView tvTglSewa;

  private ItemRentBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView btnDisewa,
      @NonNull AppCompatImageView btnPic, @NonNull AppCompatTextView btnSelesaiDisewa,
      @NonNull LinearLayout lyImei, @NonNull LinearLayout lyPhone, @NonNull LinearLayout lyRealName,
      @NonNull TextView tvAddress, @NonNull TextView tvCustomer, @NonNull TextView tvEmail,
      @NonNull AppCompatTextView tvIsOvertime, @NonNull AppCompatTextView tvNopol,
      @NonNull AppCompatTextView tvOvertime, @NonNull TextView tvPhone, @NonNull TextView tvTglKembali,
      @NonNull TextView tvTglSewa) {
    this.rootView = rootView;
    this.btnDisewa = btnDisewa;
    this.btnPic = btnPic;
    this.btnSelesaiDisewa = btnSelesaiDisewa;
    this.lyImei = lyImei;
    this.lyPhone = lyPhone;
    this.lyRealName = lyRealName;
    this.tvAddress = tvAddress;
    this.tvCustomer = tvCustomer;
    this.tvEmail = tvEmail;
    this.tvIsOvertime = tvIsOvertime;
    this.tvNopol = tvNopol;
    this.tvOvertime = tvOvertime;
    this.tvPhone = tvPhone;
    this.tvTglKembali = tvTglKembali;
    this.tvTglSewa = tvTglSewa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params from the XML are not applied and the view is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation makes inflate return the layout root, which is what bind casts; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.item_rent, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    missingId: {
      // Setting id before each search keeps it pointing at the view being looked for, which the
      // throw after the block relies on.
      id = R.id.btnDisewa;
      AppCompatTextView btnDisewa = ViewBindings.findChildViewById(rootView, id);
      if (btnDisewa == null) {
        break missingId;
      }

      id = R.id.btnPic;
      AppCompatImageView btnPic = ViewBindings.findChildViewById(rootView, id);
      if (btnPic == null) {
        break missingId;
      }

      id = R.id.btnSelesaiDisewa;
      AppCompatTextView btnSelesaiDisewa = ViewBindings.findChildViewById(rootView, id);
      if (btnSelesaiDisewa == null) {
        break missingId;
      }

      id = R.id.lyImei;
      LinearLayout lyImei = ViewBindings.findChildViewById(rootView, id);
      if (lyImei == null) {
        break missingId;
      }

      id = R.id.lyPhone;
      LinearLayout lyPhone = ViewBindings.findChildViewById(rootView, id);
      if (lyPhone == null) {
        break missingId;
      }

      id = R.id.lyRealName;
      LinearLayout lyRealName = ViewBindings.findChildViewById(rootView, id);
      if (lyRealName == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCustomer;
      TextView tvCustomer = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomer == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvIsOvertime;
      AppCompatTextView tvIsOvertime = ViewBindings.findChildViewById(rootView, id);
      if (tvIsOvertime == null) {
        break missingId;
      }

      id = R.id.tvNopol;
      AppCompatTextView tvNopol = ViewBindings.findChildViewById(rootView, id);
      if (tvNopol == null) {
        break missingId;
      }

      id = R.id.tvOvertime;
      AppCompatTextView tvOvertime = ViewBindings.findChildViewById(rootView, id);
      if (tvOvertime == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvTglKembali;
      TextView tvTglKembali = ViewBindings.findChildViewById(rootView, id);
      if (tvTglKembali == null) {
        break missingId;
      }

      id = R.id.tvTglSewa;
      TextView tvTglSewa = ViewBindings.findChildViewById(rootView, id);
      if (tvTglSewa == null) {
        break missingId;
      }

      // Fifteen positional arguments, many of the same type, must match the constructor's
      // parameter order, and a swap of two same-typed views compiles but misassigns them. The
      // LinearLayout cast runs last, so a root of another type fails with ClassCastException only
      // after every child is found.
      return new ItemRentBinding((LinearLayout) rootView, btnDisewa, btnPic, btnSelesaiDisewa,
          lyImei, lyPhone, lyRealName, tvAddress, tvCustomer, tvEmail, tvIsOvertime, tvNopol,
          tvOvertime, tvPhone, tvTglKembali, tvTglSewa);
    }
    // Example: if tvEmail is missing, the eight lookups before it succeeded, id is R.id.tvEmail,
    // and the six after it are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
