// Stand-in for Flutter's MethodCall (obfuscated m4.c_2): method name b and its arguments.
package m4;

import java.util.Map;

public final class c_2 {
    public final String b;
    private final Object arguments;

    public c_2(String method, Object arguments) {
        this.b = method;
        this.arguments = arguments;
    }

    /** A named argument; null without arguments, ClassCastException when they are not a map. */
    @SuppressWarnings("unchecked")
    public <T> T r(String key) {
        return arguments == null ? null : (T) ((Map<?, ?>) arguments).get(key);
    }
}
