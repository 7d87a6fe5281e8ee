/*
 * View model with no repository, which passes null to the base.
 */
package com.client.de.mvvm.vm

import app.data.repository.RemoteDataRepository

import com.client.de.base.BaseMvvmViewModel

class EmptyViewModel protected constructor() : BaseMvvmViewModel<RemoteDataRepository>(null)
