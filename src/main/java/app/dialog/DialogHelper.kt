/*
 * Builds and shows the app's dialogs, bottom sheets, bubble tips and a month picker from layouts,
 * string resources and caller listeners. Most yes/no prompts go through createStyledDialog, which
 * inflates one shared layout, wires both buttons to run a listener and then dismiss, and shows the
 * dialog before returning it. Wrappers such as showConfirmDialog, showRetryDialog and
 * showVersionDialog then look up those same buttons on the shown dialog and replace their click
 * listeners, so their own behaviour wins over the defaults. Bubble tips share one pattern: a
 * coloured BubbleLayout, an inflated message view, and a BubbleDialog anchored to the tapped view.
 */
package app.dialog

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import app.chart.IntentHelper
import app.session.AppSession
import com.xujiaji.happybubble.BubbleDialog.Auto
import com.client.de.JavaApplication
import com.client.de.R
import com.client.de.activity.CommonWebActivity
import com.client.de.widgets.BaseFrameDialog
import com.client.de.widgets.dialog.LanguageBottomSheetDialog
import com.client.de.widgets.dialog.UploadDocumentTipsDialog
import com.lq.data.model.AppVersion
import com.xujiaji.happybubble.BubbleDialog
import com.xujiaji.happybubble.BubbleLayout
import dialogs.MediaPickerSheet
import me.goldze.mvvmhabit.base.BaseApplication
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import java.util.Calendar
import kotlin.jvm.JvmStatic

object DialogHelper {
  // Most Kotlin callers reach the dialogs through `DialogHelper.instance`.
  val instance: DialogHelper get() = this

  /**
   * Shortcut for createStyledDialog with centred message gravity; the returned dialog is already
   * showing.
   */
  fun createDialog(
    context: Context,
    title: String?,
    msg: String?,
    leftBtn: String?,
    rightBtn: String?,
    leftOnClickListener: View.OnClickListener?,
    rightOnClickListener: View.OnClickListener?,
  ): AlertDialog {
    return createStyledDialog(
      context,
      title,
      msg,
      leftBtn,
      rightBtn,
      leftOnClickListener,
      rightOnClickListener,
      false
    )
  }

  /**
   * Null title hides the title view, while null message or button labels keep whatever text the
   * layout holds. Each button runs its listener first and then dismisses, so a listener still sees
   * the dialog open. The dialog is shown here, so callers that call findViewById on it get the
   * inflated buttons rather than null.
   */
  fun createStyledDialog(
    context: Context,
    title: String?,
    msg: String?,
    leftBtn: String?,
    rightBtn: String?,
    leftOnClickListener: View.OnClickListener?,
    rightOnClickListener: View.OnClickListener?,
    isUpdate: Boolean,
  ): AlertDialog {
    val view: View =
      LayoutInflater.from(context).inflate(com.client.de.R.layout.dialog_common, null)
    val dialogTitle = view.findViewById<TextView>(com.client.de.R.id.dialog_title)
    val dialogMsg = view.findViewById<TextView>(com.client.de.R.id.dialog_msg)
    val dialogLeft = view.findViewById<TextView>(com.client.de.R.id.dialog_left)
    val dialogRight = view.findViewById<TextView>(com.client.de.R.id.dialog_right)
    if (title != null) {
      dialogTitle.text = title
    } else {
      dialogTitle.visibility = View.GONE
    }
    if (msg != null) {
      dialogMsg.text = msg
    }
    if (leftBtn != null) {
      dialogLeft.text = leftBtn
    }
    if (rightBtn != null) {
      dialogRight.text = rightBtn
    }
    // Set only for update notes, whose longer text reads better left-aligned.
    if (isUpdate) {
      dialogMsg.gravity = Gravity.LEFT
    }
    val dialog = AlertDialog.Builder(context)
      .setView(view)
      .create()
    // The listeners are optional; a null one still dismisses the dialog.
    dialogLeft.setOnClickListener { v: View? ->
      leftOnClickListener?.onClick(v)
      dialog.dismiss()
    }
    dialogRight.setOnClickListener { v: View? ->
      rightOnClickListener?.onClick(v)
      dialog.dismiss()
    }

    // show() must come first: it creates the window and runs AlertDialog's content setup, which
    // can set FLAG_ALT_FOCUSABLE_IM when the view has no text field. Clearing the flag afterwards
    // lets an input method attach to the dialog.
    dialog.show()
    val window = dialog.window!!
    window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
    window.setBackgroundDrawable(ColorDrawable(0))
    window.setBackgroundDrawable(BitmapDrawable())

    return dialog
  }

