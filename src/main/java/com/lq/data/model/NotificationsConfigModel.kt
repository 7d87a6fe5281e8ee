/*
 * Carries a push token, per-topic on/off flags and min/max price settings, all nullable; nothing
 * here requires the minimum to stay below the maximum.
 */
package com.lq.data.model

data class NotificationsConfigModel(val push_token: String?
                                    , val facebook_status:Boolean?
                                    , val bill_overdue_status:Boolean?
                                    , val new_message_status:Boolean?
                                    , val price_status:Boolean?
                                    , val min_price_setting:Int?
                                    , val max_price_setting:Int?) {
}
