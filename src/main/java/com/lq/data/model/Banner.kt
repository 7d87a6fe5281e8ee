/*
 * Data class pairing a banner's link with its logo, both nullable.
 */
package com.lq.data.model

data class Banner(var banner_link: String?, var banner_logo: String?)
