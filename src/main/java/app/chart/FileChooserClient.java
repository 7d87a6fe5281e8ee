/*
 * Connects a WebView's file inputs to native pickers. onShowFileChooser stores the page's callback
 * in a static field and shows a dialog with two options: a Matisse image picker with capture, or
 * the system document picker. Each option first checks runtime permissions through RxPermissions,
 * then launches an activity for result with request code 8083 (document picker) or 8084 (Matisse).
 * The static handleActivityResult turns returned results into Uris, copies and compresses a single
 * picked image, answers the pending callback and clears it. Denied permissions, a cancelled dialog
 * and empty picks are answered with an empty value or array, so the page is not left waiting.
 */
package app.chart;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ClipData;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.client.de.base.BaseMvvmActivity;

import com.zhihu.matisse.internal.entity.CaptureStrategy;

import app.dialog.DialogHelper;

import com.zhihu.matisse.engine.impl.GlideEngine;

import app.session.AppSession;

import java.io.InputStream;
import java.util.List;

import me.goldze.mvvmhabit.utils.FileUtils;

import com.tbruyelle.rxpermissions2.RxPermissions;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import top.zibin.luban.Luban;

import io.reactivex.functions.Consumer;
import com.client.de.R;

/**
 * Most of the chooser state is static, so only one pending request is tracked across all
 * instances, and a new onShowFileChooser call displaces the previous one.
 */
public class FileChooserClient extends WebChromeClient {
    /**
     * Used to request permissions, launch pickers and show the denial message; the permission
     * callbacks check it for null only before showing that message.
     */
    public BaseMvvmActivity activity;
    /**
     * Pending single-Uri callback. It is nulled by whichever result, denial or cancel path answers
     * it first, and the 8083 result branch checks it before uriArrayCallback.
     */
    public static ValueCallback<Uri> uriCallback;
    /**
     * Pending multi-Uri callback from onShowFileChooser. It is cleared after each answer, so a
     * later result for the same request code finds nothing to answer.
     */
    public static ValueCallback<Uri[]> uriArrayCallback;
    /**
     * Sent to uriCallback for an 8084 result, and used by parseResultUris when it gets no intent
     * and isWithCameraResult is true.
     */
    public static Uri cameraUri;

    /**
     * Keeps the activity for later permission requests and startActivityForResult calls.
     */
    public FileChooserClient(BaseMvvmActivity activity) {
        this.activity = activity;
    }

