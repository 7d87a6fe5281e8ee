/*
 * Opens app screens by building ARouter postcards from fixed route paths, attaching each screen's
 * arguments as typed extras and calling navigation() at once, so each open method is
 * fire-and-forget and keeps no state. Several paths are reached by more than one method, which
 * differ only in the extras they add: the container route by four entry points, the common web
 * route by three, and the refund transfer route by two. Extra keys must match what the target
 * screen reads, since nothing here checks them.
 */
package app.route

import android.os.Bundle
import com.client.de.model.event.PriceRemindEvent
import com.lq.data.model.BillHistoryBillingModel
import com.lq.data.model.RefundTransferHistoryModel
import com.alibaba.android.arouter.launcher.ARouter

/**
 * App 内页面跳转统一入口
 */
object RouteNavigator {
    // Most Kotlin callers reach the routes through `RouteNavigator.instance`.
    val instance: RouteNavigator get() = this

    /**
     * JvmStatic exposes the method as a static on the class for Java callers; methods without it
     * still need RouteNavigator.INSTANCE from Java.
     */
    @JvmStatic
    fun openPdf(url: String, title: String, needAuth: Boolean, siteId: String) {
        // ispdf is always true for this entry point; the other arguments are passed through as
        // given.
        ARouter.getInstance().build("/de/viewPdf")
            .withString("url", url) /*链接*/
            .withString("title", title) /*名称*/
            .withBoolean("ispdf", true) /*是否是pdf格式*/
            .withBoolean("needAuth", needAuth)
            .withString("siteId", siteId)
            .navigation()
    }

    @JvmStatic
    fun openBillDetail(siteId: String) {
        ARouter.getInstance().build("/de/billDetail").withString("siteId", siteId).navigation()
    }

    @JvmStatic
    fun openContainer(needStart: Boolean) {
        // The same pair of flags is added on all three container builders, so a change to launch
        // behaviour has to be made in each of them.
        ARouter.getInstance().build("/de/container").withBoolean("needStart", needStart)
            .addFlags(268435456).addFlags(67108864).navigation()
    }

    @JvmStatic
    fun openContainerAtPage(needStart: Boolean, openWithPage: Int, bundle: Bundle?) {
        // skip_type is 2 here and 1 in openContainerSkipType, while openContainer sends none;
        // openWithPage and a possibly null bundle under param_bundle are passed along as given.
        ARouter.getInstance().build("/de/container")
            .withBoolean("needStart", needStart)
            .withInt("openWithPage", openWithPage)
            .withInt("skip_type", 2)
            .withBundle("param_bundle", bundle)
            .addFlags(268435456).addFlags(67108864).navigation()
    }

    @JvmStatic
    fun openContainerSkipType() {
        ARouter.getInstance().build("/de/container").withBoolean("needStart", false)
            .withInt("skip_type", 1).addFlags(268435456).addFlags(67108864).navigation()
    }

    @JvmStatic
    fun openContainerAndStart() {
        // Same as openContainer(true): needStart true and no skip_type.
        openContainer(true)
    }

    fun openTransactions(sn: Array<String?>?) {
        // The sn array, which may be null or hold null entries, is stored as is under "sn"; the
        // old transactions screen gets the same key plus pageType.
        val bundle = Bundle()
        bundle.putStringArray("sn", sn)
        ARouter.getInstance().build("/de/trading/transactions").with(bundle).navigation()
    }

    fun openOldTransactions(type: String?, sn: Array<String?>?) {
        val bundle = Bundle()
        bundle.putStringArray("sn", sn)
        bundle.putString("pageType", type)
        ARouter.getInstance().build("/de/trading/transactions/old").with(bundle).navigation()
    }

    fun openRefundTransfer() {
        // is_refund false here and true in openRefundRequest is the only difference between the
        // two calls on this route.
        ARouter.getInstance().build("/de/overview/refund/transfer").withBoolean("is_refund", false).navigation()
    }

    fun openCloseSite(siteId: String) {
        ARouter.getInstance().build("/de/billing/closesite").withString("siteId", siteId).navigation()
    }

    fun openChat() {
        ARouter.getInstance().build("/de/chat").navigation()
    }

