/*
 * Downloads a report from a URL through the service from DownloadFactory, saves it as fileName,
 * reports the result through DownloadCallback and posts a notification that opens the file. Start
 * launches a coroutine that fetches the response body and picks storage by API level. Up to
 * Android 9 the body is streamed into the app's external Downloads folder and shared through a
 * FileProvider URI. Above that, a MediaStore Downloads row is created and filled. Both paths end
 * in showNotification with the resulting URI, and exceptions thrown in the coroutine are logged
 * and reported as onFinish(false, ...).
 */
package com.melbelio.rent

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider

import com.melbelio.R

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.ResponseBody

/**
 * ctx is used for the service, the content resolver, file paths and notifications, so it is held
 * for the whole download.
 */
class DownloadWorker(val ctx: Context, val url:String, val fileName:String, val callback:DownloadCallback ) {
    val TAG = "DownloadWorker"
    fun Start(){

        // The service is obtained on the caller's thread; if getInstance returns null, dl and body
        // are null and body!! below throws, which the inner catch reports as a failed download.
        val factory = DownloadFactory(RentcarService::class.java)
        val service = factory.getInstance(ctx)

        try {
            // The network call and file writing run in a GlobalScope coroutine on the default
            // background dispatcher, so Start returns at once and callback methods run off the
            // main thread.
            GlobalScope.launch {
                try {
                    val dl = service?.downloadReport(url)
                    val body = dl?.execute()?.body()

                    if (fileName != null) {
                        // API 28 and below write to the app-specific external Downloads directory;
                        // newer versions use MediaStore.Downloads and RELATIVE_PATH, which exist
                        // only from API 29.
                        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {
                            writeResponseBodyToDisk(ctx, fileName, body!!,callback)
                        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            saveFileUsingMediaStore(ctx, fileName!!, body!!, callback)
                        }
                    }
                } catch (ex: Exception) {
                    // Catches anything thrown while fetching or saving, including the
                    // NullPointerException from a null body, and reports failure to the caller.
                    ex.printStackTrace()
                    Log.e(TAG, "Error: ${ex.message}")
                    callback.onFinish(false,"error download laporan",null)
                }
            }
        }catch (ex:Exception){
            // Only failures in launching the coroutine itself reach here; they are logged without
            // calling callback.
            ex.printStackTrace()
            Log.e(TAG, "Error: ${ex.message}" )
        }
    }

    /**
     * Inserts a Downloads row with the display name and relative path, then copies the body into
     * that row's output stream with an 8192-byte buffer; use closes both streams. Returns the row
     * URI on success, and copy errors propagate to Start's catch.
     */
    fun saveFileUsingMediaStore(ctx: Context,fileName: String, body: ResponseBody,
                                callback: DownloadCallback) : Uri? {
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
        }

