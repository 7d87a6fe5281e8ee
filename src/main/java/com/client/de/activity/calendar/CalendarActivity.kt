/*
 * Lets the user pick one day on a calendar view whose range starts at a fixed day and ends at an
 * end date from the intent, or today if there is none. The chosen day goes back at start of day as
 * the "date" extra with RESULT_OK. initTitleBar sets the range and scrolls to the optional start
 * date, and initBackButton wires the listeners. onMonthChange compares the shown month with
 * currentYear and currentMonth, the range end. It sets limitReached, which gates the next-month
 * arrow in onClick and swaps its icon.
 */
package com.client.de.activity.calendar

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.haibin.calendarview.Calendar as CalendarDay
import com.client.de.R
import com.client.de.app.AppViewModelFactory
import com.client.de.base.BaseMvvmActivity
import com.client.de.databinding.ActivityCalendarBinding
import com.client.de.widgets.EnglishWeekBar
import com.client.de.widgets.SimpleMonthView
import com.haibin.calendarview.CalendarView
import java.text.ParseException
import java.util.Calendar
import java.util.Date
import unnamed.setClickListener
import app.dialog.DateMath
import app.dialog.DateTextUtils
import com.client.de.BR

class CalendarActivity :
    BaseMvvmActivity<ActivityCalendarBinding, CalendarViewModel>(),
    CalendarView.OnYearChangeListener,
    CalendarView.OnMonthChangeListener,
    CalendarView.OnCalendarSelectListener,
    CalendarView.OnWeekChangeListener {
    /**
     * True means the shown month is before the range end month, so onClick lets the next arrow
     * scroll; false blocks it.
     */
    private var limitReached=false
    /**
     * Year and 1-based month of the range end; onMonthChange uses them as the upper bound.
     */
    private var currentYear=0
    private var currentMonth=0
    /**
     * Holds the end date once initTitleBar has run with an end-date extra; null before
     * initTitleBar runs.
     */
    var calendar: Calendar? = null

    override fun initTitleBar() {
        super.initTitleBar()
        // A missing extra gives null, which selects the fallback branch that ends the range today.
        val date: Date? = intent.getSerializableExtra(EXTRA_END_DATE) as Date?
        binding.calendarView.setWeekStarWithSun()
        binding.calendarView.setMonthView(SimpleMonthView::class.java)
        calendar= DateMath.newCalendar()
        if (date!=null){
            calendar!!.setTime(date)
            // Selectable range runs from 2018-01-01 up to the end date
            binding.calendarView.setRange(2018,1,1, calendar!!.get(Calendar.YEAR),calendar!!.get(Calendar.MONTH)+1,calendar!!.get(Calendar.DAY_OF_MONTH))
            currentYear = calendar!!.get(Calendar.YEAR)
            // Calendar.MONTH is 0-based, so an end date in March gives 2 here and currentMonth 3.
            currentMonth =calendar!!.get(Calendar.MONTH) + 1
        }else {
            val now   = DateMath.newCalendar()
            currentYear = now.get(Calendar.YEAR)
            currentMonth = now.get(Calendar.MONTH) + 1
            binding.calendarView.setRange(2018,1,1, currentYear,currentMonth,
                now.get(Calendar.DAY_OF_MONTH)
            )
        }


        // The start date only picks the first month shown; the selectable range is not changed by
        // it.
        val startDate: Date? = intent.getSerializableExtra(LAUNCHER.EXTRA_NOW_DATE) as Date?
        if (startDate!=null){

            val calendarInit = DateMath.newCalendar()
            calendarInit.setTime(startDate)
            val sm = calendarInit.get(Calendar.MONTH)+1
            val sy =calendarInit.get(Calendar.YEAR)
            binding.calendarView.scrollToCalendar(sy,sm,calendarInit.get(Calendar.DAY_OF_MONTH))
            binding.mouthYearShowTv.text = formatMonthYear(sm,sy)
            // Called directly so the arrow state and the month label match the start month at
            // once.
            onMonthChange(sy,sm)
            binding.calendarView.requestLayout()

        }
    }

    override fun initBackButton() {
        super.initBackButton()
        binding.previousMouthIv.setClickListener(this)
        binding.nexMouthIv.setClickListener(this)
        binding.calendarView.setWeekBar(EnglishWeekBar::class.java)
        binding.calendarView.setOnYearChangeListener(this)
        binding.calendarView.setOnCalendarSelectListener(this)
        binding.calendarView.setOnMonthChangeListener(this)
        binding.calendarView.setOnWeekChangeListener(this)
        // Each click selects one day, which reaches onCalendarSelect.
        binding.calendarView.setSelectSingleMode()
    }



    @SuppressLint("SetTextI18n")
    override fun onMonthChange(year: Int, month: Int) {
        // With currentMonth 5, showing month 4 of currentYear sets limitReached true and month 5
        // sets it false. A year after currentYear matches no branch and keeps the previous state.
        if (year == currentYear) {
            if (month < currentMonth) {
                // Before the end month, so the next month can still be shown
                limitReached = true
                binding.nexMouthIv.setImageResource(R.drawable.ic_next_month)
            } else {
                limitReached = false
                binding.nexMouthIv.setImageResource(R.drawable.ic_next_month_disabled)
            }
        } else if (year < currentYear) {
            limitReached = true
            binding.nexMouthIv.setImageResource(R.drawable.ic_next_month)
        }
        binding.mouthYearShowTv.text = formatMonthYear(month,year)
    }

    /**
     * Maps a 1-based month to the month-name array, so 1 gives the first entry; 0, negatives or
     * values past the array give an empty string.
     */
    fun monthName(mouth : Int):String{
       val t = resources.getStringArray(R.array.xml_calendar_mouths)

        if (mouth>0&&mouth-1<t.size){
            return t[mouth-1]
        }else{
            return ""
        }

    }
    /**
     * Year changes need no handling; the label is updated in onMonthChange.
     */
    override fun onYearChange(year: Int) {
    }

    override fun initContentView(savedInstanceState: Bundle?): Int {
       return R.layout.activity_calendar
    }

    override fun initVariableId(): Int {
        return BR.viewModel
    }

    override fun initViewModel(): CalendarViewModel? {
        val factory: AppViewModelFactory = AppViewModelFactory.getInstance(application)
        return  ViewModelProviders.of(this, factory).get(
            CalendarViewModel::class.java)
    }

    /**
     * launch and launchFromFragment pass only the start date, so the range ends today;
     * launchForRange also sets the end date.
     */
    companion object LAUNCHER{
        const val EXTRA_NOW_DATE = "nowData"
        const val EXTRA_END_DATE = "endDate"
        /**
         * 启动选择日期页面
         */
        fun launch(activity: Activity, date:Date, reqCode: Int) {
            val intent = Intent(activity, CalendarActivity::class.java)
            intent.putExtra(EXTRA_NOW_DATE, date)
            activity.startActivityForResult(intent, reqCode)
        }

        /**
         * 启动选择日期页面
         */
        fun launchFromFragment(fragment: Fragment, date:Date, reqCode: Int) {
            val intent = Intent(fragment.context, CalendarActivity::class.java)
            intent.putExtra(EXTRA_NOW_DATE, date)
            fragment.startActivityForResult(intent, reqCode)
        }
        fun launchForRange(fragment: Fragment, date:Date ,endDate:Date, reqCode: Int) {
            val intent = Intent(fragment.context, CalendarActivity::class.java)
            intent.putExtra(EXTRA_NOW_DATE, date)
            intent.putExtra(EXTRA_END_DATE, endDate)
            fragment.startActivityForResult(intent, reqCode)
        }
    }
    /**
     * Month 3 of year Y builds the third month name, a comma and Y, which is then passed through
     * DateTextUtils.dateText.
     */
    fun formatMonthYear(month:Int,year:Int):String{
        val pattern =
            monthName(month)+","+year
        return DateTextUtils.dateText(pattern)
    }

    override fun onClick(p0: View?) {
        super.onClick(p0)
        // Previous always asks the view to scroll back; next scrolls only while limitReached is
        // true.
        when(p0!!.id){
            R.id.previousMouthIv->{
                binding.calendarView.scrollToPre(true)
            }
            R.id.nexMouthIv->{
                if (limitReached==true){
                    binding.calendarView.scrollToNext(true)
                }
            }
        }
    }


    /**
     * 单选
     *
     * @param calendar calendar
     * @param isClick  是否是点击事件
     */
    override fun onCalendarSelect(calendar: CalendarDay, isClick: Boolean) {

        // Only real clicks return a result; selections made by the view itself are ignored.
        if (isClick){
            try {
                val dateNow=Date()
                dateNow.time=calendar.timeInMillis
                // The launching intent is reused as the result, so its extras go back alongside
                // "date".
                val intent = getIntent()
                intent.putExtra("date",DateMath.startOfDay(dateNow))
                setResult(Activity.RESULT_OK, intent)
                finish()
            }catch (e:ParseException){
                e.printStackTrace()
            }

        }
    }

    override fun onCalendarOutOfRange(calendar: CalendarDay) {
    }

    override fun onWeekChange(weekCalendars: MutableList<CalendarDay>) {
    }
}
