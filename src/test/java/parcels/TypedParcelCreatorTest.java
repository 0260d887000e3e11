/*
 * Checks that TypedParcelCreator, chosen by an int type, turns parcels written with
 * SafeParcelWriter into the matching objects. Most parses go through read, which also asserts that
 * the parcel is consumed to its end and that newArray makes arrays of the value's class. Headered
 * types are framed by object, which wraps their fields in begin and end. They are checked field by
 * field by id, including nested objects, typed lists, and repeated or unasserted ids. Types 11, 12
 * and 26 are written with raw Parcel calls in the order the creator reads them, and the last test
 * feeds headers whose sizes do not fit.
 */
package parcels;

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
import android.content.IntentSender;
import android.net.Uri;
import android.os.Binder;
import android.os.Parcel;
import android.support.v4.os.ResultReceiver;
import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.health.platform.client.changes.ChangesEvent;
import com.google.android.gms.auth.*;
import com.google.android.gms.auth.api.accounttransfer.*;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.moduleinstall.*;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.server.FavaDiagnosticsEntity;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.common.server.response.*;
import com.google.android.gms.common.stats.WakeLockEvent;
import com.google.android.gms.signin.internal.*;
import java.util.HashSet;
import java.util.function.Consumer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testutil.SafeParcelWriter;

@RunWith(RobolectricTestRunner.class)
public class TypedParcelCreatorTest {
    /** Reads type from what fill writes; the whole parcel is consumed and newArray holds the same class. */
    private static Object read(int type, Consumer<SafeParcelWriter> fill) {
        return SafeParcelWriter.read(new TypedParcelCreator(type), fill);
    }

    /**
     * Wraps the fields in begin and end, so the creator first sees an object header and its
     * length, as every headered type expects.
     */
    private static Object object(int type, Consumer<SafeParcelWriter> fields) {
        return read(type, w -> fields.accept(w.begin()));
    }

    @Test
    public void resultReceiverUsesLocalCallbackOrRemoteProxy() {
        // Type 0 tells a local binder from a remote one. A binder with an interface attached under
        // DESCRIPTOR yields that same callback object, another binder is wrapped in a
        // ResultCallbackProxy that keeps it as remote, and a null binder leaves mReceiver null.
        Binder local = new Binder();
        ResultCallbackInterface callback = () -> local;
        local.attachInterface(callback, ResultCallbackInterface.DESCRIPTOR);
        assertSame(callback, ((ResultReceiver) read(0, w -> w.parcel.writeStrongBinder(local))).mReceiver);
        Binder remote = new Binder();
        ResultCallbackInterface proxy = ((ResultReceiver) read(0, w -> w.parcel.writeStrongBinder(remote))).mReceiver;
        assertSame(remote, ((ResultCallbackProxy) proxy).remote);
        assertNull(((ResultReceiver) read(0, w -> w.parcel.writeStrongBinder(null))).mReceiver);
    }

