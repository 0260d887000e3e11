// Stand-in for the Flutter engine that runs the app's Dart screens; it keeps the plugins registered with it.
package io.flutter.embedding.engine;

import io.flutter.plugin.common.BinaryMessenger;
import java.util.ArrayList;
import java.util.List;

public class FlutterEngine {
    private final List<Object> plugins = new ArrayList<>();
    private final BinaryMessenger binaryMessenger = new BinaryMessenger();

    public BinaryMessenger getBinaryMessenger() {
        return binaryMessenger;
    }

    public List<Object> getPlugins() {
        return plugins;
    }
}
