/*
 * Binds one item_gps_response row. inflate builds the view tree and bind resolves its eight
 * required children, returning an object whose final fields point at them for the life of that
 * tree. The root is a MaterialRippleLayout from the imported ripple library, which getRoot returns
 * for the caller to attach or reuse. Any missing child makes bind throw with that child's resource
 * name.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.balysv.materialripple.MaterialRippleLayout;
import com.melbelio.R;

public final class ItemGpsResponseBinding implements ViewBinding {
    /**
     * Root typed as MaterialRippleLayout. bind casts the supplied root to this class, so it must
     * be the outer element of the layout.
     */
    @NonNull
    private final MaterialRippleLayout rootView;

    @NonNull
    public final TextView Nopol;

    @NonNull
    public final ImageButton btnDelete;

    @NonNull
    public final ImageView image;

    /**
     * The field is named lytParent, but bind looks it up by the resource id lyt_parent. The XML
     * id, not the field name, is what the layout must define.
     */
    @NonNull
    public final LinearLayout lytParent;

    @NonNull
    public final TextView tvCmd;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvResponse;

    private ItemGpsResponseBinding(@NonNull MaterialRippleLayout rootView, @NonNull TextView Nopol,
            @NonNull ImageButton btnDelete, @NonNull ImageView image,
            @NonNull LinearLayout lytParent, @NonNull TextView tvCmd, @NonNull TextView tvDate,
            @NonNull TextView tvMsg, @NonNull TextView tvResponse) {
        this.rootView = rootView;
        this.Nopol = Nopol;
        this.btnDelete = btnDelete;
        this.image = image;
        this.lytParent = lytParent;
        this.tvCmd = tvCmd;
        this.tvDate = tvDate;
        this.tvMsg = tvMsg;
        this.tvResponse = tvResponse;
    }

    @Override
    @NonNull
    public MaterialRippleLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGpsResponseBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false skips attachment, so the row is returned detached, without
        // parent-based layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGpsResponseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent false and adds the view afterwards, so the returned root is
        // the row itself and parent only supplies layout params. parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_gps_response, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGpsResponseBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // id holds the last attempted id, which names the missing view after a break. Lookups run
        // in the order below, so btnDelete is reported before image when both are absent.
        missingId: {
            id = R.id.Nopol;
            TextView Nopol = ViewBindings.findChildViewById(rootView, id);
            if (Nopol == null) {
                break missingId;
            }

            id = R.id.btnDelete;
            ImageButton btnDelete = ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.lyt_parent;
            LinearLayout lytParent = ViewBindings.findChildViewById(rootView, id);
            if (lytParent == null) {
                break missingId;
            }

            id = R.id.tvCmd;
            TextView tvCmd = ViewBindings.findChildViewById(rootView, id);
            if (tvCmd == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvMsg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tvResponse;
            TextView tvResponse = ViewBindings.findChildViewById(rootView, id);
            if (tvResponse == null) {
                break missingId;
            }

            // Runs only after all eight lookups succeed. The root cast to MaterialRippleLayout
            // happens here, last.
            return new ItemGpsResponseBinding((MaterialRippleLayout) rootView, Nopol, btnDelete,
                    image, lytParent, tvCmd, tvDate, tvMsg, tvResponse);
        }
        // Builds the message from the leftover id. An absent tvMsg, for instance, gives a message
        // ending in the entry name tvMsg.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
