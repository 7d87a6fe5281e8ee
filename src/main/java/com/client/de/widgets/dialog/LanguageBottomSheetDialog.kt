/*
 * Shows a bottom sheet with a two-column grid of six fixed languages, each with an icon, a display
 * name and a language code; the entry whose code equals AppSession's current language gets the
 * selected border. Tapping an entry, subject to an 800 ms repeat guard, stores its code in
 * AppSession, dismisses the sheet and recreates the hosting activity. The cancel text only
 * dismisses the sheet.
 */
package com.client.de.widgets.dialog

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.session.AppSession
import com.client.de.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import unnamed.ViewClickUtils

class LanguageBottomSheetDialog(context: Activity) {

    var activity: Activity = context
    /**
     * Must stay below activity, because property initializers run in declaration order and
     * activity would not be set yet.
     */
    private var bottomSheetDialog = BottomSheetDialog(activity, R.style.bottomSheetDialog)

    private var cancelView: TextView
    /**
     * Grid order follows this list order, since the adapter reads it by position.
     */
    private val languages: MutableList<LanguageItem> = mutableListOf()
    private var recyclerView: RecyclerView

    init {
        // Inflated with no parent, so the root view's layout_ attributes are not applied.
        val contentView = LayoutInflater.from(activity).inflate(R.layout.layout_dialog_language_bottom, null, false)
        cancelView = contentView.findViewById(R.id.tv_cancel_sheet)
        recyclerView = contentView.findViewById(R.id.recycler_content)
        languages.add(LanguageItem(R.drawable.ic_us, "English","en"))
        languages.add(LanguageItem(R.drawable.ic_zh, "简体中文","zh"))
        languages.add(LanguageItem(R.drawable.ic_ko, "한국어","ko"))
        languages.add(LanguageItem(R.drawable.ic_vi, "Tiếng Việt","vi"))
        languages.add(LanguageItem(R.drawable.ic_ja, "日本語","ja"))
        languages.add(LanguageItem(R.drawable.ic_th, "ไทย","th"))
        recyclerView.layoutManager = GridLayoutManager(activity,2)
        recyclerView.adapter = LanguageAdapter()

        bottomSheetDialog.setContentView(contentView)

        cancelView.setOnClickListener {
            bottomSheetDialog.dismiss()
        }
    }

    fun dismiss(){
        bottomSheetDialog.dismiss()
    }

    fun show(){
        bottomSheetDialog.show()
    }

    fun showSheet() = show()



    /**
     * Looks up the three child views once per holder so binding only sets values.
     */
    inner class LanguageViewHolder(itemView: View): RecyclerView.ViewHolder(itemView){
        val itemContainer:LinearLayout/*框框*/
        val titleView:TextView
        val iconView:ImageView
        init {
            itemContainer = itemView.findViewById(R.id.item_container)
            titleView = itemView.findViewById(R.id.tv_title)
            iconView = itemView.findViewById(R.id.iv_icon)
        }
    }

    fun recreateActivity(){
        activity.recreate()
    }

    inner class LanguageAdapter:RecyclerView.Adapter<LanguageViewHolder>(){
        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): LanguageViewHolder {
            val contentView = LayoutInflater.from(activity).inflate(R.layout.itme_language, null, false)
            val languageViewHolder = LanguageViewHolder(contentView)
            return languageViewHolder
        }

        override fun onBindViewHolder(
            itemViewHolder: LanguageViewHolder,
            position: Int
        ) {
            var languageItem = languages[position]

            val currentLanguage = AppSession.lazyInstance.language
            // TextUtils.equals tolerates null, so a null session language matches no entry and
            // every item gets the plain background.
            if(TextUtils.equals(currentLanguage,languageItem.langSysStr)){//被选中的设置边框
                itemViewHolder.itemContainer.setBackgroundResource(R.drawable.shape_solid_bg_selected_bordes)
            }else{//没有被选中
                itemViewHolder.itemContainer.setBackgroundResource(R.drawable.shape_solid_whit_5r)
            }
            itemViewHolder.titleView.setText(languageItem.langShowStr)
            itemViewHolder.iconView.setImageResource(languageItem.iconResId)
            val itemView = itemViewHolder.itemView
            itemView.setOnClickListener {
                // 800ms 内的重复点击不处理
                val currentTimeMillis = System.currentTimeMillis()
                // Accepts the tap only if more than 800 ms have passed since the time
                // ViewClickUtils holds for this view, or if the view is Checkable: taps at 1000
                // and 1500 ms keep only the first, while 1000 and 1900 keep both.
                if (Math.abs(currentTimeMillis - ViewClickUtils.getLastClickTime(itemView)) > 800L || itemView is Checkable) {
                    // Records the time before acting so a second tap arriving during recreation is
                    // filtered.
                    ViewClickUtils.setLastClickTime(itemView, currentTimeMillis)
                    AppSession.lazyInstance.setLanguage(languageItem.langSysStr)
                    bottomSheetDialog.dismiss()
                    // Dismisses first so the sheet is not left attached to the activity being
                    // recreated.
                    recreateActivity()
                }
            }
        }

        override fun getItemCount(): Int {
           return languages.size
        }

    }

    data class LanguageItem(val iconResId: Int, val langShowStr: String, val langSysStr: String)

}
