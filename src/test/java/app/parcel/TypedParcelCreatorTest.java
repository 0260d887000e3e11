/*
 * Robolectric tests for TypedParcelCreator. Each test writes a parcel with SafeParcelWriter,
 * decodes it through a creator chosen by an int kind, and checks the decoded fields. The first
 * test walks the kinds and their fields. The second feeds proto kinds through inline bytes and
 * through shared memory. The third checks what safeparcel.ParcelReader does with unknown,
 * repeated, oversized and undersized fields. The helpers read, object and scope build those
 * inputs, and object wraps the fields in an object header.
 */
package app.parcel;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;
import androidx.health.platform.client.error.ErrorStatus;
import androidx.health.platform.client.exerciseroute.ExerciseRoute;
import androidx.health.platform.client.proto.DataProto;
import androidx.health.platform.client.proto.ErrorProto;
import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.auth.api.identity.*;
import com.google.android.gms.auth.api.proxy.ProxyRequest;
import com.google.android.gms.auth.api.proxy.ProxyResponse;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.auth.api.signin.internal.SignInConfiguration;
import com.google.android.gms.auth.blockstore.DeleteBytesRequest;
import com.google.android.gms.auth.blockstore.RetrieveBytesRequest;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;
import com.google.android.gms.fido.common.Transport;
import com.samsung.android.sdk.health.data.internal.CompletableCallback;
import com.samsung.android.sdk.health.data.internal.SingleCallback;
import fido.InvalidTransportException;
import java.util.HashSet;
import java.util.List;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import protovalues.ProtoValues;
import testutil.SafeParcelWriter;

/**
 * Robolectric supplies working Parcel, Bundle, Binder and PendingIntent classes on the JVM.
 */
@RunWith(RobolectricTestRunner.class)
public class TypedParcelCreatorTest {
    /**
     * Arrays have no value equality, so decoded byte fields are compared with assertArrayEquals.
     */
    private static final byte[] BYTES = {1, 2, 3};
    private static final List<String> KEYS = asList("k1", "k2");

    /** Reads kind from what fill writes; the whole parcel is consumed and newArray holds the same class. */
    private static Object read(int kind, Consumer<SafeParcelWriter> fill) {
        // The result comes back as Object, so each caller casts it to the class its kind is
        // expected to produce.
        return SafeParcelWriter.read(new TypedParcelCreator(kind), fill);
    }

    private static Object object(int kind, Consumer<SafeParcelWriter> fields) {
        // begin opens the object header, and the caller's lambda must close it with end().
        return read(kind, w -> fields.accept(w.begin()));
    }

    private static Consumer<SafeParcelWriter> scope(String uri) {
        // Each Scope writes itself with its own writeToParcel, not through SafeParcelWriter's
        // field methods.
        return w -> new Scope(uri).writeToParcel(w.parcel, 0);
    }

    @Test
    public void everyKindDecodesWhatItLists() {
        // One PendingIntent is reused across kinds so that decoded intents can be compared by
        // equality.
        PendingIntent pi = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("open"), PendingIntent.FLAG_IMMUTABLE);
        Account account = new Account("a@b.c", "com.google");
        Bundle bundle = new Bundle();
        bundle.putString("k", "v");
        Binder binder = new Binder();

