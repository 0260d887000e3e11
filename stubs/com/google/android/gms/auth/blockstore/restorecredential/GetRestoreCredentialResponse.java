// Stand-in for the Google Play services class com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse.
package com.google.android.gms.auth.blockstore.restorecredential;

public class GetRestoreCredentialResponse {
    public final android.os.Bundle bundle;
    public GetRestoreCredentialResponse(android.os.Bundle bundle) { this.bundle = bundle; }
}
