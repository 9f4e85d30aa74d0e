// Part of the Firestore stand-in (the Firestore client is not served by Maven Central): turns
// objects into stored values and back, the way Firestore maps them. Integers are stored as Long,
// floating-point numbers as Double; an object is stored as the map of its instance fields.
package com.google.firebase.firestore;

import java.lang.reflect.Array;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class Mapping {
    private Mapping() {}

    @SuppressWarnings("unchecked")
    static Map<String, Object> toMap(Object value) {
        Object stored = toStored(value);
        if (!(stored instanceof Map)) throw new IllegalArgumentException("Not a document: " + value);
        return (Map<String, Object>) stored;
    }

    /** A fresh copy of value as Firestore keeps it. */
    static Object toStored(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) return value;
        if (value instanceof Double || value instanceof Float) return ((Number) value).doubleValue();
        if (value instanceof Number) return ((Number) value).longValue();
        // Characters become strings, where Firestore rejects them; enums go through toString,
        // where Firestore uses the constant's name.
        if (value instanceof Character || value instanceof Enum) return value.toString();
        // Dates stay Date here, whereas Firestore stores Timestamp and getData returns Timestamp
        // values.
        if (value instanceof Date) return new Date(((Date) value).getTime());
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) list.add(toStored(item));
            return list;
        }
        // Arrays are stored as lists here, whereas Firestore refuses to serialize arrays.
        if (value.getClass().isArray()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < Array.getLength(value); i++) list.add(toStored(Array.get(value, i)));
            return list;
        }
        Map<String, Object> map = new LinkedHashMap<>();
        if (value instanceof Map) {
            // Non-string keys are turned into strings here, whereas Firestore rejects maps with
            // non-string keys.
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) map.put(String.valueOf(e.getKey()), toStored(e.getValue()));
            return map;
        }
        try {
            // Every non-static, non-transient field is mapped by its own name, private ones
            // included, ignoring getters and annotations such as @Exclude, whereas Firestore maps
            // public getters and public fields.
            for (Field field : fields(value.getClass())) map.put(field.getName(), toStored(field.get(value)));
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
        return map;
    }

    static <T> T toObject(Map<String, Object> data, Class<T> type) {
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Field field : fields(type)) {
                if (!data.containsKey(field.getName())) continue;
                Object value = fromStored(data.get(field.getName()), field.getGenericType());
                if (value != null || !field.getType().isPrimitive()) field.set(object, value);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot map a document to " + type.getName(), e);
        }
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object fromStored(Object value, Type type) {
        if (type instanceof WildcardType) type = ((WildcardType) type).getUpperBounds()[0];
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type instanceof Class ? type : Object.class);
        if (value == null || raw == Object.class) return value;
        if (value instanceof Number) {
            Number n = (Number) value;
            if (raw == int.class || raw == Integer.class) return n.intValue();
            if (raw == long.class || raw == Long.class) return n.longValue();
            if (raw == double.class || raw == Double.class) return n.doubleValue();
            if (raw == float.class || raw == Float.class) return n.floatValue();
            if (raw == short.class || raw == Short.class) return n.shortValue();
            if (raw == byte.class || raw == Byte.class) return n.byteValue();
        }
        if (raw.isEnum() && value instanceof String) return Enum.valueOf((Class<Enum>) raw, (String) value);
        if (value instanceof List && Collection.class.isAssignableFrom(raw)) {
            Type item = type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[0] : Object.class;
            List<Object> list = new ArrayList<>();
            for (Object o : (List<?>) value) list.add(fromStored(o, item));
            return list;
        }
        if (value instanceof Map && !Map.class.isAssignableFrom(raw)) return toObject((Map<String, Object>) value, raw);
        if (value instanceof Date) return new Date(((Date) value).getTime());
        if (raw.isInstance(value) || raw == boolean.class) return toStored(value);
        throw new IllegalArgumentException("Cannot map " + value.getClass().getSimpleName() + " to " + raw.getName());
    }

    /** The instance fields of type and its superclasses, each made accessible. */
    private static List<Field> fields(Class<?> type) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mods = field.getModifiers();
                if (Modifier.isStatic(mods) || Modifier.isTransient(mods) || field.isSynthetic()) continue;
                field.setAccessible(true);
                fields.add(field);
            }
        }
        return fields;
    }
}
