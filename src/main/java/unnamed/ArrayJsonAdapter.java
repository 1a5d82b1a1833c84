/*
 * Has two roles, chosen by kind. With kind 0 it converts between Java arrays and JSON: convert
 * turns an Object array into an ArrayList of JsonUtils.toJsonValue results, and deserialize builds
 * a typed array from a value of class org.json.alipay.a. With any other kind both methods return
 * the value unchanged, and supports accepts only classes that StringUtils.isSimpleType accepts.
 */
package unnamed;

import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.Type;
import java.util.ArrayList;

public final class ArrayJsonAdapter implements TypeConverter, ObjectConverter
{
    public final int kind;

    public ArrayJsonAdapter(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object convert(Object value) {
        switch (kind) {
            case 0:
                Object[] array = (Object[]) value;
                ArrayList list = new ArrayList();
                for (Object item : array) {
                    list.add(JsonUtils.toJsonValue(item));
                }
                return list;
            default:
                return value;
        }
    }

    @Override
    public final Object deserialize(Object value, Type type) {
        switch (kind) {
            case 0:
                Object result;
                // Only an exact class match gets through; a subclass or any other value gives
                // null, not an exception.
                if (!value.getClass().equals(org.json.alipay.a.class)) {
                    result = null;
                } else {
                    org.json.alipay.a jsonArray = (org.json.alipay.a) value;
                    if (type instanceof GenericArrayType) {
                        throw new IllegalArgumentException("Does not support generic array!");
                    }
                    // type must be a plain array Class here. Each element is read by index and
                    // converted by JsonConverter.convert to the component type, so for String[]
                    // every element becomes a String.
                    Class componentType = ((Class) type).getComponentType();
                    int length = jsonArray.a();
                    result = Array.newInstance(componentType, length);
                    for (int index = 0; index < length; index++) {
                        Array.set(result, index, JsonConverter.convert(jsonArray.a(index), componentType));
                    }
                }
                return result;
            default:
                return value;
        }
    }

    @Override
    public final boolean supports(Class clazz) {
        switch (kind) {
            case 0:
                return clazz.isArray();
            default:
                return StringUtils.isSimpleType(clazz);
        }
    }
}