        // Kind 0 reads a zzw. Its field 6 is a nested object with its own field ids, and field 3
        // is never written.
        zzw transfer = (zzw) object(0, w -> w.putParcelable(5, pi).putObject(6, m -> m.putBoolean(4, true).putLong(3, 9L).putInt(1, 2))
                .putString(2, "type").putBytes(4, BYTES).putInt(1, 3).end());
        // Only ids actually read are recorded: 6 is present for the nested object, and 3 is
        // absent.
        assertEquals(new HashSet<>(asList(1, 2, 4, 5, 6)), transfer.presentFields);
        // status stays 0 because field 3 was not written.
        assertEquals(asList(3, "type", 0, pi), asList(transfer.versionCode, transfer.accountType, transfer.status, transfer.pendingIntent));
        assertArrayEquals(BYTES, transfer.transferBytes);
        DeviceMetaData meta = transfer.deviceMetaData;
        // Nested field 2 is absent, so lockScreenSolved is false. Nested fields 1, 3 and 4 give 2,
        // 9 and true.
        assertEquals(asList(2, false, 9L, true), asList(meta.versionCode, meta.lockScreenSolved, meta.minAgeOfLockScreen, meta.challengeAllowed));
        // Kinds 2 and 6 read a bare strong binder with no object header. assertSame proves the
        // same Binder comes back.
        assertSame(binder, ((CompletableCallback) read(2, w -> w.parcel.writeStrongBinder(binder))).binder);
        assertSame(binder, ((SingleCallback) read(6, w -> w.parcel.writeStrongBinder(binder))).binder);

        // Kind 8 takes fields 10 down to 1, written in descending order. Field 1 is a list of two
        // Scopes.
        AuthorizationRequest authRequest = (AuthorizationRequest) object(8, w -> w.putBoolean(10, true).putBundle(9, bundle).putBoolean(8, true)
                .putString(7, "session").putString(6, "domain").putParcelable(5, account).putBoolean(4, true).putBoolean(3, false)
                .putString(2, "client").putList(1, scope("email"), scope("profile")).end());
        // Field to value: 2 gives serverClientId, 3 gives serverAuthCodeRequested, 4 gives
        // idTokenRequested, 5 gives account, 6 gives hostedDomain, 7 gives sessionId, 8 gives
        // forceCodeForRefreshToken, 9 gives the bundle, and 10 gives optOutIncludingGrantedScopes.
        assertEquals(asList("client", false, true, account, "domain", "session", true, "v", true), asList(authRequest.serverClientId,
                authRequest.serverAuthCodeRequested, authRequest.idTokenRequested, authRequest.account, authRequest.hostedDomain,
                authRequest.sessionId, authRequest.forceCodeForRefreshToken, authRequest.resourceParameters.getString("k"),
                authRequest.optOutIncludingGrantedScopes));
        // The second scope is still in second place, so list order is kept.
        assertEquals("profile", ((Scope) authRequest.requestedScopes.get(1)).scopeUri);
        AuthorizationResult authResult = (AuthorizationResult) object(9, w -> w.putParcelable(6, pi)
                .putParcelable(5, new GoogleSignInAccount("a@b.c")).putStringList(4, KEYS).putString(3, "id").putString(2, "access")
                .putString(1, "code").end());
        assertEquals(asList("code", "access", "id", KEYS, "a@b.c", pi), asList(authResult.serverAuthCode, authResult.accessToken,
                authResult.idToken, authResult.grantedScopes, authResult.googleSignInAccount.email, authResult.pendingIntent));
        assertEquals(pi, ((BeginSignInResult) object(10, w -> w.putParcelable(1, pi).end())).pendingIntent);
        ClearTokenRequest clear = (ClearTokenRequest) object(12, w -> w.putString(2, "s").putString(1, "t").end());
        assertEquals(asList("t", "s"), asList(clear.token, clear.sessionId));
        assertEquals(4, ((GetPhoneNumberHintIntentRequest) object(13, w -> w.putInt(1, 4).end())).theme);
        // Unlike the Scope list, each claim element is written as a full object with begin and
        // end.
        GetSignInIntentRequest signIn = (GetSignInIntentRequest) object(14, w -> w.putList(7, c -> c.begin().putBoolean(2, true)
                .putString(1, "email").end()).putInt(6, 2).putBoolean(5, true).putString(4, "n").putString(3, "s").putString(2, "d")
                .putString(1, "c").end());
        Claim claim = (Claim) signIn.claims.get(0);
        assertEquals(asList("c", "d", "s", "n", true, 2, "email", true), asList(signIn.serverClientId, signIn.hostedDomain,
                signIn.sessionId, signIn.nonce, signIn.requestVerifiedPhoneNumber, signIn.theme, claim.name, claim.essential));
        RevokeAccessRequest revoke = (RevokeAccessRequest) object(15, w -> w.putString(3, "s").putParcelable(2, account)
                .putList(1, scope("email")).end());
        assertEquals(asList("email", account, "s"), asList(((Scope) revoke.scopes.get(0)).scopeUri, revoke.account, revoke.sessionId));
        SaveAccountLinkingTokenRequest link = (SaveAccountLinkingTokenRequest) object(16, w -> w.putInt(6, 1).putString(5, "s")
                .putStringList(4, KEYS).putString(3, "svc").putString(2, "auth_code").putParcelable(1, pi).end());
        assertEquals(asList(pi, "auth_code", "svc", KEYS, "s", 1), asList(link.consentPendingIntent, link.tokenType, link.serviceId,
                link.scopes, link.sessionId, link.theme));
        assertEquals(pi, ((SaveAccountLinkingTokenResult) object(17, w -> w.putParcelable(1, pi).end())).pendingIntent);
        // A putObject lambda writes only fields, with no end call. Field 1 becomes the nested
        // signInPassword.
        SavePasswordRequest save = (SavePasswordRequest) object(18, w -> w.putInt(3, 5).putString(2, "s")
                .putObject(1, p -> p.putString(2, "pw").putString(1, "me")).end());
        assertEquals(asList("me", "pw", "s", 5), asList(save.signInPassword.id, save.signInPassword.password, save.sessionId, save.theme));
        assertEquals(pi, ((SavePasswordResult) object(19, w -> w.putParcelable(1, pi).end())).pendingIntent);
        Uri uri = Uri.parse("content://photo");
        SignInCredential credential = (SignInCredential) object(20, w -> w.putObject(9, c -> c.putString(1, "key")).putString(8, "tel")
                .putString(7, "jwt").putString(6, "pw").putParcelable(5, uri).putString(4, "f").putString(3, "g").putString(2, "n")
                .putString(1, "id").end());
        assertEquals(asList("id", "n", "g", "f", uri, "pw", "jwt", "tel", "key"), asList(credential.id, credential.displayName,
                credential.givenName, credential.familyName, credential.profilePictureUri, credential.password, credential.googleIdToken,
                credential.phoneNumber, credential.publicKeyCredential.id));

