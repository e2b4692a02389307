package unnamed;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the data the server sends: AES/ECB/PKCS5Padding under a key of 16 ASCII characters
 * (AES-128, the key is its UTF-8 bytes); the cipher text arrives as standard Base64.
 */
public final class AESUtils {
    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";

    private AESUtils() {
    }

    /**
     * Returns the plain text, read as UTF-8. A bad key or cipher text throws IOException, so a
     * reply that cannot be read fails its request through the error callback.
     */
    public static String decryptString(String data, String key) throws IOException {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            byte[] plain = cipher.doFinal(java.util.Base64.getDecoder().decode(data.trim()));
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IOException("cannot decrypt the response data", e);
        }
    }
}
