package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the PDF view of android-pdf-viewer (served as the com.github.mhiew fork), whose
 * renderer is native code (pdfium) that cannot load on the JVM. It draws no pages: it shows the
 * name of the file it was given and its page count, counted from the file's page objects. Only
 * the members the app calls are here.
 */
public class PDFView extends TextView {
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z])");

    public PDFView(Context context, AttributeSet set) {
        super(context, set);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    private void show(File file) {
        try {
            String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
            if (!text.startsWith("%PDF-")) {
                setText(file.getName() + ": not a PDF file");
                return;
            }
            int pages = 0;
            for (Matcher m = PAGE.matcher(text); m.find(); ) {
                pages++;
            }
            setText(file.getName() + ": " + pages + (pages == 1 ? " page" : " pages"));
        } catch (IOException e) {
            setText(file.getName() + ": cannot be read");
        }
    }

    /** The settings of one load; the flags change nothing here, as no page is drawn. */
    public final class Configurator {
        private final File file;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            return this;
        }

        public Configurator enableDoubletap(boolean enable) {
            return this;
        }

        public Configurator enableSwipe(boolean enable) {
            return this;
        }

        public void load() {
            show(this.file);
        }
    }
}
