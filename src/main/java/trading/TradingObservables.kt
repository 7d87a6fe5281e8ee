/*
 * Holds the observable fields and one command that a trading screen's layout binds to. Most fields
 * start empty or false, with showPanel true. showActive and powerLabel copy their AppSession
 * values once, when the object is built, and don't follow later session changes.
 */
package trading

import androidx.databinding.ObservableField
import com.client.de.activity.trading.MainTradingViewModel
import com.client.de.model.BatteryModel
import com.lq.data.model.TradingModel
import com.lq.data.model.TradingPricePerFiveMin
import me.goldze.mvvmhabit.binding.command.BindingCommand
import app.route.RouteNavigator
import app.session.AppSession

class TradingObservables(
    viewModel: MainTradingViewModel,
) {
    val showFlag = ObservableField(false)
    val tradingModel = ObservableField<TradingModel>()
    val titleText = ObservableField("")
    val subtitleText = ObservableField("")
    val selectedTrade = ObservableField<TradingModel>()
    val pricePerFiveMin = ObservableField<TradingPricePerFiveMin>()

    val showPanel = ObservableField(true)
    val showHeader = ObservableField(false)
    val showChart = ObservableField(false)
    val showGrid = ObservableField(false)
    val showAlert = ObservableField(false)
    val showActive = ObservableField(AppSession.instance.isSmartMeter())

    val batteryModel = ObservableField<BatteryModel>()
    val powerLabel = ObservableField(AppSession.instance.timeZoneLabel)

    /**
     * Ignores any bound value and opens the price reminder screen through RouteNavigator, passing
     * null.
     */
    val resetCommand =
        BindingCommand<Boolean>({
            RouteNavigator.instance.openPriceReminder(null)
        })
}
