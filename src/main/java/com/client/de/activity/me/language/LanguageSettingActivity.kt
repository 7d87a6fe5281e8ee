/*
 * Lets the user pick one of six app languages. Tapping a row stores that language's code in
 * AppSession and restarts the UI from ContainerActivity. initTitleBar looks up each row through
 * findViewCached and attaches that language's listener class, all with an 800 ms window. Each
 * listener drops repeat taps inside that window, writes its code, then calls
 * startContainerAndFinish, which reloads the language and replaces the whole task. Row views are
 * kept in the views map after their first successful lookup.
 */
package com.client.de.activity.me.language

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Checkable
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.annotation.Route
import com.client.de.R
import com.client.de.activity.container.ContainerActivity
import com.client.de.base.BaseMvvmActivity
import com.client.de.databinding.ActivityLanguageSettingBinding
import kotlin.math.abs
import app.session.AppSession
import unnamed.ViewClickUtils
import com.client.de.BR

@Route(path = "/de/language")
class LanguageSettingActivity : BaseMvvmActivity<ActivityLanguageSettingBinding?, LanguageViewModel>() {

    /**
     * Ignores a tap when no more than minInterval ms have passed since the last accepted tap on
     * clickedView, with the time kept by ViewClickUtils; a Checkable view passes regardless of
     * timing. The five classes below follow the same steps and differ only in the code they store.
     */
    class EnglishClickListener(private val clickedView: View, private val minInterval: Long, private val activity: LanguageSettingActivity) : View.OnClickListener {

        override fun onClick(v: View) {
            val curTimeMillis = System.currentTimeMillis()
            // abs keeps the test working if the clock moves backwards. Example with minInterval
            // 800: last tap at 10,000 and this one at 10,500 gives 500, so it is dropped; at
            // 10,900 it gives 900 and goes through.
            if (abs(curTimeMillis - ViewClickUtils.getLastClickTime(clickedView)) > minInterval || clickedView is Checkable) {
                // Recorded before switching, so a quick second tap on the same row is dropped
                // while the restart runs.
                ViewClickUtils.setLastClickTime(clickedView, curTimeMillis)
                // Must be set before startContainerAndFinish, since that applies whatever code is
                // saved.
                AppSession.getInstance().language = "en"
                activity.startContainerAndFinish()
            }
        }
    }

    class ChineseClickListener(private val clickedView: View, private val minInterval: Long, private val activity: LanguageSettingActivity) : View.OnClickListener {

        override fun onClick(v: View) {
            val curTimeMillis = System.currentTimeMillis()
            if (abs(curTimeMillis - ViewClickUtils.getLastClickTime(clickedView)) > minInterval || clickedView is Checkable) {
                ViewClickUtils.setLastClickTime(clickedView, curTimeMillis)
                AppSession.getInstance().language = "zh"
                activity.startContainerAndFinish()
            }
        }
    }

    class KoreanClickListener(private val clickedView: View, private val minInterval: Long, private val activity: LanguageSettingActivity) : View.OnClickListener {

        override fun onClick(v: View) {
            val curTimeMillis = System.currentTimeMillis()
            if (abs(curTimeMillis - ViewClickUtils.getLastClickTime(clickedView)) > minInterval || clickedView is Checkable) {
                ViewClickUtils.setLastClickTime(clickedView, curTimeMillis)
                AppSession.getInstance().language = "ko"
                activity.startContainerAndFinish()
            }
        }
    }

    class VietnameseClickListener(private val clickedView: View, private val minInterval: Long, private val activity: LanguageSettingActivity) : View.OnClickListener {

        override fun onClick(v: View) {
            val curTimeMillis = System.currentTimeMillis()
            if (abs(curTimeMillis - ViewClickUtils.getLastClickTime(clickedView)) > minInterval || clickedView is Checkable) {
                ViewClickUtils.setLastClickTime(clickedView, curTimeMillis)
                AppSession.getInstance().language = "vi"
                activity.startContainerAndFinish()
            }
        }
    }

    class JapaneseClickListener(private val clickedView: View, private val minInterval: Long, private val activity: LanguageSettingActivity) : View.OnClickListener {

        override fun onClick(v: View) {
            val curTimeMillis = System.currentTimeMillis()
            if (abs(curTimeMillis - ViewClickUtils.getLastClickTime(clickedView)) > minInterval || clickedView is Checkable) {
                ViewClickUtils.setLastClickTime(clickedView, curTimeMillis)
                AppSession.getInstance().language = "ja"
                activity.startContainerAndFinish()
            }
        }
    }

    class ThaiClickListener(private val clickedView: View, private val minInterval: Long, private val activity: LanguageSettingActivity) : View.OnClickListener {

        override fun onClick(v: View) {
            val curTimeMillis = System.currentTimeMillis()
            if (abs(curTimeMillis - ViewClickUtils.getLastClickTime(clickedView)) > minInterval || clickedView is Checkable) {
                ViewClickUtils.setLastClickTime(clickedView, curTimeMillis)
                AppSession.getInstance().language = "th"
                activity.startContainerAndFinish()
            }
        }
    }

    override fun initTitleBar() {
        super.initTitleBar()
        // A missing row gives null and is skipped, so a layout lacking one of these ids still
        // works; 800L is the debounce window in ms, the same for every row.
        val enLayout = findViewCached(R.id.layout_en_language) as LinearLayout?
        if (enLayout != null) {
            enLayout.setOnClickListener(EnglishClickListener(enLayout, 800L, this))
        }
        val zhLayout = findViewCached(R.id.layout_zh_language) as LinearLayout?
        if (zhLayout != null) {
            zhLayout.setOnClickListener(ChineseClickListener(zhLayout, 800L, this))
        }
        val koLayout = findViewCached(R.id.layout_ko_language) as LinearLayout?
        if (koLayout != null) {
            koLayout.setOnClickListener(KoreanClickListener(koLayout, 800L, this))
        }
        val viLayout = findViewCached(R.id.layout_vi_language) as LinearLayout?
        if (viLayout != null) {
            viLayout.setOnClickListener(VietnameseClickListener(viLayout, 800L, this))
        }
        val jaLayout = findViewCached(R.id.layout_ja_language) as LinearLayout?
        if (jaLayout != null) {
            jaLayout.setOnClickListener(JapaneseClickListener(jaLayout, 800L, this))
        }
        val thLayout = findViewCached(R.id.layout_th_language) as LinearLayout?
        if (thLayout != null) {
            thLayout.setOnClickListener(ThaiClickListener(thLayout, 800L, this))
        }
    }

    /**
     * Shared by every language listener and called only after the new code has been saved.
     */
    private fun startContainerAndFinish() {
        // Applies the saved code at once: the locale and the API-MOBILE-LANGUAGE header follow it.
        AppSession.getInstance().reloadLanguage()
        val intent = Intent(this, ContainerActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes every activity in the current task before
        // ContainerActivity starts, so no screen built under the old language stays on the back
        // stack.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
        // Replaces the default transition with a fade for the start just made.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        finish()
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_language_setting
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    /**
     * Checks views first and falls back to findViewById. Only non-null results are stored, so an
     * id absent from the layout is searched again on every call.
     */
    override fun findViewCached(id: Int): View? {
        var cachedView = views[id]
        if (cachedView == null) {
            cachedView = findViewById(id)
            if (cachedView != null) {
                views[id] = cachedView
            }
        }
        return cachedView
    }

    /**
     * Cache keyed by view id, filled only by findViewCached.
     */
    var views: MutableMap<Int, View> = LinkedHashMap()
}
