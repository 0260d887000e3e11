/*
 * Holds a set of static Android helpers behind an abstract base class whose subclasses supply
 * intent, font and UTF-8 coding hooks. The permission path runs from getPermissionsToRequest,
 * which maps an integer feature constant to manifest permission names, through
 * isPermissionInManifest and resolveLocationPermission, which check the package's declared
 * permissions and the running SDK level. Results reported back after a request go through
 * toPermissionStatus and getPermissionDenialState, which keep a per-permission flag in
 * SharedPreferences across calls. The health path turns Record objects into DataProto data points
 * through toProtoRecord and seriesRecordToProto, and it judges time overlap through
 * hasDataInTimeRange and calculateDurationFraction. The remaining helpers cover JSON conversion,
 * message formatting, work scheduling times, index checks, hex coding, deep equality and building
 * a TLS handshake.
 */
package app.permissions

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Environment
import android.os.Parcel
import android.os.Parcelable
import android.os.SharedMemory
import android.util.Log
import android.view.View
import android.view.Window

import androidx.health.platform.client.proto.DataProto

import contract.ContractResult

import io.flutter.embedding.engine.FlutterEngine

import fontprovider.FontInfo
import fontresources.FontFamilyFilesEntry

import helpers.Formatter

import io.flutter.plugins.GeneratedPluginRegistrant

import java.io.IOException
import java.security.cert.Certificate
import java.time.Duration
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.ConcurrentHashMap
import java.util.logging.Level
import java.util.logging.Logger

import javax.net.ssl.SSLPeerUnverifiedException
import javax.net.ssl.SSLSession

import kotlin.math.max
import kotlin.reflect.KClass

import messages.FlutterError

import migrations.InitializerApi
import migrations.MigrationTransform

import okhttp3.CipherSuite
import okhttp3.TlsVersion
import okhttp3.internal.immutableListOf
import org.json.JSONArray
import org.json.JSONObject

import parcels.PackageInfoFlagsCompat

import protovalues.ProtoValues

import recordtypes.RecordMappings

import records.ActiveCaloriesBurnedRecord
import records.BasalBodyTemperatureRecord
import records.BasalMetabolicRateRecord
import records.BloodGlucoseRecord
import records.BloodPressureRecord
import records.BodyFatRecord
import records.BodyTemperatureMeasurementLocation
import records.BodyTemperatureRecord
import records.BodyWaterMassRecord
import records.BoneMassRecord
import records.CervicalMucusRecord
import records.CyclingPedalingCadenceRecord
import records.DistanceRecord
import records.ElevationGainedRecord
import records.ExerciseRouteData
import records.ExerciseSessionRecord
import records.FloorsClimbedRecord
import records.HealthRecord
import records.HeartRateRecord
import records.HeartRateVariabilityRecord
import records.HeightRecord
import records.HydrationRecord
import records.IntermenstrualBleedingRecord
import records.LeanBodyMassRecord
import records.MealType
import records.MenstruationFlowRecord
import records.MenstruationPeriodRecord
import records.MindfulnessSessionRecord
import records.NoExerciseRoute
import records.NutritionRecord
import records.OvulationTestRecord
import records.OxygenSaturationRecord
import records.PercentValue
import records.PowerRecord
import records.RangeValue
import records.Record
import records.RespiratoryRateRecord
import records.RestingHeartRateRecord
import records.SeriesRecord
import records.SexualActivityRecord
import records.SkinTemperatureRecord
import records.SleepSessionRecord
import records.SpeedRecord
import records.StepsCadenceRecord
import records.StepsRecord
import records.TotalCaloriesBurnedRecord
import records.ValueRecord
import records.Vo2MaxRecord
import records.WeightRecord
import records.WheelchairPushesRecord

import samples.SampleConverters

import support.ParcelReader

import timerange.AbsoluteTimeRange
import timerange.PeriodTimeRange
import timerange.TimeRangeFilter

import timeutil.TimeUtils

import tls.Handshake

import units.PowerUnit

import windowinsets.WindowInsetsHelper

abstract class PermissionHelper {
    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    // Variant constructor that skips the default initialization.
    constructor(variant: Int)

    /**
     * The base version always returns null. A subclass that does not override this gives callers
     * no ContractResult, so they must handle null.
     */
    open fun createContract(
        context: androidx.fragment.app.f0_2,
        input: Any?,
    ): ContractResult? = null

    abstract fun parseResult(intent: Intent?, resultCode: Int): Any?

    abstract fun createFromFontFamilyFilesResourceEntry(
        context: Context,
        entry: FontFamilyFilesEntry,
        resources: Resources,
        style: Int,
    ): Typeface?

    abstract fun createFromFontInfo(
        context: Context,
        fonts: Array<FontInfo>,
        style: Int,
    ): Typeface?

    open fun createFromFontInfoWithFallback(
        context: Context,
        fonts: List<*>,
        style: Int,
    ): Typeface? {
        // The base version always throws IllegalStateException. A subclass has to override it
        // before any caller on API 29 or higher can use it.
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    /**
     * Copies the raw resource `id` into a temporary file and loads the typeface from that file's
     * path. The `path` and `style` arguments are not read here. The result is null when no temp
     * file can be made, when the copy reports failure, or when a RuntimeException is thrown along
     * the way.
     */
    open fun createFromResourcesFontFile(
        context: Context,
        resources: Resources,
        id: Int,
        path: String,
        style: Int,
    ): Typeface? {
        // The early return sits outside the try, so the finally block never runs with a temp file
        // that does not exist.
        val tempFile = ParcelReader.getTempFile(context) ?: return null
        try {
            // A failed copy returns null, but the finally block still removes the partly written
            // file.
            if (!ParcelReader.copyResourceToFile(tempFile, resources, id)) {
                return null
            }
            return Typeface.createFromFile(tempFile.path)
        } catch (e: RuntimeException) {
            return null
        } finally {
            // The temp file is deleted on every path, including success. Typeface.createFromFile
            // has already read the file by the time this runs.
            tempFile.delete()
        }
    }

    /**
     * Subclasses build the launch Intent from the given context and an untyped input.
     */
    abstract fun createIntent(context: androidx.fragment.app.f0_2, input: Any?): Intent

    @Throws(androidx.datastore.preferences.protobuf.InvalidProtocolBufferException::class)
    abstract fun decodeUtf8(
        bytes: ByteArray,
        index: Int,
        size: Int,
    ): String

    abstract fun encodeUtf8(
        `in`: String,
        out: ByteArray,
        offset: Int,
        length: Int,
    ): Int

    /**
     * The companion holds only stateless helpers plus the one mutable static below. Apart from
     * that field, the only state carried between calls lives in the SharedPreferences used by
     * getPermissionDenialState.
     */
    companion object {
        @JvmField
        var appContext: Context? = null

        /**
         * returns list of permissions needed for the requested feature for current SDK.
         */
        @JvmStatic
        fun getPermissionsToRequest(
            context: Context?,
            permissionConstant: Int,
        ): ArrayList<String>? {
            // Define list of permissions required for the current features.
            val permissionsToRequestList:
                    ArrayList<String> = ArrayList()

            // The return contract has three outcomes. Constants 6, 11 and 20 always return null,
            // and 18 and 19 return null below API 29. Every other constant returns a list, which
            // may be empty: unknown constants fall to the empty `else` branch, and an SDK gate
            // that fails simply adds nothing.
            when (permissionConstant) {
                // Constants 0 and 37 both resolve to write and read calendar access. Constant 36
                // further down asks only for write access.
                0,
                37,
                -> {
                    // Each branch adds a permission only when the app declares it. Passing the
                    // list in also makes isPermissionInManifest report true for a name the list
                    // already holds, but every branch here checks names it has not yet added.
                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.WRITE_CALENDAR,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.WRITE_CALENDAR)
                    }

                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.READ_CALENDAR,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.READ_CALENDAR)
                    }
                }

