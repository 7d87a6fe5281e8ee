// Stand-in for PdfViewPager's DownloadFileUrlConnectionImpl (the app calls it under the package
// pdf): downloads over HttpURLConnection on a background thread; the callbacks run on the handler.
package pdf;

import android.content.Context;
import android.os.Handler;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class RemotePdfDownloader implements PdfDownloader {
    private final Handler handler;
    private final DownloadCallback callback;

    public RemotePdfDownloader(Context context, Handler handler, DownloadCallback callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void download(String url, String destinationPath) {
        new Thread(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                int total = connection.getContentLength();
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(destinationPath)) {
                    byte[] buffer = new byte[8192];
                    int done = 0;
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        done += n;
                        int progress = done;
                        handler.post(() -> callback.onProgress(progress, total));
                    }
                } finally {
                    connection.disconnect();
                }
                handler.post(() -> callback.onSuccess(url, destinationPath));
            } catch (Exception e) {
                handler.post(() -> callback.onError(e));
            }
        }).start();
    }
}
