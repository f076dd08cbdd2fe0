/*
 * Binds the bottomsheet_playback layout to typed fields, so callers can reach its buttons, labels,
 * containers, seek bar, progress bar and list without searching by id themselves. Either inflate
 * overload builds the view tree and hands it to bind. bind looks up each required child in a fixed
 * order and passes them all to the private constructor, and it can also be called directly on a
 * tree inflated elsewhere. The root must be a LinearLayout, and it also serves as the bottomSheet
 * field. Lookups stop at the first absent id and throw with that id's resource name, so a partly
 * filled binding is never returned.
 */
package com.melbelio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melbelio.R;

public final class BottomsheetPlaybackBinding implements ViewBinding {
    /**
     * The inflated root, returned by getRoot; bind sets both this and bottomSheet from the same
     * object.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Looked up by R.id.Nopol, an id distinct from the one behind tvNopol, so the two fields are
     * filled by separate lookups.
     */
    @NonNull
    public final TextView Nopol;

    /**
     * Not looked up by id: bind assigns the root view itself, so this is the same object getRoot
     * returns, and a change made through one shows on the other.
     */
    @NonNull
    public final LinearLayout bottomSheet;

    @NonNull
    public final Button btnDownload;

    @NonNull
    public final Button btnFast;

    @NonNull
    public final AppCompatImageView btnFromDate;

    @NonNull
    public final Button btnMinMaxForm;

    @NonNull
    public final Button btnMinMaxSummary;

    @NonNull
    public final Button btnPlay;

    @NonNull
    public final Button btnRunStop;

    @NonNull
    public final AppCompatImageView btnSelectUser;

    @NonNull
    public final AppCompatImageView btnSelectVehicle;

    @NonNull
    public final Button btnSlow;

    @NonNull
    public final AppCompatImageView btnToDate;

    @NonNull
    public final Button btnTotalDist;

    @NonNull
    public final Button btnTotalMove;

    @NonNull
    public final Button btnTotalPark;

    @NonNull
    public final Button btnTotalStop;

    @NonNull
    public final LinearLayout lyAddress;

    @NonNull
    public final LinearLayout lyDate;

    @NonNull
    public final LinearLayout lyForm;

    @NonNull
    public final LinearLayout lyGeofence;

    @NonNull
    public final LinearLayout lyInfoTrack;

    @NonNull
    public final LinearLayout lyMinMaxForm;

    /**
     * The only RelativeLayout child; the lookup under R.id.lyNopol is assigned to this type, so a
     * different view class under that id makes bind throw ClassCastException.
     */
    @NonNull
    public final RelativeLayout lyNopol;

    @NonNull
    public final LinearLayout lyPark;

    @NonNull
    public final LinearLayout lyPlayback;

    @NonNull
    public final LinearLayout lyPoi;

    @NonNull
    public final LinearLayout lySpeed;

    @NonNull
    public final LinearLayout lySummary;

    @NonNull
    public final ProgressBar progress1;

    @NonNull
    public final LinearLayout rvContainer;

    /**
     * Only the reference is captured; bind sets no adapter on it, so the caller must attach one
     * before any items can appear.
     */
    @NonNull
    public final RecyclerView rvSummary;

    /**
     * Typed as AppCompatSeekBar; bind assigns the found view to this type, so a view of another
     * class under the same id fails with a ClassCastException rather than the missing-view error.
     */
    @NonNull
    public final AppCompatSeekBar trackBar;

    @NonNull
    public final TextView tvAcc;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBatt;

    @NonNull
    public final TextView tvCharger;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvFromDate;

    @NonNull
    public final TextView tvGeofence;

    @NonNull
    public final TextView tvNopol;

    @NonNull
    public final TextView tvPark;

    @NonNull
    public final TextView tvPoi;

    @NonNull
    public final TextView tvRecPerPage;

    @NonNull
    public final TextView tvSpeed;

    @NonNull
    public final TextView tvToDate;

    @NonNull
    public final TextView tvUser;

