/*
 * An empty view model for the closed-site billing screen that only passes the application and
 * repository to its base class.
 */
package com.client.de.activity.billing.closesite

import android.app.Application
import app.data.repository.RemoteDataRepository
import com.client.de.base.BaseMvvmViewModel

class BillClosedSiteViewModel(application: Application, model: RemoteDataRepository?) :
    BaseMvvmViewModel<RemoteDataRepository?>(application, model) {
}
