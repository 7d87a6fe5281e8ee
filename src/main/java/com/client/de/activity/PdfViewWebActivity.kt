/*
 * Reads the title, url and flags from the intent while the title bar is set up. It may first wait
 * for a portal token from the view model. It then either starts a PDF download, whose callbacks on
 * this activity drive the progress bar and the pager, or loads the url in the web view. The pager
 * adapter made on success is closed in onDestroy.
 */
package com.client.de.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import androidx.lifecycle.ViewModelProviders
import app.session.ApiEndpoints
import app.session.AppSession
import com.alibaba.android.arouter.facade.annotation.Route
import com.client.de.R
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmActivity
import com.client.de.databinding.ActivityCommonWebBinding
import com.client.de.model.event.TipsMessage
import com.client.de.mvvm.vm.CommonWebActivityViewModel
import com.client.de.widgets.DERemotePDFViewPager
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter
import pdf.PdfDownloader
import pdf.RemotePdfDownloader
import com.client.de.BR

/**
 * Document screen: a PDF ("ispdf", or a url ending in .pdf) is downloaded and paged in
 * remote_pdf_root; any other url opens in the web view.
 */
@Route(path = "/de/viewPdf")
class PdfViewWebActivity : BaseMvvmActivity<ActivityCommonWebBinding, CommonWebActivityViewModel>(),
    PdfDownloader.DownloadCallback {
    /**
     * Created in show, but placed in the layout only by onSuccess, once the download gives a
     * destination path.
     */
    private var pdfViewPager: DERemotePDFViewPager? = null
    private var pdfAdapter: PDFPagerAdapter? = null

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_common_web
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): CommonWebActivityViewModel? {
        val factory = AppViewModelFactory.getInstance(application)
        return ViewModelProviders.of(this, factory).get(CommonWebActivityViewModel::class.java)
    }

    override fun initTitleBar() {
        super.initTitleBar()
        intent.extras?.getString("title")?.let { setTitleText(it) }
        // Without a url, nothing is loaded; only the title is set.
        val url = intent.extras?.getString("url") ?: return
        // needAuth: url is a path of the customer portal (a bill's pdf_path), opened through the
        // portal's redirect with a web token for the site, as CommonWebActivity does
        if (intent.extras?.getBoolean("needAuth", false) == true) {
            // Each token the view model posts opens the redirect once more; the site id comes from
            // the intent, else from the session.
            viewModel.accessTokenEvent.observe(this) { token ->
                show(ApiEndpoints.getPortalUrl() + "redirect_url?redirect_to=" + Uri.encode(url) + "&access_token=" + token +
                        "&site_id=" + Uri.encode(intent.extras?.getString("siteId") ?: AppSession.instance.siteId))
            }
            viewModel.requestAccessToken(true)
        } else {
            show(url)
        }
    }

    private fun show(url: String) {
        // A url ending in .pdf goes to the pager even when started through startWebActivity, e.g.
        // ".../bill.pdf" with ispdf false.
        if (intent.extras?.getBoolean("ispdf", false) == true || url.endsWith(".pdf")) {
            // The progress bar stays visible here, fed by onProgress until onSuccess or onError
            // hides it.
            binding.webView.visibility = View.GONE
            pdfViewPager = DERemotePDFViewPager(this, RemotePdfDownloader(this, Handler(Looper.getMainLooper()), this), url, this)
        } else {
            binding.progressBar.visibility = View.GONE
            binding.webView.settings.javaScriptEnabled = true
            // A plain WebViewClient keeps link navigation inside this web view instead of handing
            // it to a browser.
            binding.webView.webViewClient = WebViewClient()
            binding.webView.loadUrl(url)
        }
    }

    override fun onProgress(progress: Int, total: Int) {
        // The max is set again on each callback, e.g. progress 512 of total 2048 shows a quarter
        // full.
        binding.progressBar.max = total
        binding.progressBar.progress = progress
    }

    override fun onSuccess(url: String?, destinationPath: String?) {
        binding.progressBar.visibility = View.GONE
        pdfAdapter = PDFPagerAdapter(this, destinationPath)
        pdfViewPager?.adapter = pdfAdapter
        // Clears the content layout's current children so the pager fills the whole area.
        binding.contentLayout.removeAllViewsInLayout()
        binding.contentLayout.addView(pdfViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onError(e: Exception?) {
        binding.progressBar.visibility = View.GONE
        showTipsMessage(this, TipsMessage(-1, e?.message))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the adapter made in onSuccess; when no PDF was loaded, it is null and nothing
        // happens.
        pdfAdapter?.close()
    }

    companion object {
        @JvmStatic
        fun startWebActivity(context: Context, webUrl: String?, title: String?) {
            start(context, webUrl, title, false)
        }

        @JvmStatic
        fun startPdfActivity(context: Context, webUrl: String?, title: String) {
            start(context, webUrl, title, true)
        }

        /**
         * Sets no needAuth extra, so screens started this way open the url directly.
         */
        private fun start(context: Context, webUrl: String?, title: String?, isPdf: Boolean) {
            val intent = Intent(context, PdfViewWebActivity::class.java)
            intent.putExtra("url", webUrl)
            intent.putExtra("title", title)
            intent.putExtra("ispdf", isPdf)
            context.startActivity(intent)
        }
    }
}
