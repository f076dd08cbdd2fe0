/*
 * Binds an item_group_poi row whose root is a LinearLayoutCompat holding one edit image and two
 * text views. inflate creates the tree and passes it to bind. bind checks for button_edit, tvGroup
 * and tvPoi in that order, then either builds the binding or throws with the name of the first
 * absent id.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ItemGroupPoiBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot with its LinearLayoutCompat type so callers need no cast.
     */
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final AppCompatImageView buttonEdit;

    @NonNull
    public final TextView tvGroup;

    @NonNull
    public final TextView tvPoi;

    private ItemGroupPoiBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull AppCompatImageView buttonEdit, @NonNull TextView tvGroup,
            @NonNull TextView tvPoi) {
        this.rootView = rootView;
        this.buttonEdit = buttonEdit;
        this.tvGroup = tvGroup;
        this.tvPoi = tvPoi;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGroupPoiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGroupPoiBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent, if given, only supplies layout params here. When attachToParent is true the row
        // is added by hand below, so parent must not be null.
        View root = inflater.inflate(R.layout.item_group_poi, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGroupPoiBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        missingId: {
            // The field buttonEdit is resolved from the resource id button_edit, and the layout
            // must define that XML id. Because it is checked first, it is the one reported if the
            // layout lacks all three children.
            id = R.id.button_edit;
            AppCompatImageView buttonEdit = ViewBindings.findChildViewById(rootView, id);
            if (buttonEdit == null) {
                break missingId;
            }

            id = R.id.tvGroup;
            TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
            if (tvGroup == null) {
                break missingId;
            }

            id = R.id.tvPoi;
            TextView tvPoi = ViewBindings.findChildViewById(rootView, id);
            if (tvPoi == null) {
                break missingId;
            }

            // All three lookups passed. The root must be a LinearLayoutCompat or this cast throws
            // ClassCastException.
            return new ItemGroupPoiBinding((LinearLayoutCompat) rootView, buttonEdit, tvGroup,
                    tvPoi);
        }
        // Converts the id left from the failed lookup into its resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