    @Test
    public void headeredTypesDecodeTheirFields() {
        // A real PendingIntent, so putParcelable can write it with its own writeToParcel and the
        // decoded one compares equal.
        PendingIntent pending = PendingIntent.getActivity(RuntimeEnvironment.getApplication(), 0, new Intent("p"), PendingIntent.FLAG_IMMUTABLE);
        // Fields are matched by id, not by write order: id 1 fills available and id 2 fills
        // status, giving status 3 and available true.
        ModuleAvailabilityResponse availability = (ModuleAvailabilityResponse) object(1, w -> w.putBoolean(1, true).putInt(2, 3).end());
        assertEquals(asList(3, true), asList(availability.status, availability.available));
        assertEquals(pending, ((ModuleInstallIntentResponse) object(2, w -> w.putParcelable(1, pending).end())).pendingIntent);
        // Id 9 matches no asserted field, yet read still requires its four bytes to be consumed,
        // so unasserted ids are skipped rather than left in the parcel.
        ModuleInstallResponse install = (ModuleInstallResponse) object(3, w -> w.putInt(1, 4).putBoolean(2, true).putInt(9, 0).end());
        assertEquals(asList(4, true), asList(install.code, install.flag));
        // Id 4 is never written, so totalBytes stays null, while the long 0 from id 3 gives
        // bytesDownloaded 0L.
        ModuleInstallStatusUpdate update = (ModuleInstallStatusUpdate) object(4, w -> w.putInt(1, 1).putInt(2, 2).putLong(3, 0).putInt(5, 5).end());
        assertEquals(asList(1, 2, 0L, null, 5),
                asList(update.sessionId, update.installState, update.bytesDownloaded, update.totalBytes, update.errorCode));
        zaa signIn = (zaa) object(5, w -> w.putInt(1, 1).putInt(2, 2).putParcelable(3, new Intent("i")).end());
        assertEquals(asList(1, 2, "i"), asList(signIn.versionCode, signIn.code, signIn.intent.getAction()));
        // putIntList writes an int array inside a length-framed field, which decodes to the list
        // [4, 5] under id 1, while id 2 gives text.
        zag granted = (zag) object(6, w -> w.putIntList(1, 4, 5).putString(2, "t").end());
        assertEquals(asList("t", asList(4, 5)), asList(granted.text, granted.list));
        assertEquals(6, ((zai) object(7, w -> w.putInt(1, 1).putParcelable(2, new zat(6)).end())).zat.versionCode);
        // Id 2 is a nested safe-parcel object whose own id 2 becomes connectionResult.statusCode
        // 4; id 3 is a platform parcelable read back as zav.
        zak resolved = (zak) object(8, w -> w.putInt(1, 1).putObject(2, c -> c.putInt(1, 1).putInt(2, 4)).putParcelable(3, new zav(2)).end());
        assertEquals(asList(4, 2), asList(resolved.connectionResult.statusCode, resolved.zav.versionCode));
        WebImage image = (WebImage) object(9, w -> w.putInt(1, 1).putParcelable(2, Uri.parse("http://img")).putInt(3, 30).putInt(4, 40).end());
        assertEquals(asList(1, Uri.parse("http://img"), 30, 40), asList(image.versionCode, image.uri, image.width, image.height));
        // Each list element is a framed object: its id 1 becomes the Feature name and its id 3 the
        // long version 2.
        ApiFeatureRequest features = (ApiFeatureRequest) object(10, w -> w.putList(1, f -> f.begin().putString(1, "f").putLong(3, 2).end())
                .putBoolean(2, true).putString(3, "a").putString(4, "b").end());
        assertEquals(asList("f", 2L, true, "a", "b"), asList(((Feature) features.features.get(0)).name,
                ((Feature) features.features.get(0)).version, features.flag, features.firstText, features.secondText));
        // For this type, id 3 fills number and id 2 fills name, so the asserted list reads 1, 3,
        // "n".
        FavaDiagnosticsEntity fava = (FavaDiagnosticsEntity) object(13, w -> w.putInt(1, 1).putString(2, "n").putInt(3, 3).end());
        assertEquals(asList(1, 3, "n"), asList(fava.versionCode, fava.number, fava.name));

        // Three levels deep: type 14 holds a converter object with versionCode 2, whose id 2 list
        // holds zac entries with versionCode 3, intValue 7 and stringValue "s".
        com.google.android.gms.common.server.converter.zaa converter = (com.google.android.gms.common.server.converter.zaa) object(14,
                w -> w.putInt(1, 1).putObject(2, c -> c.putInt(1, 2).putList(2, e -> e.begin().putInt(1, 3).putString(2, "s").putInt(3, 7).end())).end());
        zac entry = (zac) converter.converter.entries.get(0);
        assertEquals(asList(2, 3, 7, "s"), asList(converter.converter.versionCode, entry.versionCode, entry.intValue, entry.stringValue));
        // Type 15 is checked through newArray alone: a zero-length array still carries
        // StringToIntConverter as its component class.
        assertSame(StringToIntConverter.class, new TypedParcelCreator(15).newArray(0).getClass().getComponentType());
        // Type 18 nests lists twice. Its root list holds zal objects by class name, each zal's id
        // 3 list holds zam entries by key, and each zam's id 3 is a FastJsonResponse.Field
        // parcelable.
        zan map = (zan) object(18, w -> w.putInt(1, 1).putString(3, "root").putList(2, l -> l.begin().putInt(1, 1).putString(2, "cls")
                .putList(3, m -> m.begin().putInt(1, 1).putString(2, "key").putParcelable(3, new FastJsonResponse.Field(9)).end()).end()).end());
        zal fields = (zal) map.entries.get(0);
        zam field = (zam) fields.fields.get(0);
        assertEquals(asList("root", "cls", "key", 9), asList(map.rootClassName, fields.className, field.key, field.field.versionCode));

        // The embedded parcel is copied out of field 2; an empty field 2 gives no parcel.
        SafeParcelResponse response = (SafeParcelResponse) object(20, w -> w.putInt(1, 1).field(2, p -> {
            p.writeInt(42);
            p.writeString("x");
        }).putObject(3, z -> z.putString(3, "r")).end());
        // The copied parcel is read from the start, so it is rewound first; its position is not
        // assumed to be 0.
        response.parcel.setDataPosition(0);
        assertEquals(asList(42, "x", "r"), asList(response.parcel.readInt(), response.parcel.readString(), response.fieldMap.rootClassName));
        assertNull(((SafeParcelResponse) object(20, w -> w.field(2, p -> {}).end())).parcel);

        // Id 3 (99) and id 7 ("skip") match no asserted field. eventType comes from id 11, so it
        // reads 11, and every other value lands by its own id.
        WakeLockEvent event = (WakeLockEvent) object(21, w -> w.putInt(1, 1).putLong(2, 2).putInt(3, 99).putString(4, "name").putInt(5, 5)
                .putIntList(6, 6).putString(7, "skip").putLong(8, 8).putString(10, "host").putInt(11, 11).putString(12, "key")
                .putString(13, "second").putInt(14, 14).putFloat(15, 0.5f).putLong(16, 16).putString(17, "code").putBoolean(18, true).end());
        assertEquals(asList(1, 2L, 11, "name", 5, asList(6), "key", 8L, 14, "host", "second", 0.5f, 16L, "code", true),
                asList(event.versionCode, event.timeMillis, event.eventType, event.wakeLockName, event.wakeLockType, event.callingPackages,
                        event.eventKey, event.elapsedRealtime, event.deviceState, event.hostPackage, event.secondaryWakeLockName,
                        event.beginPowerPercentage, event.timeout, event.codePackage, event.acquired));

        Account account = new Account("a@b", "type");
        AccountChangeEventsRequest request = (AccountChangeEventsRequest) object(23, w -> w.putInt(1, 1).putInt(2, 2).putString(3, "a").putParcelable(4, account).end());
        assertEquals(asList(1, 2, "a", account), asList(request.versionCode, request.eventIndex, request.accountName, request.account));
        AccountChangeEvent change = (AccountChangeEvent) ((AccountChangeEventsResponse) object(24, w -> w.putInt(1, 1).putList(2, e -> e.begin()
                .putInt(1, 1).putLong(2, 2).putString(3, "a").putInt(4, 4).putInt(5, 5).putString(6, "d").end()).end())).events.get(0);
        assertEquals(asList(1, 2L, "a", 4, 5, "d"),
                asList(change.id, change.timestamp, change.accountName, change.changeType, change.eventIndex, change.changeData));
        // Id 3 is absent, so expirationTime is null, and id 5 is absent, so secondFlag keeps
        // false.
        TokenData token = (TokenData) object(25, w -> w.putInt(1, 1).putString(2, "t").putBoolean(4, true).putIntList(6, 6).putString(7, "s").end());
        assertEquals(asList(1, "t", null, true, false, asList(6), "s"), asList(token.versionCode, token.token,
                token.expirationTime, token.firstFlag, token.secondFlag, token.scopes, token.scopeData));
        // A lone id 3 long gives expirationTime as a boxed 7, not a primitive default.
        assertEquals(Long.valueOf(7), ((TokenData) object(25, w -> w.putLong(3, 7).end())).expirationTime);

        // zzo and zzu record which ids were present; a repeated id is recorded once and its last value wins.
        zzo transfer = (zzo) object(27, w -> w.putInt(1, 1).putInt(1, 2).putList(2, u -> u.begin().putInt(1, 1).putString(4, "b").end())
                .putObject(4, s -> s.putInt(1, 3).putIntList(2, 1).putIntList(6, 6)).end());
        assertEquals(new HashSet<>(asList(1, 2, 4)), transfer.indicators);
        // status is 0 because its id is never written. Inside the progress object, id 2 fills
        // firstList and id 6 fills fifthList, and the unwritten secondList stays null.
        assertEquals(asList(2, 0, 3, asList(1), null, asList(6)), asList(transfer.versionCode, transfer.status,
                transfer.progress.versionCode, transfer.progress.firstList, transfer.progress.secondList, transfer.progress.fifthList));
        zzu transferred = (zzu) transfer.entries.get(0);
        // The list element wrote ids 1 and 4, so indicators are {1, 4}; id 4 is secondText, and
        // without id 2 details stays null.
        assertEquals(asList(new HashSet<>(asList(1, 4)), "b", null), asList(transferred.indicators, transferred.secondText, transferred.details));
        // Type -1 reads a zzu directly. Its id 2 object becomes a zzw in details, id 3 gives
        // firstText and id 5 gives thirdText.
        zzu details = (zzu) object(-1, w -> w.putObject(2, d -> d.putInt(1, 1)).putString(3, "x").putString(5, "z").end());
        assertEquals(asList(new HashSet<>(asList(2, 3, 5)), "x", "z"), asList(details.indicators, details.firstText, details.thirdText));
        assertTrue(details.details instanceof zzw);
    }

