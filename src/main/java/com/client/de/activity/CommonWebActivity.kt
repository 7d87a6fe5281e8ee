/*
 * Hosts one WebView that shows either a token-authenticated portal page or a plain URL taken from
 * the launching intent. initTitleBar drives setup: it configures the WebView and its clients, then
 * loads the page directly or, when "needAuth" is set, through a redirect URL built from the
 * session web token. If no token is stored, it asks the view model for one and loads when
 * accessTokenEvent delivers it. After each page finishes, the WebViewClient hides page elements
 * with injected JavaScript; it also sends the user to login when a request hits a login path and
 * routes PDF links to PdfViewWebActivity. The chrome client drives the progress bar and gives each
 * user-initiated popup window its own WebView.
 */
package com.client.de.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebView.WebViewTransport
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.client.de.R
import com.client.de.activity.login.LoginActivity
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmActivity
import com.client.de.databinding.ActivityCommonWebBinding
import com.client.de.model.event.AuthWebRefreshEvent
import com.client.de.mvvm.vm.CommonWebActivityViewModel
import app.chart.FileChooserClient
import app.chart.PushTokenHelper
import app.dialog.ActivityJumper
import app.dialog.ImmersiveUtils
import app.dialog.LogUtils
import app.route.RouteNavigator
import app.session.AppSession
import me.goldze.mvvmhabit.bus.RxBus
import com.client.de.BR

@Route(path = "/de/commonWeb")
class CommonWebActivity : BaseMvvmActivity<ActivityCommonWebBinding, CommonWebActivityViewModel>() {
    /**
     * Set only on the token path; onBackPressed then posts an AuthWebRefreshEvent.
     */
    private var needAuth = false
    private var siteId: String? = null
    /**
     * PDF URLs are appended to this embedded viewer address after URL-encoding, so the WebView
     * renders them as a page.
     */
    private val pdfViewerPrefix = "http://docs.google.com/gview?embedded=true&url="
    /**
     * Null when the intent has no extras; onBackPressed reopens the container only when this is
     * true.
     */
    private var isPush: Boolean? = false
    /**
     * These views are looked up through binding on each access, so they are null while binding is
     * unset, and every use goes through a safe call.
     */
    private val web_content_web get() = binding?.webView
    private val progress get() = binding?.progressBar
    private val tv_title_title get() = binding?.titleBar?.titleText

    override fun initTitleBar() {
        ImmersiveUtils.init(this@CommonWebActivity)
        super.initTitleBar()
        // Settings and clients are set up before any loadUrl call below, so they apply to the
        // first load.
        initWebSettings()
        val title = intent.extras?.getString("title")
        if (title != null) {
            setTitleText(title)
        }
        isPush = intent.extras?.getBoolean("isPush", false)
        if (intent.extras?.getBoolean("needAuth", false) == true) {
            needAuth = true
            // A stored token is used at once; otherwise requestAccessToken(true) runs and
            // loadWebPageWithToken is called later from the accessTokenEvent observer.
            if (!TextUtils.isEmpty(AppSession.instance.webToken)) {
                loadWebPageWithToken(AppSession.instance.webToken)
            } else {
                viewModel?.requestAccessToken(true)
            }
            setResult(Activity.RESULT_OK)
        } else {
            var webUrl = intent.extras?.getString("url") ?: ""
            if (!TextUtils.isEmpty(webUrl)) {
                if (webUrl.endsWith(".pdf") || TextUtils.equals(title, getString(R.string.pdf_viewer_title))) {
                    webUrl = pdfViewerPrefix + Uri.encode(webUrl)
                } else {
                    webUrl = if (webUrl.contains("?"))
                    {
                        if(webUrl.contains("access_type=mobile")){
                            webUrl
                        }else{
                            webUrl + "&access_type=mobile"
                        }
                    }else {
                        webUrl + "?access_type=mobile"
                    }
                }
                // Every occurrence of the marker is then swapped for the session's accessQuery. In
                // the PDF branch the '=' was encoded to %3D, so the marker does not match and the
                // URL is left as is.
                webUrl = webUrl!!.replace("access_type=mobile", AppSession.instance.accessQuery)

                // An empty URL loads nothing and leaves the WebView blank.
                web_content_web?.loadUrl(webUrl)
            }
            LogUtils.log("获取到的链接:====" + webUrl);
        }


    }

    /**
     * Defines a page function that hides the first element with class go-back, then calls it in a
     * second load. If no element matches, the script fails inside the page and nothing is hidden.
     */
    private fun injectHideGoBackJs() {
        web_content_web?.loadUrl(
            "javascript:function hideOther() {" +
                    "document.getElementsByClassName('go-back')[0].style.display='none'" +
                    "}"
        )
        web_content_web?.loadUrl("javascript:hideOther();")
    }

