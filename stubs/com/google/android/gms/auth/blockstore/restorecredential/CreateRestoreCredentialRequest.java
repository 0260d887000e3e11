// Stand-in for the Google Play services class com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialRequest.
package com.google.android.gms.auth.blockstore.restorecredential;

public class CreateRestoreCredentialRequest {
    public final android.os.Bundle bundle;
    public CreateRestoreCredentialRequest(android.os.Bundle bundle) { this.bundle = bundle; }
}
