/*
 * Empty container view model that hands the application and repository to its MVVM base class.
 */
package com.client.de.activity.container

import android.app.Application
import com.client.de.base.BaseMvvmViewModel
import app.data.repository.RemoteDataRepository

class ContainerViewModel(application: Application, model: RemoteDataRepository) :
    BaseMvvmViewModel<RemoteDataRepository>(application, model) {

}
