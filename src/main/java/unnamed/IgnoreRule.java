package unnamed;

/**
 * A compiled ignore-file pattern that can be matched against paths.
 */
public interface IgnoreRule {

	/**
	 * Matches the given path against this rule.
	 *
	 * @param path
	 *            the path to match, its names split by the separator
	 * @param isDirectory
	 *            true if the path names a directory
	 * @param isCompletePath
	 *            true if the rule must match the path as a whole, false if a
	 *            matching name anywhere in it is enough
	 * @return true if the path matches this rule
	 */
	boolean matches(String path, boolean isDirectory, boolean isCompletePath);

	/**
	 * Matches one name of a path against this rule.
	 *
	 * @param text
	 *            the text holding the name
	 * @param start
	 *            start index of the name in {@code text}
	 * @param end
	 *            end index (exclusive) of the name in {@code text}
	 * @return true if the name matches this rule
	 */
	boolean matchRange(String text, int start, int end);
}
