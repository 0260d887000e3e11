/*
 * Rebuilds objects from an Android Parcel, one target type per creator. The type is picked by the
 * kind passed at construction: kinds 0 to 28 each have a branch, and every other value uses the
 * default branch. Kinds 0 to 22 read a tagged-field layout. ParcelReader.readHeader gives an end
 * offset, and each field header int is read in turn. The header's low 16 bits, taken by the char
 * cast, choose the field, and unknown fields go to skipField. The rest are read with the matching
 * ParcelReader method. Kinds 23 and up read a leading storage int and either parse protocol buffer
 * bytes inline or hand off to PermissionHelper.readFromSharedMemory. newArray repeats the same
 * kind-to-type mapping, so both switches must change together.
 */
package app.parcel2;

import text.MessageFormatter;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.permission.Permission;
import androidx.health.platform.client.proto.PermissionProto;
import androidx.health.platform.client.proto.ProtocolStringList;
import androidx.health.platform.client.proto.RequestProto;
import androidx.health.platform.client.request.AggregateDataRequest;
import androidx.health.platform.client.request.DeleteDataRangeRequest;
import androidx.health.platform.client.request.DeleteDataRequest;
import androidx.health.platform.client.request.GetChangesRequest;
import androidx.health.platform.client.request.GetChangesTokenRequest;
import androidx.health.platform.client.request.ReadDataRangeRequest;

import app.permissions.PermissionHelper;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.identitycredentials.ClearRegistryRequest;
import com.google.android.gms.identitycredentials.ClearRegistryResponse;
import com.google.android.gms.identitycredentials.Credential;
import com.google.android.gms.identitycredentials.CredentialOption;
import com.google.android.gms.identitycredentials.GetCredentialRequest;
import com.google.android.gms.identitycredentials.GetCredentialResponse;
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;
import com.google.android.gms.identitycredentials.PendingImportCredentialsHandle;
import com.google.android.gms.identitycredentials.RegisterExportResponse;
import com.google.android.gms.identitycredentials.RegistrationRequest;
import com.google.android.gms.identitycredentials.RegistrationResponse;
import com.google.android.gms.internal.auth.zzaq;
import com.google.android.gms.internal.auth.zzav;
import com.google.android.gms.internal.auth.zzax;
import com.google.android.gms.internal.auth.zzaz;
import com.google.android.gms.internal.auth.zzbb;
import com.google.android.gms.internal.auth.zzbw;
import com.google.firebase.messaging.RemoteMessage;

import parcelutil.ParcelReader;

import checks.Preconditions;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import proto.ProtoReadOptions;

