/*
 * Shows an invoice reminder with an alarm sound and hands confirm and delete clicks to a callback.
 * It extends Fragment rather than DialogFragment, so the host places it like any other fragment.
 * newInstance stores a JsonObject as JSON, and onCreate maps that JSON onto an Invoice with Gson.
 * onViewCreated starts the sound, wires the buttons and fills five text views from the Invoice
 * fields. The player field is shared by the background setup task, its listeners, stopAlarm and
 * onDestroy.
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

import androidx.fragment.app.Fragment;

import com.melbelio.R;
import com.melbelio.Utils;
import com.melbelio.databinding.FragmentDialogRemainderInvoiceBinding;
import com.melbelio.entities.Invoice;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

/**
 * Use the {@link DialogRemainderInvoice#newInstance} factory method to
 * create an instance of this fragment.
 */
public class DialogRemainderInvoice extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String TAG = "DialogRemainderInvoice";
    /**
     * Filled in onCreate by Gson from the argument JSON; fields without a matching key are not set
     * from it.
     */
    private Invoice invoice = null;
    private String mParam2;
    private FragmentDialogRemainderInvoiceBinding binding = null;
    private DialogRemainderInvoice dialog = null;
    private MediaPlayer mediaPlayer = null;

    /**
     * Set only by the one-argument constructor; each click checks it for null.
     */
    private DialogMessagesCallback callback;

    public DialogRemainderInvoice() {
    }

    public DialogRemainderInvoice(DialogMessagesCallback callback) {
        this.callback = callback;
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     *
     * @return A new instance of fragment DialogRemainderInvoice.
     */
    public static DialogRemainderInvoice newInstance(DialogMessagesCallback callback, JsonObject jobj) {
        DialogRemainderInvoice dialog = new DialogRemainderInvoice(callback);
        Bundle args = new Bundle();
        Gson gson = new Gson();
        // The argument is a generic JsonObject but is read back as an Invoice, so its keys must
        // match Invoice field names such as "inv_number" and "due_date".
        args.putString(ARG_PARAM1, gson.toJson(jobj));
        dialog.setArguments(args);
        return dialog;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            Gson gson = new Gson();
            // Converts the stored JSON into an Invoice.
            invoice = gson.fromJson(getArguments().getString(ARG_PARAM1), Invoice.class);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentDialogRemainderInvoiceBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        dialog = this;
        playSoundAlarm();
        binding.btnConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopAlarm();
                // The confirm button is reported through onClickClose.
                if (callback != null) callback.onClickClose(dialog);
            }
        });
        binding.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                stopAlarm();
                // Passes the parsed Invoice so the caller knows which one to delete.
                if (callback != null) callback.onClickDelete(dialog, invoice);
            }
        });
        // Each view is set in its own try, so a field that throws leaves only its own view
        // unchanged while the rest are still filled.
        if (invoice != null && binding != null){
            try{
                binding.invNumber.setText("No:"+invoice.inv_number);
            }catch (Exception e){
                e.printStackTrace();
            }
            try{
                binding.total.setText("Jumlah:"+invoice.total);
            }catch (Exception e){
                e.printStackTrace();
            }
            try{
                binding.dueDate.setText("Jatuh Tempo :"+invoice.due_date);
            }catch (Exception e){
                e.printStackTrace();
            }
            try{
                // The year is printed as stored, while the month number goes through
                // Utils.toMonthName.
                binding.periode.setText("Periode :Tahun "+invoice.inv_year+",Bulan "+Utils.toMonthName(invoice.inv_month));
            }catch (Exception e){
                e.printStackTrace();
            }
            try{
                // A status of 0 selects the first label; any other value, such as 1 or 2, selects
                // the second.
                binding.status.setText("Status :"+(invoice.status == 0 ? "Belum Dibayar" : "Sudah Dibayar"));
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }
    @Override
    public void onDestroy() {
        // Releases the player if the fragment goes away while the sound is loaded or playing.
        stopAlarm();
        super.onDestroy();
    }

    /**
     * Resets, releases and nulls the player; a second call finds null and does nothing.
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
                        // Releases the player after one playback and nulls the field, so stopAlarm
                        // later skips it.
                        mediaPlayer.reset();
                        mediaPlayer.release();
                        mediaPlayer = null;
                    }
                });
                mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        // Playback starts only after preparation is done.
                        mediaPlayer.start();
                    }
                });
                AssetFileDescriptor afd = getContext().getResources().openRawResourceFd(R.raw.burung);
                // No descriptor means no source is set and nothing plays.
                if (afd == null) return false;

                mediaPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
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
     * Host callbacks; confirm maps to onClickClose, and delete passes the parsed Invoice.
     */
    public interface DialogMessagesCallback{
        void onClickClose(DialogRemainderInvoice dialog);
        void onClickDelete(DialogRemainderInvoice dialog, Invoice invoice);
    }
}
