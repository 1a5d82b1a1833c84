/*
 * Turns a JSON string, or an already-parsed value, into a target type by trying a fixed, ordered
 * list of converters. fromJson picks a parser from the trimmed text's outer brackets. convert
 * returns the first non-null result from a converter that accepts the target's raw class.
 */
package unnamed;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class JsonConverter {
    public static final ArrayList CONVERTERS;

    static {
        ArrayList arrayList = new ArrayList();
        CONVERTERS = arrayList;
        // Order decides which converter wins, since the first non-null result is returned.
        // BeanConverter is tried last.
        arrayList.add(new ValueConverter(1));
        CONVERTERS.add(new ArrayConverter());
        CONVERTERS.add(new CollectionConverter());
        CONVERTERS.add(new MapConverter());
        CONVERTERS.add(new EnumConverter());
        CONVERTERS.add(new DateConverter());
        CONVERTERS.add(new ValueConverter(0));
        CONVERTERS.add(new BeanConverter());
    }

    public static final <T> T convert(Object obj, Type type) {
        for (TypeConverter typeConverter : (ArrayList<TypeConverter>) CONVERTERS) {
            Type type2 = type;
            // A ParameterizedType such as List<String> is reduced to List. Any other kind of Type,
            // such as a wildcard, throws IllegalArgumentException.
            while (!(type2 instanceof Class)) {
                if (!(type2 instanceof ParameterizedType)) {
                    throw new IllegalArgumentException("TODO");
                }
                type2 = ((ParameterizedType) type2).getRawType();
            }
            if (typeConverter.canConvert((Class) type2)) {
                // The full type is passed on, and a null result lets the next converter try.
                Object converted = typeConverter.convert(obj, type);
                if (converted != null) {
                    return (T) converted;
                }
            }
        }
        return null;
    }

    public static final Object fromJson(String jsonString, Type type) {
        Object parsed;
        if (jsonString == null || jsonString.length() == 0) {
            return null;
        }
        String trim = jsonString.trim();
        // Example: " [1,2] " trims to "[1,2]", and text like "42" goes to convert as the trimmed
        // string.
        if (trim.startsWith("[") && trim.endsWith("]")) {
            parsed = new org.json.alipay.a(trim);
        } else {
            if (!trim.startsWith("{") || !trim.endsWith("}")) {
                return convert(trim, type);
            }
            parsed = new org.json.alipay.b(trim);
        }
        return convert(parsed, type);
    }
}
