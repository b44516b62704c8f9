package unnamed;

/**
 * Matches a name ending with the text after the leading {@code *} of the
 * pattern.
 */
public class LeadingAsteriskRule extends AbstractIgnoreRule {

	private final String suffix;

	/**
	 * @param pattern
	 *            {@code *} and the suffix to match
	 * @param separator
	 *            the path separator, {@code '/'} if null
	 * @param dirOnly
	 *            true if the rule matches directories only
	 */
	public LeadingAsteriskRule(String pattern, Character separator,
			boolean dirOnly) {
		super(pattern, separator, dirOnly);
		this.suffix = pattern.substring(1);
	}

	@Override
	public boolean matchRange(String text, int start, int end) {
		return end - start >= suffix.length()
				&& text.startsWith(suffix, end - suffix.length());
	}
}
