/*
 * Walks a JsonValue tree depth-first and emits it through Gson's streaming JsonWriter, recursing
 * into array elements and object members so that nesting is reproduced. The writer is neither
 * flushed nor closed here; the caller owns it.
 */
package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.Map;

/**
 * Writes a JsonValue tree to a JsonWriter; a null reference is written as JSON null.
 */
final class JsonElementWriter {

    private JsonElementWriter() {
    }

    static void write(JsonValue value, JsonWriter writer) throws IOException {
        if (value == null || value.isJsonNull()) {
            writer.nullValue();
        } else if (value.isJsonPrimitive()) {
            Object primitive = value.getAsJsonPrimitive().getValue();
            if (primitive instanceof Number) {
                writer.value((Number) primitive);
            } else if (primitive instanceof Boolean) {
                writer.value((Boolean) primitive);
            } else {
                // Anything that is not a Number or Boolean is cast to String. A primitive built
                // from a null String arrives here as null, which JsonWriter.value(String) writes
                // as JSON null.
                writer.value((String) primitive);
            }
        } else if (value.isJsonArray()) {
            writer.beginArray();
            for (JsonValue element : value.getAsJsonArray().getElements()) {
                write(element, writer);
            }
            writer.endArray();
        } else if (value.isJsonObject()) {
            writer.beginObject();
            for (Map.Entry<String, JsonValue> member : value.getAsJsonObject().getMembers().entrySet()) {
                writer.name(member.getKey());
                write(member.getValue(), writer);
            }
            writer.endObject();
        } else {
            throw new IllegalArgumentException("Couldn't write " + value.getClass());
        }
    }
}
