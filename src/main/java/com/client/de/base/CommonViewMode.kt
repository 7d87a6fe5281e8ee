/*
 * View model base bound to RemoteDataRepository, created with the application and no model.
 */
package com.client.de.base

import android.app.Application
import app.data.repository.RemoteDataRepository

open class CommonViewMode : BaseMvvmViewModel<RemoteDataRepository> {
    constructor(application: Application) : super(application)
}
