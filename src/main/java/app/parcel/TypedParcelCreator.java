/*
 * Rebuilds one of many parcelable types from an Android Parcel and makes typed arrays of that same
 * type, with the type fixed by the kind number given at construction. Most kinds read a headered
 * object: they take an end position, loop over field headers, pick the field from the low 16 bits
 * of each header, store values in locals that start as null, zero or false, pass over ids they do
 * not list, and check the end before calling the type's constructor. Kinds 2 to 6 hand the whole
 * parcel to the type's own constructor. Kinds 7 and 22 read a storage flag and then either inline
 * proto bytes or go through a shared-memory helper, and kind 25 reads one string. Both methods
 * switch on the same kind numbers, so a kind added to one must be added to the other.
 */
package app.parcel;

import text.MessageFormatter;

import app.permissions.PermissionHelper;

import android.accounts.Account;
import android.app.PendingIntent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.health.platform.client.exerciseroute.ExerciseRoute;
import androidx.health.platform.client.impl.data.ProtoParcelable;
import androidx.health.platform.client.proto.DataProto;
import androidx.health.platform.client.proto.ErrorProto;

import com.google.android.gms.auth.api.accounttransfer.DeviceMetaData;
import com.google.android.gms.auth.api.accounttransfer.zzw;
import com.google.android.gms.auth.api.identity.AuthorizationRequest;
import com.google.android.gms.auth.api.identity.AuthorizationResult;
import com.google.android.gms.auth.api.identity.BeginSignInResult;
import com.google.android.gms.auth.api.identity.Claim;
import com.google.android.gms.auth.api.identity.ClearTokenRequest;
import com.google.android.gms.auth.api.identity.GetPhoneNumberHintIntentRequest;
import com.google.android.gms.auth.api.identity.GetSignInIntentRequest;
import com.google.android.gms.auth.api.identity.RevokeAccessRequest;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenRequest;
import com.google.android.gms.auth.api.identity.SaveAccountLinkingTokenResult;
import com.google.android.gms.auth.api.identity.SavePasswordRequest;
import com.google.android.gms.auth.api.identity.SavePasswordResult;
import com.google.android.gms.auth.api.identity.SignInCredential;
import com.google.android.gms.auth.api.identity.SignInPassword;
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
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.samsung.android.sdk.health.data.internal.CompletableCallback;
import com.samsung.android.sdk.health.data.internal.ConnectionResponse;
import com.samsung.android.sdk.health.data.internal.ErrorStatus;
import com.samsung.android.sdk.health.data.internal.FieldDataMap;
import com.samsung.android.sdk.health.data.internal.SingleCallback;

import safeparcel.ParcelReader;

import util.Preconditions;

import errors.ErrorStatusFactory;

import fido.InvalidTransportException;

import java.util.ArrayList;
import java.util.HashSet;

import proto.ProtoReadOptions;

