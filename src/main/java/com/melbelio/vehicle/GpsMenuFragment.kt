/*
 * Shows one vehicle's GPS menu as a list and turns each choice into a device command, a report
 * screen or a sub-fragment. The vehicle arrives as JSON in the arguments and is parsed in
 * onCreate. onViewCreated then fills items through buildMenu and binds them to the RecyclerView. A
 * click reaches openDialog, which hands off to a dedicated dialog, fragment or activity, or else
 * builds a generic input dialog that prepareDialog shapes for the command. That dialog's OK button
 * builds a JSON string through CommandBuilder and passes it to Send, which pushes it over the
 * websocket client and logs a GpsCommand row; selectedMenu and dialogInput carry state between
 * these steps.
 */
package com.melbelio.vehicle

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Toast

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.melbelio.R
import com.melbelio.Utils
import com.melbelio.activities.HourReportActivity
import com.melbelio.activities.HourReportBbmActivity
import com.melbelio.adapters.AdapterMenuGps
import com.melbelio.databinding.ActivityGpsMenuBinding
import com.melbelio.databinding.DialogInputBinding
import com.melbelio.db.GpsDatabase
import com.melbelio.dialogs.DlgCmd1Input
import com.melbelio.dialogs.DlgCutEngine
import com.melbelio.dialogs.DlgOdometer
import com.melbelio.dialogs.DlgResumeEngine
import com.melbelio.entities.Vehicle
import com.melbelio.gpscommand.GpsCommand
import com.melbelio.gpscommand.GpsCommandList
import com.melbelio.model.MenuGpsModel
import com.melbelio.reports.PlaybackFragment
import com.melbelio.websocket.WebsocketClientNetty
import com.google.android.material.textfield.TextInputEditText
import com.google.gson.GsonBuilder

import java.util.ArrayList

class GpsMenuFragment : Fragment() {

	companion object {
		private const val ARG_PARAM1 = "param1"
		private const val ARG_PARAM2 = "param2"
		private const val TAG = "GpsMenuFragment"
		private const val SELECT_CODE = 0
		/**
		 * Stores param1 under the key "data", the only key onCreate reads back, so param1 must be
		 * the Gson JSON of a Vehicle for the menu to appear.
		 */
		fun newInstance(param1: String?, param2: String?): GpsMenuFragment {
			val fragment = GpsMenuFragment()
			val args = Bundle()
			args.putString("data", param1)
			fragment.arguments = args
			return fragment
		}
	}

	/**
	 * Set in onViewCreated; Send uses it to record every command it pushes.
	 */
	var db: GpsDatabase? = null
	var handler: Handler? = null
	/**
	 * Binding of the most recently opened generic dialog; prepareDialog writes into it, so it must
	 * be inflated before that call.
	 */
	var dialogInput: DialogInputBinding? = null
	/**
	 * Menu entry last passed to openDialog; the OK handler and Send read its cmdid.
	 */
	private var selectedMenu: MenuGpsModel? = null
	@JvmField var activity: Activity? = null

