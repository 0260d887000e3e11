/*
 * Rebuilds FIDO2 and block-store value objects from an Android Parcel behind a single
 * Parcelable.Creator. The int kind, fixed at construction, selects both the array type returned by
 * newArray and the decoder used by createFromParcel, and the two switches agree kind by kind. Most
 * kinds read a framed object: validateObjectHeader yields an end position, a loop reads one int
 * header per field and dispatches on its low 16 bits, unlisted numbers go to skipUnknownField, and
 * ensureAtEnd runs before the constructor. Kinds 1, 15, 17, 20 and 22 instead read one bare string
 * and convert it with the type's fromString. Nested objects and typed lists are decoded through
 * the CREATOR passed to ParcelReader for that field.
 */
package fido.parcel;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.auth.blockstore.StoreBytesData;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.Attachment;
import com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.FidoAppIdExtension;
import com.google.android.gms.fido.fido2.api.common.GoogleThirdPartyPaymentExtension;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.fido.fido2.api.common.ResidentKeyRequirement;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;
import com.google.android.gms.fido.fido2.api.common.UserVerificationMethodExtension;
import com.google.android.gms.fido.fido2.api.common.UserVerificationRequirement;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.UvmEntry;
import com.google.android.gms.fido.fido2.api.common.zzab;
import com.google.android.gms.fido.fido2.api.common.zzad;
import com.google.android.gms.fido.fido2.api.common.zzag;
import com.google.android.gms.fido.fido2.api.common.zzai;
import com.google.android.gms.fido.fido2.api.common.zzak;
import com.google.android.gms.fido.fido2.api.common.zzaw;
import com.google.android.gms.fido.fido2.api.common.zzf;
import com.google.android.gms.fido.fido2.api.common.zzh;
import com.google.android.gms.fido.fido2.api.common.zzs;
import com.google.android.gms.fido.fido2.api.common.zzu;
import com.google.android.gms.fido.fido2.api.common.zzz;

import parcelutil.ParcelReader;

import java.util.ArrayList;

import fidoerrors.AttachmentException;
import fidoerrors.ConveyancePreferenceException;
import fidoerrors.KeyTypeException;
import fidoerrors.RequirementException;
import fidoerrors.ResidentKeyException;

import bytedata.ByteArrayWrapper;

// One creator for many parcelable types; the kind selects which type is read.
public final class ParcelCreatorDispatcher implements Parcelable.Creator {
    /**
     * Chosen once in the constructor and read on every call to either method. Values 0 through 28
     * each map to their own type, and every other int, negative ones included, falls to the zzh
     * branch in both switches.
     */
    public final int kind;

    /**
     * Any int is accepted without a range check, so an unexpected kind is not rejected here; it
     * decodes as zzh later.
     */
    public ParcelCreatorDispatcher(int kind) {
        this.kind = kind;
    }

