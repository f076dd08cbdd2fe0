/*
 * Holds typed references into activity_dialog_image: four Buttons and a Toolbar under a
 * LinearLayout root. Callers get an instance from inflate, which creates the tree from the layout
 * resource and passes it to bind, or they call bind directly on an existing tree. The private
 * constructor is reached only from bind after every lookup succeeds. The fields are final, so one
 * binding always refers to the same view objects.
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

public final class ActivityDialogImageBinding implements ViewBinding {
    @NonNull
    public final Button dialogImageCenter;
    @NonNull
    public final Button dialogImageFull;
    @NonNull
    public final Button dialogImageQuotes;
    @NonNull
    public final Button dialogImageShare;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Toolbar toolbar;

    private ActivityDialogImageBinding(@NonNull final LinearLayout rootView, @NonNull final Button dialogImageCenter, @NonNull final Button dialogImageFull, @NonNull final Button dialogImageQuotes, @NonNull final Button dialogImageShare, @NonNull final Toolbar toolbar) {
        this.rootView = rootView;
        this.dialogImageCenter = dialogImageCenter;
        this.dialogImageFull = dialogImageFull;
        this.dialogImageQuotes = dialogImageQuotes;
        this.dialogImageShare = dialogImageShare;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityDialogImageBinding inflate(@NonNull final LayoutInflater inflater) {
        // With a null parent, the root's layout attributes from the XML are not resolved against
        // any container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDialogImageBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        final View view = inflater.inflate(R.layout.activity_dialog_image, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityDialogImageBinding bind(@NonNull final View rootView) {
        // Each lookup is gated on the previous one, so views are searched in the order center,
        // full, quotes, share, toolbar. The first null ends the chain with id still set to that
        // view's id.
        int id = R.id.dialog_image_center;
        Button dialogImageCenter = ViewBindings.findChildViewById(rootView, id);
        if (dialogImageCenter != null) {
            id = R.id.dialog_image_full;
            Button dialogImageFull = ViewBindings.findChildViewById(rootView, id);
            if (dialogImageFull != null) {
                id = R.id.dialog_image_quotes;
                Button dialogImageQuotes = ViewBindings.findChildViewById(rootView, id);
                if (dialogImageQuotes != null) {
                    id = R.id.dialog_image_share;
                    Button dialogImageShare = ViewBindings.findChildViewById(rootView, id);
                    if (dialogImageShare != null) {
                        id = R.id.toolbar;
                        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                        if (toolbar != null) {
                            // Arguments follow the constructor's parameter order. Since all four
                            // are Buttons, swapping two here would still compile but bind the
                            // wrong views.
                            return new ActivityDialogImageBinding((LinearLayout) rootView, dialogImageCenter, dialogImageFull, dialogImageQuotes, dialogImageShare, toolbar);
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
