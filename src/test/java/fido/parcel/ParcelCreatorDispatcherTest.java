/*
 * Robolectric tests cover ParcelCreatorDispatcher, which decodes a parcel into an object chosen by
 * an integer kind. Each case builds a parcel with the test SafeParcelWriter, reads it through a
 * dispatcher for one kind, and checks the decoded fields. The kinds covered are block-store data,
 * string-valued enums, creation and request options with deeply nested extensions, a credential
 * with its responses and client outputs, and kind -1. Further tests show that unknown enum strings
 * fail with a specific cause, and that hand-decoded fields respect their counts and field widths.
 */
package fido.parcel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.ResultReceiver;
import com.google.android.gms.auth.blockstore.StoreBytesData;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.*;
import fidoerrors.*;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import testutil.SafeParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class ParcelCreatorDispatcherTest {
    /**
     * These small arrays differ from each other, so every byte field asserted can be matched to
     * the slot it was written into.
     */
    private static final byte[] A = {1, 2}, B = {3}, C = {4, 5, 6};

    /** Reads kind from what fill writes; the whole parcel is consumed and newArray holds the same class. */
    private static Object read(int kind, Consumer<SafeParcelWriter> fill) {
        return SafeParcelWriter.read(new ParcelCreatorDispatcher(kind), fill);
    }

    /**
     * This starts an object header before the fields; callers close it with end().
     */
    private static Object object(int kind, Consumer<SafeParcelWriter> fields) {
        return read(kind, w -> fields.accept(w.begin()));
    }

    /**
     * Only a raw string is written, with no object header, for kinds that decode straight from a
     * single string.
     */
    private static Object bare(int kind, String value) {
        return read(kind, w -> w.parcel.writeString(value));
    }

    @Test
    public void everyKindDecodesItsFieldsAndNestedTypes() {
        // Field 9 is written, but no key field is, and the decoded key is the block-store default.
        StoreBytesData store = (StoreBytesData) object(0, w -> w.putBytes(1, A).putBoolean(2, true).putInt(9, 1).end());
        assertEquals("com.google.android.gms.auth.blockstore.DEFAULT_BYTES_DATA_KEY", store.key);
        assertTrue(store.shouldBackupToCloud);
        assertArrayEquals(A, store.bytes);
        // String kinds decode to shared constants, so identity is checked with assertSame rather
        // than equality.
        assertSame(Attachment.CROSS_PLATFORM, bare(1, "cross-platform"));
        assertSame(PublicKeyCredentialType.PUBLIC_KEY, bare(15, "public-key"));
        assertSame(ResidentKeyRequirement.PREFERRED, bare(17, "preferred"));
        assertSame(AttestationConveyancePreference.DIRECT, bare(20, "direct"));
        assertSame(UserVerificationRequirement.DISCOURAGED, bare(22, "discouraged"));

        // Fields 1 to 14 are all written, each nested object with its own header, so one parcel
        // exercises every field of the creation options down to extension 13.
        PublicKeyCredentialCreationOptions creation = (PublicKeyCredentialCreationOptions) object(9, w -> w.putInt(1, 7)
                .putObject(2, rp -> rp.putString(2, "example.org").putString(3, "Example").putString(4, "rp.png"))
                .putObject(3, u -> u.putBytes(2, A).putString(3, "alice").putString(4, "u.png").putString(5, "Alice"))
                .putBytes(4, B)
                .putList(5, p -> p.begin().putString(2, "public-key").putInt(3, -7).end())
                .field(6, p -> p.writeDouble(30.5))
                .putList(7, d -> d.begin().putString(2, "public-key").putBytes(3, C)
                        .putList(4, t -> t.parcel.writeString("usb"), t -> t.parcel.writeString("ble")).end())
                .putObject(8, s -> s.putString(2, "platform").putInt(3, 2).putString(4, "required").putString(5, "preferred"))
                .putInt(9, 42)
                .putObject(10, t -> t.putString(2, "present").putString(3, "tb"))
                .putString(11, "direct")
                .putObject(12, e -> e.putObject(2, x -> x.putString(2, "https://example.org/app"))
                        .putObject(3, x -> x.putList(1, q -> q.begin().putLong(1, 5).putBytes(2, A).putBytes(3, B).putBytes(4, C).end()))
                        .putObject(4, x -> x.putBoolean(1, true))
                        .putObject(5, x -> x.putBoolean(1, true))
                        .putObject(6, x -> x.putLong(1, 9))
                        .putObject(7, x -> x.putBoolean(1, true))
                        .putObject(8, x -> x.putBoolean(1, true))
                        .putObject(9, x -> x.putString(1, "ag"))
                        .putObject(10, x -> x.putBoolean(1, true))
                        .putObject(11, x -> x.field(1, p -> { p.writeInt(2); p.writeByteArray(A); p.writeByteArray(null); }))
                        .putObject(12, x -> x.putString(1, "aw"))
                        .putObject(13, x -> x.putBytes(1, A).putBytes(2, B).putInt(4, 3)))
                .putString(13, "{}")
                .putParcelable(14, new ResultReceiver(null))
                .end());
        assertEquals("example.org|Example|rp.png", creation.rp.id + "|" + creation.rp.name + "|" + creation.rp.icon);
        assertArrayEquals(A, creation.user.id);
        assertEquals("alice|u.png|Alice", creation.user.name + "|" + creation.user.icon + "|" + creation.user.displayName);
        assertArrayEquals(B, creation.challenge);
        // List elements come back as Object, hence the casts.
        PublicKeyCredentialParameters parameters = (PublicKeyCredentialParameters) creation.parameters.get(0);
        assertEquals("public-key", parameters.type);
        // The algorithm is boxed, so a zero-length field can decode to null, as
        // handReadFieldsKeepTheirBounds shows.
        assertEquals(Integer.valueOf(-7), parameters.algorithm);
        // Field 6 was written as a raw double through field() and reads back as a boxed Double.
        assertEquals(Double.valueOf(30.5), creation.timeoutSeconds);
        PublicKeyCredentialDescriptor descriptor = (PublicKeyCredentialDescriptor) creation.excludeList.get(0);
        assertArrayEquals(C, descriptor.id);
        assertEquals("public-key", descriptor.type);
        // The transport strings usb and ble decode to enum values in the order they were written.
        assertEquals(java.util.Arrays.asList(Transport.USB, Transport.BLUETOOTH_LOW_ENERGY), descriptor.transports);
        AuthenticatorSelectionCriteria selection = creation.authenticatorSelection;
        // Field 3 of the selection object was written as int 2 and reads back as
        // requireResidentKey true.
        assertEquals("platform|true|required|preferred", selection.attachment + "|" + selection.requireResidentKey + "|"
                + selection.userVerificationRequirement + "|" + selection.residentKeyRequirement);
        assertEquals(Integer.valueOf(42), creation.requestId);
        assertEquals("present|tb", creation.tokenBinding.status + "|" + creation.tokenBinding.tokenBindingId);
        assertEquals("direct", creation.attestationConveyancePreference);
        assertEquals("{}", creation.json);
        assertNotNull(creation.resultReceiver);
        AuthenticationExtensions extensions = creation.extensions;
        assertEquals("https://example.org/app", extensions.fidoAppIdExtension.appId);
        // Extension 3 holds a list whose single entry gives its long 5 as value and its fourth
        // bytes field as third.
        zzq entry = (zzq) extensions.zzsValue.entries.get(0);
        assertEquals(5, entry.value);
        assertArrayEquals(C, entry.third);
        assertTrue(extensions.userVerificationMethodExtension.uvm && extensions.zzzValue.value && extensions.zzadValue.value
                && extensions.googleThirdPartyPaymentExtension.thirdPartyPayment);
        assertEquals(9, extensions.zzabValue.value);
        assertSame(zzu.class, extensions.zzuValue.getClass());
        assertEquals("ag|aw", extensions.zzagValue.value + "|" + extensions.zzawValue.value);
        // Extension 11 was hand-written as a count of 2 followed by two arrays, the second null.
        // Both slots survive, including the null.
        assertArrayEquals(A, extensions.zzakValue.arrays[0]);
        assertNull(extensions.zzakValue.arrays[1]);
        // Extension 13 skips tag 3, so third stays null, while number picks up the int in tag 4.
        assertArrayEquals(B, extensions.zzaiValue.second.toByteArray());
        assertNull(extensions.zzaiValue.third);
        assertEquals(3, extensions.zzaiValue.number);

        // A descriptor written with only its type gives null transports rather than an empty list.
        // Extension 4 written false reads back false.
        PublicKeyCredentialRequestOptions request = (PublicKeyCredentialRequestOptions) object(13, w -> w.putBytes(2, A)
                .field(3, p -> p.writeDouble(2.5)).putString(4, "example.org")
                .putList(5, d -> d.begin().putString(2, "public-key").end()).putInt(6, 8)
                .putObject(7, t -> t.putString(2, "supported")).putString(8, "required")
                .putObject(9, e -> e.putObject(4, x -> x.putBoolean(1, false))).putLong(10, 11L).putString(11, "{}").end());
        assertArrayEquals(A, request.challenge);
        assertEquals("2.5|example.org|8|supported|required|11|{}", request.timeoutSeconds + "|" + request.rpId + "|" + request.requestId
                + "|" + request.tokenBinding.status + "|" + request.userVerification + "|" + request.longRequestId + "|" + request.json);
        assertEquals("public-key", ((PublicKeyCredentialDescriptor) request.allowList.get(0)).type);
        assertNull(((PublicKeyCredentialDescriptor) request.allowList.get(0)).transports);
        assertFalse(request.extensions.userVerificationMethodExtension.uvm);

        PublicKeyCredential credential = (PublicKeyCredential) object(10, w -> w.putString(1, "id").putString(2, "public-key")
                .putBytes(3, A)
                .putObject(4, r -> r.putBytes(2, A))
                .putObject(5, r -> r.putBytes(6, C))
                .putObject(6, r -> r.putInt(2, 35).putString(3, "denied"))
                .putObject(7, o -> o.putObject(1, u -> u.putList(1, e -> e.begin().putInt(1, 2).putInt(2, 65538).putInt(3, 40000).end()))
                        .putObject(2, f -> f.putBytes(1, A).putBytes(2, B))
                        .putObject(3, c -> c.putBoolean(1, true))
                        .putObject(4, h -> h.putBoolean(1, true).putBytes(2, C))
                        .putString(5, "{}"))
                .putString(8, "platform").putString(9, "ignored").end());
        assertEquals("id|public-key|platform", credential.id + "|" + credential.type + "|" + credential.authenticatorAttachment);
        assertArrayEquals(A, credential.attestationResponse.keyHandle);
        assertArrayEquals(C, credential.assertionResponse.userHandle);
        assertEquals("35|denied", credential.errorResponse.errorCode + "|" + credential.errorResponse.errorMessage);
        AuthenticationExtensionsClientOutputs outputs = credential.clientExtensionResults;
        UvmEntry uvm = (UvmEntry) outputs.uvmEntries.entries.get(0);
        // The entry ints were written as 2, 65538 and 40000 and read back as 2, 2 and -25536. The
        // last two are therefore narrowed to 16 bits: 65538 − 65536 = 2 and 40000 − 65536 =
        // −25536.
        assertEquals("2|2|-25536", uvm.userVerificationMethod + "|" + uvm.keyProtectionType + "|" + uvm.matcherProtectionType);
        assertArrayEquals(A, outputs.zzfValue.first.toByteArray());
        assertArrayEquals(B, outputs.zzfValue.second.toByteArray());
        assertTrue(outputs.credProps.isDiscoverableCredential && outputs.zzhValue.value);
        assertArrayEquals(C, outputs.zzhValue.bytes.toByteArray());
        assertEquals("{}", outputs.json);
        // Kind -1 decodes an empty object, leaving its boolean false and its bytes null.
        zzh empty = (zzh) object(-1, w -> w.end());
        assertFalse(empty.value);
        assertNull(empty.bytes);
    }

    @Test
    public void unknownEnumStringFailsTheRead() {
        // Each failure surfaces as a RuntimeException that wraps a kind-specific cause, so the
        // assertions check getCause(). Wrong case also fails, since DIRECT is rejected where
        // direct is accepted.
        assertSame(AttachmentException.class, assertThrows(RuntimeException.class, () -> bare(1, "usb")).getCause().getClass());
        assertSame(KeyTypeException.class, assertThrows(RuntimeException.class, () -> bare(15, null)).getCause().getClass());
        assertSame(ResidentKeyException.class, assertThrows(RuntimeException.class, () -> bare(17, null)).getCause().getClass());
        assertSame(ConveyancePreferenceException.class, assertThrows(RuntimeException.class, () -> bare(20, "DIRECT")).getCause().getClass());
        assertSame(RequirementException.class, assertThrows(RuntimeException.class, () -> bare(22, "")).getCause().getClass());
    }

    @Test
    public void handReadFieldsKeepTheirBounds() {
        // Field 1 holds a count of 1, one array and a trailing int 99. Only one array is read, so
        // the count, not the field's length, bounds the read.
        zzak arrays = (zzak) object(8, w -> w.field(1, p -> { p.writeInt(1); p.writeByteArray(A); p.writeInt(99); }).end());
        assertEquals(1, arrays.arrays.length);
        assertArrayEquals(A, arrays.arrays[0]);
        // Field 1 is written twice, and the later zero-length occurrence leaves arrays null.
        assertNull(((zzak) object(8, w -> w.field(1, p -> { p.writeInt(1); p.writeByteArray(A); }).field(1, p -> { }).end())).arrays);
        // A negative count reaches array allocation and throws there, not as a parse error.
        assertThrows(NegativeArraySizeException.class, () -> object(8, w -> w.field(1, p -> p.writeInt(-1)).end()));
        // A long written into field 2 of kind 24 fails as a ParseException, so that field's width
        // is checked.
        assertThrows(ParseException.class, () -> object(24, w -> w.putLong(2, 1L).end()));
        // A zero-length field is an absent value.
        assertNull(((PublicKeyCredentialParameters) object(12, w -> w.field(3, p -> { }).end())).algorithm);
    }
}
