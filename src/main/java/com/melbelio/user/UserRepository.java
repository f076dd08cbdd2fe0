/*
 * Process-wide holder of the logged-in user, the selected user and the users returned at login,
 * backed by GpsDatabase. login runs on the database executor: it calls the server synchronously
 * and validates the JSON reply. It then parses the main user and any extra users, rewrites the
 * stored users and token, and completes a Netty promise the caller can wait on or listen to.
 * getUser searches the in-memory list left by the last login, and getSelectedUser falls back to
 * the logged-in user when none was chosen. deleteSession and clearSession both reset the two users
 * in memory but clear stored data differently.
 */
package com.melbelio.user;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.melbelio.connection.API;
import com.melbelio.connection.APIFactory;
import com.melbelio.dao.UserDao;
import com.melbelio.db.GpsDatabase;
import com.melbelio.entities.TokenEntity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import io.netty.util.concurrent.DefaultPromise;
import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.Promise;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Response;

public class UserRepository {
    private Context context = null;
    private ArrayList<User> users = new ArrayList<>();
    private User userSelected = null;
    private User userLogin = null;
    private static final String TAG = "UserRepository";
    GpsDatabase db = null;
    /**
     * compareAndSet inside the lock publishes exactly one instance; the Context from the first
     * call is kept for the life of the process.
     */
    private static final AtomicReference<UserRepository> INSTANCE = new AtomicReference<>(null);
    UserDao userLoginDao = null;
    private boolean forwardCommandToService;

    private UserRepository(Context context) {
        this.context = context;
        db = GpsDatabase.getInstance(context);
        userLoginDao = db.getUserDao();
    }

    public void deleteSession() {
        userLogin = null;
        userSelected = null;
        db.clearSession();
    }

    /**
     * Unlike deleteSession, this only clears the current-login marker through the DAO, on the
     * database executor, so it returns before the stored row changes.
     */
    public void clearSession() {
        userLogin = null;
        userSelected = null;
        if (userLoginDao != null) {
            db.execute(new Runnable() {
                @Override
                public void run() {
                    userLoginDao.clearCurrentLogin();
                }
            });
        }
    }

    public static UserRepository getInstance(Context context) {
        if (INSTANCE.get() == null) {
            synchronized (UserRepository.class) {
                if (INSTANCE.get() == null) {
                    INSTANCE.compareAndSet(null, new UserRepository(context));
                }
            }
        }
        return INSTANCE.get();
    }

    public interface CallbackLoadUser {
        public void onFinish(boolean status, String msg, List<User> users);
    }

    ;

    public interface CallbackDeleteSession {
        public void onFinish(boolean status, String msg);
    }

    ;

    public interface UserRepositoryListener {
        public void onLoginSuccess(User login);

        public void onLoginFail(String msg);

        public void onChangeUser(User currentVehicle);
    }

    ;
    private Handler handler = new Handler(Looper.getMainLooper());
    UserRepositoryListener listener;

