/*
 * Binds activity_edit_gps, a form of seven EditText inputs, four ImageView icons, a save Button
 * and three LinearLayout rows, all under a LinearLayout root. inflate builds the tree from the
 * layout and hands it to bind, which resolves fifteen required children by id one after another
 * and passes them to the private constructor. The instance keeps only final references, so the
 * calling screen reads and writes the form through these fields for as long as the view tree
 * lives. A missing child stops binding with a NullPointerException that names it.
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

public final class ActivityEditGpsBinding implements ViewBinding {
    @NonNull
    public final ImageView btnMoreObjectType;
    @NonNull
    public final ImageView btnMoreTglGaransi;
    @NonNull
    public final ImageView btnMoreTglInstall;
    @NonNull
    public final Button btnSave;
    @NonNull
    public final ImageView btnSelectOwner;
    @NonNull
    public final EditText etImei;
    @NonNull
    public final EditText etNopol;
    @NonNull
    public final EditText etObjectType;
    @NonNull
    public final EditText etOwner;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etTglGaransi;
    @NonNull
    public final EditText etTglInstall;
    /**
     * Declared as LinearLayout, so the layout must give lyOwner that type or a subclass. Any other
     * type throws ClassCastException at the assignment in bind, and the same holds for every typed
     * field here.
     */
    @NonNull
    public final LinearLayout lyOwner;
    @NonNull
    public final LinearLayout lyTglGaransi;
    @NonNull
    public final LinearLayout lyTglInstall;
    /**
     * The root is the bound view itself and is not among the fifteen children searched by id.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Fifteen child parameters follow the root, and bind passes them in this exact order, which is
     * alphabetical by id rather than grouped by widget type.
     */
    private ActivityEditGpsBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView btnMoreObjectType, @NonNull final ImageView btnMoreTglGaransi, @NonNull final ImageView btnMoreTglInstall, @NonNull final Button btnSave, @NonNull final ImageView btnSelectOwner, @NonNull final EditText etImei, @NonNull final EditText etNopol, @NonNull final EditText etObjectType, @NonNull final EditText etOwner, @NonNull final EditText etPhone, @NonNull final EditText etTglGaransi, @NonNull final EditText etTglInstall, @NonNull final LinearLayout lyOwner, @NonNull final LinearLayout lyTglGaransi, @NonNull final LinearLayout lyTglInstall) {
        this.rootView = rootView;
        this.btnMoreObjectType = btnMoreObjectType;
        this.btnMoreTglGaransi = btnMoreTglGaransi;
        this.btnMoreTglInstall = btnMoreTglInstall;
        this.btnSave = btnSave;
        this.btnSelectOwner = btnSelectOwner;
        this.etImei = etImei;
        this.etNopol = etNopol;
        this.etObjectType = etObjectType;
        this.etOwner = etOwner;
        this.etPhone = etPhone;
        this.etTglGaransi = etTglGaransi;
        this.etTglInstall = etTglInstall;
        this.lyOwner = lyOwner;
        this.lyTglGaransi = lyTglGaransi;
        this.lyTglInstall = lyTglInstall;
    }

    @NonNull
    public static ActivityEditGpsBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditGpsBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent, final boolean attachToParent) {
        // Always inflated detached. If attachToParent is true, the view is added to parent
        // afterwards, which requires parent to be non-null.
        final View view = inflater.inflate(R.layout.activity_edit_gps, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityEditGpsBinding bind(@NonNull final View rootView) {
        // There are fifteen levels of nesting, one per required view, and id is overwritten just
        // before each lookup so the failure path knows which one was not found. For example, if
        // the first eight views resolve but etOwner is absent, id equals R.id.etOwner when control
        // falls out of the nested checks, and the remaining six ids are never searched.
        int id = R.id.btnMoreObjectType;
        ImageView btnMoreObjectType = ViewBindings.findChildViewById(rootView, id);
        if (btnMoreObjectType != null) {
            id = R.id.btnMoreTglGaransi;
            ImageView btnMoreTglGaransi = ViewBindings.findChildViewById(rootView, id);
            if (btnMoreTglGaransi != null) {
                id = R.id.btnMoreTglInstall;
                ImageView btnMoreTglInstall = ViewBindings.findChildViewById(rootView, id);
                if (btnMoreTglInstall != null) {
                    id = R.id.btnSave;
                    Button btnSave = ViewBindings.findChildViewById(rootView, id);
                    if (btnSave != null) {
                        id = R.id.btnSelectOwner;
                        ImageView btnSelectOwner = ViewBindings.findChildViewById(rootView, id);
                        if (btnSelectOwner != null) {
                            id = R.id.etImei;
                            EditText etImei = ViewBindings.findChildViewById(rootView, id);
                            if (etImei != null) {
                                id = R.id.etNopol;
                                EditText etNopol = ViewBindings.findChildViewById(rootView, id);
                                if (etNopol != null) {
                                    id = R.id.etObjectType;
                                    EditText etObjectType = ViewBindings.findChildViewById(rootView, id);
                                    if (etObjectType != null) {
                                        id = R.id.etOwner;
                                        EditText etOwner = ViewBindings.findChildViewById(rootView, id);
                                        if (etOwner != null) {
                                            id = R.id.etPhone;
                                            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
                                            if (etPhone != null) {
                                                id = R.id.etTglGaransi;
                                                EditText etTglGaransi = ViewBindings.findChildViewById(rootView, id);
                                                if (etTglGaransi != null) {
                                                    id = R.id.etTglInstall;
                                                    EditText etTglInstall = ViewBindings.findChildViewById(rootView, id);
                                                    if (etTglInstall != null) {
                                                        id = R.id.lyOwner;
                                                        LinearLayout lyOwner = ViewBindings.findChildViewById(rootView, id);
                                                        if (lyOwner != null) {
                                                            id = R.id.lyTglGaransi;
                                                            LinearLayout lyTglGaransi = ViewBindings.findChildViewById(rootView, id);
                                                            if (lyTglGaransi != null) {
                                                                id = R.id.lyTglInstall;
                                                                LinearLayout lyTglInstall = ViewBindings.findChildViewById(rootView, id);
                                                                if (lyTglInstall != null) {
                                                                    // Reached only when all fifteen lookups returned
                                                                    // non-null. The cast requires the bound view to be a
                                                                    // LinearLayout.
                                                                    return new ActivityEditGpsBinding((LinearLayout) rootView, btnMoreObjectType, btnMoreTglGaransi, btnMoreTglInstall, btnSave, btnSelectOwner, etImei, etNopol, etObjectType, etOwner, etPhone, etTglGaransi, etTglInstall, lyOwner, lyTglGaransi, lyTglInstall);
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed lookup ends here, since no if has an else. The message is built from the
        // resource name of the last id tried.
        final String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        // Returns the LinearLayout given to bind, for use as the activity's content view or as the
        // child added to a parent.
        return this.rootView;
    }
}