  /**
   * Reads from the application context, not the caller's, so the text follows the application's
   * resource configuration.
   */
  fun getStringRes(resId: Int): String {
    return JavaApplication.instance.getString(resId)
  }

  /**
   * Shows a year-and-month picker inside the Activity's content view, not as a separate dialog.
   * The context must be an Activity, or the cast for the decor view throws. The picker is already
   * shown when returned.
   */
  fun showTimePicker(context: Context, listener: OnTimeSelectListener?): TimePickerView {
    val startDate = DateMath.newCalendar()
    val endDate = DateMath.newCalendar()
    // Indexed assignment on a Calendar calls set(year, month, date); the end year is ten years
    // after the start year.
    endDate[startDate[Calendar.YEAR] + 10, startDate[Calendar.MONTH]] = startDate[Calendar.MONTH] + 1
    val pvCustomTime = TimePickerBuilder(context, listener)
      .setType(booleanArrayOf(true, true, false, false, false, false))
      .setCancelText(getStringRes(R.string.common_cancel)) //取消按钮文字
      .setSubmitText(getStringRes(R.string.common_confirm)) //确认按钮文字
      .setRangDate(startDate, endDate)
      .setDate(startDate)
      .isDialog(false)
      .setDecorView((context as Activity).window.decorView.findViewById<ViewGroup>(android.R.id.content))
      .setLabel("", "", "", "",
        "", "")
      .build()
    pvCustomTime.show()
    return pvCustomTime
  }

  fun showNotice(context: Context) {
    // The trailing lambda is the right (Help) button's listener; Cancel only dismisses.
    DialogHelper.createDialog(
      context,
      getStringRes(R.string.stay_notice_title),
      getStringRes(R.string.stay_notice_desc),
      getStringRes(R.string.common_cancel),
      getStringRes(R.string.help_button),
      null,
    ) {
      IntentHelper.openNotificationSettings(context)
    }
    // Recorded as soon as the prompt appears, whichever button the user later taps.
    AppSession.getInstance().isShowNotificationDisableDialog = true
  }

  /**
   * Replaces the default button listeners: OK runs the caller's listener and then dismisses, and
   * Cancel only dismisses.
   */
  fun showConfirmDialog(context: Context, onOkClickListener: View.OnClickListener) {
    val dialog = DialogHelper.createDialog(
      context,
      context.getString(R.string.are_you_sure),
      context.getString(R.string.delete_trip_description),
      getStringRes(R.string.common_cancel),
      getStringRes(R.string.common_ok),
      null,
      null
    )
    val leftBtn = dialog.findViewById<TextView>(R.id.dialog_left)
    val rightBtn = dialog.findViewById<TextView>(R.id.dialog_right)
    rightBtn?.setOnClickListener { view ->
      onOkClickListener.onClick(view)
      dialog.dismiss()
    }
    leftBtn?.setOnClickListener { dialog.dismiss() }
  }

  /**
   * Static for Java callers; the sheet receives all three listeners and is shown at once.
   */
  @JvmStatic
  fun showUploadChooser(
    context: Context,
    onPhotoClickListener: View.OnClickListener,
    onFilesClickListener: View.OnClickListener,
    onDismissListener: DialogInterface.OnDismissListener,
  ) {
    MediaPickerSheet(context, onPhotoClickListener, onFilesClickListener, onDismissListener).show()
  }

  fun showLanguagePicker(
    context: Activity,
  ) {
    LanguageBottomSheetDialog(context).showSheet()
  }

  /**
   * Same wiring as showConfirmDialog, but without a title, and the confirm listener may be null.
   */
  fun showRightDialog(context: Context, rightOnClickListener: View.OnClickListener?) {
    val dialog = DialogHelper.createDialog(
      context,
      null,
      context.getString(R.string.please_check_data_status),
      getStringRes(R.string.common_cancel),
      getStringRes(R.string.ive_checked_it),
      null,
      null,
    )
    val leftBtn = dialog.findViewById<TextView>(R.id.dialog_left)
    val rightBtn = dialog.findViewById<TextView>(R.id.dialog_right)
    rightBtn?.setOnClickListener { view ->
      rightOnClickListener?.onClick(view)
      dialog.dismiss()
    }
    leftBtn?.setOnClickListener { dialog.dismiss() }
  }

