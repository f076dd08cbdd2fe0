/*
 * Shows users from an activity-scoped ListViewUserModel, filters them by search text, and adds or
 * edits them through a form dialog saved with GpsDatabase.saveUserEncrypt. The ViewModel's
 * LiveData feeds the adapter and stops the swipe spinner; pull-to-refresh asks the ViewModel to
 * download again. The user field carries the record being edited between the adapter's edit
 * callback, the dialog's show listener that fills the form, and the save button. Null means a new
 * user, and dismissing the dialog resets it. Save results arrive on a future and are posted back
 * through the main-looper handler.
 */
package com.melbelio.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbelio.adapters.AdapterListUser;
import com.melbelio.databinding.FragmentListUserBinding;
import com.melbelio.databinding.LayoutFormUserBinding;
import com.melbelio.db.GpsDatabase;
import com.melbelio.user.ListViewUserModel;
import com.melbelio.user.User;
import com.google.android.material.tabs.TabLayout;

import io.netty.util.concurrent.Future;
import io.netty.util.concurrent.FutureListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class ListUserFragment extends Fragment {

    /**
     * Bundle keys written by newInstance and read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private FragmentListUserBinding binding;
    private AdapterListUser adapterListUser;
    private GpsDatabase db;
    /**
     * Record shown in the form dialog; null selects add mode both in the form title and in
     * isFormValid's password rule.
     */
    private User user= null;
    private static final String TAG = "ListUserFragment";
    /**
     * True while the form dialog is open: set by the edit click and the show listener, cleared by
     * the dismiss listener.
     */
    private AtomicBoolean editing= new AtomicBoolean(false);
    private TabLayout.Tab tabAdmin;
    private TabLayout.Tab tabReseller;
    private TabLayout.Tab tabUser;
    private TabLayout.Tab tabAll;
    private TabLayout.Tab tabActive;
    private TabLayout.Tab tabNotActive;
    private List<User> users= new ArrayList<>();
    private ListViewUserModel viewModel;
    private Handler handler;


    public ListUserFragment() {
        // Required empty public constructor
    }

    /**
     * Stores both strings as fragment arguments, which Android restores when it recreates the
     * fragment.
     */
    public static ListUserFragment newInstance(String param1, String param2) {
        ListUserFragment fragment = new ListUserFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate the layout for this fragment

        binding= FragmentListUserBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Main-looper handler used to bring save results back to the UI thread.
        handler= new Handler(Looper.getMainLooper());
        users = new ArrayList<>();

        db= GpsDatabase.getInstance(getContext());
        setupComponent();
    }

    void setupComponent(){
        // The spinner starts on and is cleared only by a non-null list from the ViewModel.
        binding.swipeLayout.setRefreshing(true);
        // Scoped to the activity, so the same ViewModel instance is shared with the activity's
        // other fragments and outlives this fragment's view.
        viewModel= new ViewModelProvider(getActivity()).get(ListViewUserModel.class);
        // Tied to the view lifecycle, so delivery starts only once the view is started, after the
        // adapter below has been created.
        viewModel.getUsers().observe(getViewLifecycleOwner(), (users)->{
            // A null list is ignored and leaves the spinner running.
            if(users==null) {
                Log.d(TAG, "Usersx==null");
                return;
            }
            Log.d(TAG, "Usersx.size="+users.size());
            this.users= users;
            adapterListUser.updateData(users);
            adapterListUser.notifyDataSetChanged();
            binding.swipeLayout.setRefreshing(false);
        });
        binding.btnAdd.setOnClickListener(v->{
            // Clearing user puts the dialog in add mode.
            user= null;
            showDialogEditUser();
        });

        LinearLayoutManager layoutManager = new  LinearLayoutManager(this.getContext());
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setHasFixedSize(true);

        adapterListUser = new AdapterListUser(getActivity(), users);
        adapterListUser.setOnItemClickListener(new AdapterListUser.AdapterEventListener() {
            @Override
            public void onItemClick(View view, User user, int pos) {

            }

            @Override
            public void onEditClick(User user) {
                // The record is kept for both the show listener (form prefill) and the save
                // button, which writes the edits back into this same object.
                ListUserFragment.this.user= user;
                editing.set(true);
                showDialogEditUser();
            }

            @Override
            public void onDeleteClick(User user) {

            }

            @Override
            public void onCheckUser(User user, List<User> users) {

            }
        });
        binding.recyclerView.setAdapter(adapterListUser);
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.d(TAG, "beforeTextChanged=>"+s);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.d(TAG, "onTextChanged=>"+s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.d(TAG, "beforeTextChanged=>"+s.toString());
                // Filtering runs after the edit is applied, using the complete text.
                adapterListUser.filter(s.toString());
            }
        });

        // downloadUser's result reaches the observer above, which stops the spinner.
        binding.swipeLayout.setOnRefreshListener(() -> {
            binding.swipeLayout.setRefreshing(true);
            viewModel.downloadUser();
        });

    }
    LayoutFormUserBinding bindingDialog;
    Dialog dialogEditUser;
    /**
     * Checks in order: real name, login, then password for new users only. The first empty field
     * shows one toast and returns false, so a click produces at most one message.
     */
    boolean isFormValid(){
        if(bindingDialog.etRealName.getText().toString().isEmpty() || bindingDialog.etRealName.getText().toString().equals("")){
            Toast.makeText(getContext(),"Nama Kosong",Toast.LENGTH_SHORT).show();
            return false;
        }
        if(bindingDialog.etLogin.getText().toString().isEmpty() || bindingDialog.etLogin.getText().toString().equals("")){
            Toast.makeText(getContext(),"Login Kosong",Toast.LENGTH_SHORT).show();
            return false;
        }
        // A password is only required when adding a new user.
        if(user==null){
            if(bindingDialog.etPassword.getText().toString().isEmpty() || bindingDialog.etPassword.getText().toString().equals("")){
                Toast.makeText(getContext(),"Password Kosong",Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }
    /**
     * Each call builds a fresh dialog and form binding, replacing the previous bindingDialog, so
     * later callbacks always refer to the newest form.
     */
    void showDialogEditUser(){
        dialogEditUser= new Dialog(getContext());
        bindingDialog= LayoutFormUserBinding.inflate(dialogEditUser.getLayoutInflater());
        dialogEditUser.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialogEditUser.setContentView(bindingDialog.getRoot());
        dialogEditUser.setCancelable(true);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialogEditUser.getWindow().getAttributes());
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        bindingDialog.btnBack.setOnClickListener(v->{
            user= null;
            dialogEditUser.dismiss();
        });
        bindingDialog.btnSaveUser.setEnabled(true);
        bindingDialog.btnSaveUser.setOnClickListener(v->{
            Log.d(TAG, "bnsave click");
            try {
                String realname= bindingDialog.etRealName.getText().toString();
                String login= bindingDialog.etLogin.getText().toString();
                String password= bindingDialog.etPassword.getText().toString();
                String phone= bindingDialog.etPhone.getText().toString();
                String email= bindingDialog.etMail.getText().toString();
                String address= bindingDialog.etAddress.getText().toString();
                // Level mapping: Admin gives 1, Reseller gives 4, anything else (the User button)
                // gives 2; for example, with rbReseller checked, level_id becomes 4. The show
                // listener uses the same codes.
                int level_id= 2;
                if(bindingDialog.rbAdmin.isChecked()){
                    level_id=1;
                }
                else if(bindingDialog.rbReseller.isChecked()){
                    level_id=4;
                }
                // Validation runs before user is touched, so an invalid form leaves the edited
                // record unchanged.
                if(!isFormValid()) return;

                // A new record gets id 0, which selects the "adding" label below.
                if(user==null){
                    user= new User();
                    user.id= 0;
                }
                user.real_name= realname;
                user.login= login;
                user.level_id= level_id;
                user.phone= phone;
                // The show listener never prefills the password field, so when editing, an
                // untouched field puts an empty string here.
                user.password= password;
                user.email= email;
                user.address= address;
            }
            catch (Exception ex){
                ex.printStackTrace();
                Log.d(TAG, ex.getMessage());
                return;
            }

            // Disabling the form and the save button while the request runs stops a second click
            // from starting another save.
            bindingDialog.lyForm.setEnabled(false);
            bindingDialog.btnSaveUser.setEnabled(false);
            bindingDialog.lyProgress.setVisibility(View.VISIBLE);
            if(user.id==0){
                bindingDialog.lblProgress.setText("Sedang Tambah User");
            }
            else{
                bindingDialog.lblProgress.setText("Sedang Mengupdate  User");
            }

            Thread.yield();
            Log.d(TAG, "From Valid, Save User");
            // The dialog stays open after saving; only the result message is shown.
            db.saveUserEncrypt(user)
                .addListener(new FutureListener<String>() {
                    @Override
                    public void operationComplete(Future<String> future) throws Exception {
                        // The handler moves the result handling onto the main thread.
                        handler.post(()->{
                            // The form is re-enabled on both success and failure, so the user can
                            // retry or correct it.
                            bindingDialog.lyForm.setEnabled(true);
                            bindingDialog.btnSaveUser.setEnabled(true);
                            bindingDialog.lyProgress.setVisibility(View.GONE);
                            if (future.isSuccess()) {
                                try {
                                    String s= future.get();
                                    Toast.makeText(getContext(), s, Toast.LENGTH_LONG).show();
                                } catch (Exception e) {
                                    Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
                                }
                            }
                            else{
                                // On failure the toast shows the cause's toString(), which
                                // includes the exception class name.
                                Toast.makeText(getContext(), future.cause().toString(), Toast.LENGTH_LONG).show();
                            }
                        });
                    }
                });
        });

        // Runs on every show. It fills the form from user but leaves the password blank; a level
        // other than 1, 4 or 2 leaves all three radio buttons unchecked.
        dialogEditUser.setOnShowListener(dialog->{
            editing.set(true);
            bindingDialog.lyProgress.setVisibility(View.GONE);
            bindingDialog.btnSaveUser.setEnabled(true);
            if(user!=null){
                bindingDialog.lblModeDescr.setText("Edit User");
                bindingDialog.etLogin.setText(user.login);
                bindingDialog.etRealName.setText(user.real_name);
                bindingDialog.etPhone.setText(user.phone);
                bindingDialog.etMail.setText(user.email);
                bindingDialog.etAddress.setText(user.address);
                bindingDialog.rbAdmin.setChecked(user.level_id == 1);
                bindingDialog.rbReseller.setChecked(user.level_id == 4);
                bindingDialog.rbUser.setChecked(user.level_id == 2);
            }
            else{
                bindingDialog.lblModeDescr.setText("Tambah User");
            }

        });
        // Covers Back, cancelling, and any other dismissal; clearing user makes the next Add start
        // with an empty record.
        dialogEditUser.setOnDismissListener(event->{
            editing.set(false);
            bindingDialog.lyProgress.setVisibility(View.GONE);
            user= null;
        });

        dialogEditUser.show();
        // The full-width, content-height layout is applied once the dialog is showing.
        dialogEditUser.getWindow().setAttributes(layoutParams);
    }

    /**
     * Returns a constant false, independent of the editing flag.
     */
    public boolean isEditing() {
        return false;
    }
}
