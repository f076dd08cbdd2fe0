/*
 * ViewModel for rent screens. It downloads the selected user's rent orders and holds state shared
 * by the rent form pages: new and edited order, chosen vehicle, picture lists, active page and a
 * swipe flag. Every load goes through load, which resolves the selected user from GpsDatabase and
 * then lists that user's orders through the Retrofit service.
 */
package com.melbelio.rent

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melbelio.api.APIFactory
import com.melbelio.connection.callbacks.CallbackStatus
import com.melbelio.db.GpsDatabase
import com.melbelio.entities.Vehicle
import com.melbelio.user.User
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Rent orders of the selected user and the state shared by the rent form pages.
 */
class RentViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * service is nullable, so each call through it, and FinishRentCar and CancelRentCar, yields
     * null when it is absent.
     */
    private val service = APIFactory(RentcarService::class.java).getInstance(application)

    /** Null after a failed download. */
    val listRents = MutableLiveData<List<Rent>?>()
    val newOrder = MutableLiveData<Rent?>()
    /**
     * Read-only views of the same LiveData that newOrder and editOrder write.
     */
    val newOrder_2: LiveData<Rent?> = newOrder
    val editOrder = MutableLiveData<Rent?>()
    val editOrder_2: LiveData<Rent?> = editOrder
    val selectedVehicle = MutableLiveData<Vehicle?>()
    val tempPicCars = MutableLiveData<ArrayList<PictureCar>>()
    val tempPicCustomers = MutableLiveData<ArrayList<PictureCustomer>>()
    val pageActive = MutableLiveData(0)
    val allowSwipePager = MutableLiveData(false)

    /**
     * Starts a download as soon as the ViewModel is created.
     */
    init { download() }

    fun download() {
        load { listRents.postValue(it) }
    }

    /** Loads the selected user's orders and posts the one with this id (null if absent). */
    fun edit(id: Int) {
        // Does a fresh download rather than reading listRents, and leaves listRents untouched.
        // Example: rows with ids 4 and 7 and id 7 post the row with id 7. Id 9 posts null.
        load { rows -> editOrder.postValue(rows?.find { it.id == id }) }
    }

    fun setEdit(rent: Rent?) {
        editOrder.postValue(rent)
    }

    fun FinishRentCar(id: Int): Call<CallbackStatus>? = service?.finish(id)

    fun CancelRentCar(id: Int): Call<CallbackStatus>? = service?.cancel(id)

    private fun load(done: (List<Rent>?) -> Unit) {
        // If the database or its future is null, done is never called and nothing is posted.
        GpsDatabase.getInstance(getApplication())?.selectedUser?.addListener { f ->
            val user = if (f.isSuccess) f.get() as User? else null
            // A failed future or no selected user reports null to done without calling the server.
            if (user == null) return@addListener done(null)
            service?.list(user.id)?.enqueue(object : Callback<CallRentResponse> {
                override fun onResponse(call: Call<CallRentResponse>, response: Response<CallRentResponse>) {
                    // A response with no body, or a body without rows, reports null, the same as a
                    // failure.
                    done(response.body()?.rows)
                }

                override fun onFailure(call: Call<CallRentResponse>, t: Throwable) {
                    done(null)
                }
            })
        }
    }
}
