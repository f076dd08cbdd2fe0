/*
 * Wraps one inflated item_gps_position row and holds typed references to its child views, so
 * callers can fill them without repeated id lookups. Instances come only from the static
 * factories: inflate builds the view tree and hands its root to bind. bind resolves every required
 * child in a fixed order, then either builds the binding or throws with the name of the first
 * missing id. After construction all references are final, so the binding stays tied to the one
 * tree it was built from, and getRoot returns that tree's LinearLayout for the caller to attach or
 * reuse.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot without knowing this
 * layout's concrete class.
 */
public final class ItemGpsPositionBinding implements ViewBinding {
    /**
     * Root of the inflated tree. It is private and exposed only through getRoot, whose return type
     * narrows it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The public fields below are each assigned once by the constructor from a view that bind
     * found non-null, so none of them is null after construction.
     */
    @NonNull
    public final TextView Nopol;

    @NonNull
    public final Button btnRunStop;

    @NonNull
    public final AppCompatImageView ivEdit;

    @NonNull
    public final AppCompatImageView ivLiveStreaming;

    @NonNull
    public final AppCompatImageView ivStreeView;

    @NonNull
    public final LinearLayout lyEngine;

    @NonNull
    public final LinearLayout lyGeofence;

    @NonNull
    public final LinearLayout lyImei;

    @NonNull
    public final RelativeLayout lyNopol;

    @NonNull
    public final LinearLayout lyOdo;

    @NonNull
    public final LinearLayout lyPark;

    @NonNull
    public final LinearLayout lyPhone;

    @NonNull
    public final LinearLayout lyPoi;

    @NonNull
    public final LinearLayout lyRealName;

    @NonNull
    public final LinearLayout lyRemainder;

    @NonNull
    public final LinearLayout lyTemp;

    @NonNull
    public final AppCompatTextView tvAddress;

    /**
     * Declared as an AppCompatImageView despite the tv prefix it shares with the text fields.
     * tvCharge and tvSignal are the same, so text setters are not available through these three
     * fields.
     */
    @NonNull
    public final AppCompatImageView tvBatt;

    @NonNull
    public final AppCompatImageView tvCharge;

    @NonNull
    public final AppCompatTextView tvDate;

    @NonNull
    public final AppCompatTextView tvDoor;

    @NonNull
    public final AppCompatTextView tvEngine;

    @NonNull
    public final AppCompatTextView tvFcut;

    @NonNull
    public final AppCompatTextView tvGeofence;

    @NonNull
    public final TextView tvImei;

    @NonNull
    public final AppCompatTextView tvMileage;

    @NonNull
    public final AppCompatTextView tvOdo;

    @NonNull
    public final AppCompatTextView tvPark;

    @NonNull
    public final TextView tvPhone;

    @NonNull
    public final AppCompatTextView tvPoi;

    @NonNull
    public final TextView tvRealName;

    @NonNull
    public final AppCompatTextView tvRemainder;

    @NonNull
    public final AppCompatTextView tvRent;

    @NonNull
    public final AppCompatImageView tvSignal;

    @NonNull
    public final AppCompatTextView tvSpeed;

    @NonNull
    public final AppCompatTextView tvTemp;

