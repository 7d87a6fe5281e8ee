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
import n8.b_2
import oc.e_2
import oc.f_2

@Route(path = "/de/smartReading")
class SelfMeterReadingActivity :
    BaseMvvmActivity<ActivitySelfMeterReadingBinding, SelfMeterReadingViewModel>() {
    private val tag = "SelfMeterReadingActivit"

    private var rxPermissions: b_2? = null

    override fun initTitleBar() {
        super.initTitleBar()
        binding.adapter = BindingRecyclerViewAdapter<MultiItemViewModel<*>>()
        binding.layoutManager = LinearLayoutManager(this)
    }

    public override fun initViewModel(): SelfMeterReadingViewModel {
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
        viewModel
            .pickPhotoEvent.observe(this) { aBoolean ->
            openImagePicker(
                aBoolean
            )
        }
        viewModel
            .submitSuccessEvent.observe(
            this
        ) { aBoolean -> showSettingsDialog(aBoolean) }
    }

    private fun openImagePicker(boolean: Boolean?) {
        if (rxPermissions == null) {
            rxPermissions = b_2(this)
        }
        // The callback result, and so the granted value, decides between opening the picker and
        // showing the denial message.
        requestMediaPermissions { granted ->
            if (granted) {
                w8.a_2.c(this)
                    .a(w8.b_2.k())
                    .c(false)
                    .j(true)
                    .k(true)
                    .b(a9.a_2(false, "com.client.de.provider"))
                    .g(1)
                    .a(true)
                    .h(1)
                    .m(0.85f)
                    .e(y8.a_2())
                    .l(if (resources.configuration.uiMode == (Configuration.UI_MODE_NIGHT_YES or Configuration.UI_MODE_TYPE_NORMAL)) R.style.Matisse_Dracula else R.style.Matisse_Zhihu)
                    .f(AppSession.instance.locale)
                    .i(false)
                    .d(17)
            } else {
                showMessageDialog("Permissions denied")
            }
        }
    }

    private fun requestMediaPermissions(callback: (Boolean) -> Unit) {
        // From API 33 on, media access uses READ_MEDIA_IMAGES; older versions need the external
        // storage pair. CAMERA is requested in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            rxPermissions
                ?.n(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
                ?.subscribe { callback(it) }
        } else {
            rxPermissions?.n(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
            )?.subscribe { callback(it) }
        }
    }

    private fun showSettingsDialog(advance: Boolean?) {
        // After a successful upload, closing the dialog leaves the screen.
        DialogHelper.showSubmitSuccessDialog(this) { onBackPressed() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result of the image picker opened in openImagePicker
        if (requestCode == 17) {
            // A cancelled pick or a missing intent yields no list, and anything other than exactly
            // one selected image is ignored.
            val list: List<Uri?>? = if (resultCode == RESULT_OK) w8.a_2.f(data) else null
            if (list == null || list.size != 1) return
            val uri: Uri? = list[0]
            if (uri == null) return
            // The picked content is first copied into the cache directory under a millisecond
            // timestamp name, so compression works on a plain file path.
            val inputStream = contentResolver.openInputStream(uri)
            val outTempFile = cacheDir
            val originalPath = outTempFile.toString() + "/" + System.currentTimeMillis()
            val isSuccess = FileUtils.writeFileFromIS(originalPath, inputStream, false)
            val outFolder = getExternalFilesDir(null)
            // Compressed output goes to a "meterReading" folder under app-specific external
            // storage; both the copy and the folder must succeed before compressing.
            val compressPath = outFolder.toString() + "/" + "meterReading" + "/"
            val exist = FileUtils.createOrExistsDir(compressPath)
            if (isSuccess && exist) {
                // The filter only passes non-empty paths, and each output file gets a fresh
                // timestamp name ending in ".png".
                e_2.l(this)
                    .l(originalPath)
                    .j(1)
                    .p(compressPath)
                    .n(false)
                    .h { filePath: String? ->
                        return@h isNotEmpty(
                            filePath
                        )
                    }
                    .o { filePath: String? -> generateFileName(filePath) }
                    .m(object : f_2 {
                        override fun onStart() {
                        }

                        override fun onSuccess(file: File) {
                            viewModel
                                .setSelectedPhoto(file.absolutePath)
                        }

                        // If compression fails, the uncompressed cached copy is used instead, so a
                        // picked photo is never dropped.
                        override fun onError(e: Throwable) {
                            viewModel
                                .setSelectedPhoto(originalPath)
                        }
                    })
                    .k()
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

        private fun generateFileName(name: String?): String? {
            return System.currentTimeMillis().toString() + ".png"
        }
    }
}
