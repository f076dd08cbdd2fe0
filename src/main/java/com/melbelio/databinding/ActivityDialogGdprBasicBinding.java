/*
 * Wraps the activity_dialog_gdpr_basic layout, whose LinearLayout root holds an AppCompatButton
 * and a Toolbar that bind looks up by id. Both inflate paths end in bind, so both children must
 * exist or a NullPointerException naming the missing id is thrown.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ActivityDialogGdprBasicBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton customDialog;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    private ActivityDialogGdprBasicBinding(@NonNull final LinearLayout rootView, @NonNull final AppCompatButton customDialog, @NonNull final Toolbar toolbar) {
        this.rootView = rootView;
        this.customDialog = customDialog;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityDialogGdprBasicBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialogGdprBasicBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Inflates without attaching, so the same bind step runs whether or not the caller wants
        // the view added. Passing parent still lets the root take layout params from it.
        final View view = inflater.inflate(R.layout.activity_dialog_gdpr_basic, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityDialogGdprBasicBinding bind(@NonNull final View rootView) {
        // Lookups run in this order and stop at the first miss. If custom_dialog is absent, the
        // toolbar is never searched and the message names custom_dialog.
        int id = R.id.custom_dialog;
        AppCompatButton customDialog = ViewBindings.findChildViewById(rootView, id);
        if (customDialog != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                return new ActivityDialogGdprBasicBinding((LinearLayout) rootView, customDialog, toolbar);
            }
        }
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