    /**
     * Private so every instance comes from bind, which has already checked each argument against
     * the tree. Many parameters share a type (eleven LinearLayouts, several AppCompatTextViews),
     * so a swapped argument in the call at the end of bind would still compile; the order there
     * must match this list exactly.
     */
    private ItemGpsPositionBinding(@NonNull LinearLayout rootView, @NonNull TextView Nopol,
            @NonNull Button btnRunStop, @NonNull AppCompatImageView ivEdit,
            @NonNull AppCompatImageView ivLiveStreaming, @NonNull AppCompatImageView ivStreeView,
            @NonNull LinearLayout lyEngine, @NonNull LinearLayout lyGeofence,
            @NonNull LinearLayout lyImei, @NonNull RelativeLayout lyNopol,
            @NonNull LinearLayout lyOdo, @NonNull LinearLayout lyPark,
            @NonNull LinearLayout lyPhone, @NonNull LinearLayout lyPoi,
            @NonNull LinearLayout lyRealName, @NonNull LinearLayout lyRemainder,
            @NonNull LinearLayout lyTemp, @NonNull AppCompatTextView tvAddress,
            @NonNull AppCompatImageView tvBatt, @NonNull AppCompatImageView tvCharge,
            @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvDoor,
            @NonNull AppCompatTextView tvEngine, @NonNull AppCompatTextView tvFcut,
            @NonNull AppCompatTextView tvGeofence, @NonNull TextView tvImei,
            @NonNull AppCompatTextView tvMileage, @NonNull AppCompatTextView tvOdo,
            @NonNull AppCompatTextView tvPark, @NonNull TextView tvPhone,
            @NonNull AppCompatTextView tvPoi, @NonNull TextView tvRealName,
            @NonNull AppCompatTextView tvRemainder, @NonNull AppCompatTextView tvRent,
            @NonNull AppCompatImageView tvSignal, @NonNull AppCompatTextView tvSpeed,
            @NonNull AppCompatTextView tvTemp) {
        // Plain assignment with no checks of its own; non-null arguments are ensured by bind, the
        // only caller.
        this.rootView = rootView;
        this.Nopol = Nopol;
        this.btnRunStop = btnRunStop;
        this.ivEdit = ivEdit;
        this.ivLiveStreaming = ivLiveStreaming;
        this.ivStreeView = ivStreeView;
        this.lyEngine = lyEngine;
        this.lyGeofence = lyGeofence;
        this.lyImei = lyImei;
        this.lyNopol = lyNopol;
        this.lyOdo = lyOdo;
        this.lyPark = lyPark;
        this.lyPhone = lyPhone;
        this.lyPoi = lyPoi;
        this.lyRealName = lyRealName;
        this.lyRemainder = lyRemainder;
        this.lyTemp = lyTemp;
        this.tvAddress = tvAddress;
        this.tvBatt = tvBatt;
        this.tvCharge = tvCharge;
        this.tvDate = tvDate;
        this.tvDoor = tvDoor;
        this.tvEngine = tvEngine;
        this.tvFcut = tvFcut;
        this.tvGeofence = tvGeofence;
        this.tvImei = tvImei;
        this.tvMileage = tvMileage;
        this.tvOdo = tvOdo;
        this.tvPark = tvPark;
        this.tvPhone = tvPhone;
        this.tvPoi = tvPoi;
        this.tvRealName = tvRealName;
        this.tvRemainder = tvRemainder;
        this.tvRent = tvRent;
        this.tvSignal = tvSignal;
        this.tvSpeed = tvSpeed;
        this.tvTemp = tvTemp;
    }

