package com.client.de.base

import android.app.Application
import app.data.repository.RemoteDataRepository
import app.data.repository.RepositoryLocator

/**
 * Default view model, no need to define generic parameter, and this class just pre assign repository parameter.
 */
open class BaseDefaultViewModel(application: Application) :
    BaseMvvmViewModel<RemoteDataRepository>(application, RepositoryLocator.createRepository())
