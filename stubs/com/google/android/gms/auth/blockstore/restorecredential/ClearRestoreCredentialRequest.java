// Stand-in for the Google Play services class com.google.android.gms.auth.blockstore.restorecredential.ClearRestoreCredentialRequest.
package com.google.android.gms.auth.blockstore.restorecredential;

public class ClearRestoreCredentialRequest {
    public final android.os.Bundle bundle;
    public ClearRestoreCredentialRequest(android.os.Bundle bundle) { this.bundle = bundle; }
}
