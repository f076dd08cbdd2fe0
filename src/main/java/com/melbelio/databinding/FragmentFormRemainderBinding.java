/*
 * Binds the views of the fragment_form_remainder layout into one object of typed, non-null
 * references. The two inflate methods build the view tree from the layout resource and hand its
 * root to bind. bind looks up every required child by ID, wraps the bsrm child in its own
 * BottomsheetRemainderBinding, and passes all results to the private constructor. Instances are
 * only made through bind, so each public field is final and set once from the same view tree;
 * getRoot returns the CoordinatorLayout that was bound.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class FragmentFormRemainderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed as CoordinatorLayout because bind casts
   * the given root to that class.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds a binding, not a View: bind builds it from the child with ID bsrm, so the views of that
   * nested layout are reached through its own fields.
   */
  @NonNull
  public final BottomsheetRemainderBinding bsrm;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView btnSelectDevice;

  @NonNull
  public final AppCompatButton btnSetInterval;

  @NonNull
  public final ImageView btnTglPengingat;

  @NonNull
  public final ImageView btnTglService;

  @NonNull
  public final AppCompatEditText etInterval;

  @NonNull
  public final EditText etNopol;

  @NonNull
  public final EditText etOdoPengingat;

  @NonNull
  public final EditText etOdoService;

  @NonNull
  public final EditText etServiceName;

  @NonNull
  public final EditText etTglPengingat;

  /**
   * Typed TextView rather than EditText, so only TextView methods are available on it without a
   * cast; bind requires the view with this ID to be a TextView or a subclass.
   */
  @NonNull
  public final TextView etTglService;

  @NonNull
  public final AppCompatTextView etTimeCat;

  @NonNull
  public final AppCompatTextView etTitle;

  @NonNull
  public final AppCompatImageView header;

  @NonNull
  public final LinearLayout lyOwner;

  @NonNull
  public final LinearLayout lyTglGaransi;

  @NonNull
  public final LinearLayout lyTglInstall;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final TextView textView10;

  /**
   * Only bind calls this, after each argument has passed its null check, so every field refers to
   * a live view from the same tree.
   */
  private FragmentFormRemainderBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomsheetRemainderBinding bsrm, @NonNull Button btnSave,
      @NonNull ImageView btnSelectDevice, @NonNull AppCompatButton btnSetInterval,
      @NonNull ImageView btnTglPengingat, @NonNull ImageView btnTglService,
      @NonNull AppCompatEditText etInterval, @NonNull EditText etNopol,
      @NonNull EditText etOdoPengingat, @NonNull EditText etOdoService,
      @NonNull EditText etServiceName, @NonNull EditText etTglPengingat,
      @NonNull TextView etTglService, @NonNull AppCompatTextView etTimeCat,
      @NonNull AppCompatTextView etTitle, @NonNull AppCompatImageView header,
      @NonNull LinearLayout lyOwner, @NonNull LinearLayout lyTglGaransi,
      @NonNull LinearLayout lyTglInstall, @NonNull NestedScrollView nestedScrollView,
      @NonNull TextView textView10) {
    this.rootView = rootView;
    this.bsrm = bsrm;
    this.btnSave = btnSave;
    this.btnSelectDevice = btnSelectDevice;
    this.btnSetInterval = btnSetInterval;
    this.btnTglPengingat = btnTglPengingat;
    this.btnTglService = btnTglService;
    this.etInterval = etInterval;
    this.etNopol = etNopol;
    this.etOdoPengingat = etOdoPengingat;
    this.etOdoService = etOdoService;
    this.etServiceName = etServiceName;
    this.etTglPengingat = etTglPengingat;
    this.etTglService = etTglService;
    this.etTimeCat = etTimeCat;
    this.etTitle = etTitle;
    this.header = header;
    this.lyOwner = lyOwner;
    this.lyTglGaransi = lyTglGaransi;
    this.lyTglInstall = lyTglInstall;
    this.nestedScrollView = nestedScrollView;
    this.textView10 = textView10;
  }

  /**
   * Returns the root passed to bind, which is the view the whole binding was built from, as the
   * ViewBinding interface requires.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFormRemainderBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater creates no layout params for the root, so whoever later adds
    // it to a container has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFormRemainderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout params for the
    // root; attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_form_remainder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, but its lookups only search below root, so attaching
    // does not change what is found.
    return bind(root);
  }

  @NonNull
  public static FragmentFormRemainderBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // The labeled block lets every failed lookup jump to the single shared error path after it,
    // instead of repeating the throw twenty-one times.
    missingId: {
      id = R.id.bsrm;
      // findChildViewById searches the children of rootView and returns null when none has this
      // ID; its generic return type lets each later result be assigned straight to the declared
      // class, so a view of another class under that ID fails with ClassCastException.
      View bsrm = ViewBindings.findChildViewById(rootView, id);
      if (bsrm == null) {
        break missingId;
      }
      // The nested binding is built by BottomsheetRemainderBinding.bind as soon as its child is
      // found, before any of the remaining lookups run.
      BottomsheetRemainderBinding bsrm_ = BottomsheetRemainderBinding.bind(bsrm);

      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSelectDevice;
      ImageView btnSelectDevice = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectDevice == null) {
        break missingId;
      }

      id = R.id.btnSetInterval;
      AppCompatButton btnSetInterval = ViewBindings.findChildViewById(rootView, id);
      if (btnSetInterval == null) {
        break missingId;
      }

      id = R.id.btnTglPengingat;
      ImageView btnTglPengingat = ViewBindings.findChildViewById(rootView, id);
      if (btnTglPengingat == null) {
        break missingId;
      }

      id = R.id.btnTglService;
      ImageView btnTglService = ViewBindings.findChildViewById(rootView, id);
      if (btnTglService == null) {
        break missingId;
      }

      id = R.id.etInterval;
      AppCompatEditText etInterval = ViewBindings.findChildViewById(rootView, id);
      if (etInterval == null) {
        break missingId;
      }

      id = R.id.etNopol;
      EditText etNopol = ViewBindings.findChildViewById(rootView, id);
      if (etNopol == null) {
        break missingId;
      }

      id = R.id.etOdoPengingat;
      EditText etOdoPengingat = ViewBindings.findChildViewById(rootView, id);
      if (etOdoPengingat == null) {
        break missingId;
      }

      id = R.id.etOdoService;
      EditText etOdoService = ViewBindings.findChildViewById(rootView, id);
      if (etOdoService == null) {
        break missingId;
      }

      id = R.id.etServiceName;
      EditText etServiceName = ViewBindings.findChildViewById(rootView, id);
      if (etServiceName == null) {
        break missingId;
      }

      id = R.id.etTglPengingat;
      EditText etTglPengingat = ViewBindings.findChildViewById(rootView, id);
      if (etTglPengingat == null) {
        break missingId;
      }

      id = R.id.etTglService;
      TextView etTglService = ViewBindings.findChildViewById(rootView, id);
      if (etTglService == null) {
        break missingId;
      }

      id = R.id.etTimeCat;
      AppCompatTextView etTimeCat = ViewBindings.findChildViewById(rootView, id);
      if (etTimeCat == null) {
        break missingId;
      }

      id = R.id.etTitle;
      AppCompatTextView etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.header;
      AppCompatImageView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.lyOwner;
      LinearLayout lyOwner = ViewBindings.findChildViewById(rootView, id);
      if (lyOwner == null) {
        break missingId;
      }

      id = R.id.lyTglGaransi;
      LinearLayout lyTglGaransi = ViewBindings.findChildViewById(rootView, id);
      if (lyTglGaransi == null) {
        break missingId;
      }

      id = R.id.lyTglInstall;
      LinearLayout lyTglInstall = ViewBindings.findChildViewById(rootView, id);
      if (lyTglInstall == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast requires the root passed in to be a
      // CoordinatorLayout, and any other root type throws ClassCastException here.
      return new FragmentFormRemainderBinding((CoordinatorLayout) rootView, bsrm_, btnSave,
          btnSelectDevice, btnSetInterval, btnTglPengingat, btnTglService, etInterval, etNopol,
          etOdoPengingat, etOdoService, etServiceName, etTglPengingat, etTglService, etTimeCat,
          etTitle, header, lyOwner, lyTglGaransi, lyTglInstall, nestedScrollView, textView10);
    }
    // Reached only through a break, so id still holds the ID that failed; for example, if btnSave
    // is absent, id is R.id.btnSave and the message carries that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException rather than a null result, so bind
    // never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