  /**
   * Shows the amount with a leading dollar sign, so "12.50" becomes "$12.50". An outside tap does
   * not close it; the close view dismisses it, and every dismissal runs onDismissListener.
   */
  fun showAmountDialog(
    context: Context,
    amount: String,
    onDismissListener: DialogInterface.OnDismissListener,
  ): AlertDialog {
    val alertDialog = BaseFrameDialog(context)
    alertDialog.setCanceledOnTouchOutside(false)
    val alertDialogView: View =
      LayoutInflater.from(context).inflate(R.layout.dialog_amount, null, false)
    val contentTxt = alertDialogView.findViewById<TextView>(R.id.dialog_content)
    contentTxt.text = java.lang.String.format("\$%s", amount)
    alertDialogView.findViewById<TextView>(R.id.iv_close)
      .setOnClickListener { v: View? -> alertDialog.dismiss() }
    alertDialog.setView(alertDialogView)
    alertDialog.setOnDismissListener(onDismissListener)
    alertDialog.show()
    return alertDialog
  }

  /**
   * Tells that the meter reading was sent. Its button closes it, and the dismiss runs the
   * listener.
   */
  fun showSubmitSuccessDialog(
    context: Context,
    onDismissListener: DialogInterface.OnDismissListener,
  ): AlertDialog {
    val alertDialog = BaseFrameDialog(context)
    alertDialog.setCanceledOnTouchOutside(false)
    val alertDialogView: View =
      LayoutInflater.from(context).inflate(R.layout.dialog_success_meter, null, false)
    alertDialogView.findViewById<View>(R.id.iv_close)
      .setOnClickListener { v: View? -> alertDialog.dismiss() }
    alertDialog.setView(alertDialogView)
    alertDialog.setOnDismissListener(onDismissListener)
    alertDialog.show()
    return alertDialog
  }

  /**
   * SpanHelper.boldSpan gets the full tip text and the part to emphasise, and its result becomes
   * the tip's text. As in the other framed dialogs, only the close view or code can dismiss it,
   * and that runs the listener.
   */
  fun showMeterDialog(
    context: Context,
    onDismissListener: DialogInterface.OnDismissListener,
  ): AlertDialog {
    val alertDialog = BaseFrameDialog(context)
    alertDialog.setCanceledOnTouchOutside(false)
    val alertDialogView: View =
      LayoutInflater.from(context).inflate(R.layout.dialog_meter, null, false)
    val contentTxt = alertDialogView.findViewById<TextView>(R.id.tv_tip)
    val full = context.getString(R.string.text_meter_dialog)
    val important = context.getString(R.string.text_meter_dialog_color)
    contentTxt.text = SpanHelper.boldSpan(full, important)
    alertDialogView.findViewById<View>(R.id.iv_close)
      .setOnClickListener { v: View? -> alertDialog.dismiss() }
    alertDialog.setView(alertDialogView)
    alertDialog.setOnDismissListener(onDismissListener)
    alertDialog.show()
    return alertDialog
  }


  /**
   * Anchors a blue bubble to the left of target that says the device is offline since offlineDate.
   * The help-centre phrase inside the message opens the help article in CommonWebActivity, with
   * that phrase as the page title. The bubble is already showing when returned, so the caller owns
   * dismissing it.
   */
  fun showOfflineBubble(target: View, offlineDate: String): BubbleDialog {
    val context = target.context
    val bubbleLayout = BubbleLayout(context)
    bubbleLayout.setBubbleColor(ContextCompat.getColor(context, R.color.common_blue))
    bubbleLayout.setShadowColor(ContextCompat.getColor(context, R.color.common_blue))
    val action = getStringRes(R.string.check_out_help_center)
    // offline_hint must hold a format specifier for the date.
    val msg = String.format(getStringRes(R.string.offline_hint), offlineDate)
    val contentView =
      LayoutInflater.from(context).inflate(R.layout.custom_bubble_dialog_message, null)
    val contentTxt = contentView.findViewById<TextView>(R.id.tv_message)
    // Without LinkMovementMethod the clickable span would not receive taps.
    contentTxt.movementMethod = LinkMovementMethod.getInstance()
    contentTxt.text = SpanHelper.clickableSpan(
      msg, action, BaseApplication.getInstance().getResources()
        .getColor(R.color.title_blue_color), false
    ) {
      CommonWebActivity.startWebActivity(
        context,
        "https://help.app-support.example/hc/en-us/articles/1500010418541-I-can-t-see-any-solar-data-in-the-app-My-inverter-is-offline-What-do-I-need-to-do-?access_type=mobile",
        action
      )
    }
    // Stops the link area from flashing a highlight colour when tapped.
    contentTxt.highlightColor = Color.TRANSPARENT
    return BubbleDialog(context)
      .addContentView(contentView)
      .setClickedView(target)
      .setBubbleLayout(bubbleLayout)
      .setPosition(BubbleDialog.Position.LEFT)
      .setTransParentBackground()
      .softShowUp()
      .also { it.show() }
  }

