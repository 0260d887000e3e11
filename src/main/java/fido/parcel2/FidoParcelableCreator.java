/*
 * Rebuilds FIDO2, U2F and restore-credential objects from an Android Parcel, with one
 * Parcelable.Creator class serving many target classes through the int chosen at construction.
 * createFromParcel switches on that int. Most branches read an object header to learn where the
 * object ends, loop over field headers sending each field id to a typed ParcelReader call, skip
 * ids they don't know, check the end, and then call the target constructor. A few branches read
 * one raw int or string and map it to an enum-like value, and one hands the parcel to ParcelImpl.
 * newArray uses the same int to pick the array element type, so both switches must keep the same
 * numbering.
 */
package fido.parcel2;

import android.accounts.Account;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

import com.google.android.gms.auth.blockstore.restorecredential.ClearRestoreCredentialRequest;
import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialRequest;
import com.google.android.gms.auth.blockstore.restorecredential.CreateRestoreCredentialResponse;
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialRequest;
import com.google.android.gms.auth.blockstore.restorecredential.GetRestoreCredentialResponse;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.COSEAlgorithmIdentifier;
import com.google.android.gms.fido.fido2.api.common.ErrorCode;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.FidoCredentialDetails;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.zzq;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.fido2.api.common.zzu;
import com.google.android.gms.fido.u2f.api.common.ChannelIdValue;
import com.google.android.gms.fido.u2f.api.common.ErrorResponseData;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.ProtocolVersion;
import com.google.android.gms.fido.u2f.api.common.RegisterRequest;
import com.google.android.gms.fido.u2f.api.common.RegisterRequestParams;
import com.google.android.gms.fido.u2f.api.common.RegisterResponseData;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;
import com.google.android.gms.fido.u2f.api.common.SignRequestParams;
import com.google.android.gms.fido.u2f.api.common.SignResponseData;

import safeparcel.ParcelReader;

import u2f.UnknownProtocolVersionException;

import java.util.ArrayList;

/**
 * Each instance decodes one target type. The two switches below map type values 0 through 28 to
 * classes explicitly, and every other value falls to SignResponseData.
 */
public final class FidoParcelableCreator implements Parcelable.Creator {
    /**
     * Set once in the constructor and never changed, so a given instance always decodes the same
     * layout. A value outside 0 to 28 is not rejected; it selects the default branches.
     */
    public final int type;

