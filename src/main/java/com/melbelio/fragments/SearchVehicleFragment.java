/*
 * Lists vehicles for a selected user and lets the user pick, add, edit or filter them. Vehicle
 * data comes from an activity-scoped VehicleViewModel. Its LiveData feeds AdapterListVehicle.
 * Picking a vehicle, or choosing one to edit, writes back to the same view model before this
 * fragment pops itself or stacks EditVehicleFragment on top. Choosing a user goes through
 * DialogSelectUser, stores the user in GpsDatabase asynchronously, then asks the view model to
 * download that user's vehicles. The swipe spinner is switched on whenever a download starts and
 * switched off by the LiveData observer when a list arrives.
 */
package com.melbelio.fragments;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.melbelio.R;
import com.melbelio.adapters.AdapterListVehicle;
import com.melbelio.databinding.FragmentSettingVehicleBinding;
import com.melbelio.db.GpsDatabase;
import com.melbelio.dialogs.DialogSelectUser;
import com.melbelio.entities.Vehicle;
import com.melbelio.user.User;
import com.melbelio.vehicle.EditVehicleFragment;
import com.melbelio.vehicle.VehicleViewModel;
import com.google.gson.GsonBuilder;

import io.netty.util.concurrent.Future;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public class SearchVehicleFragment extends Fragment {

	private static final String TAG = "SearchVehicleFragment";

	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";
	private AdapterListVehicle adapterListVehicle;
	private FragmentSettingVehicleBinding binding;
	private GpsDatabase db;

	private Vehicle editVehicle = null;
	private Handler handler;
	/**
	 * Both this and vehicles are replaced by fresh instances in onCreate, so nothing set on them
	 * before onCreate survives.
	 */
	private AtomicBoolean editing = new AtomicBoolean(false);
	private AtomicReference<List<Vehicle>> vehicles = new AtomicReference<>(new ArrayList<>());

	private List<User> users;

	private VehicleViewModel viewModel;
	private String mParam1;
	private String mParam2;

	public SearchVehicleFragment() {
	}

	/**
	 * Arguments go into a Bundle so the framework can restore them when it recreates the fragment;
	 * onCreate reads them back.
	 */
	public static SearchVehicleFragment newInstance(String param1, String param2) {
		SearchVehicleFragment fragment = new SearchVehicleFragment();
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
		// Main-looper handler used to bring results of background futures back to the UI thread.
		handler = new Handler(Looper.getMainLooper());
		vehicles = new AtomicReference<>(new ArrayList<Vehicle>());
		editing = new AtomicBoolean(false);
		users = new ArrayList<User>();
		db = GpsDatabase.getInstance(getContext());
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		binding = FragmentSettingVehicleBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		_setupComponent();

	}

	/**
	 * Kept as a field because the selection callback dismisses the dialog, and a lambda cannot
	 * refer to a local variable inside that variable's own initializer.
	 */
	DialogSelectUser dialogSelectUser;

	void _setupComponent() {
		// Scoped to the activity, so every fragment of that activity gets the same
		// VehicleViewModel instance and sees the selected or edited vehicle set here.
		viewModel = new ViewModelProvider(getActivity()).get(VehicleViewModel.class);
		// Bound to the view lifecycle so updates stop when the view is destroyed; each new list
		// ends the refresh spinner started by setup, by a user selection or by a swipe.
		viewModel.getVehicles().observe(getViewLifecycleOwner(), list -> {
			adapterListVehicle.updateData(list);
			adapterListVehicle.notifyDataSetChanged();
			binding.swipeLayout.setRefreshing(false);
		});

		binding.btnAdd.setOnClickListener(view -> {
			// Clears any vehicle left from a previous edit before the editor opens.
			viewModel.setEditVehicle(null);
			EditVehicleFragment fragment = EditVehicleFragment.newInstance("", "");
			showFragment(fragment, "editVehicleFragment");
		});
		binding.btnSelectUser.setOnClickListener(view -> {
			// The old user's vehicles are cleared at once, and the total reset, so they are not
			// shown while the new user's list downloads.
			adapterListVehicle.updateData(new ArrayList<>());
			adapterListVehicle.notifyDataSetChanged();

			binding.totalVehicle.setText("Total GPS:0");
			dialogSelectUser = new DialogSelectUser(getContext(), user -> {
				Log.d(TAG, "onSelect " + user.real_name);
				binding.tvUser.setText(user.real_name);
				Future<Void> future = db.setSelectedUserPromise(user);
				// The listener may run on a thread other than the UI thread, so all view work is
				// posted through handler; the dialog closes whatever the outcome, and only success
				// starts a download.
				future.addListener(result -> handler.post(() -> {
					dialogSelectUser.dismiss();
					if (result.isSuccess()) {
						binding.swipeLayout.setRefreshing(true);
						viewModel.downloadVehicleCurrentUser();
					}
				}));
			});
			dialogSelectUser.show();
		});
		LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
		binding.recyclerView.setLayoutManager(layoutManager);
		binding.recyclerView.setHasFixedSize(true);

		adapterListVehicle = new AdapterListVehicle(getActivity(), vehicles.get());
		adapterListVehicle.setOnItemClickListener(new AdapterListVehicle.AdapterEventListener() {

			@Override
			public void onItemClick(View view, Vehicle obj, int pos) {
				Log.d(TAG, "onItemClick");
				Log.d(TAG, obj.toString());
				viewModel.setSelectedVehicle(obj);
				// Stores the choice in the shared view model, then pops this fragment to return to
				// the previous screen.
				closeFragment();
			}

			@Override
			public void onEditClick(Vehicle Vehicle) {
				try {
					Log.d(TAG, Vehicle.toString());
					viewModel.setEditVehicle(Vehicle);
					new GsonBuilder().create();
					EditVehicleFragment fragment = EditVehicleFragment.newInstance("", "");
					showFragment(fragment, "editVehicleFragment");

				} catch (Exception e) {
					// Any exception while opening the editor is shown as a long toast instead of
					// crashing.
					Toast.makeText(getContext(), e.getMessage(), Toast.LENGTH_LONG).show();
				}
			}

			@Override
			public void onDeleteClick(Vehicle Vehicle) {

			}

			@Override
			public void onCheckVehicle(Vehicle Vehicle, List<Vehicle> all) {

			}

		});
		binding.recyclerView.setAdapter(adapterListVehicle);
		// Filtering runs in all three callbacks; beforeTextChanged sees the text before the edit,
		// but afterTextChanged runs last with the new text, so the list ends up filtered by what
		// the field now holds.
		binding.etSearch.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
				Log.d(TAG, "beforeTextChanged=>" + s);
				adapterListVehicle.filter(s.toString());
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				Log.d(TAG, "onTextChanged=>" + s);
				adapterListVehicle.filter(s.toString());
			}

			@Override
			public void afterTextChanged(Editable s) {
				Log.d(TAG, "beforeTextChanged=>" + s.toString());
				adapterListVehicle.filter(s.toString());
			}
		});
		// Pull-to-refresh reloads for the stored user; the swipe layout shows its spinner itself.
		binding.swipeLayout.setOnRefreshListener(() -> {
			viewModel.downloadVehicleCurrentUser();
		});

		// Shows the spinner from the start, relying on the observer to end it when the first list
		// arrives.
		binding.swipeLayout.setRefreshing(true);
	}

	public void closeFragment() {
		getParentFragmentManager().popBackStack();
	}

	/**
	 * Adds rather than replaces, so this fragment stays underneath; the back-stack entry lets
	 * closeFragment or Back remove the new one again.
	 */
	void showFragment(Fragment fragment, String tag) {
		FragmentTransaction fl = getParentFragmentManager().beginTransaction();
		fl.addToBackStack(tag);
		fl.add(R.id.fragment_container, fragment);
		fl.commit();
	}
}
