package unnamed;

import java.lang.reflect.Type;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;

/**
 * Builds a T from a JsonElement node for the requested type; failures are reported by throwing JsonParseException.
 */
public interface ObjectDeserializer<T> {
    T deserialize(JsonElement json, Type type, JsonDeserializationContext context) throws JsonParseException;
}
