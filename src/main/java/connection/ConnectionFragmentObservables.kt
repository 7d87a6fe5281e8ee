/*
 * Holds the data-binding state for the connection screen: ObservableField flags and texts that a
 * layout binds to, and BindingCommands that run on taps. The logout, contact and refresh commands
 * and the step 4 help link call back into the ConnectionFragmentViewModel passed in. The section
 * toggles only flip local expansion flags. The builder methods return styled text: one with a
 * tappable link, the others with a warning icon drawn in place of the first character.
 */
package connection

import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableString
import android.text.style.DynamicDrawableSpan
import androidx.databinding.ObservableField
import com.client.de.JavaApplication
import com.client.de.R
import com.client.de.activity.container.connection.ConnectionFragmentViewModel
import me.goldze.mvvmhabit.base.AppManager
import me.goldze.mvvmhabit.binding.command.BindingCommand
import app.route.RouteNavigator
import app.session.AppSession
import app.dialog.DensityUtils
import app.dialog.SpanHelper

class ConnectionFragmentObservables(
    val viewModel: ConnectionFragmentViewModel,
) {
    /**
     * Starts true so the main panel shows before anything else is set, while every other show flag
     * in this class starts false.
     */
    val showMainPanel = ObservableField(true)
    val showLoading = ObservableField(false)
    val statusText = ObservableField("")
    val showWarning = ObservableField(false)
    /**
     * Has no initial value, so get() returns null until a span is set, as do selectFueling,
     * step3Text and faqText.
     */
    val tipText = ObservableField<SpannableString>()
    val subtitle = ObservableField("")
    val showBanner = ObservableField(false)
    val showNotice = ObservableField(false)

    val showDetail = ObservableField(false)
    val showFooter = ObservableField(false)

    /**
     * All four sections start expanded, and each toggle command below inverts exactly one of these
     * flags.
     */
    val section1Expanded = ObservableField(true)
    val section2Expanded = ObservableField(true)
    val section3Expanded = ObservableField(true)
    val section4Expanded = ObservableField(true)
    val showPromo = ObservableField(false)


    val showHint = ObservableField(false)
    val showBadge = ObservableField(false)
    val showSummary = ObservableField(false)

    // Steps 1 to 4 reached and whether the site is electric, set from the site by the view model
    val step1Enable = ObservableField(false)
    val step4Visibility = ObservableField(false)
    val partSelectEnable = ObservableField(false)
    val leakEnable = ObservableField(false)
    val fillCar = ObservableField(false)
    // optional parts of the step panels, shown when set
    val enterOrderEnable = ObservableField(false)
    val fuelSelectEnable = ObservableField(false)
    val leakVisibility = ObservableField(false)
    val releaseEnable = ObservableField(false)
    val selectFueling = ObservableField<SpannableString>()
    val step3Text = ObservableField<SpannableString>()

    /**
     * A null value counts as collapsed, so toggling null gives true. From the initial true, the
     * first tap gives false and the second gives true again.
     */
    val toggleSection1Command = BindingCommand<Any>({
        section1Expanded.set(!(section1Expanded.get() ?: false))
    })
    val toggleSection2Command = BindingCommand<Any>({
        section2Expanded.set(!(section2Expanded.get() ?: false))
    })
    val toggleSection3Command = BindingCommand<Any>({
        section3Expanded.set(!(section3Expanded.get() ?: false))
    })
    val toggleSection4Command = BindingCommand<Any>({
        section4Expanded.set(!(section4Expanded.get() ?: false))
    })

    val faqText = ObservableField<SpannableString>()

    /**
     * Ends the session, closes every activity tracked by AppManager, and then tells the view model
     * to block refreshes, in that order.
     */
    val logoutCommand =
        BindingCommand<Any>({
            AppSession.instance.logout()
            AppManager.getAppManager().finishAllActivity()
            viewModel.setRefreshBlocked()
        })

    val contactCommand =
        BindingCommand<Any>({
            // Opens the session's vppUrl with a localized title, passing true as the third
            // argument, where the step 4 help link passes false.
            viewModel.openWebPage(
                AppSession.instance.vppUrl,
                JavaApplication.instance
                    .getString(R.string.xml_me_vpp),
                true,
            )
        })

    val settingsCommand =
        BindingCommand<Any>({
            RouteNavigator.instance.openChat()
        })

    val refreshCommand =
        BindingCommand<Any>({
            // Passes false for both flags and a fixed caller tag string to loadDeviceData.
            viewModel.loadDeviceData(false, "ConnectionFragmentViewModel-onRefreshCommand", false)
        })

    /**
     * Hands the prefix, the linkText, the fdd60 colour, a false flag and a click action to
     * SpanHelper.clickableSpan. The click action opens the help page through the view model,
     * titled with the same linkText.
     */
    fun buildStep4Text(): SpannableString {
        val prefix = JavaApplication.instance.getString(R.string.xml_connection_des_step4)
        val linkText = JavaApplication.instance.getString(R.string.xml_connection_des_step4_color)
        return SpanHelper.clickableSpan(
            prefix,
            linkText,
            JavaApplication.instance.resources.getColor(R.color.fdd60),
            false
        ) {
            viewModel.openWebPage(
                "https://help.provider.example/hc/en-us?access_type=mobile#faqs-content",
                linkText,
                false
            )
        }
    }


    // The leading placeholder character is replaced by the warning icon.
    fun buildIconTextA(): SpannableString {
        // The two spaces after the placeholder keep the icon apart from the install step text.
        val fullText = "a  " + JavaApplication.instance.getString(R.string.app_install_step_b4)
        val spannable = SpannableString(fullText)
        // ALIGN_BASELINE sets the bottom of the icon on the text baseline.
        val span = object : DynamicDrawableSpan(DynamicDrawableSpan.ALIGN_BASELINE) {
            override fun getDrawable(): Drawable {
                val drawable = JavaApplication.instance.resources.getDrawable(R.drawable.ic_warming)
                // Bounds must be set, or the drawable keeps zero size and nothing is drawn. Both
                // sides are 15 dp, converted to pixels by DensityUtils.
                drawable.setBounds(
                    0, 0,
                    DensityUtils.dp2px(JavaApplication.instance,  15f),
                    DensityUtils.dp2px(JavaApplication.instance,  15f)
                )
                return drawable
            }
        }
        // The range 0 to 1 covers only the placeholder character, so the spaces and step text
        // after it stay plain.
        spannable.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }

    /**
     * Builds a new SpannableString with the same text, icon, size and alignment as buildIconTextA.
     */
    fun buildIconTextB(): SpannableString {
        val fullText = "a  " + JavaApplication.instance.getString(R.string.app_install_step_b4)
        val spannable = SpannableString(fullText)
        val span = object : DynamicDrawableSpan(DynamicDrawableSpan.ALIGN_BASELINE) {
            override fun getDrawable(): Drawable {
                val drawable = JavaApplication.instance.resources.getDrawable(R.drawable.ic_warming)
                drawable.setBounds(
                    0, 0,
                    DensityUtils.dp2px(JavaApplication.instance,  15f),
                    DensityUtils.dp2px(JavaApplication.instance,  15f)
                )
                return drawable
            }
        }
        spannable.setSpan(span, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        return spannable
    }
}
