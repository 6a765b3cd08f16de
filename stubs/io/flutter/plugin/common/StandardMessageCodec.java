// Stand-in for Flutter's StandardMessageCodec: values stay Java objects, converted the way the codec
// would carry them across the channel (byte/short/int -> Integer, float -> Double, CharSequence ->
// String, lists -> ArrayList, maps -> HashMap); any other value is rejected as the codec does.
package io.flutter.plugin.common;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StandardMessageCodec {
    private StandardMessageCodec() {}

    public static Object carry(Object value) {
        if (value == null || value instanceof Boolean || value instanceof Integer || value instanceof Long
                || value instanceof Double || value instanceof String || value instanceof BigInteger
                || value instanceof byte[] || value instanceof int[] || value instanceof long[]
                || value instanceof double[]) {
            return value;
        }
        if (value instanceof Byte || value instanceof Short) {
            return ((Number) value).intValue();
        }
        if (value instanceof Float) {
            return ((Float) value).doubleValue();
        }
        if (value instanceof CharSequence) {
            return value.toString();
        }
        if (value instanceof float[]) {
            return value;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<?>) value) {
                list.add(carry(item));
            }
            return list;
        }
        if (value instanceof Map) {
            Map<Object, Object> map = new HashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(carry(entry.getKey()), carry(entry.getValue()));
            }
            return map;
        }
        throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
    }
}
