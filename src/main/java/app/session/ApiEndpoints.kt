package app.session

object ApiEndpoints {

    /**
     * The system property de.api.base (e.g. http://127.0.0.1:8080) replaces both hosts, so runs
     * and tests talk to the backend stand-in on this machine.
     */
    @JvmStatic
    fun getDiscoverApiUrl(): String {
        // When de.api.base is set, all three getters in this object share that one host and differ
        // only in the path suffix.
        return System.getProperty("de.api.base", "https://www.first-portal.example") + "/api/"
    }

    /** The customer portal (web pages and documents behind its sign-in redirect). */
    @JvmStatic
    fun getPortalUrl(): String {
        return System.getProperty("de.api.base", "https://www.portal.example") + "/"
    }

    @JvmStatic
    fun getDataApiUrl(): String {
        return System.getProperty("de.api.base", "https://www.second-portal.example") + "/api/"
    }
}
