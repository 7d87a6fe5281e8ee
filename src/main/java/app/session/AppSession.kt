package app.session

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.appcompat.app.AppCompatDelegate
import app.api.ApiRepositoryImpl
import app.chart.AnalyticsTracker
import app.chart.ChatHelper
import app.dialog.ComponentInitializer
import app.dialog.LocaleContextWrapper
import app.network.ApiClientConfig
import app.network.ConfigHolder
import app.network.HeaderRegistry
import app.net.ApiResultObserver
import app.preference.PreferenceDelegate
import com.client.de.JavaApplication
import com.client.de.R
import com.lq.data.model.DeviceAndBatteryModel
import com.lq.data.model.LoginModel
import com.lq.data.model.MeUriModel
import com.lq.data.model.Site
import com.lq.data.net.exception.ApiException
import java.util.Locale

class AppSession private constructor() {

    // --- State ---

    private val version = 1
    private var initialVersion = 0
    private var savedVersion = initialVersion

    private var device: DeviceAndBatteryModel? = null
    private var versionTag: String? = null
    private var pendingDevice: DeviceAndBatteryModel? = null

    // --- Preferences ---

    var loginModel by PreferenceDelegate<LoginModel?>(
        key = "loginnew",
        defaultValue = null
    )

    var account by PreferenceDelegate(
        key = "account",
        defaultValue = ""
    )

    var password by PreferenceDelegate(
        key = "password",
        defaultValue = ""
    )

    @set:JvmName("setSiteId")
    var siteIdSelected by PreferenceDelegate(
        key = "siteId",
        defaultValue = ""
    )

    var pushToken by PreferenceDelegate(
        key = "push_token",
        defaultValue = ""
    )

    var pushMessage by PreferenceDelegate(
        key = "push_message",
        defaultValue = true
    )

    var isShowNotificationDisableDialog by PreferenceDelegate(
        key = "push_notification_config_tips",
        defaultValue = false
    )

    @set:JvmName("setLanguageCode")
    var language by PreferenceDelegate(
        key = "language",
        defaultValue = ""
    )

    var theme by PreferenceDelegate(
        key = "theme",
        defaultValue = "light"
    )

    // --- Device & Site Info ---

    fun getDevice(): DeviceAndBatteryModel? = device
    fun getCurrentDevice(): DeviceAndBatteryModel? = device

    fun setDevice(device: DeviceAndBatteryModel?) {
        this.device = device
    }

    fun setDeviceAndSiteId(data: DeviceAndBatteryModel?) {
        device = data
        val siteId = data?.site?.id?.toString() ?: ""
        siteIdSelected = siteId
    }

    fun getPendingDevice(): DeviceAndBatteryModel? = pendingDevice

    fun setPendingDevice(pendingDevice: DeviceAndBatteryModel?) {
        this.pendingDevice = pendingDevice
    }

    fun selectSite(selectSite: Site) {
        device?.site = selectSite
        val siteId = selectSite.id?.toString() ?: ""
        siteIdSelected = siteId
    }

    // --- Site ID ---

    fun getSiteId(): String {
        return device?.site?.id?.toString() ?: siteIdSelected
    }

    // --- Feature Flags ---

    fun isTradingEnabled(): Boolean {
        return hasDevice() && device?.site?.show_trading == true
    }

    fun hasDevice(): Boolean {
        return device?.site?.has_device == true
    }

    fun hasInvoice(): Boolean {
        return device?.site?.has_invoice == true
    }

    fun isGasWithoutPlan(): Boolean {
        return device?.site?.has_plan != true && isGasAddress()
    }

    fun isElectricAddress(): Boolean {
        return device?.site?.isAddressElectric == true
    }

    fun isGasAddress(): Boolean {
        return device?.site?.isAddressGas == true
    }

    fun isGasSa(): Boolean {
        return device?.site?.is_gas_sa == true
    }

    fun isSmartMeter(): Boolean {
        return device?.site?.is_smart_meter == true
    }

    fun isCompanyEngagement(): Boolean {
        return TextUtils.equals(device?.site?.engage_type, "company")
    }

    // --- Login ---

    fun isLoggedIn(): Boolean = loginModel != null

    fun getAuthToken(): String {
        return if (isLoggedIn()) {
            loginModel!!.authentication_token ?: ""
        } else ""
    }

    fun getUserId(): String {
        return if (isLoggedIn()) {
            if (loginModel!!.id != null) {
                loginModel!!.id.toString()
            } else ""
        } else ""
    }

    @SuppressLint("CheckResult")
    fun logout() {
        registerPush("")
        loginModel = null
        device = null
        siteIdSelected = ""
        pushMessage = false
        versionTag = ""
        resetVersion()
        AnalyticsTracker.logLogout()
        JavaApplication.instance.cancelAllNotifications()
    }