  /**
   * getText keeps the resource string's styling and links, which the movement method then makes
   * tappable. The bubble picks its own side around target and is returned already showing.
   */
  fun showSolarChartTips(target: View): BubbleDialog {
    val context = target.context
    val bubbleLayout = BubbleLayout(context)
    bubbleLayout.setBubbleColor(ContextCompat.getColor(target.context, R.color.common_blue))
    bubbleLayout.setShadowColor(ContextCompat.getColor(target.context, R.color.common_blue))
    val contentView =
      LayoutInflater.from(context).inflate(R.layout.custom_bubble_dialog_message, null)
    val contentTxt = contentView.findViewById<TextView>(R.id.tv_message)
    contentTxt.movementMethod = LinkMovementMethod.getInstance()
    contentTxt.text = JavaApplication.instance.getText(R.string.solar_chart_tip)
    contentTxt.highlightColor = Color.TRANSPARENT
    return BubbleDialog(context)
      .addContentView(contentView)
      .setClickedView(target)
      .autoPosition(Auto.AROUND)
      .setBubbleLayout(bubbleLayout)
      .setTransParentBackground()
      .also { it.show() }
  }

  /**
   * Turns the two-button layout into a single-button notice: the left label is blanked and its
   * view hidden, along with the dialog_bg view. The confirm button runs the optional listener and
   * then dismisses. Back and outside taps can still close it without running the listener.
   */
  fun showMessageDialog(
    context: Context,
    title: String?,
    msg: String,
    onOkClickListener: View.OnClickListener?,
  ): AlertDialog {
    val dialog = DialogHelper.createDialog(
      context,
      title,
      msg,
      "",
      getStringRes(R.string.ive_checked_it),
      null,
      null,
    )

    val leftBtn = dialog.findViewById<TextView>(R.id.dialog_left)
    val rightBtn = dialog.findViewById<TextView>(R.id.dialog_right)
    rightBtn?.setOnClickListener { view ->
      onOkClickListener?.onClick(view)
      dialog.dismiss()
    }
    leftBtn?.visibility = View.GONE
    dialog.findViewById<View>(R.id.dialog_bg)?.visibility = View.GONE
    return dialog
  }

  /**
   * Confirming finishes the screen. The Activity cast runs only on click, so a non-Activity
   * context fails at that moment, not when the dialog is shown.
   */
  fun showErrorMessage(
    context: Context,
    text: String,
  ) {
    DialogHelper.showMessageDialog(
      context, null, text
    ) { v: View? -> (context as Activity).finish() }
  }

  /**
   * Limits the tip's width to the wider gap beside target, minus 20dp, capped at 300dp. Example:
   * screen 1080px, target at x 100 and 80px wide: the gaps are 100 and 900, so 900 minus 60 (20dp
   * at density 3) gives 840, under the 900 cap.
   */
  fun showTipBubble(context: Context, target: View) {
    val bubbleLayout = BubbleLayout(context)
    bubbleLayout.setBubbleColor(ContextCompat.getColor(context, R.color.white))
    bubbleLayout.setShadowColor(ContextCompat.getColor(context, R.color.white))
    val contentView =
      LayoutInflater.from(context).inflate(R.layout.custom_bubble_dialog_tip_message, null)
    val location = IntArray(2)
    target.getLocationOnScreen(location)
    val x = location[0]
    val max = Math.max(x, ScreenUtils.getScreenWidth(context) - x - target.width)
    var txtWidth = max - DensityUtils.dp2px(context, 20f)
    val txtMaxWidth = DensityUtils.dp2px(context, 300f)
    if (txtWidth > txtMaxWidth) {
      txtWidth = txtMaxWidth
    }
    val contentTxt = contentView.findViewById<TextView>(R.id.tv_tip_message)
    contentTxt.maxWidth = txtWidth

    val bubbleDialog = BubbleDialog(context)
      .addContentView(contentView)
      .setClickedView(target)
      .autoPosition(Auto.LEFT_AND_RIGHT)
      .setBubbleLayout(bubbleLayout)
      .setTransParentBackground()
      .softShowUp()
    // Tapping the bubble itself closes it; the listener is set before show so the first tap
    // already works.
    bubbleLayout.setOnClickListener { v: View? -> bubbleDialog.dismiss() }
    bubbleDialog.show()
  }

