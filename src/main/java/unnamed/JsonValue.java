package unnamed;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.StringWriter;

/**
 * Base of the JSON value tree. The type checks are instanceof tests, and each getAs method casts
 * only after its check passes.
 */
public abstract class JsonValue {

    /**
     * Returns true if this is a {@link JsonArray}.
     */
    public boolean isJsonArray() {
        return this instanceof JsonArray;
    }

    /**
     * Returns true if this is a {@link JsonObject}.
     */
    public boolean isJsonObject() {
        return this instanceof JsonObject;
    }

    /**
     * Returns true if this is a {@link JsonPrimitive}.
     */
    public boolean isJsonPrimitive() {
        return this instanceof JsonPrimitive;
    }

    /**
     * Returns true if this is a {@link JsonNull}.
     */
    public boolean isJsonNull() {
        return this instanceof JsonNull;
    }

    /**
     * Returns this element as a {@link JsonObject}.
     *
     * @throws IllegalStateException if this is not a JSON object.
     */
    public JsonObject getAsJsonObject() {
        if (isJsonObject()) {
            return (JsonObject) this;
        } else {
            // The message embeds toString(), which serializes the whole value, so large values
            // produce long messages.
            throw new IllegalStateException("Not a JSON Object: " + this);
        }
    }

    /**
     * Returns this element as a {@link JsonArray}.
     *
     * @throws IllegalStateException if this is not a JSON array.
     */
    public JsonArray getAsJsonArray() {
        if (isJsonArray()) {
            return (JsonArray) this;
        } else {
            throw new IllegalStateException("Not a JSON Array: " + this);
        }
    }

    /**
     * Returns this element as a {@link JsonPrimitive}.
     *
     * @throws IllegalStateException if this is not a JSON primitive.
     */
    public JsonPrimitive getAsJsonPrimitive() {
        if (isJsonPrimitive()) {
            return (JsonPrimitive) this;
        } else {
            throw new IllegalStateException("Not a JSON Primitive: " + this);
        }
    }

    /**
     * Provides a human readable description
     */
    @Override
    public String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            // Lenient, so values a strict Gson writer rejects, such as NaN or infinite numbers,
            // still print instead of failing.
            jsonWriter.setLenient(true);
            JsonElementWriter.write(this, jsonWriter);
            return stringWriter.toString();
        } catch (IOException e) {
            // Writing into a StringWriter does no real I/O, so an IOException here is unexpected
            // and is raised as AssertionError.
            throw new AssertionError(e);
        }
    }
}
