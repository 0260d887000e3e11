/*
 * Checks how PermissionHelper turns a numeric group into the permissions to request, and how it
 * reports a denied permission. Each case fakes the package's declared permissions through
 * Robolectric's package manager shadow. Some cases set Build.VERSION.SDK_INT by reflection to
 * reach an older API level. Results are compared as exact lists, so their order is checked too.
 */
package app.permissions

import android.Manifest.permission.ACCESS_BACKGROUND_LOCATION
import android.Manifest.permission.ACCESS_COARSE_LOCATION
import android.Manifest.permission.ACCESS_FINE_LOCATION
import android.Manifest.permission.BLUETOOTH_CONNECT
import android.Manifest.permission.BLUETOOTH_SCAN
import android.Manifest.permission.CAMERA
import android.Manifest.permission.INTERNET
import android.Manifest.permission.READ_CALENDAR
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_CALENDAR
import android.app.Activity
import android.os.Build
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class PermissionRequestTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Replaces the requested permissions in the test app's package info; with no arguments the
     * array becomes null, which is how a package that declares nothing looks.
     */
    private fun declare(vararg permissions: String?) {
        shadowOf(context.packageManager).getInternalMutablePackageInfo(context.packageName)
            .requestedPermissions = if (permissions.isEmpty()) null else arrayOf(*permissions)
    }

    private fun request(group: Int) = PermissionHelper.getPermissionsToRequest(context, group)

    /**
     * Runs after every test, because two tests change SDK_INT and a changed static field would
     * otherwise carry into the next test.
     */
    @After
    fun restoreSdk() = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)

    @Test
    fun requestsThePermissionsThePackageDeclares() {
        // With a context and no list, INTERNET already counts as declared before declare has run.
        assertTrue(PermissionHelper.isPermissionInManifest(context, INTERNET, null))
        assertEquals(emptyList<String>(), request(0))
        declare(READ_CALENDAR, WRITE_CALENDAR, ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION,
            ACCESS_BACKGROUND_LOCATION, BLUETOOTH_SCAN)
        // WRITE comes before READ although READ was declared first, so the order comes from the
        // helper and not from the manifest.
        assertEquals(listOf(WRITE_CALENDAR, READ_CALENDAR), request(0))
        assertEquals(listOf(WRITE_CALENDAR), request(36))
        assertEquals(listOf(ACCESS_COARSE_LOCATION, ACCESS_FINE_LOCATION), request(3))
        assertEquals(listOf(ACCESS_BACKGROUND_LOCATION), request(4))
        assertEquals(listOf(BLUETOOTH_SCAN), request(28))
        // BLUETOOTH_CONNECT is not declared: fine location is requested instead.
        assertEquals(listOf(ACCESS_FINE_LOCATION), request(30))
        // Groups 1 and 99 give an empty list, while 6 and 20 give null, so callers must handle
        // both results.
        assertEquals(emptyList<String>(), request(1))
        assertEquals(emptyList<String>(), request(99))
        assertNull(request(6))
        assertNull(request(20))
    }

    @Test
    fun olderApiLevelsAndMissingManifestData() {
        declare(ACCESS_COARSE_LOCATION, ACCESS_BACKGROUND_LOCATION, BLUETOOTH_CONNECT)
        // Under API 28, group 18 is null. Group 4 gives coarse location instead of the declared
        // background permission. Group 30 gives an empty list even though BLUETOOTH_CONNECT is
        // declared.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 28)
        assertNull(request(18))
        assertEquals(listOf(ACCESS_COARSE_LOCATION), request(4))
        assertEquals(emptyList<String>(), request(30))
        // Fine location is not declared, so API 28 resolves to coarse; at API 30 the same call
        // returns null.
        assertEquals(ACCESS_COARSE_LOCATION, PermissionHelper.resolveLocationPermission(context, BLUETOOTH_CONNECT))
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
        assertNull(PermissionHelper.resolveLocationPermission(context, BLUETOOTH_CONNECT))

        // With a null context only the given list is consulted, and a null list means the
        // permission is not declared.
        assertTrue(PermissionHelper.isPermissionInManifest(null, CAMERA, listOf(CAMERA)))
        assertFalse(PermissionHelper.isPermissionInManifest(null, CAMERA, null))
        declare()
        assertEquals(emptyList<String>(), request(3))
    }

    @Test
    fun denialStateIsKeptPerPermission() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val packageManager = shadowOf(activity.packageManager)
        // A result of 0 maps to 1. For -1 the status follows the rationale flag: true gives 0,
        // false after a true gives 4, and true again gives 0.
        assertEquals(1, PermissionHelper.toPermissionStatus(activity, CAMERA, 0))
        packageManager.setShouldShowRequestPermissionRationale(CAMERA, true)
        assertEquals(0, PermissionHelper.toPermissionStatus(activity, CAMERA, -1))
        packageManager.setShouldShowRequestPermissionRationale(CAMERA, false)
        assertEquals(4, PermissionHelper.toPermissionStatus(activity, CAMERA, -1))
        packageManager.setShouldShowRequestPermissionRationale(CAMERA, true)
        assertEquals(0, PermissionHelper.toPermissionStatus(activity, CAMERA, -1))

        // Never flagged, because the rationale was never shown for it.
        packageManager.setShouldShowRequestPermissionRationale(RECORD_AUDIO, false)
        // Asking twice gives 0 both times, and a null activity also gives 0.
        assertEquals(0, PermissionHelper.getPermissionDenialState(activity, RECORD_AUDIO))
        assertEquals(0, PermissionHelper.getPermissionDenialState(activity, RECORD_AUDIO))
        assertEquals(0, PermissionHelper.getPermissionDenialState(null, CAMERA))
    }

    @Test
    fun pickPreferredValueTakesTheStrictestStatus() {
        // These cases show the ranking: 4 beats 2, 2 beats 0 and 3, and 0 beats 1 and 3. A single
        // value returns itself, and an empty set returns 1.
        assertEquals(4, PermissionHelper.pickPreferredValue(hashSetOf(0, 2, 3, 4)))
        assertEquals(2, PermissionHelper.pickPreferredValue(hashSetOf(0, 2, 3)))
        assertEquals(0, PermissionHelper.pickPreferredValue(hashSetOf(1, 0, 3)))
        assertEquals(3, PermissionHelper.pickPreferredValue(hashSetOf(3)))
        assertEquals(1, PermissionHelper.pickPreferredValue(hashSetOf()))
    }
}
