/*
 * Holds an authentication token, its expiry string and an id, and is Java-serializable.
 */
package com.lq.data.model

import java.io.Serializable

data class LoginModel(
    val authentication_token: String?,
    val id: Int?,
    val token_expiry: String?
) : Serializable{
    companion object {
        /**
         * A fixed ID stops the JVM from computing one from the class shape.
         */
        private const val serialVersionUID = 1018070692439984262L
    }
}
