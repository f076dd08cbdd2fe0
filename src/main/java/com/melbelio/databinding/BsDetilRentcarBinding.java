/*
 * Wraps the bs_detil_rentcar layout so callers can reach its root CoordinatorLayout and eighteen
 * child views through typed final fields instead of repeated id lookups. Either inflate overload
 * creates the view tree and hands it to bind. bind finds every child by id and calls the private
 * constructor only once all of them are found. bind can also be called directly on a tree inflated
 * elsewhere. The object holds only references and no other state, so reading or changing a field
 * acts on the live view.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;
import com.jsibbold.zoomage.ZoomageView;

/**
 * Implements ViewBinding so generic code can ask any binding for its root through getRoot.
 */
public final class BsDetilRentcarBinding implements ViewBinding {
    /**
     * The layout's root is kept private and exposed only through getRoot, whose return type is
     * narrowed to CoordinatorLayout.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatTextView btnBatalSewa;

    @NonNull
    public final AppCompatTextView btnDelete;

    @NonNull
    public final AppCompatTextView btnSelesaiSewa;

    @NonNull
    public final LinearLayout lyImei;

    @NonNull
    public final LinearLayout lyPhone;

    @NonNull
    public final LinearLayout lyRealName;

    /**
     * Its type is a view class from the zoomage library, and bind looks it up the same way as the
     * platform widgets.
     */
    @NonNull
    public final ZoomageView picCustomer;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvCustomer;

    @NonNull
    public final TextView tvEmail;

    @NonNull
    public final AppCompatTextView tvIsOvertime;

    @NonNull
    public final AppCompatTextView tvNopol;

    @NonNull
    public final AppCompatTextView tvOvertime;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final AppCompatTextView tvStatus;

    @NonNull
    public final TextView tvTglKembali;

    @NonNull
    public final TextView tvTglSewa;

    @NonNull
    public final ViewFlipper viewFlipper;

    /**
     * The constructor is private, so an instance exists only after bind has found every view; each
     * field is therefore non-null, as annotated.
     */
    private BsDetilRentcarBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatTextView btnBatalSewa, @NonNull AppCompatTextView btnDelete,
            @NonNull AppCompatTextView btnSelesaiSewa, @NonNull LinearLayout lyImei,
            @NonNull LinearLayout lyPhone, @NonNull LinearLayout lyRealName,
            @NonNull ZoomageView picCustomer, @NonNull TextView tvAddress,
            @NonNull TextView tvCustomer, @NonNull TextView tvEmail,
            @NonNull AppCompatTextView tvIsOvertime, @NonNull AppCompatTextView tvNopol,
            @NonNull AppCompatTextView tvOvertime, @NonNull TextView tvPhone,
            @NonNull AppCompatTextView tvStatus, @NonNull TextView tvTglKembali,
            @NonNull TextView tvTglSewa, @NonNull ViewFlipper viewFlipper) {
        this.rootView = rootView;
        this.btnBatalSewa = btnBatalSewa;
        this.btnDelete = btnDelete;
        this.btnSelesaiSewa = btnSelesaiSewa;
        this.lyImei = lyImei;
        this.lyPhone = lyPhone;
        this.lyRealName = lyRealName;
        this.picCustomer = picCustomer;
        this.tvAddress = tvAddress;
        this.tvCustomer = tvCustomer;
        this.tvEmail = tvEmail;
        this.tvIsOvertime = tvIsOvertime;
        this.tvNopol = tvNopol;
        this.tvOvertime = tvOvertime;
        this.tvPhone = tvPhone;
        this.tvStatus = tvStatus;
        this.tvTglKembali = tvTglKembali;
        this.tvTglSewa = tvTglSewa;
        this.viewFlipper = viewFlipper;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        // Returns the same root instance that bind received, which is the view to add to a
        // container or set as content.
        return rootView;
    }

    @NonNull
    public static BsDetilRentcarBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no parent to build LayoutParams from, so the root's
        // layout attributes take effect only once the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BsDetilRentcarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the inflated root rather than
        // the parent; a non-null parent still lets it build matching LayoutParams for that root.
        View root = inflater.inflate(R.layout.bs_detil_rentcar, parent, false);
        if (attachToParent) {
            // Precondition: if attachToParent is true and parent is null, this line throws
            // NullPointerException before any binding is made.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BsDetilRentcarBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.btnBatalSewa;
            // Each lookup searches the subtrees of rootView's children, so nested views are found.
            // If the view with this id is not an AppCompatTextView, the assignment throws
            // ClassCastException instead of the missing-view error.
            AppCompatTextView btnBatalSewa = ViewBindings.findChildViewById(rootView, id);
            if (btnBatalSewa == null) {
                // Only the first missing view is reported. For example, if both tvEmail and
                // tvPhone are absent, the break at tvEmail leaves id equal to R.id.tvEmail, and
                // tvPhone is never looked up.
                break missingId;
            }

            id = R.id.btnDelete;
            AppCompatTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.btnSelesaiSewa;
            AppCompatTextView btnSelesaiSewa = ViewBindings.findChildViewById(rootView, id);
            if (btnSelesaiSewa == null) {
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

            id = R.id.picCustomer;
            ZoomageView picCustomer = ViewBindings.findChildViewById(rootView, id);
            if (picCustomer == null) {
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

            id = R.id.tvStatus;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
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

            id = R.id.viewFlipper;
            ViewFlipper viewFlipper = ViewBindings.findChildViewById(rootView, id);
            if (viewFlipper == null) {
                break missingId;
            }

            // This is reached only when all eighteen lookups succeeded. The cast throws
            // ClassCastException if the view passed to bind is not a CoordinatorLayout.
            return new BsDetilRentcarBinding((CoordinatorLayout) rootView, btnBatalSewa, btnDelete,
                    btnSelesaiSewa, lyImei, lyPhone, lyRealName, picCustomer, tvAddress,
                    tvCustomer, tvEmail, tvIsOvertime, tvNopol, tvOvertime, tvPhone, tvStatus,
                    tvTglKembali, tvTglSewa, viewFlipper);
        }
        // getResourceName turns the numeric id into its package:type/entry name. For example, when
        // only the btnDelete lookup failed, the message ends in id/btnDelete.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout lacking a required id fails here, at bind time, rather than when a field is
        // first used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
