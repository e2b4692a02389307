package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Base64 as the HTTP layer uses it: text in, text out (UTF-8), the standard alphabet with padding.
 */
public final class Base64 {

    private Base64() {
    }

    /**
     * Decodes standard Base64 and returns the bytes read as UTF-8 text. Throws
     * IllegalArgumentException when the input is not Base64.
     */
    public static String decode(String data) {
        return new String(java.util.Base64.getDecoder().decode(data), StandardCharsets.UTF_8);
    }
}
