/*
 * Exposes one selection flag per language for the settings screen's data binding. Each flag is
 * true when AppSession's language2 equals that language's code.
 */
package com.client.de.activity.me.language

import android.app.Application
import android.text.TextUtils
import androidx.databinding.ObservableField
import com.client.de.base.BaseMvvmViewModel
import app.data.repository.RemoteDataRepository
import app.session.AppSession

class LanguageViewModel(application: Application) : BaseMvvmViewModel<RemoteDataRepository?>(application) {
    val enSelected: ObservableField<Boolean?>

    val zhSelected: ObservableField<Boolean?>

    val koSelected: ObservableField<Boolean?>

    val viSelected: ObservableField<Boolean?>

    val jaSelected: ObservableField<Boolean?>

    val thSelected: ObservableField<Boolean?>



    /**
     * These values are read once at construction. TextUtils.equals handles null, so a null
     * language2 leaves all six flags false, and because the codes differ, at most one flag is
     * true. Later changes to the session are not reflected here.
     */
    init {
        enSelected = ObservableField(TextUtils.equals("en", AppSession.getInstance().language2))
        zhSelected = ObservableField(TextUtils.equals("zh", AppSession.getInstance().language2))
        koSelected = ObservableField(TextUtils.equals("ko", AppSession.getInstance().language2))
        viSelected = ObservableField(TextUtils.equals("vi", AppSession.getInstance().language2))
        jaSelected = ObservableField(TextUtils.equals("ja", AppSession.getInstance().language2))
        thSelected = ObservableField(TextUtils.equals("th", AppSession.getInstance().language2))
    }
}
