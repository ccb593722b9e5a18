package app.util

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment

/** Hands a file to the device's download manager, which saves it in the Downloads folder. */
object FileDownloader {
    fun download(context: Context, url: String, fileName: String, mimeType: String) {
        val request = DownloadManager.Request(Uri.parse(url)).setTitle(fileName).setMimeType(mimeType)
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, fileName)
        (context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager).enqueue(request)
    }
}
