/*
 * Holds one nullable link string per account area, plus a nullable opt-in flag, and implements
 * Serializable so instances can go through Java serialization.
 */
package com.lq.data.model

import java.io.Serializable

data class MeUriModel(
    var account_holders: String?
    , var concession_detail: String?
    , var contact_detail: String?
    , var direct_debit: String?
    , var login_detail: String?
    , var vpp: String?
    , var view_plans: String?
    , val life_support: String?
    , val move_out: String?
    , val rewards: String?
    , val referrals: String?
    , val opt_in_link: Boolean?
    , val vic_direct_policy: String?
    , val additional_document: String?
) : Serializable {


    companion object {
        /**
         * Fixed version ID, so changing it stops earlier serialized instances from being read
         * back.
         */
        private const val serialVersionUID = 1018070692439984265L
    }
}
