/*
 * Holds the signed-in user's session as one lazily created singleton. Login, account, password,
 * site, push, language and theme values go through PreferenceDelegate properties, while the
 * current device, pending device and version tag live only in memory. Most getters read through
 * the in-memory device and its site, so they give false, empty strings or null until setDevice or
 * setDeviceAndSiteId runs. saveLogin and setLanguage write the same request headers into both
 * ApiClientConfig and HeaderRegistry so the two maps match. logout clears login, device and site
 * state, and it calls registerPush before clearing the login, because that method returns early
 * once no login remains.
 */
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

/**
 * The constructor is private, so the companion's lazy instance is the only one and every caller
 * shares its in-memory fields.
 */
class AppSession private constructor() {

    // --- State ---

    private val version = 1
    /**
     * Only resetVersion touches these two fields, copying initialVersion into savedVersion.
     */
    private var initialVersion = 0
    private var savedVersion = initialVersion

    /**
     * Without these JvmName renames, the generated getDevice/setDevice accessors would have the
     * same JVM signatures as the explicit getDevice() and setDevice() methods below.
     */
    @get:JvmName("device") @set:JvmName("device")
    var device: DeviceAndBatteryModel? = null
    /**
     * Kept in memory only; setVersionTag replaces it, webToken returns it, and logout sets it to
     * an empty string.
     */
    private var versionTag: String? = null
    /**
     * Kept apart from device: no getter here reads it, and logout leaves it as it is.
     */
    private var pendingDevice: DeviceAndBatteryModel? = null

    // --- Preferences ---

    var loginModel by PreferenceDelegate<LoginModel?>(
        key = "loginnew",
        defaultValue = null
    )

    /**
     * saveLogin copies whatever this holds at that moment into both API-EMAIL headers, and
     * getEmail returns it.
     */
    var account by PreferenceDelegate(
        key = "account",
        defaultValue = ""
    )

    /**
     * The renamed setter keeps the property from clashing with the explicit setPassword(String)
     * below, which has the same JVM signature.
     */
    @set:JvmName("setPasswordValue")
    var password by PreferenceDelegate(
        key = "password",
        defaultValue = ""
    )

    fun setPassword(password: String) {
        this.password = password
    }

    /**
     * This is the fallback for getSiteId, used only when the device has no site id; an empty
     * string means none.
     */
    var siteIdSelected by PreferenceDelegate(
        key = "siteId",
        defaultValue = ""
    )

    /**
     * This is the last token passed to a logged-in registerPush; applyPushMessage sends it on to
     * ChatHelper.
     */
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

    /**
     * The setter is renamed to setLanguageCode so setLanguage(String) can be the method that also
     * rewraps the locale and headers; assigning the property alone skips those steps.
     */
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
    val currentDevice: DeviceAndBatteryModel? get() = device

    fun setDevice(device: DeviceAndBatteryModel?) {
        this.device = device
    }

    /**
     * Unlike setDevice, this also stores the site id, so getSiteId has a fallback while device is
     * null; a null device or site stores an empty string.
     */
    fun setDeviceAndSiteId(data: DeviceAndBatteryModel?) {
        device = data
        val siteId = data?.site?.id?.toString() ?: ""
        siteIdSelected = siteId
    }

    fun getPendingDevice(): DeviceAndBatteryModel? = pendingDevice

    fun setPendingDevice(pendingDevice: DeviceAndBatteryModel?) {
        this.pendingDevice = pendingDevice
    }

    /**
     * This changes the current device's site in place; with no device, only the stored id changes,
     * and a null site id stores an empty string.
     */
    fun selectSite(selectSite: Site) {
        device?.site = selectSite
        val siteId = selectSite.id?.toString() ?: ""
        siteIdSelected = siteId
    }

    // --- Site ID ---

    fun getSiteId(): String {
        // The device's site id wins. For example, a device site id of 42 with a stored "7" returns
        // "42", and no device returns "7".
        return device?.site?.id?.toString() ?: siteIdSelected
    }

    fun setSiteId(siteId: String) {
        siteIdSelected = siteId
    }

    // Property form of getSiteId()/setSiteId(), as most Kotlin callers use it.
    var siteId: String
        @JvmName("siteId") get() = getSiteId()
        @JvmName("siteId") set(value) = setSiteId(value)

    // --- Feature Flags ---

    fun isTradingEnabled(): Boolean {
        // Both has_device and show_trading must be true; a missing device or site gives false.
        return hasDevice() && device?.site?.show_trading == true
    }
    val isTradingEnabled: Boolean @JvmName("tradingEnabled") get() = isTradingEnabled()

