/*
 * Pages the user's sites into a bindable list and switches which device the session treats as
 * current. fetchPage requests the page held in the shared page counter. refreshCommand resets that
 * counter to 1, and each successful load increments it, so loadMoreCommand carries on from the
 * last page that loaded. loadHistory stores the current session device as pending before replacing
 * it, and restoreSavedDevice puts that pending device back. submit reloads the device for the
 * session's site and, on success, leaves the screen.
 */
package com.client.de.activity.summary.fragment

import me.tatarka.bindingcollectionadapter2.ItemBinding
import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.databinding.ObservableList
import com.client.de.R
import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.event.SiteEmptyStateChangeEvent
import com.client.de.model.event.TipsMessage
import com.lq.data.model.DeviceAndBatteryModel
import com.lq.data.model.PageBean
import com.lq.data.model.Site
import com.lq.data.net.exception.ApiException
import com.lq.data.net.exception.ApiExceptionHandler
import com.lq.data.net.model.ApiResult
import app.session.AppSession
import summary.SiteItemViewModel
import me.goldze.mvvmhabit.base.MultiItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.bus.RxBus
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import app.data.repository.RemoteDataRepository
import app.route.RouteNavigator
import app.net.ApiResultObserver
import transformer.ApiResultTransformer

class SummaryViewModel(application: Application, model: RemoteDataRepository) : BaseMvvmViewModel<RemoteDataRepository>(application, model) {
    var refreshing:Boolean = false
    var isSaving:Boolean = false
    val finishEvent = SingleLiveEvent<Boolean>()
    val lastPageEvent = SingleLiveEvent<Boolean>() //是否时最后一页
    val showEmpty = ObservableField(false)
    val contentVisible = ObservableField(true)
    val items: ObservableList<MultiItemViewModel<*>> = ObservableArrayList<MultiItemViewModel<*>>()
    /**
     * Every item uses the item_summary layout, whatever its position or type.
     */
    val itemBinding: ItemBinding<MultiItemViewModel<*>> = ItemBinding.of<MultiItemViewModel<*>> { itemBinding: ItemBinding<*>, position: Int, item: MultiItemViewModel<*>? -> itemBinding[34] = R.layout.item_summary }
    val refreshCommand: BindingCommand<Any> = BindingCommand<Any>(BindingAction {
        // Resetting to page 1 makes fetchPage clear the list, so a refresh replaces the items
        // instead of appending to them.
        page = 1
        fetchPage(false, "SummaryViewModel-onRefreshCommand")
    })
    /**
     * The page is not reset here, so this requests the page after the last one that loaded
     * successfully.
     */
    val loadMoreCommand: BindingCommand<Any> = BindingCommand<Any>(BindingAction { fetchPage(false, "SummaryViewModel-BindingCommand") })
    /**
     * Holds the next page to request. It starts at 1 and is incremented only after a successful
     * fetchPage.
     */
    var page = 1
    fun loadHistory(siteId: Int?) {
        // A null siteId does nothing: no loading indicator is shown and no request is sent.
        if (siteId!= null) {
            showLoading()
            addSubscribe(model.getDeviceAndBattery("view_history", AppSession.instance.getUserId(), siteId.toString())
                    .doOnNext{ r:ApiResult<DeviceAndBatteryModel> ->
                        saveDevice(r.apiResult())
                        // Runs only after saveDevice has swapped in the fetched device, so the
                        // site screen opens with that device already in the session.
                        RouteNavigator.openCloseSite(siteId.toString())
                    }
                    .doOnError{t:Throwable ->
                        var exception = when (t) {
                            is ApiException -> t
                            else -> ApiExceptionHandler.handleException(t)
                        }
                        // Errors that are not ApiException are converted by ApiExceptionHandler,
                        // so both messages always carry a code.
                        postTipsMessage(com.client.de.model.event.TipsMessage(exception.getCode(), exception.message))
                        postErrorMessage(TipsMessage(exception.getCode(), exception.message))
                    }
                    .doFinally{
                        dismissLoading()
                    }
                    .subscribe())
        }
    }

