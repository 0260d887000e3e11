/*
 * Gives safeparcel.ParcelReader's static readers other names: each method here passes its
 * arguments unchanged to one inherited method and returns that method's result. None adds a check
 * of its own, so all handling of header values, sizes and malformed parcels is the base class's.
 */
package parcelutil;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

/** The safe-parcel reader of {@link safeparcel.ParcelReader} under the names app.parcel2, fido.parcel and parcels use. */
public class ParcelReader extends safeparcel.ParcelReader {
    public static int readHeader(Parcel parcel) {
        return validateObjectHeader(parcel);
    }

    public static void checkEnd(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static void skipField(Parcel parcel, int header) {
        skipUnknownField(parcel, header);
    }

    public static int readFieldSize(Parcel parcel, int header) {
        return readSize(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        return createString(parcel, header);
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        return createByteArray(parcel, header);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return createBundle(parcel, header);
    }

    public static ArrayList<String> readStringList(Parcel parcel, int header) {
        return createStringList(parcel, header);
    }

    /**
     * The creator argument fixes the type T that is returned, so one method serves every
     * parcelable; readTypedList takes its creator the same way.
     */
    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createParcelable(parcel, header, creator);
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return createTypedList(parcel, header, creator);
    }
}
