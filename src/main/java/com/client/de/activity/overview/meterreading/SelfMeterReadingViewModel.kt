/*
 * Holds the state of the self meter reading form: rows that each carry a photo path (remark) and a
 * reading, placed between a header and a footer in one merged list. The item binding maps that
 * list to three layouts by item type. The form starts with one row and can grow to maxItemCount
 * rows; removing the last row clears it instead. selectItem marks a row and asks the activity for
 * a photo, and setSelectedPhoto receives the path back. After each change the footer's enabled
 * flag is recomputed from whether every row has a photo, and submitReadings uploads the rows as a
 * multipart form.
 */
package com.client.de.activity.overview.meterreading

import me.tatarka.bindingcollectionadapter2.ItemBinding
import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import app.data.repository.RemoteDataRepository
import app.meterreading.items.MeterReadingInfoViewModel
import app.meterreading.items.SelfMeterReadingItemViewModel2
import app.net.ApiResultObserver2
import app.route.RouteNavigator
import app.session.AppSession
import com.client.de.BR
import com.client.de.JavaApplication
import com.client.de.R
import com.client.de.activity.overview.meterreading.vm.SelfMeterReadingItemViewModel
import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.event.TipsMessage
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.ApiResultNew
import java.io.File
import me.goldze.mvvmhabit.base.MultiItemViewModel
import me.goldze.mvvmhabit.binding.command.BindingCommand
import me.goldze.mvvmhabit.binding.command.BindingConsumer
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent
import me.tatarka.bindingcollectionadapter2.collections.MergeObservableList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class SelfMeterReadingViewModel(application: Application, repository: RemoteDataRepository) :
    BaseMvvmViewModel<RemoteDataRepository>(application, repository) {

    val serviceType: String = AppSession.instance.fullAddress
    val featureEnabled = AppSession.instance.isElectricAddress
    /**
     * Index in items of the row that is waiting for a photo. selectItem writes it and
     * setSelectedPhoto reads it.
     */
    private var selectedIndex = 0
    val pickPhotoEvent = SingleLiveEvent<Boolean>()
    val submitSuccessEvent = SingleLiveEvent<Boolean>()
    /**
     * The list starts with one row, so the form is never shown without an input row.
     */
    val items: ObservableList<SelfMeterReadingItemViewModel> =
        ObservableArrayList<SelfMeterReadingItemViewModel>().apply {
            add(SelfMeterReadingItemViewModel(this@SelfMeterReadingViewModel).apply { multiItemType("item") })
        }
    private val headViewModel: MeterReadingInfoViewModel =
        MeterReadingInfoViewModel(this).apply { multiItemType("head") }
    private val footerViewModel =
        SelfMeterReadingItemViewModel2(this).apply { multiItemType("footer") }
    /**
     * The merged order is header, rows, footer; because items is observable, rows that are added
     * or removed appear between the header and the footer.
     */
    val mergedItems = MergeObservableList<MultiItemViewModel<SelfMeterReadingViewModel>>()
        .insertItem(headViewModel)
        .insertList(items)
        .insertItem(footerViewModel)

    val itemBinding: ItemBinding<MultiItemViewModel<SelfMeterReadingViewModel>> =
        ItemBinding.of<MultiItemViewModel<SelfMeterReadingViewModel>> { itemBinding, i, item ->
            val type = item.itemType as String
            when (type) {
                "head" -> {
                    itemBinding.set(BR.viewModel, R.layout.header_self_meter_reading)
                }

                "footer" -> {
                    itemBinding.set(BR.viewModel, R.layout.footer_self_meter_reading)
                }

                else -> {
                    itemBinding.set(BR.viewModel, R.layout.item_self_meter_reading)
                }
            }
        }
    /**
     * This runs when input in the layout changes; the passed string is ignored and only the footer
     * state is recomputed.
     */
    val checkFormCommand = BindingCommand<String>(BindingConsumer { str: String ->
        updateFooterState()
    })


    /**
     * Read from the session once, at construction: 2 rows for gas addresses, otherwise 5.
     */
    val maxItemCount = if (AppSession.instance.isGasAddress) 2 else 5

    fun openPhotoSample() {
        RouteNavigator.openPhotoSample()
    }

    fun openHelpPage() {
        RouteNavigator
            .openCommonWeb(
                "https://help.utility.example/hc/en-us/articles/360061679534-Where-can-I-find-my-meter-?access_type=mobile#faqs-content",
                false,
                JavaApplication.instance.getString(R.string.xml_meter_read_help)
            )
    }

    fun submitReadings() {
        showLoading("Uploading...")
        val multipartBodyBuilder = MultipartBody.Builder()
        multipartBodyBuilder.addFormDataPart("service_account_id", AppSession.instance.siteId)
        multipartBodyBuilder.addFormDataPart("channel_type", "app")
        for (item in items) {
            // remark holds the row's photo path. Rows without a photo are skipped along with their
            // reading. For each other row, photos[] and read_values[] are added as a pair, so the
            // nth reading belongs to the nth photo. A null reading is sent as an empty string.
            val photo = item.remark.get() as String?
            var reading = item.reading.get() as String?
            if (reading == null) reading = ""
            if (!TextUtils.isEmpty(photo)) {
                val file = File(photo!!)
                val fileBody = file.asRequestBody("image/png".toMediaTypeOrNull())
                multipartBodyBuilder.addFormDataPart("photos[]", file.name, fileBody)
                multipartBodyBuilder.addFormDataPart("read_values[]", reading)
            }
        }
        addSubscribe(model.uploadParts(multipartBodyBuilder.build())
            .subscribeWith(object : ApiResultObserver2<ApiResultNew<Any>>() {
                // Both callbacks dismiss the loading indicator; a failure shows the API code and
                // message only when an exception is present.
                override fun onFailure(ex: ApiException?) {
                    dismissLoading()
                    if (ex != null) showTipsMessage(TipsMessage(ex.code, ex.displayMessage))
                }

                override fun onResult(t: ApiResultNew<Any>) {
                    dismissLoading()
                    submitSuccessEvent.call()
                }
            }))
    }

    fun updateFooterState() {
        // The footer is enabled exactly when allPhotosFilled returns true.
        if (allPhotosFilled()) {
            footerViewModel.enabled.set(true)
        } else {
            footerViewModel.enabled.set(false)
        }
    }

    /**
     * Returns false for an empty list and true only when every row's remark is non-empty. For
     * example, rows holding "/a.png" and "" give false.
     */
    fun allPhotosFilled(): Boolean {
        if (items.size == 0) {
            return false
        }
        for (item in items) {
            val reading = item.remark.get() as String?
            if (TextUtils.isEmpty(reading)) {
                return false
            }
        }
        return true
    }

    fun setSelectedPhoto(path: String) {
        // If selectedIndex points past the end, for example because rows were removed after the
        // selection, the path goes to the last row instead.
        if (selectedIndex <= this.items.size - 1) {
            items[selectedIndex].remark.set(path)
        } else {
            items[items.size - 1].remark.set(path)
        }
        updateFooterState()
    }

    fun addItem() {
        // Calls beyond maxItemCount do nothing. A new row has no photo, so the footer becomes
        // disabled.
        if (items.size < maxItemCount) {
            items.add(SelfMeterReadingItemViewModel(this).apply { multiItemType("item") })
            updateFooterState()
        }
    }

    fun selectItem(item: SelfMeterReadingItemViewModel) {
        // The index is taken in items, not in the merged list, which matches the items lookup in
        // setSelectedPhoto.
        selectedIndex = items.indexOf(item)
        pickPhotoEvent.call()
    }

    fun removeItem(item: SelfMeterReadingItemViewModel) {
        // The last remaining row is cleared instead of removed, so at least one row always stays
        // in the form.
        if (items.size > 1) {
            items.remove(item)
        } else if (items.size == 1) {
            item.remark.set("")
            item.reading.set("")
        }
        updateFooterState()
    }

}
