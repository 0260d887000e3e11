/*
 * Builds the PendingIntent that opens this app's launcher activity from outside the app.
 */
package intents

import android.app.PendingIntent
import android.content.Context
import android.content.Intent

object LaunchIntents {
    /** A PendingIntent that opens the app's launcher activity. */
    @JvmStatic
    fun appPendingIntent(ctx: Context): PendingIntent {
        // Limiting the intent to this package picks only the app's own launcher entry, and
        // NEW_TASK lets it start from a non-activity context.
        val intent = Intent(Intent.ACTION_MAIN)
            .addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(ctx.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 0 with FLAG_UPDATE_CURRENT makes every call reuse one PendingIntent.
        return PendingIntent.getActivity(
            ctx,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )
    }
}
