// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria.
package com.google.android.gms.fido.fido2.api.common;

import android.os.Parcelable;

public class AuthenticatorSelectionCriteria {
    public static final Parcelable.Creator CREATOR = new fido.parcel2.FidoParcelableCreator(3);
    public final String attachment;
    public final Boolean requireResidentKey;
    public final String userVerificationRequirement;
    public final String residentKeyRequirement;
    /**
     * Play services rejects unknown attachment or resident-key strings; this stub stores them.
     */
    public AuthenticatorSelectionCriteria(String attachment, Boolean requireResidentKey, String userVerificationRequirement, String residentKeyRequirement) { this.attachment = attachment; this.requireResidentKey = requireResidentKey; this.userVerificationRequirement = userVerificationRequirement; this.residentKeyRequirement = residentKeyRequirement; }
}
