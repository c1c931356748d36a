// Stands in for Gson (com.google.gson.Gson) under its obfuscated name: e(json, type) is
// fromJson, j(value) is toJson. Like Gson it maps JSON objects onto the fields of a class (not
// static, transient or synthetic ones), each under its name or its SerializedName annotation
// (u7.SerializedName, u7.b_2 or json.SerializedName); unknown keys are skipped, nulls are not
// written, and a class without a no-argument constructor is allocated without running one.
package t7;

import android.util.JsonWriter;

import java.io.EOFException;
import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import json.JsonStreamReader;

public class i_2 {
    private static final int BEGIN_ARRAY = 1, BEGIN_OBJECT = 3, STRING = 6, BOOLEAN = 8, NULL = 9,
            END_DOCUMENT = 10;

    public <T> T fromJson(String json, Class<T> type) {
        return (T) e(json, type);
    }

    // fromJson(String, Type): null for null or empty input
    public Object e(String json, Type type) {
        if (json == null) {
            return null;
        }
        JsonStreamReader in = new JsonStreamReader(new StringReader(json));
        Object value;
        try {
            value = read(in, type);
        } catch (EOFException empty) {
            return null;
        } catch (IOException | IllegalStateException | NumberFormatException e) {
            throw new s_2(e);
        }
        verify(value, in);
        return value;
    }

    // Throws when anything follows the value that was read.
    public static void verify(Object value, JsonStreamReader in) {
        try {
            if (value != null && in.peek() != END_DOCUMENT) {
                throw new s_2("JSON document was not fully consumed.");
            }
        } catch (IOException e) {
            throw new s_2(e);
        }
    }

    public Object read(JsonStreamReader in, Type type) throws IOException {
        Class<?> raw = rawType(type);
        int token = in.peek();
        if (token == NULL) {
            in.nextNull();
            return null;
        }
        if (raw == String.class) {
            return token == BOOLEAN ? String.valueOf(in.nextBoolean()) : in.nextString();
        }
        if (raw == boolean.class || raw == Boolean.class) {
            return token == STRING ? Boolean.parseBoolean(in.nextString()) : in.nextBoolean();
        }
        if (raw == int.class || raw == Integer.class) {
            return in.nextInt();
        }
        if (raw == long.class || raw == Long.class) {
            return in.nextLong();
        }
        if (raw == double.class || raw == Double.class) {
            return in.nextDouble();
        }
        if (raw == float.class || raw == Float.class) {
            return (float) in.nextDouble();
        }
        if (raw == short.class || raw == Short.class) {
            return (short) in.nextInt();
        }
        if (raw == byte.class || raw == Byte.class) {
            return (byte) in.nextInt();
        }
        if (raw.isEnum()) {
            return Enum.valueOf((Class) raw, in.nextString());
        }
        if (Collection.class.isAssignableFrom(raw)) {
            Collection<Object> items = Set.class.isAssignableFrom(raw) ? new LinkedHashSet<>() : new ArrayList<>();
            Type itemType = typeArgument(type, 0);
            in.beginArray();
            while (in.hasNext()) {
                items.add(read(in, itemType));
            }
            in.endArray();
            return items;
        }
        if (Map.class.isAssignableFrom(raw)) {
            Map<Object, Object> map = new LinkedHashMap<>();
            Class<?> keyType = rawType(typeArgument(type, 0));
            in.beginObject();
            while (in.hasNext()) {
                String key = in.nextName();
                Object mapKey = keyType == Long.class ? Long.valueOf(key)
                        : keyType == Integer.class ? Integer.valueOf(key) : key;
                map.put(mapKey, read(in, typeArgument(type, 1)));
            }
            in.endObject();
            return map;
        }
        if (token != BEGIN_OBJECT) {
            throw new IllegalStateException("Expected BEGIN_OBJECT but was " + token);
        }
        Object instance = newInstance(raw);
        Map<String, Field> fields = fields(raw);
        in.beginObject();
        while (in.hasNext()) {
            Field field = fields.get(in.nextName());
            if (field == null) {
                in.skipValue();
                continue;
            }
            Object value = read(in, field.getGenericType());
            if (value != null || !field.getType().isPrimitive()) {
                try {
                    field.set(instance, value);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
            }
        }
        in.endObject();
        return instance;
    }

    // toJson
    public String j(Object value) {
        StringWriter out = new StringWriter();
        try {
            JsonWriter writer = new JsonWriter(out);
            writer.setLenient(true);
            write(writer, value);
            writer.flush();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
        return out.toString();
    }

    private void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else if (value instanceof String || value instanceof Character) {
            out.value(value.toString());
        } else if (value instanceof Boolean) {
            out.value((Boolean) value);
        } else if (value instanceof Number) {
            out.value((Number) value);
        } else if (value instanceof Enum) {
            out.value(((Enum<?>) value).name());
        } else if (value instanceof Collection) {
            out.beginArray();
            for (Object item : (Collection<?>) value) {
                write(out, item);
            }
            out.endArray();
        } else if (value instanceof Map) {
            out.beginObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                out.name(String.valueOf(entry.getKey()));
                write(out, entry.getValue());
            }
            out.endObject();
        } else {
            out.beginObject();
            for (Map.Entry<String, Field> entry : fields(value.getClass()).entrySet()) {
                Object fieldValue;
                try {
                    fieldValue = entry.getValue().get(value);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
                if (fieldValue != null) {
                    out.name(entry.getKey());
                    write(out, fieldValue);
                }
            }
            out.endObject();
        }
    }

    private static Map<String, Field> fields(Class<?> type) {
        Map<String, Field> fields = new LinkedHashMap<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()) {
                    continue;
                }
                field.setAccessible(true);
                fields.putIfAbsent(nameOf(field), field);
            }
        }
        return fields;
    }

    private static String nameOf(Field field) {
        u7.SerializedName a = field.getAnnotation(u7.SerializedName.class);
        if (a != null) {
            return a.value();
        }
        u7.b_2 b = field.getAnnotation(u7.b_2.class);
        if (b != null) {
            return b.value();
        }
        json.SerializedName c = field.getAnnotation(json.SerializedName.class);
        return c != null ? c.value() : field.getName();
    }

    private static Object newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (NoSuchMethodException noDefault) {
            try {
                Class<?> unsafeClass = Class.forName("sun.misc.Unsafe");
                Field theUnsafe = unsafeClass.getDeclaredField("theUnsafe");
                theUnsafe.setAccessible(true);
                return unsafeClass.getMethod("allocateInstance", Class.class).invoke(theUnsafe.get(null), type);
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("Unable to create an instance of " + type, e);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Failed to invoke the constructor of " + type, e);
        }
    }

    private static Class<?> rawType(Type type) {
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return type instanceof Class ? (Class<?>) type : Object.class;
    }

    private static Type typeArgument(Type type, int index) {
        return type instanceof ParameterizedType
                ? ((ParameterizedType) type).getActualTypeArguments()[index] : Object.class;
    }
}
