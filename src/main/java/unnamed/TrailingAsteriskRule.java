package unnamed;

/**
 * Matches a name starting with the text before the trailing {@code *} of the
 * pattern.
 */
public class TrailingAsteriskRule extends AbstractIgnoreRule {

	private final String prefix;

	/**
	 * @param pattern
	 *            the prefix to match and {@code *}
	 * @param separator
	 *            the path separator, {@code '/'} if null
	 * @param dirOnly
	 *            true if the rule matches directories only
	 */
	public TrailingAsteriskRule(String pattern, Character separator,
			boolean dirOnly) {
		super(pattern, separator, dirOnly);
		this.prefix = pattern.substring(0, pattern.length() - 1);
	}

	@Override
	public boolean matchRange(String text, int start, int end) {
		return end - start >= prefix.length()
				&& text.startsWith(prefix, start);
	}
}
