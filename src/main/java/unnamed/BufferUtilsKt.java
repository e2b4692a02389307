/*
 * Reads lines from an okio Buffer and matches its leading bytes against a set of options.
 * readUtf8Line consumes one line, given the index of the newline that ends it, and drops a
 * carriage return just before that newline. select walks the trie packed inside an Options object
 * byte by byte across the buffer's segments. It does not consume anything, and it returns the
 * index of the option that matched. selectWithDefaults only forwards to select, and getHexDigits
 * exposes the HEX_DIGITS table.
 */
package unnamed;

import java.io.EOFException;
import java.nio.charset.StandardCharsets;

import kotlin.jvm.internal.Intrinsics;
import okio.Buffer;
import okio.Options;
import okio.Segment;

public final class BufferUtilsKt {
    private static final byte[] HEX_DIGITS = "0123456789abcdef".getBytes(StandardCharsets.UTF_8);

    public static final byte[] getHexDigits() {
        return HEX_DIGITS;
    }

    /**
     * newline must be the index of a newline byte in the buffer. For "ab\r\n" with newline 3, the
     * byte at 2 is 13, so "ab" is read and both bytes "\r\n" are skipped. For "ab\n" with newline
     * 2, "ab" is read and one byte is skipped. With newline 0 the line is empty and only the
     * newline byte is skipped.
     */
    public static final String readUtf8Line(Buffer readUtf8Line, long newline) throws EOFException {
        String result;
        long skip = 1;
        Intrinsics.checkNotNullParameter(readUtf8Line, "$this$readUtf8Line");
        if (newline > 0) {
            long j = 1;
            long j2 = newline - j;
            if (readUtf8Line.getByte(j2) == ((byte) 13)) {
                result = readUtf8Line.readUtf8(j2);
                skip = 2;
            } else {
                result = readUtf8Line.readUtf8(newline);
            }
        } else {
            result = readUtf8Line.readUtf8(newline);
        }
        readUtf8Line.skip(skip);
        return result;
    }

    /**
     * Returns the index of the option the buffer starts with. If a longer match fails, it returns
     * the last option recorded as a complete prefix of the bytes read. It returns -1 when nothing
     * matches, or -2 when selectTruncated is set and the buffer ended before the trie reached an
     * answer. An empty buffer returns -2 or -1 at once.
     */
    public static final int select(Buffer selectPrefix, Options options, boolean selectTruncated) {
        Intrinsics.checkNotNullParameter(selectPrefix, "$this$selectPrefix");
        Intrinsics.checkNotNullParameter(options, "options");
        Segment head = selectPrefix.head;
        if (head == null) {
            return selectTruncated ? -2 : -1;
        }
        byte[] data = head.data;
        int pos = head.pos;
        int limit = head.limit;
        // Each trie node starts with two ints, a scan-or-select count and a prefix option index
        // (-1 for none), followed by the node body. In the body, a step of zero or more is a final
        // option index, and a negative step is the negated trie position of the next node.
        int[] trie = options.getTrie$okio();
        Segment node = head;
        int triePos = 0;
        int prefixIndex = -1;
        navigateTrie:
        while (true) {
            int scanOrSelect = trie[triePos++];
            int possiblePrefixIndex = trie[triePos++];
            if (possiblePrefixIndex != -1) {
                prefixIndex = possiblePrefixIndex;
            }
            // A null node means every buffered byte has been read. This check comes after the
            // node's prefix index is taken, so an option that ends exactly at the buffer's end is
            // still recorded.
            if (node == null) {
                break;
            }
            int nextStep;
            int nextPos;
            if (scanOrSelect < 0) {
                // Scan: a run of bytes that must all match in order.
                int trieLimit = triePos + scanOrSelect * -1;
                // A scan of -n bytes fills n trie slots and then one step slot, so trieLimit marks
                // where the step is read once every byte has matched.
                while (true) {
                    nextPos = pos + 1;
                    int b = data[pos] & 255;
                    if (b != trie[triePos++]) {
                        return prefixIndex;
                    }
                    boolean scanComplete = triePos == trieLimit;
                    // Segments form a ring, so the end of one segment leads to the next. Coming
                    // back to head means the buffer is used up, and a scan cut short there ends
                    // the walk as truncated.
                    if (nextPos == limit) {
                        Intrinsics.checkNotNull(node);
                        node = node.next;
                        Intrinsics.checkNotNull(node);
                        nextPos = node.pos;
                        data = node.data;
                        limit = node.limit;
                        if (node == head) {
                            if (!scanComplete) {
                                break navigateTrie;
                            }
                            node = null;
                        }
                    }
                    if (scanComplete) {
                        nextStep = trie[triePos];
                        break;
                    }
                    pos = nextPos;
                }
            } else {
                // Select: pick the branch matching the next byte.
                int selectChoiceCount = scanOrSelect;
                nextPos = pos + 1;
                int b = data[pos] & 255;
                // A select with n choices stores n candidate bytes followed by their n steps, so a
                // match at triePos finds its step n slots later. Passing all n candidates means no
                // option continues with this byte.
                int selectLimit = triePos + selectChoiceCount;
                while (true) {
                    if (triePos == selectLimit) {
                        return prefixIndex;
                    }
                    if (b == trie[triePos]) {
                        nextStep = trie[triePos + selectChoiceCount];
                        if (nextPos == limit) {
                            node = node.next;
                            Intrinsics.checkNotNull(node);
                            nextPos = node.pos;
                            data = node.data;
                            limit = node.limit;
                            if (node == head) {
                                node = null;
                            }
                        }
                        break;
                    }
                    triePos++;
                }
            }
            if (nextStep >= 0) {
                return nextStep;
            }
            triePos = -nextStep;
            pos = nextPos;
        }
        // This is reached only when the buffer ran out before a final step, so -2 tells the caller
        // that more bytes could still change the answer.
        if (selectTruncated) {
            return -2;
        }
        return prefixIndex;
    }

    // selectTruncated falls back to false when bit 2 of the mask is set.
    public static int selectWithDefaults(Buffer selectPrefix, Options options, boolean selectTruncated, int mask, Object unused) {
        return select(selectPrefix, options, (mask & 2) != 0 ? false : selectTruncated);
    }
}