    @Test
    public void fixedLayoutTypesReadTheirValuesInOrder() {
        // Type 11 has no header: resultCode comes first, then a presence int, where 1 means an
        // Intent follows.
        ActivityResult result = (ActivityResult) read(11, w -> {
            w.parcel.writeInt(-1);
            w.parcel.writeInt(1);
            new Intent("done").writeToParcel(w.parcel, 0);
        });
        assertEquals(asList(-1, "done"), asList(result.resultCode, result.intent.getAction()));
        // A presence int of 0 means no Intent follows, so intent is null and the parcel ends after
        // two ints.
        assertNull(((ActivityResult) read(11, w -> {
            w.parcel.writeInt(0);
            w.parcel.writeInt(0);
        })).intent);
        IntentSender sender = new IntentSender(new Binder());
        // Type 12 reads the sender, the fill-in intent (null here), then flagsValues 3 before
        // flagsMask 4.
        IntentSenderRequest request = (IntentSenderRequest) read(12, w -> {
            w.parcel.writeParcelable(sender, 0);
            w.parcel.writeParcelable(null, 0);
            w.parcel.writeInt(3);
            w.parcel.writeInt(4);
        });
        assertEquals(asList(sender, null, 3, 4),
                asList(request.intentSender, request.fillInIntent, request.flagsValues, request.flagsMask));
        // A parcel whose IntentSender is null fails with NullPointerException, so a request always
        // carries a sender.
        Parcel noSender = Parcel.obtain();
        noSender.writeParcelable(null, 0);
        noSender.setDataPosition(0);
        assertThrows(NullPointerException.class, () -> new TypedParcelCreator(12).createFromParcel(noSender));
        // A null parcel argument fails in each fixed-layout type with a message naming its
        // parameter: parcel for 11, inParcel for 12 and source for 26.
        String[] names = {"parcel", "inParcel", "source"};
        int[] types = {11, 12, 26};
        for (int i = 0; i < 3; i++) {
            int type = types[i];
            NullPointerException e = assertThrows(NullPointerException.class, () -> new TypedParcelCreator(type).createFromParcel(null));
            assertEquals("Parameter specified as non-null is null: " + names[i], e.getMessage());
        }
    }

