package app.pdf

import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.WebView
import app.resources.ids.ResourceIds
import com.app.dsoipkl.views.activities.DocumentViewer
import com.downloader.Error
import com.downloader.OnDownloadListener
import com.github.barteksc.pdfviewer.PDFView
import java.io.File

class PdfLoader(private val path: String, private val viewer: DocumentViewer, private val context: Context) : OnDownloadListener {
    override fun onDownloadComplete() {
        val fileName: String
        try {
            // Trailing empty pieces are dropped, so "a/b/doc.pdf/" still yields "doc.pdf". An
            // empty path leaves an empty list, and the index below throws into the catch, which
            // tells the user the file cannot be shown.
            val array: List<String> = path.split("/".toRegex()).dropLastWhile { it.isEmpty() }
            fileName = array.get(array.size - 1)
            // Only the last path segment is kept. The file is read from viewer.storagePath, not
            // from the given path.
            val filePath: String = viewer.storagePath + "/" + fileName
            val file: File = File(filePath)
            val uri = Uri.fromFile(file)

            // The downloaded file replaces the web view's preview.
            viewer.findViewById<WebView>(ResourceIds.wv_documentview).visibility = View.GONE
            viewer.findViewById<PDFView>(ResourceIds.pdfView).visibility = View.VISIBLE
            val configurator: PDFView.Configurator = viewer.findViewById<PDFView>(ResourceIds.pdfView).fromFile(file)
            configurator.enableAnnotationRendering(true)
            configurator.enableDoubletap(true)
            configurator.enableSwipe(true)
            configurator.load()
        } catch (e: Exception) {
            e.printStackTrace()
            viewer.common!!.showAlert(context, "Cannot preview this file.")
        }

        // This runs whether or not the PDF load succeeded.
        viewer.common!!.dismissProgress()
    }

    override fun onError(error: Error) {
        Log.e("Error", "Error")
        viewer.common!!.dismissProgress()
        // Connection errors get the "internet" alert. All other errors get a generic message.
        if (error.isConnectionError) {
            viewer.common!!.showAlert(context, "internet")
        } else {
            viewer.common!!.showAlert(context, "Cannot preview this file.")
        }
    }
}
