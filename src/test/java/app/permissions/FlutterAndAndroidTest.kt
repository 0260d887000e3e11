/*
 * Runs PermissionHelper's Android and Flutter glue under Robolectric. It covers plugin
 * registration when MainActivity builds its engine, wrapping replies in Result, and how the
 * decor-fits-system-windows setting changes with API level. It also covers parcels backed by
 * shared memory and loading a typeface from a resource through a temporary file. The API-level
 * test overwrites the static Build.VERSION.SDK_INT, so an After hook resets it after every test.
 */
package app.permissions

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Typeface
import android.os.Build
import android.os.Parcel
import android.os.SharedMemory
import android.view.View
import com.syvonex.app.MainActivity
import com.syvonex.app.R
import fontprovider.FontInfo
import fontresources.FontFamilyFilesEntry
import io.flutter.plugins.GeneratedPluginRegistrant
import messages.FlutterError
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.util.ReflectionHelpers

@RunWith(RobolectricTestRunner::class)
class FlutterAndAndroidTest {
    @After
    fun restoreSdk() = ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 35)

    @Test
    fun pluginsAreRegisteredAndCallbacksAnswered() {
        val plugin = Any()
        // The plugin has to be in the registrant's static list before the activity is built,
        // because building MainActivity registers plugins on its engine. Clearing the list right
        // after keeps it empty for other tests.
        GeneratedPluginRegistrant.PLUGINS += plugin
        val engine = Robolectric.buildActivity(MainActivity::class.java).setup().get().flutterEngine
        GeneratedPluginRegistrant.PLUGINS.clear()
        assertEquals(listOf(plugin), engine.plugins)

        var reply: Result<Any?>? = null
        // Each reply callback receives a Kotlin Result: success wraps the value, and error carries
        // the same FlutterError instance as its exception.
        PermissionHelper.replySuccess({ reply = it }, 5)
        assertEquals(Result.success<Any?>(5), reply)
        val error = FlutterError("denied", "no access")
        PermissionHelper.replyError({ reply = it }, error)
        assertSame(error, reply!!.exceptionOrNull())
    }

    @Test
    fun decorFitsFollowsTheApiLevel() {
        val window = Robolectric.buildActivity(Activity::class.java).setup().get().window
        val decor = window.decorView
        val layoutFlags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        // At API 35 only the window's own mDecorFitsSystemWindows field changes; the legacy
        // visibility flags stay 0.
        PermissionHelper.setDecorFitsSystemWindows(window, false)
        assertEquals(false, ReflectionHelpers.getField(window, "mDecorFitsSystemWindows"))
        assertEquals(0, decor.systemUiVisibility)

        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 30)
        // At API 30, false sets the window field and adds only LAYOUT_STABLE to the flags; true
        // removes it again.
        PermissionHelper.setDecorFitsSystemWindows(window, false)
        assertEquals(View.SYSTEM_UI_FLAG_LAYOUT_STABLE, decor.systemUiVisibility)
        PermissionHelper.setDecorFitsSystemWindows(window, true)
        assertEquals(0, decor.systemUiVisibility)
        assertEquals(true, ReflectionHelpers.getField(window, "mDecorFitsSystemWindows"))

        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 29)
        // Existing flags must survive. At API 29, false ORs all three layout flags on top of
        // LOW_PROFILE, and true clears only those three.
        decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LOW_PROFILE
        PermissionHelper.setDecorFitsSystemWindows(window, false)
        assertEquals(View.SYSTEM_UI_FLAG_LOW_PROFILE or layoutFlags, decor.systemUiVisibility)
        PermissionHelper.setDecorFitsSystemWindows(window, true)
        assertEquals(View.SYSTEM_UI_FLAG_LOW_PROFILE, decor.systemUiVisibility)
    }

    @Test
    fun parcelsAndSharedMemory() {
        val memory = SharedMemory.create("region", 4)
        memory.mapReadWrite().put(byteArrayOf(1, 2, 3, 4))
        val parcel = Parcel.obtain()
        // Each call writes an int marker: 1 before a present value and 0 for null, which the reads
        // below check.
        PermissionHelper.writeNullableParcelable(parcel, memory)
        PermissionHelper.writeNullableParcelable(parcel, null)
        parcel.setDataPosition(0)
        assertEquals(1, parcel.readInt())
        // After the 1 marker, readFromSharedMemory reads the region back and passes its contents
        // to the lambda, which takes the four bytes written above.
        assertEquals(listOf<Byte>(1, 2, 3, 4), PermissionHelper.readFromSharedMemory(parcel) { it.take(4) })
        assertEquals(0, parcel.readInt())
    }

    @Test
    fun fontFileIsReadFromATempCopy() {
        // An anonymous subclass stubs the abstract members with empty results, so only
        // createFromResourcesFontFile is under test.
        val helper = object : PermissionHelper() {
            override fun parseResult(intent: Intent?, resultCode: Int) = null
            override fun createFromFontFamilyFilesResourceEntry(context: Context, entry: FontFamilyFilesEntry, resources: Resources, style: Int) = null
            override fun createFromFontInfo(context: Context, fonts: Array<FontInfo>, style: Int) = null
            override fun createIntent(context: androidx.fragment.app.f0_2, input: Any?) = Intent()
            override fun decodeUtf8(bytes: ByteArray, index: Int, size: Int) = ""
            override fun encodeUtf8(`in`: String, out: ByteArray, offset: Int, length: Int) = 0
        }
        val context = RuntimeEnvironment.getApplication()
        // An existing resource id gives a typeface, while id 0 gives null.
        val typeface: Typeface? = helper.createFromResourcesFontFile(context, context.resources, R.xml.syvonex_widget_info, "", 0)
        assertNotNull(typeface)
        assertNull(helper.createFromResourcesFontFile(context, context.resources, 0, "", 0))
        // The cache directory is empty afterwards, so the temporary copy is removed after both
        // success and failure.
        assertEquals(emptyList<String>(), context.cacheDir.list()!!.toList())
    }
}
