/*
 * Pairs a nullable percentage string with a nullable total and implements Serializable so it can
 * be passed as serialized data.
 */
package com.lq.data.model

import java.io.Serializable

data class PvTPercentage(var precent: String?, var total: Double?) :
    Serializable {
    companion object {
        /**
         * A fixed UID lets serialized instances read back as long as the fields stay compatible.
         */
        private const val serialVersionUID = 1018070692439984242L
    }
}
