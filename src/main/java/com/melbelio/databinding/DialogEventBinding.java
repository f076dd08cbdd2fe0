/*
 * Binds the dialog_event layout, whose LinearLayout root holds twelve required child views as
 * final fields: text fields, buttons, a check box, a spinner and a NestedScrollView. The layout's
 * ids are snake_case, and bind maps each one onto a camelCase field, for example bt_close onto
 * btClose. inflate creates the tree and passes it to bind. bind resolves the ids in field order
 * and calls the private constructor only once every one is found.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class DialogEventBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageButton btClose;

    @NonNull
    public final Button btSave;

    @NonNull
    public final AppCompatCheckBox cbAllday;

    @NonNull
    public final EditText etLocation;

    @NonNull
    public final EditText etName;

    /**
     * The scroll view is itself a required child. Views inside it are still found by the
     * root-level lookups, because each search covers a child's whole subtree.
     */
    @NonNull
    public final NestedScrollView nestedScrollView;

    /**
     * This field is declared as a Button, although it shares the spn prefix with spnTimezone,
     * which is an AppCompatSpinner; go by the declared type.
     */
    @NonNull
    public final Button spnFromDate;

    @NonNull
    public final Button spnFromTime;

    @NonNull
    public final AppCompatSpinner spnTimezone;

    @NonNull
    public final Button spnToDate;

    @NonNull
    public final Button spnToTime;

    /**
     * This tvEmail comes from R.id.tv_email, not from the R.id.tvEmail used by
     * BsDetilRentcarBinding; the two are distinct resource ids.
     */
    @NonNull
    public final TextView tvEmail;

    private DialogEventBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btClose,
            @NonNull Button btSave, @NonNull AppCompatCheckBox cbAllday,
            @NonNull EditText etLocation, @NonNull EditText etName,
            @NonNull NestedScrollView nestedScrollView, @NonNull Button spnFromDate,
            @NonNull Button spnFromTime, @NonNull AppCompatSpinner spnTimezone,
            @NonNull Button spnToDate, @NonNull Button spnToTime, @NonNull TextView tvEmail) {
        this.rootView = rootView;
        this.btClose = btClose;
        this.btSave = btSave;
        this.cbAllday = cbAllday;
        this.etLocation = etLocation;
        this.etName = etName;
        this.nestedScrollView = nestedScrollView;
        this.spnFromDate = spnFromDate;
        this.spnFromTime = spnFromTime;
        this.spnTimezone = spnTimezone;
        this.spnToDate = spnToDate;
        this.spnToTime = spnToTime;
        this.tvEmail = tvEmail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout root that bind received, the same instance for the binding's
        // whole lifetime.
        return rootView;
    }

    @NonNull
    public static DialogEventBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated detached and without parent-built LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogEventBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as the dialog_event root. If attachToParent is
        // true, parent must then be non-null for addView.
        View root = inflater.inflate(R.layout.dialog_event, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogEventBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            // Lookup order follows the field list. For example, if both bt_close and et_name are
            // missing, only bt_close is reported.
            id = R.id.bt_close;
            ImageButton btClose = ViewBindings.findChildViewById(rootView, id);
            if (btClose == null) {
                break missingId;
            }

            id = R.id.bt_save;
            Button btSave = ViewBindings.findChildViewById(rootView, id);
            if (btSave == null) {
                break missingId;
            }

            id = R.id.cb_allday;
            AppCompatCheckBox cbAllday = ViewBindings.findChildViewById(rootView, id);
            if (cbAllday == null) {
                break missingId;
            }

            id = R.id.et_location;
            EditText etLocation = ViewBindings.findChildViewById(rootView, id);
            if (etLocation == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditText etName = ViewBindings.findChildViewById(rootView, id);
            if (etName == null) {
                break missingId;
            }

            id = R.id.nested_scroll_view;
            NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
            if (nestedScrollView == null) {
                break missingId;
            }

            id = R.id.spn_from_date;
            Button spnFromDate = ViewBindings.findChildViewById(rootView, id);
            if (spnFromDate == null) {
                break missingId;
            }

            id = R.id.spn_from_time;
            Button spnFromTime = ViewBindings.findChildViewById(rootView, id);
            if (spnFromTime == null) {
                break missingId;
            }

            id = R.id.spn_timezone;
            AppCompatSpinner spnTimezone = ViewBindings.findChildViewById(rootView, id);
            if (spnTimezone == null) {
                break missingId;
            }

            id = R.id.spn_to_date;
            Button spnToDate = ViewBindings.findChildViewById(rootView, id);
            if (spnToDate == null) {
                break missingId;
            }

            id = R.id.spn_to_time;
            Button spnToTime = ViewBindings.findChildViewById(rootView, id);
            if (spnToTime == null) {
                break missingId;
            }

            id = R.id.tv_email;
            TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
            if (tvEmail == null) {
                break missingId;
            }

            // This is reached only when all twelve views are non-null. The root cast throws
            // ClassCastException if the view passed in is not a LinearLayout.
            return new DialogEventBinding((LinearLayout) rootView, btClose, btSave, cbAllday,
                    etLocation, etName, nestedScrollView, spnFromDate, spnFromTime, spnTimezone,
                    spnToDate, spnToTime, tvEmail);
        }
        // getResourceName gives the id's full package:type/entry name, so the message shows a
        // layout id such as id/spn_to_time rather than the field name spnToTime.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
