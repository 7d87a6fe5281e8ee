/*
 * Shows a bottom sheet with two radio groups, one for transaction type and one for source. The
 * initial filter strings decide which buttons start checked. Check-change listeners keep the two
 * string fields in step with the selection. Reset rechecks both "all" buttons. OK hands the
 * current pair to the listener and closes the sheet.
 */
package dialogs

import android.app.Activity
import android.view.LayoutInflater
import android.widget.Checkable
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import com.client.de.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.ViewClickUtils

class FilterSheet(
    private var activity: Activity,
    private var transactionFilter: String,
    private var fromFilter: String,
    private val listener: FilterListener?
) {
    /**
     * The sheet is built once when the object is constructed; show and hide only delegate to it.
     */
    val sheet = BottomSheetDialog(activity, R.style.bottomSheetDialog)

    init {
        val view = LayoutInflater
            .from(activity)
            .inflate(R.layout.dilaog_filter_transaction, null, false)
        val transactionFilterGroup = view.findViewById<RadioGroup>(R.id.transactionFilterRg)
        val sourceFilterGroup = view.findViewById<RadioGroup>(R.id.sourceFilterRg)
        // Any value other than the two known strings, including an empty one, checks the "all"
        // button. The field itself keeps its original value until the user changes the group.
        when (transactionFilter) {
            "charge" -> transactionFilterGroup.findViewById<RadioButton>(R.id.charge).isChecked = true
            "discharge" -> transactionFilterGroup.findViewById<RadioButton>(R.id.discharge).isChecked = true
            else -> transactionFilterGroup.findViewById<RadioButton>(R.id.transactionAll).isChecked = true
        }
        when (fromFilter) {
            "de_vpp" -> sourceFilterGroup.findViewById<RadioButton>(R.id.sourceVpp).isChecked = true
            "owner" -> sourceFilterGroup.findViewById<RadioButton>(R.id.sourceOwner).isChecked = true
            else -> sourceFilterGroup.findViewById<RadioButton>(R.id.sourceAll).isChecked = true
        }
        // These listeners are attached after the preselection above, so the initial checks do not
        // rewrite the fields.
        transactionFilterGroup.setOnCheckedChangeListener { _, p1 ->
            when (p1) {
                R.id.charge -> transactionFilter = "charge"
                R.id.discharge -> transactionFilter = "discharge"
                // The "all" button stores an empty string, and that empty string is what the
                // listener receives.
                R.id.transactionAll -> transactionFilter = ""
            }
        }
        sourceFilterGroup.setOnCheckedChangeListener { _, p1 ->
            when (p1) {
                R.id.sourceVpp -> fromFilter = "de_vpp"
                R.id.sourceOwner -> fromFilter = "owner"
                R.id.sourceAll -> fromFilter = ""
            }
        }

        val resetView = view.findViewById<TextView>(R.id.tvReset)
        val okView = view.findViewById<TextView>(R.id.tvOk)
        sheet.setContentView(view)

        // Clicks within 800 ms of the previous one are ignored
        resetView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            // Example: a previous click at 1000 ms and this one at 1500 ms gives 500, which is not
            // above 800, so the click is ignored. A Checkable view skips the interval check.
            if (Math.abs(currentTimeMillis - ViewClickUtils.getLastClickTime(resetView)) > 800L || resetView is Checkable) {
                ViewClickUtils.setLastClickTime(resetView, currentTimeMillis)
                // Checking these buttons fires the group listeners above, which reset both fields
                // to empty strings.
                transactionFilterGroup.findViewById<RadioButton>(R.id.transactionAll).isChecked = true
                sourceFilterGroup.findViewById<RadioButton>(R.id.sourceAll).isChecked = true
            }
        }

        okView.setOnClickListener {
            val currentTimeMillis = System.currentTimeMillis()
            if (Math.abs(currentTimeMillis - ViewClickUtils.getLastClickTime(okView)) > 800L || okView is Checkable) {
                ViewClickUtils.setLastClickTime(okView, currentTimeMillis)
                // The listener may be null; the sheet is dismissed either way.
                listener?.onFilterSelected(transactionFilter, fromFilter)
                hide()
            }
        }
    }

    /**
     * These return the live selection, which is updated even if OK was never pressed.
     */
    fun getTransactionFilter() = transactionFilter
    fun getFromFilter() = fromFilter
    fun getListener() = listener

    fun show() = sheet.show()
    fun hide() = sheet.dismiss()


}
