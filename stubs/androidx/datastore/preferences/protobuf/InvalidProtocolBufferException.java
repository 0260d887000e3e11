// Stand-in for DataStore's protobuf exception, thrown for bytes that are not valid UTF-8.
package androidx.datastore.preferences.protobuf;

import java.io.IOException;

public class InvalidProtocolBufferException extends IOException {}
