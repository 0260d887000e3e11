// Stand-in for the Google Play services enum com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType.
package com.google.android.gms.fido.fido2.api.common;

import fidoerrors.KeyTypeException;

public enum PublicKeyCredentialType {
    PUBLIC_KEY("public-key");

    public final String value;

    PublicKeyCredentialType(String value) {
        this.value = value;
    }

    public static PublicKeyCredentialType fromString(String value) throws KeyTypeException {
        for (PublicKeyCredentialType candidate : values()) {
            if (candidate.value.equals(value)) {
                return candidate;
            }
        }
        // Play services throws PublicKeyCredentialType.UnsupportedPublicKeyCredTypeException here
        // instead.
        throw new KeyTypeException("PublicKeyCredentialType " + value + " not supported");
    }
}
