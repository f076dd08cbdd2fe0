/*
 * Keeps the service reminders of the currently selected user in memory, in an id-keyed map and in
 * an ordered list that share the same objects, and stores them in the local database.
 * loadRemainder looks up the selected user through UserRepository and empties both collections. It
 * then fetches the rows asynchronously through Retrofit, numbers them, fills both collections,
 * saves the list and reports it to the registered RemainderRepositoryListener.
 * setRemainderListener defines a WebsocketRemainderInterface that merges an update into a reminder
 * already loaded under the same id and passes it on to the RemainderRepositoryInterface. Either
 * listener may be left null, in which case its notifications are skipped.
 */
package com.melbelio.repositories;

import android.content.Context;
import android.util.Log;

import com.melbelio.connection.API;
import com.melbelio.connection.APIFactory;
import com.melbelio.connection.callbacks.CallbackLoadRemainder;
import com.melbelio.dao.RemainderServiceDao;
import com.melbelio.db.GpsDatabase;
import com.melbelio.entities.RemainderService;
import com.melbelio.interfaces.RemainderRepositoryInterface;
import com.melbelio.interfaces.WebsocketRemainderInterface;
import com.melbelio.user.User;
import com.melbelio.user.UserRepository;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RemainderRepository {
    private final static String TAG="RemainderRepository";
    /**
     * Holds the same instances as remainders, so a field changed through the map also shows in the
     * list that was handed to listeners.
     */
    private Map<Integer,RemainderService> remaindersMap;
    private List<RemainderService> remainders;
    private static RemainderRepository INSTANCE = null;
    private WeakReference<Context> context = null;
    private API api=null;
    private RemainderServiceDao remainderServiceDao=null;
    private GpsDatabase db=null;
    public RemainderRepository(Context context)
    {
        this.context = new WeakReference<>(context);

        remainders = new ArrayList<>();
        remaindersMap = new ConcurrentHashMap<>();
        db=GpsDatabase.getInstance(context);
        remainderServiceDao=db.getRemainderServiceDao();
    }

    public static RemainderRepository getInstance(Context context) {
        // Double-checked locking: only the Context given to the first call is used, and later
        // arguments are ignored.
        if (INSTANCE == null) {
            synchronized (RemainderRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RemainderRepository(context);

                }
            }
        }
        return INSTANCE;
    }

    public interface RemainderRepositoryListener {
        public void onStartLoading();
        /**
         * alarms is the repository's own list, not a copy, so a later clearData or reload changes
         * what the listener holds.
         */
        public void onFinishLoading(boolean status, String msg,List<RemainderService> alarms);

    }

    public interface FindCallback {
        public void onFinish(RemainderService alarm);
    }
    public void setRemainderListener()
    {
        WebsocketRemainderInterface callback=new WebsocketRemainderInterface() {
            @Override
            public void onNewRemainder(RemainderService remainder) {
                // Only a reminder present since the last load is updated; an unknown id is dropped
                // and nothing is forwarded.
                RemainderService oldRemainder=remaindersMap.get(remainder.id);
                if(oldRemainder!=null){
                    oldRemainder.due_odo=remainder.due_odo;
                    oldRemainder.due_date=remainder.due_date;
                    oldRemainder.warning_odo=remainder.warning_odo;
                    oldRemainder.warning_date=remainder.warning_date;
                    oldRemainder.service_name=remainder.service_name;
                    oldRemainder.date_remainder=remainder.date_remainder;
                    oldRemainder.notify_level=remainder.notify_level;
                    oldRemainder.date_remainder=remainder.date_remainder;
                    oldRemainder.trigger_alarm=remainder.trigger_alarm;
                    oldRemainder.service_odo=remainder.service_odo;
                    oldRemainder.service_date=remainder.service_date;
                    oldRemainder.finish=remainder.finish;
                    if (remainderRepositoryInterface != null) {
                        // Forwards the incoming object rather than the merged one kept in the map
                        // and list.
                        remainderRepositoryInterface.onNewRemainder(remainder);
                    }
                }

            }
        };
    }
    /**
     * Empties both collections together so the map and the list stay in step.
     */
    public void clearData(){
        remainders.clear();
        remaindersMap.clear();
    }
    private void callback(boolean status,String msg)
    {
        // With no listener registered the result is silently discarded.
        if(remainderRepositoryListener!=null){
            remainderRepositoryListener.onFinishLoading(status,msg,remainders);
        }
    }

    public void loadRemainder()
    {
       User selected= UserRepository.getInstance(context.get()).getSelectedUser();
       // Fails before clearData, so the previously loaded reminders stay in place.
       if(selected==null){
           callback(false,"No Selected User");
           return;
       }
       Log.d(TAG,"LoadRemainders, id_user="+selected.id);
        // Cleared before the request is sent, so until the reply arrives, and after a network
        // failure, the shared list is empty.
        clearData();
        API api=APIFactory.getInstance(context.get());
        api.loadRemainder(selected.id).enqueue(new Callback<CallbackLoadRemainder>() {
            @Override
            public void onResponse(Call<CallbackLoadRemainder> call, Response<CallbackLoadRemainder> response) {
                if(response.isSuccessful()){
                    if(response.body()==null){
                        callback(false,response.message());
                        return;
                    }

                    List<RemainderService> services=response.body().rows;
                    if(services!=null){
                        Log.d(TAG,"doLoadRemainder Success=>total:"+services.size());
                        // index keeps the server's row order starting at 0; three rows get 0, 1
                        // and 2.
                        int index=0;
                        for(RemainderService remainder:services){
                           remainder.index=index++;
                            // A repeated id replaces the map entry, but the list keeps both
                            // objects.
                            remaindersMap.put(remainder.id,remainder);
                            remainders.add(remainder);

                        }
                        // Saved once, after every row has been added, as a single list.
                        db.saveRemainderServices(remainders);
                    }else{
                        // A successful reply with null rows still ends in the status true callback
                        // below, with an empty list.
                        Log.d(TAG,"doLoadRemainder Success rows==null");
                    }
                }else{
                    Log.d(TAG,"doLoadRemainder Error=>"+response.message());
                }
                callback(true,"Sukses Loading Data");


            }

            @Override
            public void onFailure(Call<CallbackLoadRemainder> call, Throwable t) {
                t.printStackTrace();
                Log.d(TAG,t.getMessage());
                // Covers network and conversion errors; the throwable's message is passed to the
                // listener unchanged.
                callback(false,t.getMessage());
            }
        });
    }
    private RemainderRepositoryInterface remainderRepositoryInterface=null;
    public void setRemainderRepositoryInterface(RemainderRepositoryInterface remainderRepositoryInterface)
    {
        this.remainderRepositoryInterface=remainderRepositoryInterface;
    }
    private RemainderRepositoryListener remainderRepositoryListener=null;
    public void setRemainderRepositoryListener(RemainderRepositoryListener remainderRepositoryListener)
    {
        this.remainderRepositoryListener=remainderRepositoryListener;
    }

}
