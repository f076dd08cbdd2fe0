/*
 * Shows the rent orders from the activity-scoped RentViewModel in a searchable, filterable list,
 * and lets the user open, edit, finish, cancel or delete each order. setupComponent wires
 * everything once the view exists. The adapter reports item and edit events, the search box and
 * the popup menu or settings sheet drive the adapter's filters, and swipe-to-refresh calls
 * viewModel.download, whose result comes back through the listRents observer. Tapping an item
 * leads to showDetilOrder, which needs tokenEntity loaded first because the customer picture is
 * fetched with that token as a bearer header.
 */
package com.melbelio.rent

import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestOptions
import com.melbelio.R
import com.melbelio.api.APIFactory
import com.melbelio.connection.callbacks.CallbackStatus
import com.melbelio.databinding.BsDetilRentcarBinding
import com.melbelio.databinding.BsSettingRentcarBinding
import com.melbelio.databinding.FragmentListOrderRentBinding
import com.melbelio.db.GpsDatabase
import com.melbelio.dialogs.DlgDownloadReportSewaArmada
import com.melbelio.entities.TokenEntity
import com.melbelio.model.ServerInfo
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.GsonBuilder
import io.netty.util.concurrent.FutureListener
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ListRentFragment : Fragment() {
    lateinit var binding: FragmentListOrderRentBinding
    private var mParam1: String? = null
    private var mParam2: String? = null
    lateinit var viewModel: RentViewModel
    private lateinit var db:GpsDatabase
    private var adapter:AdapterRent?=null
    /**
     * Cached auth token, null until onItemClick loads it from the database; showDetilOrder
     * dereferences it with !!, so the detail sheet may only be opened once it is set.
     */
    var tokenEntity: TokenEntity? = null
    private var rentcarService: RentcarService? = null
    /**
     * Holds the most recently created sheet; each createBottomSheetDialog call overwrites it, so
     * callbacks that dismiss it act on whichever sheet is current when they run.
     */
    var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Last item tapped, assigned by onItemClick even when the item is null.
     */
    var rentcar:Rent? = null
    /**
     * Starts as the empty list handed to the adapter; the listRents observer later points it at
     * the latest list from the view model.
     */
    private var rents :ArrayList<Rent>? = null
    /**
     * Delete arming state: 0 means not armed, 1 means the next tap within five seconds sends the
     * request; reset when a detail sheet opens and after each timed-out or sent attempt.
     */
    var deleteCount = 0
    /**
     * Wall-clock milliseconds of the tap that armed deletion.
     */
    var lastDeleteTouch:Long = 0


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments exist when the fragment was built through newInstance, and the two strings are
        // read back here.
        if (arguments != null) {
            mParam1 = requireArguments().getString(ARG_PARAM1)
            mParam2 = requireArguments().getString(ARG_PARAM2)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding   =  FragmentListOrderRentBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupComponent()
    }

    /**
     * Touches binding throughout, so it must run after onCreateView; viewModel is assigned further
     * down, before the observer is registered and before any click listener can fire.
     */
    fun setupComponent(){
        db = GpsDatabase.getInstance(requireContext())
        val rentcarServiceFactory = APIFactory(RentcarService::class.java)
        rentcarService = rentcarServiceFactory.getInstance(context)
        rents = ArrayList<Rent>()
        val manager = LinearLayoutManager(
            context)
        binding.recyclerView.setLayoutManager(manager)
        binding.recyclerView.setHasFixedSize(true)
        // The adapter receives the same list object that rents refers to at this point; later data
        // reaches it through updateData.
        adapter = AdapterRent(requireContext(),rents)
        adapter!!.setOnItemClickListener(object :AdapterRent.AdapterEventListener{

            override fun onEditClick(rent: Rent?) {
                if (rent!=null){
                    // The whole rent is passed to the form as JSON, with 2 as the first argument,
                    // while the add button passes 1 and no data.
                    val json = GsonBuilder().create().toJson(rent)
                    if (json!=null){
                        val formRentFragment :FormRentFragment = FormRentFragment.newInstance(2,json)
                        showFragment(formRentFragment,"newRentOrder")
                    }

                }
            }

            override fun onViewPicture(rent: Rent?) {
                if (rent!=null){
                    // Opens the picture screen with the rent's picture name under the
                    // "ACTION_RENT" action.
                    showFragment(PictRentFragment.newInstance("ACTION_RENT",rent.picture),
                        "PictRentFragment")
                }
            }

            override fun onDeleteClick(rent: Rent?) {
                if (rent!=null){
                    // Only finished (2) or cancelled (3) rents may be deleted; others get a message.
                    if (rent.status!=3 && rent.status!=2){
                        Toast.makeText(context,"Data bisa dihapus jika transaksi sudah selesai atau dibatalkan",Toast.LENGTH_SHORT).show()
                        return
                    }
                }

            }

            // Stores the tapped rent, then opens its detail sheet, either at once when the token
            // is cached or after loading it from the database.
            override fun onItemClick(view: View?, rent: Rent?, position: Int) {
                rentcar = rent
                if (rent!=null){
                    Log.d(rent.TAG, rent.nopol)
                }
                Log.d(TAG, "$rent")
                // Posting to the main looper defers the work until the click handling has returned
                // and keeps every UI call on the main thread.
                val handler = Handler(Looper.getMainLooper())
                handler.post{
                    if(tokenEntity!=null){
                        Log.d(TAG, "TokenEntity not nullt")
                        if (rent!=null){
                            Log.d(TAG, "rent not null")
                            showDetilOrder(rent)
                        }
                    }else{
                        Log.d(TAG, "TokenEntity null load from database")
                        // This local db shadows the field but comes from the same getInstance
                        // call.
                        val db = GpsDatabase.getInstance(requireContext())
                        if (db!=null){
                            val tokenFuture = db.token
                            if (tokenFuture!=null) {
                                // The listener fires once the token lookup completes; reposting
                                // through handler runs future.get() and showDetilOrder on the main
                                // thread, and get() does not block because the future is already
                                // done.
                                tokenFuture.addListener(FutureListener<TokenEntity?> { future ->
                                    handler.post {
                                        try {
                                            tokenEntity = future.get()
                                            if (tokenEntity != null&&rent!=null) {
                                                showDetilOrder(rent)
                                            }
                                        } catch (ex: Exception) {
                                            val errMsg = ex.message
                                            if (errMsg != null) {
                                                Log.d(TAG, errMsg)
                                            }
                                        }
                                    }
                                })
                            }
                        }
                    }
                }


            }

        })
        binding.recyclerView.setAdapter(adapter)
        // Search runs on every change in onTextChanged; the other two callbacks only log.
        binding.etSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                Log.d(TAG,"beforeTextChanged=>${s}")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                Log.d(TAG,"onTextChanged=>${s}")
                adapter!!.search(s.toString())
            }

            override fun afterTextChanged(s: Editable) {
                Log.d(TAG,"beforeTextChanged=>${s}")
            }

        })
        binding.btnAdd.setOnClickListener {
            if(viewModel!=null) {
                val formRentFragment :FormRentFragment = FormRentFragment.newInstance(1,null)
                showFragment(formRentFragment,"newRentOrder")
            }
        }
        binding.btnDownload.setOnClickListener {
            // Using childFragmentManager ties the report dialog to this fragment rather than to
            // the activity.
            DlgDownloadReportSewaArmada().show(childFragmentManager, "dlgDownloadReportSewaArmada")
        }
        // Scoped to the activity, so the same view model instance is returned to any fragment of
        // that activity that requests it, and its data outlives this fragment's view.
        viewModel = ViewModelProvider(requireActivity()).get(RentViewModel::class.java)

        // Bound to viewLifecycleOwner so updates stop when the view is destroyed; the refresh
        // indicator is cleared before the null check, so a null emission also stops it.
        viewModel.listRents.observe(viewLifecycleOwner) { items ->
            binding.swipeLayout.isRefreshing = false
            if (items == null) return@observe
            // The cast requires the view model to emit an ArrayList; other List types would throw
            // here.
            rents =items as ArrayList<Rent>
            adapter!!.updateData(items)
            binding.swipeLayout.isRefreshing = false
        }
        // Pulling down starts a download, and the indicator is cleared when the observer above
        // receives the result.
        binding.swipeLayout.setOnRefreshListener {
            viewModel.download()
        }
        binding.btnSetting.setOnClickListener {
            openMenu(it)
        }
    }

    /**
     * Each menu id maps to one adapter filter or to the settings sheet; returning true marks the
     * click as handled, and unknown ids return false.
     */
    fun openMenu(v:View){
        val menu = PopupMenu(requireContext(),v)
        menu.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener {

            return@OnMenuItemClickListener when(it.itemId){
                R.id.item_semua_data->{ adapter!!.filterSemua(); true }
                R.id.item_disewa->{ adapter!!.filterDisewa(); true }
                R.id.item_dibatalkan->{ adapter!!.filterSelesaiDisewa(); true }
                R.id.item_jatuh_tempo->{ adapter!!.filterDueDate(); true }
                R.id.item_settings->{ showSetting(); true }
                else->false
            }
        })
        menu.inflate(R.menu.menu_rent_car)
        menu.show()
    }

    fun showFragment(fragment: Fragment?,name:String?) {

        // add rather than replace keeps this fragment and its view underneath, and the back stack
        // entry lets Back remove the new fragment; a null fragment throws at the !!.
        parentFragmentManager.beginTransaction()
            .addToBackStack(name)
            .add(R.id.fragment_container, fragment!!)
            .commit()

    }
    /**
     * Builds a fresh dialog on every call; releasing the Back key dismisses it and returns true to
     * consume the event, while other keys return false so default handling continues.
     */
    fun createBottomSheetDialog(){
        bottomSheetDialog = BottomSheetDialog(requireContext())
        bottomSheetDialog!!.setOnKeyListener(DialogInterface.OnKeyListener { dialog, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
                bottomSheetDialog!!.dismiss()
                return@OnKeyListener true
            }
            false
        })
    }
    fun showSetting(){
        createBottomSheetDialog()
        val bsBinding : BsSettingRentcarBinding = BsSettingRentcarBinding.inflate(layoutInflater)
        // The checked id is resolved to its button and compared by identity with the four buttons,
        // each of which calls the same adapter filter as the matching popup item.
        bsBinding.rgFilterData.setOnCheckedChangeListener(RadioGroup.OnCheckedChangeListener { radioGroup, i ->

            val rb = radioGroup.findViewById<AppCompatRadioButton>(i)
            when(rb){
                bsBinding.rbSemua->adapter!!.filterSemua()
                bsBinding.rbDueDate->adapter!!.filterDueDate()
                bsBinding.rbDisewa->adapter!!.filterDisewa()
                bsBinding.rbSelesaiDisewa->adapter!!.filterSelesaiDisewa()
            }
        })
        bottomSheetDialog!!.setContentView(bsBinding.root!!)
        bottomSheetDialog!!.show()
    }
    /**
     * Precondition: tokenEntity must be non-null, because the picture request below dereferences
     * it.
     */
    fun showDetilOrder(rent:Rent){
        createBottomSheetDialog()
        deleteCount = 0

        val bsBinding : BsDetilRentcarBinding = BsDetilRentcarBinding.inflate(layoutInflater)

        bsBinding.btnSelesaiSewa.setOnClickListener(View.OnClickListener {
            // FinishRentCar may return null, in which case ?.enqueue does nothing. On success the
            // server's msg is shown, falling back to the HTTP reason phrase when body or msg is
            // null; a 404 gets a fixed message. The list is not refreshed and the sheet stays
            // open.
            viewModel.FinishRentCar(id = rent.id)?.enqueue(object : Callback<CallbackStatus?> {
                override fun onResponse(
                    call: Call<CallbackStatus?>,
                    response: Response<CallbackStatus?>
                ) {
                    if(response!!.isSuccessful){
                        Toast.makeText(context,response!!.body()?.msg ?: response.message(),Toast.LENGTH_SHORT).show()
                    }else if(response!!.code()==404){
                        Toast.makeText(context,"Path /finish not found", Toast.LENGTH_SHORT).show()
                    }else{
                        Toast.makeText(context,response!!.message(), Toast.LENGTH_SHORT).show()
                    }
                }
                override fun onFailure(call: Call<CallbackStatus?>, t: Throwable) {
                    Toast.makeText(context,t.message,Toast.LENGTH_SHORT).show()
                }
            })
        })
        bsBinding.btnBatalSewa.setOnClickListener(View.OnClickListener {
            // Mirrors the finish button, with its own 404 message.
            viewModel.CancelRentCar(id = rent.id)?.enqueue(object : Callback<CallbackStatus?> {
                override fun onResponse(
                    call: Call<CallbackStatus?>,
                    response: Response<CallbackStatus?>
                ) {
                    if(response!!.isSuccessful){
                        Toast.makeText(context,response!!.body()?.msg ?: response.message(),Toast.LENGTH_SHORT).show()
                    }else if(response!!.code()==404){
                        Toast.makeText(context,"Path /cancel not found", Toast.LENGTH_SHORT).show()
                    }else{
                        Toast.makeText(context,response!!.message(), Toast.LENGTH_SHORT).show()
                    }
                }
                override fun onFailure(call: Call<CallbackStatus?>, t: Throwable) {
                    Toast.makeText(context,t.message,Toast.LENGTH_SHORT).show()
                }
            })
        })

        // Deletion needs two taps. The first tap only arms it and records the time, and the second
        // tap sends the request. deleteCount is reset whenever a detail sheet opens, so an
        // armed state does not carry over to the next detail sheet.
        bsBinding.btnDelete.setOnClickListener(View.OnClickListener {
            // Rents that are neither finished nor cancelled go through the adapter's listener,
            // whose onDeleteClick shows the refusal message; the lambda then returns its Unit
            // result.
            if (rent.status!=3 && rent.status!=2) return@OnClickListener adapter!!.eventListener!!.onDeleteClick(rent)
            if (deleteCount==0){
                deleteCount++
                lastDeleteTouch= System.currentTimeMillis()
                Toast.makeText(context,"Tekan lagi untuk menghapus....",Toast.LENGTH_SHORT).show()
                return@OnClickListener
            }else if (deleteCount>=1) {
                val now: Long = System.currentTimeMillis()
                //reset to 0 if dif >= 5 seconds
                val ldt: Long = lastDeleteTouch
                // Example: armed at 10,000 ms, a tap at 12,000 ms gives 2,000 < 5,000 and sends
                // the request, while a tap at 16,000 ms gives 6,000, only disarms, sends nothing,
                // and the next tap arms again. The ldt >= 1000 test is false only while
                // lastDeleteTouch still holds its initial 0.
                if ((now - ldt) >= 5000L && ldt >= 1000L) {
                    deleteCount = 0
                    return@OnClickListener
                }





                // Disarming before the request means a further tap arms again instead of sending a
                // second delete.
                deleteCount = 0
                // The list's refresh indicator doubles as progress for the delete, and both
                // callbacks clear it.
                binding.swipeLayout.isRefreshing = true
                val call = rentcarService!!.delete(rent.id)
                if (call!=null) {
                    call.enqueue(object : Callback<CallbackStatus?> {
                        override fun onResponse(
                            call: Call<CallbackStatus?>,
                            response: Response<CallbackStatus?>
                        ) {
                            binding.swipeLayout.isRefreshing = false
                            // Deletion counts as done only when HTTP succeeds and the body reports
                            // isSuccess; an empty body or a false flag shows the HTTP reason
                            // phrase.
                            if (response.isSuccessful()) {
                                if (response.body()==null){
                                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT).show()
                                    return
                                }
                                val callbackStatus = response.body()!!
                                if (callbackStatus.isSuccess) {
                                    // Reloads the list through the observer and closes the current
                                    // sheet.
                                    viewModel.download()
                                    bottomSheetDialog!!.dismiss()
                                    Toast.makeText(context, "Hapus sukses", Toast.LENGTH_SHORT)
                                        .show()
                                } else {
                                    Toast.makeText(context, response.message(), Toast.LENGTH_SHORT)
                                        .show()
                                }
                            } else {
                                Toast.makeText(context, response.message(), Toast.LENGTH_SHORT)
                                    .show()
                            }
                        }

                        override fun onFailure(call: Call<CallbackStatus?>, t: Throwable) {

                            binding.swipeLayout.isRefreshing = false
                            Toast.makeText(context, t.message, Toast.LENGTH_SHORT).show()
                        }
                    })
                }
            }
        })


        bsBinding.tvNopol.setText(rent.nopol)
        bsBinding.tvCustomer.setText(rent.customer)
        bsBinding.tvAddress.setText(rent.address)
        bsBinding.tvEmail.setText(rent.email)
        bsBinding.tvPhone.setText(rent.phone)
        bsBinding.tvTglSewa.setText(rent.tgl_sewa)
        bsBinding.tvTglKembali.setText(rent.tgl_kembali)

        bsBinding.tvStatus.setText(rent.getStatusDescr())
        // The picture name is appended as-is to the server base URL and the "piccustomer/" path.
        val url = ServerInfo.getInstance(requireContext()).httpServer + "piccustomer/" + rent.picture
        Log.d(TAG,url)
        // The token is sent as a bearer Authorization header; the !! throws if the sheet was
        // opened without a loaded token.
        val glideUrl = GlideUrl(
            url,
            LazyHeaders.Builder()
                .addHeader("Authorization", "Bearer " + tokenEntity!!.token)
                .build()
        )
        // Glide.with(this) ties the request to this fragment's lifecycle; the placeholder shows
        // while loading, and the error icon replaces it if the load fails.
        Glide.with(this)
            .load(glideUrl)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.seek_progress_red_small)
                    .error(R.drawable.ic_error_outline)
            )
            .into(bsBinding.picCustomer)
        bottomSheetDialog!!.setContentView(bsBinding.root!!)
        bottomSheetDialog!!.show()
    }


    companion object {
        private const val TAG = "ListRentFragment"
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        @JvmStatic
        fun newInstance(param1: String?, param2: String?): ListRentFragment {
            val fragment = ListRentFragment()
            val args = Bundle()
            args.putString(ARG_PARAM1, param1)
            args.putString(ARG_PARAM2, param2)
            fragment.setArguments(args)
            return fragment
        }
    }
}
