/*
 * Mutable holder for app update info; the forced-update flag defaults to false.
 */
package com.lq.data.model

class AppVersion {
    var latest_version: String? = null

    var app_path: String? = null

    var is_forced_update = false

    var description: String? = null
}
