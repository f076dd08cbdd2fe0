/*
 * Binds one item_hour_report row: a LinearLayout root with a status button, two plain line views
 * and five text views. inflate produces the tree and defers to bind. bind looks up each required
 * child in a fixed order and either returns a binding with final fields referencing them or throws
 * with the first missing id. The binding never queries the tree again, so its references stay tied
 * to the one tree given to bind.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class ItemHourReportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnStatus;

    /**
     * Declared as plain View, so any element class with this id satisfies the lookup, and only
     * base View methods are available through the field. lineTop is the same.
     */
    @NonNull
    public final View lineBottom;

    @NonNull
    public final View lineTop;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDist;

    @NonNull
    public final TextView tvDuration;

    @NonNull
    public final TextView tvPoi;

    /**
     * Private, so every argument comes from bind. lineBottom and lineTop share the View type and
     * the five texts share TextView, so the argument order must match the call in bind exactly.
     */
    private ItemHourReportBinding(@NonNull LinearLayout rootView, @NonNull Button btnStatus,
            @NonNull View lineBottom, @NonNull View lineTop, @NonNull TextView tvAddress,
            @NonNull TextView tvDate, @NonNull TextView tvDist, @NonNull TextView tvDuration,
            @NonNull TextView tvPoi) {
        this.rootView = rootView;
        this.btnStatus = btnStatus;
        this.lineBottom = lineBottom;
        this.lineTop = lineTop;
        this.tvAddress = tvAddress;
        this.tvDate = tvDate;
        this.tvDist = tvDist;
        this.tvDuration = tvDuration;
        this.tvPoi = tvPoi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHourReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHourReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the row instead of parent because attachment is done below with addView. parent
        // must be non-null if attachToParent is true.
        View root = inflater.inflate(R.layout.item_hour_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHourReportBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // id is reassigned before each lookup, so after a break it names the first view in this
        // order that was not found. If tvDist and tvPoi are both absent, tvDist is the one
        // reported.
        missingId: {
            id = R.id.btnStatus;
            Button btnStatus = ViewBindings.findChildViewById(rootView, id);
            if (btnStatus == null) {
                break missingId;
            }

            // A plain View lookup only fails when the id is absent, since every view is a View and
            // no class cast can fail here.
            id = R.id.lineBottom;
            View lineBottom = ViewBindings.findChildViewById(rootView, id);
            if (lineBottom == null) {
                break missingId;
            }

            id = R.id.lineTop;
            View lineTop = ViewBindings.findChildViewById(rootView, id);
            if (lineTop == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDist;
            TextView tvDist = ViewBindings.findChildViewById(rootView, id);
            if (tvDist == null) {
                break missingId;
            }

            id = R.id.tvDuration;
            TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
            if (tvDuration == null) {
                break missingId;
            }

            id = R.id.tvPoi;
            TextView tvPoi = ViewBindings.findChildViewById(rootView, id);
            if (tvPoi == null) {
                break missingId;
            }

            // All eight lookups succeeded. The root is cast to LinearLayout only now, so a wrong
            // root class surfaces as ClassCastException after the children were found.
            return new ItemHourReportBinding((LinearLayout) rootView, btnStatus, lineBottom,
                    lineTop, tvAddress, tvDate, tvDist, tvDuration, tvPoi);
        }
        // Resolves the leftover id to its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
