/*
 * Lists tracked vehicles with their latest GPS state in a RecyclerView, filters them by plate text
 * or by a status mode, and can start a phone call. The full list is origin and the shown list is
 * filtered. updateData and the constructor set both fields to the same list, while the Filter
 * builds a new list for every case except an empty search or FILTER_MODE_ALL, which reuse origin.
 * search and doFilterGps first store FILTER_MODE and then start the Filter, whose worker reads
 * that field to choose the test. Each GpsViewHolder binds one Vehicle into row views and forwards
 * taps and a long press to the AdapterEventListener set through SetAdapterListener.
 */
package com.melbelio.adapters;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.melbelio.R;
import com.melbelio.databinding.ItemGpsPositionBinding;
import com.melbelio.entities.Vehicle;

import java.util.ArrayList;
import java.util.List;

public class AdapterPositionGps extends RecyclerView.Adapter<AdapterPositionGps.GpsViewHolder> implements Filterable {

	private static final String TAG = "AdapterPositionGps";
	/**
	 * Unfiltered vehicles, kept by reference, so clear() empties the caller's own list.
	 */
	private List<Vehicle> origin = new ArrayList<>();
	/**
	 * Rows on screen. getItem, getItemCount and binding all index this list.
	 */
	private List<Vehicle> filtered = new ArrayList<>();
	private AdapterEventListener adapterEventListener = null;

	public static interface AdapterEventListener {
		public void onStreetViewClick(Vehicle position);

		public void onLiveStreamingClick(Vehicle position);

		public void onEdit(Vehicle position);

		public void onSettingClick(Vehicle position);

		public void onPlay(Vehicle position);

		public void onItemClick(View view, Vehicle order, int i);
	}

	public void updateData(List<Vehicle> positions) {
		// A null list is replaced with fresh empty lists, so getItemCount and the filter loops
		// always have something to iterate.
		if (positions != null) {
			this.origin = positions;
			this.filtered = positions;
			notifyDataSetChanged();
		} else {
			this.origin = new ArrayList<>();
			this.filtered = new ArrayList<>();
			notifyDataSetChanged();
		}

	}

	//gunakan untuk filtering gps yang ON/OFF
	public void doFilterGps(int mode) {
		// The mode is saved before filtering because performFiltering reads FILTER_MODE when it
		// runs. Empty text keeps the plate-search loop out of play, so
		// doFilterGps(FILTER_MODE_SEARCH) shows every vehicle.
		FILTER_MODE = mode;
		getFilter().filter("");
	}

	public void search(CharSequence charSequence) {
		// A search always switches back to plate matching and drops any status mode chosen
		// earlier.
		FILTER_MODE = FILTER_MODE_SEARCH;
		getFilter().filter(charSequence);
	}

	/**
	 * These values select the branch in performFiltering. A value outside 0–7 matches no branch
	 * and yields an empty list.
	 */
	public static final int FILTER_MODE_SEARCH = 0;
	public static final int FILTER_MODE_ON = 1;
	public static final int FILTER_MODE_OFF = 2;
	public static final int FILTER_MODE_ALL = 3;
	public static final int FILTER_SERVICE = 4;
	public static final int FILTER_RENT = 5;
	public static final int FILTER_MOVE = 6;
	public static final int FILTER_PARK = 7;
	/**
	 * Written by the UI calls that start a filter and read by the Filter worker.
	 */
	private int FILTER_MODE = FILTER_MODE_SEARCH;
	private Activity activity;

	public AdapterPositionGps(Activity activity, List<Vehicle> positions) {
		// The application context goes into context. activity is still needed for colours,
		// drawables and the permission request.
		this.context = activity.getApplicationContext();
		this.origin = new ArrayList<>();
		this.filtered = new ArrayList<>();
		this.origin = positions;
		this.filtered = positions;
		this.activity = activity;

	}

	public void clear() {
		this.origin.clear();
		this.filtered.clear();
		notifyDataSetChanged();
	}

	/**
	 * The position counts within the filtered rows, not within origin.
	 */
	public Vehicle getItem(int position) {
		return filtered.get(position);
	}

