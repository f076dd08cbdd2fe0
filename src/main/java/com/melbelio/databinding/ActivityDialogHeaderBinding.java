/*
 * Binds activity_dialog_header by locating four Buttons and a Toolbar under a LinearLayout root
 * and keeping them as final public fields for the calling screen. inflate creates the tree and
 * delegates to bind. bind can also be called directly on a tree inflated elsewhere, as long as its
 * root is a LinearLayout containing all five ids.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ActivityDialogHeaderBinding implements ViewBinding {
    @NonNull
    public final Button dialogHeaderBlue;
    @NonNull
    public final Button dialogHeaderNews;
    @NonNull
    public final Button dialogHeaderPolygon;
    @NonNull
    public final Button dialogHeaderYellow;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar toolbar;

    private ActivityDialogHeaderBinding(@NonNull final LinearLayout rootView, @NonNull final Button dialogHeaderBlue, @NonNull final Button dialogHeaderNews, @NonNull final Button dialogHeaderPolygon, @NonNull final Button dialogHeaderYellow, @NonNull final Toolbar toolbar) {
        this.rootView = rootView;
        this.dialogHeaderBlue = dialogHeaderBlue;
        this.dialogHeaderNews = dialogHeaderNews;
        this.dialogHeaderPolygon = dialogHeaderPolygon;
        this.dialogHeaderYellow = dialogHeaderYellow;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityDialogHeaderBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialogHeaderBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // When attachToParent is true, parent must be non-null, since parent.addView is then
        // called on it directly.
        final View view = inflater.inflate(R.layout.activity_dialog_header, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityDialogHeaderBinding bind(@NonNull final View rootView) {
        // Five nested checks follow, and each lookup happens only after the previous one
        // succeeded, with id always holding the latest attempt. If dialog_header_yellow is the
        // only missing view, the first three lookups succeed and the exception text reports
        // dialog_header_yellow.
        int id = R.id.dialog_header_blue;
        Button dialogHeaderBlue = ViewBindings.findChildViewById(rootView, id);
        if (dialogHeaderBlue != null) {
            id = R.id.dialog_header_news;
            Button dialogHeaderNews = ViewBindings.findChildViewById(rootView, id);
            if (dialogHeaderNews != null) {
                id = R.id.dialog_header_polygon;
                Button dialogHeaderPolygon = ViewBindings.findChildViewById(rootView, id);
                if (dialogHeaderPolygon != null) {
                    id = R.id.dialog_header_yellow;
                    Button dialogHeaderYellow = ViewBindings.findChildViewById(rootView, id);
                    if (dialogHeaderYellow != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            return new ActivityDialogHeaderBinding((LinearLayout) rootView, dialogHeaderBlue, dialogHeaderNews, dialogHeaderPolygon, dialogHeaderYellow, toolbar);
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its full resource name, so the message shows a
        // readable name rather than an integer.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the same LinearLayout object that was passed to bind.
        return this.rootView;
    }
}
