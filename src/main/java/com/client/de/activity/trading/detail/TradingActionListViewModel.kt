/*
 * Declares an empty view model whose base receives a null repository.
 */
package com.client.de.activity.trading.detail

import com.client.de.base.BaseMvvmViewModel
import app.data.repository.RemoteDataRepository

class TradingActionListViewModel protected constructor(): BaseMvvmViewModel<RemoteDataRepository?>(null) {

}
