/*
 * View model whose one binding command opens chat through RouteNavigator when a layout triggers
 * it; it gives its base class only the application, no repository.
 */
package com.client.de.activity.container

import android.app.Application
import com.client.de.base.BaseMvvmViewModel
import me.goldze.mvvmhabit.binding.command.BindingAction
import me.goldze.mvvmhabit.binding.command.BindingCommand
import app.data.repository.RemoteDataRepository
import app.route.RouteNavigator

class SiteConnectionViewModel(application: Application): BaseMvvmViewModel<RemoteDataRepository>(application) {


    /**
     * 展示聊天界面
     */
    val clickCommand = BindingCommand<Any>(BindingAction { RouteNavigator.openChat() })
}
