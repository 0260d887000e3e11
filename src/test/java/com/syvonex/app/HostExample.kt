/*
 * Runs the app from a set of string properties and prints what it observes instead of asserting.
 * HomeWidgetPreferences is the state shared with the widget provider. The runner writes it and
 * commits it before creating the widget. It then reads widget.jwt back afterwards to see whether
 * the refresh changed it. The steps server lives only for the widget part, while the method
 * channel calls run afterwards, one at a time, each drained before the next.
 */
package com.syvonex.app

import android.app.Application
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.health.connect.client.HealthConnectClient
import apiserver.StepsApiServer
import com.samsung.android.sdk.health.data.HealthPlatform
import com.samsung.android.sdk.health.data.permission.AccessType
import com.samsung.android.sdk.health.data.permission.Permission
import com.samsung.android.sdk.health.data.request.DataType
import com.syvonex.app.widget.SyvonexWidgetProvider
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.io.File
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import java.util.Properties
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import records.StepsRecord

/**
 * The host's part, with Robolectric as the host: places a widget of the app's provider with the
 * settings the Flutter side would write, lets the provider refresh it, and prints what it shows;
 * then starts MainActivity and sends the app/samsung_health calls the Flutter screens would send.
 * Input: the properties file named by -Dhost.input, then -D properties of the same keys.
 */
@RunWith(RobolectricTestRunner::class)
class HostExample {
    @Test
    fun run() {
        val input = Properties()
        // The file is loaded first and matching -D properties are copied over it, so a -D value
        // wins over the same key in the file.
        System.getProperty("host.input")?.let { path -> File(path).reader().use { input.load(it) } }
        // Only properties whose part before the first dot is in KEYS are taken, so unrelated JVM
        // properties stay out.
        System.getProperties().stringPropertyNames().filter { it.substringBefore('.') in KEYS }
            .forEach { input[it] = System.getProperty(it) }
        val app = RuntimeEnvironment.getApplication()
        val zone = ZoneId.systemDefault()
        StepsApiServer().use { server ->
            input.getProperty("server.steps")?.let {
                // Today's local date maps to a pair of steps and streak, with the streak
                // defaulting to 0.
                server.days[LocalDate.now(zone).toString()] = it.toInt() to input.getProperty("server.streak", "0").toInt()
            }
            val prefs = app.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE).edit()
            prefs.putString("widget.apiBaseUrl", server.baseUrl)
            // A widget.jwt from input is used as it is. Otherwise the server issues one lasting
            // tokenDays times 86400 seconds, so 30 days is 2,592,000 seconds.
            val token = input.getProperty("widget.jwt")
                ?: server.issueToken(input.getProperty("server.tokenDays", "30").toLong() * 86400)
            prefs.putString("widget.jwt", token)
            // Runs after the base URL and token are put, so input values under those keys replace
            // them. loggedIn is stored as a Boolean, steps, streak and goal as Ints, and every
            // other key as a String.
            for (key in input.stringPropertyNames().filter { it.startsWith("widget.") }) {
                val value = input.getProperty(key)
                when (key) {
                    "widget.loggedIn" -> prefs.putBoolean(key, value.toBoolean())
                    "widget.steps", "widget.streak", "widget.goal" -> prefs.putInt(key, value.toInt())
                    else -> prefs.putString(key, value)
                }
            }
            // commit writes synchronously, so the values are stored before the provider runs for
            // the widget created below.
            prefs.commit()
            if (input.getProperty("hc.installed").toBoolean()) {
                shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.healthdata" })
            }
            val hc = HealthConnectClient.getOrCreate(app)
            // Comma-separated names, each trimmed, are added to the fake client's granted set.
            input.getProperty("hc.granted")?.split(',')?.forEach { hc.grantedPermissions += it.trim() }
            input.getProperty("hc.steps")?.let {
                val midnight = LocalDate.now(zone).atStartOfDay(zone).toInstant()
                // One record from local midnight lasting 60 seconds carries the given count.
                hc.stepsRecords += StepsRecord(it.toLong(), midnight, midnight.plusSeconds(60))
            }
            val widgets = shadowOf(AppWidgetManager.getInstance(app))
            val id = widgets.createWidget(SyvonexWidgetProvider::class.java, R.layout.widget_layout_empty)
            println("Widget $id shows:")
            show(widgets.getViewFor(id))
            val renewed = app.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE)
                .getString("widget.jwt", null) != token
            println("widget.jwt renewed: $renewed")
        }
        input.getProperty("channel.calls")?.let { samsungHealth(app, input, it.split(',')) }
    }

    private fun samsungHealth(app: Application, input: Properties, calls: List<String>) {
        if (input.getProperty("shealth.installed").toBoolean()) {
            shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = HealthPlatform.PACKAGE })
        }
        val types = mapOf("steps" to DataType.StepsType(), "activity" to DataType.ActivitySummaryType())
        // Names other than steps and activity are dropped by mapNotNull; the default empty string
        // splits into one empty name and adds nothing.
        input.getProperty("shealth.accepts", "").split(',').mapNotNull { types[it.trim()] }
            .forEach { HealthPlatform.accepts += Permission.of(it, AccessType.READ) }
        // Without shealth.day the day is today in the default zone, and the steps and summary are
        // both placed at its midnight.
        val midnight = LocalDate.parse(input.getProperty("shealth.day", LocalDate.now().toString())).atStartOfDay()
        input.getProperty("shealth.steps")?.let { HealthPlatform.addSteps(midnight, it.toLong()) }
        input.getProperty("shealth.meters")?.let {
            HealthPlatform.addActivitySummary(
                midnight, it.toFloat(), input.getProperty("shealth.kcal", "0").toFloat(),
                Duration.ofMinutes(input.getProperty("shealth.activeMinutes", "0").toLong()),
            )
        }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (call in calls) {
            val method = call.substringBefore(':').trim()
            // A call written as name:arg sends a map with date set to arg; without a colon the
            // arguments are null.
            val args = call.substringAfter(':', "").takeIf { it.isNotEmpty() }?.let { mapOf("date" to it) }
            activity.flutterEngine.binaryMessenger.send("app/samsung_health", MethodCall(method, args), object : MethodChannel.Result {
                override fun success(result: Any?) = println("$call -> $result")
                override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) =
                    println("$call -> error $errorCode: $errorMessage")
                override fun notImplemented() = println("$call -> not implemented")
            })
            // Runs everything queued on the main looper before the next call is sent, so a reply
            // posted there prints under its own call.
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /**
     * Prints visible text and progress depth-first. An invisible view is skipped along with all
     * its children, and views of other kinds print nothing.
     */
    private fun show(view: View) {
        when {
            view.visibility != View.VISIBLE -> return
            view is TextView -> println("  " + view.text)
            view is ProgressBar -> println("  progress ${view.progress}/${view.max}")
            view is ViewGroup -> (0 until view.childCount).forEach { show(view.getChildAt(it)) }
        }
    }

    private companion object {
        val KEYS = setOf("widget", "server", "hc", "shealth", "channel")
    }
}
