package unnamed;

/**
 * Matches a name equal to the pattern.
 */
public class LiteralRule extends AbstractIgnoreRule {

	/**
	 * @param pattern
	 *            the name to match
	 * @param separator
	 *            the path separator, {@code '/'} if null
	 * @param dirOnly
	 *            true if the rule matches directories only
	 * @param deEscape
	 *            true to drop backslash escapes from {@code pattern}
	 */
	public LiteralRule(String pattern, Character separator, boolean dirOnly,
			boolean deEscape) {
		super(deEscape ? pattern.replaceAll("\\\\(.)", "$1") : pattern,
				separator, dirOnly);
	}

	@Override
	public boolean matchRange(String text, int start, int end) {
		return end - start == pattern.length()
				&& text.startsWith(pattern, start);
	}
}
