/*
 * Holds a single mutable, nullable access token.
 */
package com.lq.data.model

data class WebClientAuthModel(
    var access_token: String?
)
