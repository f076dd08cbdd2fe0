/*
 * ViewModel for POI screens. It holds LiveData for the POI list, the POI groups, a visibility
 * flag, and the POI being edited or selected. Loads read the selected user from GpsDatabase's
 * future, fetch that user's rows through Retrofit, then clear and refill the matching DAO table on
 * the database executor before posting the rows. pois is set to null on any failed step. groupPoi
 * is only ever set on success.
 */
package com.melbelio.poi;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.melbelio.connection.API;
import com.melbelio.connection.APIFactory;
import com.melbelio.connection.callbacks.CallbackLoadGroupPoi;
import com.melbelio.connection.callbacks.CallbackLoadPoi;
import com.melbelio.connection.callbacks.CallbackStatus;
import com.melbelio.db.GpsDatabase;
import com.melbelio.entities.GroupPoi;
import com.melbelio.entities.POI;
import com.melbelio.user.User;

import java.util.List;

import io.netty.util.concurrent.FutureListener;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Activity-scoped POI state. Database work runs on GpsDatabase's executor; values are posted.
 * Java, so that Kotlin callers can use both getShowPoi() and showPoi.
 */
public class ListViewPOIModel extends AndroidViewModel {
    /**
     * Holds null after a failed load from the server, so observers must handle null as well as an
     * empty list.
     */
    private final MutableLiveData<List<POI>> pois = new MutableLiveData<>();
    private final MutableLiveData<List<GroupPoi>> groupPoi = new MutableLiveData<>();
    /**
     * Starts as true, so POIs are shown until setShowPoi(false).
     */
    private final MutableLiveData<Boolean> showPoi = new MutableLiveData<>(true);
    private final MutableLiveData<POI> editPoi = new MutableLiveData<>();
    private final MutableLiveData<POI> selectedPoi = new MutableLiveData<>();
    private final GpsDatabase db;
    private final API api;

    public ListViewPOIModel(Application application) {
        super(application);
        db = GpsDatabase.getInstance(application);
        api = APIFactory.getInstance(application);
    }

    public LiveData<List<POI>> getPois() { return pois; }
    public LiveData<List<GroupPoi>> getGroupPoi() { return groupPoi; }
    public LiveData<Boolean> getShowPoi() { return showPoi; }
    /**
     * setValue is LiveData's main-thread setter; background callers would need postValue instead.
     */
    public void setShowPoi(boolean show) { showPoi.setValue(show); }
    public LiveData<POI> getEditPoi() { return editPoi; }
    public void setEditPoi(POI poi) { editPoi.setValue(poi); }
    public LiveData<POI> getSelectedPoi() { return selectedPoi; }
    public void setSelectedPoi(POI poi) { selectedPoi.setValue(poi); }

    public void loadPoiFromDB() {
        // The query runs on the database executor, and postValue hands the result to the main
        // thread.
        db.execute(() -> pois.postValue(db.getPoiDao().getPois()));
    }

    /**
     * Returns the call without enqueuing it; the caller must enqueue or execute it.
     */
    public Call<CallbackStatus> save(POI poi) {
        return api.savePoi(poi);
    }

    /** Replaces the stored POIs with the selected user's POIs from the server. */
    public void loadPoiFromServer() {
        // The listener fires when the selected-user future completes, or at once if it already
        // has.
        db.getSelectedUser().addListener((FutureListener<User>) f -> {
            // A failed lookup or no selected user posts null, so observers leave any loading
            // state.
            if (!f.isSuccess() || f.getNow() == null) { pois.postValue(null); return; }
            api.loadPoi(f.getNow().id).enqueue(new Callback<CallbackLoadPoi>() {
                @Override
                public void onResponse(Call<CallbackLoadPoi> call, Response<CallbackLoadPoi> response) {
                    if (response.body() == null || response.body().rows == null) { pois.postValue(null); return; }
                    List<POI> rows = response.body().rows;
                    // The Retrofit callback arrives on the main thread, so the clear-and-insert is
                    // moved to the executor. Clearing first leaves only the server's rows. The
                    // posted list is the server's, not a re-read of the table.
                    db.execute(() -> {
                        db.getPoiDao().clear();
                        db.getPoiDao().insertAll(rows);
                        pois.postValue(rows);
                    });
                }

                @Override
                public void onFailure(Call<CallbackLoadPoi> call, Throwable t) { pois.postValue(null); }
            });
        });
    }

    /** Replaces the stored groups with the selected user's groups from the server. */
    public void loadGroupPoiFromServer() {
        db.getSelectedUser().addListener((FutureListener<User>) f -> {
            // Unlike the POI load, every failure here returns silently, leaving groupPoi at its
            // previous value.
            if (!f.isSuccess() || f.getNow() == null) return;
            api.loadGroupPoi(f.getNow().id).enqueue(new Callback<CallbackLoadGroupPoi>() {
                @Override
                public void onResponse(Call<CallbackLoadGroupPoi> call, Response<CallbackLoadGroupPoi> response) {
                    if (response.body() == null || response.body().rows == null) return;
                    List<GroupPoi> rows = response.body().rows;
                    db.execute(() -> {
                        db.getGroupPoiDao().clear();
                        db.getGroupPoiDao().insertAll(rows);
                        groupPoi.postValue(rows);
                    });
                }

                @Override
                public void onFailure(Call<CallbackLoadGroupPoi> call, Throwable t) { }
            });
        });
    }
}