        // Field 1000 holds versionCode while field 1 holds the URL, so ids are matched by value,
        // not by position.
        ProxyRequest proxy = (ProxyRequest) object(23, w -> w.putBundle(5, bundle).putBytes(4, BYTES).putLong(3, 60L).putInt(2, 1)
                .putString(1, "https://x").putInt(1000, 2).end());
        assertEquals(asList(2, "https://x", 1, 60L, "v"), asList(proxy.versionCode, proxy.url, proxy.httpMethod, proxy.timeoutMillis,
                proxy.headers.getString("k")));
        assertArrayEquals(BYTES, proxy.body);
        // Here field 1000 gives versionCode 1, field 2 gives the PendingIntent as recoveryAction,
        // and field 3 gives statusCode 200.
        ProxyResponse response = (ProxyResponse) object(24, w -> w.putBytes(5, BYTES).putBundle(4, bundle).putInt(3, 200)
                .putParcelable(2, pi).putInt(1, 0).putInt(1000, 1).end());
        assertEquals(asList(1, 0, pi, 200, "v"), asList(response.versionCode, response.googlePlayServicesStatusCode,
                response.recoveryAction, response.statusCode, response.headers.getString("k")));
        assertArrayEquals(BYTES, response.body);
        // Kind 25 reads a plain string with no header. "usb" maps to the USB constant itself.
        assertSame(Transport.USB, read(25, w -> w.parcel.writeString("usb")));
        GoogleSignInOptionsExtensionParcelable extension = (GoogleSignInOptionsExtensionParcelable) object(26, w -> w.putBundle(3, bundle)
                .putInt(2, 7).putInt(1, 1).end());
        assertEquals(asList(1, 7, "v"), asList(extension.versionCode, extension.type, extension.bundle.getString("k")));
        // Fields 1 and 4 are written but not asserted. Field 5 comes before 2 in the parcel, yet
        // both still land on their own properties.
        SignInConfiguration config = (SignInConfiguration) object(27, w -> w.putString(1, "skipped").putParcelable(5,
                new GoogleSignInOptions("server")).putString(2, "pkg").putInt(4, 9).end());
        assertEquals(asList("pkg", "server"), asList(config.consumerPkgName, config.googleSignInOptions.serverClientId));
        DeleteBytesRequest delete = (DeleteBytesRequest) object(28, w -> w.putBoolean(2, true).putStringList(1, KEYS).end());
        assertEquals(asList(KEYS, true), asList(delete.keys, delete.all));
        // Kind -1 decodes a RetrieveBytesRequest. Field 2 is absent, so all is false.
        RetrieveBytesRequest retrieve = (RetrieveBytesRequest) object(-1, w -> w.putStringList(1, KEYS).end());
        assertEquals(asList(KEYS, false), asList(retrieve.keys, retrieve.all));
        // An unrecognised transport name surfaces as a RuntimeException whose cause is the checked
        // InvalidTransportException.
        RuntimeException e = assertThrows(RuntimeException.class, () -> read(25, w -> w.parcel.writeString("smoke-signal")));
        assertTrue(e.getCause() instanceof InvalidTransportException);
    }

    @Test
    public void protoKindsReadInlineBytesOrSharedMemory() {
        DataProto.SubTypeDataValue.Builder point = DataProto.SubTypeDataValue.newBuilder();
        point.setStartTimeMillis(1000L);
        point.setEndTimeMillis(2000L);
        // putValues takes the value first and the key second.
        point.putValues(ProtoValues.doubleValue(52.5), "latitude");
        point.putValues(ProtoValues.enumValue("gps"), "source");
        DataProto.DataPoint.SubTypeDataList.Builder route = DataProto.DataPoint.SubTypeDataList.newBuilder();
        route.addAllValues(asList((DataProto.SubTypeDataValue) point.build()));
        byte[] routeBytes = androidx.health.platform.client.proto.RouteProtoKt.toByteArray((DataProto.DataPoint.SubTypeDataList) route.build());
        // The second ErrorStatus has a null message, to check that a missing message survives the
        // round trip.
        byte[][] bytes = {new ErrorProto.ErrorStatus(2001, "denied").toByteArray(), new ErrorProto.ErrorStatus(3, null).toByteArray(), routeBytes};
        // Kind 7 decodes an ErrorStatus and kind 22 an ExerciseRoute. Index i pairs each kind with
        // its bytes.
        int[] kinds = {7, 7, 22};
        Object[][] values = new Object[3][];
        for (int i = 0; i < 3; i++) {
            // A leading int picks the storage: 0 is an inline byte array, 1 is shared memory.
            for (int storage = 0; storage <= 1; storage++) {
                byte[] proto = bytes[i];
                // The lambda needs an effectively final copy of the loop variable.
                int s = storage;
                Object value = read(kinds[i], w -> {
                    w.parcel.writeInt(s);
                    if (s == 0) {
                        w.parcel.writeByteArray(proto);
                    } else {
                        w.putSharedMemory(proto);
                    }
                });
                if (value instanceof ErrorStatus) {
                    values[i] = new Object[] {((ErrorStatus) value).errorCode, ((ErrorStatus) value).errorMessage};
                } else {
                    DataProto.SubTypeDataValue entry = ((ExerciseRoute) value).proto.getValues().get(0);
                    DataProto.Value source = entry.getValues().get("source");
                    values[i] = new Object[] {entry.getStartTimeMillis(), entry.getEndTimeMillis(),
                            entry.getValues().get("latitude").getValue(), source.getValue(), source.isEnum()};
                }
            }
            // Inline storage with a null byte array decodes to null for every kind.
            assertNull(read(kinds[i], w -> {
                w.parcel.writeInt(0);
                w.parcel.writeByteArray(null);
            }));
        }
        // values[i] is reassigned on each storage pass, so these arrays hold the shared-memory
        // decode. The inline pass must still decode without throwing.
        assertArrayEquals(new Object[] {2001, "denied"}, values[0]);
        assertArrayEquals(new Object[] {3, null}, values[1]);
        assertArrayEquals(new Object[] {1000L, 2000L, 52.5, "gps", true}, values[2]);
        for (int kind : new int[] {7, 22}) {
            // Storage 2 is neither inline nor shared memory. The message ends with the rejected
            // value.
            IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> read(kind, w -> w.parcel.writeInt(2)));
            assertEquals("Unknown storage: 2", e.getMessage());
        }
    }

    @Test
    public void readerSkipsUnknownFieldsKeepsTheLastRepeatAndRejectsBadSizes() {
        // Field 1 is written twice, and 40 and 41 are ids kind 11 does not read, so they are
        // skipped by their sizes. The second field 1 wins, and the absent field 2 leaves essential
        // false.
        Claim claim = (Claim) object(11, w -> w.putString(1, "first").putBytes(40, BYTES).putInt(41, 7).putString(1, "last").end());
        assertEquals(asList("last", false), asList(claim.name, claim.essential));
        // A payload longer than what its reader takes still ends where its header says.
        claim = (Claim) object(11, w -> w.field(1, p -> { p.writeString("a"); p.writeInt(9); }).putBoolean(2, true).end());
        // The reader took only the string, yet field 2 still parses, because read resets the
        // position to the payload's start plus its size.
        assertEquals(asList("a", true), asList(claim.name, claim.essential));
        ParseException past = assertThrows(ParseException.class, () -> read(11, w -> {
            // The 0xFFFF length marker makes readSize take the length from the next int, 64. The
            // header and length ints take 8 bytes, so start is 8 and end is 72, past the parcel's
            // 8 bytes.
            w.parcel.writeInt(0xFFFF0000 | safeparcel.ParcelReader.OBJECT_HEADER);
            w.parcel.writeInt(64);
        }));
        assertTrue(past.getMessage(), past.getMessage().startsWith("Object of 64 bytes at 8 "));

        for (int kind : new int[] {0, 1}) {
            // The object declares 4 bytes of fields, but its one int field takes 8.
            ParseException e = assertThrows(ParseException.class, () -> read(kind, w -> {
                w.parcel.writeInt(0xFFFF0000 | safeparcel.ParcelReader.OBJECT_HEADER);
                w.parcel.writeInt(4);
                w.putInt(1, 7);
            }));
            // The object ends at 8 + 4 = 12. The int field's header and value move the position to
            // 16, so ensureAtEnd reports end=12.
            assertTrue(e.getMessage(), e.getMessage().startsWith("Overread allowed size end=12 "));
        }
        // An int field declared 2 bytes long, and a long field declared 4 bytes long.
        for (int[] field : new int[][] {{13, 2 << 16 | 1}, {1, 4 << 16 | 3}}) {
            // field[0] is the kind. field[1] is a raw header with the length in its high 16 bits
            // and the id in its low 16 bits, so 2 << 16 | 1 means id 1 with 2 bytes.
            ParseException e = assertThrows(ParseException.class, () -> object(field[0], w -> {
                w.parcel.writeInt(field[1]);
                w.parcel.writeInt(0);
                w.end();
            }));
            // The loop covers both cases, so either size message is accepted.
            assertTrue(e.getMessage(), e.getMessage().startsWith("Field of 2 bytes where 4 are read") || e.getMessage().startsWith("Field of 4 bytes where 8 are read"));
        }
        // Without begin, the first int is a field header rather than an object header, so object
        // validation fails.
        assertThrows(ParseException.class, () -> read(13, w -> w.putInt(1, 4)));
    }
}