    /**
     * Private, so bind is the only way to build one; the parameter order must stay in step with
     * the argument list bind passes, because many neighbours share a type and a swap would still
     * compile.
     */
    private BottomsheetPlaybackBinding(@NonNull LinearLayout rootView, @NonNull TextView Nopol,
            @NonNull LinearLayout bottomSheet, @NonNull Button btnDownload, @NonNull Button btnFast,
            @NonNull AppCompatImageView btnFromDate, @NonNull Button btnMinMaxForm,
            @NonNull Button btnMinMaxSummary, @NonNull Button btnPlay, @NonNull Button btnRunStop,
            @NonNull AppCompatImageView btnSelectUser, @NonNull AppCompatImageView btnSelectVehicle,
            @NonNull Button btnSlow, @NonNull AppCompatImageView btnToDate,
            @NonNull Button btnTotalDist, @NonNull Button btnTotalMove, @NonNull Button btnTotalPark,
            @NonNull Button btnTotalStop, @NonNull LinearLayout lyAddress, @NonNull LinearLayout lyDate,
            @NonNull LinearLayout lyForm, @NonNull LinearLayout lyGeofence,
            @NonNull LinearLayout lyInfoTrack, @NonNull LinearLayout lyMinMaxForm,
            @NonNull RelativeLayout lyNopol, @NonNull LinearLayout lyPark,
            @NonNull LinearLayout lyPlayback, @NonNull LinearLayout lyPoi,
            @NonNull LinearLayout lySpeed, @NonNull LinearLayout lySummary,
            @NonNull ProgressBar progress1, @NonNull LinearLayout rvContainer,
            @NonNull RecyclerView rvSummary, @NonNull AppCompatSeekBar trackBar,
            @NonNull TextView tvAcc, @NonNull TextView tvAddress, @NonNull TextView tvBatt,
            @NonNull TextView tvCharger, @NonNull TextView tvDate, @NonNull TextView tvFromDate,
            @NonNull TextView tvGeofence, @NonNull TextView tvNopol, @NonNull TextView tvPark,
            @NonNull TextView tvPoi, @NonNull TextView tvRecPerPage, @NonNull TextView tvSpeed,
            @NonNull TextView tvToDate, @NonNull TextView tvUser) {
        // Plain assignments with no checks; the non-null guarantee rests on bind having verified
        // each view before calling here.
        this.rootView = rootView;
        this.Nopol = Nopol;
        this.bottomSheet = bottomSheet;
        this.btnDownload = btnDownload;
        this.btnFast = btnFast;
        this.btnFromDate = btnFromDate;
        this.btnMinMaxForm = btnMinMaxForm;
        this.btnMinMaxSummary = btnMinMaxSummary;
        this.btnPlay = btnPlay;
        this.btnRunStop = btnRunStop;
        this.btnSelectUser = btnSelectUser;
        this.btnSelectVehicle = btnSelectVehicle;
        this.btnSlow = btnSlow;
        this.btnToDate = btnToDate;
        this.btnTotalDist = btnTotalDist;
        this.btnTotalMove = btnTotalMove;
        this.btnTotalPark = btnTotalPark;
        this.btnTotalStop = btnTotalStop;
        this.lyAddress = lyAddress;
        this.lyDate = lyDate;
        this.lyForm = lyForm;
        this.lyGeofence = lyGeofence;
        this.lyInfoTrack = lyInfoTrack;
        this.lyMinMaxForm = lyMinMaxForm;
        this.lyNopol = lyNopol;
        this.lyPark = lyPark;
        this.lyPlayback = lyPlayback;
        this.lyPoi = lyPoi;
        this.lySpeed = lySpeed;
        this.lySummary = lySummary;
        this.progress1 = progress1;
        this.rvContainer = rvContainer;
        this.rvSummary = rvSummary;
        this.trackBar = trackBar;
        this.tvAcc = tvAcc;
        this.tvAddress = tvAddress;
        this.tvBatt = tvBatt;
        this.tvCharger = tvCharger;
        this.tvDate = tvDate;
        this.tvFromDate = tvFromDate;
        this.tvGeofence = tvGeofence;
        this.tvNopol = tvNopol;
        this.tvPark = tvPark;
        this.tvPoi = tvPoi;
        this.tvRecPerPage = tvRecPerPage;
        this.tvSpeed = tvSpeed;
        this.tvToDate = tvToDate;
        this.tvUser = tvUser;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same object as bottomSheet, already typed as LinearLayout so callers need no
        // cast.
        return rootView;
    }

