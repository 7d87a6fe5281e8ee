// Stand-in for PdfViewPager's DownloadFile (the app calls it under the package pdf, with its own
// callback names): downloads a file to a path and reports progress and the outcome.
package pdf;

public interface PdfDownloader {
    void download(String url, String destinationPath);

    interface DownloadCallback {
        void onSuccess(String url, String destinationPath);

        void onError(Exception e);

        void onProgress(int progress, int total);
    }
}
