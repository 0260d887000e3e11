/*
 * Serves a platform method channel that lets the Dart side check whether the health app is
 * present, check and request read permissions, and fetch activity totals for today or for a given
 * calendar day. Each incoming call is dispatched by name in onMethodCall. Cheap checks answer at
 * once, while store calls run in coroutines on the main-thread scope and reply through the same
 * Result later. Both read methods build a local-time window and hand it to aggregateActivity,
 * which issues four aggregate requests and packs the sums into a map.
 */
package health.steps

import android.content.pm.PackageManager
import android.os.Build
import com.samsung.android.sdk.health.data.HealthDataService
import com.samsung.android.sdk.health.data.error.AuthorizationException
import com.samsung.android.sdk.health.data.error.HealthDataException
import com.samsung.android.sdk.health.data.error.ResolvablePlatformException
import com.samsung.android.sdk.health.data.permission.AccessType
import com.samsung.android.sdk.health.data.permission.Permission
import com.samsung.android.sdk.health.data.request.DataType
import com.samsung.android.sdk.health.data.request.LocalTimeFilter
import com.syvonex.app.MainActivity
import io.flutter.plugin.common.BinaryMessenger
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Pure Dart ⇄ Android channel for Samsung Health data access.
 *
 * Channel name: "app/samsung_health"
 *
 * Methods (Dart side):
 *  - isAvailable -> String status: ok | app_not_installed | app_update_required | unsupported
 *  - hasPermissions -> Boolean
 *  - requestPermissions -> Boolean (true if all granted)
 *  - readToday -> Map { steps, meters, kcal, activeMinutes }
 *  - readDay(date: ISO yyyy-MM-dd) -> Map { steps, meters, kcal, activeMinutes }
 *  - revoke -> null (no-op)
 */
