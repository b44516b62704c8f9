package unnamed;

/** One entry of a list screen, as the screens read it from their asset. */
public record DecompressionItem(String fileName, String date, String title, String author,
        String description, String imagePath) {
}
