package com.syvonex.app

import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.pm.PackageInfo
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.health.connect.client.HealthConnectClient
import apiserver.StepsApiServer
import com.syvonex.app.widget.SyvonexWidgetProvider
import java.io.File
import java.time.LocalDate
import java.time.ZoneId
import java.util.Properties
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import records.StepsRecord

/**
 * The host's part, with Robolectric as the host: places a widget of the app's provider with the
 * settings the Flutter side would write, lets the provider refresh it, and prints what it shows.
 * Input: the properties file named by -Dhost.input, then -D properties of the same keys.
 */
@RunWith(RobolectricTestRunner::class)
class HostExample {
    @Test
    fun run() {
        val input = Properties()
        System.getProperty("host.input")?.let { path -> File(path).reader().use { input.load(it) } }
        System.getProperties().stringPropertyNames().filter { it.substringBefore('.') in KEYS }
            .forEach { input[it] = System.getProperty(it) }
        val app = RuntimeEnvironment.getApplication()
        val zone = ZoneId.systemDefault()
        StepsApiServer().use { server ->
            input.getProperty("server.steps")?.let {
                server.days[LocalDate.now(zone).toString()] = it.toInt() to input.getProperty("server.streak", "0").toInt()
            }
            val prefs = app.getSharedPreferences("HomeWidgetPreferences", Context.MODE_PRIVATE).edit()
            prefs.putString("widget.apiBaseUrl", server.baseUrl)
            val token = input.getProperty("widget.jwt")
                ?: server.issueToken(input.getProperty("server.tokenDays", "30").toLong() * 86400)
            prefs.putString("widget.jwt", token)
            for (key in input.stringPropertyNames().filter { it.startsWith("widget.") }) {
                val value = input.getProperty(key)
                when (key) {
                    "widget.loggedIn" -> prefs.putBoolean(key, value.toBoolean())
                    "widget.steps", "widget.streak", "widget.goal" -> prefs.putInt(key, value.toInt())
                    else -> prefs.putString(key, value)
                }
            }
            prefs.commit()
            if (input.getProperty("hc.installed").toBoolean()) {
                shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.apps.healthdata" })
            }
            val hc = HealthConnectClient.getOrCreate(app)
            input.getProperty("hc.granted")?.split(',')?.forEach { hc.grantedPermissions += it.trim() }
            input.getProperty("hc.steps")?.let {
                val midnight = LocalDate.now(zone).atStartOfDay(zone).toInstant()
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
    }

    private fun show(view: View) {
        when {
            view.visibility != View.VISIBLE -> return
            view is TextView -> println("  " + view.text)
            view is ProgressBar -> println("  progress ${view.progress}/${view.max}")
            view is ViewGroup -> (0 until view.childCount).forEach { show(view.getChildAt(it)) }
        }
    }

    private companion object {
        val KEYS = setOf("widget", "server", "hc")
    }
}
