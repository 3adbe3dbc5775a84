/*
 * A Gson factory that answers only for the exact base class. registerSubtype fills a
 * label-to-subtype map. The adapter that create returns reads the whole JSON value as a tree,
 * looks up the label field, and hands the tree to the chosen subtype's normal adapter. Writing
 * uses the value's runtime class instead. The map is read at each call, so a label registered
 * later still takes effect.
 */
package com.dornemex.mobile.healthmanagement.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads a field declared as a base type into the subtype that a label field of the JSON names.
 */
public class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {

    private final Class<T> baseType;
    private final String typeFieldName;
    /**
     * A label registered twice keeps the last subtype.
     */
    private final Map<String, Class<? extends T>> labelToSubtype = new HashMap<>();

    private RuntimeTypeAdapterFactory(Class<T> baseType, String typeFieldName) {
        this.baseType = baseType;
        this.typeFieldName = typeFieldName;
    }

    public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType, String typeFieldName) {
        return new RuntimeTypeAdapterFactory<>(baseType, typeFieldName);
    }

    public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> subtype, String label) {
        labelToSubtype.put(label, subtype);
        return this;
    }

    @Override
    public <R> TypeAdapter<R> create(final Gson gson, TypeToken<R> type) {
        // Returning null makes Gson try its other factories; only the exact base class reaches
        // this adapter, never a subclass.
        if (type.getRawType() != baseType) {
            return null;
        }
        final TypeAdapter<JsonElement> elementAdapter = gson.getAdapter(JsonElement.class);
        final RuntimeTypeAdapterFactory<T> factory = this;
        return new TypeAdapter<R>() {
            @Override
            public void write(JsonWriter out, R value) throws IOException {
                if (value == null) {
                    out.nullValue();
                    return;
                }
                // getDelegateAdapter skips this factory, so the runtime class's own adapter writes
                // the value and this adapter is not picked again.
                TypeAdapter<R> delegate = (TypeAdapter<R>) gson.getDelegateAdapter(factory, TypeToken.get(value.getClass()));
                delegate.write(out, value);
            }

            @Override
            public R read(JsonReader in) throws IOException {
                JsonElement element = elementAdapter.read(in);
                if (element.isJsonNull()) {
                    return null;
                }
                JsonElement label = element.getAsJsonObject().get(typeFieldName);
                // A missing label field, or a label that names no registered subtype, leads to the
                // exception below; a JSON value that is not an object already fails in
                // getAsJsonObject.
                Class<? extends T> subtype = label == null ? null : labelToSubtype.get(label.getAsString());
                if (subtype == null) {
                    throw new JsonParseException("cannot read " + baseType + " with " + typeFieldName + " " + label);
                }
                return (R) gson.getDelegateAdapter(factory, TypeToken.get(subtype)).fromJsonTree(element);
            }
        };
    }
}
