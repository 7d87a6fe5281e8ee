/*
 * Checks the repository's log-in and site calls end to end over HTTP. Each test starts its own
 * backend and rebuilds both header sets, so no token from one test is sent by the next. The call
 * helper subscribes as a screen would and hands back whatever reached the observer.
 */
package app.data.repository

import android.os.Looper
import app.net.ApiResultObserver
import app.network.ApiClientConfig
import app.network.HeaderRegistry
import app.session.ApiEndpoints
import backend.Backend
import com.lq.data.net.exception.ApiException
import com.lq.data.net.model.HttpHeaders
import io.reactivex.Observable
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The repository the screens use, through Retrofit, against the backend stand-in on a loopback port.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteDataRepositoryTest {
    private lateinit var backend: Backend
    /**
     * Built when the test instance is, before setUp has configured either client.
     */
    private val repository = RepositoryLocator.createRepository()

    @Before
    fun setUp() {
        backend = Backend.start(0)
        // Set before the endpoint URLs are read below, so they can name this backend's port.
        System.setProperty("de.api.base", "http://127.0.0.1:" + backend.port())
        val app = RuntimeEnvironment.getApplication()
        // The two clients and header sets of JavaApplication.initNetworkConfig (no one logged in yet).
        ApiClientConfig.headers.clear()
        ApiClientConfig.init(app, ApiEndpoints.getDiscoverApiUrl(), false)
        ApiClientConfig.setHeaders(HttpHeaders().apply { put("x-api-mobile-type", "Android"); put("x-api-mobile-version", "3.1.4") })
        HeaderRegistry.headers.clear()
        HeaderRegistry.init(app, ApiEndpoints.getDataApiUrl(), false)
        HeaderRegistry.setHeaders(HttpHeaders().apply { put("API-MOBILE-TYPE", "Android"); put("API-APP-VERSION", "3.1.4") })
    }

    @After
    fun tearDown() {
        backend.stop()
    }

    /** Runs a call as a screen does and returns what its observer got. */
    private fun <T> call(request: Observable<T>): Pair<T?, ApiException?> {
        var result: T? = null
        var error: ApiException? = null
        request.subscribeWith(object : ApiResultObserver<T>() {
            override fun onSuccess(t: T) {
                result = t
            }

            override fun onError(e: ApiException?) {
                error = e
            }
        })
        val end = System.currentTimeMillis() + 10_000
        // Stops on the first callback or at the deadline; a timeout returns two nulls, so a !! in
        // the tests fails there.
        while (result == null && error == null && System.currentTimeMillis() < end) {
            // Runs whatever is queued on the main looper, where the answer may be delivered.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return result to error
    }

    @Test
    fun logInThenReadTheSites() {
        val login = call(repository.login("demo@example.com", "Sunny-2024")).first!!
        assertTrue(login.isSuccess)
        // What AppSession.saveLogin does with the token.
        ApiClientConfig.headers["x-api-token"] = login.data.authentication_token
        HeaderRegistry.headers["API-ACCESS-TOKEN"] = login.data.authentication_token

        // The customer id comes from the log-in answer and site 11 is asked for; in the answer the
        // row with id 11 is the selected one.
        val sites = call(repository.getSites(login.data.id.toString(), "11", 1)).first!!
        assertTrue(sites.isSuccess)
        assertEquals(listOf(11, 12, 13), sites.data.list!!.map { it.id })
        assertTrue(sites.data.list!![0].isSelected)
        assertTrue(sites.data.list!![1].isSiteClose())
        assertTrue(sites.data.isLast())
    }

    @Test
    fun wrongPasswordGivesTheServerMessage() {
        // A refused log-in arrives at onSuccess with isSuccess false, not as an error, so callers
        // must check isSuccess.
        val (login, error) = call(repository.login("demo@example.com", "guess"))
        assertNull(error)
        assertFalse(login!!.isSuccess)
        assertEquals("Incorrect email or password", login.msg)
    }

    @Test
    fun callWithoutTokenReachesThe401Branch() {
        // No token header is set here, since setUp cleared both maps.
        val (sites, error) = call(repository.getSites("1001", null, 1))
        assertNull(sites)
        // Screens pass code and message on as TipsMessage; code 401 opens the log-out dialog.
        assertEquals(401, error!!.code)
        assertEquals("Your session has expired, please log in again", error.displayMessage)
    }
}
