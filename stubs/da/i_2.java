// Stand-in for Flutter's MethodChannel (obfuscated da.i_2): a named channel on a binary messenger; b sets its call handler.
package da;

import a6.b_2;

public final class i_2 {
    private final b_2 messenger;
    private final String name;

    /** The int picks the codec in the engine; calls here pass objects, so it has no effect. */
    public i_2(b_2 messenger, String name, int codec) {
        this.messenger = messenger;
        this.name = name;
    }

    public void b(n_2 handler) {
        messenger.setMessageHandler(name, handler);
    }
}
