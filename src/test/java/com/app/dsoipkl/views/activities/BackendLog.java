package com.app.dsoipkl.views.activities;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Copies what is printed to System.out while it is open, so a test can count the requests the
 * stand-in backend logs ("[stub-backend] POST /api/login -> ...").
 */
final class BackendLog implements AutoCloseable {
    private final PrintStream original = System.out;
    private final ByteArrayOutputStream copy = new ByteArrayOutputStream();

    BackendLog() {
        final OutputStream both = new OutputStream() {
            @Override
            public synchronized void write(int b) {
                BackendLog.this.original.write(b);
                BackendLog.this.copy.write(b);
            }

            @Override
            public synchronized void write(byte[] b, int off, int len) {
                BackendLog.this.original.write(b, off, len);
                BackendLog.this.copy.write(b, off, len);
            }
        };
        System.setOut(new PrintStream(both, true));
    }

    /** How many requests of this method and path (e.g. "POST /api/login") the backend answered. */
    synchronized int count(String request) {
        String text = this.copy.toString();
        int n = 0;
        for (int i = text.indexOf(request + " -> "); i >= 0; i = text.indexOf(request + " -> ", i + 1)) {
            n++;
        }
        return n;
    }

    @Override
    public void close() {
        System.setOut(this.original);
    }
}
