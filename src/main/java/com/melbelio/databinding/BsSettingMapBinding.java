/*
 * Binds the bs_setting_map layout, a CoordinatorLayout root holding four AppCompatCheckBox views
 * and one AppCompatButton, and exposes them as final fields. inflate creates the tree and passes
 * it to bind. bind looks up the five ids in field order and builds the object only when all are
 * found; otherwise it throws, naming the first id it could not find.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class BsSettingMapBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppCompatCheckBox chkAutoCenterSelectedGps;

    @NonNull
    public final AppCompatCheckBox chkLabelUseBackground;

    @NonNull
    public final AppCompatCheckBox chkShowTrackLine;

    @NonNull
    public final AppCompatCheckBox chkShowZoomInOut;

    @NonNull
    public final AppCompatButton enableGps;

    private BsSettingMapBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppCompatCheckBox chkAutoCenterSelectedGps,
            @NonNull AppCompatCheckBox chkLabelUseBackground,
            @NonNull AppCompatCheckBox chkShowTrackLine,
            @NonNull AppCompatCheckBox chkShowZoomInOut, @NonNull AppCompatButton enableGps) {
        this.rootView = rootView;
        this.chkAutoCenterSelectedGps = chkAutoCenterSelectedGps;
        this.chkLabelUseBackground = chkLabelUseBackground;
        this.chkShowTrackLine = chkShowTrackLine;
        this.chkShowZoomInOut = chkShowZoomInOut;
        this.enableGps = enableGps;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BsSettingMapBinding inflate(@NonNull LayoutInflater inflater) {
        // The root is inflated with no parent and left detached, so the caller must add it to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BsSettingMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false keeps the return value as the bs_setting_map root.
        // Attaching, when asked, happens on the next line instead and needs a non-null parent.
        View root = inflater.inflate(R.layout.bs_setting_map, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BsSettingMapBinding bind(@NonNull View rootView) {
        // Leaves the block at the first missing view; id then holds its resource id.
        int id;
        missingId: {
            id = R.id.chkAutoCenterSelectedGps;
            // The search covers rootView's children and their subtrees, not rootView itself. A
            // null result here means the first check box is absent, so nothing else is looked up.
            AppCompatCheckBox chkAutoCenterSelectedGps = ViewBindings.findChildViewById(rootView, id);
            if (chkAutoCenterSelectedGps == null) {
                break missingId;
            }

            id = R.id.chkLabelUseBackground;
            AppCompatCheckBox chkLabelUseBackground = ViewBindings.findChildViewById(rootView, id);
            if (chkLabelUseBackground == null) {
                break missingId;
            }

            id = R.id.chkShowTrackLine;
            AppCompatCheckBox chkShowTrackLine = ViewBindings.findChildViewById(rootView, id);
            if (chkShowTrackLine == null) {
                break missingId;
            }

            id = R.id.chkShowZoomInOut;
            AppCompatCheckBox chkShowZoomInOut = ViewBindings.findChildViewById(rootView, id);
            if (chkShowZoomInOut == null) {
                break missingId;
            }

            id = R.id.enableGps;
            AppCompatButton enableGps = ViewBindings.findChildViewById(rootView, id);
            if (enableGps == null) {
                break missingId;
            }

            // This is reached once all five lookups returned non-null. The cast requires the bound
            // root to be a CoordinatorLayout, or it throws ClassCastException.
            return new BsSettingMapBinding((CoordinatorLayout) rootView, chkAutoCenterSelectedGps,
                    chkLabelUseBackground, chkShowTrackLine, chkShowZoomInOut, enableGps);
        }
        // id still holds the failing lookup's id. For example, it is R.id.chkShowTrackLine when
        // the first two views were found and the third was not; getResourceName turns it into a
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
