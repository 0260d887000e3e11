/*
 * Robolectric tests cover FidoParcelableCreator, which decodes a parcel into one of many FIDO2 and
 * U2F types selected by an integer type code. Each case writes a parcel with the test
 * SafeParcelWriter and casts the result to the class expected for that code. Codes 14 to 18 are
 * checked together through reflection because each exposes a bundle field. A second test pins down
 * which exception each unknown enum value raises and how that exception is wrapped.
 */
package fido.parcel2;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import androidx.versionedparcelable.ParcelImpl;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.*;
import com.google.android.gms.fido.u2f.api.common.*;
import com.google.android.gms.fido.u2f.api.common.ErrorCode;
import java.util.Arrays;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testutil.SafeParcelWriter;
import u2f.UnknownProtocolVersionException;

@RunWith(RobolectricTestRunner.class)
public class FidoParcelableCreatorTest {
    private static final byte[] A = {1, 2}, B = {3}, C = {4, 5, 6};
    /**
     * One parsed Uri is reused as the origin and as the appId, so equality can be asserted after
     * the round trip.
     */
    private static final Uri ORIGIN = Uri.parse("https://example.org");

    /** Reads type from what fill writes; the whole parcel is consumed and newArray holds the same class. */
    private static Object read(int type, Consumer<SafeParcelWriter> fill) {
        return SafeParcelWriter.read(new FidoParcelableCreator(type), fill);
    }

    private static Object object(int type, Consumer<SafeParcelWriter> fields) {
        return read(type, w -> fields.accept(w.begin()));
    }

    /**
     * The key handle has version 1, bytes C, protocol U2F_V2 and one nfc transport, followed by
     * the challenge and the given appId. Both the register params (code 25) and the sign params
     * (code 28) use this element.
     */
    private static Consumer<SafeParcelWriter> registeredKey(String appId) {
        return k -> k.begin().putObject(2, h -> h.putInt(1, 1).putBytes(2, C).putString(3, "U2F_V2")
                .putList(4, t -> t.parcel.writeString("nfc"))).putString(3, "challenge").putString(4, appId).end();
    }