	var binding: ActivityGpsMenuBinding? = null
	var adapter: AdapterMenuGps? = null
	var vehicle: Vehicle? = null
	/**
	 * Filled by buildMenu before the adapter is created with this same list, so list order is
	 * display order.
	 */
	var items = ArrayList<MenuGpsModel?>()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		if (arguments != null) {
			// If the JSON fails to parse into a Vehicle, Gson throws here; if arguments are
			// absent, vehicle stays null and onViewCreated stops after a toast.
			val vh_json = requireArguments().getString("data")
			vehicle = GsonBuilder().create()
				.fromJson(vh_json, Vehicle::class.java)
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		binding = ActivityGpsMenuBinding.inflate(layoutInflater, container, false)
		return binding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		// Without a vehicle, no menu, adapter or layout manager is set up, so the list stays
		// empty.
		if (vehicle == null) {
			Toast.makeText(requireContext(), "vehiclex==null", Toast.LENGTH_SHORT).show()
			return
		}
		handler = Handler(Looper.getMainLooper())
		db = GpsDatabase.getInstance(requireContext()!!)
		// Must run before the adapter is built, because the adapter receives items as they stand
		// at that moment.
		vehicle?.let { buildMenu(it, it.id, it.nopol) }

		// The click callback rechecks vehicle before opening anything, since openDialog
		// dereferences it.
		adapter = AdapterMenuGps(requireContext()!!, items, false)
		adapter!!.setOnItemClickListener(object : AdapterMenuGps.adapterCallback {
			override fun onItemClick(view: View, vh: MenuGpsModel?, pos: Int) {
				if (vehicle != null) openDialog(vh)
				else Toast.makeText(requireContext(), "openDialog->vehicle==null", Toast.LENGTH_SHORT).show()
			}
		})

		if (binding != null) {
			binding!!.rvMenu.layoutManager = LinearLayoutManager(
				requireContext(), LinearLayoutManager.VERTICAL, false
			)
			binding!!.rvMenu.setHasFixedSize(true)
			binding!!.rvMenu.adapter = adapter
		}
	}

	/**
	 * Uses add rather than replace, so this fragment stays under the new one; the back stack entry
	 * named by name lets Back pop it off again.
	 */
	fun showFragment(fragment: Fragment, name: String) {
		parentFragmentManager?.let {
			val transaction = it.beginTransaction()
			transaction.addToBackStack(name).add(R.id.fragment_container, fragment)
			transaction.commit()
		}
	}

	/**
	 * The first argument of each MenuGpsModel is the command id that openDialog and the OK handler
	 * compare with GpsCommandList constants; the two strings are the title and subtitle shown in
	 * the list.
	 */
	private fun buildMenu(vehicle: Vehicle, vh_id: Int, imei: String?) {
		items.add(
			MenuGpsModel(
				48,
				vh_id,
				imei,
				"Notifikasi",
				"Setting Notifikasi Alarm"
			)
		)
		items.add(
			MenuGpsModel(
				24,
				vh_id,
				imei,
				"Center Number",
				"Setting SOS"
			)
		)
		items.add(
			MenuGpsModel(
				16,
				vh_id,
				imei,
				"SOS",
				"Setting nomor HP penerima alarm dari GPS"
			)
		)
		items.add(
			MenuGpsModel(
				10,
				vh_id,
				imei,
				"Interval",
				"Setting interval update posisi GPS"
			)
		)
		items.add(
			MenuGpsModel(
				30,
				vh_id,
				imei,
				"Odometer",
				"Setting Odometer"
			)
		)
		items.add(
			MenuGpsModel(
				7,
				vh_id,
				imei,
				"Overspeed",
				"Setting alarm batas kecepatan"
			)
		)
		items.add(
			MenuGpsModel(
				55,
				vh_id,
				imei,
				"OvertimePark",
				"Setting alarm batas parkir"
			)
		)
		items.add(
			MenuGpsModel(
				63,
				vh_id,
				imei,
				"Alarm Offline",
				"Setting Alarm GPS Offline"
			)
		)
		items.add(
			MenuGpsModel(
				60,
				vh_id,
				imei,
				"Playback",
				"Menampilkan History Perjalanan"
			)
		)
		items.add(
			MenuGpsModel(
				601,
				vh_id,
				imei,
				"Hour Report",
				"Laporan Jam Kerja"
			)
		)
		items.add(
			MenuGpsModel(
				602,
				vh_id,
				imei,
				"Hour Report+Fuel",
				"Laporan Jam Kerja+Fuel"
			)
		)
		items.add(
			MenuGpsModel(
				43,
				vh_id,
				imei,
				"Start Rent",
				"Update Kendaraan Disewa"
			)
		)
		items.add(
			MenuGpsModel(
				44,
				vh_id,
				imei,
				"Stop Rent",
				"Update Kendaraan Selesai Disewa"
			)
		)
		items.add(
			MenuGpsModel(
				5,
				vh_id,
				imei,
				"Status#",
				"Lihat status GPS, Satellite, Signal GSM"
			)
		)
		items.add(
			MenuGpsModel(
				27,
				vh_id,
				imei,
				"GPRSET#",
				"Lihat setting IP dan Port Server"
			)
		)
		items.add(
			MenuGpsModel(
				4,
				vh_id,
				imei,
				"RESET#",
				"Restart Modul GPS"
			)
		)
		items.add(
			MenuGpsModel(
				25,
				vh_id,
				imei,
				"PARAM#",
				"Lihat Parameter Setting GPS"
			)
		)
		items.add(
			MenuGpsModel(
				62,
				vh_id,
				imei,
				"USECURRENT TIME#",
				"Gunakan Jam Server"
			)
		)
	}

