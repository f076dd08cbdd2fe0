/*
 * Wraps the Room database and the server API behind one shared instance, turning reads, downloads
 * and server updates into promises. submit runs work on the cached pool and completes a
 * DefaultPromise bound to one of the event executors. execute queues fire-and-forget writes whose
 * errors are not reported back. Server calls pass through body and, for status replies, status, so
 * an HTTP error or a non-success reply becomes a failed promise. Tasks that need a user first read
 * the logged-in or selected user from the database and fail when none is stored.
 */
package com.melbelio.db;

import android.content.Context;

import androidx.room.Room;

import com.melbelio.connection.API;
import com.melbelio.connection.APIFactory;
import com.melbelio.connection.APIFactoryV2;
import com.melbelio.connection.callbacks.CallbackPositions;
import com.melbelio.connection.callbacks.CallbackStatus;
import com.melbelio.dao.ConfigDao;
import com.melbelio.dao.GpsAlarmDao;
import com.melbelio.dao.GpsCommandDao;
import com.melbelio.dao.GroupPoiDao;
import com.melbelio.dao.POIDao;
import com.melbelio.dao.RemainderServiceDao;
import com.melbelio.dao.SettingsAlarmDao;
import com.melbelio.dao.TokenDao;
import com.melbelio.dao.UserDao;
import com.melbelio.dao.VehicleDao;
import com.melbelio.entities.Config;
import com.melbelio.entities.GpsAlarm;
import com.melbelio.entities.LogDownloadAlarm;
import com.melbelio.entities.RemainderService;
import com.melbelio.entities.TokenEntity;
import com.melbelio.entities.Vehicle;
import com.melbelio.helper.Encryption;
import com.melbelio.user.User;
import com.melbelio.user.UserRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import io.netty.util.concurrent.DefaultEventExecutorGroup;
import io.netty.util.concurrent.DefaultPromise;
import io.netty.util.concurrent.EventExecutorGroup;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.Promise;
import retrofit2.Call;
import retrofit2.Response;

/**
 * The app's data access: the Room database GpsTrackerDB, and the server calls whose results it
 * stores. Work runs on a cached pool (execute), never on the main thread and never on the
 * executors the promises notify on, so a blocking get() inside execute() cannot deadlock. Promises
 * fail with an exception whose message is not null.
 */
public class GpsDatabase {
    /**
     * volatile makes the instance built inside the lock visible to threads that read it without
     * locking in getInstance.
     */
    private static volatile GpsDatabase INSTANCE;
    private final Context context;
    private final GpsTrackerDB db;
    /**
     * Listeners of promises from submit run on these four threads, not on the pool that does the
     * work.
     */
    private final EventExecutorGroup eventExecutor = new DefaultEventExecutorGroup(4);
    /**
     * Creates threads on demand and reuses idle ones, so many blocking network calls can run at
     * once without a fixed cap.
     */
    private final ExecutorService executor = Executors.newCachedThreadPool();

    private GpsDatabase(Context context) {
        this.context = context;
        db = Room.databaseBuilder(context, GpsTrackerDB.class, "gpstracker.db").build();
    }

    public static GpsDatabase getInstance(Context context) {
        // Double-checked locking: the unlocked test skips the lock once the instance exists, and
        // the locked test stops two first callers from both building one. Later calls ignore their
        // context argument.
        if (INSTANCE == null) {
            synchronized (GpsDatabase.class) {
                if (INSTANCE == null) {
                    // Keeping the application context means the singleton does not hold on to
                    // whichever Activity or Service made the first call.
                    INSTANCE = new GpsDatabase(context.getApplicationContext());
                }
            }
        }
        return INSTANCE;
    }

    public void execute(Runnable runnable) {
        executor.execute(runnable);
    }

    /**
     * Also carries PlaybackFragment's playback loop and TripReport's downloads.
     */
    public EventExecutorGroup getEventExecutor() {
        return eventExecutor;
    }

    private <T> Promise<T> submit(Callable<T> task) {
        // next() picks one of the four event executors, round-robin by default, so listener work
        // is spread over them.
        final Promise<T> promise = new DefaultPromise<T>(eventExecutor.next());
        executor.execute(() -> {
            try {
                promise.setSuccess(task.call());
            } catch (Throwable e) {
                // For a bare NullPointerException, getMessage is null, so the failure becomes an
                // Exception with message java.lang.NullPointerException and the original as its
                // cause. Throwables that have a message pass through unchanged.
                promise.setFailure(e.getMessage() == null ? new Exception(e.toString(), e) : e);
            }
        });
        return promise;
    }

    private static <T> T body(Call<T> call) throws Exception {
        // execute blocks the pool thread until the reply arrives; network errors throw
        // IOException, which submit turns into a failure.
        Response<T> response = call.execute();
        // Any non-2xx code fails; for example, a 404 gives the message HTTP 404 followed by the
        // reason phrase.
        if (!response.isSuccessful()) {
            throw new Exception("HTTP " + response.code() + " " + response.message());
        }
        // On success the parsed body is returned; a reply with no body, such as a 204, comes back
        // as null.
        return response.body();
    }

