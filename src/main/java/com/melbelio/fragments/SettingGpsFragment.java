/*
 * Shows a settings screen for one GPS device, identified by the id, imei and nopol passed to
 * newInstance. initComponent wires rows of the layout to dialogs: input dialogs for overspeed,
 * overtime parking and SOS numbers, and a shared warning dialog for the two engine rows. Each
 * dialog is built the same way: a new Dialog inflates its own binding, which replaces the matching
 * binding field, sets it as content, shows it and only then resizes its window with
 * createLayoutParams.
 */
package com.melbelio.fragments;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.melbelio.databinding.DialogInputOdometerBinding;
import com.melbelio.databinding.DialogInputOverspeedBinding;
import com.melbelio.databinding.DialogInputOvertimeparkBinding;
import com.melbelio.databinding.DialogInputSosBinding;
import com.melbelio.databinding.DialogWarningBinding;
import com.melbelio.databinding.FragmentSettingGpsBinding;
import com.melbelio.db.GpsDatabase;
import com.melbelio.entities.GpsPosition;

import io.netty.channel.EventLoopGroup;

public class SettingGpsFragment extends Fragment {

	private static final String PARAM_IMEI = "imei";
	private static final String PARAM_NOPOL = "nopol";
	private static final String PARAM_ID = "id";
	FragmentSettingGpsBinding binding;
	EventLoopGroup eventLoop;
	private GpsDatabase db;
	private int id;
	private String imei;
	private String nopol;
	private GpsPosition gpsPosition;
	/**
	 * Stores the values in the argument Bundle so they come back when the framework recreates the
	 * fragment.
	 */
	public static SettingGpsFragment newInstance(int id, String imei, String nopol) {
		SettingGpsFragment fragment = new SettingGpsFragment();
		Bundle args = new Bundle();
		args.putInt(PARAM_ID, id);
		args.putString(PARAM_IMEI, imei);
		args.putString(PARAM_NOPOL, nopol);
		fragment.setArguments(args);
		return fragment;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		db = GpsDatabase.getInstance(getContext());

		// Without arguments, id stays 0 and imei and nopol stay null.
		if(getArguments()!=null){
			id = getArguments().getInt(PARAM_ID);
			nopol = getArguments().getString(PARAM_NOPOL);
			imei = getArguments().getString(PARAM_IMEI);
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		binding = FragmentSettingGpsBinding.inflate(inflater, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		initComponent();
	}

	/**
	 * Each field holds the binding of the most recently opened dialog of its kind; opening another
	 * one overwrites it.
	 */
	DialogInputSosBinding bindingSos;
	DialogInputOverspeedBinding bindingOverspeed;
	DialogInputOvertimeparkBinding bindingOvertime;
	DialogInputOdometerBinding bindingOdometer;
	DialogWarningBinding bindingWarning;

	/**
	 * Must run after onCreateView, since every listener is set through binding.
	 */
	void initComponent() {
		binding.lyOverSpeed.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialogOverSpeed();
			}
		});
		binding.lyOverTimePark.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialogOvertimePark();
			}
		});
		binding.lySOS.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				dialogSOS();
			}
		});
		binding.lyCutEngine.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Both engine rows open the same warning dialog with a fixed title, differing only
				// in the content string.
				showCustomDialog("Matikan Mesin", "Peringatan", new View.OnClickListener() {
					@Override
					public void onClick(View view) {

					}
				});
			}
		});
		binding.lyResumeEngine.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				showCustomDialog("Hidupkan Mesin", "Peringatan", new View.OnClickListener() {
					@Override
					public void onClick(View view) {

					}
				});
			}
		});
	}

	/**
	 * Builds a one-off warning dialog; title and content are written into the layout's own views
	 * rather than a window title.
	 */
	private void showCustomDialog(String content, String title, View.OnClickListener positiveCallback) {
		Dialog dialog = new Dialog(getContext());
		bindingWarning = DialogWarningBinding.inflate(dialog.getLayoutInflater());
		// requestWindowFeature has to come before setContentView, or Android throws; with the
		// window title removed, the layout's title view is the only heading.
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(bindingWarning.getRoot());
		dialog.setCancelable(true);
		bindingWarning.title.setText(title);
		bindingWarning.content.setText(content);
		dialog.show();
		// Layout changes are applied once the dialog is showing, replacing the window's current
		// attributes with the adjusted copy.
		dialog.getWindow().setAttributes(createLayoutParams(dialog));
	}

	private void dialogSOS() {
		Dialog dialog = new Dialog(getContext());
		bindingSos = DialogInputSosBinding.inflate(dialog.getLayoutInflater());
		dialog.setContentView(bindingSos.getRoot());
		dialog.setCancelable(true);
		bindingSos.btnSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Fields are read at the moment Save is pressed, not when the dialog opens.
				String sos1 = bindingSos.etSOS1.getText().toString();
				String sos2 = bindingSos.etSOS2.getText().toString();
				String sos3 = bindingSos.etSOS3.getText().toString();
			}
		});
		dialog.show();
		dialog.getWindow().setAttributes(createLayoutParams(dialog));
	}

	private void dialogOdometer() {
		Dialog dialog = new Dialog(getContext());
		bindingOdometer = DialogInputOdometerBinding.inflate(dialog.getLayoutInflater());
		dialog.setContentView(bindingOdometer.getRoot());
		dialog.setCancelable(true);
		bindingOdometer.btnSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		dialog.show();
		dialog.getWindow().setAttributes(createLayoutParams(dialog));
	}

	/**
	 * Copies the dialog window's current attributes so settings other than size and gravity are
	 * kept, then shrinks the window to its content; gravity is replaced by CENTER_VERTICAL alone,
	 * with no horizontal flag.
	 */
	WindowManager.LayoutParams createLayoutParams(Dialog dialog){
		WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

		layoutParams.copyFrom(dialog.getWindow().getAttributes());
		layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.gravity = Gravity.CENTER_VERTICAL;
		return layoutParams;
	}

	private void dialogOvertimePark() {
		Dialog dialog = new Dialog(getContext());
		bindingOvertime = DialogInputOvertimeparkBinding.inflate(dialog.getLayoutInflater());
		dialog.setContentView(bindingOvertime.getRoot());
		dialog.setCancelable(true);
		bindingOvertime.btnSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Save checks gpsPosition first and reports a null position with a short toast.
				if (gpsPosition == null) {
					Toast.makeText(getContext(), "gpsPosition==null", Toast.LENGTH_SHORT).show();
				}
			}
		});
		dialog.show();
		dialog.getWindow().setAttributes(createLayoutParams(dialog));
	}

	private void dialogOverSpeed() {
		Dialog dialog = new Dialog(getContext());
		bindingOverspeed = DialogInputOverspeedBinding.inflate(dialog.getLayoutInflater());
		dialog.setContentView(bindingOverspeed.getRoot());
		dialog.setCancelable(true);
		bindingOverspeed.btnSave.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Reads the entered limit as plain text, with no parsing or range check at this
				// point.
				String speed = bindingOverspeed.etOverSpeed.getText().toString();
			}
		});
		dialog.show();
		dialog.getWindow().setAttributes(createLayoutParams(dialog));
	}
}
