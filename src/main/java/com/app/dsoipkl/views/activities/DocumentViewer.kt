/*
 * Shows an attachment passed in the intent, picking a viewer from the URL suffix. PDF URLs use the
 * native PDF view when a copy already exists in the app data directory; otherwise the file is
 * downloaded there while the web view shows it through an online viewer. .doc/.docx URLs go
 * through the Google Docs viewer, and other values load as a page when navType is "url" or are
 * rendered as HTML markup otherwise. The title comes from attach_name or the URL's last path
 * segment, and loadDocumentUrl configures the web view for all URL loads.
 */
package com.app.dsoipkl.views.activities

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import app.pdf.DocumentWebViewClient
import app.pdf.PdfLoader
import com.app.dsoipkl.R
import com.app.dsoipkl.common.BaseActivity
import com.app.dsoipkl.common.Constants
import com.downloader.PRDownloader
import com.downloader.Progress
import com.github.barteksc.pdfviewer.PDFView
import java.io.File

class DocumentViewer : BaseActivity() {
    /**
     * Holds either a URL or, in the non-"url" navType branch, raw HTML markup.
     */
    var fileUrl: String? = null
    var storagePath = ""
    var navType = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_document_viewer)
        // The PDF cache folder: checked for an existing copy and used as the download target.
        storagePath = common!!.getDataDirPath(this)
        common!!.initHttpClient(this)
        if (intent.extras != null) {
            fileUrl = intent.getStringExtra("url")
            var fileNameFromIntent = intent.getStringExtra("attach_name")
            // Throws if extras exist but lack "navType".
            navType = intent.getStringExtra("navType")!!
            if (fileUrl != null && fileUrl!!.length > 0) {
                print("file url isss-----------------" + fileUrl)

                //get file name
                if(fileNameFromIntent.isNullOrEmpty()){
                    if(fileUrl?.contains("/")!!){
                        val getNameFromUrl = fileUrl?.split("/")!!.last {c -> c.isNotEmpty()}
                        findViewById<TextView>(R.id.titleTxt).text = getNameFromUrl
                        fileNameFromIntent = getNameFromUrl
                    }
                }else{
                    findViewById<TextView>(R.id.titleTxt).text = fileNameFromIntent
                }

                // Only all-lowercase or all-uppercase suffixes match, so ".Pdf" takes the non-PDF
                // branch.
                val isPdfFile = fileUrl?.endsWith(".pdf")!! || fileUrl?.endsWith(".PDF")!!

                if (isPdfFile) {
                    findViewById<WebView>(R.id.wv_documentview).visibility = View.GONE
                    findViewById<PDFView>(R.id.pdfView).visibility = View.VISIBLE
                    // The cache name comes from the URL, not attach_name, so the exists check and
                    // the download target below use the same name.
                    val fileName = fileUrl?.split("/")!!.last {c -> c.isNotEmpty()}
                    val fullFilePath = "$storagePath/$fileName"
                    val pdfFile = File(fullFilePath)
                    // A cached copy is shown offline without any request.
                    if (pdfFile.exists()) {
                        findViewById<PDFView>(R.id.pdfView).fromFile(pdfFile).enableAnnotationRendering(true).enableDoubletap(true)
                                .enableSwipe(true).load()
                    } else {
                        // Until the download lands, the web view shows the document instead of the
                        // PDF view.
                        findViewById<WebView>(R.id.wv_documentview).visibility = View.VISIBLE
                        findViewById<PDFView>(R.id.pdfView).visibility = View.GONE
                        var downloadUrl = fileUrl!!
                        // Only spaces are percent-encoded before downloading.
                        if (downloadUrl.contains(" ")) {
                            downloadUrl = downloadUrl.replace(" ", "%20")
                        }
                        val storagePath = common!!.getDataDirPath(this)

                        // queue the download of the file into the storage folder
                        val request = PRDownloader.download(downloadUrl, storagePath, fileName)
                        request.setOnStartOrResumeListener { showProgress(this, this) }
                        request.setOnPauseListener { logPause() }
                        request.setOnProgressListener { progress: Progress -> onProgress(progress) }
                        // Completion handling is passed to PdfLoader with the download URL and
                        // this activity.
                        request.start(PdfLoader(downloadUrl, this, this))

                        var url = fileUrl as String
                        if (url.endsWith(".doc") || url.endsWith(".DOC")) {
                            url = "https://docs.google.com/gview?embedded=true&url=$fileUrl"
                        } else if (url.endsWith(".pdf") || url.endsWith(".PDF")) {
                            // Wraps the PDF in the Google Docs viewer so the web view can display
                            // it during the download.
                            url = "https://docs.google.com/viewer?url=$fileUrl"
                        }

                        loadDocumentUrl(url)
                    }
                } else {
                    //check if file needs conversion
                    var url = fileUrl as String
                    // Word documents cannot render directly in a WebView, so they are routed
                    // through the Google Docs viewer.
                    if (url.endsWith(".doc") || url.endsWith(".DOC")|| url.endsWith(".docx") || url.endsWith(".DOCX")) {
                        url = "https://docs.google.com/gview?embedded=true&url=$fileUrl"
                        loadDocumentUrl(url)
                    }else{
                        // Any other navType treats fileUrl as HTML content rather than an address.
                        if(navType == "url"){
                            loadDocumentUrl(url)
                        }else{
                            findViewById<WebView>(R.id.wv_documentview).visibility = View.VISIBLE
                            findViewById<PDFView>(R.id.pdfView).visibility = View.GONE
                            // The base URL lets relative links in the markup resolve against
                            // Constants.baseUrl.
                            findViewById<WebView>(R.id.wv_documentview).loadDataWithBaseURL(Constants.baseUrl, fileUrl!!,"text/html", "UTF-8", "")
                        }

                        print("file url is-----------------" + fileUrl)
                    }
                }
            } else {
                // Shown when the url extra is missing or empty.
                common!!.showMessageDialog("No Attachment found.", this)
            }
        }
    }

    /**
     * Enables JavaScript and DOM storage, fits wide pages to the screen with zoom controls, then
     * loads the URL; a null URL throws.
     */
    @SuppressLint("SetJavaScriptEnabled") fun loadDocumentUrl(url: String?) {
        findViewById<WebView>(R.id.wv_documentview).settings.javaScriptEnabled = true
        findViewById<WebView>(R.id.wv_documentview).settings.domStorageEnabled = true
        findViewById<WebView>(R.id.wv_documentview).settings.loadWithOverviewMode = true
        findViewById<WebView>(R.id.wv_documentview).settings.useWideViewPort = true
        findViewById<WebView>(R.id.wv_documentview).settings.builtInZoomControls = true
        findViewById<WebView>(R.id.wv_documentview).webViewClient = WebViewClient()
        // This replaces the plain WebViewClient set on the line above, so only
        // DocumentWebViewClient is in effect.
        findViewById<WebView>(R.id.wv_documentview).webViewClient = DocumentWebViewClient(this)
        findViewById<WebView>(R.id.wv_documentview).loadUrl(url!!)
    }


    /**
     * Helpers for the download listeners; showProgress takes the activity to reach its common
     * helper.
     */
    companion object {
        private fun showProgress(viewer: DocumentViewer, context: Context) {
            viewer.common!!.showProgress(context)
        }

        private fun logPause() {
            Log.e("Pause", "Pause")
        }

        // download progress is not shown
        private fun onProgress(progress: Progress) {

        }
    }

    /**
     * Updates the notification count on each resume.
     */
    override fun onResume() {
        super.onResume()
        val countTxt = findViewById<TextView>(R.id.countText)
        updateNotifyCount(countTxt)
    }


}
