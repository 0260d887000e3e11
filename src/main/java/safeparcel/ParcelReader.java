package safeparcel;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException;
import java.util.ArrayList;
import java.util.function.Function;
import text.MessageFormatter;

/**
 * Reads safe-parcel fields. A field starts with a header int: its low 16 bits are the field id and
 * its high 16 bits the payload length, or 0xFFFF when the length follows as an int of its own. An
 * object starts with such a header under the id {@link #OBJECT_HEADER}, whose length covers all of
 * its fields. parcelutil.ParcelReader adds its names for the same readers.
 */
public class ParcelReader {
    public static final int OBJECT_HEADER = 0x4F45;

    /** Returns the payload length given by the header and leaves the position at the payload. */
    public static int readSize(Parcel parcel, int header) {
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : parcel.readInt();
    }

    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new ParseException("Not an object header: 0x" + Integer.toHexString(header), parcel);
        }
        int end = start + size;
        if (size < 0 || end > parcel.dataSize()) {
            throw new ParseException("Object of " + size + " bytes at " + start + " runs past the parcel's end", parcel);
        }
        return end;
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        if (parcel.dataPosition() != end) {
            throw new ParseException(MessageFormatter.format(end, "Overread allowed size end="), parcel);
        }
    }

    public static void skipUnknownField(Parcel parcel, int header) {
        int size = readSize(parcel, header);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    public static void checkSize(Parcel parcel, int size, int expected) {
        if (size != expected) {
            throw new ParseException("Field of " + size + " bytes where " + expected + " are read", parcel);
        }
    }

    public static void checkFieldSize(Parcel parcel, int header, int expected) {
        checkSize(parcel, readSize(parcel, header), expected);
    }

    public static int readInt(Parcel parcel, int header) {
        checkFieldSize(parcel, header, 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return readInt(parcel, header) != 0;
    }

    public static long readLong(Parcel parcel, int header) {
        checkFieldSize(parcel, header, 8);
        return parcel.readLong();
    }

    /** A zero-length field is a null value; a present one must take exactly {@code expected} bytes. */
    private static boolean present(Parcel parcel, int header, int expected) {
        int size = readSize(parcel, header);
        if (size == 0) {
            return false;
        }
        checkSize(parcel, size, expected);
        return true;
    }

    public static Integer readIntegerObject(Parcel parcel, int header) {
        return present(parcel, header, 4) ? Integer.valueOf(parcel.readInt()) : null;
    }

    public static Long readLongObject(Parcel parcel, int header) {
        return present(parcel, header, 8) ? Long.valueOf(parcel.readLong()) : null;
    }

    public static Double readDoubleObject(Parcel parcel, int header) {
        return present(parcel, header, 8) ? Double.valueOf(parcel.readDouble()) : null;
    }

    /** Reads a variable-length payload with {@code reader}; a zero-length field is null. The
     * position always ends at the payload's end, however much the reader consumed. */
    private static <T> T read(Parcel parcel, int header, Function<Parcel, T> reader) {
        int size = readSize(parcel, header);
        int start = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = reader.apply(parcel);
        parcel.setDataPosition(start + size);
        return value;
    }

    public static String createString(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readString);
    }

    public static byte[] createByteArray(Parcel parcel, int header) {
        return read(parcel, header, Parcel::createByteArray);
    }

    public static String[] createStringArray(Parcel parcel, int header) {
        return read(parcel, header, Parcel::createStringArray);
    }

    public static ArrayList<String> createStringList(Parcel parcel, int header) {
        return read(parcel, header, Parcel::createStringArrayList);
    }

    public static Bundle createBundle(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readBundle);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return read(parcel, header, Parcel::readStrongBinder);
    }

    public static ArrayList<Integer> readIntegerList(Parcel parcel, int header) {
        int[] values = read(parcel, header, Parcel::createIntArray);
        if (values == null) {
            return null;
        }
        ArrayList<Integer> list = new ArrayList<>();
        for (int value : values) {
            list.add(value);
        }
        return list;
    }

    /** The nested object is built by {@code creator} from the field's own bytes. */
    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, creator::createFromParcel);
    }

    /** Each element is built by {@code creator}. */
    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return read(parcel, header, p -> p.createTypedArrayList(creator));
    }
}
