/*
 * Matches null and any String; every other value gives false.
 */
package unnamed;

public final class StringOrNullMatcher implements Matchers.Matcher2<Object, Boolean> {
    @Override
    public final Boolean apply(final Object v) {
        return v instanceof String || v == null;
    }
}
