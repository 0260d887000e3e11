// Stand-in for the Flutter engine's binary messenger (obfuscated a6.b_2): hands a call sent on a channel name to the handler set for that name, which replies to the sender.
package a6;

import ca.h_2;
import da.n_2;
import java.util.HashMap;
import java.util.Map;
import m4.c_2;

public final class b_2 {
    private final Map<String, n_2> handlers = new HashMap<>();

    public void setMessageHandler(String channel, n_2 handler) {
        handlers.put(channel, handler);
    }

    /** With no handler on the channel the sender gets "not implemented", as Dart gets a missing plugin. */
    public void send(String channel, c_2 call, h_2 reply) {
        n_2 handler = handlers.get(channel);
        if (handler == null) {
            reply.c();
        } else {
            handler.x(call, reply);
        }
    }
}