    public Future<User> login(final String username, final String password) {
        Log.d(TAG, "Login from server");
        // The promise takes one executor from the database's group; Netty notifies its listeners
        // on that executor.
        final Promise promise = new DefaultPromise(db.getEventExecutor().next());
        // The Retrofit call below is blocking, so it runs here on the database executor instead of
        // the caller's thread.
        db.execute(() -> {
            Log.d(TAG, "Try login from server:" + username);
            try {
                API api = APIFactory.getInstance(context.getApplicationContext());
                Response<JsonObject> response = api.login2(username, password).execute();
                // A non-2xx reply fails the promise with the HTTP reason phrase.
                if (!response.isSuccessful()) {
                    promise.setFailure(new Exception(response.message()));
                    return;
                }
                JsonObject jsonObject = response.body();
                // A "code" of "ERROR" fails with the server's "msg", or a fixed message when
                // absent; any other code continues.
                if (jsonObject.has("code")) {
                    String code = jsonObject.get("code").getAsString();
                    if (code.equals("ERROR")) {
                        promise.setFailure(new Exception(jsonObject.has("msg") ? jsonObject.get("msg").getAsString() : "Login Gagal, Password/User Salah"));
                        return;
                    }
                }
                if (!jsonObject.has("user")) {
                    promise.setFailure(new Exception("Object User==null"));
                    return;
                }
                JsonObject jsonObjectUser = null;
                try {
                    // getAsJsonObject throws when "user" is not a JSON object, which is caught
                    // below and fails the promise.
                    jsonObjectUser = jsonObject.get("user").getAsJsonObject();
                    if (jsonObjectUser == null) {
                        promise.setFailure(new Exception("Parsing data user error"));
                        return;
                    }
                } catch (Exception ex) {
                    promise.setFailure(ex);
                    return;
                }
                userLogin = new User();
                List<User> newListUser = new ArrayList<>();
                if (!userLogin.parse(jsonObjectUser)) {
                    promise.setFailure(new Exception("Error parse user"));
                    return;

                }
                try {

                    // Each entry is parsed on its own; a bad entry is logged and skipped, so one
                    // malformed user does not fail the login.
                    if (jsonObject.has("users")) {
                        JsonArray array = jsonObject.get("users").getAsJsonArray();
                        for (int i = 0; i < array.size(); i++) {
                            try {
                                User user = new User();
                                if (user.parse(array.get(i).getAsJsonObject())) {
                                    newListUser.add(user);
                                    Log.d(TAG, user.real_name);
                                } else {
                                    Log.e(TAG, "Error parse user");
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();

                            }

                        }
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                }

                // The login user is stored as both selected and logged in.
                userLogin.selected = 1;
                userLogin.logined = 1;
                try {
                    UserDao dao = db.getUserDao();
                    // The table is emptied, then refilled with the extra users first and the login
                    // user last; a database error is only printed and the login still succeeds.
                    dao.clear();
                    for (User user : newListUser) {
                        dao.insert(user);
                    }
                    dao.insert(userLogin);
                    if (jsonObject.has("token")) {
                        db.getTokenDao().insert(new TokenEntity(jsonObject.get("token").getAsString()));
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // A new list is built and then swapped in, so getUser sees either the previous
                // list or the complete new one, with the login user last.
                ArrayList<User> loadedUsers = new ArrayList<>(newListUser);
                loadedUsers.add(userLogin);
                users = loadedUsers;
                promise.setSuccess(userLogin);
                return;

            } catch (Exception ex) {
                ex.printStackTrace();
                promise.setFailure(ex);

            }


        });
        return promise;
    }

    public Promise<List<User>> getUsers() {
        return GpsDatabase.getInstance(context.getApplicationContext()).getUsers();

    }

    public Future<User> getUser(int id_user) {
        // Completes with the first user whose id matches, or fails with "Not Found"; before any
        // login the list is empty, so every lookup fails.
        Promise promise = new DefaultPromise(db.getEventExecutor().next());
        db.execute(() -> {
            for (int i = 0; i < this.users.size(); i++) {
                if (this.users.get(i).id == id_user) {
                    promise.setSuccess(this.users.get(i));
                    return;
                }
            }

            promise.setFailure(new Exception("Not Found"));
        });
        return promise;
    }


    public User getSelectedUser() {
        // Adopts the login user and stores it, so later getUserSelected calls return it as well;
        // returns null when nobody is logged in.
        if (userSelected == null) {
            if (userLogin != null) {
                userSelected = userLogin;
            }
        }
        return userSelected;
    }

    public User getUserLogin() {
        return userLogin;
    }

    /**
     * No fallback here: right after login this returns null until getSelectedUser or
     * setSelectedUser has been called.
     */
    public User getUserSelected() {
        return userSelected;
    }

    public void setLoginUser(User user) {
        userLogin = user;
    }

    public void setSelectedUser(User user) {
        userSelected = user;
    }


}