    fun hasDevice(): Boolean {
        return device?.site?.has_device == true
    }

    fun hasInvoice(): Boolean {
        return device?.site?.has_invoice == true
    }

    /**
     * This is true for a gas address whose has_plan is false or missing.
     */
    val isGasWithoutPlan: Boolean get() {
        return device?.site?.has_plan != true && isGasAddress()
    }

    fun isElectricAddress(): Boolean {
        return device?.site?.isAddressElectric() == true
    }
    val isElectricAddress: Boolean @JvmName("electricAddress") get() = isElectricAddress()

    fun isGasAddress(): Boolean {
        return device?.site?.isAddressGas() == true
    }
    val isGasAddress: Boolean @JvmName("gasAddress") get() = isGasAddress()

    val isGasSa: Boolean get() {
        return device?.site?.is_gas_sa == true
    }

    fun isSmartMeter(): Boolean {
        return device?.site?.is_smart_meter == true
    }

    val isCompanyEngagement: Boolean get() {
        // TextUtils.equals treats null as unequal here, so a missing engage_type gives false.
        return TextUtils.equals(device?.site?.engage_type, "company")
    }

    // --- Login ---

    fun isLoggedIn(): Boolean = loginModel != null
    val isLoggedIn: Boolean @JvmName("loggedIn") get() = isLoggedIn()

    fun getAuthToken(): String {
        return if (isLoggedIn()) {
            // The !! relies on the isLoggedIn check just above; a null token becomes an empty
            // string.
            loginModel!!.authentication_token ?: ""
        } else ""
    }

    fun getUserId(): String {
        return if (isLoggedIn()) {
            // For example, id 15 gives "15"; being logged out or having a null id gives an empty
            // string.
            if (loginModel!!.id != null) {
                loginModel!!.id.toString()
            } else ""
        } else ""
    }
    val userId: String @JvmName("userId") get() = getUserId()

    /** The login e-mail (the account) that the API-EMAIL headers carry. */
    fun getEmail(): String = account

    @SuppressLint("CheckResult")
    fun logout() {
        // registerPush has to run while loginModel is still set, otherwise it returns without
        // sending the empty token.
        registerPush("")
        loginModel = null
        device = null
        siteIdSelected = ""
        // Setting this to false stops notifications, so the next login starts with push messages
        // off until applyPushMessage(true).
        pushMessage = false
        versionTag = ""
        resetVersion()
        AnalyticsTracker.logLogout()
        JavaApplication.instance.cancelAllNotifications()
    }

    fun saveLogin(loginModel: LoginModel) {
        this.loginModel = loginModel
        // The same token goes to both maps under different header names, x-api-token and
        // API-ACCESS-TOKEN.
        ApiClientConfig.headers["x-api-token"] = loginModel.authentication_token
        ApiClientConfig.headers["API-EMAIL"] = account
        HeaderRegistry.headers["API-ACCESS-TOKEN"] = loginModel.authentication_token
        HeaderRegistry.headers["API-EMAIL"] = account
        // A new login starts with no device and no site selected, so getSiteId returns an empty
        // string until a device is set.
        device = null
        siteIdSelected = ""
        ComponentInitializer.reset()
    }

    // --- Push ---

    @SuppressLint("CheckResult")
    fun registerPush(token: String) {
        // When logged out, even pushToken stays unchanged.
        if (!isLoggedIn()) return
        pushToken = token
        // This re-applies the stored flag so ChatHelper receives the token that was just written
        // to pushToken.
        applyPushMessage(pushMessage)
        ApiRepositoryImpl.getInstance().registerPushToken(token)
            .subscribeWith(object : ApiResultObserver<Any>() {
                // Both callbacks are empty, so the result of the registration call is discarded.
                override fun onError(apiException: ApiException?) {}
                override fun onSuccess(responseData: Any) {}
            })
    }

    val pushMessage2: Boolean get() = pushMessage

    fun applyPushMessage(pushMessage: Boolean) {
        this.pushMessage = pushMessage
        ChatHelper.registerPushToken(pushToken)
    }

    // --- Connection State ---

    fun needsConnection(): Boolean {
        // This is true when the site is not connected (false, null, or no device at all), unless
        // isAtFinalStep holds.
        return device?.site?.is_connected != true && !isAtFinalStep()
    }

    fun isAtFinalStep(): Boolean {
        // A missing device, site or step gives false.
        return device?.site?.step == 9
    }

    fun hasNoSites(): Boolean {
        // This is true when sites is null or empty, or when there is no device.
        return device?.sites?.isNotEmpty() != true
    }

    val isConnected: Boolean get() {
        return device?.site?.is_connected == true
    }

