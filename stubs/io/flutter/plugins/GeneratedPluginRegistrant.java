// Stand-in for the registrant the Flutter tool generates from the app's pubspec; the pub plugins are not in this repository, so the list is empty unless a test fills it.
package io.flutter.plugins;

import io.flutter.embedding.engine.FlutterEngine;
import java.util.ArrayList;
import java.util.List;

public final class GeneratedPluginRegistrant {
    public static final List<Object> PLUGINS = new ArrayList<>();

    public static void registerWith(FlutterEngine flutterEngine) {
        flutterEngine.getPlugins().addAll(PLUGINS);
    }
}
