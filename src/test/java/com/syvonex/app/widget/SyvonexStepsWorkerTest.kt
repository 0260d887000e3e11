/*
 * Robolectric tests run the steps widget end to end and read the steps, streak and stale marker
 * back from the rendered view. Each test seeds the HomeWidgetPreferences store with cached values,
 * a login flag, a token and, optionally, an API base URL that points at a MockWebServer. It then
 * queues canned replies and checks the requests the worker sent, in order. The cached values, 300
 * steps and a 2 day streak, are what the widget shows as stale whenever Health Connect or the API
 * gives no fresh data.
 */
package com.syvonex.app.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.util.Base64
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.health.connect.client.HealthConnectClient
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.syvonex.app.MainActivity
import com.syvonex.app.R
import java.time.LocalDate
import java.time.ZoneId
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import records.StepsRecord

@RunWith(RobolectricTestRunner::class)
class SyvonexStepsWorkerTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    /**
     * The worker's inputs are seeded here under widget.-prefixed keys, and the tests read renewed
     * tokens back from the same store.
     */
    private val prefs = app.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE)
    /**
     * This shadow creates widgets and inflates their RemoteViews into real views that the tests
     * can query.
     */
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))
    /**
     * MockWebServer replays queued responses first in, first out, so each test queues replies in
     * the order the worker is expected to send requests.
     */
    private val server = MockWebServer()
    /**
     * The system zone is used so that the expected snapshot query date and the Health Connect
     * midnight boundary match the worker's idea of today.
     */
    private val today = LocalDate.now(ZoneId.systemDefault())

    @After
    fun stop() = server.shutdown()

    /**
     * Only the middle segment carries data: a JSON object whose exp is epoch seconds. For example,
     * three days gives exp = now + 259200. The first and last segments are fixed letters.
     */
    private fun jwt(expInSeconds: Long): String {
        val exp = System.currentTimeMillis() / 1000 + expInSeconds
        // Together these flags give the base64url form of a JWT, with no = padding and no line
        // breaks inside the segment.
        val flags = Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
        return "h." + Base64.encodeToString("""{"exp":$exp}""".toByteArray(), flags) + ".s"
    }

    /**
     * Defaults are a token valid for 30 days, 300 cached steps, a 2 day streak and a goal of 1000.
     * commit() writes synchronously, so the worker sees the values. Keys are only ever added,
     * never removed, and with api false no base URL key is written.
     */
    private fun settings(jwt: String = jwt(30L * 86400), api: Boolean = true) = prefs.edit()
        .putBoolean("widget.loggedIn", true).putInt("widget.steps", 300).putInt("widget.streak", 2)
        .putInt("widget.goal", 1000).putString("widget.jwt", jwt)
        .apply { if (api) putString("widget.apiBaseUrl", server.url("/api").toString()) }
        .commit()

    /**
     * The last rendered widget view is kept so that tests can inspect views beyond the three
     * values that place returns.
     */
    private var shown: View? = null

    /** Places a widget; the provider's update runs the worker. Returns (steps, streak, stale) shown. */
    private fun place(): Triple<String, String, Boolean> {
        // The provider's update replaces the initial empty layout, so the lookups below see what
        // the worker rendered.
        val view = widgets.getViewFor(widgets.createWidget(SyvonexWidgetProvider::class.java, R.layout.widget_layout_empty))
        shown = view
        return Triple(
            view.findViewById<TextView>(R.id.widget_steps)!!.text.toString(),
            view.findViewById<TextView>(R.id.widget_streak)!!.text.toString(),
            view.findViewById<View>(R.id.widget_stale)!!.visibility == View.VISIBLE,
        )
    }

    /**
     * Each request the worker makes consumes the next queued reply.
     */
    private fun reply(code: Int, body: String) = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    @Test
    fun loggedOutShowsEmptyLayoutThatOpensTheApp() {
        // The test starts from the full layout to show that the update swaps in one without a
        // steps view.
        val view = widgets.getViewFor(widgets.createWidget(SyvonexWidgetProvider::class.java, R.layout.widget_layout))
        assertNull(view.findViewById(R.id.widget_steps))
        view.findViewById<View>(R.id.widget_root)!!.performClick()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_MAIN, started.action)
        assertEquals(app.packageName, started.`package`)
        // Resolving the launched intent proves it lands on MainActivity, not just that the action
        // and package match.
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(started, 0)!!.activityInfo.name)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun healthConnectGivesTodaysStepsFresh() {
        // The first record starts exactly at this midnight and counts, while the second ends an
        // hour before it and must be left out. A correct read therefore yields 700, not 5700.
        val midnight = today.atStartOfDay(ZoneId.systemDefault()).toInstant()
        val client = HealthConnectClient.getOrCreate(app)
        client.stepsRecords += StepsRecord(700, midnight, midnight.plusSeconds(1))
        client.stepsRecords += StepsRecord(5000, midnight.minusSeconds(7200), midnight.minusSeconds(3600))
        client.grantedPermissions += "android.permission.health.READ_HEALTH_DATA_IN_BACKGROUND"
        // Without an API URL, fresh values can only come from Health Connect.
        settings(api = false)
        prefs.edit().putString("widget.provider", "health_connect").commit()
        val stale = Triple("300 steps", "2 day streak", true)
        // Not installed, the background feature missing, or a read permission missing: cached values, stale.
        client.grantedPermissions += "android.permission.health.READ_STEPS"
        assertEquals(stale, place())
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.healthdata" })
        // From here on, each block removes exactly one precondition and restores the previous one.
        client.backgroundReadAvailable = false
        assertEquals(stale, place())
        client.backgroundReadAvailable = true
        client.grantedPermissions -= "android.permission.health.READ_STEPS"
        assertEquals(stale, place())
        client.grantedPermissions += "android.permission.health.READ_STEPS"
        client.grantedPermissions -= "android.permission.health.READ_HEALTH_DATA_IN_BACKGROUND"
        assertEquals(stale, place())
        client.grantedPermissions += "android.permission.health.READ_HEALTH_DATA_IN_BACKGROUND"
        // Once every condition holds, the steps come from today's record, the streak stays at the
        // cached 2, and the stale marker clears.
        assertEquals(Triple("700 steps", "2 day streak", false), place())
    }

    @Test
    fun snapshotApiGivesStepsAndStreak() {
        val token = jwt(30L * 86400)
        settings(token)
        reply(200, """{"steps":8421,"streak":6}""")
        assertEquals(Triple("8421 steps", "6 day streak", false), place())
        val progress = shown!!.findViewById<ProgressBar>(R.id.widget_progress)!!
        // 8421 steps against a goal of 1000 fills the bar: progress is capped at the max of 1000
        // rather than set to 8421.
        assertEquals(listOf(1000, 1000), listOf(progress.progress, progress.max))
        assertEquals("Goal 1000", shown!!.findViewById<TextView>(R.id.widget_goal)!!.text.toString())
        val request = server.takeRequest()
        // The query date is today's ISO date, appended under the configured /api base path.
        assertEquals("/api/steps/snapshot?date=$today", request.path)
        assertEquals("Bearer $token", request.getHeader("Authorization"))
    }

    @Test
    fun failuresShowCachedValuesAsStale() {
        val stale = Triple("300 steps", "2 day streak", true)
        // With no base URL the worker has nowhere to fetch from.
        settings(api = false)
        assertEquals(stale, place())
        settings("")
        assertEquals(stale, place())
        settings()
        // A server error is treated as a failure even when its body looks like valid data.
        reply(500, """{"steps":1}""")
        assertEquals(stale, place())
        reply(200, "not json")
        assertEquals(stale, place())
        // Once the server is shut down the connection fails, and the cached values still show.
        server.shutdown()
        assertEquals(stale, place())
    }

    @Test
    fun tokenNearExpiryIsRenewedBeforeTheSnapshot() {
        // Three days left counts as near expiry, while the 30-day default used elsewhere triggers
        // no renewal.
        val old = jwt(3L * 86400)
        settings(old)
        // The renewal reply is queued first and the snapshot reply second.
        reply(200, """{"token":"renewed"}""")
        reply(200, """{"steps":10,"streak":1}""")
        place()
        val renew = server.takeRequest()
        assertEquals("POST", renew.method)
        assertEquals("/api/auth/widget-token/renew", renew.path)
        assertEquals("Bearer $old", renew.getHeader("Authorization"))
        // The snapshot carries the renewed token, so renewal must complete before the snapshot
        // request is sent.
        assertEquals("Bearer renewed", server.takeRequest().getHeader("Authorization"))
        // The new token is persisted for later runs.
        assertEquals("renewed", prefs.getString("widget.jwt", null))
    }

    @Test
    fun tokenIsKeptWhenRenewalFailsOrIsNotDue() {
        val old = jwt(3L * 86400)
        settings(old)
        // The renewal fails with 500, yet the snapshot still goes out using the old token.
        reply(500, "")
        reply(200, """{"steps":10,"streak":1}""")
        place()
        assertEquals("/api/auth/widget-token/renew", server.takeRequest().path)
        assertEquals("Bearer $old", server.takeRequest().getHeader("Authorization"))
        // Expired and unreadable tokens are not renewed: only the snapshot is asked for.
        for (token in listOf(jwt(-60), "unreadable")) {
            settings(token)
            // This 401 only answers the snapshot. Taking the snapshot as the first request shows
            // no renewal was attempted, and the stored token stays unchanged.
            reply(401, "")
            place()
            assertEquals("/api/steps/snapshot?date=$today", server.takeRequest().path)
            assertEquals(token, prefs.getString("widget.jwt", null))
        }
    }

    @Test
    fun noPlacedWidgetMakesNoCall() {
        settings()
        // The worker is enqueued directly with no widget placed, while a valid token and base URL
        // are both set.
        WorkManager.getInstance(app).enqueue(OneTimeWorkRequest.from(SyvonexStepsWorker::class.java))
        assertEquals(0, server.requestCount)
    }
}
