/*
 * Binds the bs_setting_rentcar layout, whose CoordinatorLayout root holds a text view, a check
 * box, a LinearLayout, four radio buttons and a RadioGroup, all exposed as final fields. inflate
 * creates the tree and passes it to bind. bind resolves the eight ids in field order and calls the
 * private constructor only when all succeed. Instances keep references only, so reading or
 * changing a radio button's checked state goes straight to the live view.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class BsSettingRentcarBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatTextView btnProcessFilter;

    @NonNull
    public final AppCompatCheckBox chkNotifyDueDate;

    /**
     * R.id.lyImei is also bound by BsDetilRentcarBinding. Each binding resolves it within its own
     * inflated tree, so the two fields refer to different views.
     */
    @NonNull
    public final LinearLayout lyImei;

    @NonNull
    public final AppCompatRadioButton rbDisewa;

    @NonNull
    public final AppCompatRadioButton rbDueDate;

    @NonNull
    public final AppCompatRadioButton rbSelesaiDisewa;

    @NonNull
    public final AppCompatRadioButton rbSemua;

    /**
     * The group is looked up from the root, just like the buttons, and not through them; each
     * field is resolved independently.
     */
    @NonNull
    public final RadioGroup rgFilterData;

    private BsSettingRentcarBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatTextView btnProcessFilter,
            @NonNull AppCompatCheckBox chkNotifyDueDate, @NonNull LinearLayout lyImei,
            @NonNull AppCompatRadioButton rbDisewa, @NonNull AppCompatRadioButton rbDueDate,
            @NonNull AppCompatRadioButton rbSelesaiDisewa,
            @NonNull AppCompatRadioButton rbSemua, @NonNull RadioGroup rgFilterData) {
        this.rootView = rootView;
        this.btnProcessFilter = btnProcessFilter;
        this.chkNotifyDueDate = chkNotifyDueDate;
        this.lyImei = lyImei;
        this.rbDisewa = rbDisewa;
        this.rbDueDate = rbDueDate;
        this.rbSelesaiDisewa = rbSelesaiDisewa;
        this.rbSemua = rbSemua;
        this.rgFilterData = rgFilterData;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BsSettingRentcarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BsSettingRentcarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returning the inflated root rather than the parent is what lets bind search the right
        // tree, and passing false to the inflater guarantees that.
        View root = inflater.inflate(R.layout.bs_setting_rentcar, parent, false);
        if (attachToParent) {
            // If attachToParent is true, parent must be non-null; otherwise this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BsSettingRentcarBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.btnProcessFilter;
            AppCompatTextView btnProcessFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnProcessFilter == null) {
                break missingId;
            }

            id = R.id.chkNotifyDueDate;
            AppCompatCheckBox chkNotifyDueDate = ViewBindings.findChildViewById(rootView, id);
            if (chkNotifyDueDate == null) {
                break missingId;
            }

            id = R.id.lyImei;
            LinearLayout lyImei = ViewBindings.findChildViewById(rootView, id);
            if (lyImei == null) {
                break missingId;
            }

            id = R.id.rbDisewa;
            // The lookup walks each child's whole subtree, so a radio button nested inside
            // rgFilterData is still found from the root.
            AppCompatRadioButton rbDisewa = ViewBindings.findChildViewById(rootView, id);
            if (rbDisewa == null) {
                break missingId;
            }

            id = R.id.rbDueDate;
            AppCompatRadioButton rbDueDate = ViewBindings.findChildViewById(rootView, id);
            if (rbDueDate == null) {
                break missingId;
            }

            id = R.id.rbSelesaiDisewa;
            AppCompatRadioButton rbSelesaiDisewa = ViewBindings.findChildViewById(rootView, id);
            if (rbSelesaiDisewa == null) {
                break missingId;
            }

            id = R.id.rbSemua;
            AppCompatRadioButton rbSemua = ViewBindings.findChildViewById(rootView, id);
            if (rbSemua == null) {
                break missingId;
            }

            id = R.id.rgFilterData;
            RadioGroup rgFilterData = ViewBindings.findChildViewById(rootView, id);
            if (rgFilterData == null) {
                break missingId;
            }

            // All eight views are non-null at this point. The root cast throws ClassCastException
            // if bind received a view other than a CoordinatorLayout.
            return new BsSettingRentcarBinding((CoordinatorLayout) rootView, btnProcessFilter,
                    chkNotifyDueDate, lyImei, rbDisewa, rbDueDate, rbSelesaiDisewa, rbSemua,
                    rgFilterData);
        }
        // Example: if rbSemua is missing, the seventh lookup breaks with id equal to R.id.rbSemua,
        // rgFilterData is never searched, and that id's name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