  /**
   * The tips dialog owns its layout; only the confirm listener is passed on, and outside taps
   * cannot close it.
   */
  fun showUploadTips(
    context: Context,
    msg: String,
    onOkClickListener: View.OnClickListener?,
  ): AlertDialog {
    val dialog = UploadDocumentTipsDialog(context, msg)
    dialog.setRightOnClickListener(onOkClickListener)
    dialog.setCanceledOnTouchOutside(false)
    dialog.show()
    return dialog
  }

  /**
   * Returned without being shown by this method beyond createDialog's own show(). The dialog can't
   * be cancelled, so leaving it requires Cancel, which finishes an Activity context, or Help. Help
   * opens the notification settings and leaves the dialog open.
   */
  fun showRetryDialog(
    context: Context,
  ): AlertDialog {
    val dialog = DialogHelper.createDialog(
      context,
      null,
      getStringRes(R.string.retry_message),
      getStringRes(R.string.common_cancel),
      getStringRes(R.string.help_button),
      null,
      null,
    )
    val leftBtn = dialog.findViewById<TextView>(R.id.dialog_left)
    val rightBtn = dialog.findViewById<TextView>(R.id.dialog_right)
    rightBtn?.setOnClickListener { IntentHelper.openNotificationSettings(context) }
    leftBtn?.setOnClickListener {
      if (context is Activity) {
        (context).finish()
      } else {
        dialog.dismiss()
      }
    }
    dialog.setCanceledOnTouchOutside(false)
    dialog.setCancelable(false)
    return dialog
  }


  /**
   * Only the trading-terms phrase inside the message is clickable, and it runs onClickListener.
   * The bubble is neither returned nor closed by that click.
   */
  fun showTradingTerms(context: Context, target: View, onClickListener: View.OnClickListener) {
    val bubbleLayout = BubbleLayout(context)
    bubbleLayout.setBubbleColor(ContextCompat.getColor(context, R.color.common_blue))
    bubbleLayout.setShadowColor(ContextCompat.getColor(context, R.color.common_blue))
    val action = context.getString(R.string.trading_terms)
    val msg = context.getString(R.string.trading_terms_msg)
    val spannable = SpanHelper.clickableSpan(
      msg, action, BaseApplication.getInstance().getResources()
        .getColor(R.color.title_blue_color), false, onClickListener
    )
    val contentView =
      LayoutInflater.from(context).inflate(R.layout.custom_bubble_dialog_message, null)
    val contentTxt = contentView.findViewById<TextView>(R.id.tv_message)
    contentTxt.movementMethod = LinkMovementMethod.getInstance()
    contentTxt.text = spannable
    contentTxt.highlightColor = Color.TRANSPARENT
    BubbleDialog(context)
      .addContentView(contentView)
      .setClickedView(target)
      .autoPosition(Auto.AROUND)
      .setBubbleLayout(bubbleLayout)
      .setTransParentBackground()
      .softShowUp()
      .show()
  }

  /**
   * The title fills update_dialog_content with the latest version, and the description is shown
   * left-aligned. Update starts the download from app_path and keeps the dialog open, while Not
   * yet dismisses it. For a forced update, back is disabled and Not yet is hidden, so the user can
   * only update.
   */
  fun showVersionDialog(
    context: Context,
    appVersion: AppVersion,
    dismissListener: DialogInterface.OnDismissListener,
  ): AlertDialog {
    val content = context.getString(R.string.update_dialog_content)
    val title = String.format(content, appVersion.latest_version)
    val dialog = DialogHelper.createStyledDialog(
      context,
      title,
      appVersion.description,
      getStringRes(R.string.not_yet),
      getStringRes(R.string.update_now),
      null,
      null,
      true
    )
    val leftBtn = dialog.findViewById<TextView>(R.id.dialog_left)
    val rightBtn = dialog.findViewById<TextView>(R.id.dialog_right)
    leftBtn?.setOnClickListener { dialog.dismiss() }
    rightBtn?.setOnClickListener {
      AppUpdater.downloadUpdate(context, appVersion.app_path)
    }
    if (appVersion.is_forced_update) {
      dialog.setCancelable(false)
      leftBtn?.visibility = View.GONE
      dialog.findViewById<View>(R.id.dialog_bg)?.visibility = View.GONE
    }
    // Set after createStyledDialog has already shown the dialog, so it fires on any later
    // dismissal, including Not yet and back on an optional update.
    dialog.setOnDismissListener(dismissListener)
    return dialog
  }
}
