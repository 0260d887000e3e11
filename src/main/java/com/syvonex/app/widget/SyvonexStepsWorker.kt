/*
 * Refreshes every home-screen widget of SyvonexWidgetProvider with today's steps, the streak, the
 * goal and a stale flag. doWork reads the widget settings from shared preferences and shows an
 * empty layout when logged out. Otherwise it may renew a near-expiry token, then takes steps from
 * Health Connect (only when that is the stored provider), then from an HTTP snapshot, and last
 * from cached preference values marked stale. Each source yields a Triple of steps, streak and
 * stale flag. Renewal runs before the snapshot fetch, so the fetch reads any token it just saved.
 */
package com.syvonex.app.widget

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import android.widget.RemoteViews
import androidx.health.connect.client.HealthConnectClient
import androidx.health.connect.client.HealthConnectFeatures
import androidx.health.connect.client.feature.ExperimentalFeatureAvailabilityApi
import androidx.health.connect.client.permission.HealthPermission
import records.StepsRecord
import androidx.health.connect.client.request.AggregateRequest
import timerange.TimeRangeFilter
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.syvonex.app.R
import intents.LaunchIntents
import java.security.KeyManagementException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import views.WidgetViews

class SyvonexStepsWorker(
    ctx: Context,
    params: WorkerParameters
) : CoroutineWorker(ctx, params) {

    override suspend fun doWork(): Result {
        val ctx = applicationContext
        val prefs = ctx.getSharedPreferences(
            "HomeWidgetPreferences",
            Context.MODE_PRIVATE
        )

        val manager = AppWidgetManager.getInstance(ctx)
        val ids = manager.getAppWidgetIds(
            ComponentName(ctx, SyvonexWidgetProvider::class.java)
        )
        // With no widgets placed there is nothing to draw, so the worker succeeds without reading
        // preferences or touching the network.
        if (ids.isEmpty()) return Result.success()

        // Logged-out state: show the empty layout and stop here.
        if (!prefs.getBoolean("widget.loggedIn", false)) {
            // The same RemoteViews instance is pushed to every widget id, and tapping widget_root
            // fires the pending intent from LaunchIntents.appPendingIntent.
            val empty = RemoteViews(ctx.packageName, R.layout.widget_layout_empty)
            empty.setOnClickPendingIntent(
                R.id.widget_root,
                LaunchIntents.appPendingIntent(ctx)
            )
            ids.forEach { manager.updateAppWidget(it, empty) }
            return Result.success()
        }

        // Any value other than "health_connect", including the "none" default used for a missing
        // or null entry, takes the snapshot branch.
        val provider = prefs.getString("widget.provider", "none") ?: "none"
        val cachedSteps = prefs.getInt("widget.steps", 0)
        val streak = prefs.getInt("widget.streak", 0)
        val goal = prefs.getInt("widget.goal", 10000)

        // Renew the widget token when it expires within 7 days.
        renewWidgetTokenIfNeeded(prefs)

        // Health Connect first when it is the provider; else API snapshot; else cached values marked stale.
        val result = when (provider) {
            "health_connect" -> {
                // Health Connect supplies only the step count, so the streak from preferences is
                // passed through unchanged.
                val hc = readHealthConnectSteps(streak)
                if (hc != null) hc else {
                    val api = fetchSnapshot(prefs, cachedSteps, streak)
                    if (api != null) api else Triple(cachedSteps, streak, true)
                }
            }
            else -> {
                val api = fetchSnapshot(prefs, cachedSteps, streak)
                if (api != null) api else Triple(cachedSteps, streak, true)
            }
        }

        // first is the step count, second the streak, third true only when both live sources
        // failed and cached values are shown.
        val views = WidgetViews.build(ctx, result.first, result.second, goal, result.third)
        ids.forEach { manager.updateAppWidget(it, views) }
        return Result.success()
    }

    /**
     * Reads today's step total from Health Connect in the background. Returns null
     * on any availability/permission failure so the caller falls back to the snapshot.
     */
    @OptIn(ExperimentalFeatureAvailabilityApi::class)
    suspend fun readHealthConnectSteps(streak: Int): Triple<Int, Int, Boolean>? = runCatching {
        val ctx = applicationContext
        // Any SDK status other than SDK_AVAILABLE returns null from the whole function, because
        // runCatching is inline and the return is non-local.
        if (HealthConnectClient.getSdkStatus(ctx, "com.google.android.apps.healthdata") !=
            HealthConnectClient.SDK_AVAILABLE
        ) return null
        val client = HealthConnectClient.getOrCreate(ctx)
        // The worker reads without a visible activity, so the background-read feature must be
        // available as well as the SDK.
        if (client.features.getFeatureStatus(HealthConnectFeatures.FEATURE_READ_HEALTH_DATA_IN_BACKGROUND) !=
            HealthConnectFeatures.FEATURE_STATUS_AVAILABLE
        ) return null
        val granted = client.permissionController.getGrantedPermissions()
        // Both the background-read permission and the steps read permission must be granted;
        // missing either one returns null.
        if (!granted.contains("android.permission.health.READ_HEALTH_DATA_IN_BACKGROUND") ||
            !granted.contains(HealthPermission.getReadPermission(StepsRecord::class))
        ) return null
        val zone = ZoneId.systemDefault()
        // The window runs from local midnight in the device's default zone up to now, so the total
        // counts only today.
        val start = LocalDate.now(zone).atStartOfDay(zone).toInstant()
        val now = Instant.now()
        val response = client.aggregate(
            AggregateRequest(
                metrics = setOf(StepsRecord.COUNT_TOTAL),
                timeRangeFilter = TimeRangeFilter.between(start, now),
            )
        )
        // A missing aggregate yields 0 steps, and the result is marked fresh. Any exception thrown
        // above becomes null through getOrNull.
        Triple(response[StepsRecord.COUNT_TOTAL]?.toInt() ?: 0, streak, false)
    }.getOrNull()

    companion object {
        /**
         * Fetches today's snapshot from GET /steps/snapshot. Returns null when the
         * API is not configured or the call fails.
         */
        @JvmStatic
        @Throws(
            KeyManagementException::class,
            KeyStoreException::class,
            NoSuchAlgorithmException::class,
            NoSuchProviderException::class
        )
        fun fetchSnapshot(
            prefs: SharedPreferences,
            fallbackSteps: Int,
            fallbackStreak: Int
        ): Triple<Int, Int, Boolean>? {
            // A missing base URL or an empty JWT returns null, so the caller falls back to the
            // cached values.
            val baseUrl = prefs.getString("widget.apiBaseUrl", null) ?: return null
            val jwt = prefs.getString("widget.jwt", "") ?: ""
            if (jwt.isEmpty()) return null
            // LocalDate.toString gives an ISO-8601 local date, matching the day that Health
            // Connect uses.
            val dayIso = java.time.LocalDate.now(java.time.ZoneId.systemDefault()).toString()
            val request = Request.Builder()
                .url("$baseUrl/steps/snapshot?date=$dayIso")
                .header("Authorization", "Bearer $jwt")
                .get()
                .build()
            // A new client is built per call. The 10-second callTimeout bounds the whole call,
            // including connect and body read.
            val client = OkHttpClient.Builder()
                .callTimeout(10, TimeUnit.SECONDS)
                .build()
            return runCatching {
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) return null
                    val body = response.body?.string() ?: return null
                    val json = JSONObject(body)
                    // Keys missing from the JSON keep the fallback steps and streak, while the
                    // stale flag is false because the server answered.
                    Triple(
                        json.optInt("steps", fallbackSteps),
                        json.optInt("streak", fallbackStreak),
                        false
                    )
                }
            }.getOrNull()
        }

        /**
         * Best-effort token renewal: when the cached widget JWT's `exp` is within
         * 7 days, POST /auth/widget-token/renew and persist the fresh token. A failed
         * call leaves the old JWT in place.
         */
        private fun renewWidgetTokenIfNeeded(prefs: SharedPreferences) {
            val baseUrl = prefs.getString("widget.apiBaseUrl", null) ?: return
            val jwt = prefs.getString("widget.jwt", "") ?: ""
            if (jwt.isEmpty()) return
            val exp = jwtExpiry(jwt) ?: return
            val nowSec = System.currentTimeMillis() / 1000
            // Renewal happens only when 0 < exp − now ≤ 604800 seconds. For example, a token
            // expiring in 3 days (259200 s) is renewed, while one expiring in 10 days, or one
            // already expired, is left alone.
            if (exp <= nowSec || exp - nowSec > 7L * 24 * 60 * 60) return
            val request = Request.Builder()
                .url("$baseUrl/auth/widget-token/renew")
                .header("Authorization", "Bearer $jwt")
                .post(ByteArray(0).toRequestBody(null))
                .build()
            val client = OkHttpClient.Builder()
                .callTimeout(10, TimeUnit.SECONDS)
                .build()
            runCatching {
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) return
                    val body = response.body?.string() ?: return
                    // A response without a non-empty token field leaves the stored JWT unchanged.
                    val token = JSONObject(body).optString("token", "")
                    if (token.isNotEmpty()) {
                        // apply updates the in-memory preferences at once and writes to disk
                        // later, so the later fetchSnapshot call already sees the new token.
                        prefs.edit().putString("widget.jwt", token).apply()
                    }
                }
            }
        }

        /** Reads the `exp` claim from a JWT payload without verifying the signature. */
        private fun jwtExpiry(jwt: String): Long? = runCatching {
            // A JWT is header.payload.signature. Fewer than two parts means there is no payload to
            // read.
            val parts = jwt.split(".")
            if (parts.size < 2) return null
            // JWT segments are base64url without padding, hence these decode flags.
            val payload = Base64.decode(
                parts[1],
                Base64.URL_SAFE or Base64.NO_PADDING or Base64.NO_WRAP
            )
            val json = JSONObject(String(payload, Charsets.UTF_8))
            // A missing or non-positive exp maps to null, which makes renewWidgetTokenIfNeeded
            // skip renewal.
            json.optLong("exp", 0L).takeIf { it > 0 }
        }.getOrNull()
    }
}
