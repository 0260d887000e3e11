package testutil;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.SharedMemory;
import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.List;
import java.util.function.Consumer;
import safeparcel.ParcelReader;

/**
 * Writes safe-parcel parcels for tests: {@code begin()}/{@code end()} frame an object, each field
 * gets a header (id in the low 16 bits, the length above, or 0xFFFF and a length int).
 * {@link #done()} rewinds the parcel for reading.
 */
public final class SafeParcelWriter {
    public final Parcel parcel = Parcel.obtain();
    private final ArrayDeque<Integer> open = new ArrayDeque<>();

    /** Reads what fill writes with creator; the whole parcel is consumed and newArray holds the value's class. */
    public static Object read(Parcelable.Creator<?> creator, Consumer<SafeParcelWriter> fill) {
        SafeParcelWriter writer = new SafeParcelWriter();
        fill.accept(writer);
        Parcel parcel = writer.done();
        Object value = creator.createFromParcel(parcel);
        org.junit.Assert.assertEquals(parcel.dataSize(), parcel.dataPosition());
        if (value != null) {
            org.junit.Assert.assertSame(value.getClass(), creator.newArray(1).getClass().getComponentType());
        }
        return value;
    }

    /** Writes a SharedMemory region holding bytes, as a parcel sends large payloads. */
    public SafeParcelWriter putSharedMemory(byte[] bytes) {
        try {
            SharedMemory memory = SharedMemory.create("bytes", bytes.length);
            ByteBuffer buffer = memory.mapReadWrite();
            buffer.put(bytes);
            SharedMemory.unmap(buffer);
            memory.writeToParcel(parcel, 0);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        return this;
    }

    public SafeParcelWriter begin() {
        return open(ParcelReader.OBJECT_HEADER);
    }

    public SafeParcelWriter end() {
        int sizeAt = open.pop();
        int now = parcel.dataPosition();
        parcel.setDataPosition(sizeAt);
        parcel.writeInt(now - sizeAt - 4);
        parcel.setDataPosition(now);
        return this;
    }

    private SafeParcelWriter open(int id) {
        parcel.writeInt(0xFFFF0000 | id);
        open.push(parcel.dataPosition());
        parcel.writeInt(0);
        return this;
    }

    /** A field with a length int, whose payload is whatever {@code payload} writes. */
    public SafeParcelWriter field(int id, Consumer<Parcel> payload) {
        open(id);
        payload.accept(parcel);
        return end();
    }

    public SafeParcelWriter putInt(int id, int value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeInt(value);
        return this;
    }

    public SafeParcelWriter putBoolean(int id, boolean value) {
        return putInt(id, value ? 1 : 0);
    }

    public SafeParcelWriter putLong(int id, long value) {
        parcel.writeInt(8 << 16 | id);
        parcel.writeLong(value);
        return this;
    }

    public SafeParcelWriter putFloat(int id, float value) {
        parcel.writeInt(4 << 16 | id);
        parcel.writeFloat(value);
        return this;
    }

    public SafeParcelWriter putString(int id, String value) {
        return field(id, p -> p.writeString(value));
    }

    public SafeParcelWriter putBytes(int id, byte[] value) {
        return field(id, p -> p.writeByteArray(value));
    }

    public SafeParcelWriter putBundle(int id, Bundle value) {
        return field(id, p -> p.writeBundle(value));
    }

    public SafeParcelWriter putStringList(int id, List<String> value) {
        return field(id, p -> p.writeStringList(value));
    }

    public SafeParcelWriter putIntList(int id, int... values) {
        return field(id, p -> p.writeIntArray(values));
    }

    /** A platform parcelable (Account, Uri, PendingIntent, ...) as written by its writeToParcel. */
    public SafeParcelWriter putParcelable(int id, Parcelable value) {
        return field(id, p -> value.writeToParcel(p, 0));
    }

    /** A nested safe-parcel object whose fields {@code fields} writes between begin() and end(). */
    public SafeParcelWriter putObject(int id, Consumer<SafeParcelWriter> fields) {
        return field(id, p -> {
            begin();
            fields.accept(this);
            end();
        });
    }

    /** A typed list; each element writes itself, e.g. {@code w -> w.begin().putInt(1, 2).end()}. */
    @SafeVarargs
    public final SafeParcelWriter putList(int id, Consumer<SafeParcelWriter>... elements) {
        return field(id, p -> {
            p.writeInt(elements.length);
            for (Consumer<SafeParcelWriter> element : elements) {
                p.writeInt(1);
                element.accept(this);
            }
        });
    }

    public Parcel done() {
        parcel.setDataPosition(0);
        return parcel;
    }
}