    /**
     * Returns an empty array whose element type matches what createFromParcel builds for the same
     * kind, so the array can hold decoded objects without an ArrayStoreException. For example,
     * kind 12 yields a PublicKeyCredentialParameters array of the requested size. A negative size
     * makes the allocation throw NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int size) {
        switch (kind) {
            case 0: return new StoreBytesData[size];
            case 1: return new Attachment[size];
            case 2: return new zzz[size];
            case 3: return new zzab[size];
            case 4: return new zzad[size];
            case 5: return new GoogleThirdPartyPaymentExtension[size];
            case 6: return new zzag[size];
            case 7: return new zzai[size];
            case 8: return new zzak[size];
            case 9: return new PublicKeyCredentialCreationOptions[size];
            case 10: return new PublicKeyCredential[size];
            case 11: return new PublicKeyCredentialDescriptor[size];
            case 12: return new PublicKeyCredentialParameters[size];
            case 13: return new PublicKeyCredentialRequestOptions[size];
            case 14: return new PublicKeyCredentialRpEntity[size];
            case 15: return new PublicKeyCredentialType[size];
            case 16: return new PublicKeyCredentialUserEntity[size];
            case 17: return new ResidentKeyRequirement[size];
            case 18: return new zzaw[size];
            case 19: return new TokenBinding[size];
            case 20: return new AttestationConveyancePreference[size];
            case 21: return new UserVerificationMethodExtension[size];
            case 22: return new UserVerificationRequirement[size];
            case 23: return new UvmEntries[size];
            case 24: return new UvmEntry[size];
            case 25: return new AuthenticationExtensionsClientOutputs[size];
            case 26: return new AuthenticationExtensions[size];
            case 27: return new AuthenticationExtensionsCredPropsOutputs[size];
            case 28: return new zzf[size];
            // Reached for any kind not listed above, which matches the default decoder in
            // createFromParcel.
            default: return new zzh[size];
        }
    }

    /**
     * Reads one object starting at the parcel's current position, so a caller can call it
     * repeatedly to read objects that follow one another. Every framed branch has the same shape:
     * get the end, loop over field headers, read each known field with the ParcelReader call for
     * its type, then call ensureAtEnd and construct. When a field number appears twice, only its
     * last value survives, because each read reassigns the local.
     */
    @Override
    public final Object createFromParcel(Parcel in) {
        switch (kind) {
            case 0: {
                // end bounds the field loop. Every branch below must move dataPosition forward;
                // otherwise the loop would read the same header again and never finish.
                int end = ParcelReader.validateObjectHeader(in);
                // Default for the key when the parcel has no field 3. A field 3 that is present
                // replaces it with whatever readString returns.
                String key = "com.google.android.gms.auth.blockstore.DEFAULT_BYTES_DATA_KEY";
                boolean flag = false;
                // Stays null when field 1 is absent and is passed to the constructor unchanged.
                byte[] bytes = null;
                // An object with no fields leaves the position at end straight away, so the loop
                // body never runs and all three defaults are used.
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    // The cast keeps only the low 16 bits, so a header of 0x00100003 selects field
                    // 3. The whole header, not just the field number, is still passed to each
                    // ParcelReader call.
                    switch ((char) header) {
                        case 1:
                            bytes = ParcelReader.readByteArray(in, header);
                            break;
                        case 2:
                            flag = ParcelReader.readBoolean(in, header);
                            break;
                        case 3:
                            key = ParcelReader.readString(in, header);
                            break;
                        // An unlisted field number goes to skipUnknownField instead of throwing
                        // here, so extra fields do not stop the object from being read.
                        default:
                            ParcelReader.skipUnknownField(in, header);
                            break;
                    }
                }
                // Receives the same end that bounded the loop, so any gap between where reading
                // stopped and where the object ends is handled in ParcelReader.
                ParcelReader.ensureAtEnd(in, end);
                // Constructor order is key, flag, bytes, which is the reverse of field order:
                // field 3 supplies the first argument and field 1 the last.
                return new StoreBytesData(key, flag, bytes);
            }
            // Enum-like kinds have no object header and no field loop. The value is a single
            // string read directly with Parcel.readString.
            case 1: {
                String value = in.readString();
                try {
                    // fromString throws the checked AttachmentException for a string it rejects.
                    // createFromParcel cannot declare checked exceptions, so the exception is
                    // wrapped in a RuntimeException that keeps it as the cause.
                    return Attachment.fromString(value);
                } catch (AttachmentException e) {
                    throw new RuntimeException(e);
                }
            }
            // A single boolean in field 1, false when absent. Kinds 4, 5, 21 and 27 read the same
            // layout into their own types.
            case 2: {
                int end = ParcelReader.validateObjectHeader(in);
                boolean value = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    // Every number other than 1 is skipped, so the result is the value of the last
                    // field 1 seen.
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        value = ParcelReader.readBoolean(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                return new zzz(value);
            }
            // Same one-field layout as kind 2, except that field 1 is a long and defaults to 0
            // when absent.
            case 3: {
                int end = ParcelReader.validateObjectHeader(in);
                long value = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        value = ParcelReader.readLong(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                return new zzab(value);
            }
            // Identical to kind 2 apart from the constructed type, zzad.
            case 4: {
                int end = ParcelReader.validateObjectHeader(in);
                boolean value = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        value = ParcelReader.readBoolean(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                return new zzad(value);
            }
            // Boolean-in-field-1 layout again, defaulting to false, built into
            // GoogleThirdPartyPaymentExtension.
            case 5: {
                int end = ParcelReader.validateObjectHeader(in);
                boolean value = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        value = ParcelReader.readBoolean(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                return new GoogleThirdPartyPaymentExtension(value);
            }
            // A single string in field 1. Unlike the boolean kinds, the default when the field is
            // absent is null. Kind 18 reads the same layout into zzaw.
            case 6: {
                int end = ParcelReader.validateObjectHeader(in);
                String value = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        value = ParcelReader.readString(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                return new zzag(value);
            }
            // Three optional byte arrays and one int. Each array defaults to null and the int
            // defaults to 0 when its field is absent.
            case 7: {
                int end = ParcelReader.validateObjectHeader(in);
                byte[] first = null;
                byte[] second = null;
                int number = 0;
                byte[] third = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    // Fields 1, 2 and 3 fill first, second and third in turn, and field 4 fills
                    // number.
                    switch ((char) header) {
                        case 1:
                            first = ParcelReader.readByteArray(in, header);
                            break;
                        case 2:
                            second = ParcelReader.readByteArray(in, header);
                            break;
                        case 3:
                            third = ParcelReader.readByteArray(in, header);
                            break;
                        case 4:
                            number = ParcelReader.readInt(in, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                // Each non-null array is wrapped together with its own length, so a 32-byte array
                // becomes ByteArrayWrapper.of(32, array). Absent arrays are passed as null, not
                // wrapped. The int from field 4 goes last, after the array from field 3.
                return new zzai(first == null ? null : ByteArrayWrapper.of(first.length, first), second == null ? null : ByteArrayWrapper.of(second.length, second), third == null ? null : ByteArrayWrapper.of(third.length, third), number);
            }
            // Field 1 holds an optional array of byte arrays. It is decoded by hand with Parcel's
            // own readInt and createByteArray rather than a ParcelReader helper.
            case 8: {
                int end = ParcelReader.validateObjectHeader(in);
                byte[][] arrays = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        // size is the length of field 1's payload. dataPosition records where that
                        // payload starts, after the header and anything readFieldSize consumed.
                        int size = ParcelReader.readFieldSize(in, header);
                        int dataPosition = in.dataPosition();
                        if (size == 0) {
                            // an empty field clears what was read before
                            arrays = null;
                            // continue is enough here: a zero-size field has no payload, so the
                            // position already sits at the next header.
                            continue;
                        }
                        // The payload starts with an element count, followed by that many byte
                        // arrays in the form Parcel.createByteArray reads. A count of 0 gives an
                        // empty outer array, not null.
                        int count = in.readInt();
                        // A negative count makes this allocation throw NegativeArraySizeException,
                        // which propagates out of createFromParcel.
                        byte[][] read = new byte[count][];
                        for (int index = 0; index < count; index++) {
                            read[index] = in.createByteArray();
                        }
                        // Jumps to the recorded end of the field rather than relying on the
                        // element reads. With the payload starting at 100 and a size of 24, the
                        // next header is read at 124, however many bytes the arrays consumed.
                        in.setDataPosition(size + dataPosition);
                        // Assigned only after the whole field has been read, so a second field 1
                        // replaces an earlier one instead of merging with it.
                        arrays = read;
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                return new zzak(arrays);
            }
            // Thirteen optional fields numbered 2 through 14. There is no branch for field 1, so a
            // field 1 in the parcel is skipped like any unknown number.
            case 9: {
                int end = ParcelReader.validateObjectHeader(in);
                PublicKeyCredentialRpEntity rpEntity = null;
                PublicKeyCredentialUserEntity userEntity = null;
                byte[] bytes = null;
                // A list stays null when its field is absent, and the constructor receives null
                // rather than an empty list.
                ArrayList parameters = null;
                // Boxed Double and Integer, filled by the Object variants of the readers, let an
                // absent field reach the constructor as null instead of 0.
                Double number = null;
                ArrayList descriptors = null;
                AuthenticatorSelectionCriteria selectionCriteria = null;
                Integer integer = null;
                TokenBinding tokenBinding = null;
                String first = null;
                AuthenticationExtensions extensions = null;
                String second = null;
                ResultReceiver resultReceiver = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            // Nested objects are decoded by the CREATOR passed in, which fixes the
                            // type read for this field number.
                            rpEntity = (PublicKeyCredentialRpEntity) ParcelReader.readParcelable(in, header, PublicKeyCredentialRpEntity.CREATOR);
                            break;
                        case 3:
                            userEntity = (PublicKeyCredentialUserEntity) ParcelReader.readParcelable(in, header, PublicKeyCredentialUserEntity.CREATOR);
                            break;
                        case 4:
                            bytes = ParcelReader.readByteArray(in, header);
                            break;
                        case 5:
                            parameters = ParcelReader.readTypedList(in, header, PublicKeyCredentialParameters.CREATOR);
                            break;
                        case 6:
                            number = ParcelReader.readDoubleObject(in, header);
                            break;
                        case 7:
                            descriptors = ParcelReader.readTypedList(in, header, PublicKeyCredentialDescriptor.CREATOR);
                            break;
                        case 8:
                            selectionCriteria = (AuthenticatorSelectionCriteria) ParcelReader.readParcelable(in, header, AuthenticatorSelectionCriteria.CREATOR);
                            break;
                        case 9:
                            integer = ParcelReader.readIntegerObject(in, header);
                            break;
                        case 10:
                            tokenBinding = (TokenBinding) ParcelReader.readParcelable(in, header, TokenBinding.CREATOR);
                            break;
                        case 11:
                            first = ParcelReader.readString(in, header);
                            break;
                        case 12:
                            extensions = (AuthenticationExtensions) ParcelReader.readParcelable(in, header, AuthenticationExtensions.CREATOR);
                            break;
                        case 13:
                            second = ParcelReader.readString(in, header);
                            break;
                        case 14:
                            // Field 14 is the highest number handled. Anything above it goes to
                            // the default branch and is skipped.
                            resultReceiver = ParcelReader.readParcelable(in, header, ResultReceiver.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                // Arguments follow field order: the field numbered n goes to argument position n
                // minus one, from rpEntity (field 2) first to resultReceiver (field 14) last.
                return new PublicKeyCredentialCreationOptions(rpEntity, userEntity, bytes, parameters, number, descriptors, selectionCriteria, integer, tokenBinding, first, extensions, second, resultReceiver);
            }
            // Nine known fields numbered 1 to 9, of which eight reach the constructor.
            case 10: {
                int end = ParcelReader.validateObjectHeader(in);
                String first = null;
                String second = null;
                byte[] bytes = null;
                AuthenticatorAttestationResponse attestationResponse = null;
                AuthenticatorAssertionResponse assertionResponse = null;
                AuthenticatorErrorResponse errorResponse = null;
                AuthenticationExtensionsClientOutputs clientOutputs = null;
                String third = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 1:
                            first = ParcelReader.readString(in, header);
                            break;
                        case 2:
                            second = ParcelReader.readString(in, header);
                            break;
                        case 3:
                            bytes = ParcelReader.readByteArray(in, header);
                            break;
                        case 4:
                            attestationResponse = (AuthenticatorAttestationResponse) ParcelReader.readParcelable(in, header, AuthenticatorAttestationResponse.CREATOR);
                            break;
                        case 5:
                            assertionResponse = (AuthenticatorAssertionResponse) ParcelReader.readParcelable(in, header, AuthenticatorAssertionResponse.CREATOR);
                            break;
                        case 6:
                            errorResponse = (AuthenticatorErrorResponse) ParcelReader.readParcelable(in, header, AuthenticatorErrorResponse.CREATOR);
                            break;
                        case 7:
                            clientOutputs = (AuthenticationExtensionsClientOutputs) ParcelReader.readParcelable(in, header, AuthenticationExtensionsClientOutputs.CREATOR);
                            break;
                        case 8:
                            third = ParcelReader.readString(in, header);
                            break;
                        // Field 9 is still read, which moves the position past its payload before
                        // the next header is read, but its value is not stored.
                        case 9:
                            // read and ignored
                            ParcelReader.readString(in, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                // Arguments follow field order 1 to 8. Field 9 has no slot.
                return new PublicKeyCredential(first, second, bytes, attestationResponse, assertionResponse, errorResponse, clientOutputs, third);
            }
            // Fields start at 2: a string type, a byte array and a Transport list. Field 1 and
            // anything above 4 are skipped.
            case 11: {
                int end = ParcelReader.validateObjectHeader(in);
                String type = null;
                byte[] bytes = null;
                ArrayList transports = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        type = ParcelReader.readString(in, header);
                    } else if (field == 3) {
                        bytes = ParcelReader.readByteArray(in, header);
                    } else if (field != 4) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        // Each Transport element is built by Transport.CREATOR. An absent field 4
                        // leaves the list null.
                        transports = ParcelReader.readTypedList(in, header, Transport.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                return new PublicKeyCredentialDescriptor(type, bytes, transports);
            }
            // Field 2 holds a string and field 3 a boxed Integer; both are null when absent.
            case 12: {
                int end = ParcelReader.validateObjectHeader(in);
                String type = null;
                Integer integer = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        type = ParcelReader.readString(in, header);
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        integer = ParcelReader.readIntegerObject(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                // Argument order is the reverse of field order: the Integer from field 3 comes
                // first and the string from field 2 second.
                return new PublicKeyCredentialParameters(integer, type);
            }
            // Eleven optional fields numbered 2 to 12, with no branch for field 1. Every local
            // starts as null, so an absent field reaches the constructor as null.
            case 13: {
                int end = ParcelReader.validateObjectHeader(in);
                byte[] bytes = null;
                Double number = null;
                String first = null;
                ArrayList descriptors = null;
                Integer integer = null;
                TokenBinding tokenBinding = null;
                String second = null;
                AuthenticationExtensions extensions = null;
                // A boxed Long filled by readLongObject, so an absent field 10 stays null instead
                // of becoming 0.
                Long longValue = null;
                String third = null;
                ResultReceiver resultReceiver = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            bytes = ParcelReader.readByteArray(in, header);
                            break;
                        case 3:
                            number = ParcelReader.readDoubleObject(in, header);
                            break;
                        case 4:
                            first = ParcelReader.readString(in, header);
                            break;
                        case 5:
                            descriptors = ParcelReader.readTypedList(in, header, PublicKeyCredentialDescriptor.CREATOR);
                            break;
                        case 6:
                            integer = ParcelReader.readIntegerObject(in, header);
                            break;
                        case 7:
                            tokenBinding = (TokenBinding) ParcelReader.readParcelable(in, header, TokenBinding.CREATOR);
                            break;
                        case 8:
                            second = ParcelReader.readString(in, header);
                            break;
                        case 9:
                            extensions = (AuthenticationExtensions) ParcelReader.readParcelable(in, header, AuthenticationExtensions.CREATOR);
                            break;
                        case 10:
                            longValue = ParcelReader.readLongObject(in, header);
                            break;
                        case 11:
                            third = ParcelReader.readString(in, header);
                            break;
                        case 12:
                            resultReceiver = ParcelReader.readParcelable(in, header, ResultReceiver.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                // Arguments again follow field order: the field numbered n goes to position n
                // minus one, from bytes (field 2) to resultReceiver (field 12).
                return new PublicKeyCredentialRequestOptions(bytes, number, first, descriptors, integer, tokenBinding, second, extensions, longValue, third, resultReceiver);
            }
            // Three strings in fields 2, 3 and 4, each null when absent.
            case 14: {
                int end = ParcelReader.validateObjectHeader(in);
                String first = null;
                String second = null;
                String third = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        first = ParcelReader.readString(in, header);
                    } else if (field == 3) {
                        second = ParcelReader.readString(in, header);
                    } else if (field != 4) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        third = ParcelReader.readString(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                // Arguments follow field order 2, 3, 4.
                return new PublicKeyCredentialRpEntity(first, second, third);
            }
            // Bare string, like kind 1. The checked KeyTypeException from fromString is wrapped in
            // a RuntimeException in the same way.
            case 15: {
                String value = in.readString();
                try {
                    return PublicKeyCredentialType.fromString(value);
                } catch (KeyTypeException e) {
                    throw new RuntimeException(e);
                }
            }
            // One byte array followed by three strings, in fields 2 to 5. Field 1 has no branch.
            case 16: {
                int end = ParcelReader.validateObjectHeader(in);
                byte[] bytes = null;
                String first = null;
                String second = null;
                String third = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        bytes = ParcelReader.readByteArray(in, header);
                    } else if (field == 3) {
                        first = ParcelReader.readString(in, header);
                    } else if (field == 4) {
                        second = ParcelReader.readString(in, header);
                    } else if (field != 5) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        third = ParcelReader.readString(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                // Arguments follow field order 2 through 5.
                return new PublicKeyCredentialUserEntity(bytes, first, second, third);
            }
            // Bare string with one difference: a null from readString is replaced by the empty
            // string before conversion, so fromString never receives null here. Kinds 1, 15, 20
            // and 22 pass a null string through unchanged.
            case 17: {
                String value = in.readString();
                try {
                    if (value == null) {
                        value = "";
                    }
                    return ResidentKeyRequirement.fromString(value);
                } catch (ResidentKeyException e) {
                    throw new RuntimeException(e);
                }
            }
            // A single string in field 1, defaulting to null; same layout as kind 6.
            case 18: {
                int end = ParcelReader.validateObjectHeader(in);
                String value = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        value = ParcelReader.readString(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                return new zzaw(value);
            }
            // Two strings in fields 2 and 3, passed to the constructor in that order. Field 1 has
            // no branch.
            case 19: {
                int end = ParcelReader.validateObjectHeader(in);
                String first = null;
                String second = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field == 2) {
                        first = ParcelReader.readString(in, header);
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        second = ParcelReader.readString(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                return new TokenBinding(first, second);
            }
            // Bare string converted with AttestationConveyancePreference.fromString. The checked
            // ConveyancePreferenceException is wrapped as an unchecked exception.
            case 20: {
                String value = in.readString();
                try {
                    return AttestationConveyancePreference.fromString(value);
                } catch (ConveyancePreferenceException e) {
                    throw new RuntimeException(e);
                }
            }
            // Boolean-in-field-1 layout, defaulting to false.
            case 21: {
                int end = ParcelReader.validateObjectHeader(in);
                boolean value = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        value = ParcelReader.readBoolean(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                return new UserVerificationMethodExtension(value);
            }
            // Bare string converted with UserVerificationRequirement.fromString.
            // RequirementException is wrapped in a RuntimeException.
            case 22: {
                String value = in.readString();
                try {
                    return UserVerificationRequirement.fromString(value);
                } catch (RequirementException e) {
                    throw new RuntimeException(e);
                }
            }
            // Field 1 holds a typed list whose elements are built by UvmEntry.CREATOR. An absent
            // field gives a null list rather than an empty one.
            case 23: {
                int end = ParcelReader.validateObjectHeader(in);
                ArrayList entries = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        entries = ParcelReader.readTypedList(in, header, UvmEntry.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                return new UvmEntries(entries);
            }
            // Three int-width fields, all defaulting to 0. Field 1 is kept as an int, while fields
            // 2 and 3 are narrowed to short.
            case 24: {
                int end = ParcelReader.validateObjectHeader(in);
                short first = 0;
                short second = 0;
                int number = 0;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        number = ParcelReader.readInt(in, header);
                    } else if (field == 2) {
                        // Given 4, the byte width of one int, because the value that follows is
                        // read with a raw Parcel.readInt rather than a typed ParcelReader helper.
                        ParcelReader.checkFieldSize(in, header, 4);
                        // The cast keeps the low 16 bits, so 70000 becomes 4464 and 65535 becomes
                        // -1.
                        first = (short) in.readInt();
                    } else if (field != 3) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        ParcelReader.checkFieldSize(in, header, 4);
                        second = (short) in.readInt();
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                // The constructor takes field 1, then field 2, then field 3, even though the
                // locals are declared in a different order.
                return new UvmEntry(number, first, second);
            }
            // Five optional fields numbered 1 to 5: four nested objects, each built by its own
            // type's CREATOR, and one string. All default to null.
            case 25: {
                int end = ParcelReader.validateObjectHeader(in);
                UvmEntries uvmEntries = null;
                zzf zzfValue = null;
                AuthenticationExtensionsCredPropsOutputs credPropsOutputs = null;
                zzh zzhValue = null;
                String value = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        uvmEntries = (UvmEntries) ParcelReader.readParcelable(in, header, UvmEntries.CREATOR);
                    } else if (field == 2) {
                        zzfValue = (zzf) ParcelReader.readParcelable(in, header, zzf.CREATOR);
                    } else if (field == 3) {
                        credPropsOutputs = (AuthenticationExtensionsCredPropsOutputs) ParcelReader.readParcelable(in, header, AuthenticationExtensionsCredPropsOutputs.CREATOR);
                    } else if (field == 4) {
                        zzhValue = (zzh) ParcelReader.readParcelable(in, header, zzh.CREATOR);
                    } else if (field != 5) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        value = ParcelReader.readString(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                // Arguments follow field order 1 to 5.
                return new AuthenticationExtensionsClientOutputs(uvmEntries, zzfValue, credPropsOutputs, zzhValue, value);
            }
            // Twelve optional nested objects in fields 2 to 13, each built by its own type's
            // CREATOR. Several of these types, such as zzz, zzab, zzak and zzai, are also kinds of
            // this dispatcher.
            case 26: {
                int end = ParcelReader.validateObjectHeader(in);
                FidoAppIdExtension fidoAppIdExtension = null;
                zzs zzsValue = null;
                UserVerificationMethodExtension userVerificationMethodExtension = null;
                zzz zzzValue = null;
                zzab zzabValue = null;
                zzad zzadValue = null;
                zzu zzuValue = null;
                zzag zzagValue = null;
                GoogleThirdPartyPaymentExtension googleThirdPartyPaymentExtension = null;
                zzak zzakValue = null;
                zzaw zzawValue = null;
                zzai zzaiValue = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    switch ((char) header) {
                        case 2:
                            fidoAppIdExtension = (FidoAppIdExtension) ParcelReader.readParcelable(in, header, FidoAppIdExtension.CREATOR);
                            break;
                        case 3:
                            zzsValue = (zzs) ParcelReader.readParcelable(in, header, zzs.CREATOR);
                            break;
                        case 4:
                            userVerificationMethodExtension = (UserVerificationMethodExtension) ParcelReader.readParcelable(in, header, UserVerificationMethodExtension.CREATOR);
                            break;
                        case 5:
                            zzzValue = (zzz) ParcelReader.readParcelable(in, header, zzz.CREATOR);
                            break;
                        case 6:
                            zzabValue = (zzab) ParcelReader.readParcelable(in, header, zzab.CREATOR);
                            break;
                        case 7:
                            zzadValue = (zzad) ParcelReader.readParcelable(in, header, zzad.CREATOR);
                            break;
                        case 8:
                            zzuValue = (zzu) ParcelReader.readParcelable(in, header, zzu.CREATOR);
                            break;
                        case 9:
                            zzagValue = (zzag) ParcelReader.readParcelable(in, header, zzag.CREATOR);
                            break;
                        case 10:
                            googleThirdPartyPaymentExtension = (GoogleThirdPartyPaymentExtension) ParcelReader.readParcelable(in, header, GoogleThirdPartyPaymentExtension.CREATOR);
                            break;
                        case 11:
                            zzakValue = (zzak) ParcelReader.readParcelable(in, header, zzak.CREATOR);
                            break;
                        case 12:
                            zzawValue = (zzaw) ParcelReader.readParcelable(in, header, zzaw.CREATOR);
                            break;
                        case 13:
                            zzaiValue = (zzai) ParcelReader.readParcelable(in, header, zzai.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(in, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                // Field order again gives argument order: the field numbered n goes to position n
                // minus one.
                return new AuthenticationExtensions(fidoAppIdExtension, zzsValue, userVerificationMethodExtension, zzzValue, zzabValue, zzadValue, zzuValue, zzagValue, googleThirdPartyPaymentExtension, zzakValue, zzawValue, zzaiValue);
            }
            // Boolean-in-field-1 layout, defaulting to false.
            case 27: {
                int end = ParcelReader.validateObjectHeader(in);
                boolean value = false;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        value = ParcelReader.readBoolean(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                return new AuthenticationExtensionsCredPropsOutputs(value);
            }
            // Two optional byte arrays in fields 1 and 2.
            case 28: {
                int end = ParcelReader.validateObjectHeader(in);
                byte[] first = null;
                byte[] second = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        first = ParcelReader.readByteArray(in, header);
                    } else if (field != 2) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        second = ParcelReader.readByteArray(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                // Each array is wrapped with its own length only when present, so a missing field
                // reaches zzf as null.
                return new zzf(first == null ? null : ByteArrayWrapper.of(first.length, first), second == null ? null : ByteArrayWrapper.of(second.length, second));
            }
            // Any kind not matched above decodes here, not only 29. The layout is a boolean in
            // field 1, defaulting to false, and a byte array in field 2.
            default: {
                int end = ParcelReader.validateObjectHeader(in);
                boolean value = false;
                byte[] bytes = null;
                while (in.dataPosition() < end) {
                    int header = in.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        value = ParcelReader.readBoolean(in, header);
                    } else if (field != 2) {
                        ParcelReader.skipUnknownField(in, header);
                    } else {
                        bytes = ParcelReader.readByteArray(in, header);
                    }
                }
                ParcelReader.ensureAtEnd(in, end);
                // The array is wrapped only when present, as in kinds 7 and 28.
                return new zzh(value, bytes == null ? null : ByteArrayWrapper.of(bytes.length, bytes));
            }
        }
    }
}