    /**
     * Same two-step pattern for the first mobilHideDiscoverEnergy element; it runs after
     * injectHideGoBackJs on every finished page.
     */
    private fun injectHideHeaderJs() {
        web_content_web?.loadUrl(
            "javascript:function hideHeader() {" +
                    "document.getElementsByClassName('mobilHideDiscoverEnergy')[0].style.display='none'" +
                    "}"
        )
        web_content_web?.loadUrl("javascript:hideHeader();")
    }

    override fun initParam() {
        super.initParam()
        // When this is empty, loadWebPageWithToken falls back to AppSession.instance.siteId.
        siteId = intent?.getStringExtra("siteId")
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_common_web
    }

    override fun initViewModel(): CommonWebActivityViewModel? {
        val factory = AppViewModelFactory.getInstance(application)

        return ViewModelProviders.of(this, factory).get(
            CommonWebActivityViewModel::class.java
        )
    }

    private fun loadWebPageWithToken(webToken: String?) {
        webToken?.apply {
            var webUrl = intent.extras?.getString("url")
            if (!TextUtils.isEmpty(webUrl)) {
                var urlNew = "https://www.portal.example/redirect_url?redirect_to=" + Uri.encode(webUrl) + "&access_token=" + webToken + "&site_id=" + Uri.encode(if (TextUtils.isEmpty(
                        siteId)
                ) {
                    AppSession.instance.siteId
                } else {
                    siteId
                }) + "&access_type=mobile"


                urlNew = urlNew.replace("access_type=mobile", AppSession.instance.accessQuery)
                "urlNew=: ${urlNew}"
                web_content_web?.loadUrl(urlNew)
            }
        }
    }

    override fun initViewObservable() {
        super.initViewObservable()
        // Completes the token path started in initTitleBar when no web token was stored.
        viewModel.accessTokenEvent.observe(this, Observer { webToken ->
            loadWebPageWithToken(webToken)
        })
    }