    fun saveLogin(loginModel: LoginModel) {
        this.loginModel = loginModel
        ApiClientConfig.headers["x-api-token"] = loginModel.authentication_token
        ApiClientConfig.headers["API-EMAIL"] = account
        HeaderRegistry.headers["API-ACCESS-TOKEN"] = loginModel.authentication_token
        HeaderRegistry.headers["API-EMAIL"] = account
        device = null
        siteIdSelected = ""
        ComponentInitializer.reset()
    }

    // --- Push ---

    @SuppressLint("CheckResult")
    fun registerPush(token: String) {
        if (!isLoggedIn()) return
        pushToken = token
        applyPushMessage(pushMessage)
        ApiRepositoryImpl.getInstance().registerPushToken(token)
            .subscribeWith(object : ApiResultObserver<Any>() {
                override fun onError(apiException: ApiException?) {}
                override fun onSuccess(responseData: Any) {}
            })
    }

    fun applyPushMessage(pushMessage: Boolean) {
        this.pushMessage = pushMessage
        ChatHelper.registerPushToken(pushToken)
    }

    // --- Connection State ---

    fun needsConnection(): Boolean {
        return device?.site?.is_connected != true && !isAtFinalStep()
    }

    fun isAtFinalStep(): Boolean {
        return device?.site?.step == 9
    }

    fun hasNoSites(): Boolean {
        return device?.sites?.isNotEmpty() != true
    }

    fun isConnected(): Boolean {
        return device?.site?.is_connected == true
    }

    // --- Locale & Language ---

    fun getLocale(): Locale {
        return when (language) {
            "zh" -> Locale.CHINA
            "ja" -> Locale.JAPAN
            "ko" -> Locale.KOREA
            "vi" -> Locale("vi")
            "th" -> Locale("th")
            else -> Locale.ENGLISH
        }
    }

    fun getApiLanguageCode(): String {
        return when (language) {
            "zh" -> "zh-CN"
            "vi" -> "vi"
            "th" -> "th"
            "ko" -> "ko"
            "ja" -> "ja"
            else -> "en"
        }
    }

    fun getLanguageDisplayName(): String {
        return when (language) {
            "ko" -> "한국어"
            "zh" -> "中文"
            "vi" -> "VI"
            "th" -> "ไทย"
            "ja" -> "日本語"
            else -> "EN"
        }
    }

    fun reloadLanguage() {
        setLanguage(language)
    }

    fun setLanguage(language: String) {
        this.language = language
        LocaleContextWrapper.wrap(JavaApplication.instance, getLocale())
        ConfigHolder.value = JavaApplication.instance.getString(R.string.str_api_url)
        updateLanguageHeaders()
    }

    fun updateLanguageHeaders() {
        ApiClientConfig.headers["API-MOBILE-LANGUAGE"] = getApiLanguageCode()
        HeaderRegistry.headers["API-MOBILE-LANGUAGE"] = getApiLanguageCode()
    }

    // --- Theme ---

    fun setAppTheme(theme: String) {
        this.theme = theme
    }

    fun getThemeMode(): Int {
        return when {
            TextUtils.equals(theme, "auto") -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            TextUtils.equals(theme, "dark") -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_NO
        }
    }

    fun isAutoTheme(): Boolean = TextUtils.equals(theme, "auto")

    // --- Device Metadata ---

    fun getVppUrl(): String {
        return device?.me_url?.vpp ?: ""
    }

    fun getMeUrl(): MeUriModel? {
        return device?.me_url
    }

    fun getTimeZone(): String {
        return device?.site?.time_zone ?: "Australia/Sydney"
    }

    fun getTimeZoneLabel(): String {
        return device?.site?.time_zone_str ?: ""
    }

    fun getSiteDisplayName(): String {
        return device?.site?.display_name ?: ""
    }

    fun getAccountNo(): String {
        return device?.site?.account_no ?: ""
    }

    fun getCloseTime(): String {
        return device?.site?.close_time ?: ""
    }

    fun getFullAddress(): String {
        return device?.site?.full_address ?: ""
    }

    fun getFirstTradingSn(): String? {
        val sns = device?.site?.trading_sn_list
        return if (sns != null && sns.isNotEmpty()) sns[0] else null
    }

    // --- Query / Params ---

    fun getAccessQuery(): String {
        return "access_type=mobile&locale=" + getApiLanguageCode()
    }

    fun getAuthParams(): HashMap<String, String> {
        val params = HashMap<String, String>()
        if (isLoggedIn()) {
            params["client_id"] = device?.client_id ?: ""
            params["redirect_uri"] = device?.redirect_uri ?: ""
            params["response_type"] = device?.response_type ?: ""
            params["scope"] = device?.scope ?: ""
            params["token"] = loginModel?.authentication_token ?: ""
        }
        return params
    }

    // --- Version Tracking ---

    fun getVersionTag(): String? = versionTag

    fun setVersionTag(versionTag: String?) {
        this.versionTag = versionTag
    }

    fun resetVersion() {
        savedVersion = initialVersion
    }

    companion object {

        @JvmStatic
        val instance: AppSession by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppSession()
        }
    }
}
