// Stand-in for the Google Play services enum com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement.
package com.google.android.gms.fido.fido2.api.common;

import fidoerrors.ResidentKeyException;

public enum ResidentKeyRequirement {
    DISCOURAGED("discouraged"), PREFERRED("preferred"), REQUIRED("required");

    public final String value;

    ResidentKeyRequirement(String value) {
        this.value = value;
    }

    public static ResidentKeyRequirement fromString(String value) throws ResidentKeyException {
        for (ResidentKeyRequirement candidate : values()) {
            if (candidate.value.equals(value)) {
                return candidate;
            }
        }
        // Play services throws ResidentKeyRequirement.UnsupportedResidentKeyRequirementException
        // here instead.
        throw new ResidentKeyException("ResidentKeyRequirement " + value + " not supported");
    }
}
