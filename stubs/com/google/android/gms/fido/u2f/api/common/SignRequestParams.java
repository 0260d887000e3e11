// Stand-in for the Google Play services class com.google.android.gms.fido.u2f.api.common.SignRequestParams.
package com.google.android.gms.fido.u2f.api.common;

public class SignRequestParams {
    public final Integer requestId;
    public final Double timeoutSeconds;
    public final android.net.Uri appId;
    public final byte[] defaultSignChallenge;
    public final java.util.ArrayList registeredKeys;
    public final ChannelIdValue channelIdValue;
    public final String displayHint;
    /**
     * This stub keeps a display hint of any length, while Play services rejects one longer than 80
     * characters.
     */
    public SignRequestParams(Integer requestId, Double timeoutSeconds, android.net.Uri appId, byte[] defaultSignChallenge, java.util.ArrayList registeredKeys, ChannelIdValue channelIdValue, String displayHint) { this.requestId = requestId; this.timeoutSeconds = timeoutSeconds; this.appId = appId; this.defaultSignChallenge = defaultSignChallenge; this.registeredKeys = registeredKeys; this.channelIdValue = channelIdValue; this.displayHint = displayHint; }
}