	@Override
	public GpsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		ItemGpsPositionBinding binding = ItemGpsPositionBinding.inflate(
				LayoutInflater.from(parent.getContext())
				, parent, false);
		return new GpsViewHolder(binding);
	}


	@Override
	public void onBindViewHolder(GpsViewHolder holder, int i) {
		// The index comes from the holder's binding adapter position rather than from the i
		// argument.
		Vehicle vehicle = filtered.get(holder.getBindingAdapterPosition());
		if (vehicle != null) {
			Log.d(TAG, "onBindViewHolder=>" + vehicle.nopol + ",id=>" + vehicle.id);
			holder.setData(vehicle);
		} else {
			Log.d(TAG, "onBindViewHolder=>null" );
		}
	}

	@Override
	public int getItemCount() {
		// filtered can be null when the constructor received null, since the constructor stores it
		// unchecked.
		if (filtered != null)
			return filtered.size();
		return 0;
	}

	@Override
	public Filter getFilter() {
		return new Filter() {
			@Override
			protected FilterResults performFiltering(CharSequence charSequence) {

				String charString = charSequence.toString();
				List<Vehicle> filteredList = new ArrayList<>();
				// && binds tighter than ||, so this reads as "empty text in search mode" or
				// "FILTER_MODE_ALL", and ALL ignores the text entirely. For example, mode ON with
				// text "" skips this branch and runs the online test.
				if (charString.isEmpty() && FILTER_MODE == FILTER_MODE_SEARCH || FILTER_MODE == FILTER_MODE_ALL) {
					Log.d(TAG, "FILTER_MODE_SEARCH=>" + charString);
					filteredList = origin;
				} else if (FILTER_MODE == FILTER_MODE_SEARCH) {
					Log.d(TAG, "FILTER_MODE_SEARCH=>" + charString);
					for (Vehicle positionGps : origin) {
						// Case-insensitive substring match on nopol, so "b 12" matches "B 1234
						// XY".
						if (positionGps.nopol.toLowerCase().contains(charString.toLowerCase())) {
							filteredList.add(positionGps);
						}
					}
				} else if (FILTER_MODE == FILTER_MODE_ON) {
					for (Vehicle positionGps : origin) {
						// An isOnline() result of 1 is kept here and 0 in FILTER_MODE_OFF. Any
						// other value appears in neither list.
						if (positionGps.gps.isOnline() == 1) {
							Log.d(TAG, "FILTER_MODE_ON->" + positionGps.nopol);
							filteredList.add(positionGps);
						}
					}

				} else if (FILTER_MODE == FILTER_MODE_OFF) {
					for (Vehicle positionGps : origin) {
						if (positionGps.gps.isOnline() == 0) {
							Log.d(TAG, "FILTER_MODE_OFF->" + positionGps.nopol);
							filteredList.add(positionGps);
						}
					}
				} else if (FILTER_MODE == FILTER_SERVICE) {
					for (Vehicle positionGps : origin) {
						if (positionGps.gps.remainder == 1) {
							Log.d(TAG, "FILTER_MODE_OFF->" + positionGps.nopol);
							filteredList.add(positionGps);
						}
					}

				} else if (FILTER_MODE == FILTER_RENT) {
					for (Vehicle positionGps : origin) {
						if (positionGps.gps.rent == 1) {
							Log.d(TAG, "FILTER_MODE_OFF->" + positionGps.nopol);
							filteredList.add(positionGps);
						}
					}
				} else if (FILTER_MODE == FILTER_MOVE) {
					for (Vehicle positionGps : origin) {
						// Moving means online with speed of at least 5, so 4.9 is left out. The
						// MOVE badge in setData uses speed > 3 instead, so a vehicle at 4 shows
						// MOVE but is not in this filter.
						if (positionGps.gps.speed >= 5 && positionGps.gps.isOnline() == 1) {
							filteredList.add(positionGps);
						}
					}
				} else if (FILTER_MODE == FILTER_PARK) {
					for (Vehicle positionGps : origin) {
						if (positionGps.gps.park == 1) {
							filteredList.add(positionGps);
						}
					}
				}

				FilterResults filterResults = new FilterResults();
				filterResults.values = filteredList;
				return filterResults;
			}

			@Override
			protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
				// Delivered on the UI thread after the background filtering. The new list becomes
				// the displayed one and all rows rebind.
				filtered = (ArrayList<Vehicle>) filterResults.values;
				notifyDataSetChanged();
			}
		};
	}

	public class GpsViewHolder extends RecyclerView.ViewHolder {
		public Vehicle position;
		public ItemGpsPositionBinding binding;
		/**
		 * Remembers whether the first acc check last coloured tvEngine green. It starts true for a
		 * new holder.
		 */
		private boolean accColorGreen = true;

		public GpsViewHolder(ItemGpsPositionBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
			// The phone and IMEI rows are hidden once per holder, but setData still fills their
			// text.
			this.binding.lyPhone.setVisibility(View.GONE);
			this.binding.lyImei.setVisibility(View.GONE);

			this.binding.getRoot().setOnClickListener(view -> {
				if (adapterEventListener != null)
					adapterEventListener.onItemClick(view, position, 0);
			});

			// The row layout has no settings button: a long press opens the vehicle's GPS menu.
			this.binding.getRoot().setOnLongClickListener(view -> {
				if (adapterEventListener != null)
					adapterEventListener.onSettingClick(position);
				// Returning true consumes the long press, so the plain click does not also fire.
				return true;
			});

			this.binding.ivEdit.setOnClickListener(view -> {
				if (adapterEventListener != null)
					adapterEventListener.onEdit(position);
			});

			this.binding.ivStreeView.setOnClickListener(view -> {
				if (adapterEventListener != null)
					adapterEventListener.onStreetViewClick(position);
			});
			this.binding.ivLiveStreaming.setOnClickListener(view -> {
				if (adapterEventListener != null)
					adapterEventListener.onLiveStreamingClick(position);
			});
		}

		public void setData(Vehicle pos) {
			try {
				position = pos;
				// Each field sits in its own try, so one missing value only affects that part.
				// Code outside the inner blocks, such as the park and engine sections, falls to
				// the outer catch when it throws (for example on a null gps) and skips everything
				// after it.
				try {
					binding.tvRealName.setText(pos.real_name);
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					binding.Nopol.setText(position.nopol);
					// Shown as the date followed by the update time in parentheses.
					binding.tvDate.setText(position.gps.tdate + "(" + position.gps.update_time + ")");

				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					binding.tvOdo.setText(String.format("%.2f Km", position.gps.odo));
					binding.tvMileage.setText(String.format("%.2f Km", position.gps.mileage));
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					binding.tvPhone.setText(position.phone);
					binding.tvImei.setText(position.imei);
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					String door = "";
					// A door value of -1 shows "N/A", 1 shows "Open", and every other value shows
					// "Close".
					if (position.gps.door == -1)
						door = "N/A";
					else if (position.gps.door == 1)
						door = "Open";
					else
						door = "Close";
					binding.tvDoor.setText(door);
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					String temp = "N/A";
					// Temp values 1000 and 0 both show "N/A". A value of 27 shows "27°C".
					if (position.gps.temp != 1000 && position.gps.temp != 0)
						temp = position.gps.temp + "\u00B0C";
					binding.tvTemp.setText(temp);
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					// Both branches set visibility because holders are reused and would otherwise
					// keep the previous vehicle's reminder row.
					if (position.gps.remainder == 1) {
						binding.lyRemainder.setVisibility(View.VISIBLE);
						binding.tvRemainder.setText(position.gps.remainder_info.trim());
					} else {
						binding.lyRemainder.setVisibility(View.GONE);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				boolean showPark = false;
				//park
				if (position.gps.park_info != null && !position.gps.park_info.isEmpty()) {
					binding.tvPark.setText(position.gps.park_info);
					showPark = true;
				}
				binding.lyPark.setVisibility(showPark ? View.VISIBLE : View.GONE);

				if (position.gps.acc == 1 && !accColorGreen) {
					accColorGreen = true;
					binding.tvEngine.setTextColor(ContextCompat.getColor(activity, R.color.green_400));
				} else if (position.gps.acc == 0 && accColorGreen) {
					accColorGreen = false;
					binding.tvEngine.setTextColor(ContextCompat.getColor(activity, R.color.grey_60));
				}

				// acc 1 shows "On(" plus accon_info plus ")" and colours engine and speed green.
				// Any other acc shows the off text with both in grey.
				if (position.gps.acc == 1) {
					binding.tvEngine.setText("On(" + position.gps.accon_info + ")");
					binding.tvEngine.setTextColor(ContextCompat.getColor(activity, R.color.green_400));
					binding.tvSpeed.setTextColor(ContextCompat.getColor(activity, R.color.green_400));
				} else {
					binding.tvEngine.setText("Off(" + position.gps.accoff_info + ")");
					binding.tvSpeed.setTextColor(ContextCompat.getColor(activity, R.color.grey_60));
					binding.tvEngine.setTextColor(ContextCompat.getColor(activity, R.color.grey_60));
				}

				if (position.gps.rent == 0) {
					binding.tvRent.setVisibility(View.GONE);
				} else {
					binding.tvRent.setVisibility(View.VISIBLE);
				}
				try {
					// charge 1 hides tvCharge, and any other value shows it.
					binding.tvCharge.setVisibility(position.gps.charge == 1 ? View.GONE : View.VISIBLE);

					// The battery icon follows the level. For whole numbers, 5 or more gives
					// batt4, 3–4 gives batt3, 2 gives batt2 and 0–1 gives batt1. Below 0 no branch
					// runs, and the image already on the recycled view stays.
					if (position.gps.batt >= 5) {
						binding.tvBatt.setImageResource(R.drawable.batt4);
					} else if (position.gps.batt >= 3) {
						binding.tvBatt.setImageResource(R.drawable.batt3);
					} else if (position.gps.batt >= 2) {
						binding.tvBatt.setImageResource(R.drawable.batt2);
					} else if (position.gps.batt >= 0) {
						binding.tvBatt.setImageResource(R.drawable.batt1);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					boolean poi = false;
					// A whitespace-only poi counts as empty and hides the POI row.
					if (position.gps.poi != null && !position.gps.poi.trim().isEmpty()) {
						poi = true;
						binding.tvPoi.setText(position.gps.poi);
					}
					binding.lyPoi.setVisibility(poi ? View.VISIBLE : View.GONE);

				} catch (Exception e) {
					e.printStackTrace();
				}

				try {
					if (position.gps.gf != null) {
						if (!position.gps.gf.trim().isEmpty()) {
							binding.lyGeofence.setVisibility(View.VISIBLE);
							binding.tvGeofence.setText(position.gps.gf);
						} else {
							binding.lyGeofence.setVisibility(View.GONE);
						}
					} else {
						binding.lyGeofence.setVisibility(View.GONE);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				try {
					// Speed is rounded to a whole number, so 42.6 becomes "43Km/Jam".
					binding.tvSpeed.setText(String.format("%.0f", position.gps.speed) + "Km/Jam");

					binding.tvAddress.setText(position.gps.address);


				} catch (Exception e) {
					e.printStackTrace();
				}

				if (position.gps.rent > 0) {
					binding.tvRent.setVisibility(View.VISIBLE);
				} else {
					binding.tvRent.setVisibility(View.GONE);
				}

				// fcut 1 shows the tvFcut tag, and anything else hides it.
				if (position.gps.fcut == 1) {
					binding.tvFcut.setVisibility(View.VISIBLE);
				} else {
					binding.tvFcut.setVisibility(View.GONE);
				}


				// The status badge works as follows: offline gives OFF. Online with acc 1 gives
				// MOVE when speed is over 3 (for example 3.5) and STOP at 3 or below. Online with
				// any other acc gives PARK.
				if (position.gps.isOnline() == 1) {
					if (position.gps.acc == 1) {

						if (position.gps.speed > 3) {
							binding.btnRunStop.setText("MOVE");
							binding.btnRunStop.setBackground(ContextCompat.getDrawable(activity, R.drawable.circle_car_on));
						} else {
							binding.btnRunStop.setText("STOP");
							binding.btnRunStop.setBackground(ContextCompat.getDrawable(activity, R.drawable.circle_car_stop));
						}


					} else {


						binding.btnRunStop.setText("PARK");
						binding.btnRunStop.setBackground(ContextCompat.getDrawable(activity, R.drawable.circle_car_stop));
					}
				} else {

					Log.d(TAG, "Nopol=>" + position.nopol + " Offline");
					binding.btnRunStop.setText("OFF");
					binding.btnRunStop.setBackground(ContextCompat.getDrawable(activity, R.drawable.circle_car_inactive));
				}

			} catch (Exception e) {
				e.printStackTrace();
			}

		}


	}

	Context context;

	/**
	 * Request code sent with the CALL_PHONE request. The grant result reaches the activity's
	 * onRequestPermissionsResult with this code.
	 */
	private int REQUEST_PERMISSION = 10009;

	public void makeCall(String nohp) {
		// Calls are attempted only on API 23 and later. Earlier versions get a toast and return.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
			Toast.makeText(activity.getApplicationContext(), "HP Belum Support", Toast.LENGTH_LONG).show();
			return;
		}

		try {
			Intent in;
			in = new Intent(Intent.ACTION_CALL);
			in.setData(Uri.parse("tel:" + nohp));

			// Without CALL_PHONE permission this asks for it and returns without dialling, so the
			// caller must call makeCall again once permission is granted.
			if (ActivityCompat.checkSelfPermission(activity.getApplicationContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
				System.out.println("Call not allowed");
				ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CALL_PHONE}, REQUEST_PERMISSION);
				return;
			}
			activity.startActivity(in);
		} catch (ActivityNotFoundException ex) {
			Toast.makeText(activity.getApplicationContext(), "Call failed, please try again later!", Toast.LENGTH_SHORT).show();
		}
	}

	public void SetAdapterListener(AdapterEventListener listener) {
		this.adapterEventListener = listener;
	}
}
