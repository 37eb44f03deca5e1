/*
 * Tests how the document viewer shows a drawer item according to its URL and kind. open() builds
 * the same extras the drawer sends (url, navType, attach_name) and launches the viewer against a
 * fresh backend. The results are read from what the web view was last asked to load, from the PDF
 * text view, and from the file saved in the app's private folder. The PDF test depends on the
 * saved file being absent at its start: the first open downloads it and the second must read it
 * back without touching the web view.
 */
package com.app.dsoipkl.views.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import app.resources.ids.ResourceIds;

import com.app.dsoipkl.AppRunner;
import com.app.dsoipkl.common.Constants;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * A drawer document opens by its kind: a PDF downloaded once and then read from the app's
 * folder, a link or a .docx in the web view, other text as markup.
 */
@RunWith(RobolectricTestRunner.class)
public class DocumentViewerTest {

    @Before
    public void backend() {
        AppRunner.freshBackend();
    }

    /** Opens the viewer with the extras the drawer puts for one of its server items. */
    private static DocumentViewer open(String url, String navhead, String navtype) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentViewer.class);
        intent.putExtra("url", url);
        intent.putExtra("navType", navtype);
        intent.putExtra("attach_name", navhead);
        return AppRunner.launch(DocumentViewer.class, intent);
    }

    @Test
    public void pdfDownloadsIntoTheAppFolderThenOpensFromThere() throws IOException {
        String url = Constants.serverUrl + "files/docs/rules.pdf";
        // The viewer keeps PDFs in the app's private "KOMI" directory under the name taken from
        // the URL's last segment.
        File saved = new File(RuntimeEnvironment.getApplication().getDir("KOMI", Context.MODE_PRIVATE), "rules.pdf");
        assertFalse(saved.exists());

        DocumentViewer first = open(url, "Club Rules", "pdf");
        // While the download runs, the web view is first given a hosted viewer address for the
        // same URL.
        assertEquals("https://docs.google.com/viewer?url=" + url, shadowOf((WebView) first.findViewById(ResourceIds.wv_documentview)).getLastLoadedUrl());
        TextView pdf = first.findViewById(ResourceIds.pdfView);
        // The text view becomes visible only once the download is done. The web view is then
        // hidden and the progress dialog is closed.
        AppRunner.waitUntil(() -> pdf.getVisibility() == View.VISIBLE);
        assertEquals("rules.pdf: 1 page", pdf.getText().toString());
        assertEquals(View.GONE, first.findViewById(ResourceIds.wv_documentview).getVisibility());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // The saved bytes must equal the backend's file, which is read from the directory given by
        // the stub.dir system property.
        assertArrayEquals(Files.readAllBytes(Paths.get(System.getProperty("stub.dir"), "files/docs/rules.pdf")), Files.readAllBytes(saved.toPath()));

        // A second open finds the saved file, so it shows the PDF at once and loads nothing into
        // the web view.
        DocumentViewer again = open(url, "Club Rules", "pdf");
        WebView web = again.findViewById(ResourceIds.wv_documentview);
        assertEquals("Club Rules", ((TextView) again.findViewById(ResourceIds.titleTxt)).getText().toString());
        assertEquals("rules.pdf: 1 page", ((TextView) again.findViewById(ResourceIds.pdfView)).getText().toString());
        assertEquals(View.GONE, web.getVisibility());
        assertNull(shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void linksAndDocxLoadInTheWebViewOtherTextAsMarkup() {
        String link = Constants.serverUrl + "files/pages/about.html";
        WebView web = open(link, "About the Club", "url").findViewById(ResourceIds.wv_documentview);
        assertEquals(link, shadowOf(web).getLastLoadedUrl());

        String docx = Constants.serverUrl + "files/docs/form.docx";
        // A .docx is sent to a different, embedded viewer address even though its navType is
        // "pdf", so the extension is checked before the kind.
        web = open(docx, "Form", "pdf").findViewById(ResourceIds.wv_documentview);
        assertEquals("https://docs.google.com/gview?embedded=true&url=" + docx, shadowOf(web).getLastLoadedUrl());

        String html = "<html><body><h3>Dress Code</h3></body></html>";
        // With navType "html" the url extra carries the markup itself, which is loaded with the
        // app's base URL instead of being fetched.
        web = open(html, "Dress Code", "html").findViewById(ResourceIds.wv_documentview);
        ShadowWebView.LoadDataWithBaseURL page = shadowOf(web).getLastLoadDataWithBaseURL();
        assertEquals(Constants.baseUrl, page.baseUrl);
        assertEquals(html, page.data);
        assertNull(shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void missingPdfCannotBePreviewedAndAnEmptyUrlHasNoAttachment() {
        // This PDF is absent on the backend, so the failed download produces the preview alert,
        // which appears only after the request ends.
        open(Constants.serverUrl + "files/docs/annual-report.pdf", "Annual Report", "pdf");
        AppRunner.waitUntil(() -> "Cannot preview this file.".equals(GalleryActivityTest.alertText()));

        // An empty URL is refused at once without any request, so no waiting is needed before
        // reading the alert.
        open("", "Empty", "pdf");
        assertEquals("No Attachment found.", GalleryActivityTest.alertText());
    }
}
