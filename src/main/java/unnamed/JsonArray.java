package unnamed;

import java.util.List;

/**
 * A JSON array in the JsonValue tree: its elements in order.
 */
public final class JsonArray extends JsonValue {
    private final List<JsonValue> elements;

    public JsonArray(List<JsonValue> elements) {
        this.elements = elements;
    }

    public List<JsonValue> getElements() {
        return elements;
    }
}
