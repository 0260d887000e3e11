package d4;

import android.os.Parcel;

/** The safe-parcel reader of {@link safeparcel.ParcelReader} under the names parcels.TypedParcelCreator uses. */
public class ParcelReader extends parcelutil.ParcelReader {
    public static void finishReading(Parcel parcel, int end) {
        ensureAtEnd(parcel, end);
    }

    public static long readLongField(Parcel parcel, int header) {
        return readLong(parcel, header);
    }
}
