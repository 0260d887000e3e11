// Stand-in for the obfuscated DataStore protobuf exception thrown for bytes that are not valid UTF-8.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public class a0 extends IOException {}
