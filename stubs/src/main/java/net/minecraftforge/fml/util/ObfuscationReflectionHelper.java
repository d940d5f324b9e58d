// Stand-in for FML's ObfuscationReflectionHelper; the stand-in's fields already carry their SRG names.
package net.minecraftforge.fml.util;

import java.lang.reflect.Field;

public class ObfuscationReflectionHelper {
    @SuppressWarnings("unchecked")
    public static <T, E> T getPrivateValue(Class<? super E> classToAccess, E instance, String fieldName) {
        try {
            Field field = classToAccess.getDeclaredField(fieldName);
            field.setAccessible(true);
            return (T) field.get(instance);
        } catch (ReflectiveOperationException e) {
            // Forge throws its UnableToAccessFieldException here, not IllegalStateException.
            throw new IllegalStateException("Unable to access field " + fieldName + " on " + classToAccess, e);
        }
    }
}
