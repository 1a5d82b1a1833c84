package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's own null checks (kotlin.jvm.internal.Intrinsics) under the names ClickHandler calls.
 */
public final class NullChecks {
    private NullChecks() {
    }

    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
}
