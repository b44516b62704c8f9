package unnamed;

/**
 * Stand-in for the app's second hidden-string table: it hands on to
 * {@link ResourceStrings}, which decodes nothing.
 */
public final class MessageTable {

    private MessageTable() {
    }

    public static String get(String encoded) {
        return ResourceStrings.get(encoded);
    }
}
