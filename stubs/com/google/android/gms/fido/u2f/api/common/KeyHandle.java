// Stand-in for the Google Play services class com.google.android.gms.fido.u2f.api.common.KeyHandle.
package com.google.android.gms.fido.u2f.api.common;

import android.os.Parcelable;

/**
 * Unlike Play services, this stub isn't Parcelable and lacks getters.
 */
public class KeyHandle {
    public static final Parcelable.Creator CREATOR = new fido.parcel2.FidoParcelableCreator(22);
    public final int versionCode;
    public final byte[] bytes;
    public final String protocolVersion;
    public final java.util.ArrayList transports;
    public KeyHandle(int versionCode, byte[] bytes, String protocolVersion, java.util.ArrayList transports) { this.versionCode = versionCode; this.bytes = bytes; this.protocolVersion = protocolVersion; this.transports = transports; }
}
