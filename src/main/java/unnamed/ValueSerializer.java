package unnamed;

import java.lang.reflect.Type;

import com.google.gson.JsonSerializationContext;

public interface  ValueSerializer<T> {

    /**
     * @param src        the object that needs to be converted to Json.
     * @param typeOfSrc  the actual type (fully genericized version) of the source object.
     * @param context    Context for serialization that is passed to a custom serializer during
     *                   invocation of its {@link ValueSerializer#serialize(Object, Type, SerializationContext)}
     *                   method.
     * @return a JsonElement corresponding to the specified object.
     */
    JsonValue serialize(T src, Type typeOfSrc, JsonSerializationContext context);
}
