/*
 * Converts an enum to its constant name and back with Enum.valueOf, which throws
 * IllegalArgumentException when the text matches no constant.
 */
package unnamed;

import java.lang.reflect.Type;

public final class EnumTypeAdapter implements TypeConverter, ObjectConverter
{
    @Override
    public final Object convert(Object value) {
        return ((Enum) value).name();
    }

    @Override
    public final Object deserialize(Object value, Type type) {
        return Enum.valueOf((Class) type, value.toString());
    }

    @Override
    public final boolean supports(Class<?> clazz) {
        return Enum.class.isAssignableFrom(clazz);
    }
}
