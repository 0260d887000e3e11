// Stand-in for the Google Play services class com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialRequest.
package com.google.android.gms.auth.blockstore.restorecredential;

public class GetRestoreCredentialRequest {
    public final android.os.Bundle bundle;
    public GetRestoreCredentialRequest(android.os.Bundle bundle) { this.bundle = bundle; }
}
