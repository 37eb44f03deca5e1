package app.loader;

/**
 * Hears the end of a file download: showPdf when the file is saved, showError when it failed.
 */
public interface LoadListener {
    void showPdf();

    void showError(LoadError error);
}