    /**
     * The reply's message; a reply whose code is not SUCCESS fails.
     */
    private static String status(Call<CallbackStatus> call) throws Exception {
        CallbackStatus status = body(call);
        if (!status.isSuccess()) {
            // A null message would give an Exception with no message, which submit then rewraps
            // with the message java.lang.Exception.
            throw new Exception(status.getMsg());
        }
        return status.getMsg();
    }

    private API api() {
        return APIFactory.getInstance(context);
    }

    /**
     * Used inside submitted tasks, so the thrown exception becomes the promise's failure.
     */
    private User loginUser() throws Exception {
        User user = getUserDao().getCurrentLogin();
        if (user == null) {
            throw new Exception("Belum login");
        }
        return user;
    }

    private User selectedUser() throws Exception {
        User user = getUserDao().getSelectedUser();
        if (user == null) {
            throw new Exception("Belum ada user yang dipilih");
        }
        return user;
    }

    public UserDao getUserDao() {
        return db.userDao();
    }

    public TokenDao getTokenDao() {
        return db.tokenDao();
    }

    public SettingsAlarmDao getSettingsAlarmDao() {
        return db.settingsAlarmDao();
    }

    public GpsCommandDao getGpsCommandDao() {
        return db.gpsCommandDao();
    }

    public RemainderServiceDao getRemainderServiceDao() {
        return db.remainderServiceDao();
    }

    public POIDao getPoiDao() {
        return db.poiDao();
    }

    public GroupPoiDao getGroupPoiDao() {
        return db.groupPoiDao();
    }

    private VehicleDao getVehicleDao() {
        return db.vehicleDao();
    }

    private GpsAlarmDao getGpsAlarmDao() {
        return db.gpsAlarmDao();
    }

    private ConfigDao getConfigDao() {
        return db.configDao();
    }

    /**
     * Runs on the caller's thread; both callers route it through the pool, either with execute or
     * inside a task that is already running there.
     */
    private void clearLogin() {
        getUserDao().clearCurrentLogin();
        getTokenDao().clear();
    }

    /**
     * Forgets the logged-in user and the token; returns before they are removed.
     */
    public void clearSession() {
        execute(this::clearLogin);
    }

    public Promise<List<User>> getUsers() {
        return submit(() -> getUserDao().getUsers());
    }

    /**
     * The logged-in user, or null.
     */
    public Future<User> getCurrentUser() {
        return submit(() -> getUserDao().getCurrentLogin());
    }

    /**
     * Fails when no user is stored as logged in.
     */
    public Promise<User> getLastLoginPromise() {
        return submit(this::loginUser);
    }

    public Future<User> login(String username, String password) {
        // Not routed through submit; how the future completes is up to UserRepository.
        return UserRepository.getInstance(context).login(username, password);
    }

    /**
     * The users of the logged-in account from the server, stored keeping the login and selection.
     */
    public Future<List<User>> downloadUser() {
        return submit(() -> {
            User login = loginUser();
            // The selection is read before insertAll so its id is still known if the inserted rows
            // replace the stored ones. The login is restored from the user read above for the same
            // reason.
            User selected = getUserDao().getSelectedUser();
            List<User> users = body(api().loadUsers(login.id)).rows;
            // A reply without rows stores nothing and resolves to an empty list.
            if (users == null) {
                users = new ArrayList<>();
            }
            getUserDao().insertAll(users);
            getUserDao().setLogin(login);
            if (selected != null) {
                getUserDao().updateSelectedUser(selected.id);
            }
            return users;
        });
    }

    /**
     * The selected user, or null.
     */
    public Future<User> getSelectedUser() {
        return submit(() -> getUserDao().getSelectedUser());
    }

    public Future<User> getSelectedUserAsync() {
        // Returns the same promise as getSelectedUser, with no extra asynchrony.
        return getSelectedUser();
    }

    public Future<Void> setSelectedUserPromise(User user) {
        return submit(() -> {
            // Clearing before setting keeps an earlier selection from lingering. A null user
            // throws here, on the pool, and fails the promise instead of the caller.
            getUserDao().clearSelectedUser();
            getUserDao().updateSelectedUser(user.id);
            return null;
        });
    }

    public Future<TokenEntity> getToken() {
        return submit(() -> getTokenDao().getToken());
    }

    public void saveRemainderServices(List<RemainderService> services) {
        execute(() -> {
            // The list is read on the pool thread after this method returns, with one insert per
            // item. A failure part-way leaves the earlier items stored and is not reported to the
            // caller.
            for (RemainderService service : services) {
                getRemainderServiceDao().insert(service);
            }
        });
    }

    public void updateRemainderService(RemainderService service) {
        execute(() -> getRemainderServiceDao().insert(service));
    }

    public void updateAlarm(GpsAlarm alarm) {
        execute(() -> getGpsAlarmDao().insert(alarm));
    }

