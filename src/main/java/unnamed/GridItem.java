package unnamed;

/** One cell of a grid screen. */
public record GridItem(String tag, String link, String text) {
}
