package unnamed;

/**
 * Matches any names: the {@code **} segment of a pattern.
 */
public class BlankIgnoreRule extends AbstractIgnoreRule {

	/**
	 * @param dirOnly
	 *            true if the rule matches directories only
	 */
	public BlankIgnoreRule(boolean dirOnly) {
		super("**", dirOnly);
	}

	@Override
	public boolean matchRange(String text, int start, int end) {
		return true;
	}
}
