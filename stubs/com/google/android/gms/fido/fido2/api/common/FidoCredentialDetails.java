// Stand-in for the Google Play services class com.google.android.gms.fido.fido2.api.common.FidoCredentialDetails.
package com.google.android.gms.fido.fido2.api.common;

/**
 * Unlike Play services, this stub isn't Parcelable and keeps its values in public fields without
 * getters.
 */
public class FidoCredentialDetails {
    public final String userName;
    public final String userDisplayName;
    public final byte[] userId;
    public final byte[] credentialId;
    public final boolean isDiscoverable;
    public final boolean isPaymentCredential;
    public final long lastUsedTime;
    public final android.accounts.Account account;
    public final boolean flag;
    public FidoCredentialDetails(String userName, String userDisplayName, byte[] userId, byte[] credentialId, boolean isDiscoverable, boolean isPaymentCredential, long lastUsedTime, android.accounts.Account account, boolean flag) { this.userName = userName; this.userDisplayName = userDisplayName; this.userId = userId; this.credentialId = credentialId; this.isDiscoverable = isDiscoverable; this.isPaymentCredential = isPaymentCredential; this.lastUsedTime = lastUsedTime; this.account = account; this.flag = flag; }
}
