/*
 * Binds the activity_dialog_basic layout to typed view references. inflate turns the layout
 * resource into a view tree, and bind looks up five required children by id under the root and
 * stores them as final fields. getRoot hands back the root LinearLayout. An instance exists only
 * when every child was found; otherwise bind throws an exception naming the first id it failed to
 * find.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ActivityDialogBasicBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button alertDialog;
    @NonNull
    public final Button confirmDialog;
    @NonNull
    public final Button multiChoiceDialog;

    @NonNull
    public final Button singleChoiceDialog;

    /**
     * Only reachable through bind, so every field is non-null once an instance exists.
     */
    private ActivityDialogBasicBinding(@NonNull final LinearLayout rootView, @NonNull final Button alertDialog, @NonNull final Button confirmDialog, @NonNull final Button multiChoiceDialog, @NonNull final NestedScrollView nestedScrollView, @NonNull final Button singleChoiceDialog) {
        this.rootView = rootView;
        this.alertDialog = alertDialog;
        this.confirmDialog = confirmDialog;
        this.multiChoiceDialog = multiChoiceDialog;
        this.nestedScrollView = nestedScrollView;
        this.singleChoiceDialog = singleChoiceDialog;
    }

    @NonNull
    public static ActivityDialogBasicBinding inflate(@NonNull final LayoutInflater inflater) {
        // With no parent, the root's layout params are not resolved against any container, and the
        // view is not attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialogBasicBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // The inflater is always told not to attach. The parent is passed only so the root's
        // layout params can be resolved, and attaching is done by the explicit addView below when
        // asked.
        final View view = inflater.inflate(R.layout.activity_dialog_basic, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityDialogBasicBinding bind(@NonNull final View rootView) {
        // id is reassigned before each lookup, so when a lookup fails it still holds the failed id
        // for the message. For example, if alert_dialog and confirm_dialog are found but
        // multi_choice_dialog is absent, the exception names multi_choice_dialog.
        int id = R.id.alert_dialog;
        Button alertDialog = ViewBindings.findChildViewById(rootView, id);
        if (alertDialog != null) {
            id = R.id.confirm_dialog;
            Button confirmDialog = ViewBindings.findChildViewById(rootView, id);
            if (confirmDialog != null) {
                id = R.id.multi_choice_dialog;
                Button multiChoiceDialog = ViewBindings.findChildViewById(rootView, id);
                if (multiChoiceDialog != null) {
                    id = R.id.nested_scroll_view;
                    NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
                    if (nestedScrollView != null) {
                        id = R.id.single_choice_dialog;
                        Button singleChoiceDialog = ViewBindings.findChildViewById(rootView, id);
                        if (singleChoiceDialog != null) {
                            // The cast throws ClassCastException if the view handed to bind is not
                            // a LinearLayout.
                            return new ActivityDialogBasicBinding((LinearLayout) rootView, alertDialog, confirmDialog, multiChoiceDialog, nestedScrollView, singleChoiceDialog);
                        }
                    }
                }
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