    private val webViewClient: WebViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            // Any exception from the injections or from dismissLoading is swallowed here, so it
            // does not propagate out of the callback.
            try {
                injectHideGoBackJs()
                injectHideHeaderJs()
                dismissLoading()
            } catch (e: Exception) {
            }


        }

        // Checks every resource request. A URL containing /customers/login clears the stored
        // password and opens login, while the request itself still goes to the default handling.
        override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {

            LogUtils.log("shouldInterceptRequest()===url:====" + url)
            // A redirect to the login page means the session has expired
            if (!TextUtils.isEmpty(url)) {
                if (url?.contains("/customers/login") == true) {

                    AppSession.instance.setPassword("")
                    RouteNavigator.instance.openLogin(false)
                    ActivityJumper.getInstance().jumpTo(LoginActivity::class.java)
                }
            }
            return super.shouldInterceptRequest(view, url)
        }

        // Every path returns true, so the WebView never navigates on its own. Non-PDF URLs are
        // reloaded explicitly through view.loadUrl, and an empty URL loads nothing. The home-title
        // check only adds the /my/login_details case.
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            LogUtils.log("shouldOverrideUrlLoading()===url:====" + url)
            if (!TextUtils.isEmpty(url)) {
                val isShowHome =
                    TextUtils.equals(tv_title_title?.text, getString(R.string.nav_home)) ||
                            TextUtils.equals(tv_title_title?.text, getString(R.string.title_home))
                if (isShowHome) {
                    // Reopens this activity, opens login and finishes the current instance instead
                    // of loading the page.
                    if (url?.contains("/my/login_details") == true) {
                        ActivityJumper.getInstance().jumpTo(CommonWebActivity::class.java)
                        RouteNavigator.instance.openLogin(false)
                        this@CommonWebActivity.finish()
                    } else if (url?.endsWith(".pdf") == true) {
                        PdfViewWebActivity.startWebActivity(
                            this@CommonWebActivity,
                            url,
                            getString(R.string.pdf_download)
                        )
                        return true
                    } else {
                        view?.loadUrl(url!!)
                    }
                } else {
                    if (url?.endsWith(".pdf") == true) {
                        PdfViewWebActivity.startWebActivity(
                            this@CommonWebActivity,
                            url,
                            getString(R.string.pdf_download)
                        )
                        return true
                    } else {
                        view?.loadUrl(url!!)
                    }
                }
            }
            return true
        }
    }

    /**
     * A FileChooserClient; onActivityResult forwards picker results to it.
     */
    private val chromeClient = object : FileChooserClient(this@CommonWebActivity) {
        override fun onCloseWindow(window: WebView?) {
            super.onCloseWindow(window)
            LogUtils.log("onCloseWindow()")

        }

        override fun onProgressChanged(view: WebView?, newProgress: Int) {
            super.onProgressChanged(view, newProgress)
            // At 100 the bar is hidden; any lower value shows it with that percentage.
            if (newProgress == 100) {
                progress?.visibility = View.GONE
            } else {
                progress?.visibility = View.VISIBLE
                progress?.progress = newProgress
            }
        }

        // Pages opened with window.open() by a user gesture get their own WebView
        override fun onCreateWindow(
            view: WebView?,
            isDialog: Boolean,
            isUserGesture: Boolean,
            resultMsg: Message?
        ): Boolean {

            var result = false
            // The new WebView is handed back through the WebViewTransport carried in resultMsg and
            // delivered with sendToTarget. resultMsg and view are force-unwrapped, so both must be
            // non-null here. The WebView is not added to any layout here; its client only receives
            // the popup's navigation.
            if (isUserGesture) {

                val transport: WebViewTransport
                val uiContext = view!!.context
                val newWebView = WebView(uiContext)

                newWebView.webViewClient = object : WebViewClient() {

                    override fun shouldInterceptRequest(
                        view: WebView?,
                        url: String?
                    ): WebResourceResponse? {
                        LogUtils.log("shouldInterceptRequest()===url:====" + url)
                        if (!TextUtils.isEmpty(url)) {
                            if (url?.contains("/customers/login") == true) {

                                AppSession.instance.setPassword("")
                                RouteNavigator.instance.openLogin(false)
                                ActivityJumper.getInstance().jumpTo(LoginActivity::class.java)
                            }
                        }
                        return super.shouldInterceptRequest(view, url)
                    }

                    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                        val isShowHome =
                            TextUtils.equals(tv_title_title?.text, getString(R.string.nav_home)) ||
                                    TextUtils.equals(
                                        tv_title_title?.text,
                                        getString(R.string.title_home)
                                    )

                        // Unlike the main client, every URL that is not a login case opens
                        // PdfViewWebActivity, whatever its extension.
                        if (url.contains("/customers/login")) {
                            AppSession.instance.setPassword("")
                            RouteNavigator.instance.openLogin(false)
                            ActivityJumper.getInstance().jumpTo(LoginActivity::class.java)
                        } else if (isShowHome && url.contains("/my/login_details")) {
                            ActivityJumper.getInstance().jumpTo(CommonWebActivity::class.java)
                            RouteNavigator.instance.openLogin(false)
                            this@CommonWebActivity.finish()
                        } else {
                            PdfViewWebActivity.startWebActivity(
                                this@CommonWebActivity,
                                url,
                                getString(R.string.pdf_download)
                            )
                        }

                        return true
                    }
                }
                transport = resultMsg!!.obj as WebViewTransport
                transport.webView = newWebView
                resultMsg.sendToTarget()
                result = true
            } else {
                // Popups not opened by a user gesture get the default handling.
                result = super.onCreateWindow(view, isDialog, isUserGesture, resultMsg)
            }
            return result
        }
    }


    /**
     * Configures the web view settings, clients and cookies.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebSettings() {

        val webClient = web_content_web?.settings
        webClient?.setSupportZoom(true)

        webClient?.builtInZoomControls = false

        webClient?.setDisplayZoomControls(false)

        // Needed for the WebView to call chromeClient.onCreateWindow for window.open requests.
        webClient?.setSupportMultipleWindows(true);

        webClient?.loadWithOverviewMode = true

        webClient?.useWideViewPort = true

        webClient?.defaultTextEncodingName = "utf-8"

        webClient?.loadsImagesAutomatically = true

        webClient?.apply {
            javaScriptEnabled = true

            domStorageEnabled = true

            javaScriptEnabled = true
            setSupportZoom(true)
            domStorageEnabled = true
            allowFileAccess = true
            useWideViewPort = true
            // This overrides the false set above, so built-in pinch zoom is on, while
            // setDisplayZoomControls(false) keeps the on-screen buttons hidden.
            builtInZoomControls = true
            web_content_web?.requestFocus()
            loadWithOverviewMode = true

            // http subresources are blocked on https pages.
            mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
            web_content_web?.webChromeClient = chromeClient;
            web_content_web?.webViewClient = webViewClient
        }

        // Cookies are still accepted, but all cookies left from earlier pages are removed each
        // time this WebView is configured.
        val cookieManager = CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        cookieManager.removeSessionCookie()
        cookieManager.removeAllCookie()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Passes the picker result to FileChooserClient so the page's pending file request can be
        // completed.
        FileChooserClient.handleActivityResult(this, requestCode, resultCode, intent)
    }

    override fun onBackPressed() {
        // The event is posted before super.onBackPressed finishes the activity. Back never
        // navigates the WebView's own history.
        if (needAuth) {
            RxBus.getDefault().post(AuthWebRefreshEvent())
        }
        super.onBackPressed()
        // A push-launched page reopens the container only when it is not already open.
        if (isPush == true && !PushTokenHelper.isContainerActivityOpen()) {
            RouteNavigator.openContainerAndStart()
        }
    }

    companion object {
        /**
         * Always sets needAuth, so pages started this way load through the token redirect.
         */
        fun startWebActivity(
            context: Context,
            webUrl: String?,
            title: String?
        ) {
            val intent = Intent(
                context,
                CommonWebActivity::class.java
            )
            val bundle = Bundle()
            bundle.putString("url", webUrl)
            bundle.putBoolean("needAuth", true)
            bundle.putString("title", title)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
