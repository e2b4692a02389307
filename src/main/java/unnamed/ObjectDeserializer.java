package unnamed;

import java.lang.reflect.Type;

/**
 * Builds a T from a vp node for the requested type; failures are reported by throwing zp.
 */
public interface ObjectDeserializer<T> {
    T deserialize(vp json, Type type, tp context) throws zp;
}
