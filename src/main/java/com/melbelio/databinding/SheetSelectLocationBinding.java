/*
 * Holds one reference to each input of the location form: a save button, an image used as a group
 * button, and text fields for group, latitude, longitude and POI. Both inflate overloads inflate
 * the layout and pass the root to bind. bind looks the six children up in declaration order and
 * builds the binding only when all are present. Reading the fields needs no further lookups, and
 * getRoot gives the LinearLayout that holds them.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

/**
 * Binding for sheet_select_location, the bottom sheet of fragment_get_location.
 */
public final class SheetSelectLocationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSave;

    /**
     * btnSelectGroup is typed ImageView, so only View and ImageView methods are available on it.
     */
    @NonNull
    public final ImageView btnSelectGroup;

    @NonNull
    public final EditText etGroup;

    /**
     * Latitude and longitude are plain EditTexts; the binding holds the views only and does no
     * parsing of their text.
     */
    @NonNull
    public final EditText etLatitude;

    @NonNull
    public final EditText etLongitude;

    @NonNull
    public final EditText etPoi;

    private SheetSelectLocationBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave, @NonNull ImageView btnSelectGroup, @NonNull EditText etGroup, @NonNull EditText etLatitude, @NonNull EditText etLongitude, @NonNull EditText etPoi) {
        this.rootView = rootView;
        this.btnSave = btnSave;
        this.btnSelectGroup = btnSelectGroup;
        this.etGroup = etGroup;
        this.etLatitude = etLatitude;
        this.etLongitude = etLongitude;
        this.etPoi = etPoi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SheetSelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SheetSelectLocationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated detached so the next step decides attachment, while a parent
        // still provides layout params. attachToParent true with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.sheet_select_location, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SheetSelectLocationBinding bind(@NonNull View rootView) {
        int id;
        // id always carries the lookup in progress, and a null result breaks out so the code below
        // names that id. If etLatitude is absent, btnSave, btnSelectGroup and etGroup were found,
        // but the message still reports etLatitude.
        missingId: {
            id = R.id.btnSave;
            Button btnSave = ViewBindings.findChildViewById(rootView, id);
            if (btnSave == null) {
                break missingId;
            }

            id = R.id.btnSelectGroup;
            ImageView btnSelectGroup = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectGroup == null) {
                break missingId;
            }

            id = R.id.etGroup;
            EditText etGroup = ViewBindings.findChildViewById(rootView, id);
            if (etGroup == null) {
                break missingId;
            }

            id = R.id.etLatitude;
            EditText etLatitude = ViewBindings.findChildViewById(rootView, id);
            if (etLatitude == null) {
                break missingId;
            }

            id = R.id.etLongitude;
            EditText etLongitude = ViewBindings.findChildViewById(rootView, id);
            if (etLongitude == null) {
                break missingId;
            }

            id = R.id.etPoi;
            EditText etPoi = ViewBindings.findChildViewById(rootView, id);
            if (etPoi == null) {
                break missingId;
            }

            // All six lookups succeeded; the root must be a LinearLayout or the cast throws.
            return new SheetSelectLocationBinding((LinearLayout) rootView, btnSave, btnSelectGroup, etGroup, etLatitude, etLongitude, etPoi);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
