/*
 * Hosts the Flutter app: when the engine is configured, it registers the generated plugins, then
 * builds a HealthDataHandler on the engine's binary messenger with this activity.
 */
package com.syvonex.app

import app.permissions.PermissionHelper
import io.flutter.embedding.engine.FlutterEngine
import health.steps.HealthDataHandler
import io.flutter.embedding.android.FlutterActivity

class MainActivity : FlutterActivity() {
    override fun configureFlutterEngine(flutterEngine: FlutterEngine) {
        PermissionHelper.registerGeneratedPlugins(flutterEngine)
        HealthDataHandler(this, flutterEngine.binaryMessenger)
    }
}
