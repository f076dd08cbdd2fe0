/*
 * Shows a message carried as JSON in a dialog, plays an alarm sound while it is open, and reports
 * the close and delete buttons to a caller-supplied callback. newInstance serializes the
 * JsonObject into the arguments Bundle, onCreate parses it back, and onViewCreated fills the text,
 * starts the sound and wires the buttons. The MediaPlayer is created on the main thread and then
 * configured and prepared inside an AsyncTask. That makes the player field shared by the UI
 * thread, the background task and the player's own listeners.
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
import com.melbelio.databinding.FragmentDialogMessagesBinding;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * A simple {@link DialogFragment} subclass.
 * Use the {@link DialogMessages#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DialogMessages extends DialogFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "DialogMessages";
    /**
     * Message parsed from the arguments in onCreate; it stays null when the fragment has no
     * arguments, and then the text view is left unchanged.
     */
    private JsonObject jsonObject;
    private String mParam2;
    private FragmentDialogMessagesBinding binding;
    /**
     * Set to this in onViewCreated so the anonymous click listeners can hand the fragment to the
     * callback.
     */
    private DialogMessages dialog = null;
    /**
     * Assigned by playSoundAlarm and set back to null only by the completion listener.
     */
    private MediaPlayer mediaPlayer = null;

    /**
     * Only set by the one-argument constructor; a fragment built with the no-arg constructor has
     * none, which is why each click checks for null.
     */
    private DialogMessagesCallback callback;

    public DialogMessages(DialogMessagesCallback callback) {
        this.callback = callback;
    }

    public DialogMessages() {
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @return A new instance of fragment DialogMessages.
     */
    public static DialogMessages newInstance(DialogMessagesCallback callback, JsonObject jsonObject) {
        DialogMessages dialog = new DialogMessages(callback);
        Bundle args = new Bundle();
        Gson gson = new Gson();
        // Stored as a JSON string because a Bundle has no slot for a JsonObject; onCreate reverses
        // this under the same key.
        args.putString(ARG_PARAM1, gson.toJson(jsonObject));
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Gson gson = new Gson();
            // Rebuilds the JsonObject from the string written by newInstance.
            jsonObject = gson.fromJson(getArguments().getString(ARG_PARAM1), JsonObject.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentDialogMessagesBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialog = this;
        // The sound starts before the views are filled, so it plays even when jsonObject is null.
        playSoundAlarm();

        if (jsonObject != null) {

            // Uses the "msg" field when present; otherwise the whole object is shown as JSON text,
            // so {"a":1} is displayed exactly as that string.
            if (jsonObject.get("msg") != null) {
                binding.msg.setText(jsonObject.get("msg").getAsString());
            } else {
                Gson gson =new Gson();
                binding.msg.setText(gson.toJson(jsonObject));
            }
        }
        binding.btnClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stops and frees the player so the sound ends when the button is pressed; whether
                // the dialog is dismissed is left to the callback.
                if (mediaPlayer != null){
                    mediaPlayer.reset();
                    mediaPlayer.release();
                }
                if (callback != null) callback.onClickClose(dialog);
            }
        });
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mediaPlayer != null){
                    mediaPlayer.reset();
                    mediaPlayer.release();
                }
                // Passes the parsed message back so the caller knows which item to delete.
                if (callback != null) callback.onClickDelete(dialog, jsonObject);
            }
        });
    }

    /**
     * Creates the player here on the main thread; the rest of its setup runs in the background
     * task.
     */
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
                        // Frees the player after one playback and clears the field so the buttons
                        // skip the release.
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                });
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Playback begins here, after prepare() in doInBackground has completed.
                        mediaPlayer.start();
                    }
                });
                AssetFileDescriptor afd = getContext().getResources().openRawResourceFd(R.raw.jangkrik);
                // Returns false before a source is set, so nothing is played.
                if (afd == null) return false;

                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                // The descriptor can be closed once setDataSource has taken it.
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
     * Implemented by the host to react to the two buttons; both methods receive this fragment.
     */
    public interface DialogMessagesCallback{
        void onClickClose(DialogMessages dialog);
        void onClickDelete(DialogMessages dialog, JsonObject jsonObject);
    }
}
