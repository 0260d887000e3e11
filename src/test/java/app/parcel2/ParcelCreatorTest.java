/*
 * Checks that ParcelCreator, given a numeric kind, rebuilds the matching object from a parcel laid
 * out by the test's SafeParcelWriter. Kinds 0 through 22 read a field-tagged object. Its fields
 * are found by id, so they decode the same way in any written order, and absent fields take
 * defaults. Kinds 23 through 29 first read a storage int, then take their proto bytes either
 * inline or from shared memory. The last test feeds malformed input and checks both the exception
 * and where reading stopped.
 */
package app.parcel2;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;
import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.permission.Permission;
import androidx.health.platform.client.proto.ProtocolStringList;
import androidx.health.platform.client.proto.RequestProto;
import androidx.health.platform.client.request.*;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.identitycredentials.*;
import com.google.android.gms.internal.auth.*;
import com.google.firebase.messaging.RemoteMessage;
import java.util.Collections;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testutil.SafeParcelWriter;

/**
 * Parcel, Bundle, PendingIntent and Binder all need Robolectric's Android runtime here.
 */
@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorTest {
    /**
     * The two arrays differ in length, so if a record swapped its two byte fields the array checks
     * would fail.
     */
    private static final byte[] A = {1, 2}, B = {3};

    /** Reads kind from what fill writes; the whole parcel is consumed and newArray holds the same class. */
    private static Object read(int kind, Consumer<SafeParcelWriter> fill) {
        return SafeParcelWriter.read(new ParcelCreator(kind), fill);
    }

    /**
     * Opens an object with begin and hands the writer to fields; each caller's lambda must finish
     * with end to close the object.
     */
    private static Object object(int kind, Consumer<SafeParcelWriter> fields) {
        return read(kind, w -> fields.accept(w.begin()));
    }

    /**
     * Every bundle uses the single key "k", so the asserts read values back with getString("k").
     */
    private static Bundle bundle(String value) {
        Bundle bundle = new Bundle();
        bundle.putString("k", value);
        return bundle;
    }

    @Test
    public void headeredKindsDecodeTheirFields() {
        // Kind 0's result is not checked; the call only has to consume an int and a string without
        // throwing.
        object(0, w -> w.putInt(1, 5).putString(2, "ignored").end());
        assertTrue(((ClearRegistryResponse) object(1, w -> w.putBoolean(1, true).end())).flag);
        // Field 2 is written before field 1, showing that fields are matched by id rather than by
        // position.
        Credential credential = (Credential) object(2, w -> w.putBundle(2, bundle("d")).putString(1, "t").end());
        assertEquals("t", credential.type);
        assertEquals("d", credential.data.getString("k"));
        CredentialOption option = (CredentialOption) object(3, w -> w.putString(1, "n").putBundle(2, bundle("r"))
                .putBundle(3, bundle("q")).putString(4, "m").putString(5, "rt").putString(6, "pt").end());
        assertEquals(asList("n", "r", "q", "m", "rt", "pt"), asList(option.typeName,
                option.requestBundle.getString("k"), option.queryBundle.getString("k"), option.matcher, option.requestType, option.protocolType));
        // With only field 1 present, the request type and protocol type fall back to empty
        // strings, not null.
        option = (CredentialOption) object(3, w -> w.putString(1, "n").end());
        assertEquals("", option.requestType);
        assertEquals("", option.protocolType);

        ResultReceiver receiver = new ResultReceiver(null);
        // Field 1 is a list of two nested objects, each read as a CredentialOption; checking index
        // 1 confirms that their order is kept.
        GetCredentialRequest request = (GetCredentialRequest) object(4, w -> w.putList(1, o -> o.begin().putString(1, "a").end(),
                o -> o.begin().putString(1, "b").end()).putBundle(2, bundle("r")).putString(3, "origin").putParcelable(4, receiver).end());
        assertEquals("b", ((CredentialOption) request.options.get(1)).typeName);
        assertEquals("origin", request.origin);
        assertEquals("r", request.requestBundle.getString("k"));
        assertNotNull(request.resultReceiver);
        // With no fields written, the options list stays null rather than becoming empty.
        assertNull(((GetCredentialRequest) object(4, w -> w.end())).options);
        // putObject nests a whole object in field 1, which is decoded as the response's
        // credential.
        assertEquals("t", ((GetCredentialResponse) object(5, w -> w.putObject(1, c -> c.putString(1, "t")).end())).credential.type);

        // One immutable activity PendingIntent is reused for kinds 6, 15 and 18.
        PendingIntent intent = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("x"), PendingIntent.FLAG_IMMUTABLE);
        assertEquals(intent, ((PendingGetCredentialHandle) object(6, w -> w.putParcelable(1, intent).end())).pendingIntent);
        assertNull(((PendingImportCredentialsHandle) object(7, w -> w.end())).pendingIntent);
        // For kind 8 only a clean read is checked; the result is not inspected.
        object(8, w -> w.putInt(1, 1).end());
        RegistrationRequest registration = (RegistrationRequest) object(9, w -> w.putBytes(1, A).putBytes(2, B)
                .putString(3, "t").putString(4, "rt").putStringList(5, asList("p1", "p2")).end());
        assertArrayEquals(A, registration.credentialBytes);
        assertArrayEquals(B, registration.matcherBytes);
        assertEquals(asList("t", "rt", asList("p1", "p2")),
                asList(registration.type, registration.requestType, registration.protocolTypes));
        // An empty object shows the defaults: a null byte array, an empty request type, and the
        // shared Collections.EMPTY_LIST instance itself, since assertSame checks identity.
        registration = (RegistrationRequest) object(9, w -> w.end());
        assertNull(registration.credentialBytes);
        assertEquals("", registration.requestType);
        assertSame(Collections.EMPTY_LIST, registration.protocolTypes);
        // A field id that the kind does not read is skipped rather than rejected.
        object(10, w -> w.putString(3, "ignored").end());

        // Kinds 11 through 16 all start with an int at field 1 and a string at field 2. For kinds
        // 11 to 15 only the string and any later fields are checked, while for kind 16 the int
        // also comes back as code.
        assertEquals("v", ((zzaq) object(11, w -> w.putInt(1, 9).putString(2, "v").end())).value);
        zzav av = (zzav) object(12, w -> w.putInt(1, 9).putString(2, "v").putInt(3, 7).end());
        assertEquals(7, av.code);
        assertEquals("v", av.value);
        assertEquals("v", ((zzax) object(13, w -> w.putInt(1, 9).putString(2, "v").end())).value);
        assertArrayEquals(A, ((zzaz) object(14, w -> w.putInt(1, 9).putString(2, "v").putBytes(3, A).end())).bytes);
        zzbb bb = (zzbb) object(15, w -> w.putInt(1, 9).putString(2, "v").putParcelable(3, intent).end());
        assertEquals("v", bb.value);
        assertEquals(intent, bb.pendingIntent);
        zzbw bw = (zzbw) object(16, w -> w.putInt(1, 4).putString(2, "v").end());
        assertEquals(4, bw.code);
        assertEquals("v", bw.value);
        // Only the bundle at field 2 becomes the message's bundle; the one at field 1 holds "no"
        // and must not win.
        assertEquals("m", ((RemoteMessage) object(17, w -> w.putBundle(1, bundle("no")).putBundle(2, bundle("m")).end())).bundle.getString("k"));

        // Field 4 comes first on the wire, yet each value lands by id: version 1, status 6, the
        // pending intent, then the message.
        ConnectionResult result = (ConnectionResult) object(18, w -> w.putString(4, "msg").putInt(1, 1).putInt(2, 6).putParcelable(3, intent).end());
        assertEquals(asList(1, 6, intent, "msg"), asList(result.version, result.statusCode, result.resolution, result.message));
        // The long written to field 3 sets version to 0, and field 2 fills oldVersion.
        Feature feature = (Feature) object(19, w -> w.putString(1, "f").putInt(2, 3).putLong(3, 0).end());
        assertEquals(asList(0L, "f", 3), asList(feature.version, feature.name, feature.oldVersion));
        // Without field 3 the version defaults to -1.
        assertEquals(-1, ((Feature) object(19, w -> w.putString(1, "f").end())).version);
        Binder binder = new Binder();
        // Field 4 is written by hand with writeStrongBinder, and the same Binder object must come
        // back.
        zzo o = (zzo) object(20, w -> w.putString(1, "n").putBoolean(2, true).putBoolean(3, false)
                .field(4, p -> p.writeStrongBinder(binder)).putBoolean(5, true).putBoolean(6, true).end());
        assertEquals(asList("n", true, false, binder, true, true),
                asList(o.name, o.firstFlag, o.secondFlag, o.binder, o.thirdFlag, o.fourthFlag));
        zzq q = (zzq) object(21, w -> w.putBoolean(1, true).putString(2, "t").putInt(3, 3).putInt(4, 4).end());
        assertEquals(asList(3, 4, "t", true), asList(q.firstNumber, q.secondNumber, q.text, q.flag));
        zzs s = (zzs) object(22, w -> w.putString(1, "t").field(2, p -> p.writeStrongBinder(binder)).putBoolean(3, true).putBoolean(4, false).end());
        assertEquals(asList("t", binder, true, false), asList(s.text, s.binder, s.firstFlag, s.secondFlag));
    }

    @Test
    public void protoKindsReadInlineBytesOrSharedMemory() throws Exception {
        // The expected classes for kinds 23 to 29 in order, indexed by kind minus 23.
        Class<?>[] types = {Permission.class, AggregateDataRequest.class, DeleteDataRangeRequest.class, DeleteDataRequest.class,
                GetChangesRequest.class, GetChangesTokenRequest.class, ReadDataRangeRequest.class};
        ProtocolStringList uids = new ProtocolStringList(), clientIds = new ProtocolStringList();
        uids.add("u1");
        clientIds.add("c1");
        clientIds.add("c2");
        // Kind 26 decodes its proto into uid and client-id lists, so it needs real serialized
        // DeleteDataRequest bytes; the other kinds carry an opaque two-byte payload.
        byte[] deleteBytes = new RequestProto.DeleteDataRequest(uids, clientIds).toByteArray();
        for (int kind = 23; kind <= 29; kind++) {
            // For example, kind 24 sends {24, 7}.
            byte[] bytes = kind == 26 ? deleteBytes : new byte[] {(byte) kind, 7};
            // Storage 0 writes the bytes inline after the storage int; storage 1 places them in
            // shared memory through putSharedMemory.
            for (int storage = 0; storage <= 1; storage++) {
                // Copies the loop variable into an effectively final local so the lambda can
                // capture it.
                int s = storage;
                Object value = read(kind, w -> {
                    w.parcel.writeInt(s);
                    if (s == 0) {
                        w.parcel.writeByteArray(bytes);
                    } else {
                        w.putSharedMemory(bytes);
                    }
                });
                assertSame(types[kind - 23], value.getClass());
                if (kind == 26) {
                    assertEquals(uids, ((DeleteDataRequest) value).uids);
                    assertEquals(clientIds, ((DeleteDataRequest) value).clientIds);
                } else {
                    // The other kinds hand back, through protoBytes, exactly the bytes they were
                    // given.
                    assertArrayEquals(bytes, ((ProtoParcelable) value).protoBytes());
                }
            }
            // An inline null byte array yields a null result for every one of these kinds.
            assertNull(read(kind, w -> {
                w.parcel.writeInt(0);
                w.parcel.writeByteArray(null);
            }));
        }
    }

    @Test
    public void protoKindsRejectUnknownStorageAndNullSource() {
        // Kind -1 lies outside the listed kinds, yet it gives the same storage error as 23 and 26.
        for (int kind : new int[] {23, 26, -1}) {
            Parcel parcel = Parcel.obtain();
            parcel.writeInt(2);
            parcel.setDataPosition(0);
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> new ParcelCreator(kind).createFromParcel(parcel));
            assertEquals("Unknown storage: 2", e.getMessage());
            // Position 4 shows that only the four-byte storage int was read before the throw.
            assertEquals(4, parcel.dataPosition());
        }
        // A null source parcel fails with a NullPointerException that names the parameter source.
        NullPointerException e = assertThrows(NullPointerException.class, () -> new ParcelCreator(24).createFromParcel(null));
        assertEquals("Parameter specified as non-null is null: source", e.getMessage());
        // The object header declares 4 bytes, but field 1 takes 8: reading stops past end.
        Parcel overread = Parcel.obtain();
        // Layout: the header int sits at byte 0 and the object size of 4 at byte 4, so the
        // object's allowed end is 8 + 4 = 12. The field header at byte 8 packs size 4 in its upper
        // half and id 1 in its lower half, so the value at 12 runs to 16.
        overread.writeInt(0xFFFF4F45);
        overread.writeInt(4);
        overread.writeInt(4 << 16 | 1);
        overread.writeInt(1);
        overread.setDataPosition(0);
        // Kind 1 reads a boolean from field 1, which here lies past the declared end.
        ParseException past = assertThrows(ParseException.class, () -> new ParcelCreator(1).createFromParcel(overread));
        assertTrue(past.getMessage(), past.getMessage().startsWith("Overread allowed size end=12"));
    }
}
