/*
 * A vertical pager that starts a PDF download into the app cache as soon as it is built and relays
 * the downloader's error, progress and success callbacks to an optional listener. Both
 * constructors store the context before loading, because loadPdf needs it for the cache directory.
 * loadPdf records the downloader, deletes any earlier file for the same URL and asks the
 * downloader to fetch the URL into that path. Touch interception is wrapped so that an
 * IllegalArgumentException from the pager is printed and treated as not intercepted.
 */
package com.client.de.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.client.de.R;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import app.dialog.FileNameHelper;
import pdf.PdfDownloader;
import pdf.PdfDownloader.DownloadCallback;
import pdf.RemotePdfDownloader;

import java.io.File;

public class DERemotePDFViewPager extends VerticalViewPager implements PdfDownloader.DownloadCallback {

    public PdfDownloader downloader;
    public Context context;
    public DownloadCallback listener;

    /**
     * Loading starts right away in the constructor. Every callback is forwarded to the listener
     * when one is set.
     */
    public DERemotePDFViewPager(Context context, PdfDownloader downloader, String url, DownloadCallback listener) {
        super(context);
        this.context = context;
        this.listener = listener;
        loadPdf(downloader,url);
    }

    /**
     * The XML constructor never sets listener, so callbacks of a download started here are
     * dropped until one is set.
     */
    public DERemotePDFViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initAttributes(attrs);
    }

    public final void initAttributes(AttributeSet attrs) {
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PDFViewPager);
            // Index 1 of the PDFViewPager attributes holds the URL; a null or empty value loads
            // nothing.
            String url = typedArray.getString(1);

            if (url != null && url.length() > 0) {
                // This pager is passed as the downloader's callback, so results come back through
                // onError, onProgress and onSuccess below.
                loadPdf(new RemotePdfDownloader(context, new Handler(),DERemotePDFViewPager.this),url);
            }
            typedArray.recycle();
        }
    }

    public final void loadPdf(PdfDownloader downloader,String url) {
        setDownloader(downloader);
        // The cache file name is derived from the URL by FileNameHelper.
        File pdfFile = new File(
                context.getCacheDir(),
                FileNameHelper.toFileName(url)
        );
        // Any earlier copy is deleted first, so the download writes a fresh file instead of
        // reusing a cached one.
        if (pdfFile.exists()) {
            pdfFile.delete();
        }
        downloader.download(url, pdfFile.getAbsolutePath());
    }

    @Override
    public void onError(Exception exception) {
        if (listener != null) {
            listener.onError(exception);
        }
    }

    @Override
    public void onProgress(int progress, int total) {
        if (listener != null) {
            listener.onProgress(progress,total);
        }
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        if (listener != null) {
            listener.onSuccess(url,destinationPath);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean isTouchIntercepted = false;
        try {
            isTouchIntercepted = super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
        // Returns false after the exception, so the touch goes on to child views.
        return isTouchIntercepted;
    }

    public void setDownloader(PdfDownloader downloader) {
        this.downloader = downloader;
    }
}
