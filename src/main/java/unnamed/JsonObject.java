package unnamed;

import java.util.Map;

/**
 * A JSON object in the JsonValue tree: its members by name, in the map's order.
 */
public final class JsonObject extends JsonValue {
    private final Map<String, JsonValue> members;

    public JsonObject(Map<String, JsonValue> members) {
        this.members = members;
    }

    public Map<String, JsonValue> getMembers() {
        return members;
    }
}
