/*
 * Shows a service reminder in a dialog while playing an alarm sound, and passes close and delete
 * clicks to a callback. newInstance serializes a RemainderService with Gson, and onCreate reads
 * that JSON back as a generic JsonObject. onViewCreated starts the sound, wires the buttons and
 * fills five text views from named JSON keys. The player is released through stopAlarm, which runs
 * on either button and in onDestroy, or by the completion listener after a single playback.
 */
package com.melbelio.dialogs;

import android.content.res.AssetFileDescriptor;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.melbelio.R;
import com.melbelio.databinding.FragmentDialogRemainderBinding;
import com.melbelio.entities.RemainderService;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Use the {@link DialogRemainder#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DialogRemainder extends DialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "DialogRemainder";
    /**
     * Service data as a JsonObject; the keys read in onViewCreated are the JSON field names Gson
     * produced from RemainderService.
     */
    private JsonObject jsonObject = null;
    private String mParam2;
    private FragmentDialogRemainderBinding binding = null;
    private DialogRemainder dialog = null;
    /**
     * Null whenever no player is held, so stopAlarm can be called repeatedly and after playback
     * has ended.
     */
    private MediaPlayer mediaPlayer = null;

    /**
     * Set only by the one-argument constructor; clicks skip it when it is null.
     */
    private DialogMessagesCallback callback;

    public DialogRemainder(DialogMessagesCallback callback) {
        this.callback = callback;
    }

    public DialogRemainder() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     *
     * @return A new instance of fragment DialogRemainder.
     */
    public static DialogRemainder newInstance(DialogMessagesCallback callback, RemainderService rservice) {
        DialogRemainder dialog = new DialogRemainder(callback);
        Bundle args = new Bundle();
        Gson gson = new Gson();
        // The RemainderService is written as JSON so it fits a Bundle; onCreate reads it back
        // under the same key, but as a JsonObject rather than the original type.
        args.putString(ARG_PARAM1, gson.toJson(rservice));
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Gson gson = new Gson();
            jsonObject = gson.fromJson(getArguments().getString(ARG_PARAM1), JsonObject.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentDialogRemainderBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept so the anonymous listeners can pass the fragment to the callback.
        dialog = this;
        playSoundAlarm();
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops the sound before calling back, so it ends even when the callback does not
                // dismiss the dialog.
                stopAlarm();
                if (callback != null) callback.onClickClose(dialog);
            }
        });
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopAlarm();
                if (callback != null) callback.onClickDelete(dialog, jsonObject);
            }
        });
        // Each field is set in its own try, so a missing or non-string key leaves only that view
        // unchanged. For example, with no "service_odo" key, get returns null, the call throws,
        // the trace is printed and the remaining fields are still filled.
        if (jsonObject != null && binding != null){
            try{
                binding.nopol.setText("Nopol:"+jsonObject.get("nopol").getAsString());
            }catch (Exception e){
                e.printStackTrace();
            }
            try{
                binding.serviceName.setText("Service :"+jsonObject.get("service_name").getAsString());
            }catch (Exception e){
                e.printStackTrace();
            }
            try{
                // Appends the unit after the value, so a value of "1000" shows as "Odo Service
                // :1000Km".
                binding.odoService.setText("Odo Service :"+jsonObject.get("service_odo").getAsString()+"Km");
            }catch (Exception e){
                e.printStackTrace();
            }
            try{
                binding.dateService.setText("Tanggal Service :"+jsonObject.get("service_date").getAsString());
            }catch (Exception e){
                e.printStackTrace();
            }
            try{
                binding.descr.setText("Service :"+jsonObject.get("descr").getAsString());
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Frees the player if the fragment is destroyed while the sound is still loaded or
        // playing.
        stopAlarm();
        super.onDestroy();
    }

    /**
     * Resets and releases the current player and clears the field; does nothing when the field is
     * already null.
     */
    public void stopAlarm(){
        if (mediaPlayer != null){
            mediaPlayer.reset();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    private void playSoundAlarm(){
        mediaPlayer = new MediaPlayer();
        new AsyncTaskSoundAlarm().execute();
    }


    class AsyncTaskSoundAlarm extends AsyncTask<Void, Void, Boolean> {
        @Override
        protected Boolean doInBackground(Void... voids) {
            boolean rc = false;
            try {
                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                    @Override
                    public void onCompletion(MediaPlayer mp) {
                        // Works on the player passed in and clears the field only if it still
                        // refers to that player, so a different player stored in the field is left
                        // alone.
                        mp.reset();
                        mp.release();
                        if (mediaPlayer == mp) mediaPlayer = null;
                    }
                });
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Starts playback once prepared, which follows the background prepare()
                        // call.
                        mediaPlayer.start();
                    }
                });
                AssetFileDescriptor afd = getContext().getResources().openRawResourceFd(R.raw.burung);
                // Without a descriptor the player is never prepared and no sound plays.
                if (afd == null) return false;

                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // Closed once setDataSource holds the descriptor.
                afd.close();
                mediaPlayer.setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_ALARM)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build());

                mediaPlayer.setVolume(0.5f, 0.5f);
                mediaPlayer.prepare();
                rc = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
            return rc;
        }


        @Override
        protected void onCancelled() {
            try {
                Log.d(TAG, "onCancelled");
            } catch (Exception ex) {
            }
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            try {
                Log.d(TAG, "onPostExecute");
            } catch (Exception ex) {
            }
        }


    }
    /**
     * Host callbacks; onClickDelete receives the parsed JsonObject, not a RemainderService.
     */
    public interface DialogMessagesCallback{
        void onClickClose(DialogRemainder dialog);
        void onClickDelete(DialogRemainder dialog, JsonObject json);
    }
}