    @Test
    public void changesEventReadsInlineBytesOrSharedMemory() throws Exception {
        // A leading storage int picks the source of the bytes: 0 reads an inline byte array, and 1
        // reads a SharedMemory region written by putSharedMemory.
        byte[] bytes = {4, 5, 6};
        assertArrayEquals(bytes, ((ChangesEvent) read(26, w -> {
            w.parcel.writeInt(0);
            w.parcel.writeByteArray(bytes);
        })).proto.toByteArray());
        assertArrayEquals(bytes, ((ChangesEvent) read(26, w -> {
            w.parcel.writeInt(1);
            w.putSharedMemory(bytes);
        })).proto.toByteArray());
        // Null inline bytes give a null event; read then skips its newArray class check, which
        // only runs for a value.
        assertNull(read(26, w -> {
            w.parcel.writeInt(0);
            w.parcel.writeByteArray(null);
        }));
        // A storage value other than 0 or 1 is rejected with IllegalArgumentException naming the
        // value.
        IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> read(26, w -> w.parcel.writeInt(3)));
        assertEquals("Unknown storage: 3", e.getMessage());
    }

    @Test
    public void inlineEndChecksAndFloatSizeRejectOverreads() {
        // The object header declares 4 bytes, but field 1 takes 8: reading stops past end.
        for (int type : new int[] {1, 27, 29}) {
            // The first int has 0xFFFF in its high half, so the object's length comes from the
            // next int, 4. The payload starts at 8 and ends at 8 + 4 = 12. Field 1's header fills
            // bytes 8 to 12 and its int would need 12 to 16, so each of types 1, 27 and 29 must
            // stop with an overread at end=12.
            Parcel parcel = Parcel.obtain();
            parcel.writeInt(0xFFFF4F45);
            parcel.writeInt(4);
            parcel.writeInt(4 << 16 | 1);
            parcel.writeInt(7);
            parcel.setDataPosition(0);
            ParseException e = assertThrows(ParseException.class, () -> new TypedParcelCreator(type).createFromParcel(parcel));
            assertTrue(e.getMessage(), e.getMessage().startsWith("Overread allowed size end=12"));
        }
        // Id 15 of a WakeLockEvent is a float, so declaring it with an 8-byte length is rejected
        // instead of being read as 4 bytes.
        assertThrows(ParseException.class, () -> object(21, w -> w.putLong(15, 1).end()));
    }
}
