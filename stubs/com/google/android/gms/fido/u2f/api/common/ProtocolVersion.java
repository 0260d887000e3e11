// Stand-in for the Google Play services enum com.google.android.gms.fido.u2f.api.common.ProtocolVersion.
package com.google.android.gms.fido.u2f.api.common;

import u2f.UnknownProtocolVersionException;

public enum ProtocolVersion {
    V1("U2F_V1"), V2("U2F_V2");

    public final String value;

    ProtocolVersion(String value) {
        this.value = value;
    }

    public static ProtocolVersion fromString(String value) throws UnknownProtocolVersionException {
        for (ProtocolVersion candidate : values()) {
            if (candidate.value.equals(value)) {
                return candidate;
            }
        }
        // Play services throws its nested UnsupportedProtocolException for an unknown value; this
        // stub throws UnknownProtocolVersionException instead.
        throw new UnknownProtocolVersionException("ProtocolVersion " + value + " not supported");
    }
}