    /**
     * Returns the same LinearLayout given to the constructor. The narrowing is safe only because
     * bind casts the root to LinearLayout before constructing.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the layout_* attributes on the XML root are not resolved against
     * any container. This suits callers that attach or measure the row themselves.
     */
    @NonNull
    public static ItemGpsPositionBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so the addView branch is never taken and the
        // null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGpsPositionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false to the inflater even when attachToParent is true. With a parent present the
        // inflater still uses it to build layout params, but it returns the new row itself instead
        // of the parent, and the row is the view bind must receive.
        View root = inflater.inflate(R.layout.item_gps_position, parent, false);
        // Attachment is done by hand after inflation. parent must be non-null whenever
        // attachToParent is true, because addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts a tree from inflate or one inflated elsewhere. It requires a LinearLayout root and
     * each listed id present among its descendants.
     */
    @NonNull
    public static ItemGpsPositionBinding bind(@NonNull View rootView) {
        // Stops at the first missing child view and reports its resource name.
        int id;
        // The labeled block lets every failed lookup jump to the single error path after it. id is
        // assigned before each lookup, so on a break it still holds the id that was not found.
        missingId: {
            id = R.id.Nopol;
            // findChildViewById searches the root's descendants for the id. The result is cast to
            // the local's declared type at this assignment, so a view with the right id but an
            // unrelated class throws ClassCastException instead of reaching the missing-view path.
            TextView Nopol = ViewBindings.findChildViewById(rootView, id);
            // Checks run top to bottom, so when several ids are absent only the first in this
            // order is reported. For example, Nopol is named before btnRunStop.
            if (Nopol == null) {
                break missingId;
            }

            id = R.id.btnRunStop;
            Button btnRunStop = ViewBindings.findChildViewById(rootView, id);
            if (btnRunStop == null) {
                break missingId;
            }

            id = R.id.ivEdit;
            AppCompatImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
            if (ivEdit == null) {
                break missingId;
            }

            id = R.id.ivLiveStreaming;
            AppCompatImageView ivLiveStreaming = ViewBindings.findChildViewById(rootView, id);
            if (ivLiveStreaming == null) {
                break missingId;
            }

            id = R.id.ivStreeView;
            AppCompatImageView ivStreeView = ViewBindings.findChildViewById(rootView, id);
            if (ivStreeView == null) {
                break missingId;
            }

            id = R.id.lyEngine;
            LinearLayout lyEngine = ViewBindings.findChildViewById(rootView, id);
            if (lyEngine == null) {
                break missingId;
            }

            id = R.id.lyGeofence;
            LinearLayout lyGeofence = ViewBindings.findChildViewById(rootView, id);
            if (lyGeofence == null) {
                break missingId;
            }

            id = R.id.lyImei;
            LinearLayout lyImei = ViewBindings.findChildViewById(rootView, id);
            if (lyImei == null) {
                break missingId;
            }

            // The only RelativeLayout child. The layout element with this id must be a
            // RelativeLayout or a subclass, or the assignment cast fails.
            id = R.id.lyNopol;
            RelativeLayout lyNopol = ViewBindings.findChildViewById(rootView, id);
            if (lyNopol == null) {
                break missingId;
            }

            id = R.id.lyOdo;
            LinearLayout lyOdo = ViewBindings.findChildViewById(rootView, id);
            if (lyOdo == null) {
                break missingId;
            }

            id = R.id.lyPark;
            LinearLayout lyPark = ViewBindings.findChildViewById(rootView, id);
            if (lyPark == null) {
                break missingId;
            }

            id = R.id.lyPhone;
            LinearLayout lyPhone = ViewBindings.findChildViewById(rootView, id);
            if (lyPhone == null) {
                break missingId;
            }

            id = R.id.lyPoi;
            LinearLayout lyPoi = ViewBindings.findChildViewById(rootView, id);
            if (lyPoi == null) {
                break missingId;
            }

            id = R.id.lyRealName;
            LinearLayout lyRealName = ViewBindings.findChildViewById(rootView, id);
            if (lyRealName == null) {
                break missingId;
            }

            id = R.id.lyRemainder;
            LinearLayout lyRemainder = ViewBindings.findChildViewById(rootView, id);
            if (lyRemainder == null) {
                break missingId;
            }

            id = R.id.lyTemp;
            LinearLayout lyTemp = ViewBindings.findChildViewById(rootView, id);
            if (lyTemp == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            AppCompatTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvBatt;
            // Looked up as an AppCompatImageView to match its field. Replacing the layout element
            // with a text view would make this assignment throw instead of breaking out.
            AppCompatImageView tvBatt = ViewBindings.findChildViewById(rootView, id);
            if (tvBatt == null) {
                break missingId;
            }

            id = R.id.tvCharge;
            AppCompatImageView tvCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvCharge == null) {
                break missingId;
            }

            id = R.id.tvDate;
            AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvDoor;
            AppCompatTextView tvDoor = ViewBindings.findChildViewById(rootView, id);
            if (tvDoor == null) {
                break missingId;
            }

            id = R.id.tvEngine;
            AppCompatTextView tvEngine = ViewBindings.findChildViewById(rootView, id);
            if (tvEngine == null) {
                break missingId;
            }

            id = R.id.tvFcut;
            AppCompatTextView tvFcut = ViewBindings.findChildViewById(rootView, id);
            if (tvFcut == null) {
                break missingId;
            }

            id = R.id.tvGeofence;
            AppCompatTextView tvGeofence = ViewBindings.findChildViewById(rootView, id);
            if (tvGeofence == null) {
                break missingId;
            }

            id = R.id.tvImei;
            TextView tvImei = ViewBindings.findChildViewById(rootView, id);
            if (tvImei == null) {
                break missingId;
            }

            id = R.id.tvMileage;
            AppCompatTextView tvMileage = ViewBindings.findChildViewById(rootView, id);
            if (tvMileage == null) {
                break missingId;
            }

            id = R.id.tvOdo;
            AppCompatTextView tvOdo = ViewBindings.findChildViewById(rootView, id);
            if (tvOdo == null) {
                break missingId;
            }

            id = R.id.tvPark;
            AppCompatTextView tvPark = ViewBindings.findChildViewById(rootView, id);
            if (tvPark == null) {
                break missingId;
            }

            id = R.id.tvPhone;
            TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvPhone == null) {
                break missingId;
            }

            id = R.id.tvPoi;
            AppCompatTextView tvPoi = ViewBindings.findChildViewById(rootView, id);
            if (tvPoi == null) {
                break missingId;
            }

            id = R.id.tvRealName;
            TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
            if (tvRealName == null) {
                break missingId;
            }

            id = R.id.tvRemainder;
            AppCompatTextView tvRemainder = ViewBindings.findChildViewById(rootView, id);
            if (tvRemainder == null) {
                break missingId;
            }

            id = R.id.tvRent;
            AppCompatTextView tvRent = ViewBindings.findChildViewById(rootView, id);
            if (tvRent == null) {
                break missingId;
            }

            id = R.id.tvSignal;
            AppCompatImageView tvSignal = ViewBindings.findChildViewById(rootView, id);
            if (tvSignal == null) {
                break missingId;
            }

            id = R.id.tvSpeed;
            AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }

