package windowinsets

import android.view.View
import android.view.Window

/** Whether the window's content is laid out inside the system bars (true) or behind them (false). */
object WindowInsetsHelper {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setDecorFitsApi35(window: Window, enabled: Boolean) {
        window.setDecorFitsSystemWindows(enabled)
    }

    /** Below API 35 the stable-layout flag is also kept in step, as the window does not do it. */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun setDecorFitsApi30(window: Window, enabled: Boolean) {
        val decorView = window.decorView
        val flags = decorView.systemUiVisibility
        decorView.systemUiVisibility =
            if (enabled) flags and View.SYSTEM_UI_FLAG_LAYOUT_STABLE.inv() else flags or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.setDecorFitsSystemWindows(enabled)
    }
}