/** One creator for many parcelable types, selected by {@code kind}. */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and read by both createFromParcel and newArray, so one instance
     * always produces one type. A value outside 0 to 28 is not rejected; it selects the default
     * branches, which build ReadDataRangeRequest.
     */
    public final int kind;

    /**
     * No range check is made, so any int is accepted. Values other than 0 to 28, negatives
     * included, behave like kind 29 through the default cases.
     */
    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reads from the current position of source and moves it forward through the object's data.
     * Kinds 0 to 22 return a new object built from the fields found. Kinds 23 and up may return
     * null when a null byte array was written, and throw IllegalArgumentException for an unknown
     * storage value.
     */
    @Override
    public final Object createFromParcel(Parcel source) {
        // Every case returns or throws inside its own block, so control never falls through from
        // one kind into the next.
        switch (this.kind) {
            case 0: {
                // The returned offset marks where this object's fields stop. The loop below reads
                // headers only while the position is before it, so fields of the next object in
                // the parcel are never consumed.
                int end = ParcelReader.readHeader(source);
                while (source.dataPosition() < end) {
                    // Nothing is kept: every header goes straight to skipField. This still moves
                    // the position past each field so the loop ends. Kind 0 therefore returns an
                    // empty request whatever fields were written.
                    ParcelReader.skipField(source, source.readInt());
                }
                // Receives the same end offset the loop ran to, once every field has been consumed
                // or skipped.
                ParcelReader.checkEnd(source, end);
                return new ClearRegistryRequest();
            }
            case 1: {
                int end = ParcelReader.readHeader(source);
                boolean flag = false;
                // Fields may arrive in any order. A field that appears twice is read twice, and
                // the later value overwrites the earlier one in the local.
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // Only field 1 is read, as a boolean; every other field number is skipped. A
                    // parcel without field 1 yields a response built with false.
                    if (((char) header) != 1) {
                        ParcelReader.skipField(source, header);
                    } else {
                        flag = ParcelReader.readBoolean(source, header);
                    }
                }
                ParcelReader.checkEnd(source, end);
                return new ClearRegistryResponse(flag);
            }
            case 2: {
                int end = ParcelReader.readHeader(source);
                // Both locals stay null unless their field is present, and the constructor is
                // called with whatever is held when the loop ends.
                String type = null;
                Bundle data = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char field = (char) header;
                    // Field 1 is the type string and field 2 the bundle, and the constructor takes
                    // them in that order. Any other field number is skipped, which keeps the
                    // layout open to fields this code does not know.
                    if (field == 1) {
                        type = ParcelReader.readString(source, header);
                    } else if (field != 2) {
                        ParcelReader.skipField(source, header);
                    } else {
                        data = ParcelReader.readBundle(source, header);
                    }
                }
                ParcelReader.checkEnd(source, end);
                return new Credential(type, data);
            }
            case 3: {
                int end = ParcelReader.readHeader(source);
                // Three of the string defaults are empty strings, not null. An absent field 1, 5
                // or 6 reaches the constructor as an empty string, while an absent field 4 or
                // bundle stays null.
                String typeName = "";
                Bundle requestBundle = null;
                String matcher = null;
                String requestType = "";
                String protocolType = "";
                Bundle queryBundle = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // The locals are declared in a different order from the field numbers. The
                    // constructor call still passes them in field order 1 to 6: type name, request
                    // bundle, query bundle, matcher, request type, protocol type.
                    switch ((char) header) {
                        case 1:
                            typeName = ParcelReader.readString(source, header);
                            break;
                        case 2:
                            requestBundle = ParcelReader.readBundle(source, header);
                            break;
                        case 3:
                            queryBundle = ParcelReader.readBundle(source, header);
                            break;
                        case 4:
                            matcher = ParcelReader.readString(source, header);
                            break;
                        case 5:
                            requestType = ParcelReader.readString(source, header);
                            break;
                        case 6:
                            protocolType = ParcelReader.readString(source, header);
                            break;
                        default:
                            ParcelReader.skipField(source, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(source, end);
                return new CredentialOption(typeName, requestBundle, queryBundle, matcher, requestType, protocolType);
            }
            case 4: {
                int end = ParcelReader.readHeader(source);
                // options stays null, not an empty list, when field 1 is missing. Code that uses
                // the built request sees null in that case.
                ArrayList options = null;
                Bundle requestBundle = null;
                String origin = null;
                ResultReceiver resultReceiver = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Field 1 holds a list whose elements are each decoded by
                        // CredentialOption.CREATOR. Nested objects are therefore read with their
                        // own creator, not by this branch directly.
                        options = ParcelReader.readTypedList(source, header, CredentialOption.CREATOR);
                    } else if (field == 2) {
                        requestBundle = ParcelReader.readBundle(source, header);
                    } else if (field == 3) {
                        origin = ParcelReader.readString(source, header);
                    } else if (field != 4) {
                        ParcelReader.skipField(source, header);
                    } else {
                        // Field 4 is read with ResultReceiver.CREATOR. A missing field 4 passes
                        // null.
                        resultReceiver = ParcelReader.readParcelable(source, header, ResultReceiver.CREATOR);
                    }
                }
                ParcelReader.checkEnd(source, end);
                return new GetCredentialRequest(options, requestBundle, origin, resultReceiver);
            }
            case 5: {
                int end = ParcelReader.readHeader(source);
                // Holds the nested credential from field 1. Without that field the response wraps
                // null.
                Credential credential = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipField(source, header);
                    } else {
                        // Field 1 is a nested parcelable decoded through Credential.CREATOR, and
                        // the result is cast to Credential before it is stored.
                        credential = (Credential) ParcelReader.readParcelable(source, header, Credential.CREATOR);
                    }
                }
                ParcelReader.checkEnd(source, end);
                return new GetCredentialResponse(credential);
            }
            case 6: {
                int end = ParcelReader.readHeader(source);
                PendingIntent pendingIntent = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // Kinds 6 and 7 read the same layout: one PendingIntent in field 1, decoded
                    // with PendingIntent.CREATOR. They differ only in the wrapper type returned.
                    if (((char) header) != 1) {
                        ParcelReader.skipField(source, header);
                    } else {
                        pendingIntent = ParcelReader.readParcelable(source, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.checkEnd(source, end);
                return new PendingGetCredentialHandle(pendingIntent);
            }
            case 7: {
                int end = ParcelReader.readHeader(source);
                PendingIntent pendingIntent = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // Any field other than 1 is skipped, so a parcel with only unknown fields
                    // yields a handle holding a null PendingIntent.
                    if (((char) header) != 1) {
                        ParcelReader.skipField(source, header);
                    } else {
                        pendingIntent = ParcelReader.readParcelable(source, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.checkEnd(source, end);
                return new PendingImportCredentialsHandle(pendingIntent);
            }
            case 8: {
                int end = ParcelReader.readHeader(source);
                // Same skip-everything layout as kind 0. The response carries no data from the
                // parcel, but its fields must still be stepped over.
                while (source.dataPosition() < end) {
                    ParcelReader.skipField(source, source.readInt());
                }
                ParcelReader.checkEnd(source, end);
                return new RegisterExportResponse();
            }
            case 9: {
                int end = ParcelReader.readHeader(source);
                String type = "";
                // The default is the shared immutable Collections.EMPTY_LIST. When field 5 is
                // absent, the request receives that immutable empty list; when field 5 is present,
                // it receives the list readStringList returns.
                List protocolTypes = Collections.EMPTY_LIST;
                String requestType = "";
                byte[] credentialBytes = null;
                byte[] matcherBytes = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char field = (char) header;
                    // The constructor takes the fields in number order 1 to 5. The two byte arrays
                    // stay null when absent, while the strings from fields 3 and 4 default to
                    // empty.
                    if (field == 1) {
                        credentialBytes = ParcelReader.readByteArray(source, header);
                    } else if (field == 2) {
                        matcherBytes = ParcelReader.readByteArray(source, header);
                    } else if (field == 3) {
                        type = ParcelReader.readString(source, header);
                    } else if (field == 4) {
                        requestType = ParcelReader.readString(source, header);
                    } else if (field != 5) {
                        ParcelReader.skipField(source, header);
                    } else {
                        protocolTypes = ParcelReader.readStringList(source, header);
                    }
                }
                ParcelReader.checkEnd(source, end);
                return new RegistrationRequest(credentialBytes, matcherBytes, type, requestType, protocolTypes);
            }
            case 10: {
                int end = ParcelReader.readHeader(source);
                // Same skip-everything layout as kinds 0 and 8, producing a response with no
                // parcel data.
                while (source.dataPosition() < end) {
                    ParcelReader.skipField(source, source.readInt());
                }
                ParcelReader.checkEnd(source, end);
                return new RegistrationResponse();
            }
            case 11: {
                int end = ParcelReader.readHeader(source);
                // The value from field 2 is the only one passed on; it stays null if field 2 is
                // missing.
                String value = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Field 1 is read as an int, but the result is not kept, so only field 2
                        // reaches the constructor. Kinds 11 to 15 all handle field 1 this way.
                        ParcelReader.readInt(source, header);
                    } else if (field != 2) {
                        ParcelReader.skipField(source, header);
                    } else {
                        value = ParcelReader.readString(source, header);
                    }
                }
                ParcelReader.checkEnd(source, end);
                return new zzaq(value);
            }
            case 12: {
                int end = ParcelReader.readHeader(source);
                // Defaults to 0 when field 3 is absent.
                int code = 0;
                String value = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Field 1 is read and not kept. Field 3 becomes the first constructor
                        // argument and field 2 the second. For example, a parcel with field 2 set
                        // to "x" and field 3 set to 7 yields zzav(7, "x").
                        ParcelReader.readInt(source, header);
                    } else if (field == 2) {
                        value = ParcelReader.readString(source, header);
                    } else if (field != 3) {
                        ParcelReader.skipField(source, header);
                    } else {
                        code = ParcelReader.readInt(source, header);
                    }
                }
                ParcelReader.checkEnd(source, end);
                return new zzav(code, value);
            }
            case 13: {
                int end = ParcelReader.readHeader(source);
                // Same shape as kind 11: field 1 is read as an int and not kept, and field 2
                // supplies the string.
                String value = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        ParcelReader.readInt(source, header);
                    } else if (field != 2) {
                        ParcelReader.skipField(source, header);
                    } else {
                        value = ParcelReader.readString(source, header);
                    }
                }
                ParcelReader.checkEnd(source, end);
                return new zzax(value);
            }
            case 14: {
                int end = ParcelReader.readHeader(source);
                String value = null;
                // The byte array from field 3 stays null when absent, as does the string from
                // field 2.
                byte[] bytes = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Field 1 is again read as an int and not kept. Fields 2 and 3 go to the
                        // constructor in that order.
                        ParcelReader.readInt(source, header);
                    } else if (field == 2) {
                        value = ParcelReader.readString(source, header);
                    } else if (field != 3) {
                        ParcelReader.skipField(source, header);
                    } else {
                        bytes = ParcelReader.readByteArray(source, header);
                    }
                }
                ParcelReader.checkEnd(source, end);
                return new zzaz(value, bytes);
            }
            case 15: {
                int end = ParcelReader.readHeader(source);
                String value = null;
                // Field 3 here is a PendingIntent decoded with PendingIntent.CREATOR, not a byte
                // array as in kind 14.
                PendingIntent pendingIntent = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // Field 1 is read and not kept, matching kinds 11 to 14.
                        ParcelReader.readInt(source, header);
                    } else if (field == 2) {
                        value = ParcelReader.readString(source, header);
                    } else if (field != 3) {
                        ParcelReader.skipField(source, header);
                    } else {
                        pendingIntent = ParcelReader.readParcelable(source, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.checkEnd(source, end);
                return new zzbb(value, pendingIntent);
            }
            case 16: {
                int end = ParcelReader.readHeader(source);
                String value = null;
                // The int defaults to 0 when field 1 is missing.
                int code = 0;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char field = (char) header;
                    // Unlike kinds 11 to 15, field 1 is kept here and passed as the first
                    // constructor argument, with field 2 as the second.
                    if (field == 1) {
                        code = ParcelReader.readInt(source, header);
                    } else if (field != 2) {
                        ParcelReader.skipField(source, header);
                    } else {
                        value = ParcelReader.readString(source, header);
                    }
                }
                ParcelReader.checkEnd(source, end);
                return new zzbw(code, value);
            }
            case 17: {
                int end = ParcelReader.readHeader(source);
                // Stays null unless field 2 is present.
                Bundle bundle = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // Only field 2 is read. Field 1 and every other number are skipped, so the
                    // message is built from the bundle alone.
                    if (((char) header) != 2) {
                        ParcelReader.skipField(source, header);
                    } else {
                        bundle = ParcelReader.readBundle(source, header);
                    }
                }
                ParcelReader.checkEnd(source, end);
                return new RemoteMessage(bundle);
            }
            case 18: {
                int end = ParcelReader.readHeader(source);
                String message = null;
                // Both int locals default to 0, and the resolution and message stay null when
                // their fields are absent.
                int version = 0;
                PendingIntent resolution = null;
                int statusCode = 0;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char field = (char) header;
                    // Fields 1 to 4 map to version, status code, resolution and message, and the
                    // constructor takes them in that same order.
                    if (field == 1) {
                        version = ParcelReader.readInt(source, header);
                    } else if (field == 2) {
                        statusCode = ParcelReader.readInt(source, header);
                    } else if (field == 3) {
                        resolution = ParcelReader.readParcelable(source, header, PendingIntent.CREATOR);
                    } else if (field != 4) {
                        ParcelReader.skipField(source, header);
                    } else {
                        message = ParcelReader.readString(source, header);
                    }
                }
                ParcelReader.checkEnd(source, end);
                return new ConnectionResult(version, statusCode, resolution, message);
            }
            case 19: {
                int end = ParcelReader.readHeader(source);
                // The long defaults to -1 rather than 0, so a parcel without field 3 produces a
                // value of -1. Field 2 defaults to 0.
                long version = -1;
                int oldVersion = 0;
                String name = null;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        name = ParcelReader.readString(source, header);
                    } else if (field == 2) {
                        oldVersion = ParcelReader.readInt(source, header);
                    } else if (field != 3) {
                        ParcelReader.skipField(source, header);
                    } else {
                        // Field 3 is read as a long. The constructor order is field 3, field 1,
                        // field 2; for example, fields 1 = "n", 2 = 4, 3 = 9 yield Feature(9, "n",
                        // 4).
                        version = ParcelReader.readLong(source, header);
                    }
                }
                ParcelReader.checkEnd(source, end);
                return new Feature(version, name, oldVersion);
            }
            case 20: {
                int end = ParcelReader.readHeader(source);
                String name = null;
                IBinder binder = null;
                // The four booleans default to false, and the name and binder stay null when their
                // fields are absent.
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    // Field 4 is a binder read with readBinder, and fields 2, 3, 5 and 6 are
                    // booleans. The constructor takes all six in field order 1 to 6.
                    switch ((char) header) {
                        case 1:
                            name = ParcelReader.readString(source, header);
                            break;
                        case 2:
                            firstFlag = ParcelReader.readBoolean(source, header);
                            break;
                        case 3:
                            secondFlag = ParcelReader.readBoolean(source, header);
                            break;
                        case 4:
                            binder = ParcelReader.readBinder(source, header);
                            break;
                        case 5:
                            thirdFlag = ParcelReader.readBoolean(source, header);
                            break;
                        case 6:
                            fourthFlag = ParcelReader.readBoolean(source, header);
                            break;
                        default:
                            ParcelReader.skipField(source, header);
                            break;
                    }
                }
                ParcelReader.checkEnd(source, end);
                return new zzo(name, firstFlag, secondFlag, binder, thirdFlag, fourthFlag);
            }
            case 21: {
                int end = ParcelReader.readHeader(source);
                // The locals are declared in a different order from both the field numbers and the
                // constructor arguments. Only the constructor call below fixes the mapping.
                boolean flag = false;
                int secondNumber = 0;
                String text = null;
                int firstNumber = 0;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        flag = ParcelReader.readBoolean(source, header);
                    } else if (field == 2) {
                        text = ParcelReader.readString(source, header);
                    } else if (field == 3) {
                        firstNumber = ParcelReader.readInt(source, header);
                    } else if (field != 4) {
                        ParcelReader.skipField(source, header);
                    } else {
                        secondNumber = ParcelReader.readInt(source, header);
                    }
                }
                ParcelReader.checkEnd(source, end);
                // The constructor order is field 3, field 4, field 2, field 1. For example, fields
                // 1 = true, 2 = "t", 3 = 5, 4 = 6 yield zzq(5, 6, "t", true).
                return new zzq(firstNumber, secondNumber, text, flag);
            }
            case 22: {
                int end = ParcelReader.readHeader(source);
                String text = null;
                IBinder binder = null;
                boolean firstFlag = false;
                boolean secondFlag = false;
                while (source.dataPosition() < end) {
                    int header = source.readInt();
                    char field = (char) header;
                    // Field 1 is a string, field 2 a binder, and fields 3 and 4 booleans. The
                    // constructor takes them in field order 1 to 4.
                    if (field == 1) {
                        text = ParcelReader.readString(source, header);
                    } else if (field == 2) {
                        binder = ParcelReader.readBinder(source, header);
                    } else if (field == 3) {
                        firstFlag = ParcelReader.readBoolean(source, header);
                    } else if (field != 4) {
                        ParcelReader.skipField(source, header);
                    } else {
                        secondFlag = ParcelReader.readBoolean(source, header);
                    }
                }
                ParcelReader.checkEnd(source, end);
                return new zzs(text, binder, firstFlag, secondFlag);
            }
            case 23: {
                // Kinds 23 and up do not use readHeader. The first int read after this check
                // decides how the rest of the data is laid out.
                Preconditions.checkNotNullParameter("source", source);
                // Storage 0: proto bytes inline; storage 1: read through PermissionHelper.
                int storage = source.readInt();
                if (storage == 0) {
                    // When a null array was written, createByteArray returns null and this branch
                    // returns null instead of an object.
                    byte[] bytes = source.createByteArray();
                    if (bytes != null) {
                        // The bytes are parsed as a protocol buffer message, and the Permission
                        // wraps the parsed message.
                        PermissionProto.Permission proto = PermissionProto.Permission.parseFrom(bytes);
                        Preconditions.checkNotNull(proto);
                        return new Permission(proto);
                    }
                    return null;
                } else if (storage == 1) {
                    // Storage 1 delegates the whole read to PermissionHelper.readFromSharedMemory
                    // and casts the result to ProtoParcelable. The second ProtoReadOptions
                    // argument is 3 here; each later kind passes its own value, 4 through 9.
                    return (ProtoParcelable) PermissionHelper.readFromSharedMemory(source, new ProtoReadOptions(1, 3));
                } else {
                    // Any storage value other than 0 or 1 throws. The message is built by
                    // MessageFormatter from the value and a prefix, so storage 2 fails with that
                    // value in the text.
                    throw new IllegalArgumentException(MessageFormatter.format(storage, "Unknown storage: "));
                }
            }
            case 24: {
                Preconditions.checkNotNullParameter("source", source);
                // Same storage switch as kind 23, but storage 0 parses an AggregateDataRequest
                // message.
                int storage = source.readInt();
                if (storage == 0) {
                    byte[] bytes = source.createByteArray();
                    if (bytes != null) {
                        RequestProto.AggregateDataRequest proto = RequestProto.AggregateDataRequest.parseFrom(bytes);
                        Preconditions.checkNotNull(proto);
                        return new AggregateDataRequest(proto);
                    }
                    return null;
                } else if (storage == 1) {
                    // Storage 1 uses the shared-memory path with a second option value of 4.
                    return (ProtoParcelable) PermissionHelper.readFromSharedMemory(source, new ProtoReadOptions(1, 4));
                } else {
                    throw new IllegalArgumentException(MessageFormatter.format(storage, "Unknown storage: "));
                }
            }
            case 25: {
                Preconditions.checkNotNullParameter("source", source);
                // Same storage switch, with the inline bytes parsed as a DeleteDataRangeRequest
                // message.
                int storage = source.readInt();
                if (storage == 0) {
                    byte[] bytes = source.createByteArray();
                    if (bytes != null) {
                        RequestProto.DeleteDataRangeRequest proto = RequestProto.DeleteDataRangeRequest.parseFrom(bytes);
                        Preconditions.checkNotNull(proto);
                        return new DeleteDataRangeRequest(proto);
                    }
                    return null;
                } else if (storage == 1) {
                    // Storage 1 uses the shared-memory path with a second option value of 5.
                    return (ProtoParcelable) PermissionHelper.readFromSharedMemory(source, new ProtoReadOptions(1, 5));
                } else {
                    throw new IllegalArgumentException(MessageFormatter.format(storage, "Unknown storage: "));
                }
            }
            case 26: {
                Preconditions.checkNotNullParameter("source", source);
                int storage = source.readInt();
                if (storage == 0) {
                    byte[] bytes = source.createByteArray();
                    if (bytes != null) {
                        RequestProto.DeleteDataRequest proto = RequestProto.DeleteDataRequest.parseFrom(bytes);
                        Preconditions.checkNotNull(proto);
                        // Unlike the other proto kinds, the request is built from the two string
                        // lists taken out of the parsed message, not from the message itself. Each
                        // getter's result is checked for null before use.
                        ProtocolStringList uids = proto.getUidsList();
                        Preconditions.checkNotNullExpression("getUidsList(...)", uids);
                        ProtocolStringList clientIds = proto.getClientIdsList();
                        Preconditions.checkNotNullExpression("getClientIdsList(...)", clientIds);
                        return new DeleteDataRequest(uids, clientIds);
                    }
                    return null;
                } else if (storage == 1) {
                    // Storage 1 uses the shared-memory path with a second option value of 6.
                    return (ProtoParcelable) PermissionHelper.readFromSharedMemory(source, new ProtoReadOptions(1, 6));
                } else {
                    throw new IllegalArgumentException(MessageFormatter.format(storage, "Unknown storage: "));
                }
            }
            case 27: {
                Preconditions.checkNotNullParameter("source", source);
                int storage = source.readInt();
                if (storage == 0) {
                    byte[] bytes = source.createByteArray();
                    if (bytes != null) {
                        // Same pattern, parsing a GetChangesRequest message and wrapping it
                        // directly.
                        RequestProto.GetChangesRequest proto = RequestProto.GetChangesRequest.parseFrom(bytes);
                        Preconditions.checkNotNull(proto);
                        return new GetChangesRequest(proto);
                    }
                    return null;
                } else if (storage == 1) {
                    // Storage 1 uses the shared-memory path with a second option value of 7.
                    return (ProtoParcelable) PermissionHelper.readFromSharedMemory(source, new ProtoReadOptions(1, 7));
                } else {
                    throw new IllegalArgumentException(MessageFormatter.format(storage, "Unknown storage: "));
                }
            }
            case 28: {
                Preconditions.checkNotNullParameter("source", source);
                int storage = source.readInt();
                if (storage == 0) {
                    byte[] bytes = source.createByteArray();
                    if (bytes != null) {
                        // Same pattern for GetChangesTokenRequest, with a null byte array again
                        // returning null.
                        RequestProto.GetChangesTokenRequest proto = RequestProto.GetChangesTokenRequest.parseFrom(bytes);
                        Preconditions.checkNotNull(proto);
                        return new GetChangesTokenRequest(proto);
                    }
                    return null;
                } else if (storage == 1) {
                    // Storage 1 uses the shared-memory path with a second option value of 8.
                    return (ProtoParcelable) PermissionHelper.readFromSharedMemory(source, new ProtoReadOptions(1, 8));
                } else {
                    throw new IllegalArgumentException(MessageFormatter.format(storage, "Unknown storage: "));
                }
            }
            // Handles kind 29 and also every kind not listed above, including negative values, by
            // reading a ReadDataRangeRequest.
            default: {
                Preconditions.checkNotNullParameter("source", source);
                int storage = source.readInt();
                if (storage == 0) {
                    byte[] bytes = source.createByteArray();
                    if (bytes != null) {
                        RequestProto.ReadDataRangeRequest proto = RequestProto.ReadDataRangeRequest.parseFrom(bytes);
                        Preconditions.checkNotNull(proto);
                        return new ReadDataRangeRequest(proto);
                    }
                    return null;
                } else if (storage == 1) {
                    // Storage 1 uses the shared-memory path with a second option value of 9.
                    return (ProtoParcelable) PermissionHelper.readFromSharedMemory(source, new ProtoReadOptions(1, 9));
                } else {
                    throw new IllegalArgumentException(MessageFormatter.format(storage, "Unknown storage: "));
                }
            }
        }
    }

    /**
     * Must stay in step with createFromParcel: each kind returns an array of the type its branch
     * builds. A negative size makes the array creation throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // The elements of each returned array are null until the caller fills them.
        switch (this.kind) {
            case 0:
                return new ClearRegistryRequest[size];
            case 1:
                return new ClearRegistryResponse[size];
            case 2:
                return new Credential[size];
            case 3:
                return new CredentialOption[size];
            case 4:
                return new GetCredentialRequest[size];
            case 5:
                return new GetCredentialResponse[size];
            case 6:
                return new PendingGetCredentialHandle[size];
            case 7:
                return new PendingImportCredentialsHandle[size];
            case 8:
                return new RegisterExportResponse[size];
            case 9:
                return new RegistrationRequest[size];
            case 10:
                return new RegistrationResponse[size];
            case 11:
                return new zzaq[size];
            case 12:
                return new zzav[size];
            case 13:
                return new zzax[size];
            case 14:
                return new zzaz[size];
            case 15:
                return new zzbb[size];
            case 16:
                return new zzbw[size];
            case 17:
                return new RemoteMessage[size];
            case 18:
                return new ConnectionResult[size];
            case 19:
                return new Feature[size];
            case 20:
                return new zzo[size];
            case 21:
                return new zzq[size];
            case 22:
                return new zzs[size];
            case 23:
                // Kind 23 gives Permission arrays, matching the inline storage branch that builds
                // a Permission.
                return new Permission[size];
            case 24:
                return new AggregateDataRequest[size];
            case 25:
                return new DeleteDataRangeRequest[size];
            case 26:
                return new DeleteDataRequest[size];
            case 27:
                return new GetChangesRequest[size];
            case 28:
                return new GetChangesTokenRequest[size];
            // Matches the default branch of createFromParcel, so any unlisted kind gets
            // ReadDataRangeRequest arrays.
            default:
                return new ReadDataRangeRequest[size];
        }
    }
}