            // The last of the 36 lookups, so a missing tvTemp is reported only when every earlier
            // id was found.
            id = R.id.tvTemp;
            AppCompatTextView tvTemp = ViewBindings.findChildViewById(rootView, id);
            if (tvTemp == null) {
                break missingId;
            }

            // Reached only when all 36 lookups succeeded. The root is cast to LinearLayout here,
            // after the children, so a root of another class surfaces as ClassCastException only
            // once every child was present.
            return new ItemGpsPositionBinding((LinearLayout) rootView, Nopol, btnRunStop, ivEdit,
                    ivLiveStreaming, ivStreeView, lyEngine, lyGeofence, lyImei, lyNopol, lyOdo,
                    lyPark, lyPhone, lyPoi, lyRealName, lyRemainder, lyTemp, tvAddress, tvBatt,
                    tvCharge, tvDate, tvDoor, tvEngine, tvFcut, tvGeofence, tvImei, tvMileage,
                    tvOdo, tvPark, tvPhone, tvPoi, tvRealName, tvRemainder, tvRent, tvSignal,
                    tvSpeed, tvTemp);
        }
        // Turns the numeric id left in id into its package:type/entry resource name. If tvDoor was
        // absent, id equals R.id.tvDoor and the message ends with the entry name tvDoor.
        String missingId = rootView.getResources().getResourceName(id);
        // Reports the gap between the XML and this class as a NullPointerException at bind time,
        // instead of a later failure when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