    // 文件处理回调
    @SuppressLint("NewApi")
    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // A request that was never answered is closed with null before the new callback takes the
        // single slot.
        if (null != uriArrayCallback) {
            uriArrayCallback.onReceiveValue(null);
        }
        // Stored statically so that handleActivityResult, which has no instance, can answer it.
        uriArrayCallback = filePathCallback;
        // Passing false for forImagePreviewEnable sends both dialog options to the array-based
        // pickers.
        showChooserDialog(false, filePathCallback, null);
        // Returning true tells WebView that the chooser is handled here and the callback will be
        // answered later.
        return true;
    }

    /**
     * forImagePreviewEnable selects the single-Uri pickers (true, using uriCb) or the array
     * pickers (false, using uriArrayCb).
     */
    public void showChooserDialog(final boolean forImagePreviewEnable, ValueCallback<Uri[]> uriArrayCb, ValueCallback<Uri> uriCb) {
        // Resetting the flag lets the cancel listener tell a dismissal after an option was picked
        // from a plain cancel.
        chosen = false;
        // The camera and file listeners capture the callbacks passed in here, but the dismiss
        // listener works on the static fields.
        DialogHelper.showUploadChooser(activity,
                view -> onCameraOptionClicked(forImagePreviewEnable, uriCb, uriArrayCb, view),
                view -> onFileOptionClicked(forImagePreviewEnable, uriCb, uriArrayCb, view),
                dialog -> onChooserCancelled(dialog));
    }

    public boolean ready = true;
    /**
     * Set by either dialog option. While it is true, onChooserCancelled leaves the pending
     * callbacks for the picker's result to answer.
     */
    public boolean chosen = false;

    /**
     * Marks the dialog as chosen before launching, so the dismissal that follows does not answer
     * the callback early.
     */
    private void onCameraOptionClicked(boolean forImagePreviewEnable, ValueCallback<Uri> uriCb, ValueCallback<Uri[]> uriArrayCb, View view) {
        chosen = true;
        if (forImagePreviewEnable) {
            openCameraChooser(uriCb);
        } else {
            openCameraArrayChooser(uriArrayCb);
        }
    }

    /**
     * Uses the same routing as the camera option, but opens the system document picker for any
     * MIME type.
     */
    private void onFileOptionClicked(boolean forImagePreviewEnable, ValueCallback<Uri> uriCb, ValueCallback<Uri[]> uriArrayCb, View view) {
        chosen = true;
        if (forImagePreviewEnable) {
            openUriChooser("*/*", uriCb);
        } else {
            openUriArrayChooser("*/*", uriArrayCb);
        }
    }

    /**
     * Reads the static fields rather than the callbacks given to showChooserDialog, and answers
     * the array callback first if both are set.
     */
    private void onChooserCancelled(DialogInterface dialog) {
        if (!chosen) {
            // An empty array and Uri.EMPTY are the "nothing picked" answers used throughout, and
            // each answered callback is nulled so it is not answered twice.
            if (uriArrayCallback != null) {
                uriArrayCallback.onReceiveValue(new Uri[]{});
                uriArrayCallback = null;
            } else if (uriCallback != null) {
                uriCallback.onReceiveValue(Uri.EMPTY);
                uriCallback = null;
            }
        }
    }

    /**
     * Launches ACTION_GET_CONTENT with request code 8083. The pick reaches the page only through
     * handleActivityResult, which answers the static callback fields.
     */
    public final void openUriArrayChooser(String type, ValueCallback<Uri[]> callback) {
        RxPermissions permissionRequester = new RxPermissions(activity);
        // From API 33 on, the document picker opens without a storage permission request; earlier
        // versions need READ_EXTERNAL_STORAGE granted first.
        if (Build.VERSION.SDK_INT >= 33) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType(type);
            activity.startActivityForResult(Intent.createChooser(i, "File Chooser"), 8083);
        } else {
            // The subscription emits once, and the value is true only when the permission is
            // granted.
            permissionRequester.request(android.Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) {
                    if (aBoolean) {
                        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                        i.addCategory(Intent.CATEGORY_OPENABLE);
                        i.setType(type);
                        activity.startActivityForResult(Intent.createChooser(i, "File Chooser"), 8083);
                    } else {
                        if (activity != null) {
                            activity.showMessageDialog("Permissions denied");
                        }

                        // On denial the pending request is answered empty right away, with the
                        // array callback checked first.
                        if (uriArrayCallback != null) {
                            uriArrayCallback.onReceiveValue(new Uri[]{});
                            uriArrayCallback = null;
                        } else if (uriCallback != null) {
                            uriCallback.onReceiveValue(Uri.EMPTY);
                            uriCallback = null;
                        }
                    }
                }
            });
        }
    }

    /**
     * Follows the same flow as openUriArrayChooser. Both use request code 8083, so
     * handleActivityResult decides between single and array by which static callback is set.
     */
    public final void openUriChooser(String type, ValueCallback<Uri> callback) {
        RxPermissions permissionRequester = new RxPermissions(activity);
        if (Build.VERSION.SDK_INT >= 33) {
            Intent i = new Intent(Intent.ACTION_GET_CONTENT);
            i.addCategory(Intent.CATEGORY_OPENABLE);
            i.setType(type);
            activity.startActivityForResult(Intent.createChooser(i, "File Chooser"), 8083);
        } else {
            permissionRequester.request(android.Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) {
                    if (aBoolean) {

                        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
                        i.addCategory(Intent.CATEGORY_OPENABLE);
                        i.setType(type);
                        activity.startActivityForResult(Intent.createChooser(i, "File Chooser"), 8083);
                    } else {
                        if (activity != null) {
                            activity.showMessageDialog("Permissions denied");
                        }

                        if (uriArrayCallback != null) {
                            uriArrayCallback.onReceiveValue(new Uri[]{});
                            uriArrayCallback = null;
                        } else if (uriCallback != null) {
                            uriCallback.onReceiveValue(Uri.EMPTY);
                            uriCallback = null;
                        }
                    }
                }
            });
        }
    }

    // Only paths with content are compressed
    public static boolean isNonEmptyPath(String path) {
        // Used as Luban's filter: null and zero-length paths return false, so Luban skips them.
        return !TextUtils.isEmpty(path);
    }

    // Compressed images are named by the current time
    public static String createImageName(String path) {
        // The name depends only on the clock; for example, a call at millisecond 12345 yields
        // 12345.png.
        return System.currentTimeMillis() + ".png";
    }

    /**
     * Results reach the page callbacks only through this method. Code 8083 comes from the document
     * pickers and 8084 from Matisse, and any other code is ignored.
     */
    public static void handleActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode == 8083) {
            // For 8083, the single-Uri callback takes precedence when both callbacks are set.
            if (uriCallback != null) {
                // A cancelled pick or a missing intent gives null, which is then sent as
                // Uri.EMPTY.
                Uri result = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
                if (result != null) {
                    uriCallback.onReceiveValue(result);
                } else {
                    uriCallback.onReceiveValue(Uri.EMPTY);
                }
                uriCallback = null;
            } else if (uriArrayCallback != null) {
                // A single data Uri is required here; a result that carries only ClipData counts
                // as no result and gets an empty array.
                boolean isResultSet = resultCode == Activity.RESULT_OK && data != null && data.getData() != null;

                if (isResultSet) {
                    // 处理选择的结果
                    parseResultUris(data, false);
                } else {
                    uriArrayCallback.onReceiveValue(new Uri[]{});
                }
                // parseResultUris already nulls the field; this assignment also covers the
                // empty-array branch.
                uriArrayCallback = null;
            }
        } else if (requestCode == 8084) {
            // If nothing is pending, for example because a denial already answered the request,
            // the result is dropped.
            if (uriCallback == null && uriArrayCallback == null) {
                return;
            }
            // Matisse.obtainResult is read only on RESULT_OK. Otherwise results is null, and the
            // array callback gets an empty array.
            List<Uri> results = resultCode != Activity.RESULT_OK ? null : Matisse.obtainResult(data);
            if (uriArrayCallback != null) {
                if (results != null) {
                    // Only a single pick is compressed. Zero picks or several picks are answered
                    // with an empty array, which matches maxSelectable(1) on the picker.
                    if (results.size() == 1) {
                        if (results.get(0) != null) {
                            try {
                                InputStream inputStream = activity.getContentResolver().openInputStream(results.get(0));
                                // The picked content is first copied to a cache file named by the
                                // current millisecond, which gives Luban a real file path to load.
                                String cachePath = activity.getCacheDir() + "/" + System.currentTimeMillis();
                                boolean isSuccess = FileUtils.writeFileFromIS(cachePath, inputStream, false);
                                // Compressed output goes to webPic under the app's external files
                                // directory, which is created if it does not exist.
                                String sampleFilePath = activity.getExternalFilesDir(null) + "/webPic/";
                                boolean isSuccess2 = FileUtils.createOrExistsDir(sampleFilePath);
                                if (isSuccess && isSuccess2) {
                                    // Luban's get() compresses on the calling thread and returns
                                    // the output files, each named through createImageName.
                                    List<java.io.File> fileList = Luban.with(activity)
                                            .load(cachePath).ignoreBy(1)
                                            .setTargetDir(sampleFilePath).setFocusAlpha(false)
                                            .filter(FileChooserClient::isNonEmptyPath)
                                            .setRenameListener(FileChooserClient::createImageName)
                                            .get();
                                    if (fileList.size() == 1) {
                                        java.io.File file1 = fileList.get(0);
                                        if (file1 != null) {
                                            uriArrayCallback.onReceiveValue(new Uri[]{Uri.fromFile(file1)});
                                        } else {
                                            uriArrayCallback.onReceiveValue(new Uri[]{});
                                        }
                                    } else {
                                        Uri[] resultUris = new Uri[results.size()];
                                        for (int i = 0; i < results.size(); i++) {
                                            resultUris[i] = results.get(i);
                                        }
                                        uriArrayCallback.onReceiveValue(resultUris);
                                    }
                                } else {
                                    uriArrayCallback.onReceiveValue(new Uri[]{});
                                }
                            } catch (Exception e) {
                                // Any failure while copying or compressing falls back to the
                                // uncompressed Matisse Uris, so the page still receives the pick.
                                e.printStackTrace();
                                Uri[] resultUris = new Uri[results.size()];
                                for (int i = 0; i < results.size(); i++) {
                                    resultUris[i] = results.get(i);
                                }
                                uriArrayCallback.onReceiveValue(resultUris);
                            }
                        } else {
                            uriArrayCallback.onReceiveValue(new Uri[]{});
                        }
                    } else {
                        uriArrayCallback.onReceiveValue(new Uri[]{});
                    }
                } else {
                    uriArrayCallback.onReceiveValue(new Uri[]{});
                }
                // The field is cleared after every array outcome of an 8084 result.
                uriArrayCallback = null;
            } else if (uriCallback != null) {
                // In the single-Uri case the Matisse list is not read: cameraUri is sent if set,
                // otherwise Uri.EMPTY.
                if (cameraUri != null) {
                    uriCallback.onReceiveValue(cameraUri);
                } else {
                    uriCallback.onReceiveValue(Uri.EMPTY);
                }
                uriCallback = null;
            }
        }
    }


    /**
     * Builds the Uri array for the pending array callback and answers it, so uriArrayCallback must
     * be non-null when this is called. For example, an intent with three ClipData items and no
     * data string yields three Uris, while a data string replaces that list with a one-element
     * array.
     */
    public static void parseResultUris(Intent intent, boolean isWithCameraResult) {
        Uri[] result = null;
        // With no intent, the camera Uri is used only when isWithCameraResult is true; otherwise
        // result stays null and the callback receives null.
        if (intent == null) {
            // 使用相机
            if (isWithCameraResult) {
                result = new Uri[]{cameraUri};
            }
        } else {
            String dataString = intent.getDataString();
            ClipData clipData = intent.getClipData();
            // 兼容多选，选择多个数据
            if (clipData != null) {
                result = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    result[i] = item.getUri();
                }
            }
            // 单选，选择一个数据
            if (dataString != null) {
                // This check runs after the ClipData loop, so a data string overrides the
                // multi-select list.
                result = new Uri[]{Uri.parse(dataString)};
            }
        }
        // The callback is answered before it is cleared, so the WebView gets exactly this array,
        // even if it is null.
        uriArrayCallback.onReceiveValue(result);
        uriArrayCallback = null;
    }

    /**
     * Opens Matisse limited to one image with in-picker capture, after requesting the permission
     * set for the running API level, and reports through request code 8084.
     */
    public final void openCameraArrayChooser(ValueCallback<Uri[]> callback) {
        RxPermissions permissionRequester = new RxPermissions(activity);
        // API 33 and later ask for READ_MEDIA_IMAGES and CAMERA. All requested permissions must be
        // granted for the picker to open.
        if (Build.VERSION.SDK_INT >= 33) {
            permissionRequester.request(Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) {
                    if (aBoolean) {
                        try {
                            // Capture files are shared through the FileProvider authority given to
                            // CaptureStrategy, and the grid size comes from AppSession.
                            Matisse.from(activity)
                                    .choose(MimeType.ofImage())
                                    .countable(false)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(false, "com.client.de.provider"))
                                    .maxSelectable(1)
                                    .originalEnable(true)
                                    .maxOriginalSize(1)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new GlideEngine())
                                    .theme(activity.getResources().getConfiguration().uiMode == 33 ? R.style.Matisse_Dracula : R.style.Matisse_Zhihu)//设置主题
                                    .gridExpectedSize(AppSession.getInstance().getGridExpectedSize())
                                    .showPreview(false)
                                    .forResult(8084);
                        } catch (Exception e) {
                            // If Matisse cannot be launched, the system document picker filtered
                            // to images is used instead, which reports under 8083.
                            openUriArrayChooser("image/*", callback);
                        }

                    } else {
                        // A denial answers the pending callback empty, with the array callback
                        // checked first, as in the other denial paths.
                        if (activity != null) {
                            activity.showMessageDialog("Permissions denied");
                        }

                        if (uriArrayCallback != null) {
                            uriArrayCallback.onReceiveValue(new Uri[]{});
                            uriArrayCallback = null;
                        } else if (uriCallback != null) {
                            uriCallback.onReceiveValue(Uri.EMPTY);
                            uriCallback = null;
                        }
                    }
                }
            });
        } else {
            // Older versions request storage read and write plus CAMERA; the picker setup that
            // follows is the same as in the API 33 branch.
            permissionRequester.request(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) {
                    if (aBoolean) {
                        try {
                            Matisse.from(activity)
                                    .choose(MimeType.ofImage())
                                    .countable(false)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(false, "com.client.de.provider"))
                                    .maxSelectable(1)
                                    .originalEnable(true)
                                    .maxOriginalSize(1)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new GlideEngine())
                                    .theme(activity.getResources().getConfiguration().uiMode == 33 ? R.style.Matisse_Dracula : R.style.Matisse_Zhihu)//设置主题
                                    .gridExpectedSize(AppSession.getInstance().getGridExpectedSize())
                                    .showPreview(false)
                                    .forResult(8084);
                        } catch (Exception e) {
                            openUriArrayChooser("image/*", callback);
                        }
                    } else {
                        if (activity != null) {
                            activity.showMessageDialog("Permissions denied");
                        }

                        if (uriArrayCallback != null) {
                            uriArrayCallback.onReceiveValue(new Uri[]{});
                            uriArrayCallback = null;
                        } else if (uriCallback != null) {
                            uriCallback.onReceiveValue(Uri.EMPTY);
                            uriCallback = null;
                        }
                    }
                }
            });
        }
    }

    /**
     * Single-Uri counterpart of openCameraArrayChooser, with the same permissions and Matisse
     * setup. Its fallback goes to openUriChooser, and the 8084 handler answers uriCallback with
     * cameraUri.
     */
    public final void openCameraChooser(ValueCallback<Uri> callback) {
        RxPermissions permissionRequester = new RxPermissions(activity);
        if (Build.VERSION.SDK_INT >= 33) {
            permissionRequester.request(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) {
                    if (aBoolean) {
                        try {
                            Matisse.from(activity)
                                    .choose(MimeType.ofImage())
                                    .countable(false)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(false, "com.client.de.provider"))
                                    .maxSelectable(1)
                                    .originalEnable(true)
                                    .maxOriginalSize(1)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new GlideEngine())
                                    .theme(activity.getResources().getConfiguration().uiMode == 33 ? R.style.Matisse_Dracula : R.style.Matisse_Zhihu)//设置主题
                                    .gridExpectedSize(AppSession.getInstance().getGridExpectedSize())
                                    .showPreview(false)
                                    .forResult(8084);
                        } catch (Exception e) {
                            // The fallback keeps the single-Uri flow by going through
                            // openUriChooser with an image filter.
                            openUriChooser("image/*", callback);
                        }
                    } else {
                        if (activity != null) {
                            activity.showMessageDialog("Permissions denied");
                        }

                        if (uriArrayCallback != null) {
                            uriArrayCallback.onReceiveValue(new Uri[]{});
                            uriArrayCallback = null;
                        } else if (uriCallback != null) {
                            uriCallback.onReceiveValue(Uri.EMPTY);
                            uriCallback = null;
                        }
                    }
                }
            });
        } else {
            // Older versions request storage read and write plus CAMERA, and all must be granted
            // before Matisse opens.
            permissionRequester.request(android.Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA).subscribe(new Consumer<Boolean>() {
                @Override
                public void accept(Boolean aBoolean) {
                    if (aBoolean) {
                        try {
                            Matisse.from(activity)
                                    .choose(MimeType.ofImage())
                                    .countable(false)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(false, "com.client.de.provider"))
                                    .maxSelectable(1)
                                    .originalEnable(true)
                                    .maxOriginalSize(1)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new GlideEngine())
                                    .theme(activity.getResources().getConfiguration().uiMode == 33 ? R.style.Matisse_Dracula : R.style.Matisse_Zhihu)//设置主题
                                    .gridExpectedSize(AppSession.getInstance().getGridExpectedSize())
                                    .showPreview(false)
                                    .forResult(8084);
                        } catch (Exception e) {
                            openUriChooser("image/*", callback);
                        }
                    } else {
                        if (activity != null) {
                            activity.showMessageDialog("Permissions denied");
                        }

                        if (uriArrayCallback != null) {
                            uriArrayCallback.onReceiveValue(new Uri[]{});
                            uriArrayCallback = null;
                        } else if (uriCallback != null) {
                            uriCallback.onReceiveValue(Uri.EMPTY);
                            uriCallback = null;
                        }
                    }
                }
            });
        }
    }
}