class HealthDataHandler(
    private val activity: MainActivity,
    messenger: BinaryMessenger,
) : MethodChannel.MethodCallHandler {

    /**
     * The channel name has to match the one used on the Dart side, or calls never reach this
     * handler.
     */
    private val channel = MethodChannel(messenger, "app/samsung_health", 1)
    /**
     * Coroutines run on the main dispatcher, so every result.success or result.error call happens
     * on the main thread. SupervisorJob stops one failed call from cancelling the others in
     * flight.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())

    init {
        // Registration happens during construction, so creating the handler is enough to start
        // receiving calls.
        channel.setMethodCallHandler(this)
    }

    /**
     * The set is rebuilt on every call, and callers compare the granted set against all of it, so
     * steps and activity-summary read access are both needed.
     */
    private fun requiredPermissions(): Set<Permission> = setOf(
        Permission.of(DataType.StepsType(), AccessType.READ),
        Permission.of(DataType.ActivitySummaryType(), AccessType.READ),
    )

    /**
     * The same level 29 threshold appears in the error text sent by readToday and readDay.
     */
    private fun isSupported(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            "isAvailable" -> {
                if (!isSupported()) {
                    result.success("unsupported")
                    return
                }
                // getPackageInfo throws NameNotFoundException when the package is absent. Any
                // other exception is reported as UPDATE_REQUIRED, and a found package is reported
                // as OK with no version comparison.
                val status = runCatching {
                    activity.packageManager.getPackageInfo("com.sec.android.app.shealth", 0)
                    PlatformStatus.OK
                }.getOrElse { e ->
                    if (e is PackageManager.NameNotFoundException) PlatformStatus.NOT_INSTALLED
                    else PlatformStatus.UPDATE_REQUIRED
                }
                // Because this when is an expression with no else branch, adding a PlatformStatus
                // value forces a new string mapping here.
                result.success(
                    when (status) {
                        PlatformStatus.OK -> "ok"
                        PlatformStatus.NOT_INSTALLED -> "app_not_installed"
                        PlatformStatus.UPDATE_REQUIRED -> "app_update_required"
                    }
                )
            }
            "hasPermissions" -> {
                if (!isSupported()) {
                    result.success(false)
                    return
                }
                // launch returns at once, and the reply is sent later from inside the coroutine.
                scope.launch {
                    try {
                        val required = requiredPermissions()
                        val store = HealthDataService.getStore(activity)
                        val granted = store.getGrantedPermissions(required)
                        // containsAll means a partial grant, such as steps only, yields false.
                        result.success(granted.containsAll(required))
                    } catch (_: Throwable) {
                        // Every failure is turned into false rather than an error, so Dart cannot
                        // tell a store failure apart from a missing grant.
                        result.success(false)
                    }
                }
            }
            "requestPermissions" -> {
                if (!isSupported()) {
                    result.success(false)
                    return
                }
                scope.launch {
                    try {
                        val required = requiredPermissions()
                        val store = HealthDataService.getStore(activity)
                        // The activity is passed so the store can show its consent UI. The call
                        // suspends until the user answers.
                        val granted = store.requestPermissions(required, activity)
                        result.success(granted.containsAll(required))
                    } catch (e: AuthorizationException) {
                        result.error("auth_denied", e.message, null)
                    } catch (e: ResolvablePlatformException) {
                        result.error("platform_resolvable", e.message, null)
                    } catch (e: HealthDataException) {
                        result.error("health_data_error", e.message, null)
                    } catch (e: Throwable) {
                        result.error("unknown", e.message, null)
                    }
                }
            }
            "revoke" -> {
                // No-op.
                result.success(null)
            }
            "readToday" -> {
                if (!isSupported()) {
                    // Unlike the permission calls, which answer false on older devices, the read
                    // calls report an error.
                    result.error("unsupported", "Samsung Health needs API level 29 or higher", null)
                    return
                }
                scope.launch {
                    try {
                        result.success(readToday())
                    } catch (e: AuthorizationException) {
                        result.error("auth_denied", e.message, null)
                    } catch (e: HealthDataException) {
                        result.error("health_data_error", e.message, null)
                    } catch (e: Throwable) {
                        result.error("unknown", e.message, null)
                    }
                }
            }
            "readDay" -> {
                // Arguments are checked before platform support, so a bad date is reported as
                // bad_args even on an unsupported device.
                val dateStr = call.argument<String>("date")
                if (dateStr.isNullOrBlank()) {
                    result.error("bad_args", "missing 'date' argument (ISO yyyy-MM-dd)", null)
                    return
                }
                val date = try {
                    // LocalDate.parse expects the ISO local date form, so a month or day written
                    // without its leading zero fails and is sent as bad_args.
                    LocalDate.parse(dateStr)
                } catch (e: Throwable) {
                    result.error("bad_args", "could not parse date: $dateStr", null)
                    return
                }
                if (!isSupported()) {
                    result.error("unsupported", "Samsung Health needs API level 29 or higher", null)
                    return
                }
                scope.launch {
                    try {
                        result.success(readDay(date))
                    } catch (e: AuthorizationException) {
                        result.error("auth_denied", e.message, null)
                    } catch (e: HealthDataException) {
                        result.error("health_data_error", e.message, null)
                    } catch (e: Throwable) {
                        result.error("unknown", e.message, null)
                    }
                }
            }
            else -> result.notImplemented()
        }
    }

    /**
     * The window runs from local midnight to the current moment, which gives partial totals for
     * the day so far.
     */
    private suspend fun readToday(): Map<String, Any> {
        val now = LocalDateTime.now()
        val todayStart = LocalDateTime.of(LocalDate.now(), LocalTime.MIDNIGHT)
        return aggregateActivity(todayStart, now)
    }

    private suspend fun readDay(date: LocalDate): Map<String, Any> {
        val today = LocalDate.now()
        val dayStart = LocalDateTime.of(date, LocalTime.MIDNIGHT)
        // For "today" use wall-clock now (so mid-day queries return partial
        // totals); for any past (or future) day use the full day window
        // [midnight, midnight+1d).
        val dayEnd = if (date.isEqual(today)) {
            LocalDateTime.now()
        } else {
            LocalDateTime.of(date.plusDays(1), LocalTime.MIDNIGHT)
        }
        return aggregateActivity(dayStart, dayEnd)
    }

    private suspend fun aggregateActivity(
        start: LocalDateTime,
        end: LocalDateTime,
    ): Map<String, Any> {
        // One filter is shared by all four requests, so every metric covers the same local-time
        // window.
        val filter = LocalTimeFilter.of(start, end)
        val store = HealthDataService.getStore(activity)

        val stepsReq = DataType.StepsType.TOTAL.requestBuilder
            .setLocalTimeFilter(filter)
            .build()
        val metersReq = DataType.ActivitySummaryType.TOTAL_DISTANCE.requestBuilder
            .setLocalTimeFilter(filter)
            .build()
        val kcalReq = DataType.ActivitySummaryType.TOTAL_ACTIVE_CALORIES_BURNED.requestBuilder
            .setLocalTimeFilter(filter)
            .build()
        val minutesReq = DataType.ActivitySummaryType.TOTAL_ACTIVE_TIME.requestBuilder
            .setLocalTimeFilter(filter)
            .build()

        // Each aggregate may return several entries, and entries with a null value are skipped
        // rather than failing the sum.
        var steps = 0L
        for (item in store.aggregateData(stepsReq).dataList) {
            val v = item.value
            if (v != null) steps += v
        }

        var meters = 0.0
        for (item in store.aggregateData(metersReq).dataList) {
            val v = item.value
            if (v != null) meters += v.toDouble()
        }

        var kcal = 0.0
        for (item in store.aggregateData(kcalReq).dataList) {
            val v = item.value
            if (v != null) kcal += v.toDouble()
        }

        var activeMinutes = Duration.ZERO
        for (item in store.aggregateData(minutesReq).dataList) {
            // A null duration counts as zero, so it adds nothing to the total.
            activeMinutes = activeMinutes.plus(item.value ?: Duration.ZERO)
        }

        // Steps and minutes are sent as Int, while meters and kcal stay Double. toMinutes drops
        // partial minutes, so 150 seconds of active time becomes 2. toInt on steps keeps only the
        // low 32 bits of the Long sum.
        return mapOf(
            "steps" to steps.toInt(),
            "meters" to meters,
            "kcal" to kcal,
            "activeMinutes" to activeMinutes.toMinutes().toInt(),
        )
    }
}
