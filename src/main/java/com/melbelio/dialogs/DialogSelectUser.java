/*
 * Full-screen, title-less dialog that lists users from GpsDatabase, filters them as the search
 * text changes, and passes the tapped user to the caller's DialogSelectUserEvent. The constructor
 * builds the view, wires the adapter and search box, then starts an asynchronous load. When the
 * load completes, the result is posted to the RecyclerView's thread before the adapter is
 * refreshed. Selecting a user does not close the dialog; the callback decides what happens next.
 */
package com.melbelio.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.adapters.AdapterListUser;
import com.melbelio.databinding.DialogSelectUserBinding;
import com.melbelio.db.GpsDatabase;
import com.melbelio.user.User;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.FutureListener;

import java.util.ArrayList;
import java.util.List;

public class DialogSelectUser extends Dialog {
    private static final String TAG = "DialogSelectUser";
    private AdapterListUser adapterListUser;

    /**
     * Receives the tapped user once per tap, while the dialog stays open.
     */
    public interface DialogSelectUserEvent{
        void onSelect(User user );
    }
    private DialogSelectUserEvent event;
    private GpsDatabase db;
    public DialogSelectUser(@NonNull Context context, DialogSelectUserEvent event) {
        super(context);
        this.event= event;
        // db must be set before init() runs, because init() ends by calling _loadUsers(), which
        // dereferences db.
        db= GpsDatabase.getInstance(context);
        init();
    }

    private void init() {
        // requestWindowFeature has to come before setContentView, because Android rejects window
        // feature requests once content has been added.
        binding= DialogSelectUserBinding.inflate(getLayoutInflater());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(binding.getRoot());
        // users is already an empty list here, even though it is declared further down, because
        // field initializers run before the constructor body.
        adapterListUser = new AdapterListUser(getContext(), users);
        adapterListUser.setOnItemClickListener(new AdapterListUser.AdapterEventListener() {
            @Override
            public void onCheckUser(User user, List<User> users) {

            }

            @Override
            public void onEditClick(User user) {

            }

            @Override
            public void onDeleteClick(User user) {

            }

            @Override
            public void onItemClick(View view, User user, int pos) {
                // With a null event, taps are ignored.
                if(event!=null){
                    event.onSelect(user);
                }
            }
        });
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Refilters on every change, using the whole current text rather than the changed
                // span.
                adapterListUser.filter(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapterListUser);
        Window window = getWindow();
        // getWindow() can return null, so the full-screen layout is applied only when a window
        // exists.
        if(window!=null){
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }

        _loadUsers();
    }

    /**
     * Replacing the adapter leaves the search box still filtering the original adapterListUser.
     */
    public void setAdapter(RecyclerView.Adapter adapter){
        binding.recyclerView.setAdapter(adapter);
    }
    public void setLayoutManager(RecyclerView.LayoutManager manager){
        binding.recyclerView.setLayoutManager(manager);
    }
    // Show listeners are not registered, only logged.
    @Override
    public void setOnShowListener(@Nullable OnShowListener listener) {
        Log.d(TAG, "setOnShowListener");
    }

    private List<User> users= new ArrayList<>();
    DialogSelectUserBinding binding;
    /**
     * Loads users asynchronously. On success the adapter gets the list and redraws completely; on
     * failure only the cause message is logged and the list keeps its current contents.
     */
    void _loadUsers(){
        Log.d(TAG, "_loadUsers");
        db.getUsers()
                .addListener(new FutureListener<List<User>>() {
                    @Override
                    public void operationComplete(Future<List<User>> future) throws Exception {
                        // View.post queues the update on the main thread, because the future's
                        // listener may run on another thread.
                        binding.recyclerView.post(() -> {
                            try {
                                if(future.isSuccess()) {
                                    List<User> users= future.get();
                                    adapterListUser.updateData(users) ;
                                    Log.d(TAG, "Users.count "+ users.size());
                                    adapterListUser.notifyDataSetChanged();
                                }
                                else{
                                    Log.d(TAG, future.cause().getMessage());
                                }
                            }
                            catch (Exception ex){
                                ex.printStackTrace();
                                Log.d(TAG, ex.getMessage());
                            }
                        });
                    }
                });

    }
}