    @NonNull
    public static BottomsheetPlaybackBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root gets no LayoutParams from a parent and the caller must
        // attach the view itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BottomsheetPlaybackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToRoot false even when attaching, so the inflater returns the layout
        // root rather than the parent; parent, when given, still supplies LayoutParams for the
        // root.
        View root = inflater.inflate(R.layout.bottomsheet_playback, parent, false);
        // attachToParent true requires a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after the optional addView, so a missing id throws only after the root has
        // already been added to the parent.
        return bind(root);
    }

    /**
     * Accepts any tree whose root is a LinearLayout holding every required id, which lets it bind
     * a view inflated by other code.
     */
    @NonNull
    public static BottomsheetPlaybackBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so the error can name the missing view.
        int id;
        // The labeled block lets any failed check jump straight to the throw below with id still
        // set; the return at the end of the block is the only way out without throwing.
        missingId: {
            id = R.id.Nopol;
            // findChildViewById searches the root's children and their descendants, so the root's
            // own id does not count; the result is cast to the declared type on assignment.
            TextView Nopol = ViewBindings.findChildViewById(rootView, id);
            if (Nopol == null) {
                break missingId;
            }

            // No lookup for bottomSheet: the root itself is used, and if the root is not a
            // LinearLayout this cast throws ClassCastException before any further lookup runs.
            LinearLayout bottomSheet = (LinearLayout) rootView;

            id = R.id.btnDownload;
            Button btnDownload = ViewBindings.findChildViewById(rootView, id);
            if (btnDownload == null) {
                break missingId;
            }

            id = R.id.btnFast;
            Button btnFast = ViewBindings.findChildViewById(rootView, id);
            if (btnFast == null) {
                break missingId;
            }

            // btnFromDate, btnSelectUser, btnSelectVehicle and btnToDate are typed as
            // AppCompatImageView, not Button, so the layout must use that class under these ids or
            // the assignment throws.
            id = R.id.btnFromDate;
            AppCompatImageView btnFromDate = ViewBindings.findChildViewById(rootView, id);
            if (btnFromDate == null) {
                break missingId;
            }

            id = R.id.btnMinMaxForm;
            Button btnMinMaxForm = ViewBindings.findChildViewById(rootView, id);
            if (btnMinMaxForm == null) {
                break missingId;
            }

            id = R.id.btnMinMaxSummary;
            Button btnMinMaxSummary = ViewBindings.findChildViewById(rootView, id);
            if (btnMinMaxSummary == null) {
                break missingId;
            }

            id = R.id.btnPlay;
            Button btnPlay = ViewBindings.findChildViewById(rootView, id);
            if (btnPlay == null) {
                break missingId;
            }

            id = R.id.btnRunStop;
            Button btnRunStop = ViewBindings.findChildViewById(rootView, id);
            if (btnRunStop == null) {
                break missingId;
            }

            id = R.id.btnSelectUser;
            AppCompatImageView btnSelectUser = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectUser == null) {
                break missingId;
            }

            id = R.id.btnSelectVehicle;
            AppCompatImageView btnSelectVehicle = ViewBindings.findChildViewById(rootView, id);
            if (btnSelectVehicle == null) {
                break missingId;
            }

            id = R.id.btnSlow;
            Button btnSlow = ViewBindings.findChildViewById(rootView, id);
            if (btnSlow == null) {
                break missingId;
            }

            id = R.id.btnToDate;
            AppCompatImageView btnToDate = ViewBindings.findChildViewById(rootView, id);
            if (btnToDate == null) {
                break missingId;
            }

            id = R.id.btnTotalDist;
            Button btnTotalDist = ViewBindings.findChildViewById(rootView, id);
            if (btnTotalDist == null) {
                break missingId;
            }

            id = R.id.btnTotalMove;
            Button btnTotalMove = ViewBindings.findChildViewById(rootView, id);
            if (btnTotalMove == null) {
                break missingId;
            }

            id = R.id.btnTotalPark;
            Button btnTotalPark = ViewBindings.findChildViewById(rootView, id);
            if (btnTotalPark == null) {
                break missingId;
            }

            id = R.id.btnTotalStop;
            Button btnTotalStop = ViewBindings.findChildViewById(rootView, id);
            if (btnTotalStop == null) {
                break missingId;
            }

            id = R.id.lyAddress;
            LinearLayout lyAddress = ViewBindings.findChildViewById(rootView, id);
            if (lyAddress == null) {
                break missingId;
            }

            id = R.id.lyDate;
            LinearLayout lyDate = ViewBindings.findChildViewById(rootView, id);
            if (lyDate == null) {
                break missingId;
            }

            id = R.id.lyForm;
            LinearLayout lyForm = ViewBindings.findChildViewById(rootView, id);
            if (lyForm == null) {
                break missingId;
            }

            id = R.id.lyGeofence;
            LinearLayout lyGeofence = ViewBindings.findChildViewById(rootView, id);
            if (lyGeofence == null) {
                break missingId;
            }

            id = R.id.lyInfoTrack;
            LinearLayout lyInfoTrack = ViewBindings.findChildViewById(rootView, id);
            if (lyInfoTrack == null) {
                break missingId;
            }

            id = R.id.lyMinMaxForm;
            LinearLayout lyMinMaxForm = ViewBindings.findChildViewById(rootView, id);
            if (lyMinMaxForm == null) {
                break missingId;
            }

            id = R.id.lyNopol;
            RelativeLayout lyNopol = ViewBindings.findChildViewById(rootView, id);
            if (lyNopol == null) {
                break missingId;
            }

            id = R.id.lyPark;
            LinearLayout lyPark = ViewBindings.findChildViewById(rootView, id);
            if (lyPark == null) {
                break missingId;
            }

            id = R.id.lyPlayback;
            LinearLayout lyPlayback = ViewBindings.findChildViewById(rootView, id);
            if (lyPlayback == null) {
                break missingId;
            }

            id = R.id.lyPoi;
            LinearLayout lyPoi = ViewBindings.findChildViewById(rootView, id);
            if (lyPoi == null) {
                break missingId;
            }

            id = R.id.lySpeed;
            LinearLayout lySpeed = ViewBindings.findChildViewById(rootView, id);
            if (lySpeed == null) {
                break missingId;
            }

            id = R.id.lySummary;
            LinearLayout lySummary = ViewBindings.findChildViewById(rootView, id);
            if (lySummary == null) {
                break missingId;
            }

            id = R.id.progress1;
            ProgressBar progress1 = ViewBindings.findChildViewById(rootView, id);
            if (progress1 == null) {
                break missingId;
            }

            id = R.id.rvContainer;
            LinearLayout rvContainer = ViewBindings.findChildViewById(rootView, id);
            if (rvContainer == null) {
                break missingId;
            }

            id = R.id.rvSummary;
            RecyclerView rvSummary = ViewBindings.findChildViewById(rootView, id);
            if (rvSummary == null) {
                break missingId;
            }

            id = R.id.trackBar;
            AppCompatSeekBar trackBar = ViewBindings.findChildViewById(rootView, id);
            if (trackBar == null) {
                break missingId;
            }

            id = R.id.tvAcc;
            TextView tvAcc = ViewBindings.findChildViewById(rootView, id);
            if (tvAcc == null) {
                break missingId;
            }

            id = R.id.tvAddress;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tvBatt;
            TextView tvBatt = ViewBindings.findChildViewById(rootView, id);
            if (tvBatt == null) {
                break missingId;
            }

            id = R.id.tvCharger;
            TextView tvCharger = ViewBindings.findChildViewById(rootView, id);
            if (tvCharger == null) {
                break missingId;
            }

            id = R.id.tvDate;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvFromDate;
            TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
            if (tvFromDate == null) {
                break missingId;
            }

            id = R.id.tvGeofence;
            TextView tvGeofence = ViewBindings.findChildViewById(rootView, id);
            if (tvGeofence == null) {
                break missingId;
            }

            id = R.id.tvNopol;
            TextView tvNopol = ViewBindings.findChildViewById(rootView, id);
            if (tvNopol == null) {
                break missingId;
            }

            id = R.id.tvPark;
            TextView tvPark = ViewBindings.findChildViewById(rootView, id);
            if (tvPark == null) {
                break missingId;
            }

            id = R.id.tvPoi;
            TextView tvPoi = ViewBindings.findChildViewById(rootView, id);
            if (tvPoi == null) {
                break missingId;
            }

            id = R.id.tvRecPerPage;
            TextView tvRecPerPage = ViewBindings.findChildViewById(rootView, id);
            if (tvRecPerPage == null) {
                break missingId;
            }

            id = R.id.tvSpeed;
            TextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeed == null) {
                break missingId;
            }

            id = R.id.tvToDate;
            TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
            if (tvToDate == null) {
                break missingId;
            }

            // Last check; the order of checks decides which id the error names. For example, if
            // both btnFast and tvUser are absent, the btnFast check breaks first and the message
            // names only btnFast.
            id = R.id.tvUser;
            TextView tvUser = ViewBindings.findChildViewById(rootView, id);
            if (tvUser == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded; the root is cast again for the rootView
            // parameter and also passed as bottomSheet, and the arguments must line up with the
            // constructor's parameter order.
            return new BottomsheetPlaybackBinding((LinearLayout) rootView, Nopol, bottomSheet,
                    btnDownload, btnFast, btnFromDate, btnMinMaxForm, btnMinMaxSummary, btnPlay,
                    btnRunStop, btnSelectUser, btnSelectVehicle, btnSlow, btnToDate, btnTotalDist,
                    btnTotalMove, btnTotalPark, btnTotalStop, lyAddress, lyDate, lyForm,
                    lyGeofence, lyInfoTrack, lyMinMaxForm, lyNopol, lyPark, lyPlayback, lyPoi,
                    lySpeed, lySummary, progress1, rvContainer, rvSummary, trackBar, tvAcc,
                    tvAddress, tvBatt, tvCharger, tvDate, tvFromDate, tvGeofence, tvNopol, tvPark,
                    tvPoi, tvRecPerPage, tvSpeed, tvToDate, tvUser);
        }
        // id still holds the value set just before the failed check; getResourceName turns it into
        // package:type/entry form, such as one ending in id/tvUser, and throws
        // Resources.NotFoundException itself if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, matching the null that the lookup returned, with the
        // resource name appended so the message tells which view the layout lacks.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
