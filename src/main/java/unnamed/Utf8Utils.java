/*
 * UTF-8 and hex helpers for okio. findUtf8CharIndex walks UTF-8 bytes code point by code point,
 * adding each code point's UTF-16 length, and returns the UTF-16 index at the requested code
 * point, or -1 when it meets a bad sequence or a disallowed control character first. parseHexDigit
 * maps one hex character to its value. commonWrite copies a ByteString range into a Buffer.
 */
package unnamed;

import kotlin.Unit;
import okio.Buffer;
import okio.ByteString;

public final class Utf8Utils {
    /**
     * Lowercase digit table; getHexDigits returns this same array, not a copy.
     */
    private static final char[] hexDigits = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};

    /**
     * Public entry point for findUtf8CharIndex.
     */
    public static final int utf8CharIndex(byte[] bArr, int i) {
        return findUtf8CharIndex(bArr, i);
    }

    /**
     * Public entry point for parseHexDigit.
     */
    public static final int hexValue(char c) {
        return parseHexDigit(c);
    }

    // Returns the UTF-16 index of the code point at position i, or -1 when the bytes are
    // malformed UTF-8 or hold a control character other than a line break.
    private static final int findUtf8CharIndex(byte[] bArr, int i) {
        // index walks bytes, charCount sums UTF-16 units so far, codePointCount counts code points
        // passed.
        int length = bArr.length;
        int index = 0;
        int charCount = 0;
        int codePointCount = 0;
        loop:
        while (index < length) {
            byte b = bArr[index];
            // Non-negative bytes are single-byte code points below 128.
            if (b >= 0) {
                int next = codePointCount + 1;
                // The position check comes before validation, so position i returns charCount even
                // when the sequence there is bad.
                if (codePointCount == i) {
                    return charCount;
                }
                // Line feed (10) and carriage return (13) pass, while other controls in 0..31 and
                // 127..159 give -1.
                if (b != 10 && b != 13 && (b >= 0 && 31 >= b || 127 <= b && 159 >= b) || b == 65533) {
                    return -1;
                }
                charCount += b < 65536 ? 1 : 2;
                index++;
                // consume the following single-byte code points in a row
                while (true) {
                    codePointCount = next;
                    if (index >= length || bArr[index] < 0) {
                        continue loop;
                    }
                    int nextIndex = index + 1;
                    byte b2 = bArr[index];
                    next = codePointCount + 1;
                    if (codePointCount == i) {
                        return charCount;
                    }
                    if (b2 != 10 && b2 != 13 && (b2 >= 0 && 31 >= b2 || 127 <= b2 && 159 >= b2) || b2 == 65533) {
                        return -1;
                    }
                    charCount += b2 < 65536 ? 1 : 2;
                    index = nextIndex;
                }
            }
            int next;
            // A lead byte of the form 110xxxxx starts a two-byte sequence.
            if (b >> 5 == -2) {
                int last = index + 1;
                // With too few bytes left, position i returns charCount and any later position
                // gets -1.
                if (length <= last) {
                    if (codePointCount == i) {
                        return charCount;
                    }
                    return -1;
                }
                byte b1 = bArr[index];
                byte b2 = bArr[last];
                // A continuation byte must have the form 10xxxxxx, tested with the mask 0xc0
                // against 128.
                if ((b2 & 0xc0) != 128) {
                    if (codePointCount == i) {
                        return charCount;
                    }
                    return -1;
                }
                // Folds both bytes into one code point; for C3 A9, b1 is -61 and b2 is -87, and
                // this yields 233.
                int codePoint = b2 ^ 0xf80 ^ b1 << 6;
                // A two-byte form below 128 is overlong and rejected.
                if (codePoint < 128) {
                    if (codePointCount == i) {
                        return charCount;
                    }
                    return -1;
                }
                next = codePointCount + 1;
                if (codePointCount == i) {
                    return charCount;
                }
                if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && 31 >= codePoint || 127 <= codePoint && 159 >= codePoint) || codePoint == 65533) {
                    return -1;
                }
                charCount += codePoint < 65536 ? 1 : 2;
                Unit unit = Unit.INSTANCE;
                index += 2;
            } else if (b >> 4 == -2) {
                int last = index + 2;
                if (length <= last) {
                    if (codePointCount == i) {
                        return charCount;
                    }
                    return -1;
                }
                byte b1 = bArr[index];
                byte b2 = bArr[index + 1];
                if ((b2 & 0xc0) != 128) {
                    if (codePointCount == i) {
                        return charCount;
                    }
                    return -1;
                }
                byte b3 = bArr[last];
                if ((b3 & 0xc0) != 128) {
                    if (codePointCount == i) {
                        return charCount;
                    }
                    return -1;
                }
                int codePoint = b3 ^ 0xfffe1f80 ^ b2 << 6 ^ b1 << 12;
                // Three-byte forms must be at least 2048, or they are overlong.
                if (codePoint < 2048) {
                    if (codePointCount == i) {
                        return charCount;
                    }
                    return -1;
                }
                // UTF-16 surrogate values 55296..57343 are not valid code points.
                if (55296 <= codePoint && 57343 >= codePoint) {
                    if (codePointCount == i) {
                        return charCount;
                    }
                    return -1;
                }
                next = codePointCount + 1;
                if (codePointCount == i) {
                    return charCount;
                }
                if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && 31 >= codePoint || 127 <= codePoint && 159 >= codePoint) || codePoint == 65533) {
                    return -1;
                }
                charCount += codePoint < 65536 ? 1 : 2;
                Unit unit2 = Unit.INSTANCE;
                index += 3;
            } else {
                // Any other lead byte, such as a stray continuation byte, is malformed.
                if (b >> 3 != -2) {
                    if (codePointCount == i) {
                        return charCount;
                    }
                    return -1;
                }
                int last = index + 3;
                if (length <= last) {
                    if (codePointCount == i) {
                        return charCount;
                    }
                    return -1;
                }
                byte b1 = bArr[index];
                byte b2 = bArr[index + 1];
                if ((b2 & 0xc0) != 128) {
                    if (codePointCount == i) {
                        return charCount;
                    }
                    return -1;
                }
                byte b3 = bArr[index + 2];
                if ((b3 & 0xc0) != 128) {
                    if (codePointCount == i) {
                        return charCount;
                    }
                    return -1;
                }
                byte b4 = bArr[last];
                if ((b4 & 0xc0) != 128) {
                    if (codePointCount == i) {
                        return charCount;
                    }
                    return -1;
                }
                // Combines four bytes into a code point, which must then fall in 65536..1114111
                // and outside the surrogates.
                int codePoint = b4 ^ 0x381f80 ^ b3 << 6 ^ b2 << 12 ^ b1 << 18;
                if (codePoint > 1114111) {
                    if (codePointCount == i) {
                        return charCount;
                    }
                    return -1;
                }
                if (55296 <= codePoint && 57343 >= codePoint) {
                    if (codePointCount == i) {
                        return charCount;
                    }
                    return -1;
                }
                if (codePoint < 65536) {
                    if (codePointCount == i) {
                        return charCount;
                    }
                    return -1;
                }
                next = codePointCount + 1;
                if (codePointCount == i) {
                    return charCount;
                }
                if (codePoint != 10 && codePoint != 13 && (codePoint >= 0 && 31 >= codePoint || 127 <= codePoint && 159 >= codePoint) || codePoint == 65533) {
                    return -1;
                }
                // Code points from 65536 up take two UTF-16 units, one surrogate pair.
                charCount += codePoint < 65536 ? 1 : 2;
                Unit unit3 = Unit.INSTANCE;
                index += 4;
            }
            // Multi-byte code points count as one, like single bytes.
            codePointCount = next;
        }
        // Running out of bytes before position i returns the total UTF-16 length: "ab" with i = 5
        // gives 2, and an empty array gives 0, while "ab" with i = 1 gives 1.
        return charCount;
    }

    public static final void commonWrite(ByteString bytes, Buffer buffer, int offset, int byteCount) {
        // Writes byteCount bytes starting at offset of the ByteString into the buffer.
        buffer.write(bytes.toByteArray(), offset, byteCount);
    }

    /**
     * Accepts 0-9, a-f and A-F; any other character throws IllegalArgumentException.
     */
    private static final int parseHexDigit(char c) {
        int i;
        if (!('0' <= c && '9' >= c)) {
            if ('a' <= c && 'f' >= c) {
                i = c - 'a';
            } else if ('A' <= c && 'F' >= c) {
                i = c - 'A';
            } else {
                throw new IllegalArgumentException("Unexpected hex digit: " + c);
            }
            // Letters are offset by 10 after subtracting 'a' or 'A', so 'b' and 'B' both give 11.
            return i + 10;
        }
        return c - '0';
    }

    public static final char[] getHexDigits() {
        return hexDigits;
    }
}
