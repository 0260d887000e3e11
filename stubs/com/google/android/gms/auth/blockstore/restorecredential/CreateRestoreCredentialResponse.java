// Stand-in for the Google Play services class com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse.
package com.google.android.gms.auth.blockstore.restorecredential;

public class CreateRestoreCredentialResponse {
    public final android.os.Bundle bundle;
    public CreateRestoreCredentialResponse(android.os.Bundle bundle) { this.bundle = bundle; }
}
