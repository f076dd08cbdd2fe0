/*
 * Holds user state for screens as LiveData: the user list, the logged-in user, the login outcome,
 * and users picked for editing or selection. Data comes from GpsDatabase calls that return Netty
 * futures. Each listener hops onto the main thread through a Handler bound to the main Looper,
 * then publishes with postValue. The list is loaded from the database's users future at
 * construction and can be replaced by downloadUser. A successful doLogin fills both the login
 * state and the logged-in user.
 */
package com.melbelio.user

import android.app.Application
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.melbelio.db.GpsDatabase
import io.netty.util.concurrent.Future
import io.netty.util.concurrent.GenericFutureListener
import java.util.ArrayList
import java.util.concurrent.ExecutionException

class ListViewUserModel(application: Application):AndroidViewModel(application) {

    /**
     * Exposed read-only through getUsers; it starts as an empty list so observers see empty rather
     * than null before any load completes.
     */
    private val originalList: MutableLiveData<List<User>>  = MutableLiveData(ArrayList())
    private val context: Context
    private val handler: Handler;
    private val db: GpsDatabase?


    val editUser = MutableLiveData<User?>(null);
    val selectedUser = MutableLiveData<User?>(null);


    private val _loginedUser = MutableLiveData<User?>(null)
    private val _loginState = MutableLiveData<LoginState?>(null)


    companion object{
        private const val TAG="ListViewUserModel";
    }

    /**
     * context, handler and db must be assigned before init() runs, because the listener registered
     * there uses handler and db.
     */
    init{
        Log.d(TAG, "ListViewVehicleModel")
        context=application.applicationContext;
        handler= Handler(Looper.getMainLooper());
        db= GpsDatabase.getInstance(context);
        init();
    }

    private fun init() {
        // A failed future leaves the list unchanged; only a successful one whose get returns
        // without throwing replaces it.
        db!!.users.addListener(GenericFutureListener<Future<List<User>>> { future ->
            handler.post {

                if(future.isSuccess){
                    try{
                        val ls=future.get();
                        originalList.postValue(ls)
                    }catch(e:ExecutionException){
                        e.printStackTrace()
                    }catch (e: InterruptedException){
                        e.printStackTrace()
                    }
                }
            }
        })
    }

    fun getLoginedUser():LiveData<User?>{
        return _loginedUser
    }

    fun getLoginState():LiveData<LoginState?>{
        return _loginState
    }


    /**
     * The callback runs before the LiveData update is posted, so the caller gets the user directly
     * on the main thread while observers see it on a later main-loop pass. On failure the callback
     * receives null and _loginedUser keeps its previous value.
     */
    fun loadLoginedUser(callback: OnUserDataLoaded) {
        db!!.currentUser.addListener(GenericFutureListener<Future<User>> { future ->
            handler.post {
                val user: User?
                if (future.isSuccess) {
                    user = future.get()
                    callback.onUserDataLoaded(user)
                    _loginedUser.postValue(user)
                }  else {
                        callback.onUserDataLoaded(null)
                    }
            }
        })
    }

    /**
     * Both arguments are force-unwrapped, so a null login or password throws before the database
     * is touched. Success posts state true with "Login success" and the user. Failure posts false
     * with the future's cause message, or with the message of the exception thrown by get.
     */
    fun doLogin(login:String?,password:String?){
        val userTask=db!!.login(login!!,password!!);
        userTask.addListener(GenericFutureListener<Future<User>> {
            handler.post {
                if(userTask.isSuccess){
                    try {
                        val u=userTask.get();
                        _loginState.postValue(LoginState(true,"Login success",u));
                        _loginedUser.postValue(u);
                    }catch (e:Exception){
                        _loginState.postValue(LoginState(false,e.message,null));
                    }

                }else{
                    _loginState.postValue(LoginState(false,userTask.cause().message,null));
                }
            }
        });
    }


    /**
     * Unlike init, a failed download empties the list instead of keeping the previous one.
     */
    fun downloadUser(){
        Log.d(TAG, "downloadUser")
        db!!.downloadUser().addListener(GenericFutureListener<Future<List<User>>> { future ->
            Log.d(TAG, "downloadUser->FInish")

         handler.post {
             try {
                 if (future.isSuccess) {
                     originalList.postValue(future.get())
                 } else originalList.postValue(ArrayList())
             }catch (e: java.lang.Exception){
                 e.printStackTrace()
             }

            }
        })
    }

    /**
     * postValue delivers on a later main-loop pass even from the main thread, so reading
     * editUser.value right after this call can still give the old user.
     */
    fun setEditUser(user2:User?){
        editUser.postValue(user2);
    }

    fun getUsers():LiveData<List<User>>{
        return originalList;
    }

    interface OnUserDataLoaded {
        fun onUserDataLoaded(user: User?)
    }
}
