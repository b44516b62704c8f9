package unnamed;

import org.eclipse.jgit.ignore.internal.Strings;

/**
 * Base class of the {@link IgnoreRule}s. A rule for a single name matches a
 * path if one of the path's names matches it.
 */
public abstract class AbstractIgnoreRule implements IgnoreRule {

	/** the pattern of this rule */
	protected final String pattern;

	/** true if the rule matches directories only */
	protected final boolean dirOnly;

	private final char separator;

	/**
	 * @param pattern
	 *            the pattern of this rule
	 * @param dirOnly
	 *            true if the rule matches directories only
	 */
	protected AbstractIgnoreRule(String pattern, boolean dirOnly) {
		this(pattern, null, dirOnly);
	}

	/**
	 * @param pattern
	 *            the pattern of this rule
	 * @param separator
	 *            the path separator, {@code '/'} if null
	 * @param dirOnly
	 *            true if the rule matches directories only
	 */
	protected AbstractIgnoreRule(String pattern, Character separator,
			boolean dirOnly) {
		this.pattern = pattern;
		this.separator = Strings.getPathSeparator(separator);
		this.dirOnly = dirOnly;
	}

	@Override
	public boolean matches(String path, boolean isDirectory,
			boolean isCompletePath) {
		int end = path.length();
		for (int start = 0; start < end;) {
			int next = path.indexOf(separator, start);
			if (next < 0)
				next = end;
			if (next > start && matchRange(path, start, next))
				// a parent name is a directory; the last one is checked
				return next < end || !isCompletePath || !dirOnly
						|| isDirectory;
			start = next + 1;
		}
		return false;
	}
}
