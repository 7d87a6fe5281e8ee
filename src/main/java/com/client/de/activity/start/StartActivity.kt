/*
 * Entry activity that turns a launch or a push-notification tap into navigation, then finishes
 * itself. A launch whose action is not OPEN_DE_PUSH_DEFAULT_PAGE just opens the container. A push
 * launch dispatches on the notifity_type extra to one handler per type. The bill, price-reminder
 * and VPP-offline handlers share a pattern: an already open container is handed the bundle,
 * otherwise the site ids go into AppSession before a container is opened. Missing or unrecognised
 * data ends in routeToHomeOrFinish.
 */
package com.client.de.activity.start

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.webkit.URLUtil
import androidx.appcompat.app.AppCompatActivity
import app.chart.PushTokenHelper
import app.dialog.ActivityJumper
import app.dialog.LocaleContextWrapper
import app.route.RouteNavigator
import app.session.AppSession
import zendesk.messaging.MessagingActivity
import com.client.de.R

/**
 * 解析 打开 container activity
 */
class StartActivity : AppCompatActivity() {
    /**
     * Wraps the base context with the session locale, so strings resolved here, such as the
     * fallback web title, follow the app's chosen language.
     */
    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(LocaleContextWrapper.wrap(newBase!!,AppSession.instance.locale))
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (TextUtils.equals("OPEN_DE_PUSH_DEFAULT_PAGE",intent.action)){
            val bundle=intent.extras
            if(bundle!=null){
                val pushId=bundle.getString("notifity_type")
                if (TextUtils.equals(pushId, "facebook")){
                   handleFacebookIntent(bundle)
                }else if (TextUtils.equals(pushId, "message")){
                    handleMessageIntent(bundle)

                }else if (TextUtils.equals(pushId, "bill_overdue")){
                    // Overdue and published bills take the same path.
                    handleBillIntent(bundle)
                }else if (TextUtils.equals(pushId, "bill_published")){
                    handleBillIntent(bundle)
                }else if (TextUtils.equals(pushId, "price_reminder")){
                    handlePriceReminderIntent(bundle)
                }else if (TextUtils.equals(pushId, "vpp_offline_reminder")){
                    handleVppOfflineIntent(bundle)
                }else{
                    routeToHomeOrFinish()
                }

            }else{
                routeToHomeOrFinish()
            }
        }else{
            RouteNavigator.openContainerAndStart()
        }
        // Runs after every branch, including those that already called finish through
        // routeToHomeOrFinish, so this activity does not stay open after routing.
        finish()
    }

    /**
     * Acts only when message_status is message_open: it opens the chat unless a MessagingActivity
     * is already open, which falls back like any unusable push.
     */
    fun handleMessageIntent(bundle: Bundle) {
        val messageStatus=bundle.getString("message_status")
        if (TextUtils.equals(messageStatus,"message_open")){
            if(ActivityJumper.instance.isActivityOpen(MessagingActivity::class.java)){
                routeToHomeOrFinish()
            }else{
                RouteNavigator.instance.openChat()
            }

        }else{
            routeToHomeOrFinish()
        }
    }

    /**
     * Needs an https URL, as any app may start this activity with these extras; without a custom
     * title the page falls back to a string resource.
     */
    fun handleFacebookIntent(bundle: Bundle){
        val url=bundle.getString("facebook_url")
        var facebookTitle=bundle.getString("notification_title_cus")
        if(URLUtil.isHttpsUrl(url)){
            RouteNavigator.instance.openCommonWebPush(url!!,false,if(TextUtils.isEmpty(facebookTitle)) getString(R.string.push_default_web_title) else facebookTitle!!)
        }else{
            routeToHomeOrFinish()
        }
    }
    /**
     * Needs non-empty site_ids. An open container gets the bundle with page index -1; otherwise
     * the session site is replaced and the container is started without a page index.
     */
    fun handleBillIntent(bundle: Bundle){
        val sitz=bundle.getString("site_ids")
        if(!TextUtils.isEmpty(sitz)){
            if(PushTokenHelper.isContainerActivityOpen()){
                RouteNavigator.openContainerAtPage(false,-1,bundle)
            }else{
                // Only reached with no container open: the pushed site ids replace the session's
                // site and the cached device site is cleared.
                AppSession.instance.setSiteId(sitz!!)
                AppSession.instance.device?.site=null
                RouteNavigator.openContainerAndStart()
            }
        }else{
            routeToHomeOrFinish()
        }
    }

    /**
     * Same shape as handleBillIntent, but both cases target page index 2, passing true when no
     * container is open yet.
     */
    fun handlePriceReminderIntent(bundle: Bundle){
        val sitz=bundle.getString("site_ids")
        if(!TextUtils.isEmpty(sitz)){
            if(PushTokenHelper.isContainerActivityOpen()){
                RouteNavigator.openContainerAtPage(false,2,bundle)
            }else{
                AppSession.instance.setSiteId(sitz!!)
                AppSession.instance.device?.site=null
                RouteNavigator.openContainerAtPage(true,2,bundle)
            }
        }else{
            routeToHomeOrFinish()
        }
    }

    /**
     * Like handlePriceReminderIntent, with page index 1.
     */
    fun handleVppOfflineIntent(bundle: Bundle){
        val sitz=bundle.getString("site_ids")
        if(!TextUtils.isEmpty(sitz)){
            if(PushTokenHelper.isContainerActivityOpen()){
                RouteNavigator.openContainerAtPage(false,1,bundle)
            }else{
                AppSession.instance.setSiteId(sitz!!)
                AppSession.instance.device?.site=null
                RouteNavigator.openContainerAtPage(true,1,bundle)
            }
        }else{
            routeToHomeOrFinish()
        }
    }

    /**
     * Fallback for unusable pushes: when ActivityJumper reports a top activity, just close; with
     * none, start the container so the tap still opens the app.
     */
    fun routeToHomeOrFinish(){
        if(ActivityJumper.instance.getTopActivity()!=null){
            finish()
        }else{
            RouteNavigator.openContainerAndStart()
        }

    }
}