    fun restoreSavedDevice() {
        // If no device is pending, nothing changes. Clearing pending afterwards lets a later
        // saveDevice store a fresh original.
        if (AppSession.instance.getPendingDevice() != null) {
            AppSession.instance.setDevice(AppSession.instance.getPendingDevice())
            AppSession.instance.setPendingDevice(null)
        }
    }

    fun saveDevice(apiResult: DeviceAndBatteryModel) {
        // 保存原来的设备，以便之后恢复
        if (AppSession.instance.getPendingDevice() == null)
        {
            // Only the first device is stored. While one is pending, repeated saves keep it, so a
            // restore returns to the device from before the first save.
            AppSession.instance.setPendingDevice(AppSession.instance.getDevice())
        }
        AppSession.instance.setDevice(apiResult)
    }

    fun submit(callChain: String) {
        addSubscribe(model.getDeviceAndBattery(callChain, AppSession.instance.getUserId(), AppSession.instance.getSiteId())
                .doOnSubscribe() { disposable -> showLoading() }
                .subscribeWith(object : ApiResultObserver<ApiResult<DeviceAndBatteryModel>>() {
                    override fun onFailure(e: ApiException?) {
                        if (e != null) {
                            postTipsMessage(com.client.de.model.event.TipsMessage(e.code, e.displayMessage))
                            postErrorMessage(com.client.de.model.event.TipsMessage(e.code, e.displayMessage))                        }
                        dismissLoading()
                        // isSaving is cleared on failure and on an unsuccessful response, but not
                        // after a successful one.
                        isSaving = false
                    }

                    override fun onSuccess(t: ApiResult<DeviceAndBatteryModel>) {
                        // A response with isSuccess false still arrives in onSuccess, so it is
                        // reported here the same way as a failure.
                        if (t.isSuccess) {
                            AppSession.instance.setDeviceAndSiteId(t.data)
                            RouteNavigator.openContainerSkipType()
                            finish()
                        } else {
                            postTipsMessage(com.client.de.model.event.TipsMessage(t.code, t.msg))
                            postErrorMessage(com.client.de.model.event.TipsMessage(t.code, t.msg))
                            isSaving = false
                        }
                        dismissLoading()
                    }
                }))
    }



    /**
     * needShowLoading only decides whether the indicator is shown. dismissLoading runs on every
     * outcome.
     */
    fun fetchPage(needShowLoading: Boolean, callChain: String) {
        if(needShowLoading) {
            showLoading()
        }
        addSubscribe(model.getSites(AppSession.instance.getUserId(), AppSession.instance.getSiteId(), page)
                .compose(ApiResultTransformer<PageBean<Site>>())
                .doOnNext{result:ApiResult<PageBean<Site>> ->
                    val page = result.apiResult<PageBean<Site>>()
                    // The local page shadows the field, so the page counter is read as this.page
                    // below.
                    val sites = page.list

                    // The empty-state event fires only for the first page. Later empty pages leave
                    // the existing items in place.
                    if (this.page == 1) {
                        if (sites == null || sites.isEmpty()) {
                            RxBus.getDefault().post(SiteEmptyStateChangeEvent(true, null))
                        }
                        // For example, a refresh after two pages have loaded clears the items and
                        // then adds page 1's sites.
                        items.clear()
                    }
                    if (sites != null) {
                        for (site in sites) {
                            val siteItemViewModel = SiteItemViewModel(this)
                            siteItemViewModel.multiItemType("item")
                            siteItemViewModel.site.set(site)
                            items.add(siteItemViewModel)
                        }
                    }
                    //这一过程需要服务器种返回是否是最后以页
                    lastPageEvent.postValue(page.isLast())
                    showEmpty.set(false)
                    dismissLoading()
                    // For example, after pages 1 and 2 have loaded, the counter is 3. An error
                    // skips this step, so the next load retries the same page.
                    ++this.page
                }
                .doOnError{t:Throwable?->
                    var exception = when (t) {
                        is ApiException -> t
                        else -> ApiExceptionHandler.handleException(t)
                    }
                    // Both the tip and the error message use the exception's displayMessage, not
                    // its raw message.
                    postTipsMessage(TipsMessage(exception.code, exception.displayMessage))
                    postErrorMessage(TipsMessage(exception.code, exception.displayMessage))
                }
                .doFinally{
                    // 关闭会话框
                    dismissLoading()
                }
                .subscribe())
    }
}
