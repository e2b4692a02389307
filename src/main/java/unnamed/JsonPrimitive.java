package unnamed;

/**
 * A JSON string, number or boolean in the JsonValue tree.
 */
public final class JsonPrimitive extends JsonValue {
    private final Object value;

    public JsonPrimitive(String value) {
        this.value = value;
    }

    public JsonPrimitive(Number value) {
        this.value = value;
    }

    public JsonPrimitive(Boolean value) {
        this.value = value;
    }

    /** A String, Number or Boolean. */
    public Object getValue() {
        return value;
    }
}
