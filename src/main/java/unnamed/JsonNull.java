package unnamed;

/**
 * JSON null in the JsonValue tree.
 */
public final class JsonNull extends JsonValue {
}