    @Test
    public void everyTypeDecodesItsFieldsAndNestedTypes() throws Exception {
        AuthenticatorAssertionResponse assertion = (AuthenticatorAssertionResponse) object(0, w -> w.putBytes(2, A).putBytes(3, B)
                .putBytes(4, C).putBytes(5, A).putBytes(6, B).putInt(7, 0).end());
        assertArrayEquals(new Object[] {A, B, C, A, B}, new Object[] {assertion.keyHandle, assertion.clientDataJSON,
                assertion.authenticatorData, assertion.signature, assertion.userHandle});
        AuthenticatorAttestationResponse attestation = (AuthenticatorAttestationResponse) object(1, w -> w.putBytes(2, A)
                .putBytes(3, B).putBytes(4, C).field(5, p -> p.writeStringArray(new String[] {"usb", "internal"})).end());
        assertArrayEquals(new Object[] {A, B, C}, new Object[] {attestation.keyHandle, attestation.clientDataJSON, attestation.attestationObject});
        assertArrayEquals(new String[] {"usb", "internal"}, attestation.transports);
        // Fields written in the order 4, 3, 2 still land in the right places, because each field
        // is located by its tag.
        AuthenticatorErrorResponse error = (AuthenticatorErrorResponse) object(2, w -> w.putInt(4, 7).putString(3, "failed").putInt(2, 35).end());
        assertEquals("35|7|failed", error.errorCode + "|" + error.internalErrorCode + "|" + error.errorMessage);
        // Field 3 is written twice, as int 1 and then empty. The later empty occurrence leaves
        // requireResidentKey null.
        AuthenticatorSelectionCriteria criteria = (AuthenticatorSelectionCriteria) object(3, w -> w.putInt(3, 1).field(3, p -> { })
                .putString(2, "cross-platform").end());
        assertEquals("cross-platform", criteria.attachment);
        assertNull(criteria.requireResidentKey);

        // The nested options carry only rp and challenge, which is enough to show the nested
        // creator is used.
        BrowserPublicKeyCredentialCreationOptions browserCreation = (BrowserPublicKeyCredentialCreationOptions) object(4, w -> w
                .putObject(2, o -> o.putObject(2, r -> r.putString(2, "example.org")).putBytes(4, A)).putParcelable(3, ORIGIN).putBytes(4, B).end());
        assertArrayEquals(A, browserCreation.options.challenge);
        assertEquals("example.org", browserCreation.options.rp.id);
        assertEquals(ORIGIN, browserCreation.origin);
        assertArrayEquals(B, browserCreation.clientDataHash);
        BrowserPublicKeyCredentialRequestOptions browserRequest = (BrowserPublicKeyCredentialRequestOptions) object(5, w -> w
                .putObject(2, o -> o.putBytes(2, C).putLong(10, 4L)).putParcelable(3, ORIGIN).end());
        assertArrayEquals(C, browserRequest.options.challenge);
        assertEquals(Long.valueOf(4), browserRequest.options.longRequestId);
        assertEquals(ORIGIN, browserRequest.origin);
        // No field 4 is written, so clientDataHash stays null.
        assertNull(browserRequest.clientDataHash);

        // Code 6 reads a bare int with no header, and -257 maps to RS256.
        assertSame(COSEAlgorithmIdentifier.RS256, read(6, w -> w.parcel.writeInt(-257)));
        zzs list = (zzs) object(8, w -> w.putList(1, q -> q.begin().putLong(1, 6).putBytes(2, A).end()).end());
        zzq entry = (zzq) list.entries.get(0);
        assertEquals(6, entry.value);
        assertArrayEquals(A, entry.first);
        // An object with no list field leaves entries null rather than an empty list.
        assertNull(((zzs) object(8, w -> w.end())).entries);
        // Code 9 only has to decode without throwing; its result is not inspected.
        object(9, w -> w.putBoolean(1, true).end());
        assertSame(com.google.android.gms.fido.fido2.api.common.ErrorCode.TIMEOUT_ERR, read(10, w -> w.parcel.writeInt(23)));
        assertEquals("https://example.org/app", ((FidoAppIdExtension) object(11, w -> w.putString(1, "x")
                .putString(2, "https://example.org/app").end())).appId);
        Account account = new Account("alice@example.org", "com.example");
        FidoCredentialDetails details = (FidoCredentialDetails) object(12, w -> w.putString(1, "alice").putString(2, "Alice")
                .putBytes(3, A).putBytes(4, B).putBoolean(5, true).putBoolean(6, false).putLong(7, 99L).putParcelable(8, account)
                .putBoolean(9, true).end());
        assertEquals("alice|Alice|true|false|99|true", details.userName + "|" + details.userDisplayName + "|" + details.isDiscoverable
                + "|" + details.isPaymentCredential + "|" + details.lastUsedTime + "|" + details.flag);
        assertArrayEquals(new Object[] {A, B}, new Object[] {details.userId, details.credentialId});
        assertEquals(account, details.account);
        // Code 13 returns a ParcelImpl whose content is the raw byte array written.
        assertArrayEquals(C, ((ParcelImpl) read(13, w -> w.parcel.writeByteArray(C))).content);
        Bundle bundle = new Bundle();
        bundle.putString("key", "value");
        // The classes for codes 14 to 18 differ, so the bundle in field 1 is reached through a
        // public field named bundle by reflection.
        for (int type = 14; type <= 18; type++) {
            Object restore = object(type, w -> w.putBundle(1, bundle).end());
            assertEquals("value", ((Bundle) restore.getClass().getField("bundle").get(restore)).getString("key"));
        }

        assertSame(ErrorCode.BAD_REQUEST, read(20, w -> w.parcel.writeInt(2)));
        // An unknown U2F error int falls back to OTHER_ERROR, whereas code 10 throws for an
        // unknown value.
        assertSame(ErrorCode.OTHER_ERROR, read(20, w -> w.parcel.writeInt(99)));
        ErrorResponseData errorData = (ErrorResponseData) object(21, w -> w.putInt(2, 4).putString(3, "ineligible").end());
        assertEquals("4|ineligible", errorData.errorCode + "|" + errorData.errorMessage);
        assertSame(ProtocolVersion.V2, read(23, w -> w.parcel.writeString("U2F_V2")));
        RegisterRequestParams register = (RegisterRequestParams) object(25, w -> w.putInt(2, 3).field(3, p -> p.writeDouble(1.5))
                .putParcelable(4, ORIGIN).putList(5, r -> r.begin().putInt(1, 1).putString(2, "U2F_V2").putBytes(3, A).putString(4, "app").end())
                .putList(6, registeredKey("app")).putObject(7, c -> c.putInt(2, 1).putString(3, "unused")).putString(8, "hint").end());
        // Channel-id type 1 carries a string, returned as stringValue.
        assertEquals("3|1.5|hint|1|unused", register.requestId + "|" + register.timeoutSeconds + "|" + register.displayHint + "|"
                + register.channelIdValue.type + "|" + register.channelIdValue.stringValue);
        assertEquals(ORIGIN, register.appId);
        RegisterRequest registerRequest = (RegisterRequest) register.registerRequests.get(0);
        assertEquals("1|U2F_V2|app", registerRequest.versionCode + "|" + registerRequest.protocolVersion + "|" + registerRequest.appId);
        assertArrayEquals(A, registerRequest.challengeValue);
        RegisteredKey key = (RegisteredKey) register.registeredKeys.get(0);
        assertEquals("challenge|app|1|U2F_V2", key.challengeValue + "|" + key.appId + "|" + key.keyHandle.versionCode + "|" + key.keyHandle.protocolVersion);
        assertArrayEquals(C, key.keyHandle.bytes);
        assertEquals(Arrays.asList(Transport.NFC), key.keyHandle.transports);
        // Two registered keys keep their order. No timeout is written, so timeoutSeconds is null.
        SignRequestParams sign = (SignRequestParams) object(28, w -> w.putBytes(5, B).putList(6, registeredKey("a"), registeredKey("b")).end());
        assertArrayEquals(B, sign.defaultSignChallenge);
        assertEquals("b", ((RegisteredKey) sign.registeredKeys.get(1)).appId);
        assertNull(sign.timeoutSeconds);
        RegisterResponseData registered = (RegisterResponseData) object(26, w -> w.putBytes(2, A).putString(3, "U2F_V2").putString(4, "client").end());
        assertEquals("U2F_V2|client", registered.protocolVersion + "|" + registered.clientDataString);
        assertArrayEquals(A, registered.registerData);
        SignResponseData signed = (SignResponseData) object(29, w -> w.putBytes(2, A).putString(3, "client").putBytes(4, B).putBytes(5, C).end());
        assertEquals("client", signed.clientDataString);
        assertArrayEquals(new Object[] {A, B, C}, new Object[] {signed.keyHandle, signed.signatureData, signed.application});
    }

    @Test
    public void unknownValuesFailAsDeclared() {
        // Each unknown value raises its own exception type. Protocol version and algorithm wrap it
        // in a RuntimeException, while error codes wrap it in an IllegalArgumentException, so only
        // the cause identifies it.
        assertTrue(assertThrows(RuntimeException.class, () -> read(23, w -> w.parcel.writeString("U2F_V3"))).getCause()
                instanceof UnknownProtocolVersionException);
        assertTrue(assertThrows(RuntimeException.class, () -> read(6, w -> w.parcel.writeInt(-1))).getCause() instanceof UnknownAlgorithmException);
        assertTrue(assertThrows(IllegalArgumentException.class, () -> read(10, w -> w.parcel.writeInt(0))).getCause()
                instanceof UnknownErrorCodeException);
        // Field 3 of the selection criteria, written as an int elsewhere, fails as a
        // ParseException when given a long.
        assertThrows(ParseException.class, () -> object(3, w -> w.putLong(3, 1L).end()));
    }
}