    public void insertLogDownloadAlarm(LogDownloadAlarm log) {
        execute(() -> db.logDownloadAlarmDao().insert(log));
    }

    private List<GpsAlarm> loadAlarm(int lastId) throws Exception {
        // Copied into a new ArrayList so the caller always gets a list it can change, empty when
        // the reply has no rows.
        List<GpsAlarm> alarms = body(api().loadAlarm(selectedUser().id, lastId)).rows;
        return alarms == null ? new ArrayList<>() : new ArrayList<>(alarms);
    }

    /**
     * The server's alarms newer than the newest stored one; they are not stored here.
     */
    public Future<List<GpsAlarm>> downloadNewestAlarm() {
        return submit(() -> {
            int lastId = 0;
            // Takes the highest non-null stored id: stored ids 3, 7 and null give lastId 7. An
            // empty table leaves 0, which makes the same request as downloadAlarm.
            for (GpsAlarm alarm : getGpsAlarmDao().getAlarms()) {
                if (alarm.id != null && alarm.id > lastId) {
                    lastId = alarm.id;
                }
            }
            return loadAlarm(lastId);
        });
    }

    public Future<List<GpsAlarm>> downloadAlarm() {
        return submit(() -> {
            // Starts from id 0 and stores every alarm returned, one insert at a time.
            List<GpsAlarm> alarms = loadAlarm(0);
            for (GpsAlarm alarm : alarms) {
                getGpsAlarmDao().insert(alarm);
            }
            return alarms;
        });
    }

    public Future<String> deleteAlarm(int id) {
        return submit(() -> {
            // The local row is deleted only after the server reports success; a failed reply
            // leaves it in place.
            String msg = status(api().deleteAlarm(id));
            getGpsAlarmDao().delete(id);
            return msg;
        });
    }

    /**
     * The stored vehicles, as an ArrayList.
     */
    public Promise getGetVehicles() {
        // Raw Promise: callers must cast the result to the list type themselves.
        return submit(() -> new ArrayList<>(getVehicleDao().list()));
    }

    /**
     * The selected user's vehicles with their positions from the server, then stored.
     */
    public Promise<List<Vehicle>> downloadPositions() {
        return submit(() -> {
            // Uses APIFactoryV2, unlike the other server calls here; the rows are stored and the
            // same list is returned.
            CallbackPositions positions = body(APIFactoryV2.getInstance(context).downloadPositionByUser(selectedUser().id));
            getVehicleDao().insertAll(positions.getRows());
            return positions.getRows();
        });
    }

    public Future<Vehicle> getVehicleById(int id) {
        return submit(() -> getVehicleDao().findById(id));
    }

    public void updatePositions(List<Vehicle> vehicles) {
        execute(() -> getVehicleDao().insertAll(vehicles));
    }

    public Future<String> updateVehicleNumber(int id, String nopol, int maxPark, String password) {
        return submit(() -> status(api().updateVehicleNumber(id, nopol, maxPark, password)));
    }

    public Future<String> saveVehicle(Vehicle vehicle) {
        return submit(() -> status(api().saveVehicle(vehicle)));
    }

    /**
     * Sends the user with its password encrypted; id 0 adds the user.
     */
    public Future<String> saveUserEncrypt(User user) {
        return submit(() -> {
            // Replaces the password on the caller's User object, so the object holds the encrypted
            // form afterwards, and a second call would encrypt it again.
            user.password = Encryption.EncryptionAES(user.password);
            return status(api().saveUser(user));
        });
    }

    public Future<String> updatePassword(String password) {
        // The password is sent as passed in, with no encryption here.
        return submit(() -> status(api().updatePassword(loginUser().id, password)));
    }

    /**
     * Logs out on the server; the stored login and token are cleared whatever the reply.
     */
    public Future<String> logout() {
        return submit(() -> {
            // clearLogin in the finally block also runs when no user is logged in or the server
            // call fails, so the promise may fail while the local session is already gone.
            try {
                return status(api().logout(loginUser().id));
            } finally {
                clearLogin();
            }
        });
    }

    /**
     * Removes the stored vehicles, alarms and remainders, which belong to the selected user.
     */
    public void clearDataUser() {
        execute(() -> {
            // The three deletes run in one pool task, in this order, as three separate DAO calls.
            getVehicleDao().deleteAll();
            getGpsAlarmDao().clearAlarm();
            getRemainderServiceDao().clear();
        });
    }

    /**
     * The stored configuration; a default one is stored on first use.
     */
    public Future<Config> getAppConfiguration() {
        return submit(() -> {
            Config config = getConfigDao().getConfig();
            if (config == null) {
                // The default is inserted and the same object returned, so the first caller sees
                // the default values without a second read.
                config = new Config();
                getConfigDao().insert(config);
            }
            return config;
        });
    }

    public void saveConfig(Config config) {
        // Fire-and-forget: an insert failure is not reported to the caller.
        execute(() -> getConfigDao().insert(config));
    }
}
