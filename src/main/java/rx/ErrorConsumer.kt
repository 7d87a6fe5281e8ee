package rx

import com.client.de.base.BaseMvvmViewModel
import com.client.de.model.event.TipsMessage
import com.lq.data.net.exception.ApiExceptionHandler
import io.reactivex.functions.Consumer

/**
 * Shows a failed call's message (and its code, so 401 reaches the log-out dialog) as a tip.
 */
class ErrorConsumer(private val viewModel: BaseMvvmViewModel<*>) : Consumer<Throwable> {
    override fun accept(throwable: Throwable) {
        // Every throwable is mapped first, so even an unrecognised one posts a tip, with code
        // 1000.
        val exception = ApiExceptionHandler.handleException(throwable)
        viewModel.postTips(TipsMessage(exception.code, exception.displayMessage))
    }
}
