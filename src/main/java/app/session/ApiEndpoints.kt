package app.session

object ApiEndpoints {

    @JvmStatic
    fun getPrimaryApiUrl(): String {
        return "https://www.first-portal.example" + "/api/"
    }

    @JvmStatic
    fun getSecondaryApiUrl(): String {
        return "https://www.second-portal.example" + "/api/"
    }
}