	private fun prepareDialog(cmd: Int) {
		// Every optional section is hidden and the title reset first, so each command shows only
		// what its branch turns on again.
		dialogInput!!.tvDescr.visibility = View.GONE
		dialogInput!!.btnOk.text = "Kirim"
		dialogInput!!.tvTitle.text = "Informasi"
		dialogInput!!.lySettingAlarm.visibility = View.GONE
		dialogInput!!.lyParam3.visibility = View.GONE
		dialogInput!!.lyParam2.visibility = View.GONE
		dialogInput!!.lyParam1.visibility = View.GONE
		// Commands that need input reveal param rows (one for SET_CENTER and SET_MAX_OFFLINE, two
		// for TIMER, three for SET_SOS) or the alarm settings block; all others get a
		// warning-style text-only dialog.
		when (cmd) {
			GpsCommandList.SETTING_ALARM_REPORT -> {
				dialogInput!!.tvTitle.text = "Setting notifikasi alarm"
				dialogInput!!.lySettingAlarm.visibility = View.VISIBLE
			}
			GpsCommandList.SET_SOS -> {
				dialogInput!!.lyParam1.visibility = View.VISIBLE
				dialogInput!!.lyParam2.visibility = View.VISIBLE
				dialogInput!!.lyParam3.visibility = View.VISIBLE
				dialogInput!!.tvTitle.text = "Setting nomor SOS"
				dialogInput!!.titleParam1.text = "Masukkan Nomor HP Pertama"
				dialogInput!!.titleParam2.text = "Masukkan Nomor HP Kedua(Boleh Dikosongi)"
				dialogInput!!.titleParam3.text = "Masukkan Nomor HP Ketiga(Boleh Dikosongi)"
			}
			GpsCommandList.SET_CENTER -> {
				dialogInput!!.lyParam1.visibility = View.VISIBLE
				dialogInput!!.tvDescr.visibility = View.VISIBLE
				dialogInput!!.tvTitle.text = "Setting Center Number"
				dialogInput!!.titleParam1.text = "Masukkan Nomor Center"
				dialogInput!!.tvDescr.text =
					"Nomor Center adalah nomor HP yang digunakan untuk matikan/hidupkan mesin kendaraan"
			}
			GpsCommandList.TIMER -> {
				dialogInput!!.lyParam1.visibility = View.VISIBLE
				dialogInput!!.lyParam2.visibility = View.VISIBLE
				dialogInput!!.tvDescr.visibility = View.VISIBLE
				dialogInput!!.tvTitle.text = "Setting interval update posisi GPS"
				dialogInput!!.titleParam1.text = "Interval Mesin Mati"
				dialogInput!!.titleParam2.text = "Interval Mesin Hidup"
				dialogInput!!.tvDescr.text = "Interval Upload Data Posisi Kendaraan Saat Berhenti atau Berjalan"
			}
			GpsCommandList.SET_MAX_OFFLINE -> {
				dialogInput!!.lyParam1.visibility = View.VISIBLE
				dialogInput!!.tvTitle.text = "Alarm GPS Offline"
				dialogInput!!.titleParam1.text = "Masukkan angka (Menit)"
			}
			GpsCommandList.OVERTIME_PARK -> {
				dialogInput!!.lyParam1.visibility = View.VISIBLE
				dialogInput!!.tvDescr.visibility = View.VISIBLE
				dialogInput!!.tvTitle.text = "Setting alarm parkir"
				dialogInput!!.titleParam1.text = "masukkan angka (menit)"
				dialogInput!!.tvDescr.text =
					"membatasi waktu parkir kendaraan, jika melebihi waktu yang ditentukan, GPS akan mengirimkan alarm ke nomor center atau server"
			}
			else -> {
				// Commands without a case below still get a visible description, holding whatever
				// text the layout provides.
				dialogInput!!.tvDescr.visibility = View.VISIBLE
				dialogInput!!.tvTitle.text = "PERINGATAN!!!"
				when (cmd) {
					GpsCommandList.CUT_ENGINE -> dialogInput!!.tvDescr.text = "Perintah akan dijalakan jika kecepatan kendaraan kurang dari 20Km/jam"
					GpsCommandList.RESUME_ENGINE -> dialogInput!!.tvDescr.text = "Perintah untuk menghidupkan Mesin Kendaraan"
					GpsCommandList.RESTART -> dialogInput!!.tvDescr.text = "Perintah untuk merestart module GPS"
					GpsCommandList.STATUS -> dialogInput!!.tvDescr.text = "Perintah melihat status GPS, On/Off"
					GpsCommandList.PARAM -> dialogInput!!.tvDescr.text = "Perintah melihat setting GPS, seperti SOS, alarm"
					GpsCommandList.GPRSSET -> dialogInput!!.tvDescr.text = "Perintah melihat setting IP dan Port"
					GpsCommandList.START_RENT -> dialogInput!!.tvDescr.text =
						"Perintah untuk menandai jika status kendaraan disewa"
					GpsCommandList.STOP_RENT -> dialogInput!!.tvDescr.text =
						"Perintah untuk menandai jika status kendaraan selesai disewa"
				}
			}
		}
	}