    fun openSavingsTips() {
        ARouter.getInstance().build("/de/deinsight/savings_tips").navigation()
    }

    fun openCommonWeb(webUrl: String, needAuth: Boolean, title: String) {
        val bundle = Bundle()
        bundle.putString("url", webUrl)
        bundle.putBoolean("needAuth", needAuth)
        bundle.putString("title", title)
        ARouter.getInstance().build("/de/commonWeb").with(bundle).navigation()
    }

    /**
     * Same extras as openCommonWeb plus isPush set to true.
     */
    fun openCommonWebPush(webUrl: String, needAuth: Boolean, title: String) {
        val bundle = Bundle()
        bundle.putString("url", webUrl)
        bundle.putBoolean("needAuth", needAuth)
        bundle.putString("title", title)
        bundle.putBoolean("isPush", true)
        ARouter.getInstance().build("/de/commonWeb").with(bundle).navigation()
    }

    /**
     * Same extras as openCommonWeb plus siteId.
     */
    fun openCommonWebWithSite(webUrl: String, needAuth: Boolean, title: String, siteId: String) {
        val bundle = Bundle()
        bundle.putString("url", webUrl)
        bundle.putBoolean("needAuth", needAuth)
        bundle.putString("title", title)
        bundle.putString("siteId", siteId)
        ARouter.getInstance().build("/de/commonWeb").with(bundle).navigation()
    }

    fun openDirectOptIn() {
        ARouter.getInstance().build("/de/me/directOptIn").navigation()
    }

    fun openLanguage() {
        ARouter.getInstance().build("/de/language").navigation()
    }

    fun openLogin(needBack: Boolean) {
        ARouter.getInstance().build("/de/login").withBoolean("needBack", needBack).navigation()
    }

    fun openSettings() {
        ARouter.getInstance().build("/de/me/settings").navigation()
    }

    fun openPayment(invoiceId: String?, amount: String?, needReference: Boolean, siteId: String) {
        // A null invoiceId or amount becomes an empty string, so both keys are always present in
        // the extras.
        ARouter.getInstance().build("/de/payment")
            .withString("invoiceId", invoiceId ?: "")
            .withString("amount", amount ?: "")
            .withBoolean("needReference", needReference)
            .withString("siteId", siteId)
            .navigation()
    }

    fun openPaymentSuccess(amount: String) {
        ARouter.getInstance().build("/de/payment/success")
            .withString("amount", amount)
            .navigation()
    }

    fun openPersonal() {
        ARouter.getInstance().build("/de/me/personal").navigation()
    }

    fun openPhotoSample() {
        ARouter.getInstance().build("/de/photoSample").navigation()
    }

    fun openPriceReminder(priceReminder: PriceRemindEvent?) {
        // A null event is still attached under "priceReminder" rather than skipped.
        ARouter.getInstance().build("/de/me/notifications/priceReminder")
            .withParcelable("priceReminder", priceReminder).navigation()
    }

    fun openRefundRequest() {
        ARouter.getInstance().build("/de/overview/refund/transfer").withBoolean("is_refund", true).navigation()
    }

    fun openRefundHistoryDetail(refundTransferHistoryModel: RefundTransferHistoryModel) {
        // is_refund is derived from request_type: true only when it equals "refund", so "transfer"
        // or null gives false; the whole model also goes in as a parcelable under "data".
        ARouter.getInstance().build("/de/billing/refund/transfer/history/detail")
            .withBoolean("is_refund", refundTransferHistoryModel.request_type == "refund")
            .withParcelable("data", refundTransferHistoryModel)
            .navigation()
    }

    fun openSmartReading() {
        ARouter.getInstance().build("/de/smartReading").navigation()
    }

    fun openSummary(needBack: Boolean) {
        ARouter.getInstance().build("/de/summary").withBoolean("needBack", needBack).navigation()
    }

    fun openThemes() {
        ARouter.getInstance().build("/de/me/themes").navigation()
    }

    fun openTradingSummary(item: BillHistoryBillingModel.Invoice.Trading) {
        // The trading item travels as a parcelable under "data", the same key the refund history
        // detail uses for its model.
        ARouter.getInstance().build("/de/tradingSummary").withParcelable("data", item).navigation()
    }
}
