/*
 * Runs the self meter reading screen and turns a photo request from SelfMeterReadingViewModel into
 * a compressed image file whose path goes back to that view model. The path runs from
 * pickPhotoEvent to openImagePicker, which asks for media and camera permissions and then opens a
 * single-image picker with request code 17. onActivityResult copies the picked image into the
 * cache, compresses it into an app folder with Luban and calls setSelectedPhoto with the result.
 * When the view model reports a successful upload through submitSuccessEvent, a success dialog is
 * shown whose action leaves the screen.
 */
package com.client.de.activity.overview.meterreading

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import app.dialog.DialogHelper
import app.session.AppSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.client.de.BR
import com.client.de.JavaApplication
import com.client.de.R
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmActivity
import com.client.de.databinding.ActivitySelfMeterReadingBinding
import java.io.File
import me.goldze.mvvmhabit.base.MultiItemViewModel
import me.goldze.mvvmhabit.utils.FileUtils
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter
import com.tbruyelle.rxpermissions2.RxPermissions
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

@Route(path = "/de/smartReading")
class SelfMeterReadingActivity :
    BaseMvvmActivity<ActivitySelfMeterReadingBinding, SelfMeterReadingViewModel>() {
    private val tag = "SelfMeterReadingActivit"

    private var rxPermissions: RxPermissions? = null

    override fun initTitleBar() {
        super.initTitleBar()
        // The adapter's item type, MultiItemViewModel of SelfMeterReadingViewModel, matches the
        // view model's merged list and item binding, so header, rows and footer can share one
        // adapter.
        binding.setAdapter(BindingRecyclerViewAdapter<MultiItemViewModel<SelfMeterReadingViewModel>>())
        binding.setLayoutManager(LinearLayoutManager(this))
    }

    public override fun initViewModel(): SelfMeterReadingViewModel {
        // The shared factory builds the view model, since its constructor needs an Application and
        // a repository; ViewModelProviders returns the same instance to this activity across
        // configuration changes.
        return ViewModelProviders.of(
            this,
            AppViewModelFactory.getInstance(JavaApplication.instance)
        )
            .get(SelfMeterReadingViewModel::class.java)
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_self_meter_reading
    }


    /**
     * Set variable of ViewModel to ActivityComponent in MVVM framework
     */
    override fun initVariableId(): Int {
        return BR.viewModel
    }

    public override fun initViewObservable() {
        super.initViewObservable()
        // selectItem fires this event after it records which row should receive the photo, so the
        // image picked here ends up on that row.
        viewModel
            .pickPhotoEvent.observe(this) { aBoolean ->
            openImagePicker(
                aBoolean
            )
        }
        // This event is only fired from a successful upload response in submitReadings.
        viewModel
            .submitSuccessEvent.observe(
            this
        ) { aBoolean -> showSettingsDialog(aBoolean) }
    }

    private fun openImagePicker(boolean: Boolean?) {
        // RxPermissions is created once and reused, so requestMediaPermissions finds it non-null
        // on every pick.
        if (rxPermissions == null) {
            rxPermissions = RxPermissions(this)
        }
        requestMediaPermissions { granted ->
            if (granted) {
                // The picker allows exactly one image and offers camera capture, which shares its
                // file through the given FileProvider authority; the result comes back to
                // onActivityResult under request code 17.
                com.zhihu.matisse.Matisse.from(this)
                    .choose(com.zhihu.matisse.MimeType.ofImage())
                    .countable(false)
                    .showPreview(true)
                    .showSingleMediaType(true)
                    .captureStrategy(com.zhihu.matisse.internal.entity.CaptureStrategy(false, "com.client.de.provider"))
                    .maxOriginalSize(1)
                    .capture(true)
                    .maxSelectable(1)
                    .thumbnailScale(0.85f)
                    .imageEngine(com.zhihu.matisse.engine.impl.GlideEngine())
                    .theme(if (resources.configuration.uiMode == (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)) R.style.Matisse_Dracula else R.style.Matisse_Zhihu)
                    .locale(AppSession.instance.locale)
                    .originalEnable(false)
                    .forResult(17)
            } else {
                showMessageDialog("Permissions denied")
            }
        }
    }

    private fun requestMediaPermissions(callback: (Boolean) -> Unit) {
        // Android 13 and later ask for READ_MEDIA_IMAGES, while older versions ask for storage
        // read and write; in both cases the camera is also requested. RxPermissions emits a single
        // true only when every listed permission is granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            rxPermissions
                ?.request(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
                ?.subscribe { callback(it) }
        } else {
            rxPermissions?.request(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )?.subscribe { callback(it) }
        }
    }

    private fun showSettingsDialog(advance: Boolean?) {
        // Confirming the dialog calls onBackPressed, which closes the screen once the readings are
        // sent.
        DialogHelper.showSubmitSuccessDialog(this) { onBackPressed() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the image picker opened in openImagePicker
        if (requestCode == 17) {
            // A cancelled pick gives null, and any result other than exactly one URI is ignored,
            // which matches maxSelectable(1).
            val list: List<Uri?>? = if (resultCode == RESULT_OK) com.zhihu.matisse.Matisse.obtainResult(data) else null
            if (list == null || list.size != 1) return
            val uri: Uri? = list[0]
            if (uri == null) return
            // The picked content is copied to a cache file named after the current millis, because
            // Luban loads from a file path; this copy is also the fallback if compression fails.
            val inputStream = contentResolver.openInputStream(uri)
            val outTempFile = cacheDir
            val originalPath = outTempFile.toString() + "/" + System.currentTimeMillis()
            val isSuccess = FileUtils.writeFileFromIS(originalPath, inputStream, false)
            val outFolder = getExternalFilesDir(null)
            // Output goes to meterReading/ under the app's external files folder, which is created
            // if it is missing. If either the copy or the folder fails, nothing reaches the view
            // model.
            val compressPath = outFolder.toString() + "/" + "meterReading" + "/"
            val exist = FileUtils.createOrExistsDir(compressPath)
            if (isSuccess && exist) {
                Luban.with(this)
                    .load(originalPath)
                    .ignoreBy(1)
                    .setTargetDir(compressPath)
                    .setFocusAlpha(false)
                    .filter { filePath: String? ->
                        return@filter isNotEmpty(
                            filePath
                        )
                    }
                    .setRenameListener { filePath: String? -> generateFileName(filePath) }
                    .setCompressListener(object : OnCompressListener {
                        override fun onStart() {
                        }

                        override fun onSuccess(file: File) {
                            viewModel
                                .setSelectedPhoto(file.absolutePath)
                        }

                        // If compression fails, the uncompressed cache copy is used, so the row
                        // still gets a photo path.
                        override fun onError(e: Throwable) {
                            viewModel
                                .setSelectedPhoto(originalPath)
                        }
                    })
                    .launch()
            }
        }
    }

    companion object {
        /**
         * 是否不为空
         *
         * @return `true`: 不为空<br></br>`false`: 空
         */
        private fun isNotEmpty(obj: CharSequence?): Boolean {
            return !TextUtils.isEmpty(obj)
        }

        /**
         * The name argument is not used, and the result depends only on the clock, in the form
         * "<currentTimeMillis>.png".
         */
        private fun generateFileName(name: String?): String? {
            return System.currentTimeMillis().toString() + ".png"
        }
    }
}
