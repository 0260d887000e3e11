// Stand-in for the Flutter engine that runs the app's Dart screens; it keeps the plugins registered with it.
package engine;

import a6.b_2;
import java.util.ArrayList;
import java.util.List;

public class FlutterEngine {
    private final List<Object> plugins = new ArrayList<>();
    private final b_2 binaryMessenger = new b_2();

    public b_2 getBinaryMessenger() {
        return binaryMessenger;
    }

    public List<Object> getPlugins() {
        return plugins;
    }
}
