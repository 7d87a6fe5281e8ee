// Stand-in for Matisse's SelectionCreator: forResult opens the system's content picker for the
// chosen types (several items when maxSelectable > 1); the look-and-feel options have no grid to
// apply to and are taken as they are.
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.Locale;
import java.util.Set;

/**
 * Opens the system content picker, not the library's own grid, so the options that only return
 * this have no effect and no camera capture is offered. A maxSelectable above one allows several
 * picks but does not cap their number, where the library stops at the limit.
 */
public final class SelectionCreator {
    private final Matisse matisse;
    private final Set<MimeType> mimeTypes;
    private int maxSelectable = 1;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes) {
        this.matisse = matisse;
        this.mimeTypes = mimeTypes;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        this.maxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator capture(boolean enable) { return this; }

    public SelectionCreator captureStrategy(CaptureStrategy strategy) { return this; }

    public SelectionCreator countable(boolean countable) { return this; }

    public SelectionCreator imageEngine(ImageEngine engine) { return this; }

    public SelectionCreator locale(Locale locale) { return this; }

    public SelectionCreator maxOriginalSize(int size) { return this; }

    public SelectionCreator originalEnable(boolean enable) { return this; }

    public SelectionCreator showPreview(boolean show) { return this; }

    public SelectionCreator showSingleMediaType(boolean show) { return this; }

    public SelectionCreator theme(int themeId) { return this; }

    public SelectionCreator thumbnailScale(float scale) { return this; }

    public SelectionCreator gridExpectedSize(int size) { return this; }

    public void forResult(int requestCode) {
        String[] types = new String[mimeTypes.size()];
        int i = 0;
        for (MimeType mimeType : mimeTypes) types[i++] = mimeType.type;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT)
                .addCategory(Intent.CATEGORY_OPENABLE)
                .setType(types.length == 1 ? types[0] : "image/*")
                .putExtra(Intent.EXTRA_MIME_TYPES, types)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1);
        matisse.activity.startActivityForResult(intent, requestCode);
    }
}
