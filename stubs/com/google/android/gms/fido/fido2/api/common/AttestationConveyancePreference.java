// Stand-in for the Google Play services enum com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference.
package com.google.android.gms.fido.fido2.api.common;

import fidoerrors.ConveyancePreferenceException;

public enum AttestationConveyancePreference {
    NONE("none"), INDIRECT("indirect"), DIRECT("direct");

    public final String value;

    AttestationConveyancePreference(String value) {
        this.value = value;
    }

    public static AttestationConveyancePreference fromString(String value) throws ConveyancePreferenceException {
        for (AttestationConveyancePreference candidate : values()) {
            if (candidate.value.equals(value)) {
                return candidate;
            }
        }
        // Play services throws
        // AttestationConveyancePreference.UnsupportedAttestationConveyancePreferenceException here
        // instead.
        throw new ConveyancePreferenceException("AttestationConveyancePreference " + value + " not supported");
    }
}