/**
 * Parcelable.Creator shared by several parcelable types; the kind picks which one is built.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Only state an instance holds, so one creator can serve any number of reads. Values 0 to 28
     * have their own branches in both methods, and every other int, negative ones included, falls
     * to the default branch.
     */
    public final int kind;

    /**
     * The kind is not range-checked here: new TypedParcelCreator(42) reads and builds the same
     * type as the default branch, a RetrieveBytesRequest.
     */
    public TypedParcelCreator(int kind) {
        this.kind = kind;
    }

    /**
     * Reading starts at the parcel's current data position. For headered kinds the field loop runs
     * until that position reaches the end value, and a read that runs past it ends in an exception
     * instead of a returned object.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.kind) {
            case 0: {
                // The returned value is used only as the exclusive bound of the field loop below
                // and in the overread check after it.
                int end = ParcelReader.validateObjectHeader(parcel);
                // Records each field id that was actually read. Because it is a set, repeated ids
                // are stored once: fields arriving as 1, 2, 1 leave {1, 2}, and firstInt holds the
                // value from the second field 1.
                HashSet presentFields = new HashSet();
                DeviceMetaData deviceMetaData = null;
                byte[] bytes = null;
                PendingIntent pendingIntent = null;
                String text = null;
                int firstInt = 0;
                int secondInt = 0;
                // Fields may come in any order. An id that appears twice overwrites the earlier
                // value, and an id that never appears leaves its local at null, zero or false.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The cast keeps only the low 16 bits of the header. For example, a header of
                    // 0x00040003 selects case 3, while the full header is still passed on to the
                    // reader call.
                    switch ((char) header) {
                        case 1:
                            firstInt = ParcelReader.readInt(parcel, header);
                            presentFields.add(1);
                            // Each case continues straight to the next header. Because the switch
                            // is the last statement of the loop body, this acts the same as the
                            // break used by other kinds.
                            continue;
                        case 2:
                            text = ParcelReader.createString(parcel, header);
                            presentFields.add(2);
                            continue;
                        case 3:
                            secondInt = ParcelReader.readInt(parcel, header);
                            presentFields.add(3);
                            continue;
                        case 4:
                            bytes = ParcelReader.createByteArray(parcel, header);
                            presentFields.add(4);
                            continue;
                        case 5:
                            pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            presentFields.add(5);
                            continue;
                        case 6:
                            deviceMetaData = (DeviceMetaData) ParcelReader.createParcelable(parcel, header, DeviceMetaData.CREATOR);
                            presentFields.add(6);
                            continue;
                        default:
                            // Any id not listed, such as 7, is handed to the reader with its
                            // header and changes no local. This keeps newer senders that add
                            // fields readable.
                            ParcelReader.skipUnknownField(parcel, header);
                            continue;
                    }
                }
                // Unlike the other headered kinds, this one checks the end inline and throws
                // ParseException with the end position in its message.
                if (parcel.dataPosition() == end) {
                    // Arguments follow field ids 1 to 6 in order, after the set of ids that were
                    // present. The set lets the built object tell a field sent as zero or null
                    // apart from one that was never sent.
                    return new zzw(presentFields, firstInt, text, secondInt, bytes, pendingIntent, deviceMetaData);
                }
                throw new ParseException(MessageFormatter.format(end, "Overread allowed size end="), parcel);
            }
            // Reads four fields: id 1 is an int, ids 2 and 4 are booleans and id 3 is a long. They
            // reach the DeviceMetaData constructor in id order. This is the same type that kind 0
            // reads as its field 6 through DeviceMetaData.CREATOR.
            case 1: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                long longValue = 0;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // This nested if chain does the same as a switch on ids 1 to 4. Anything else
                    // is passed over.
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    ParcelReader.skipUnknownField(parcel, header);
                                } else {
                                    secondFlag = ParcelReader.readBoolean(parcel, header);
                                }
                            } else {
                                longValue = ParcelReader.readLong(parcel, header);
                            }
                        } else {
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        intValue = ParcelReader.readInt(parcel, header);
                    }
                }
                // The loop stops as soon as the position is no longer below end, so this call is
                // what deals with a last field that ran past the bound. Kind 0 does the same check
                // inline instead.
                ParcelReader.ensureAtEnd(parcel, end);
                return new DeviceMetaData(intValue, firstFlag, longValue, secondFlag);
            }
            // No header is read here. The parcel layout of kinds 2 to 6 belongs entirely to the
            // constructors of those classes, which read from the current position.
            case 2: {
                return new CompletableCallback(parcel);
            }
            case 3: {
                return new ConnectionResponse(parcel);
            }
            case 4: {
                return new ErrorStatus(parcel);
            }
            case 5: {
                return new FieldDataMap(parcel);
            }
            case 6: {
                return new SingleCallback(parcel);
            }
            case 7: {
                // The check happens before the first read, so a null parcel fails here rather than
                // on readInt.
                Preconditions.checkParameterNotNull("source", parcel);
                // Storage 0 carries the proto bytes inline, storage 1 is read through the helper
                int storage = parcel.readInt();
                ProtoParcelable errorStatus;
                if (storage == 0) {
                    byte[] protoBytes = parcel.createByteArray();
                    // A null array from createByteArray makes this kind return null instead of an
                    // error object. Callers of createFromParcel for kind 7 must allow for that.
                    if (protoBytes == null) {
                        errorStatus = null;
                    } else {
                        ErrorProto.ErrorStatus errorProto = ErrorProto.ErrorStatus.parseFrom(protoBytes);
                        // Only the error code and an optional message are taken from the proto. A
                        // message the proto does not have set is passed as null, not as the
                        // proto's default text.
                        errorStatus = ErrorStatusFactory.create(errorProto.getErrorCode(), errorProto.hasErrorMessage() ? errorProto.getErrorMessage() : null);
                    }
                } else {
                    // Any storage value other than 0 or 1, for example 2, throws
                    // IllegalArgumentException with the value in its message.
                    if (storage != 1) {
                        throw new IllegalArgumentException(MessageFormatter.format(storage, "Unknown storage: "));
                    }
                    // The helper's result is cast to ProtoParcelable. An object of another type
                    // would end in a ClassCastException here instead of being returned.
                    errorStatus = (ProtoParcelable) PermissionHelper.readFromSharedMemory(parcel, new ProtoReadOptions(1, 1));
                }
                return errorStatus;
            }
            case 8: {
                // Ten fields are mapped, ids 1 to 10: a typed list of Scope, strings at 2, 6 and
                // 7, booleans at 3, 4, 8 and 10, an Account at 5 and a Bundle at 9. The
                // constructor takes them in id order, and each field that is missing stays null or
                // false.
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean firstFlag = false;
                boolean secondFlag = false;
                boolean thirdFlag = false;
                boolean fourthFlag = false;
                ArrayList scopes = null;
                String firstString = null;
                Account account = null;
                String secondString = null;
                String thirdString = null;
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The cases list ids in ascending order so that each local lines up with its
                    // position in the constructor call after the loop.
                    switch ((char) header) {
                        case 1:
                            scopes = ParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                            break;
                        case 2:
                            firstString = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            firstFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            secondFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            account = ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case 6:
                            secondString = ParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            thirdString = ParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            thirdFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 9:
                            bundle = ParcelReader.createBundle(parcel, header);
                            break;
                        case 10:
                            fourthFlag = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AuthorizationRequest(scopes, firstString, firstFlag, secondFlag, account, secondString, thirdString, thirdFlag, bundle, fourthFlag);
            }
            // Six fields: strings at ids 1 to 3, a string list at 4, a GoogleSignInAccount at 5
            // and a PendingIntent at 6. All of them default to null when absent and reach the
            // constructor in id order.
            case 9: {
                int end = ParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                GoogleSignInAccount googleSignInAccount = null;
                ArrayList strings = null;
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstString = ParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            secondString = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            thirdString = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            strings = ParcelReader.createStringList(parcel, header);
                            break;
                        case 5:
                            googleSignInAccount = ParcelReader.createParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                            break;
                        case 6:
                            pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AuthorizationResult(firstString, secondString, thirdString, strings, googleSignInAccount, pendingIntent);
            }
            // The layout has a single PendingIntent at id 1. Kinds 17 and 19 use the same layout
            // and differ only in the class they build.
            case 10: {
                int end = ParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                // With only one known id, a parcel that carries just unknown ids still yields a
                // BeginSignInResult whose intent is null.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new BeginSignInResult(pendingIntent);
            }
            // Id 1 is a string and id 2 a boolean, with defaults null and false. The same Claim
            // type is read element by element through Claim.CREATOR in kind 14's field 7.
            case 11: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            flag = ParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        text = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new Claim(text, flag);
            }
            // Two strings at ids 1 and 2. The id, not the position in the parcel, decides which
            // constructor argument each string fills.
            case 12: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String firstString = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            secondString = ParcelReader.createString(parcel, header);
                        }
                    } else {
                        firstString = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ClearTokenRequest(firstString, secondString);
            }
            // A single int at id 1. When that field is absent the request is built with 0.
            case 13: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intValue = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new GetPhoneNumberHintIntentRequest(intValue);
            }
            // Seven fields: strings at ids 1 to 4, a boolean at 5, an int at 6 and a typed list of
            // Claim at 7. The constructor takes them in id order.
            case 14: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                ArrayList claims = null;
                boolean flag = false;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstString = ParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            secondString = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            thirdString = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            fourthString = ParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            flag = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            intValue = ParcelReader.readInt(parcel, header);
                            break;
                        case 7:
                            claims = ParcelReader.createTypedList(parcel, header, Claim.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new GetSignInIntentRequest(firstString, secondString, thirdString, fourthString, flag, intValue, claims);
            }
            // A Scope list at id 1, an Account at id 2 and a string at id 3. Each one that is
            // missing stays null.
            case 15: {
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList scopes = null;
                Account account = null;
                String text = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                ParcelReader.skipUnknownField(parcel, header);
                            } else {
                                text = ParcelReader.createString(parcel, header);
                            }
                        } else {
                            account = ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                        }
                    } else {
                        scopes = ParcelReader.createTypedList(parcel, header, Scope.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new RevokeAccessRequest(scopes, account, text);
            }
            // Six fields: a PendingIntent at id 1, strings at 2, 3 and 5, a string list at 4 and
            // an int at 6. They are passed to the constructor in id order.
            case 16: {
                int end = ParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                String firstString = null;
                String secondString = null;
                ArrayList strings = null;
                String thirdString = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 2:
                            firstString = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            secondString = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            strings = ParcelReader.createStringList(parcel, header);
                            break;
                        case 5:
                            thirdString = ParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            intValue = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new SaveAccountLinkingTokenRequest(pendingIntent, firstString, secondString, strings, thirdString, intValue);
            }
            // Same single-PendingIntent layout as kind 10, building a
            // SaveAccountLinkingTokenResult instead.
            case 17: {
                int end = ParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new SaveAccountLinkingTokenResult(pendingIntent);
            }
            // Id 1 is a nested SignInPassword read through that type's CREATOR, id 2 a string and
            // id 3 an int. The constructor takes them in id order.
            case 18: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                SignInPassword signInPassword = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                ParcelReader.skipUnknownField(parcel, header);
                            } else {
                                intValue = ParcelReader.readInt(parcel, header);
                            }
                        } else {
                            text = ParcelReader.createString(parcel, header);
                        }
                    } else {
                        // The cast is needed because the reader is given only the CREATOR. The
                        // nested object uses the same two-string layout that kind 21 reads.
                        signInPassword = (SignInPassword) ParcelReader.createParcelable(parcel, header, SignInPassword.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new SavePasswordRequest(signInPassword, text, intValue);
            }
            // Same single-PendingIntent layout as kinds 10 and 17, building a SavePasswordResult.
            case 19: {
                int end = ParcelReader.validateObjectHeader(parcel);
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if ((char) header != 1) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new SavePasswordResult(pendingIntent);
            }
            // Nine fields: strings at ids 1 to 4 and 6 to 8, a Uri at 5 and a PublicKeyCredential
            // at 9. Each is handed to the constructor in id order, with null for any that is
            // absent.
            case 20: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String firstString = null;
                String secondString = null;
                String thirdString = null;
                String fourthString = null;
                Uri uri = null;
                String fifthString = null;
                String sixthString = null;
                String seventhString = null;
                PublicKeyCredential publicKeyCredential = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            firstString = ParcelReader.createString(parcel, header);
                            break;
                        case 2:
                            secondString = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            thirdString = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            fourthString = ParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            uri = ParcelReader.createParcelable(parcel, header, Uri.CREATOR);
                            break;
                        case 6:
                            fifthString = ParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            sixthString = ParcelReader.createString(parcel, header);
                            break;
                        case 8:
                            seventhString = ParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            publicKeyCredential = (PublicKeyCredential) ParcelReader.createParcelable(parcel, header, PublicKeyCredential.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new SignInCredential(firstString, secondString, thirdString, fourthString, uri, fifthString, sixthString, seventhString, publicKeyCredential);
            }
            // Two strings at ids 1 and 2, the same layout kind 12 reads but building a
            // SignInPassword.
            case 21: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String firstString = null;
                String secondString = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            secondString = ParcelReader.createString(parcel, header);
                        }
                    } else {
                        firstString = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new SignInPassword(firstString, secondString);
            }
            // Uses the same storage scheme as kind 7 but builds an exercise route, with different
            // options passed to the shared-memory helper.
            case 22: {
                Preconditions.checkParameterNotNull("source", parcel);
                // Storage 0 carries the proto bytes inline, storage 1 is read through the helper
                int storage = parcel.readInt();
                ProtoParcelable exerciseRoute;
                if (storage == 0) {
                    byte[] protoBytes = parcel.createByteArray();
                    // As in kind 7, a null array returns null instead of a route.
                    if (protoBytes == null) {
                        exerciseRoute = null;
                    } else {
                        DataProto.DataPoint.SubTypeDataList routeProto = DataProto.DataPoint.SubTypeDataList.parseFrom(protoBytes);
                        // The parsed proto is checked before it is wrapped, so the ExerciseRoute
                        // constructor is never given null from this path.
                        Preconditions.checkNotNull(routeProto);
                        exerciseRoute = new ExerciseRoute(routeProto);
                    }
                } else {
                    // Any other storage value, for example 2, throws IllegalArgumentException with
                    // the value in its message, just as kind 7 does.
                    if (storage != 1) {
                        throw new IllegalArgumentException(MessageFormatter.format(storage, "Unknown storage: "));
                    }
                    exerciseRoute = (ProtoParcelable) PermissionHelper.readFromSharedMemory(parcel, new ProtoReadOptions(1, 2));
                }
                return exerciseRoute;
            }
            // Id 1 is a string, 2 an int, 3 a long, 4 bytes, 5 a Bundle and 1000 a version code.
            // The version code is read under the highest id but passed to the constructor first.
            case 23: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                byte[] bytes = null;
                Bundle bundle = null;
                long longValue = 0;
                int versionCode = 0;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    if (field != 5) {
                                        // Id 1000 fits in the 16 bits kept by the char cast, so a
                                        // header whose low 16 bits equal 1000 lands here rather
                                        // than in the skip branch.
                                        if (field != 1000) {
                                            ParcelReader.skipUnknownField(parcel, header);
                                        } else {
                                            versionCode = ParcelReader.readInt(parcel, header);
                                        }
                                    } else {
                                        bundle = ParcelReader.createBundle(parcel, header);
                                    }
                                } else {
                                    bytes = ParcelReader.createByteArray(parcel, header);
                                }
                            } else {
                                longValue = ParcelReader.readLong(parcel, header);
                            }
                        } else {
                            intValue = ParcelReader.readInt(parcel, header);
                        }
                    } else {
                        text = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ProxyRequest(versionCode, text, intValue, longValue, bytes, bundle);
            }
            // Id 1 is an int, 2 a PendingIntent, 3 an int, 4 a Bundle, 5 bytes and 1000 a version
            // code. As in kind 23 the version code goes first, and the rest follow in id order.
            case 24: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int firstInt = 0;
                int secondInt = 0;
                int versionCode = 0;
                Bundle bundle = null;
                byte[] bytes = null;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                if (field != 4) {
                                    if (field != 5) {
                                        if (field != 1000) {
                                            ParcelReader.skipUnknownField(parcel, header);
                                        } else {
                                            versionCode = ParcelReader.readInt(parcel, header);
                                        }
                                    } else {
                                        bytes = ParcelReader.createByteArray(parcel, header);
                                    }
                                } else {
                                    bundle = ParcelReader.createBundle(parcel, header);
                                }
                            } else {
                                secondInt = ParcelReader.readInt(parcel, header);
                            }
                        } else {
                            pendingIntent = ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                        }
                    } else {
                        firstInt = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ProxyResponse(versionCode, firstInt, pendingIntent, secondInt, bundle, bytes);
            }
            // No header or end bound is read here. The value is a single string that
            // Transport.fromString turns into a Transport.
            case 25: {
                try {
                    return Transport.fromString(parcel.readString());
                } catch (InvalidTransportException e) {
                    // Parcelable.Creator methods cannot throw checked exceptions, so a string that
                    // fromString rejects reaches the caller as an unchecked RuntimeException that
                    // wraps the cause.
                    throw new RuntimeException(e);
                }
            }
            // Ints at ids 1 and 2 and a Bundle at id 3, passed to the constructor in id order.
            case 26: {
                int end = ParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                int firstInt = 0;
                int secondInt = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            if (field != 3) {
                                ParcelReader.skipUnknownField(parcel, header);
                            } else {
                                bundle = ParcelReader.createBundle(parcel, header);
                            }
                        } else {
                            secondInt = ParcelReader.readInt(parcel, header);
                        }
                    } else {
                        firstInt = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new GoogleSignInOptionsExtensionParcelable(firstInt, secondInt, bundle);
            }
            // Only ids 2 (a string) and 5 (GoogleSignInOptions) are read. Ids 1, 3 and 4, like any
            // other id, go to the skip branch.
            case 27: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String text = null;
                GoogleSignInOptions googleSignInOptions = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 2) {
                        if (field != 5) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            googleSignInOptions = ParcelReader.createParcelable(parcel, header, GoogleSignInOptions.CREATOR);
                        }
                    } else {
                        text = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new SignInConfiguration(text, googleSignInOptions);
            }
            // A string list at id 1 and a boolean at id 2. The default branch reads the same
            // layout and builds a RetrieveBytesRequest instead.
            case 28: {
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList strings = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            flag = ParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        strings = ParcelReader.createStringList(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new DeleteBytesRequest(strings, flag);
            }
            // Reached for kind 29 and above and for negative kinds, with the same two-field layout
            // as kind 28.
            default: {
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList strings = null;
                boolean flag = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field != 1) {
                        if (field != 2) {
                            ParcelReader.skipUnknownField(parcel, header);
                        } else {
                            flag = ParcelReader.readBoolean(parcel, header);
                        }
                    } else {
                        strings = ParcelReader.createStringList(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new RetrieveBytesRequest(strings, flag);
            }
        }
    }

    /**
     * The size is passed straight to array creation: a negative size throws
     * NegativeArraySizeException, and every element starts as null. The array type for each kind
     * is the class its createFromParcel branch builds, except where noted.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0: {
                return new zzw[size];
            }
            case 1: {
                return new DeviceMetaData[size];
            }
            case 2: {
                return new CompletableCallback[size];
            }
            case 3: {
                return new ConnectionResponse[size];
            }
            case 4: {
                return new ErrorStatus[size];
            }
            case 5: {
                return new FieldDataMap[size];
            }
            case 6: {
                return new SingleCallback[size];
            }
            case 7: {
                // The class is fully qualified because the simple name ErrorStatus already refers
                // to the imported class used by kind 4.
                return new androidx.health.platform.client.error.ErrorStatus[size];
            }
            case 8: {
                return new AuthorizationRequest[size];
            }
            case 9: {
                return new AuthorizationResult[size];
            }
            case 10: {
                return new BeginSignInResult[size];
            }
            case 11: {
                return new Claim[size];
            }
            case 12: {
                return new ClearTokenRequest[size];
            }
            case 13: {
                return new GetPhoneNumberHintIntentRequest[size];
            }
            case 14: {
                return new GetSignInIntentRequest[size];
            }
            case 15: {
                return new RevokeAccessRequest[size];
            }
            case 16: {
                return new SaveAccountLinkingTokenRequest[size];
            }
            case 17: {
                return new SaveAccountLinkingTokenResult[size];
            }
            case 18: {
                return new SavePasswordRequest[size];
            }
            case 19: {
                return new SavePasswordResult[size];
            }
            case 20: {
                return new SignInCredential[size];
            }
            case 21: {
                return new SignInPassword[size];
            }
            case 22: {
                // The array type here is the route class that kind 22 builds when storage is 0.
                return new ExerciseRoute[size];
            }
            case 23: {
                return new ProxyRequest[size];
            }
            case 24: {
                return new ProxyResponse[size];
            }
            case 25: {
                // This array holds Transport values like the ones kind 25 returns from fromString.
                return new Transport[size];
            }
            case 26: {
                return new GoogleSignInOptionsExtensionParcelable[size];
            }
            case 27: {
                return new SignInConfiguration[size];
            }
            case 28: {
                return new DeleteBytesRequest[size];
            }
            default: {
                // As in createFromParcel, any kind outside 0 to 28 lands here.
                return new RetrieveBytesRequest[size];
            }
        }
    }
}
