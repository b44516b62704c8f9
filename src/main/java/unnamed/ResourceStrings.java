package unnamed;

/**
 * Stand-in for the app's hidden-string decoder, which is not part of this
 * project. It decodes nothing: each call hands back the string it is given,
 * so the hidden strings stay hidden.
 */
public final class ResourceStrings {

    private ResourceStrings() {
    }

    public static String get(String encoded) {
        return encoded;
    }

    public static String decode(String encoded) {
        return encoded;
    }
}
