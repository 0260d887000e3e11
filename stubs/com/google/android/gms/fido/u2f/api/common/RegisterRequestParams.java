// Stand-in for the Google Play services class com.google.android.gms.fido.u2f.api.common.RegisterRequestParams.
package com.google.android.gms.fido.u2f.api.common;

public class RegisterRequestParams {
    public final Integer requestId;
    public final Double timeoutSeconds;
    public final android.net.Uri appId;
    public final java.util.ArrayList registerRequests;
    public final java.util.ArrayList registeredKeys;
    public final ChannelIdValue channelIdValue;
    public final String displayHint;
    /**
     * This stub keeps a display hint of any length, while Play services rejects one longer than 80
     * characters.
     */
    public RegisterRequestParams(Integer requestId, Double timeoutSeconds, android.net.Uri appId, java.util.ArrayList registerRequests, java.util.ArrayList registeredKeys, ChannelIdValue channelIdValue, String displayHint) { this.requestId = requestId; this.timeoutSeconds = timeoutSeconds; this.appId = appId; this.registerRequests = registerRequests; this.registeredKeys = registeredKeys; this.channelIdValue = channelIdValue; this.displayHint = displayHint; }
}
