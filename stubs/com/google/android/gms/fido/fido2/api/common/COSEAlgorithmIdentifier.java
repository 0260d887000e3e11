// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier.
package com.google.android.gms.fido.fido2.api.common;

import fido.parcel2.UnknownAlgorithmException;

/** The signature algorithms of the IANA COSE registry used by WebAuthn. */
public enum COSEAlgorithmIdentifier {
    ES256(-7), EDDSA(-8), ES384(-35), ES512(-36), PS256(-37), PS384(-38), PS512(-39), RS256(-257), RS384(-258), RS512(-259), RS1(-65535);

    public final int value;

    COSEAlgorithmIdentifier(int value) {
        this.value = value;
    }

    public static COSEAlgorithmIdentifier fromCoseValue(int value) throws UnknownAlgorithmException {
        for (COSEAlgorithmIdentifier candidate : values()) {
            if (candidate.value == value) {
                return candidate;
            }
        }
        throw new UnknownAlgorithmException("Algorithm with COSE value " + value + " not supported");
    }
}
