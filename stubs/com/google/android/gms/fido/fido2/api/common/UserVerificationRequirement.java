// Stand-in for the Google Play services enum com.google.android.gms.fido.fido2.api.common.UserVerificationRequirement.
package com.google.android.gms.fido.fido2.api.common;

import fidoerrors.RequirementException;

public enum UserVerificationRequirement {
    REQUIRED("required"), PREFERRED("preferred"), DISCOURAGED("discouraged");

    public final String value;

    UserVerificationRequirement(String value) {
        this.value = value;
    }

    public static UserVerificationRequirement fromString(String value) throws RequirementException {
        for (UserVerificationRequirement candidate : values()) {
            if (candidate.value.equals(value)) {
                return candidate;
            }
        }
        // Play services throws its nested UnsupportedUserVerificationRequirementException for an
        // unknown value; this stub throws RequirementException instead.
        throw new RequirementException("UserVerificationRequirement " + value + " not supported");
    }
}
