/*
 * Byte helpers: comparing ranges of two arrays, checking an offset and count against a size,
 * reversing byte order, and formatting a byte or an int as hex using the digit table from
 * Utf8Utils.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BytesKt {
    /**
     * Does no bounds checks of its own, so both ranges must lie inside their arrays or an
     * ArrayIndexOutOfBoundsException escapes. A byteCount of zero or less returns true.
     */
    public static final boolean rangeEquals(byte[] a, int aOffset, byte[] b, int bOffset, int byteCount) {
        Intrinsics.checkNotNullParameter(a, "a");
        Intrinsics.checkNotNullParameter(b, "b");
        for (int i2 = 0; i2 < byteCount; i2++) {
            if (a[i2 + aOffset] != b[i2 + bOffset]) {
                return false;
            }
        }
        return true;
    }

    public static final void checkOffsetAndCount(long size, long offset, long byteCount) {
        // ORing offset and byteCount catches either one being negative in a single test. Writing
        // size - offset < byteCount avoids the overflow that offset + byteCount could hit. For
        // example, size 10, offset 8 and byteCount 3 throws.
        if ((offset | byteCount) < 0 || offset > size || size - offset < byteCount) {
            throw new ArrayIndexOutOfBoundsException("size=" + size + " offset=" + offset + " byteCount=" + byteCount);
        }
    }

    public static final int reverseBytesInt(int i) {
        // Moves each byte to its mirrored position, so 0x11223344 becomes 0x44332211. The unsigned
        // shift stops the top byte from sign-extending.
        return ((i & 255) << 24) | ((-16777216 & i) >>> 24) | ((16711680 & i) >>> 8) | ((i & 65280) << 8);
    }

    public static final short reverseBytesShort(short s) {
        int i = s & 65535;
        return (short) (((65280 & i) >>> 8) | ((i & 255) << 8));
    }

    public static final String byteToHex(byte b) {
        char[] buffer = {Utf8Utils.getHexDigits()[(b >> 4) & 15], Utf8Utils.getHexDigits()[b & 15]};
        return new String(buffer);
    }

    public static final String intToHex(int i) {
        if (i == 0) {
            return "0";
        }
        char[] buf = new char[8];
        buf[0] = Utf8Utils.getHexDigits()[(i >> 28) & 15];
        buf[1] = Utf8Utils.getHexDigits()[(i >> 24) & 15];
        buf[2] = Utf8Utils.getHexDigits()[(i >> 20) & 15];
        buf[3] = Utf8Utils.getHexDigits()[(i >> 16) & 15];
        buf[4] = Utf8Utils.getHexDigits()[(i >> 12) & 15];
        buf[5] = Utf8Utils.getHexDigits()[(i >> 8) & 15];
        buf[6] = Utf8Utils.getHexDigits()[(i >> 4) & 15];
        buf[7] = Utf8Utils.getHexDigits()[i & 15];
        int start = 0;
        // Drops leading zero digits, so 255 keeps only its last two digits. The early return for
        // zero keeps the result non-empty.
        while (start < 8 && buf[start] == '0') {
            start++;
        }
        return new String(buf, start, 8 - start);
    }
}