    /**
     * No range check is made here, so a mistaken type only shows up later, when the wrong class is
     * read from the parcel.
     */
    public FidoParcelableCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object starting at the parcel's current position. For header-based types, a field
     * id missing from the data leaves its local at null, 0 or false, and a repeated id overwrites
     * the earlier value because the loop assigns on every match.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Shared by all header-based branches. It holds the end bound returned by
        // validateObjectHeader, which both the field loop and ensureAtEnd use.
        int end;
        // Each case returns directly, so there is no fall-through from one type's layout into the
        // next.
        switch (this.type) {
            case 0:
                // Must run before any field is read: it consumes the object header and yields the
                // bound that ends the loop below.
                end = ParcelReader.validateObjectHeader(parcel);
                byte[] assertionField2 = null;
                byte[] assertionField3 = null;
                byte[] assertionField4 = null;
                byte[] assertionField5 = null;
                byte[] assertionField6 = null;
                // Each pass consumes one header int and then one field through a ParcelReader call
                // or skipUnknownField, which is how the position moves toward end.
                while (parcel.dataPosition() < end) {
                    // The whole header int is kept and passed to the reader, not just the id, so
                    // the reader can take from it whatever else it needs about the field.
                    int assertionHeader = parcel.readInt();
                    // Casting to char keeps only the low 16 bits as the field id. For example, a
                    // header of 0x00140003 casts to 3 and selects the third case.
                    switch ((char) assertionHeader) {
                        case 2:
                            assertionField2 = ParcelReader.createByteArray(parcel, assertionHeader);
                            break;
                        case 3:
                            assertionField3 = ParcelReader.createByteArray(parcel, assertionHeader);
                            break;
                        case 4:
                            assertionField4 = ParcelReader.createByteArray(parcel, assertionHeader);
                            break;
                        case 5:
                            assertionField5 = ParcelReader.createByteArray(parcel, assertionHeader);
                            break;
                        case 6:
                            assertionField6 = ParcelReader.createByteArray(parcel, assertionHeader);
                            break;
                        default:
                            // Ids without a case, including 1 in this type, are skipped rather
                            // than rejected, so data that carries extra fields still decodes.
                            ParcelReader.skipUnknownField(parcel, assertionHeader);
                            break;
                    }
                }
                // Runs after the loop with the same end bound the header gave, comparing where
                // reading stopped against where the object should end.
                ParcelReader.ensureAtEnd(parcel, end);
                // Fields 2 to 6 go to the constructor in id order, and any that were absent arrive
                // as null.
                return new AuthenticatorAssertionResponse(assertionField2, assertionField3, assertionField4, assertionField5, assertionField6);
            case 1:
                end = ParcelReader.validateObjectHeader(parcel);
                byte[] attestationField2 = null;
                byte[] attestationField3 = null;
                byte[] attestationField4 = null;
                // Field 5 is the only string array in this type and is read with
                // createStringArray, while ids 2 to 4 are byte arrays.
                String[] attestationField5 = null;
                while (parcel.dataPosition() < end) {
                    int attestationHeader = parcel.readInt();
                    switch ((char) attestationHeader) {
                        case 2:
                            attestationField2 = ParcelReader.createByteArray(parcel, attestationHeader);
                            break;
                        case 3:
                            attestationField3 = ParcelReader.createByteArray(parcel, attestationHeader);
                            break;
                        case 4:
                            attestationField4 = ParcelReader.createByteArray(parcel, attestationHeader);
                            break;
                        case 5:
                            attestationField5 = ParcelReader.createStringArray(parcel, attestationHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, attestationHeader);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AuthenticatorAttestationResponse(attestationField2, attestationField3, attestationField4, attestationField5);
            case 2:
                end = ParcelReader.validateObjectHeader(parcel);
                String errorField3 = null;
                // The two int fields default to 0 when their ids are absent, unlike the string,
                // which stays null.
                int errorField2 = 0;
                int errorField4 = 0;
                while (parcel.dataPosition() < end) {
                    int errorHeader = parcel.readInt();
                    char errorFieldId = (char) errorHeader;
                    // The nested if-else tests ids 2, 3 and 4 in turn and behaves like a switch
                    // whose default case skips the field.
                    if (errorFieldId != 2) {
                        if (errorFieldId != 3) {
                            if (errorFieldId != 4) {
                                ParcelReader.skipUnknownField(parcel, errorHeader);
                            } else {
                                errorField4 = ParcelReader.readInt(parcel, errorHeader);
                            }
                        } else {
                            errorField3 = ParcelReader.createString(parcel, errorHeader);
                        }
                    } else {
                        errorField2 = ParcelReader.readInt(parcel, errorHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes field 2, then field 4, then field 3, which is not id
                // order. Keep this mapping if ids or parameters change.
                return new AuthenticatorErrorResponse(errorField2, errorField4, errorField3);
            case 3:
                // Ids 2, 4 and 5 are strings and id 3 is a nullable Boolean. The constructor
                // receives them in id order.
                end = ParcelReader.validateObjectHeader(parcel);
                String selectionField2 = null;
                // The boxed Boolean keeps three states (null when absent or written as null,
                // TRUE or FALSE), which a primitive boolean could not.
                Boolean selectionField3 = null;
                String selectionField4 = null;
                String selectionField5 = null;
                while (parcel.dataPosition() < end) {
                    int selectionHeader = parcel.readInt();
                    char selectionFieldId = (char) selectionHeader;
                    if (selectionFieldId != 2) {
                        if (selectionFieldId != 3) {
                            if (selectionFieldId != 4) {
                                if (selectionFieldId != 5) {
                                    ParcelReader.skipUnknownField(parcel, selectionHeader);
                                } else {
                                    selectionField5 = ParcelReader.createString(parcel, selectionHeader);
                                }
                            } else {
                                selectionField4 = ParcelReader.createString(parcel, selectionHeader);
                            }
                        } else {
                            // A zero-sized field means the Boolean was written as null
                            int selectionField3Size = ParcelReader.readSize(parcel, selectionHeader);
                            // For example, a field 3 of size 0 gives null and reads nothing more,
                            // while a field 3 of size 4 holding 0 gives FALSE.
                            if (selectionField3Size == 0) {
                                selectionField3 = null;
                            } else {
                                ParcelReader.checkSize(parcel, selectionField3Size, 4);
                                // Any non-zero int reads as TRUE, so 1 and 7 both give TRUE and
                                // only 0 gives FALSE.
                                selectionField3 = Boolean.valueOf(parcel.readInt() != 0);
                            }
                        }
                    } else {
                        selectionField2 = ParcelReader.createString(parcel, selectionHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new AuthenticatorSelectionCriteria(selectionField2, selectionField3, selectionField4, selectionField5);
            case 4:
                // Field 2 is the nested creation options, field 3 a Uri and field 4 a byte array.
                // Each stays null when absent, and the constructor takes them in id order.
                end = ParcelReader.validateObjectHeader(parcel);
                PublicKeyCredentialCreationOptions publicKeyCredentialCreationOptions = null;
                Uri creationUri = null;
                byte[] creationField4 = null;
                while (parcel.dataPosition() < end) {
                    int creationHeader = parcel.readInt();
                    char creationFieldId = (char) creationHeader;
                    if (creationFieldId != 2) {
                        if (creationFieldId != 3) {
                            if (creationFieldId != 4) {
                                ParcelReader.skipUnknownField(parcel, creationHeader);
                            } else {
                                creationField4 = ParcelReader.createByteArray(parcel, creationHeader);
                            }
                        } else {
                            // Nested parcelables are built by passing the target's CREATOR, so
                            // decoding of the Uri is left to the platform's own creator.
                            creationUri = ParcelReader.createParcelable(parcel, creationHeader, Uri.CREATOR);
                        }
                    } else {
                        // The cast gives the creator's result the specific options type that the
                        // constructor parameter expects.
                        publicKeyCredentialCreationOptions = (PublicKeyCredentialCreationOptions) ParcelReader.createParcelable(parcel, creationHeader, PublicKeyCredentialCreationOptions.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new BrowserPublicKeyCredentialCreationOptions(publicKeyCredentialCreationOptions, creationUri, creationField4);
            case 5:
                // Same three-field layout as case 4, with the request-options type in field 2
                // instead of the creation options.
                end = ParcelReader.validateObjectHeader(parcel);
                PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions = null;
                Uri requestUri = null;
                byte[] requestField4 = null;
                while (parcel.dataPosition() < end) {
                    int requestHeader = parcel.readInt();
                    char requestFieldId = (char) requestHeader;
                    if (requestFieldId != 2) {
                        if (requestFieldId != 3) {
                            if (requestFieldId != 4) {
                                ParcelReader.skipUnknownField(parcel, requestHeader);
                            } else {
                                requestField4 = ParcelReader.createByteArray(parcel, requestHeader);
                            }
                        } else {
                            requestUri = ParcelReader.createParcelable(parcel, requestHeader, Uri.CREATOR);
                        }
                    } else {
                        publicKeyCredentialRequestOptions = (PublicKeyCredentialRequestOptions) ParcelReader.createParcelable(parcel, requestHeader, PublicKeyCredentialRequestOptions.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new BrowserPublicKeyCredentialRequestOptions(publicKeyCredentialRequestOptions, requestUri, requestField4);
            case 6:
                // This type has no object header. It is a single raw int read directly from the
                // parcel, and nothing else is consumed.
                int algorithmValue = parcel.readInt();
                try {
                    // An int that fromCoseValue does not accept makes it throw. The exception is
                    // wrapped in a RuntimeException, so the caller of createFromParcel sees an
                    // unchecked failure instead of a result.
                    return COSEAlgorithmIdentifier.fromCoseValue(algorithmValue);
                } catch (UnknownAlgorithmException e) {
                    throw new RuntimeException(e);
                }
            case 7:
                end = ParcelReader.validateObjectHeader(parcel);
                // Field 1 is a long, and fields 2 to 4 are byte arrays. The constructor takes all
                // four in id order.
                long entryField1 = 0;
                byte[] entryField2 = null;
                byte[] entryField3 = null;
                byte[] entryField4 = null;
                while (parcel.dataPosition() < end) {
                    int entryHeader = parcel.readInt();
                    char entryFieldId = (char) entryHeader;
                    if (entryFieldId != 1) {
                        if (entryFieldId != 2) {
                            if (entryFieldId != 3) {
                                if (entryFieldId != 4) {
                                    ParcelReader.skipUnknownField(parcel, entryHeader);
                                } else {
                                    entryField4 = ParcelReader.createByteArray(parcel, entryHeader);
                                }
                            } else {
                                entryField3 = ParcelReader.createByteArray(parcel, entryHeader);
                            }
                        } else {
                            entryField2 = ParcelReader.createByteArray(parcel, entryHeader);
                        }
                    } else {
                        // A missing field 1 leaves the long at 0 rather than null.
                        entryField1 = ParcelReader.readLong(parcel, entryHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzq(entryField1, entryField2, entryField3, entryField4);
            case 8:
                end = ParcelReader.validateObjectHeader(parcel);
                // Stays null when field 1 is absent, so zzs then receives null, not an empty list.
                ArrayList entryList = null;
                while (parcel.dataPosition() < end) {
                    int listHeader = parcel.readInt();
                    if (((char) listHeader) != 1) {
                        ParcelReader.skipUnknownField(parcel, listHeader);
                    } else {
                        // Each element of the list is decoded with zzq.CREATOR, so the elements
                        // follow whatever layout that creator reads.
                        entryList = ParcelReader.createTypedList(parcel, listHeader, zzq.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzs(entryList);
            case 9:
                end = ParcelReader.validateObjectHeader(parcel);
                while (parcel.dataPosition() < end) {
                    int emptyHeader = parcel.readInt();
                    if (((char) emptyHeader) != 1) {
                        ParcelReader.skipUnknownField(parcel, emptyHeader);
                    } else {
                        // The boolean in field 1 is read so that the position moves past it. Its
                        // value is not kept, and zzu is built with no arguments.
                        ParcelReader.readBoolean(parcel, emptyHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzu();
            case 10:
                // Like case 6, this is a bare int with no header.
                int errorCodeValue = parcel.readInt();
                try {
                    return ErrorCode.toErrorCode(errorCodeValue);
                } catch (UnknownErrorCodeException e) {
                    // An unknown code is reported as IllegalArgumentException here, whereas cases
                    // 6 and 23 wrap theirs in RuntimeException. Code that catches by type needs to
                    // allow for both.
                    throw new IllegalArgumentException(e);
                }
            case 11:
                end = ParcelReader.validateObjectHeader(parcel);
                // Only field 2 is read, and appId stays null if it is missing.
                String appId = null;
                while (parcel.dataPosition() < end) {
                    int appIdHeader = parcel.readInt();
                    if (((char) appIdHeader) != 2) {
                        ParcelReader.skipUnknownField(parcel, appIdHeader);
                    } else {
                        appId = ParcelReader.createString(parcel, appIdHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new FidoAppIdExtension(appId);
            case 12:
                end = ParcelReader.validateObjectHeader(parcel);
                String detailsField1 = null;
                String detailsField2 = null;
                byte[] detailsField3 = null;
                byte[] detailsField4 = null;
                Account account = null;
                // Field 7 is a long and fields 5, 6 and 9 are booleans. All of them default to
                // zero or false when absent, while the strings, byte arrays and Account default to
                // null.
                long detailsField7 = 0;
                boolean detailsField5 = false;
                boolean detailsField6 = false;
                boolean detailsField9 = false;
                while (parcel.dataPosition() < end) {
                    int detailsHeader = parcel.readInt();
                    switch ((char) detailsHeader) {
                        case 1:
                            detailsField1 = ParcelReader.createString(parcel, detailsHeader);
                            break;
                        case 2:
                            detailsField2 = ParcelReader.createString(parcel, detailsHeader);
                            break;
                        case 3:
                            detailsField3 = ParcelReader.createByteArray(parcel, detailsHeader);
                            break;
                        case 4:
                            detailsField4 = ParcelReader.createByteArray(parcel, detailsHeader);
                            break;
                        case 5:
                            detailsField5 = ParcelReader.readBoolean(parcel, detailsHeader);
                            break;
                        case 6:
                            detailsField6 = ParcelReader.readBoolean(parcel, detailsHeader);
                            break;
                        case 7:
                            detailsField7 = ParcelReader.readLong(parcel, detailsHeader);
                            break;
                        case 8:
                            // Field 8 is an Account built by the platform's Account.CREATOR.
                            account = ParcelReader.createParcelable(parcel, detailsHeader, Account.CREATOR);
                            break;
                        case 9:
                            detailsField9 = ParcelReader.readBoolean(parcel, detailsHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, detailsHeader);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 9, with the Account in the eighth position.
                return new FidoCredentialDetails(detailsField1, detailsField2, detailsField3, detailsField4, detailsField5, detailsField6, detailsField7, account, detailsField9);
            case 13:
                // No header is read here. The parcel is passed as it stands, at its current
                // position, to the ParcelImpl constructor, which does its own reading.
                return new ParcelImpl(parcel);
            case 14:
                // Cases 14 to 18 share one layout, a single Bundle in field 1 read with
                // createBundle. They differ only in the class that is built.
                end = ParcelReader.validateObjectHeader(parcel);
                Bundle clearBundle = null;
                while (parcel.dataPosition() < end) {
                    int clearHeader = parcel.readInt();
                    if (((char) clearHeader) != 1) {
                        ParcelReader.skipUnknownField(parcel, clearHeader);
                    } else {
                        // A later id 1 in the same object would replace the Bundle read earlier.
                        clearBundle = ParcelReader.createBundle(parcel, clearHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // A missing field 1 passes a null Bundle to the constructor.
                return new ClearRestoreCredentialRequest(clearBundle);
            case 15:
                end = ParcelReader.validateObjectHeader(parcel);
                Bundle createRequestBundle = null;
                while (parcel.dataPosition() < end) {
                    int createRequestHeader = parcel.readInt();
                    if (((char) createRequestHeader) != 1) {
                        ParcelReader.skipUnknownField(parcel, createRequestHeader);
                    } else {
                        createRequestBundle = ParcelReader.createBundle(parcel, createRequestHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new CreateRestoreCredentialRequest(createRequestBundle);
            case 16:
                end = ParcelReader.validateObjectHeader(parcel);
                Bundle createResponseBundle = null;
                while (parcel.dataPosition() < end) {
                    int createResponseHeader = parcel.readInt();
                    if (((char) createResponseHeader) != 1) {
                        ParcelReader.skipUnknownField(parcel, createResponseHeader);
                    } else {
                        createResponseBundle = ParcelReader.createBundle(parcel, createResponseHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new CreateRestoreCredentialResponse(createResponseBundle);
            case 17:
                end = ParcelReader.validateObjectHeader(parcel);
                Bundle getRequestBundle = null;
                while (parcel.dataPosition() < end) {
                    int getRequestHeader = parcel.readInt();
                    if (((char) getRequestHeader) != 1) {
                        ParcelReader.skipUnknownField(parcel, getRequestHeader);
                    } else {
                        getRequestBundle = ParcelReader.createBundle(parcel, getRequestHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new GetRestoreCredentialRequest(getRequestBundle);
            case 18:
                end = ParcelReader.validateObjectHeader(parcel);
                Bundle getResponseBundle = null;
                while (parcel.dataPosition() < end) {
                    int getResponseHeader = parcel.readInt();
                    if (((char) getResponseHeader) != 1) {
                        ParcelReader.skipUnknownField(parcel, getResponseHeader);
                    } else {
                        getResponseBundle = ParcelReader.createBundle(parcel, getResponseHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new GetRestoreCredentialResponse(getResponseBundle);
            case 19:
                end = ParcelReader.validateObjectHeader(parcel);
                // Field 2 is an int and fields 3 and 4 are strings. The arguments are passed in id
                // order.
                int channelField2 = 0;
                String channelField3 = null;
                String channelField4 = null;
                while (parcel.dataPosition() < end) {
                    int channelHeader = parcel.readInt();
                    char channelFieldId = (char) channelHeader;
                    if (channelFieldId != 2) {
                        if (channelFieldId != 3) {
                            if (channelFieldId != 4) {
                                ParcelReader.skipUnknownField(parcel, channelHeader);
                            } else {
                                channelField4 = ParcelReader.createString(parcel, channelHeader);
                            }
                        } else {
                            channelField3 = ParcelReader.createString(parcel, channelHeader);
                        }
                    } else {
                        channelField2 = ParcelReader.readInt(parcel, channelHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ChannelIdValue(channelField2, channelField3, channelField4);
            case 20:
                // This is a bare int with no header, as in cases 6 and 10.
                int u2fCodeValue = parcel.readInt();
                // U2F codes are matched against each constant's code by a linear scan, not by
                // ordinal. This means the wire int does not depend on enum declaration order.
                // values() returns a fresh array on each call.
                com.google.android.gms.fido.u2f.api.common.ErrorCode[] u2fCodes = com.google.android.gms.fido.u2f.api.common.ErrorCode.values();
                int length = u2fCodes.length;
                // The loop stops at the first match, so with n constants it compares at most n
                // codes before falling through to the default.
                for (int index = 0; index < length; index++) {
                    com.google.android.gms.fido.u2f.api.common.ErrorCode errorCode = u2fCodes[index];
                    // The first constant whose code equals the wire int is returned, so if two
                    // constants shared a code, declaration order would decide.
                    if (u2fCodeValue == errorCode.code) {
                        return errorCode;
                    }
                }
                // Unlike the FIDO2 error code branch, an unmatched int does not throw here; it
                // maps to OTHER_ERROR, so every int decodes to some constant.
                return com.google.android.gms.fido.u2f.api.common.ErrorCode.OTHER_ERROR;
            case 21:
                end = ParcelReader.validateObjectHeader(parcel);
                // Field 2 is an int and field 3 a string. No other ids are read.
                int responseField2 = 0;
                String responseField3 = null;
                while (parcel.dataPosition() < end) {
                    int responseHeader = parcel.readInt();
                    char responseFieldId = (char) responseHeader;
                    if (responseFieldId != 2) {
                        if (responseFieldId != 3) {
                            ParcelReader.skipUnknownField(parcel, responseHeader);
                        } else {
                            responseField3 = ParcelReader.createString(parcel, responseHeader);
                        }
                    } else {
                        responseField2 = ParcelReader.readInt(parcel, responseHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ErrorResponseData(responseField2, responseField3);
            case 22:
                end = ParcelReader.validateObjectHeader(parcel);
                int keyHandleField1 = 0;
                byte[] keyHandleField2 = null;
                String keyHandleField3 = null;
                // Field 4 is a list decoded element by element with Transport.CREATOR. It stays
                // null when absent.
                ArrayList transports = null;
                while (parcel.dataPosition() < end) {
                    int keyHandleHeader = parcel.readInt();
                    char keyHandleFieldId = (char) keyHandleHeader;
                    if (keyHandleFieldId != 1) {
                        if (keyHandleFieldId != 2) {
                            if (keyHandleFieldId != 3) {
                                if (keyHandleFieldId != 4) {
                                    ParcelReader.skipUnknownField(parcel, keyHandleHeader);
                                } else {
                                    transports = ParcelReader.createTypedList(parcel, keyHandleHeader, Transport.CREATOR);
                                }
                            } else {
                                keyHandleField3 = ParcelReader.createString(parcel, keyHandleHeader);
                            }
                        } else {
                            keyHandleField2 = ParcelReader.createByteArray(parcel, keyHandleHeader);
                        }
                    } else {
                        keyHandleField1 = ParcelReader.readInt(parcel, keyHandleHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 4, with the Transport list last.
                return new KeyHandle(keyHandleField1, keyHandleField2, keyHandleField3, transports);
            case 23:
                // Read as a plain string with no header. A name that fromString rejects raises
                // UnknownProtocolVersionException, which is wrapped below as a RuntimeException.
                String protocolName = parcel.readString();
                try {
                    return ProtocolVersion.fromString(protocolName);
                } catch (UnknownProtocolVersionException e) {
                    throw new RuntimeException(e);
                }
            case 24:
                end = ParcelReader.validateObjectHeader(parcel);
                // The locals are declared out of id order, but the constructor receives fields 1,
                // 2, 3 and 4 in id order.
                int registerField1 = 0;
                String registerField2 = null;
                String registerField4 = null;
                byte[] registerField3 = null;
                while (parcel.dataPosition() < end) {
                    int registerHeader = parcel.readInt();
                    char registerFieldId = (char) registerHeader;
                    if (registerFieldId != 1) {
                        if (registerFieldId != 2) {
                            if (registerFieldId != 3) {
                                if (registerFieldId != 4) {
                                    ParcelReader.skipUnknownField(parcel, registerHeader);
                                } else {
                                    registerField4 = ParcelReader.createString(parcel, registerHeader);
                                }
                            } else {
                                registerField3 = ParcelReader.createByteArray(parcel, registerHeader);
                            }
                        } else {
                            registerField2 = ParcelReader.createString(parcel, registerHeader);
                        }
                    } else {
                        registerField1 = ParcelReader.readInt(parcel, registerHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new RegisterRequest(registerField1, registerField2, registerField3, registerField4);
            case 25:
                end = ParcelReader.validateObjectHeader(parcel);
                // The boxed Integer and Double keep null for an absent field, unlike the int
                // defaults of 0 used in other branches.
                Integer registerParamsField2 = null;
                Double registerParamsField3 = null;
                Uri registerParamsUri = null;
                ArrayList registerRequests = null;
                ArrayList registeredKeys = null;
                ChannelIdValue channelIdValue = null;
                String registerParamsField8 = null;
                while (parcel.dataPosition() < end) {
                    int registerParamsHeader = parcel.readInt();
                    switch ((char) registerParamsHeader) {
                        case 2:
                            registerParamsField2 = ParcelReader.readIntegerObject(parcel, registerParamsHeader);
                            break;
                        case 3:
                            // readDoubleObject likewise gives a Double, and the local keeps null
                            // when field 3 never appears.
                            registerParamsField3 = ParcelReader.readDoubleObject(parcel, registerParamsHeader);
                            break;
                        case 4:
                            registerParamsUri = ParcelReader.createParcelable(parcel, registerParamsHeader, Uri.CREATOR);
                            break;
                        case 5:
                            // Fields 5 and 6 are lists decoded element by element with
                            // RegisterRequest.CREATOR and RegisteredKey.CREATOR, and each is null
                            // when absent.
                            registerRequests = ParcelReader.createTypedList(parcel, registerParamsHeader, RegisterRequest.CREATOR);
                            break;
                        case 6:
                            registeredKeys = ParcelReader.createTypedList(parcel, registerParamsHeader, RegisteredKey.CREATOR);
                            break;
                        case 7:
                            channelIdValue = (ChannelIdValue) ParcelReader.createParcelable(parcel, registerParamsHeader, ChannelIdValue.CREATOR);
                            break;
                        case 8:
                            registerParamsField8 = ParcelReader.createString(parcel, registerParamsHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, registerParamsHeader);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 2 to 8. Id 1 has no case, so it is skipped.
                return new RegisterRequestParams(registerParamsField2, registerParamsField3, registerParamsUri, registerRequests, registeredKeys, channelIdValue, registerParamsField8);
            case 26:
                end = ParcelReader.validateObjectHeader(parcel);
                byte[] registerResponseField2 = null;
                String registerResponseField3 = null;
                String registerResponseField4 = null;
                while (parcel.dataPosition() < end) {
                    int registerResponseHeader = parcel.readInt();
                    char registerResponseFieldId = (char) registerResponseHeader;
                    if (registerResponseFieldId != 2) {
                        if (registerResponseFieldId != 3) {
                            if (registerResponseFieldId != 4) {
                                ParcelReader.skipUnknownField(parcel, registerResponseHeader);
                            } else {
                                registerResponseField4 = ParcelReader.createString(parcel, registerResponseHeader);
                            }
                        } else {
                            registerResponseField3 = ParcelReader.createString(parcel, registerResponseHeader);
                        }
                    } else {
                        registerResponseField2 = ParcelReader.createByteArray(parcel, registerResponseHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes field 3, then field 4, then field 2, which is not id
                // order.
                return new RegisterResponseData(registerResponseField3, registerResponseField4, registerResponseField2);
            case 27:
                end = ParcelReader.validateObjectHeader(parcel);
                KeyHandle keyHandle = null;
                String registeredKeyField3 = null;
                String registeredKeyField4 = null;
                while (parcel.dataPosition() < end) {
                    int registeredKeyHeader = parcel.readInt();
                    char registeredKeyFieldId = (char) registeredKeyHeader;
                    if (registeredKeyFieldId != 2) {
                        if (registeredKeyFieldId != 3) {
                            if (registeredKeyFieldId != 4) {
                                ParcelReader.skipUnknownField(parcel, registeredKeyHeader);
                            } else {
                                registeredKeyField4 = ParcelReader.createString(parcel, registeredKeyHeader);
                            }
                        } else {
                            registeredKeyField3 = ParcelReader.createString(parcel, registeredKeyHeader);
                        }
                    } else {
                        // Field 2 is a nested KeyHandle read through KeyHandle.CREATOR. It stays
                        // null when absent.
                        keyHandle = (KeyHandle) ParcelReader.createParcelable(parcel, registeredKeyHeader, KeyHandle.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 2 to 4.
                return new RegisteredKey(keyHandle, registeredKeyField3, registeredKeyField4);
            case 28:
                end = ParcelReader.validateObjectHeader(parcel);
                // Same shape as case 25, except that field 5 is a byte array instead of a
                // RegisterRequest list, and field 6 is a list of RegisteredKey.
                Integer signParamsField2 = null;
                Double signParamsField3 = null;
                Uri signParamsUri = null;
                byte[] signParamsField5 = null;
                ArrayList signKeys = null;
                ChannelIdValue signChannelIdValue = null;
                String signParamsField8 = null;
                while (parcel.dataPosition() < end) {
                    int signParamsHeader = parcel.readInt();
                    switch ((char) signParamsHeader) {
                        case 2:
                            signParamsField2 = ParcelReader.readIntegerObject(parcel, signParamsHeader);
                            break;
                        case 3:
                            signParamsField3 = ParcelReader.readDoubleObject(parcel, signParamsHeader);
                            break;
                        case 4:
                            signParamsUri = ParcelReader.createParcelable(parcel, signParamsHeader, Uri.CREATOR);
                            break;
                        case 5:
                            signParamsField5 = ParcelReader.createByteArray(parcel, signParamsHeader);
                            break;
                        case 6:
                            signKeys = ParcelReader.createTypedList(parcel, signParamsHeader, RegisteredKey.CREATOR);
                            break;
                        case 7:
                            signChannelIdValue = (ChannelIdValue) ParcelReader.createParcelable(parcel, signParamsHeader, ChannelIdValue.CREATOR);
                            break;
                        case 8:
                            signParamsField8 = ParcelReader.createString(parcel, signParamsHeader);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, signParamsHeader);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 2 to 8, with the byte array from field 5 in the fourth
                // position.
                return new SignRequestParams(signParamsField2, signParamsField3, signParamsUri, signParamsField5, signKeys, signChannelIdValue, signParamsField8);
            // Every type value not matched above lands here, so any negative value or any value
            // above 28 decodes as SignResponseData rather than failing.
            default:
                end = ParcelReader.validateObjectHeader(parcel);
                String signResponseField3 = null;
                byte[] signResponseField2 = null;
                byte[] signResponseField4 = null;
                byte[] signResponseField5 = null;
                while (parcel.dataPosition() < end) {
                    int signResponseHeader = parcel.readInt();
                    char signResponseFieldId = (char) signResponseHeader;
                    if (signResponseFieldId != 2) {
                        if (signResponseFieldId != 3) {
                            if (signResponseFieldId != 4) {
                                if (signResponseFieldId != 5) {
                                    ParcelReader.skipUnknownField(parcel, signResponseHeader);
                                } else {
                                    signResponseField5 = ParcelReader.createByteArray(parcel, signResponseHeader);
                                }
                            } else {
                                signResponseField4 = ParcelReader.createByteArray(parcel, signResponseHeader);
                            }
                        } else {
                            signResponseField3 = ParcelReader.createString(parcel, signResponseHeader);
                        }
                    } else {
                        signResponseField2 = ParcelReader.createByteArray(parcel, signResponseHeader);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes ids 2, 3, 4 and 5 in order, even though the locals are
                // declared with field 3 first.
                return new SignResponseData(signResponseField2, signResponseField3, signResponseField4, signResponseField5);
        }
    }

    /**
     * Returns an array of the same class that createFromParcel builds for this type. The size goes
     * straight to array creation, so a negative size throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        // The numbering must match createFromParcel case for case. A mismatch would produce arrays
        // whose element type differs from the decoded objects, and storing one into them would
        // throw ArrayStoreException.
        switch (this.type) {
            case 0:
                return new AuthenticatorAssertionResponse[size];
            case 1:
                return new AuthenticatorAttestationResponse[size];
            case 2:
                return new AuthenticatorErrorResponse[size];
            case 3:
                return new AuthenticatorSelectionCriteria[size];
            case 4:
                return new BrowserPublicKeyCredentialCreationOptions[size];
            case 5:
                return new BrowserPublicKeyCredentialRequestOptions[size];
            case 6:
                return new COSEAlgorithmIdentifier[size];
            case 7:
                return new zzq[size];
            case 8:
                return new zzs[size];
            case 9:
                return new zzu[size];
            case 10:
                // This is the FIDO2 ErrorCode imported above. Case 20 below uses the U2F ErrorCode
                // by its full name.
                return new ErrorCode[size];
            case 11:
                return new FidoAppIdExtension[size];
            case 12:
                return new FidoCredentialDetails[size];
            case 13:
                return new ParcelImpl[size];
            case 14:
                return new ClearRestoreCredentialRequest[size];
            case 15:
                return new CreateRestoreCredentialRequest[size];
            case 16:
                return new CreateRestoreCredentialResponse[size];
            case 17:
                return new GetRestoreCredentialRequest[size];
            case 18:
                return new GetRestoreCredentialResponse[size];
            case 19:
                return new ChannelIdValue[size];
            case 20:
                return new com.google.android.gms.fido.u2f.api.common.ErrorCode[size];
            case 21:
                return new ErrorResponseData[size];
            case 22:
                return new KeyHandle[size];
            case 23:
                return new ProtocolVersion[size];
            case 24:
                return new RegisterRequest[size];
            case 25:
                return new RegisterRequestParams[size];
            case 26:
                return new RegisterResponseData[size];
            case 27:
                return new RegisteredKey[size];
            case 28:
                return new SignRequestParams[size];
            // As in createFromParcel, every unmatched type value falls here.
            default:
                return new SignResponseData[size];
        }
    }
}
