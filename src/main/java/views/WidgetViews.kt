/*
 * Builds the steps widget's RemoteViews from the numbers it is given. It fills texts from format
 * strings and sets a progress bar, a stale marker and a tap action.
 */
package views

import android.content.Context
import android.view.View
import android.widget.RemoteViews
import com.syvonex.app.R
import intents.LaunchIntents

object WidgetViews {
    /** The steps widget: steps, progress to the goal, the streak, and a mark when the values are stale. */
    @JvmStatic
    fun build(ctx: Context, steps: Int, streak: Int, goal: Int, stale: Boolean): RemoteViews {
        val views = RemoteViews(ctx.packageName, R.layout.widget_layout)
        views.setTextViewText(R.id.widget_steps, ctx.getString(R.string.widget_steps, steps))
        views.setTextViewText(R.id.widget_goal, ctx.getString(R.string.widget_goal, goal))
        // The bar's maximum is goal, and steps is clamped into 0..goal. So 12000 steps against a
        // 10000 goal shows a full bar. A negative goal makes coerceIn throw.
        views.setProgressBar(R.id.widget_progress, goal, steps.coerceIn(0, goal), false)
        views.setTextViewText(R.id.widget_streak, ctx.getString(R.string.widget_streak, streak))
        // GONE also frees the marker's layout space.
        views.setViewVisibility(R.id.widget_stale, if (stale) View.VISIBLE else View.GONE)
        views.setOnClickPendingIntent(R.id.widget_root, LaunchIntents.appPendingIntent(ctx))
        return views
    }
}
