package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * The digests of the HTTP layer and of the login screens, all as lowercase hex of UTF-8 text.
 */
public final class Md5Utils {

    private Md5Utils() {
    }

    /**
     * MD5 of the text, 32 lowercase hex digits.
     */
    public static String md5(String text) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * HmacSHA256 of data under key. An empty key (no access token yet) cannot key an HMAC, so the
     * MD5 of the data stands in; the server refuses such a request for its missing token anyway.
     */
    public static String hmac(String data, String key) throws NoSuchAlgorithmException, InvalidKeyException {
        if (key == null || key.isEmpty()) {
            return md5(data);
        }
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
        return hex(mac.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }

    /**
     * The password as the login and find-password screens send it: its MD5.
     */
    public static String handMD_5(String password) {
        return md5(password);
    }

    /**
     * The password as the register screen sends it: its MD5, the same as handMD_5.
     */
    public static String encrypt(String password) {
        return md5(password);
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }
}