	/**
	 * Copies the dialog's current window attributes so that only width, height and gravity change;
	 * openDialog applies the result after dialog.show().
	 */
	private fun createLayoutParams(dialog: Dialog): WindowManager.LayoutParams {
		val params = WindowManager.LayoutParams()
		params.copyFrom(dialog.window!!.attributes)
		params.width = WindowManager.LayoutParams.MATCH_PARENT
		params.height = WindowManager.LayoutParams.WRAP_CONTENT
		params.gravity = Gravity.CENTER_VERTICAL
		return params
	}

	private fun openDialog(vh: MenuGpsModel?) {
		// Stored before any early return, so the OK handler and Send later see this entry.
		selectedMenu = vh
		if (vehicle == null) {
			Toast.makeText(requireContext(), "vehicle==null", Toast.LENGTH_LONG).show()
			return
		}
		if (vh == null) {
			Toast.makeText(requireContext(), "menu==null", Toast.LENGTH_LONG).show()
			return
		}
		if (vehicle == null) {
			Toast.makeText(requireContext(), "vehicle==null", Toast.LENGTH_SHORT).show()
			return
		}
		val childFManager = childFragmentManager
		val fcar = vehicle!!

		// Commands with their own dialog, screen or activity are checked first and return, and
		// only the rest reach the generic input dialog further down.
		if(vh.cmdid == GpsCommandList.SET_ODOMETER){
			val fragment: DialogFragment = DlgOdometer(fcar)
			fragment.show(childFManager, "dlgSetOdometer")
			return
		}
		if(vh.cmdid == GpsCommandList.OVERSPEED){
			val fragment: DialogFragment =
				DlgCmd1Input(vh.cmdid, "Masukkan batas kecepatan", "100", fcar)
			fragment.show(childFManager, "dlgCommand")
			return
		}
		if(vh.cmdid == GpsCommandList.OVERTIME_PARK){
			val fragment: DialogFragment =
				DlgCmd1Input(vh.cmdid, "Masukkan batas maximal parkir(Menit)", "60", fcar)
			fragment.show(childFManager, "dlgCommand")
			return
		}
		if(vh.cmdid == GpsCommandList.OVERTIME_PARK){
			val fragment: DialogFragment =
				DlgCmd1Input(vh.cmdid, "Masukkan batas maximal parkir(Menit)", "60", fcar)
			fragment.show(childFManager, "dlgCommand")
			return
		}

		if (vh.cmdid == GpsCommandList.CUT_ENGINE) {
			val fragment: DialogFragment = DlgCutEngine(fcar.password, fcar)
			fragment.show(childFManager, "dlgCommand")
			return
		}
		if (vh.cmdid == GpsCommandList.RESUME_ENGINE) {
			val fragment: DialogFragment = DlgResumeEngine(fcar.password, fcar)
			fragment.show(childFManager, "dlgCommand")
			return
		}
		//Edit Vehicle
		if (vh.cmdid == GpsCommandList.EDIT) {
			val fragment: Fragment = EditVehicleFragment.newInstance("", "")
			showFragment(fragment, "editVehicleFragment")
			return
		}
		if (vh.cmdid == GpsCommandList.PLAYBACK) {
			val fragment: Fragment = PlaybackFragment.newInstance(
				GsonBuilder().create().toJson(fcar), ""
			)
			showFragment(fragment, "PlaybackFragment")
			return
		}
		// This report gets the whole vehicle as Gson JSON under "data", while the fuel report
		// below gets separate id, nopol and object_type extras.
		if (vh.cmdid == GpsCommandList.HOUR_REPORT) {
			val intent = Intent(requireContext(), HourReportActivity::class.java)
			intent.putExtra(
				"data",
				GsonBuilder().create().toJson(fcar)
			)
			startActivity(intent)
			return
		}
		if (vh.cmdid == GpsCommandList.HOUR_FUEL_REPORT) {
			val intent = Intent(requireContext(), HourReportBbmActivity::class.java)
			intent.putExtra("vh_d", fcar.id)
			intent.putExtra("nopol", fcar.nopol)
			intent.putExtra("object_type", fcar.object_type)
			startActivity(intent)
			return
		}
		// Generic path: a plain Dialog with the shared input layout, shaped by prepareDialog for
		// vh.cmdid.
		val dialog = Dialog(requireContext())
		dialogInput = DialogInputBinding.inflate(dialog.layoutInflater)
		if (dialogInput == null) {
			Toast.makeText(requireContext(), "dialogInput==null", Toast.LENGTH_SHORT).show()
			return
		}
		val vh_imei = fcar.imei
		val vh_id = fcar.id
		// the click handler keeps the binding of this dialog even if another dialog is opened later
		val dlgInput = dialogInput!!
		dialog.setContentView(dlgInput.root)
		dialog.setCancelable(true)
		prepareDialog(vh.cmdid)
		dlgInput.btnOk.setOnClickListener {
			// The command is read from selectedMenu when the button is pressed, not from vh.
			val cmd = selectedMenu?.cmdid
			when (cmd) {
				GpsCommandList.SETTING_ALARM_REPORT -> {
					// Radio choice maps to option: disabled -1, GPRS 0, GPRS+SMS 1, GPRS+SMS+call
					// 2. With no radio chosen, the dialog closes after a toast and nothing is
					// sent.
					var notifOption = 0
					if (dlgInput.radioDisableNotifikasi.isChecked) {
						notifOption = -1
					} else if (dlgInput.radioGprsOnly.isChecked) {
						notifOption = 0
					} else if (dlgInput.radioGprsSMSOnly.isChecked) {
						notifOption = 1
					} else if (dlgInput.radioGprsSMSCall.isChecked) {
						notifOption = 2
					} else {
						Toast.makeText(requireContext(), "Silahkan Pilih Metode Notifikasi", Toast.LENGTH_SHORT).show()
						dialog.dismiss()
						return@setOnClickListener
					}
					// Each ticked alarm box sends its own message with option and a single alarm
					// flag, always 1 inside its branch. For example, SOS and Move ticked with
					// GPRS+SMS gives two messages, both with option 1, one carrying alarm_sos 1
					// and the other alarm_move 1. If no box is ticked, nothing is sent.
					if (dlgInput.checkAccOnOff.isChecked) {
						val json = CommandBuilder.createDefaultJson(vh.cmdid, vh_id, vh_imei)
						json.addProperty("option", notifOption)
						json.addProperty("alarm_acc", if (dlgInput.checkAccOnOff.isChecked) 1 else 0)
						Send(json.toString())
					}
					if (dlgInput.checkPowerCutAlarm.isChecked) {
						val json = CommandBuilder.createDefaultJson(vh.cmdid, vh_id, vh_imei)
						json.addProperty("option", notifOption)
						json.addProperty("alarm_powercut", if (dlgInput.checkPowerCutAlarm.isChecked) 1 else 0)
						Send(json.toString())
					}
					if (dlgInput.checkSOSAlarm.isChecked) {
						val json = CommandBuilder.createDefaultJson(vh.cmdid, vh_id, vh_imei)
						json.addProperty("alarm_sos", if (dlgInput.checkSOSAlarm.isChecked) 1 else 0)
						json.addProperty("option", notifOption)
						Send(json.toString())
					}
					if (dlgInput.checkMoveAlarm.isChecked) {
						val json = CommandBuilder.createDefaultJson(vh.cmdid, vh_id, vh_imei)
						json.addProperty("alarm_move", if (dlgInput.checkMoveAlarm.isChecked) 1 else 0)
						json.addProperty("option", notifOption)
						Send(json.toString())
					}
					if (dlgInput.checkLowPowerAlarm.isChecked) {
						val json = CommandBuilder.createDefaultJson(vh.cmdid, vh_id, vh_imei)
						json.addProperty("alarm_lowbatt", if (dlgInput.checkLowPowerAlarm.isChecked) 1 else 0)
						json.addProperty("option", notifOption)
						Send(json.toString())
					}
					if (dlgInput.checkAlarmGetar.isChecked) {
						val json = CommandBuilder.createDefaultJson(vh.cmdid, vh_id, vh_imei)
						json.addProperty("alarm_shock", if (dlgInput.checkAlarmGetar.isChecked) 1 else 0)
						json.addProperty("option", notifOption)
						Send(json.toString())
					}
				}
				// Only the first number is required; the second and third are passed as typed,
				// possibly empty.
				GpsCommandList.SET_SOS -> if (!checkIfEmpty(dlgInput.etParam1)) Send(
					CommandBuilder.setSos(
						fcar,
						dlgInput.etParam1.text.toString(),
						dlgInput.etParam2.text.toString(),
						dlgInput.etParam3.text.toString()
					)
				)
				GpsCommandList.SET_CENTER ->if (!checkIfEmpty(dlgInput.etParam1)) Send(CommandBuilder.setCenter(fcar,
					dlgInput.etParam1.text.toString()))
				// Both fields are required, and the engine-on interval (param2) is passed ahead of
				// the engine-off interval (param1).
				GpsCommandList.TIMER -> if (!checkIfEmpty(dlgInput.etParam1) && !checkIfEmpty(dlgInput.etParam2)) Send(
					CommandBuilder.setIntervalUpdate(
						fcar,
						dlgInput.etParam2.text.toString(),
						dlgInput.etParam1.text.toString()
					)
				)
				GpsCommandList.SET_ODOMETER -> if (!checkIfEmpty(dlgInput.etParam1)) Send(
					CommandBuilder.setOdometer(
						fcar,
						dlgInput.etParam1.text.toString()
					)
				)
				GpsCommandList.OVERSPEED -> if (!checkIfEmpty(dlgInput.etParam1)) Send(
					CommandBuilder.setOverSpeed(
						fcar,
						dlgInput.etParam1.text.toString()
					)
				)
				GpsCommandList.OVERTIME_PARK -> if (!checkIfEmpty(dlgInput.etParam1)) Send(
					CommandBuilder.setOverTimePark(
						fcar,
						dlgInput.etParam1.text.toString()
					)
				)
				// An empty field only marks the error. Text that is not an integer, such as "abc",
				// shows the toast, while "5" sends setMaxOffline(fcar, 5).
				GpsCommandList.SET_MAX_OFFLINE -> if (!checkIfEmpty(dlgInput.etParam1)) dlgInput.etParam1.text.toString().toIntOrNull()?.let {
					Send(
						CommandBuilder.setMaxOffline(
							fcar,
							it
						)
					)
				} ?: Toast.makeText(requireContext(), "Masukkan angka (Menit)", Toast.LENGTH_SHORT).show()
				GpsCommandList.START_RENT -> Send(CommandBuilder.startRent(fcar))
				GpsCommandList.STOP_RENT -> Send(CommandBuilder.stopRent(fcar))
				GpsCommandList.GPRSSET -> Send(CommandBuilder.gprsSet(fcar))
				GpsCommandList.RESTART -> Send(CommandBuilder.reset(fcar))
				GpsCommandList.PARAM -> Send(CommandBuilder.param(fcar))
				GpsCommandList.STATUS -> Send(CommandBuilder.status(fcar))
				// This command carries no input beyond the default fields built from the vehicle
				// id and imei.
				GpsCommandList.SET_CURRENT_TIME -> Send(CommandBuilder.createDefaultJson(GpsCommandList.SET_CURRENT_TIME, fcar.id, fcar.imei).toString())
				else -> {
					Toast.makeText(requireContext(), "Perintah tidak dikenal", Toast.LENGTH_SHORT)
						.show()
				}
			}
			// Runs after every branch, whether a message was sent, skipped by validation or
			// unknown.
			dialog.dismiss()
		}
		dlgInput.btnCancel.setText(Utils.title_btn_cancel)
		dlgInput.btnCancel.setOnClickListener { dialog.dismiss() }
		dialog.show()
		dialog.window!!.attributes = createLayoutParams(dialog)
	}

