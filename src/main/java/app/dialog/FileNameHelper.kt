package app.dialog

/**
 * A url without '/' comes back whole, since lastIndexOf gives -1; a query such as "?x=1" stays in
 * the name.
 */
object FileNameHelper {
    /** The last path segment of the url, e.g. "https://host/docs/bill.pdf" gives "bill.pdf". */
    @JvmStatic
    fun toFileName(url: String): String = url.substring(url.lastIndexOf('/') + 1)
}
