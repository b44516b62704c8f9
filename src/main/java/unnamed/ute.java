package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset the Image pages read their asset with. */
public final class ute {
    public static final Charset b = StandardCharsets.UTF_8;

    private ute() {
    }
}
