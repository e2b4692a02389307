/*
 * Gson factory that honours a @JsonAdapter annotation placed on a type's raw class. create returns
 * null for unannotated types, which lets Gson fall through to its other factories. Otherwise
 * getTypeAdapter builds an instance of the class named in the annotation through the
 * ConstructorConstructor and turns it into a TypeAdapter according to which interface it
 * implements.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.bind.TreeTypeAdapter;
import com.google.gson.reflect.TypeToken;

/**
 * 自定义类型适配工厂
 *
 */
public final class JsonAdapterFactory implements TypeAdapterFactory {
    private final ConstructorConstructor constructorConstructor;

    public JsonAdapterFactory(ConstructorConstructor constructorConstructor) {
        this.constructorConstructor = constructorConstructor;
    }

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        // Only the raw class is checked, so for List<Foo> the annotation on List, not the one on
        // Foo, decides.
        JsonAdapter annotation = (JsonAdapter) type.getRawType().getAnnotation(JsonAdapter.class);
        if (annotation == null) {
            return null;
        }

        return (TypeAdapter<T>) getTypeAdapter(constructorConstructor, gson, type, annotation);
    }

    TypeAdapter<?> getTypeAdapter(ConstructorConstructor constructorConstructor, Gson gson, TypeToken<?> type, JsonAdapter annotation) {
        // Instantiates the class named in the annotation, not the class being adapted.
        Object instance = constructorConstructor.get(TypeToken.get(annotation.value())).construct();

        TypeAdapter<?> typeAdapter;
        if (instance instanceof TypeAdapter) {
            typeAdapter = (TypeAdapter<?>) instance;
        } else if (instance instanceof TypeAdapterFactory) {
            // A nested factory may itself return null for this type, and that null is then
            // returned.
            typeAdapter = ((TypeAdapterFactory) instance).create(gson, type);
        } else if (instance instanceof JsonSerializer || instance instanceof JsonDeserializer) {
            // An instance implementing only one of the two interfaces leaves the other side null.
            JsonSerializer<?> serializer = instance instanceof JsonSerializer ? (JsonSerializer<?>) instance : null;
            JsonDeserializer<?> deserializer = instance instanceof JsonDeserializer ? (JsonDeserializer<?>) instance : null;
            typeAdapter = new TreeTypeAdapter(serializer, deserializer, gson, type, null);
        } else {
            // Any other class named in @JsonAdapter is a configuration error and fails when the
            // adapter is looked up.
            throw new IllegalArgumentException("Invalid attempt to bind an instance of "
                    + instance.getClass().getName() + " as a @JsonAdapter for " + type.toString()
                    + ". @JsonAdapter value must be a TypeAdapter, TypeAdapterFactory,"
                    + " JsonSerializer or JsonDeserializer.");
        }

        if (typeAdapter != null
                && annotation.nullSafe()) {
            // nullSafe wraps the adapter so that JSON null reads and Java null writes bypass it.
            typeAdapter = typeAdapter.nullSafe();
        }

        return typeAdapter;
    }
}
