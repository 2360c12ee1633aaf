package sol.ofgag.eadf.logic

import android.content.Intent
import android.net.Uri
import android.os.Looper
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sol.ofgag.eadf.AppSagaOfLegend
import sol.ofgag.eadf.R
import sol.ofgag.eadf.models.CrashModel
import sol.ofgag.eadf.models.PointsSaver
import sol.ofgag.eadf.models.PointsSaver.Values
import sol.ofgag.eadf.models.Salem
import sol.ofgag.eadf.ui.MainMenuActivity
import sol.ofgag.eadf.ui.PrivacyPolicyActivity
import sol.ofgag.eadf.ui.SplashActivity
import java.io.File
import java.net.InetAddress

@RunWith(RobolectricTestRunner::class)
class SlotsLogicTest {
    private val server = MockWebServer()
    private val app = RuntimeEnvironment.getApplication() as AppSagaOfLegend
    private var checker = MockResponse()

    @Before
    fun start() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.startsWith("/apps_server_side/checker/")) checker else MockResponse().setBody("{}")
        }
        val address = Uri.parse(app.getString(R.string.server_address))
        server.start(InetAddress.getByName(address.host), address.port)
        val config = File.createTempFile("config", ".json").apply { writeText("""{"ipq": true}"""); deleteOnExit() }
        System.setProperty("firebase.database.file", config.path)
    }

    @After
    fun stop() = server.shutdown()

    private fun crash(user: Boolean, log: Boolean = false, organic: Boolean = true) = """{"user": $user,
        "track_domain": "t.example", "integration_version": "1", "traffic_model": "m", "log": $log, "media_sources": [],
        "organic": {"status": $organic, "stream_id": "s1", "sub_ids": [{"param": "p", "value": "v"}]}}"""

    private fun openedScreen(): Intent {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(splash).nextStartedActivity?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no screen opened")
    }

    private fun requests() = List(server.requestCount) { server.takeRequest() }

    @Test
    fun firstLaunchOpensTheStreamAndStoresItThenUploadsTheLog() {
        checker = MockResponse().setBody(crash(user = true, log = true))
        val next = openedScreen()
        assertEquals(PrivacyPolicyActivity::class.java.name, next.component!!.className)
        assertEquals("https://t.example/s1?p=v", next.getStringExtra("intent_key_saga_of_legend"))
        assertEquals("https://t.example/s1?p=v", app.preferences.url)
        val asked = requests().associateBy { it.requestUrl!!.encodedPath }
        val sent = asked.getValue("/apps_server_side/checker/").requestUrl!!
        assertEquals("sol.ofgag.eadf", sent.queryParameter("bundle_id"))
        assertEquals("{}", sent.queryParameter("ipq_data"))
        assertEquals("disabled", sent.queryParameter("deeplink"))
        assertEquals(app.preferences.onesignalPlayerId ?: "none", sent.queryParameter("onesignal_player_id"))
        val log = asked.getValue("/apps_server_side/logger/").requestUrl!!
        assertEquals("{}", log.queryParameter("ipq_data"))
        assertTrue(log.queryParameter("error")!!.contains("No conversion data"))
    }

    @Test
    fun userFalseOpensTheGameWithoutLogging() {
        checker = MockResponse().setBody(crash(user = false))
        assertEquals(MainMenuActivity::class.java.name, openedScreen().component!!.className)
        assertEquals("disabled", app.preferences.url)
        assertTrue(requests().none { it.path!!.startsWith("/apps_server_side/logger/") })
    }

    @Test
    fun failingCheckerOpensTheGameAndStoresNothing() {
        checker = MockResponse().setResponseCode(500)
        assertEquals(MainMenuActivity::class.java.name, openedScreen().component!!.className)
        assertNull(app.preferences.url)
    }

    @Test
    fun streamChoice() {
        val logic = SlotsLogic(Robolectric.buildActivity(SplashActivity::class.java).get(), app.preferences)
        val split = Values("stream_id", "campaign", PointsSaver.Images("_", 1))
        val media = PointsSaver("ads", split, listOf(Values("sub_id_1", "adset"), Values("sub_id_2", "own")))
        val model = CrashModel(true, "d.example", "1", "m", false, listOf(media), Salem(true, "org", "organic", listOf(Values("p", "adset"))))
        val install = mapOf("af_status" to "Non-organic", "media_source" to "ads", "campaign" to "c1_c2", "adset" to "x y")
        assertEquals("https://d.example/c2?sub_id_1=x%20y&sub_id_2=own", logic.destination(model, install))
        assertEquals("disabled", logic.destination(model, install + ("media_source" to "other")))
        assertEquals("https://d.example/org?p=x%20y", logic.destination(model, install + ("af_status" to "Organic")))
        assertEquals("https://d.example/org?p=adset", logic.destination(model, null))
        assertEquals("disabled", logic.destination(model.copy(organic = Salem(false)), null))
    }
}