    // --- Locale & Language ---

    fun getLocale(): Locale {
        // Any unlisted code, including the empty default, maps to English.
        return when (language) {
            "zh" -> Locale.CHINA
            "ja" -> Locale.JAPAN
            "ko" -> Locale.KOREA
            "vi" -> Locale("vi")
            "th" -> Locale("th")
            else -> Locale.ENGLISH
        }
    }
    val locale: Locale @JvmName("locale") get() = getLocale()
    val language2: String get() = language

    fun getApiLanguageCode(): String {
        // Only "zh" gains a region suffix (giving "zh-CN"); the listed codes pass through and
        // anything else becomes "en".
        return when (language) {
            "zh" -> "zh-CN"
            "vi" -> "vi"
            "th" -> "th"
            "ko" -> "ko"
            "ja" -> "ja"
            else -> "en"
        }
    }

    val languageDisplayName: String get() {
        return when (language) {
            "ko" -> "한국어"
            "zh" -> "中文"
            "vi" -> "VI"
            "th" -> "ไทย"
            "ja" -> "日本語"
            else -> "EN"
        }
    }

    /**
     * This re-runs setLanguage with the stored code, applying the locale, the ConfigHolder URL and
     * the headers again.
     */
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
        // Both header maps get the same code, for example "zh-CN" when language is "zh".
        ApiClientConfig.headers["API-MOBILE-LANGUAGE"] = getApiLanguageCode()
        HeaderRegistry.headers["API-MOBILE-LANGUAGE"] = getApiLanguageCode()
    }

    // --- Theme ---

    fun setAppTheme(theme: String) {
        this.theme = theme
    }

    val themeMode: Int get() {
        return when {
            // "auto" follows the system, "dark" forces night mode, and every other value,
            // including the "light" default, turns it off.
            TextUtils.equals(theme, "auto") -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
            TextUtils.equals(theme, "dark") -> AppCompatDelegate.MODE_NIGHT_YES
            else -> AppCompatDelegate.MODE_NIGHT_NO
        }
    }

    val isAutoTheme: Boolean get() = TextUtils.equals(theme, "auto")
    val theme2: String get() = theme

    // --- Device Metadata ---

    val vppUrl: String get() {
        return device?.me_url?.vpp ?: ""
    }

    fun getMeUrl(): MeUriModel? {
        return device?.me_url
    }
    val meUrl: MeUriModel? @JvmName("meUrl") get() = getMeUrl()

    val timeZone: String get() {
        // With no device or time zone, this falls back to the fixed zone id shown.
        return device?.site?.time_zone ?: "Australia/Sydney"
    }

    val timeZoneLabel: String get() {
        return device?.site?.time_zone_str ?: ""
    }

    fun getSiteDisplayName(): String {
        return device?.site?.display_name ?: ""
    }

    fun getAccountNo(): String {
        return device?.site?.account_no ?: ""
    }

    val closeTime: String get() {
        return device?.site?.close_time ?: ""
    }

    val fullAddress: String get() {
        return device?.site?.full_address ?: ""
    }

    val firstTradingSn: String? get() {
        val sns = device?.site?.trading_sn_list
        // This returns the first serial number, or null when the list is missing or empty.
        return if (sns != null && sns.isNotEmpty()) sns[0] else null
    }

    // --- Query / Params ---

    val accessQuery: String get() {
        // For example, with language "zh" this gives "access_type=mobile&locale=zh-CN".
        return "access_type=mobile&locale=" + getApiLanguageCode()
    }

    val authParams: HashMap<String, String> get() {
        // Each read builds a new map, which stays empty when logged out; missing device fields
        // become empty strings.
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
    /** The web sign-in token (getWebClientAuth's access_token) that the web pages load with. */
    val webToken: String? get() = versionTag

    fun setVersionTag(versionTag: String?) {
        // Kept in memory only, so webToken reads null until this is called.
        this.versionTag = versionTag
    }

    fun resetVersion() {
        savedVersion = initialVersion
    }

    /** Image size the media picker fits its grid to: a third of the screen width, three columns. */
    fun getGridExpectedSize(): Int = JavaApplication.instance.resources.displayMetrics.widthPixels / 3

    companion object {

        // Kotlin callers read `instance` (or lazyInstance), Java and some Kotlin callers call getInstance().
        @get:JvmName("instance")
        val instance: AppSession by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            AppSession()
        }
        /**
         * This is another name for instance and reads the same lazy value.
         */
        val lazyInstance: AppSession get() = instance

        @JvmStatic
        fun getInstance(): AppSession = instance
    }
}
