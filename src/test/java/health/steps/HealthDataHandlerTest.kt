/*
 * Drives the app's "app/samsung_health" method channel under Robolectric, sending each call
 * through the Flutter engine's binary messenger as Dart would and checking the reply. Before each
 * test, the static collections and failure of HealthPlatform are emptied and its package is
 * installed in the shadow package manager, so each test starts with nothing granted. Tests then
 * fill HealthPlatform's granted, accepts, failure and recorded data to steer the handler. They
 * also remove the package or change SDK_INT to reach the other outcomes.
 */
package health.steps

import android.content.pm.PackageInfo
import android.os.Build
import android.os.Looper
import com.samsung.android.sdk.health.data.HealthPlatform
import com.samsung.android.sdk.health.data.error.AuthorizationException
import com.samsung.android.sdk.health.data.error.PlatformInternalException
import com.samsung.android.sdk.health.data.permission.AccessType
import com.samsung.android.sdk.health.data.permission.Permission
import com.samsung.android.sdk.health.data.request.DataType
import com.syvonex.app.MainActivity
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class HealthDataHandlerTest {
    /**
     * Read permissions for steps and activity summary. hasPermissions and requestPermissions
     * answer true only once both are in the set; steps alone gives false.
     */
    private val steps = Permission.of(DataType.StepsType(), AccessType.READ)
    private val activitySummary = Permission.of(DataType.ActivitySummaryType(), AccessType.READ)
    private lateinit var activity: MainActivity
    private lateinit var messenger: BinaryMessenger

    @Before
    fun setUp() {
        // HealthPlatform keeps its entries, grants, accepted requests and failure in static state,
        // so each test empties them first; otherwise one test's grants and data would leak into
        // the next.
        HealthPlatform.entries.clear()
        HealthPlatform.granted.clear()
        HealthPlatform.accepts.clear()
        HealthPlatform.failure = null
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // With the package installed, isAvailable answers "ok"; uninstallHealthApp removes the
        // package again to reach the missing-app branches.
        shadowOf(activity.packageManager).installPackage(PackageInfo().apply { packageName = HealthPlatform.PACKAGE })
        messenger = activity.flutterEngine.binaryMessenger
    }

    /** Sends a call as the Dart side does and returns the reply: the value, "error <code>" or "not implemented". */
    private fun call(method: String, args: Map<String, Any>? = null): Any? {
        // Stays "no reply" if the handler never answers, so a silent method fails the assertion
        // instead of passing as null.
        var reply: Any? = "no reply"
        messenger.send("app/samsung_health", MethodCall(method, args), object : MethodChannel.Result {
            override fun success(result: Any?) { reply = result }
            override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) { reply = "error $errorCode" }
            override fun notImplemented() { reply = "not implemented" }
        })
        // Runs the tasks posted to the main looper before reading reply, so a result delivered by
        // a posted task is seen by the assertion.
        shadowOf(Looper.getMainLooper()).idle()
        return reply
    }

    private fun uninstallHealthApp() = shadowOf(activity.packageManager).removePackage(HealthPlatform.PACKAGE)

    @Test
    fun isAvailable() {
        assertEquals("ok", call("isAvailable"))
        uninstallHealthApp()
        assertEquals("app_not_installed", call("isAvailable"))
        // The package is already removed here, so getting "unsupported" shows that the API-level
        // check wins over the missing-app check at SDK 28.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        try {
            assertEquals("unsupported", call("isAvailable"))
        } finally {
            // Restored in finally, so a failed assertion does not leave SDK_INT at 28 for the rest
            // of the run.
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)
        }
    }

    @Test
    fun hasPermissions() {
        HealthPlatform.granted += steps
        assertEquals(false, call("hasPermissions"))
        HealthPlatform.granted += activitySummary
        assertEquals(true, call("hasPermissions"))
        // A platform failure makes hasPermissions answer false rather than an error, even with
        // both permissions granted.
        HealthPlatform.failure = PlatformInternalException(9001, "service down")
        assertEquals(false, call("hasPermissions"))
    }

    @Test
    fun requestPermissions() {
        HealthPlatform.accepts += steps
        assertEquals(false, call("requestPermissions"))
        HealthPlatform.accepts += activitySummary
        assertEquals(true, call("requestPermissions"))

        // Exceptions map to error codes by type: AuthorizationException gives auth_denied and
        // PlatformInternalException gives health_data_error.
        HealthPlatform.failure = AuthorizationException(2001, "app not allowed")
        assertEquals("error auth_denied", call("requestPermissions"))
        HealthPlatform.failure = PlatformInternalException(9001, "service down")
        assertEquals("error health_data_error", call("requestPermissions"))
        HealthPlatform.failure = null
        // With no failure set, a finished activity ends the request in "unknown". Removing the
        // package as well makes it "platform_resolvable" instead.
        activity.finish()
        assertEquals("error unknown", call("requestPermissions"))
        uninstallHealthApp()
        assertEquals("error platform_resolvable", call("requestPermissions"))
    }

    @Test
    fun readToday() {
        // Only today's data from midnight up to now counts. Steps are 1000 + 234 = 1234, and the
        // 50 one second before midnight and the 70 a minute ahead are left out. The two summaries
        // give 1.5 + 2.5 = 4.0 meters, 10 + 20 = 30.0 kcal and 90 s + 90 s = 180 s = 3 active
        // minutes.
        val midnight = LocalDate.now().atStartOfDay()
        HealthPlatform.addSteps(midnight, 1000)
        HealthPlatform.addSteps(midnight, 234)
        HealthPlatform.addSteps(midnight.minusSeconds(1), 50)
        HealthPlatform.addSteps(LocalDateTime.now().plusMinutes(1), 70)
        HealthPlatform.addActivitySummary(midnight, 1.5f, 10f, Duration.ofSeconds(90))
        HealthPlatform.addActivitySummary(midnight, 2.5f, 20f, Duration.ofSeconds(90))
        // Recorded data is not enough on its own: without granted permissions, readToday fails
        // with auth_denied.
        assertEquals("error auth_denied", call("readToday"))
        HealthPlatform.granted += setOf(steps, activitySummary)
        assertEquals(mapOf("steps" to 1234, "meters" to 4.0, "kcal" to 30.0, "activeMinutes" to 3), call("readToday"))
    }

    @Test
    fun readDay() {
        // Yesterday runs from its midnight through 23:59:59, so it gives 100 + 20 = 120. The 5 at
        // the next midnight belongs to today, and the 7 a minute ahead lies past now and is left
        // out of today.
        val day = LocalDate.now().minusDays(1)
        HealthPlatform.addSteps(day.atStartOfDay(), 100)
        HealthPlatform.addSteps(day.atTime(23, 59, 59), 20)
        HealthPlatform.addSteps(day.plusDays(1).atStartOfDay(), 5)
        HealthPlatform.addSteps(LocalDateTime.now().plusMinutes(1), 7)
        HealthPlatform.granted += setOf(steps, activitySummary)
        // No activity summaries are added here, so a day without them reports zero meters, kcal
        // and active minutes.
        val empty = mapOf("meters" to 0.0, "kcal" to 0.0, "activeMinutes" to 0)
        assertEquals(empty + ("steps" to 120), call("readDay", mapOf("date" to day.toString())))
        assertEquals(empty + ("steps" to 5), call("readDay", mapOf("date" to LocalDate.now().toString())))
        // The date must be an ISO string as LocalDate.toString writes it; a missing date or
        // another format such as day.month.year answers bad_args.
        assertEquals("error bad_args", call("readDay"))
        assertEquals("error bad_args", call("readDay", mapOf("date" to "16.12.2026")))
    }

    @Test
    fun revokeAndUnknownMethod() {
        // revoke succeeds with a null result, and a method the channel does not handle answers
        // notImplemented.
        assertEquals(null, call("revoke"))
        assertEquals("not implemented", call("sync"))
    }
}
