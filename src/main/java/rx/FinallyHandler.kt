package rx

import com.client.de.base.BaseMvvmViewModel
import io.reactivex.functions.Action

/**
 * Hides the loading dialog when a call ends, whichever way it ended.
 */
class FinallyHandler(private val viewModel: BaseMvvmViewModel<*>) : Action {
    /**
     * Takes no arguments, so success and failure end the same way.
     */
    override fun run() {
        viewModel.dismissLoading()
    }
}
