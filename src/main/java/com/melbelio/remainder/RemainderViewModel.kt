/*
 * Keeps the reminder list for a screen in LiveData, loading it over REST for the selected user and
 * merging single updates pushed by the websocket client. Rows are held in mapRemainders keyed by
 * id. Both the download and the websocket callback write into that map and post a fresh list to
 * remainders. download detaches the websocket callback and clears the map, and it reattaches the
 * callback only after an HTTP response with a success status. save and deleteRemainder each send
 * one request and report back through their fun-interface callbacks, showing toasts along the way.
 */
package com.melbelio.remainder

import android.app.Application
import android.util.Log
import android.widget.Toast

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.melbelio.connection.APIFactoryV2
import com.melbelio.connection.RestService
import com.melbelio.connection.callbacks.CallbackLoadRemainder
import com.melbelio.connection.callbacks.CallbackStatus
import com.melbelio.db.GpsDatabase
import com.melbelio.entities.RemainderService
import com.melbelio.entities.Vehicle
import com.melbelio.websocket.WebsocketClient
import com.melbelio.websocket.WebsocketClientNetty

import java.util.concurrent.ConcurrentHashMap

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RemainderViewModel(application: Application):AndroidViewModel(application) {
    val vehicle = MutableLiveData<Vehicle?>(null)
    private val editRemainderService = MutableLiveData<RemainderService?>(null)
    private val api: RestService
    val TAG = "RemainderViewModel"
    lateinit var remainders:MutableLiveData<ArrayList<RemainderService>>
        private set

    /**
     * Keyed by reminder id, so a repeated id replaces the earlier row instead of adding a second
     * one. The map is a ConcurrentHashMap, so the websocket callback and the Retrofit response can
     * both write to it without extra locking.
     */
    private lateinit var mapRemainders:ConcurrentHashMap<Int,RemainderService>


    /**
     * Both branches do the same upsert and repost. For example, if the map holds ids 1 and 2, an
     * event for id 2 leaves two rows, and an event for id 3 makes three. The posted order follows
     * the map's iteration, not the order the events arrived in.
     */
    private val remainderCallback = object: RemainderEvent{
        override fun onRemainderEvent(remainder: RemainderService) {
            if(mapRemainders[remainder.id] != null){
                mapRemainders[remainder.id] = remainder
                // A new ArrayList copy is posted, so later writes to the map don't change a list
                // that observers already hold; postValue can be called from any thread.
                remainders.postValue(ArrayList(mapRemainders.values.toList()))
            }else{
                mapRemainders[remainder.id] = remainder
                remainders.postValue(ArrayList(mapRemainders.values.toList()))
            }
        }

    }
    private var websocket:WebsocketClient? = null

    /**
     * The map and LiveData are assigned before the callback is registered, so an event that
     * arrives right away never touches an uninitialised lateinit property.
     */
    init {
        api = APIFactoryV2.getInstance(getApplication())
        websocket = WebsocketClientNetty.getInstance(getApplication())
        mapRemainders = ConcurrentHashMap<Int,RemainderService>()
        remainders = MutableLiveData<ArrayList<RemainderService>>(ArrayList())
        WebsocketClientNetty.getInstance(getApplication())?.setRemainderCallback(remainderCallback)
    }

    /**
     * Returns the same LiveData instance every time. Nothing in this class posts to it, so it
     * starts as null and holds only what callers set.
     */
    fun getNewRemainder(): MutableLiveData<RemainderService?> {

        return editRemainderService
    }

    /**
     * Replaces only the posted list and leaves mapRemainders as it is, so the next websocket event
     * reposts the map's contents over this list.
     */
    fun setRemainders(list:ArrayList<RemainderService>){
        this.remainders.postValue(list)
    }

    fun setVehicle(v:Vehicle){
        vehicle.postValue(v)
    }

    fun download(callback: DownloadCallback){
        mapRemainders.clear()
        // Live updates are paused until the fresh list has been loaded
        WebsocketClientNetty.getInstance(getApplication())?.setRemainderCallback(null)
        // If getInstance returns null, no listener is attached and nothing is posted. On the other
        // paths, every branch that can't load rows posts an empty list, so observers still get a
        // value.
        val user = GpsDatabase.getInstance(getApplication())?.getSelectedUser()
        user?.addListener {
            if(it.isSuccess){
                val user = it.get() as com.melbelio.user.User?
                if(user != null) {
                    api.loadRemainder(user.id)?.enqueue(object : Callback<CallbackLoadRemainder> {
                        override fun onResponse(
                            call: Call<CallbackLoadRemainder>,
                            response: Response<CallbackLoadRemainder>
                        ) {
                            if (response.isSuccessful) {
                                val data = response.body()
                                if (data != null) {
                                    val rows = data.rows
                                    if (rows != null) {
                                       for(r in rows){
                                           // The map is filled before the rows are posted, so
                                           // later websocket events merge with the downloaded set
                                           // instead of starting from empty.
                                           mapRemainders[r.id] = r
                                       }
                                        remainders.postValue(rows)
                                    }
                                }
                                // Runs for any success status, even when the body or its rows were
                                // null, in which case the map stays empty.
                                WebsocketClientNetty.getInstance(getApplication())?.setRemainderCallback(remainderCallback)
                            } else {
                                // A non-success status shows an empty list and toasts the error
                                // body or the status message; the map is already cleared above.
                                remainders.postValue(ArrayList())

                                val error = response.errorBody()
                                if (error != null) {
                                    Log.d(TAG, error.toString())
                                    Toast.makeText(getApplication(), error.toString(), Toast.LENGTH_SHORT).show()
                                } else {
                                    Log.d(TAG, response.message())
                                    Toast.makeText(getApplication(), response.message(), Toast.LENGTH_SHORT).show()
                                }
                            }
                        }

                        override fun onFailure(call: Call<CallbackLoadRemainder>, t: Throwable) {
                            if (t.message != null) {
                                Log.d(TAG, t.message!!)
                            }
                            remainders.postValue(ArrayList())
                            Toast.makeText(getApplication(), t.message, Toast.LENGTH_SHORT).show()
                        }

                    })
                }else{
                    remainders.postValue(ArrayList())
                }
            }else{
                remainders.postValue(ArrayList())
            }
        }


    }
    /**
     * Leaves mapRemainders and remainders as they are on success. callback.onFinish("") is called
     * on every outcome, so callers learn that the request finished but not its result text.
     */
    fun deleteRemainder(id:Int,callback: DeleteCallback){
        api.deleteRemainder(id) ?.enqueue(object : Callback<CallbackStatus> {
            override fun onResponse(
                call: Call<CallbackStatus>,
                response: Response<CallbackStatus>
            ) {
                if (response.isSuccessful) {
                    Toast.makeText(getApplication(), response.body()?.msg, Toast.LENGTH_SHORT).show()
                } else {
                    remainders.postValue(ArrayList())
                    val error = response.errorBody()
                    if (error != null) {
                        Log.d(TAG, error.toString())
                        Toast.makeText(getApplication(), error.toString(), Toast.LENGTH_SHORT).show()
                    } else {
                        Log.d(TAG, response.message())
                        Toast.makeText(getApplication(), response.message(), Toast.LENGTH_SHORT).show()
                    }
                }
                callback.onFinish("")
            }

            override fun onFailure(call: Call<CallbackStatus>, t: Throwable) {
                if (t.message != null) {
                    Log.d(TAG, t.message!!)
                }
                Toast.makeText(getApplication(), t.message, Toast.LENGTH_SHORT).show()
                callback.onFinish("")
            }

        })
    }

    /**
     * The Boolean passed to SaveCallback reflects only HTTP success. A success response whose code
     * is not "SUCCESS" still reports true, with the server's msg as the text.
     */
    fun save(remainderService: RemainderService,callback:SaveCallback){
        api.createRemainder(remainderService).enqueue(object : Callback<CallbackStatus> {
            override fun onResponse(
                call: Call<CallbackStatus>,
                response: Response<CallbackStatus>
            ) {
                if (response.isSuccessful) {
                    Toast.makeText(getApplication(), response.body()?.msg, Toast.LENGTH_SHORT).show()
                    // If the body is null, Kotlin's nullable equals returns false, so this falls
                    // to the else branch and reports true with an empty message.
                    if (response.body()?.code.equals("SUCCESS")) {
                        callback.onFinish(true,"")
                    } else {
                        callback.onFinish(true,response.body()?.msg ?: "")
                    }

                } else {
                    val error = response.errorBody()
                    if (error != null) {
                        Log.d(TAG, error.toString())
                        callback.onFinish(false,error.toString())
                    } else {
                        Log.d(TAG, response.message())
                        callback.onFinish(false,response.message())
                    }
                }
            }

            override fun onFailure(call: Call<CallbackStatus>, t: Throwable) {
                if (t.message != null) {
                    Log.d(TAG, t.message!!)
                }
                callback.onFinish(false,t.message ?: "")
            }

        })
    }
    /**
     * Declared as fun interfaces so callers can pass a lambda, for example save(r) { ok, msg -> }.
     */
    fun interface DeleteCallback {
        fun onFinish(msg: String)
    }

    fun interface SaveCallback {
        fun onFinish(success:Boolean,msg:String)
    }

    fun interface DownloadCallback {
        fun onFinish(msg: String)
    }
}