        val resolver = ctx.contentResolver
        val uri = resolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                values)

        if (uri != null) {
            body.byteStream().use { inputStream ->
                resolver.openOutputStream(uri).use { outputStream ->
                    inputStream.copyTo(outputStream!!, 8192)
                }
            }
            callback.onFinish(true,"Sukses download laporan",null)
            showNotification(ctx,"Download Finish", "Klik untuk membuka file", uri)
            return uri
        }
        // insert can return null, in which case nothing is written and failure is reported.
        callback.onFinish(false,"error download laporan",null)
        return null
    }

    /**
     * Streams the body into a file of that name under internal filesDir and always returns null;
     * it invokes no callback and shows no notification.
     */
    private fun saveFileUsingFileStore(ctx: Context, fileName: String, body: ResponseBody): Uri? {
        val file = File(ctx.filesDir, fileName)

        body.byteStream().use { inputStream ->
            FileOutputStream(file).use { outputStream ->
                inputStream.copyTo(outputStream, 8192)
                outputStream.flush()
                outputStream.close()
            }
            inputStream.close()
        }

        return null
    }

    fun writeResponseBodyToDisk(ctx: Context, fileName: String, body: ResponseBody,
                                callback: DownloadCallback): Boolean {
        try {
            // The path joins the app's external Downloads directory, the separator and fileName;
            // missing parent directories are created before writing.
            val pathFile = String.format("%s%s%s",ctx.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS),
                    File.separator, fileName)
            val file = File(pathFile)
            if(!file.parentFile.exists())
                file.parentFile.mkdirs()

            var inputStream: InputStream? = null
            var outputStream: FileOutputStream? = null

            try {
                val fileReader = ByteArray(4096)

                // contentLength feeds only the progress log and is -1 when the length is unknown.
                val fileSize = body.contentLength()
                var fileSizeDownloaded: Long = 0

                inputStream = body.byteStream()
                outputStream = FileOutputStream(file)

                // Copies chunks of up to 4096 bytes until read returns -1; for a 10000-byte body
                // with full reads, writes are 4096, 4096 and 1808 bytes, logging 4096, 8192 and
                // 10000 downloaded.
                while (true) {
                    val read = inputStream.read(fileReader)

                    if (read == -1) {
                        Log.d(TAG, "End Of File")
                        break
                    }

                    outputStream.write(fileReader, 0, read)

                    fileSizeDownloaded += read.toLong()

                    Log.d(TAG, "file download: $fileSizeDownloaded of $fileSize")
                }

                outputStream.flush()
                Log.d(TAG, "Finish write file")
                // The authority is the package name plus .fileprovider and must match a declared
                // FileProvider whose paths cover this directory, otherwise getUriForFile throws
                // IllegalArgumentException, which ends in Start's catch.
                val uri = FileProvider.getUriForFile(ctx, String.format("%s.fileprovider", ctx.packageName), file)
                callback.onFinish(true,"Sukses download laporan",null)
                showNotification(ctx,"Download Finish", "Klik untuk membuka file", uri)
                return true
            } catch (e: IOException) {
                e.printStackTrace()
                callback.onFinish(false,"error download laporan",null)
                return false
            } finally {
                // Streams are closed on both the success and the IOException path.
                inputStream?.close()
                outputStream?.close()
            }
        } catch (e: IOException) {
            // An IOException raised outside the copy block is reported the same way as a failed
            // copy.
            callback.onFinish(false,"error download laporan",null)
            return false
        }
    }
    /**
     * Builds and posts a notification whose tap opens uri with an ACTION_VIEW intent for the Excel
     * MIME type, and also starts that intent immediately.
     */
    fun showNotification(ctx: Context, title: String, message: String, uri: Uri) {
        var mBuilder: NotificationCompat.Builder? = null
        // Channels are required from API 26; creating one with an existing ID again does not
        // duplicate it, so this can run on each download.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                    "my_channel",
                    "Laporan Sewa Kendaraan",
                    NotificationManager.IMPORTANCE_DEFAULT
            )
            val notificationManager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        // The channel ID must match the one created above; below API 26 it is ignored.
        mBuilder = NotificationCompat.Builder(ctx, "my_channel")
        mBuilder.setSmallIcon(R.drawable.ic_notification)
        mBuilder.setContentTitle(title)
                .setContentText(message)
        // Set notification priority
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
        mBuilder.setSmallIcon(R.drawable.ic_notification)

        mBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND)

        val intent = Intent(Intent.ACTION_VIEW)
        intent.setDataAndType(uri, "application/vnd.ms-excel")
        // The read grant lets the viewing app open the FileProvider or MediaStore URI; NEW_TASK is
        // needed because ctx may not be an Activity.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_IMMUTABLE is required when targeting API 31 and up; with request code 0 and
        // FLAG_UPDATE_CURRENT, each download updates the same PendingIntent with the latest URI.
        mBuilder.setContentIntent(
                PendingIntent.getActivity(
                        ctx, 0,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                )
        )
        val manager = ctx.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Notification ID 0 is fixed, so each finished download replaces the previous notification
        // instead of adding another.
        manager.notify(0, mBuilder.build())
        ctx.startActivity(intent)
    }
}
