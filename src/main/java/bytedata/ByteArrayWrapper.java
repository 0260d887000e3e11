package bytedata;

import java.util.Arrays;

/** An immutable copy of the first length bytes of an array. */
public final class ByteArrayWrapper {
    private final byte[] bytes;

    private ByteArrayWrapper(byte[] bytes) {
        this.bytes = bytes;
    }

    public static ByteArrayWrapper of(int length, byte[] bytes) {
        return new ByteArrayWrapper(Arrays.copyOf(bytes, length));
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