                1 -> {
                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.CAMERA,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.CAMERA)
                    }
                }

                2 -> {
                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.READ_CONTACTS,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.READ_CONTACTS)
                    }

                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.WRITE_CONTACTS,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.WRITE_CONTACTS)
                    }

                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.GET_ACCOUNTS,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.GET_ACCOUNTS)
                    }
                }

                // Constants 3, 4 and 5 share this branch. Only 4 on API 29 or later switches to
                // background location; every other combination asks for foreground location.
                3,
                4,
                5,
                -> {
                    // Worked cases: constant 4 on API 30 gives true and requests
                    // ACCESS_BACKGROUND_LOCATION alone. Constant 4 on API 28 gives false and falls
                    // to coarse plus fine. Constant 3 always gives false.
                    val backgroundLocationNeeded =
                        (permissionConstant == 4
                                && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)

                    if (backgroundLocationNeeded) {
                        if (
                            isPermissionInManifest(
                                context,
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION,
                                permissionsToRequestList
                            )
                        ) {
                            permissionsToRequestList.add(
                                Manifest.permission.ACCESS_BACKGROUND_LOCATION
                            )
                        }
                    } else {
                        // Coarse is checked before fine, so when both are declared the list order
                        // is coarse then fine.
                        if (
                            isPermissionInManifest(
                                context,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                permissionsToRequestList
                            )
                        ) {
                            permissionsToRequestList.add(Manifest.permission.ACCESS_COARSE_LOCATION)
                        }
                        if (
                            isPermissionInManifest(
                                context,
                                Manifest.permission.ACCESS_FINE_LOCATION,
                                permissionsToRequestList
                            )
                        ) {
                            permissionsToRequestList.add(Manifest.permission.ACCESS_FINE_LOCATION)
                        }
                    }
                }

                // These constants return null rather than an empty list, which tells the caller
                // that no runtime permission applies at all.
                6, 11, 20 ->
                    return null

                // Constants 7 and 14 both map to RECORD_AUDIO only.
                7,
                14,
                -> {
                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.RECORD_AUDIO,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.RECORD_AUDIO)
                    }
                }

                // The phone group checks eight permissions in a fixed order. Each is added
                // independently, so the result holds exactly the declared subset.
                8 -> {
                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.READ_PHONE_STATE,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.READ_PHONE_STATE)
                    }

                    // The comparison is strictly greater than Q, so READ_PHONE_NUMBERS is asked
                    // for only from API 30 upward. On API 29 it is skipped even if declared.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q
                        && isPermissionInManifest(
                            context,
                            Manifest.permission.READ_PHONE_NUMBERS,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.READ_PHONE_NUMBERS)
                    }

                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.CALL_PHONE,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.CALL_PHONE)
                    }

                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.READ_CALL_LOG,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.READ_CALL_LOG)
                    }

                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.WRITE_CALL_LOG,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.WRITE_CALL_LOG)
                    }

                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.ADD_VOICEMAIL,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.ADD_VOICEMAIL)
                    }

                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.USE_SIP,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.USE_SIP)
                    }

                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.ANSWER_PHONE_CALLS,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.ANSWER_PHONE_CALLS)
                    }
                }

                // Below TIRAMISU the && short-circuits before the manifest is read, and the branch
                // returns an empty list rather than null.
                9 -> {
                    if (
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        && isPermissionInManifest(
                            context,
                            Manifest.permission.READ_MEDIA_IMAGES,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.READ_MEDIA_IMAGES)
                    }
                }

                // Unlike the media constants gated on TIRAMISU, this one returns null below Q
                // instead of an empty list.
                18 -> {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        return null
                    }
                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.ACCESS_MEDIA_LOCATION,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.ACCESS_MEDIA_LOCATION)
                    }
                }

                32 -> {
                    if (
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        && isPermissionInManifest(
                            context,
                            Manifest.permission.READ_MEDIA_VIDEO,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.READ_MEDIA_VIDEO)
                    }
                }

                33 -> {
                    if (
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        && isPermissionInManifest(
                            context,
                            Manifest.permission.READ_MEDIA_AUDIO,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.READ_MEDIA_AUDIO)
                    }
                }

                // As with 18, running below Q yields null, and on Q or later ACTIVITY_RECOGNITION
                // is added only when declared.
                19 -> {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                        return null
                    }
                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.ACTIVITY_RECOGNITION,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.ACTIVITY_RECOGNITION)
                    }
                }

                12 -> {
                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.BODY_SENSORS,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.BODY_SENSORS)
                    }
                }

                35 -> {
                    if (
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        && isPermissionInManifest(
                            context,
                            Manifest.permission.BODY_SENSORS_BACKGROUND,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.BODY_SENSORS_BACKGROUND)
                    }
                }

                13 -> {
                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.SEND_SMS,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.SEND_SMS)
                    }

                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.RECEIVE_SMS,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.RECEIVE_SMS)
                    }

                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.READ_SMS,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.READ_SMS)
                    }

                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.RECEIVE_WAP_PUSH,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.RECEIVE_WAP_PUSH)
                    }

                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.RECEIVE_MMS,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.RECEIVE_MMS)
                    }
                }

                // Read access is asked for on every SDK level when declared.
                // Environment.isExternalStorageLegacy is called only on API 29 exactly, because
                // the || and && short-circuit on every other level.
                15 -> {
                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                    }

                    // Write access is only requested below API 29, or on API 29 when
                    // legacy external storage is in use.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                        || (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q
                                && Environment.isExternalStorageLegacy())
                    ) {
                        if (
                            isPermissionInManifest(
                                context,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                permissionsToRequestList
                            )
                        ) {
                            permissionsToRequestList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                    }
                }

                // This asks for a special-access permission through the same manifest check as the
                // runtime permissions.
                16 -> {
                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(
                            Manifest.permission.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                        )
                    }
                }

                27 -> {
                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.ACCESS_NOTIFICATION_POLICY,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.ACCESS_NOTIFICATION_POLICY)
                    }
                }

                17 -> {
                    if (
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        && isPermissionInManifest(
                            context,
                            Manifest.permission.POST_NOTIFICATIONS,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.POST_NOTIFICATIONS)
                    }
                }

                // The && keeps MANAGE_EXTERNAL_STORAGE off the list below API 30, where the branch
                // returns an empty list.
                22 -> {
                    if (
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                        && isPermissionInManifest(
                            context,
                            Manifest.permission.MANAGE_EXTERNAL_STORAGE,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
                    }
                }

                21 -> {
                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.BLUETOOTH,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.BLUETOOTH)
                    }
                }

                // Below API 31 this returns the list, which is still empty at this point, instead
                // of null. Callers therefore see "nothing to ask" rather than "not applicable".
                29 -> {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        return permissionsToRequestList
                    }
                    // resolveLocationPermission returns BLUETOOTH_ADVERTISE when it is declared.
                    // Otherwise it falls back to fine location when that is declared, and
                    // otherwise gives null, which adds nothing.
                    val bluetoothAdvertisePermission =
                        resolveLocationPermission(
                            context,
                            Manifest.permission.BLUETOOTH_ADVERTISE
                        )
                    if (bluetoothAdvertisePermission != null) {
                        permissionsToRequestList.add(bluetoothAdvertisePermission)
                    }
                }

                30 -> {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        return permissionsToRequestList
                    }
                    val bluetoothConnectPermission =
                        resolveLocationPermission(
                            context,
                            Manifest.permission.BLUETOOTH_CONNECT
                        )
                    if (bluetoothConnectPermission != null) {
                        permissionsToRequestList.add(bluetoothConnectPermission)
                    }
                }

                28 -> {
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                        return permissionsToRequestList
                    }
                    val bluetoothScanPermission =
                        resolveLocationPermission(
                            context,
                            Manifest.permission.BLUETOOTH_SCAN
                        )
                    if (bluetoothScanPermission != null) {
                        permissionsToRequestList.add(bluetoothScanPermission)
                    }
                }

                31 -> {
                    if (
                        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                        && isPermissionInManifest(
                            context,
                            Manifest.permission.NEARBY_WIFI_DEVICES,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.NEARBY_WIFI_DEVICES)
                    }
                }

                23 -> {
                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.SYSTEM_ALERT_WINDOW,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
                    }
                }

                24 -> {
                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.REQUEST_INSTALL_PACKAGES,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.REQUEST_INSTALL_PACKAGES)
                    }
                }

                34 -> {
                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.SCHEDULE_EXACT_ALARM,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.SCHEDULE_EXACT_ALARM)
                    }
                }

                // Only write access is checked here, while constants 0 and 37 add read access as
                // well.
                36 -> {
                    if (
                        isPermissionInManifest(
                            context,
                            Manifest.permission.WRITE_CALENDAR,
                            permissionsToRequestList
                        )
                    ) {
                        permissionsToRequestList.add(Manifest.permission.WRITE_CALENDAR)
                    }
                }

                else -> {}
            }

            // For branches that add nothing, this is the same empty ArrayList created at the top,
            // never null.
            return permissionsToRequestList
        }

        /**
         * Function used to verify if Manifest contains specified permission. If parameter
         * `permissionsToRequestList` contains `permission`, we return `true`.
         *
         *
         * Reads the application context app AndroidManifest.xml and returns true if the app requires
         * the given permission
         *
         * @param context                Application context used to get the app name and open its manifest.
         * @param permission             The given permission (e.g. Manifest.permission.READ_CALENDAR).
         * @param permissionsToRequestList List of permission names that need to be requested
         * @return boolean True if the manifest contains the requested permission and false otherwise
         */
        @JvmStatic
        fun isPermissionInManifest(
            context: Context?,
            permission: String,
            permissionsToRequestList: List<String>?,
        ): Boolean {
            // The check runs in two stages: the caller's list first, then the package's declared
            // permissions. Any exception in either stage is logged and turns into false.
            try {
                // A null list skips this stage. A match here returns true without touching the
                // PackageManager.
                if (permissionsToRequestList != null) {
                    for (value in permissionsToRequestList) {
                        if (value == permission) {
                            return true
                        }
                    }
                }

                // Without a context there is no PackageManager to ask, so the answer is false and
                // only a debug log line records it.
                if (context == null) {
                    Log.d(
                        "permissions_handler",
                        "Unable to detect current Activity or App Context."
                    )
                    return false
                }

                // Check the manifest to see if needed permission is requested.
                val packageManager = context.packageManager
                // From TIRAMISU the overload taking a flags object is used. Older levels pass the
                // GET_PERMISSIONS int flag. Both ask for the requested-permissions array to be
                // filled in.
                val packageInfo =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        packageManager.getPackageInfo(
                            context.packageName,
                            PackageInfoFlagsCompat.permissionsFlags()
                        )
                    } else
                        packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
                // A null PackageInfo is treated as "not declared", with a debug log line.
                if (packageInfo == null) {
                    Log.d(
                        "permissions_handler",
                        "Unable to get Package info, will not be able to determine permissions to request."
                    )
                    return false
                }
                // If the package requests no permissions, the array can be null. The !! then
                // throws, and the catch below logs it and returns false.
                val permissionsInPackage =
                    listOf(*packageInfo.requestedPermissions!!)
                for (name in permissionsInPackage) {
                    if (name == permission) {
                        return true
                    }
                }
            } catch (e: Exception) {
                // Unknown packages and any other failure end up here. They are logged with the
                // stack trace and fall through to false.
                Log.d("permissions_handler", "Unable to check manifest for permission: ", e)
            }
            return false
        }

        /**
         * Maps the three sample kinds to one Double for aggregation. A RangeValue contributes its
         * value converted to metres per second, and any other type fails through error() with
         * IllegalStateException.
         */
        @JvmStatic
        fun toDoubleValue(value: Any): Double =
            when (value) {
                is ValueRecord -> value.value
                is RangeValue -> value.value.inMetersPerSecond
                is PercentValue -> value.value
                else -> error("Unsupported type for value: $value")
            }

        /**
         * Shifts right and keeps the low five bits, giving a value from 0 to 31. Example: n = 704
         * (binary 1011000000) at position 5 gives 704 shr 5 = 22, and 22 and 31 = 22.
         */
        @JvmStatic
        fun extractBits(n: Int, position: Int): Int = (n shr position) and 0b11111

        /**
         * UTF-8 continuation bytes 0x80 to 0xBF are -128 to -65 as signed bytes. Example: 0xC3 is
         * -61 and returns true, while 0xA9 is -87 and returns false.
         */
        @JvmStatic
        fun isNotContinuationByte(value: Byte): Boolean {
            // Signed bytes above -65 (0xBF) are not continuation bytes.
            return value > -65
        }

        /**
         * Reads a SharedMemory region out of the parcel, copies its whole readable content into a
         * fresh array and returns whatever the block produces from it.
         */
        @JvmStatic
        fun readFromSharedMemory(
            parcel: Parcel,
            block: (ByteArray) -> Any?,
        ): Any? {
            // `use` closes the SharedMemory once the block returns or throws. The block gets a
            // heap copy of the bytes, so it can keep the array after the region is closed.
            return SharedMemory.CREATOR.createFromParcel(parcel).use { ashmem ->
                val buffer = ashmem.mapReadOnly()
                val readArray = ByteArray(buffer.remaining())
                // This is the ByteBuffer bulk get: it fills readArray from the current position,
                // and the array was sized to exactly remaining() bytes.
                buffer[readArray]
                block(readArray)
            }
        }

        /**
         * Finds GeneratedPluginRegistrant.registerWith by reflection and calls it with the engine.
         * A missing class method or a failing registration is logged at error level and never
         * thrown to the caller.
         */
        @JvmStatic
        fun registerGeneratedPlugins(flutterEngine: FlutterEngine) {
            try {
                val clazz = GeneratedPluginRegistrant::class.java
                val method = clazz.getDeclaredMethod("registerWith", FlutterEngine::class.java)
                // The receiver is null because registerWith is invoked as a static method.
                method.invoke(null, flutterEngine)
            } catch (e: Exception) {
                Log.e(
                    "GeneratedPluginsRegister",
                    "Tried to automatically register plugins with FlutterEngine ($flutterEngine) but could not find or invoke the GeneratedPluginRegistrant.",
                )
                Log.e("GeneratedPluginsRegister", "Received exception while registering", e)
            }
        }

        /**
         * Rounds to the nearest Int. NaN throws, and values beyond the Int range clamp to
         * Int.MAX_VALUE or Int.MIN_VALUE instead of wrapping around.
         */
        @JvmStatic
        fun roundToInt(value: Double): Int {
            if (value.isNaN()) {
                throw IllegalArgumentException("Cannot round NaN value.")
            }
            if (value > Int.MAX_VALUE) {
                return Int.MAX_VALUE
            }
            if (value < Int.MIN_VALUE) {
                return Int.MIN_VALUE
            }
            // Math.round rounds halves toward positive infinity: 2.5 gives 3, -2.5 gives -2 and
            // 3e10 was already clamped to Int.MAX_VALUE above.
            return Math.round(value).toInt()
        }

        /**
         * Dispatches by SDK level: API 35 and up and API 30 and up go to WindowInsetsHelper. Older
         * levels edit the decor view's systemUiVisibility flags directly.
         */
        @JvmStatic
        fun setDecorFitsSystemWindows(window: Window, enabled: Boolean) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                WindowInsetsHelper.setDecorFitsApi35(window, enabled)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsHelper.setDecorFitsApi30(window, enabled)
            } else {
                val decorView = window.decorView
                var systemUiVisibility = decorView.systemUiVisibility
                systemUiVisibility =
                    if (enabled) {
                        // `enabled` clears the three layout flags, so content is laid out inside
                        // the system bars again. Other bits in systemUiVisibility are kept.
                        systemUiVisibility and
                                (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN).inv()
                    } else {
                        // `disabled` sets the same three flags, letting content extend under the
                        // status and navigation bars. Already set bits stay set.
                        systemUiVisibility or
                                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                                View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    }
                decorView.systemUiVisibility = systemUiVisibility
            }

        }

        /**
         * Returns the share of the record's duration that falls inside the filter, in
         * milliseconds. Example: a record from 10:00 to 11:00 and a filter from 10:30 to 12:00
         * overlap by 30 minutes, giving 0.5.
         */
        @JvmStatic
        fun calculateDurationFraction(healthRecord: HealthRecord, timeRangeFilter: TimeRangeFilter): Double {
            // A PeriodTimeRange holds local date-times. They are turned into instants with the
            // record's own start and end zone offsets, so the same filter can map to different
            // instants for different records.
            val start = when (timeRangeFilter) {
                is AbsoluteTimeRange -> timeRangeFilter.start
                is PeriodTimeRange -> TimeUtils.toInstantWithZone(timeRangeFilter.start, healthRecord.startZoneOffset)
            }

            val end = when (timeRangeFilter) {
                is AbsoluteTimeRange -> timeRangeFilter.end
                is PeriodTimeRange -> TimeUtils.toInstantWithZone(timeRangeFilter.end, healthRecord.endZoneOffset)
            }

            // The overlap is bounded by the later start and the earlier end. When the ranges are
            // disjoint, the Duration comes out negative and the max below turns it into 0.0.
            val overlapEnd = minOf(healthRecord.endTime, end)
            val overlapStart = maxOf(healthRecord.startTime, start)
            val overlap = Duration.between(overlapStart, overlapEnd)

            val total = Duration.between(healthRecord.startTime, healthRecord.endTime)

            // If end is before start, return zero
            return max(0.0, overlap.toMillis().toDouble() / total.toMillis())
        }

        // Picks the strictest status present in the set.
        @JvmStatic
        fun pickPreferredValue(statuses: HashSet<Int>): Int {
            // The status order is 4, then 2, then 0, then 3, then 1. Example: {1, 3} returns 3,
            // and {0, 2, 3} returns 2.
            return if (statuses.contains(4)) {
                4
            } else if (statuses.contains(2)) {
                2
            } else if (statuses.contains(0)) {
                0
            } else if (statuses.contains(3)) {
                3
            } else {
                // An empty set or one holding only other values returns 1.
                1
            }
        }

        @JvmStatic
        fun toProtoRecordType(recordType: KClass<*>): DataProto.DataType {
            // Builds a DataType holding only the name mapped for the record class. Classes missing
            // from RECORD_TYPE_NAMES throw UnsupportedOperationException before anything is built.
            val builder = DataProto.DataType.newBuilder()
            val name = RecordMappings.RECORD_TYPE_NAMES[recordType]
                ?: throw UnsupportedOperationException("Not supported yet: $recordType")
            // copyOnWrite makes the builder's instance private to this builder before the static
            // setter writes the name into it directly.
            builder.copyOnWrite()
            DataProto.DataType.setName(builder.instance as DataProto.DataType, name)
            return builder.build() as DataProto.DataType
        }

        @JvmStatic
        fun toPermissionStatus(activity: Activity?, permission: String, grantResult: Int): Int {
            // Any grant result other than PERMISSION_DENIED maps to 1. Denials are refined by
            // getPermissionDenialState, which can answer 0 or 4 and reads and writes that
            // permission's SharedPreferences flag.
            if (grantResult == PackageManager.PERMISSION_DENIED) {
                return getPermissionDenialState(activity, permission)
            }
            return 1
        }

        /**
         * Converts a health record into a DataPoint. Point-in-time records start from
         * instantaneousProtoBuilder, ranged records from intervalProtoBuilder, and series records
         * go through seriesRecordToProto. Any record type not listed throws RuntimeException.
         */
        @JvmStatic
        fun toProtoRecord(record: Record): DataProto.DataPoint =
            when (record) {
                is BasalBodyTemperatureRecord -> {
                    // Each branch sets the data type name first and then adds value entries under
                    // fixed keys, which the reading side has to match exactly.
                    val builder = ParcelReader.instantaneousProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("BasalBodyTemperature"))
                    builder.putValues(ProtoValues.doubleValue(record.temperature.inCelsius), "temperature")
                    val location = ProtoValues.enumValueFromInt(
                        record.measurementLocation,
                        BodyTemperatureMeasurementLocation.MEASUREMENT_LOCATION_INT_TO_STRING_MAP
                    )
                    // An enum entry is added only when enumValueFromInt maps the int to a value.
                    // When it yields null, the key is simply left out of the data point.
                    if (location != null) {
                        builder.putValues(location, "measurementLocation")
                    }
                    builder.build() as DataProto.DataPoint
                }
                is BasalMetabolicRateRecord -> {
                    val builder = ParcelReader.instantaneousProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("BasalMetabolicRate"))
                    // Units are compared by identity. Kilocalories per day pass through unchanged,
                    // and anything else goes through watts. Example: 100 W divided by 0.0484259259
                    // gives about 2065 kcal per day.
                    val basalMetabolicRate = record.basalMetabolicRate
                    // Values in other units are converted from watts to kilocalories per day.
                    builder.putValues(
                        ProtoValues.doubleValue(
                            if (basalMetabolicRate.unit === PowerUnit.KILOCALORIES_PER_DAY) basalMetabolicRate.value
                            else basalMetabolicRate.inWatts / 0.0484259259
                        ),
                        "bmr"
                    )
                    builder.build() as DataProto.DataPoint
                }
                is BloodGlucoseRecord -> {
                    val builder = ParcelReader.instantaneousProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("BloodGlucose"))
                    // Measurements are stored in fixed units: millimoles per litre here, Celsius
                    // for temperatures, millimetres of mercury for pressure, grams for masses and
                    // metres for lengths.
                    builder.putValues(ProtoValues.doubleValue(record.level.inMillimolesPerLiter), "level")
                    val specimenSource = ProtoValues.enumValueFromInt(
                        record.specimenSource,
                        BloodGlucoseRecord.SPECIMEN_SOURCE_INT_TO_STRING_MAP
                    )
                    if (specimenSource != null) {
                        builder.putValues(specimenSource, "specimenSource")
                    }
                    val mealType = ProtoValues.enumValueFromInt(record.mealType, MealType.MEAL_TYPE_INT_TO_STRING_MAP)
                    if (mealType != null) {
                        builder.putValues(mealType, "mealType")
                    }
                    val relationToMeal = ProtoValues.enumValueFromInt(
                        record.relationToMeal,
                        BloodGlucoseRecord.RELATION_TO_MEAL_INT_TO_STRING_MAP
                    )
                    if (relationToMeal != null) {
                        builder.putValues(relationToMeal, "relationToMeal")
                    }
                    builder.build() as DataProto.DataPoint
                }
                is BloodPressureRecord -> {
                    val builder = ParcelReader.instantaneousProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("BloodPressure"))
                    builder.putValues(ProtoValues.doubleValue(record.systolic.inMillimetersOfMercury), "systolic")
                    builder.putValues(ProtoValues.doubleValue(record.diastolic.inMillimetersOfMercury), "diastolic")
                    val bodyPosition = ProtoValues.enumValueFromInt(
                        record.bodyPosition,
                        BloodPressureRecord.BODY_POSITION_INT_TO_STRING_MAP
                    )
                    if (bodyPosition != null) {
                        builder.putValues(bodyPosition, "bodyPosition")
                    }
                    val location = ProtoValues.enumValueFromInt(
                        record.measurementLocation,
                        BloodPressureRecord.MEASUREMENT_LOCATION_INT_TO_STRING_MAP
                    )
                    if (location != null) {
                        builder.putValues(location, "measurementLocation")
                    }
                    builder.build() as DataProto.DataPoint
                }
                is BodyFatRecord -> {
                    val builder = ParcelReader.instantaneousProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("BodyFat"))
                    builder.putValues(ProtoValues.doubleValue(record.percentage.value), "percentage")
                    builder.build() as DataProto.DataPoint
                }
                is BodyTemperatureRecord -> {
                    val builder = ParcelReader.instantaneousProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("BodyTemperature"))
                    builder.putValues(ProtoValues.doubleValue(record.temperature.inCelsius), "temperature")
                    val location = ProtoValues.enumValueFromInt(
                        record.measurementLocation,
                        BodyTemperatureMeasurementLocation.MEASUREMENT_LOCATION_INT_TO_STRING_MAP
                    )
                    if (location != null) {
                        builder.putValues(location, "measurementLocation")
                    }
                    builder.build() as DataProto.DataPoint
                }
                is BodyWaterMassRecord -> {
                    val builder = ParcelReader.instantaneousProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("BodyWaterMass"))
                    builder.putValues(ProtoValues.doubleValue(record.mass.inGrams), "mass")
                    builder.build() as DataProto.DataPoint
                }
                is BoneMassRecord -> {
                    val builder = ParcelReader.instantaneousProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("BoneMass"))
                    builder.putValues(ProtoValues.doubleValue(record.mass.inGrams), "mass")
                    builder.build() as DataProto.DataPoint
                }
                is CervicalMucusRecord -> {
                    val builder = ParcelReader.instantaneousProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("CervicalMucus"))
                    val texture = ProtoValues.enumValueFromInt(
                        record.texture,
                        CervicalMucusRecord.TEXTURE_INT_TO_STRING_MAP
                    )
                    if (texture != null) {
                        builder.putValues(texture, "texture")
                    }
                    val amount = ProtoValues.enumValueFromInt(
                        record.amount,
                        CervicalMucusRecord.AMOUNT_INT_TO_STRING_MAP
                    )
                    if (amount != null) {
                        builder.putValues(amount, "amount")
                    }
                    builder.build() as DataProto.DataPoint
                }
                is CyclingPedalingCadenceRecord ->
                    seriesRecordToProto(
                        record,
                        "CyclingPedalingCadenceSeries",
                        SampleConverters.CYCLING_PEDALING_CADENCE
                    )
                is HeartRateRecord ->
                    seriesRecordToProto(record, "HeartRateSeries", SampleConverters.HEART_RATE)
                is HeightRecord -> {
                    val builder = ParcelReader.instantaneousProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("Height"))
                    builder.putValues(ProtoValues.doubleValue(record.height.inMeters), "height")
                    builder.build() as DataProto.DataPoint
                }
                is HeartRateVariabilityRecord -> {
                    val builder = ParcelReader.instantaneousProtoBuilder(record)
                    // The data type name differs from the record class name, so it must be kept in
                    // step with the reader by hand.
                    builder.setDataType(ParcelReader.dataTypeProto("HeartRateVariabilityRmssd"))
                    builder.putValues(ProtoValues.doubleValue(record.heartRateVariability), "heartRateVariability")
                    builder.build() as DataProto.DataPoint
                }
                is IntermenstrualBleedingRecord -> {
                    val builder = ParcelReader.instantaneousProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("IntermenstrualBleeding"))
                    // The data point carries only its time and type, with no value entries.
                    builder.build() as DataProto.DataPoint
                }
                is LeanBodyMassRecord -> {
                    val builder = ParcelReader.instantaneousProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("LeanBodyMass"))
                    builder.putValues(ProtoValues.doubleValue(record.mass.inGrams), "mass")
                    builder.build() as DataProto.DataPoint
                }
                is MenstruationFlowRecord -> {
                    val builder = ParcelReader.instantaneousProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("Menstruation"))
                    val flow = ProtoValues.enumValueFromInt(record.flow, MenstruationFlowRecord.FLOW_INT_TO_STRING_MAP)
                    if (flow != null) {
                        builder.putValues(flow, "flow")
                    }
                    builder.build() as DataProto.DataPoint
                }
                is MenstruationPeriodRecord -> {
                    // This record spans a period, so it uses the interval builder and carries no
                    // value entries.
                    val builder = ParcelReader.intervalProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("MenstruationPeriod"))
                    builder.build() as DataProto.DataPoint
                }
                is MindfulnessSessionRecord -> {
                    val builder = ParcelReader.intervalProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("MindfulnessSession"))
                    val sessionType = ProtoValues.enumValueFromInt(
                        record.sessionType,
                        MindfulnessSessionRecord.SESSION_TYPE_INT_TO_STRING_MAP
                    )
                    // Unlike the other enums, sessionType is always written. An unmapped int
                    // becomes the enum value "unknown".
                    builder.putValues(sessionType ?: ProtoValues.enumValue("unknown"), "sessionType")
                    record.title?.let { builder.putValues(ProtoValues.stringValue(it), "title") }
                    record.notes?.let { builder.putValues(ProtoValues.stringValue(it), "notes") }
                    builder.build() as DataProto.DataPoint
                }
                is OvulationTestRecord -> {
                    val builder = ParcelReader.instantaneousProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("OvulationTest"))
                    val result = ProtoValues.enumValueFromInt(record.result, OvulationTestRecord.RESULT_INT_TO_STRING_MAP)
                    if (result != null) {
                        builder.putValues(result, "result")
                    }
                    builder.build() as DataProto.DataPoint
                }
                is OxygenSaturationRecord -> {
                    val builder = ParcelReader.instantaneousProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("OxygenSaturation"))
                    builder.putValues(ProtoValues.doubleValue(record.percentage.value), "percentage")
                    builder.build() as DataProto.DataPoint
                }
                is PowerRecord ->
                    seriesRecordToProto(record, "PowerSeries", SampleConverters.POWER)
                is RespiratoryRateRecord -> {
                    val builder = ParcelReader.instantaneousProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("RespiratoryRate"))
                    builder.putValues(ProtoValues.doubleValue(record.rate), "rate")
                    builder.build() as DataProto.DataPoint
                }
                is RestingHeartRateRecord -> {
                    val builder = ParcelReader.instantaneousProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("RestingHeartRate"))
                    // Beats per minute is written as a long value rather than a double.
                    builder.putValues(ProtoValues.longValue(record.beatsPerMinute), "bpm")
                    builder.build() as DataProto.DataPoint
                }
                is SexualActivityRecord -> {
                    val builder = ParcelReader.instantaneousProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("SexualActivity"))
                    val protectionUsed = ProtoValues.enumValueFromInt(
                        record.protectionUsed,
                        SexualActivityRecord.PROTECTION_USED_INT_TO_STRING_MAP
                    )
                    if (protectionUsed != null) {
                        builder.putValues(protectionUsed, "protectionUsed")
                    }
                    builder.build() as DataProto.DataPoint
                }
                is SpeedRecord ->
                    seriesRecordToProto(record, "SpeedSeries", SampleConverters.SPEED)
                is StepsCadenceRecord ->
                    seriesRecordToProto(record, "StepsCadenceSeries", SampleConverters.STEPS_CADENCE)
                is Vo2MaxRecord -> {
                    val builder = ParcelReader.instantaneousProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("Vo2Max"))
                    builder.putValues(ProtoValues.doubleValue(record.vo2), "vo2")
                    val measurementMethod = ProtoValues.enumValueFromInt(
                        record.measurementMethod,
                        Vo2MaxRecord.MEASUREMENT_METHOD_INT_TO_STRING_MAP
                    )
                    if (measurementMethod != null) {
                        builder.putValues(measurementMethod, "measurementMethod")
                    }
                    builder.build() as DataProto.DataPoint
                }
                is WeightRecord -> {
                    val builder = ParcelReader.instantaneousProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("Weight"))
                    builder.putValues(ProtoValues.doubleValue(record.weight.inGrams), "weight")
                    builder.build() as DataProto.DataPoint
                }
                is ActiveCaloriesBurnedRecord -> {
                    val builder = ParcelReader.intervalProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("ActiveCaloriesBurned"))
                    builder.putValues(ProtoValues.doubleValue(record.energy.inKilocalories), "energy")
                    builder.build() as DataProto.DataPoint
                }
                is ExerciseSessionRecord -> {
                    // The session carries scalar fields plus up to three sub-lists: "segments",
                    // "laps" and "route". Each sub-list is written only when it has content.
                    val builder = ParcelReader.intervalProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("ActivitySession"))
                    val laps = record.laps
                    val segments = record.segments
                    val routeResult = record.exerciseRouteResult
                    // hasRoute is true for any route result that is not NoExerciseRoute, including
                    // results without route data attached. The "route" list itself needs
                    // ExerciseRouteData.
                    val hasRoute = routeResult !is NoExerciseRoute
                    val hasRouteBuilder = DataProto.Value.newBuilder()
                    // The boolean Value is built by hand: copyOnWrite, then a direct write to the
                    // instance, then build.
                    hasRouteBuilder.copyOnWrite()
                    DataProto.Value.setBooleanVal(hasRouteBuilder.instance as DataProto.Value, hasRoute)
                    builder.putValues(hasRouteBuilder.build() as DataProto.Value, "hasRoute")
                    val activityType = ProtoValues.enumValueFromInt(
                        record.exerciseType,
                        ExerciseSessionRecord.EXERCISE_TYPE_INT_TO_STRING_MAP
                    )
                    // An unmapped exercise type falls back to the enum value "workout", so
                    // activityType is always present.
                    builder.putValues(activityType ?: ProtoValues.enumValue("workout"), "activityType")
                    record.title?.let { builder.putValues(ProtoValues.stringValue(it), "title") }
                    record.notes?.let { builder.putValues(ProtoValues.stringValue(it), "notes") }
                    if (segments.isNotEmpty()) {
                        val listBuilder = DataProto.DataPoint.SubTypeDataList.newBuilder()
                        listBuilder.addAllValues(
                            segments.map { segment ->
                                val segmentBuilder = DataProto.SubTypeDataValue.newBuilder()
                                segmentBuilder.setStartTimeMillis(segment.startTime.toEpochMilli())
                                segmentBuilder.setEndTimeMillis(segment.endTime.toEpochMilli())
                                // The segment type and repetitions are stored as raw longs without
                                // an enum mapping.
                                segmentBuilder.putValues(ProtoValues.longValue(segment.segmentType.toLong()), "type")
                                segmentBuilder.putValues(ProtoValues.longValue(segment.repetitions.toLong()), "reps")
                                segmentBuilder.build() as DataProto.SubTypeDataValue
                            }
                        )
                        builder.putSubTypeDataLists("segments", listBuilder.build() as DataProto.DataPoint.SubTypeDataList)
                    }
                    if (laps.isNotEmpty()) {
                        val listBuilder = DataProto.DataPoint.SubTypeDataList.newBuilder()
                        listBuilder.addAllValues(
                            laps.map { lap ->
                                val lapBuilder = DataProto.SubTypeDataValue.newBuilder()
                                lapBuilder.setStartTimeMillis(lap.startTime.toEpochMilli())
                                lapBuilder.setEndTimeMillis(lap.endTime.toEpochMilli())
                                // A lap with no length gets no "length" key. Only its start and
                                // end times are kept.
                                lap.length?.let { lapBuilder.putValues(ProtoValues.doubleValue(it.inMeters), "length") }
                                lapBuilder.build() as DataProto.SubTypeDataValue
                            }
                        )
                        builder.putSubTypeDataLists("laps", listBuilder.build() as DataProto.DataPoint.SubTypeDataList)
                    }
                    // Locations are added in the order the route lists them.
                    if (routeResult is ExerciseRouteData) {
                        val listBuilder = DataProto.DataPoint.SubTypeDataList.newBuilder()
                        listBuilder.addAllValues(
                            routeResult.exerciseRoute.locations.map { location ->
                                val locationBuilder = DataProto.SubTypeDataValue.newBuilder()
                                // A location is a single instant, so start and end are both set to
                                // the same millisecond.
                                val time = location.time
                                locationBuilder.setStartTimeMillis(time.toEpochMilli())
                                locationBuilder.setEndTimeMillis(time.toEpochMilli())
                                locationBuilder.putValues(ProtoValues.doubleValue(location.latitude), "latitude")
                                locationBuilder.putValues(ProtoValues.doubleValue(location.longitude), "longitude")
                                location.horizontalAccuracy?.let {
                                    locationBuilder.putValues(ProtoValues.doubleValue(it.inMeters), "horizontal_accuracy")
                                }
                                location.verticalAccuracy?.let {
                                    locationBuilder.putValues(ProtoValues.doubleValue(it.inMeters), "vertical_accuracy")
                                }
                                location.altitude?.let {
                                    locationBuilder.putValues(ProtoValues.doubleValue(it.inMeters), "altitude")
                                }
                                locationBuilder.build() as DataProto.SubTypeDataValue
                            }
                        )
                        builder.putSubTypeDataLists("route", listBuilder.build() as DataProto.DataPoint.SubTypeDataList)
                    }
                    builder.build() as DataProto.DataPoint
                }
                is DistanceRecord -> {
                    val builder = ParcelReader.intervalProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("Distance"))
                    builder.putValues(ProtoValues.doubleValue(record.distance.inMeters), "distance")
                    builder.build() as DataProto.DataPoint
                }
                is ElevationGainedRecord -> {
                    val builder = ParcelReader.intervalProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("ElevationGained"))
                    builder.putValues(ProtoValues.doubleValue(record.elevation.inMeters), "elevation")
                    builder.build() as DataProto.DataPoint
                }
                is FloorsClimbedRecord -> {
                    val builder = ParcelReader.intervalProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("FloorsClimbed"))
                    builder.putValues(ProtoValues.doubleValue(record.floors), "floors")
                    builder.build() as DataProto.DataPoint
                }
                is HydrationRecord -> {
                    val builder = ParcelReader.intervalProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("Hydration"))
                    builder.putValues(ProtoValues.doubleValue(record.volume.inLiters), "volume")
                    builder.build() as DataProto.DataPoint
                }
                is NutritionRecord -> {
                    val builder = ParcelReader.intervalProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("Nutrition"))
                    // Every nutrient is optional, and only non-null values are written. Masses go
                    // through Formatter.putMass under the nutrient name as key.
                    record.biotin?.let { Formatter.putMass(it, builder, "biotin") }
                    record.caffeine?.let { Formatter.putMass(it, builder, "caffeine") }
                    record.calcium?.let { Formatter.putMass(it, builder, "calcium") }
                    // Energy values are written as kilocalories under "calories" and
                    // "caloriesFromFat", not under the property names.
                    record.energy?.let { builder.putValues(ProtoValues.doubleValue(it.inKilocalories), "calories") }
                    record.energyFromFat?.let { builder.putValues(ProtoValues.doubleValue(it.inKilocalories), "caloriesFromFat") }
                    record.chloride?.let { Formatter.putMass(it, builder, "chloride") }
                    record.cholesterol?.let { Formatter.putMass(it, builder, "cholesterol") }
                    record.chromium?.let { Formatter.putMass(it, builder, "chromium") }
                    record.copper?.let { Formatter.putMass(it, builder, "copper") }
                    record.dietaryFiber?.let { Formatter.putMass(it, builder, "dietaryFiber") }
                    record.folate?.let { Formatter.putMass(it, builder, "folate") }
                    record.folicAcid?.let { Formatter.putMass(it, builder, "folicAcid") }
                    record.iodine?.let { Formatter.putMass(it, builder, "iodine") }
                    record.iron?.let { Formatter.putMass(it, builder, "iron") }
                    record.magnesium?.let { Formatter.putMass(it, builder, "magnesium") }
                    record.manganese?.let { Formatter.putMass(it, builder, "manganese") }
                    record.molybdenum?.let { Formatter.putMass(it, builder, "molybdenum") }
                    record.monounsaturatedFat?.let { Formatter.putMass(it, builder, "monounsaturatedFat") }
                    record.niacin?.let { Formatter.putMass(it, builder, "niacin") }
                    record.pantothenicAcid?.let { Formatter.putMass(it, builder, "pantothenicAcid") }
                    record.phosphorus?.let { Formatter.putMass(it, builder, "phosphorus") }
                    record.polyunsaturatedFat?.let { Formatter.putMass(it, builder, "polyunsaturatedFat") }
                    record.potassium?.let { Formatter.putMass(it, builder, "potassium") }
                    record.protein?.let { Formatter.putMass(it, builder, "protein") }
                    record.riboflavin?.let { Formatter.putMass(it, builder, "riboflavin") }
                    record.saturatedFat?.let { Formatter.putMass(it, builder, "saturatedFat") }
                    record.selenium?.let { Formatter.putMass(it, builder, "selenium") }
                    record.sodium?.let { Formatter.putMass(it, builder, "sodium") }
                    record.sugar?.let { Formatter.putMass(it, builder, "sugar") }
                    record.thiamin?.let { Formatter.putMass(it, builder, "thiamin") }
                    record.totalCarbohydrate?.let { Formatter.putMass(it, builder, "totalCarbohydrate") }
                    record.totalFat?.let { Formatter.putMass(it, builder, "totalFat") }
                    record.transFat?.let { Formatter.putMass(it, builder, "transFat") }
                    record.unsaturatedFat?.let { Formatter.putMass(it, builder, "unsaturatedFat") }
                    record.vitaminA?.let { Formatter.putMass(it, builder, "vitaminA") }
                    record.vitaminB12?.let { Formatter.putMass(it, builder, "vitaminB12") }
                    record.vitaminB6?.let { Formatter.putMass(it, builder, "vitaminB6") }
                    record.vitaminC?.let { Formatter.putMass(it, builder, "vitaminC") }
                    record.vitaminD?.let { Formatter.putMass(it, builder, "vitaminD") }
                    record.vitaminE?.let { Formatter.putMass(it, builder, "vitaminE") }
                    record.vitaminK?.let { Formatter.putMass(it, builder, "vitaminK") }
                    record.zinc?.let { Formatter.putMass(it, builder, "zinc") }
                    // An unmapped meal type leaves the key out, as in the blood glucose branch.
                    val mealType = ProtoValues.enumValueFromInt(record.mealType, MealType.MEAL_TYPE_INT_TO_STRING_MAP)
                    if (mealType != null) {
                        builder.putValues(mealType, "mealType")
                    }
                    record.name?.let { builder.putValues(ProtoValues.stringValue(it), "name") }
                    builder.build() as DataProto.DataPoint
                }
                is SkinTemperatureRecord -> {
                    val builder = ParcelReader.intervalProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("SkinTemperature"))
                    // A missing baseline is simply omitted.
                    record.baseline?.let { builder.putValues(ProtoValues.doubleValue(it.inCelsius), "baseline") }
                    // Each delta becomes a zero-length sub-entry at its own instant, with the
                    // change in Celsius under "temperatureDelta".
                    if (record.deltas.isNotEmpty()) {
                        val listBuilder = DataProto.DataPoint.SubTypeDataList.newBuilder()
                        listBuilder.addAllValues(
                            record.deltas.map { delta ->
                                val deltaBuilder = DataProto.SubTypeDataValue.newBuilder()
                                val time = delta.time
                                deltaBuilder.setStartTimeMillis(time.toEpochMilli())
                                deltaBuilder.setEndTimeMillis(time.toEpochMilli())
                                deltaBuilder.putValues(ProtoValues.doubleValue(delta.delta.inCelsius), "temperatureDelta")
                                deltaBuilder.build() as DataProto.SubTypeDataValue
                            }
                        )
                        builder.putSubTypeDataLists("deltas", listBuilder.build() as DataProto.DataPoint.SubTypeDataList)
                    }
                    val location = ProtoValues.enumValueFromInt(
                        record.measurementLocation,
                        SkinTemperatureRecord.MEASUREMENT_LOCATION_INT_TO_STRING_MAP
                    )
                    if (location != null) {
                        builder.putValues(location, "measurementLocation")
                    }
                    builder.build() as DataProto.DataPoint
                }
                is SleepSessionRecord -> {
                    val builder = ParcelReader.intervalProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("SleepSession"))
                    // Stages keep their start and end times. A stage whose int has no mapping
                    // still gets an entry, just without the "stage" key.
                    val stages = record.stages
                    if (stages.isNotEmpty()) {
                        val listBuilder = DataProto.DataPoint.SubTypeDataList.newBuilder()
                        listBuilder.addAllValues(
                            stages.map { stage ->
                                val stageBuilder = DataProto.SubTypeDataValue.newBuilder()
                                stageBuilder.setStartTimeMillis(stage.startTime.toEpochMilli())
                                stageBuilder.setEndTimeMillis(stage.endTime.toEpochMilli())
                                val stageType = ProtoValues.enumValueFromInt(
                                    stage.stage,
                                    SleepSessionRecord.STAGE_TYPE_INT_TO_STRING_MAP
                                )
                                if (stageType != null) {
                                    stageBuilder.putValues(stageType, "stage")
                                }
                                stageBuilder.build() as DataProto.SubTypeDataValue
                            }
                        )
                        builder.putSubTypeDataLists("stages", listBuilder.build() as DataProto.DataPoint.SubTypeDataList)
                    }
                    record.title?.let { builder.putValues(ProtoValues.stringValue(it), "title") }
                    record.notes?.let { builder.putValues(ProtoValues.stringValue(it), "notes") }
                    builder.build() as DataProto.DataPoint
                }
                is StepsRecord -> {
                    val builder = ParcelReader.intervalProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("Steps"))
                    // Counts are written as long values, unlike most measurements, which are
                    // doubles.
                    builder.putValues(ProtoValues.longValue(record.count), "count")
                    builder.build() as DataProto.DataPoint
                }
                is TotalCaloriesBurnedRecord -> {
                    val builder = ParcelReader.intervalProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("TotalCaloriesBurned"))
                    builder.putValues(ProtoValues.doubleValue(record.energy.inKilocalories), "energy")
                    builder.build() as DataProto.DataPoint
                }
                is WheelchairPushesRecord -> {
                    val builder = ParcelReader.intervalProtoBuilder(record)
                    builder.setDataType(ParcelReader.dataTypeProto("WheelchairPushes"))
                    builder.putValues(ProtoValues.longValue(record.count), "count")
                    builder.build() as DataProto.DataPoint
                }
                else -> throw RuntimeException("Unsupported yet!")
            }

        @JvmStatic
        fun <T> seriesRecordToProto(
            record: SeriesRecord<T>,
            dataTypeName: String,
            toSeriesValue: (T) -> DataProto.SeriesValue,
        ): DataProto.DataPoint {
            // Uses the interval builder and appends one SeriesValue for each sample, in the order
            // of record.samples. An empty sample list gives a data point with no series values.
            val builder = ParcelReader.intervalProtoBuilder(record)
            builder.setDataType(ParcelReader.dataTypeProto(dataTypeName))
            for (sample in record.samples) {
                val seriesValue = toSeriesValue(sample)
                // copyOnWrite is called before each direct append, so every write lands on an
                // instance owned by this builder.
                builder.copyOnWrite()
                DataProto.DataPoint.addSeriesValues(builder.instance as DataProto.DataPoint, seriesValue)
            }
            return builder.build() as DataProto.DataPoint
        }

        @JvmStatic
        fun toJsonValue(value: Any?): Any? {
            // Converts plain Kotlin and Java values into types JSONObject and JSONArray accept.
            // Null becomes JSONObject.NULL, and existing JSON values pass through unchanged.
            when {
                value == null -> {
                    return JSONObject.NULL
                }
                value is JSONArray -> { return value }
                value is JSONObject -> { return value }
                // This uses ==, so it also catches any value that compares equal to
                // JSONObject.NULL.
                value == JSONObject.NULL -> { return value }
            }

            // Each nested level runs in its own try. A failure inside an element becomes null for
            // that element only, not for the enclosing container.
            try {
                when {
                    value is Collection<*> -> {
                        // The accumulator starts as null. The first element creates the array,
                        // since JSONArray.put returns the array itself, and later elements append
                        // to it. Example: listOf(1, null) gives [1, null], with the null written
                        // as JSONObject.NULL.
                        var result = value.fold(null as? JSONArray?, { acc, elem ->
                            acc?.apply { put(toJsonValue(elem)) } ?: JSONArray().put(toJsonValue(elem))
                        })
                        // An empty collection never creates the array during the fold, so it
                        // becomes an empty JSONArray here.
                        if (result == null) {
                            result = JSONArray()
                        }
                        return result
                    }
                    // Reflection handles both object and primitive arrays. Example: intArrayOf(1,
                    // 2) gives [1, 2].
                    value.javaClass.isArray -> {
                        val jsonArray = JSONArray()
                        val length = java.lang.reflect.Array.getLength(value)
                        for (index in 0 until length) {
                            jsonArray.put(toJsonValue(java.lang.reflect.Array.get(value, index)))
                        }
                        return jsonArray
                    }
                    value is Map<*, *> -> {
                        val jsonObject = JSONObject()
                        for ((key, entryValue) in value.entries) {

                            // Every key must be a String. Any other key type throws
                            // ClassCastException, the catch turns it into null, and the whole map
                            // converts to null.
                            jsonObject.put(key as String, toJsonValue(entryValue))
                        }
                        return jsonObject
                    }
                    // Boxed primitives and Char are returned as they are for the JSON classes to
                    // store.
                    value is Boolean ||
                            value is Byte ||
                            value is Char ||
                            value is Double ||
                            value is Float ||
                            value is Int ||
                            value is Long ||
                            value is Short -> return value
                    else -> return when {
                        value is String -> value
                        // Other classes from java.* packages become their toString text, and
                        // everything else becomes null. A class whose getPackage() is null throws
                        // here, and the catch turns it into null.
                        value.javaClass.getPackage().name.startsWith("java.") -> value.toString()
                        else -> null
                    }
                }
            } catch (e: Exception) {
                return null
            }
        }

        @JvmStatic
        fun writeNullableParcelable(out: Parcel, parcelable: Parcelable?) {
            // Writes a 1 or 0 presence flag before the payload, so the reader must read that int
            // first and read the parcelable only when it is 1. Parcelable flags are always 0.
            if (parcelable != null) {
                out.writeInt(1)
                parcelable.writeToParcel(out, 0)
            } else {
                out.writeInt(0)
            }
        }

        @JvmStatic
        fun lenientFormat(vararg args: Any?): String {
            // The vararg array is reused and its slots are overwritten with strings in place.
            @Suppress("UNCHECKED_CAST")
            val values = args as Array<Any?>
            for (index in values.indices) {
                val arg = values[index]
                values[index] =
                    if (arg == null) {
                        "null"
                    } else {
                        // A failing toString is logged as a WARNING and replaced by "<Class@hash
                        // threw ExceptionClass>". The identity hash is used so no further override
                        // is called.
                        try {
                            arg.toString()
                        } catch (e: Exception) {
                            val objectToString =
                                arg.javaClass.name + "@" + Integer.toHexString(System.identityHashCode(arg))
                            Logger.getLogger("com.google.common.base.Strings")
                                .logp(
                                    Level.WARNING,
                                    "com.google.common.base.Strings",
                                    "lenientToString",
                                    "Exception during lenientFormat for $objectToString",
                                    e
                                )
                            "<" + objectToString + " threw " + e.javaClass.name + ">"
                        }
                    }
            }

            // The template is fixed and contains no "%s", so the loop below stops at once and the
            // template is copied whole.
            val template = "expected a non-null reference"
            val builder = StringBuilder(values.size * 16 + template.length)
            var templateStart = 0
            var argIndex = 0
            while (argIndex < values.size) {
                // With no placeholder, indexOf returns -1 on the first pass, leaving argIndex at
                // 0.
                val placeholderStart = template.indexOf("%s", templateStart)
                if (placeholderStart == -1) {
                    break
                }
                builder.append(template, templateStart, placeholderStart)
                builder.append(values[argIndex])
                argIndex++
                templateStart = placeholderStart + 2
            }
            builder.append(template, templateStart, template.length)

            // Arguments without a placeholder are appended in square brackets.
            if (argIndex < values.size) {
                // Example: lenientFormat("a", null) gives "expected a non-null reference [a,
                // null]". With no arguments, only the template is returned.
                builder.append(" [")
                builder.append(values[argIndex])
                for (rest in argIndex + 1 until values.size) {
                    builder.append(", ")
                    builder.append(values[rest])
                }
                builder.append(']')
            }
            return builder.toString()
        }

        // Runs every collected clean-up, rethrowing the first failure with the rest suppressed.
        @JvmStatic
        suspend fun runMigrations(migrations: List<*>, api: InitializerApi) {
            // Clean-up actions are collected into this list while updateData runs. They are
            // executed only after updateData returns, so if updateData throws, none of them run.
            val cleanUps = ArrayList<suspend () -> Unit>()
            api.updateData(MigrationTransform(migrations, cleanUps, null))
            var cleanUpFailure: Throwable? = null
            // Every clean-up runs in list order even after an earlier one fails. Later failures
            // are attached to the first one as suppressed exceptions.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    if (cleanUpFailure == null) {
                        cleanUpFailure = e
                    } else {
                        cleanUpFailure.addSuppressed(e)
                    }
                }
            }
            cleanUpFailure?.let { throw it }
        }

        @JvmStatic
        fun appendPlaceholders(n: Int, sb: StringBuilder) {
            // Writes n question marks separated by commas. Example: n = 3 gives "?,?,?", and n of
            // 0 or less writes nothing.
            for (i in 0 until n) {
                sb.append("?")
                if (i < n - 1) sb.append(",")
            }
        }

        @JvmStatic
        fun regionMatches(
            offset1: Int,
            offset2: Int,
            size: Int,
            array1: ByteArray,
            array2: ByteArray,
        ): Boolean {
            // No bounds are checked up front. An offset plus size past either array's end throws
            // ArrayIndexOutOfBoundsException on access, and size 0 returns true.
            for (i in 0 until size) {
                if (array1[i + offset1] != array2[i + offset2]) {
                    return false
                }
            }
            return true
        }

        @JvmStatic
        fun calculateNextRunTime(
            isBackedOff: Boolean,
            runAttemptCount: Int,
            backoffPolicy: Int,
            backoffDelay: Long,
            lastEnqueueTime: Long,
            periodCount: Int,
            isPeriodic: Boolean,
            initialDelay: Long,
            flexDuration: Long,
            intervalDuration: Long,
            nextScheduleTimeOverride: Long,
        ): Long {
            // The priority order is: a schedule override, used only for periodic work; then
            // backoff; then the periodic rule; then the one-time rule. Long.MAX_VALUE in the
            // override means "no override".
            if (nextScheduleTimeOverride != Long.MAX_VALUE && isPeriodic) {
                if (periodCount != 0) {
                    // After the first period, the override cannot come earlier than 900000 past
                    // the last enqueue. Example: lastEnqueueTime 1000000 with override 1500000
                    // returns 1900000.
                    val minNextRunTime = lastEnqueueTime + 900000L
                    if (nextScheduleTimeOverride < minNextRunTime) {
                        return minNextRunTime
                    }
                }
                return nextScheduleTimeOverride
            }
            // While backed off, the delay is counted from lastEnqueueTime. With a runAttemptCount
            // of 1, both policies give exactly backoffDelay.
            if (isBackedOff) {
                // Policy 2 grows the delay linearly, any other policy exponentially.
                val delay =
                    if (backoffPolicy == 2) {
                        backoffDelay * runAttemptCount
                    } else {
                        // scalb multiplies by 2 to the power runAttemptCount - 1. Example:
                        // backoffDelay 30000 on attempt 4 gives 240000, while policy 2 gives
                        // 120000.
                        Math.scalb(backoffDelay.toFloat(), runAttemptCount - 1).toLong()
                    }
                // The delay is capped at 18000000. A float result that overflows converts to
                // Long.MAX_VALUE and is capped the same way.
                return lastEnqueueTime + (if (delay > 18000000L) 18000000L else delay)
            }
            // The first period starts after initialDelay and later periods after a full interval.
            if (isPeriodic) {
                val start =
                    if (periodCount == 0) {
                        lastEnqueueTime + initialDelay
                    } else {
                        lastEnqueueTime + intervalDuration
                    }
                // Flex shifts only the first period. Example: lastEnqueueTime 0, initialDelay 0,
                // interval 3600000 and flex 900000 give 2700000.
                if (flexDuration != intervalDuration && periodCount == 0) {
                    return intervalDuration - flexDuration + start
                }
                return start
            }
            // A lastEnqueueTime of -1 marks one-time work that was never enqueued, so it gets
            // Long.MAX_VALUE, meaning no run time.
            if (lastEnqueueTime == -1L) {
                return Long.MAX_VALUE
            }
            return lastEnqueueTime + initialDelay
        }

        @JvmStatic
        fun checkElementIndex(index: Int, size: Int) {
            // Valid element indexes are 0 to size - 1. Example: index 3 with size 3 throws.
            if (index < 0 || index >= size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkOffsetAndCount(size: Long, offset: Long, byteCount: Long) {
            // OR-ing the two values is negative when either one is negative. `size - offset` is
            // compared instead of adding offset and byteCount, so the check cannot overflow.
            // Example: size 10, offset 4 and byteCount 7 throw.
            if ((offset or byteCount) < 0L || offset > size || size - offset < byteCount) {
                throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$byteCount")
            }
        }

        @JvmStatic
        fun checkPositionIndex(index: Int, size: Int) {
            // A position may equal size, for example an insertion at the end. Only indexes past
            // size or below zero throw.
            if (index < 0 || index > size) {
                throw IndexOutOfBoundsException("index: $index, size: $size")
            }
        }

        @JvmStatic
        fun checkRangeIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            // Bounds are checked before order. Example: (2, 11) with size 10 throws
            // IndexOutOfBoundsException, while (5, 3) with size 10 throws
            // IllegalArgumentException.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun checkBoundsIndexes(fromIndex: Int, toIndex: Int, size: Int) {
            // This applies the same two checks in the same order as checkRangeIndexes.
            if (fromIndex < 0 || toIndex > size) {
                throw IndexOutOfBoundsException("fromIndex: $fromIndex, toIndex: $toIndex, size: $size")
            }
            if (fromIndex > toIndex) {
                throw IllegalArgumentException("fromIndex: $fromIndex > toIndex: $toIndex")
            }
        }

        @JvmStatic
        fun replyError(callback: (Result<Any?>) -> Unit, error: FlutterError) {
            // Wraps the error in Result.failure, so the callback sees a failed Result carrying the
            // FlutterError.
            callback(Result.failure(error))
        }

        @JvmStatic
        fun replySuccess(callback: (Result<Any?>) -> Unit, value: Any?) {
            // A null value is still delivered as a success.
            callback(Result.success(value))
        }

        @JvmStatic
        fun hasDataInTimeRange(record: Record, timeRangeFilter: TimeRangeFilter): Boolean {
            // Decides per record kind whether any of its data lies inside the filter. Unsupported
            // kinds throw, naming the mapped type, which reads "null" when the class is unmapped.
            return when (record) {
                is BloodPressureRecord -> {
                    TimeUtils.isWithinTimeRange(
                        record.time,
                        timeRangeFilter,
                        record.zoneOffset
                    )
                }
                is NutritionRecord -> {
                    // A nutrition record counts only when transFat is set and its duration
                    // overlaps the filter by a positive fraction.
                    record.transFat != null && calculateDurationFraction(record, timeRangeFilter) > 0.0
                }
                is SeriesRecord<*> -> {
                    // A series record counts when any sample's time falls in range. Every sample
                    // is judged with the record's start zone offset, and an empty sample list
                    // gives false.
                    record.samples.any { entry ->
                        val time = when (entry) {
                            is ValueRecord -> entry.time
                            is RangeValue -> entry.time
                            is PercentValue -> entry.time
                            else -> error("Unsupported type for time: $entry")
                        }
                        TimeUtils.isWithinTimeRange(
                            time,
                            timeRangeFilter,
                            record.startZoneOffset
                        )
                    }
                }
                else -> error(
                    "Unsupported record type for aggregation fallback: ${RecordMappings.RECORD_TYPE_NAMES[record::class]}"
                )
            }
        }

        @JvmStatic
        fun decodeHex(hex: String): ByteArray {
            // Decodes two hex digits per byte, with the first digit high. Example: "0aFf" gives
            // bytes 10 and -1, and "abc" throws for odd length.
            if (hex.length % 2 != 0) {
                throw IllegalArgumentException("Expected a string of even length")
            }
            val size = hex.length / 2
            val result = ByteArray(size)
            for (i in 0 until size) {
                // Character.digit accepts upper and lower case and returns -1 for anything that is
                // not a digit in base 16.
                val high = Character.digit(hex[i * 2], 16)
                val low = Character.digit(hex[i * 2 + 1], 16)
                if (high == -1 || low == -1) {
                    throw IllegalArgumentException("input is not hexadecimal")
                }
                // high * 16 + low ranges from 0 to 255. toByte wraps 128 to 255 into -128 to -1.
                result[i] = (high * 16 + low).toByte()
            }
            return result
        }

        @JvmStatic
        fun deepEquals(o1: Any?, o2: Any?): Boolean {
            // Byte, Int, Long and Double arrays are compared by content. Any other pair reaches
            // the structural checks below or the final ==.
            if (o1 is ByteArray && o2 is ByteArray) return o1.contentEquals(o2)
            if (o1 is IntArray && o2 is IntArray) return o1.contentEquals(o2)
            if (o1 is LongArray && o2 is LongArray) return o1.contentEquals(o2)
            if (o1 is DoubleArray && o2 is DoubleArray) return o1.contentEquals(o2)
            // Object arrays and lists are compared element by element, recursing, so nested arrays
            // inside lists compare by content. A list is never equal to an array here.
            if (o1 is Array<*> && o2 is Array<*>) {
                if (o1.size != o2.size) return false
                for (i in o1.indices) {
                    if (!deepEquals(o1[i], o2[i])) return false
                }
                return true
            }
            if (o1 is List<*> && o2 is List<*>) {
                if (o1.size != o2.size) return false
                for (i in o1.indices) {
                    if (!deepEquals(o1[i], o2[i])) return false
                }
                return true
            }
            // For maps, containsKey separates a missing key from a key mapped to null before the
            // values are compared recursively. Equal sizes with all keys matched means equal.
            if (o1 is Map<*, *> && o2 is Map<*, *>) {
                if (o1.size != o2.size) return false
                if (o1.isNotEmpty()) {
                    for (entry in o1.entries) {
                        if (
                            !o2.containsKey(entry.key)
                            || !deepEquals(entry.value, o2[entry.key])
                        ) {
                            return false
                        }
                    }
                }
                return true
            }
            // Anything else uses ==, which means equals() for non-null values and true when both
            // are null.
            return o1 == o2
        }

        @JvmStatic
        fun resolveLocationPermission(context: Context?, requested: String): String? {
            // On API 31 and up, the requested permission itself wins when declared. Otherwise, or
            // on older levels, a location permission is chosen based on the SDK level.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                if (isPermissionInManifest(context, requested, null)) return requested
            }

            // Otherwise fall back to the declared location permission.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                // Below API 29, fine location is preferred, then coarse. Null means neither is
                // declared.
                if (isPermissionInManifest(context, Manifest.permission.ACCESS_FINE_LOCATION, null)) {
                    Manifest.permission.ACCESS_FINE_LOCATION
                } else if (isPermissionInManifest(context, Manifest.permission.ACCESS_COARSE_LOCATION, null)) {
                    Manifest.permission.ACCESS_COARSE_LOCATION
                } else {
                    null
                }
            } else {
                // From API 29, only fine location is accepted as a fallback.
                if (isPermissionInManifest(context, Manifest.permission.ACCESS_FINE_LOCATION, null)) {
                    Manifest.permission.ACCESS_FINE_LOCATION
                } else {
                    null
                }
            }
        }

        @JvmStatic
        fun getPermissionDenialState(
            activity: Activity?,
            permission: String,
        ): Int {
            // A null activity skips all checks and returns 0 without touching preferences.
            if (activity != null) {
                // Each permission has its own preferences file named after the permission string,
                // holding a single "was denied before" flag.
                val sharedPref =
                    activity.getSharedPreferences(
                        permission, Context.MODE_PRIVATE
                    )

                val wasPermissionDeniedBeforeToAskForPermission =
                    sharedPref.getBoolean(
                        "sp_permission_handler_permission_was_denied_before",
                        false
                    )

                // The result of shouldShowRequestPermissionRationale starts the flag. Once a
                // denial has been recorded, the flag is inverted, so a false result then reads as
                // denied-again.
                var isPermissionDeniedToAskForPermission: Boolean =
                    ProtoValues.shouldShowRequestPermissionRationale(
                        activity,
                        permission
                    )
                if (wasPermissionDeniedBeforeToAskForPermission) {
                    isPermissionDeniedToAskForPermission =
                        !isPermissionDeniedToAskForPermission
                }

                // The first time the flag is true, the denial is stored so that later calls take
                // the inverted path.
                if (!wasPermissionDeniedBeforeToAskForPermission
                    && isPermissionDeniedToAskForPermission
                ) {
                    activity
                        .getSharedPreferences(
                            permission,
                            Context.MODE_PRIVATE
                        )
                        .edit()
                        .putBoolean(
                            "sp_permission_handler_permission_was_denied_before",
                            true
                        )
                        .apply()
                }

                // Traces: a first denial with rationale true stores the flag and returns 0. A
                // later denial with rationale false inverts to true and returns 4. A later denial
                // with rationale true inverts to false and returns 0.
                if(wasPermissionDeniedBeforeToAskForPermission && isPermissionDeniedToAskForPermission) {
                    // If permission was denied to ask before as well as now, it means do not ask again is active. Do not ask for permission now.
                    return 4
                }
            }

            // Returning permission status denied because either Activity is null or
            // permission was not denied before to ask.
            return 0
        }

        @JvmStatic
        fun encodeHex(bytes: ByteArray): String {
            val builder = StringBuilder(bytes.size * 2)
            for (b in bytes) {
                // Masking to 0..255 undoes sign extension. Example: byte -1 gives "ff" and byte 10
                // gives "0a", always as two lowercase digits.
                val value = b.toInt() and 0xff
                builder.append("0123456789abcdef"[value / 16])
                builder.append("0123456789abcdef"[value % 16])
            }
            return builder.toString()
        }

        @JvmStatic
        @Throws(IOException::class)
        fun createHandshake(sslSession: SSLSession): Handshake {
            val peerCertificates: List<Certificate>

            // A null cipher suite throws IllegalStateException from checkNotNull. The null-cipher
            // names are rejected with IOException rather than mapped.
            val cipherSuiteString =
                checkNotNull(sslSession.cipherSuite) { "cipherSuite == null" }
            if ("TLS_NULL_WITH_NULL_NULL" == cipherSuiteString || "SSL_NULL_WITH_NULL_NULL" ==
                cipherSuiteString
            ) {
                throw IOException("cipherSuite == $cipherSuiteString")
            }
            val cipherSuite = CipherSuite.forJavaName(cipherSuiteString)

            // Read the various metadata out of the session.
            val tlsVersionString = checkNotNull(sslSession.protocol) { "tlsVersion == null" }
            // A protocol of "NONE" is rejected the same way, before TlsVersion.forJavaName is
            // asked to map it.
            if ("NONE" == tlsVersionString) throw IOException("tlsVersion == NONE")
            val tlsVersion = TlsVersion.forJavaName(tlsVersionString)

            // An unverified peer yields no peer certificates.
            peerCertificates =
                try {
                    // A missing certificate array and an unverified peer both give an empty list
                    // instead of an error.
                    sslSession.peerCertificates?.let { immutableListOf(*it) } ?: emptyList()
                } catch (_: SSLPeerUnverifiedException) {
                    emptyList()
                }

            // Local certificates may be absent, and that also gives an empty list.
            val localCertificates =
                sslSession.localCertificates?.let { immutableListOf(*it) } ?: emptyList()

            // Peer certificates are passed as a lambda that returns the list already computed
            // above.
            return Handshake(
                tlsVersion,
                cipherSuite,
                localCertificates,
            ) { peerCertificates }
        }

        @JvmStatic
        fun toBoxedClass(type: KClass<*>): Class<*> {
            val jClass = type.java
            // Maps primitive Java classes to their wrapper classes. Example: Int::class gives the
            // primitive int class, which becomes java.lang.Integer.
            if (jClass.isPrimitive) {
                when (jClass.name) {
                    "double" -> return java.lang.Double::class.java
                    "int" -> return java.lang.Integer::class.java
                    "byte" -> return java.lang.Byte::class.java
                    "char" -> return java.lang.Character::class.java
                    "long" -> return java.lang.Long::class.java
                    "void" -> return java.lang.Void::class.java
                    "boolean" -> return java.lang.Boolean::class.java
                    "float" -> return java.lang.Float::class.java
                    "short" -> return java.lang.Short::class.java
                }
            }
            // Classes that are not primitive, including wrappers already, come back unchanged.
            return jClass
        }
    }
}