	/**
	 * A null command only shows a toast; otherwise the text goes to the websocket client, and then
	 * a record is written.
	 */
	private fun Send(cmd: String?) {
		if (cmd == null) {
			Toast.makeText(requireContext(), "data==null", Toast.LENGTH_SHORT).show()
			return
		}
		val nettyClient = WebsocketClientNetty.getInstance(
			requireContext()
		)
		// If getInstance returns null, nothing is transmitted, yet the record below is still
		// inserted.
		nettyClient?.send(cmd)
		// Needs vehicle and selectedMenu to be non-null, which openDialog ensures before any Send.
		// The record takes cmdid from selectedMenu, so the alarm settings path logs one row per
		// message sent.
		val c = GpsCommand.createCommand(vehicle!!.protocol, selectedMenu!!.cmdid, vehicle!!.imei, vehicle!!.nopol, null)
		db?.execute { db!!.getGpsCommandDao().insert(c) }
	}

	/**
	 * Returns true only for text of length 0 and puts an error on the field; a single space counts
	 * as filled.
	 */
	private fun checkIfEmpty(editText: TextInputEditText): Boolean {
		if (editText.text.toString().length == 0) {
			editText.error = "Tidak Boleh Kosong"
		}
		return editText.text.toString().length == 0
	}

}
