package com.client.de.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.client.de.R
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmActivity
import com.client.de.databinding.ActivityCommonWebBinding
import com.client.de.model.event.TipsMessage
import com.client.de.mvvm.vm.CommonWebActivityViewModel
import com.client.de.widgets.DERemotePDFViewPager
import pdf.PdfDownloader
import pdf.RemotePdfDownloader

/**
 * Shows a document under its title: with "ispdf" the file is downloaded into a PDF pager, otherwise
 * the url opens in the web view.
 */
@Route(path = "/de/viewPdf")
class PdfViewWebActivity : BaseMvvmActivity<ActivityCommonWebBinding, CommonWebActivityViewModel>(),
    PdfDownloader.DownloadCallback {

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_common_web
    }

    override fun initVariableId(): Int {
        return 34
    }

    override fun initViewModel(): CommonWebActivityViewModel? {
        return ViewModelProviders.of(this, AppViewModelFactory.getInstance(application))
            .get(CommonWebActivityViewModel::class.java)
    }

    override fun initTitleBar() {
        super.initTitleBar()
        intent.getStringExtra("title")?.let { setTitleText(it) }
        val url = intent.getStringExtra("url") ?: return
        if (intent.getBooleanExtra("ispdf", false)) {
            binding.webView.visibility = View.GONE
            binding.pdfViewPager.visibility = View.GONE
            binding.contentLayout.addView(
                DERemotePDFViewPager(this, RemotePdfDownloader(this, Handler(Looper.getMainLooper()), this), url, this)
            )
        } else {
            binding.contentLayout.visibility = View.GONE
            binding.webView.loadUrl(url)
            binding.progressBar.visibility = View.GONE
        }
    }

    override fun onSuccess(url: String, destinationPath: String) {
        binding.progressBar.visibility = View.GONE
    }

    override fun onError(e: Exception) {
        binding.progressBar.visibility = View.GONE
        viewModel.showTips(TipsMessage(-1, e.message))
    }

    override fun onProgress(progress: Int, total: Int) {
    }

    companion object {
        @JvmStatic
        fun startWebActivity(context: Context, url: String?, title: String?) {
            context.startActivity(
                Intent(context, PdfViewWebActivity::class.java).putExtra("url", url).putExtra("title", title)
            )
        }

        @JvmStatic
        fun startPdfActivity(context: Context, url: String?, title: String) {
            context.startActivity(
                Intent(context, PdfViewWebActivity::class.java).putExtra("url", url).putExtra("title", title)
                    .putExtra("ispdf", true)
            )
        }
    }
}
