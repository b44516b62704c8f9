// Stand-in for JGit's org.eclipse.jgit.ignore.internal.Strings, written for
// this project: only the members SegmentedIgnoreRule calls, own code.
package org.eclipse.jgit.ignore.internal;

import java.util.ArrayList;
import java.util.List;

public final class Strings {

	/** What wildcards a pattern holds. */
	public enum PatternState {
		LEADING_ASTERISK_ONLY, TRAILING_ASTERISK_ONLY, COMPLEX, NONE
	}

	private Strings() {
	}

	/**
	 * @param separator
	 *            the separator, or null
	 * @return {@code separator}, or {@code '/'} if it is null
	 */
	public static char getPathSeparator(Character separator) {
		return separator == null ? '/' : separator.charValue();
	}

	/**
	 * Splits a pattern into its segments; a leading or trailing separator
	 * makes no empty segment.
	 *
	 * @param pattern
	 *            the pattern to split
	 * @param slash
	 *            the separator
	 * @return the segments
	 */
	public static List<String> split(String pattern, char slash) {
		List<String> segments = new ArrayList<>();
		int start = 0;
		for (int i = 0; i <= pattern.length(); i++) {
			if (i == pattern.length() || pattern.charAt(i) == slash) {
				if (i > start || (start > 0 && i < pattern.length()))
					segments.add(pattern.substring(start, i));
				start = i + 1;
			}
		}
		return segments;
	}

	/**
	 * @param pattern
	 *            the pattern of one segment
	 * @return {@code NONE} without wildcards; {@code LEADING_ASTERISK_ONLY}
	 *         for {@code *x}, {@code TRAILING_ASTERISK_ONLY} for {@code x*}
	 *         with a plain {@code x}; {@code COMPLEX} otherwise
	 */
	public static PatternState checkWildCards(String pattern) {
		if (!isWildCard(pattern))
			return PatternState.NONE;
		if (pattern.charAt(0) == '*' && isPlain(pattern.substring(1)))
			return PatternState.LEADING_ASTERISK_ONLY;
		if (pattern.endsWith("*")
				&& isPlain(pattern.substring(0, pattern.length() - 1)))
			return PatternState.TRAILING_ASTERISK_ONLY;
		return PatternState.COMPLEX;
	}

	private static boolean isPlain(String s) {
		return !isWildCard(s) && s.indexOf('\\') < 0;
	}

	/**
	 * @param s
	 *            the string to search
	 * @param c
	 *            the character to count
	 * @param ignoreFirstLast
	 *            true to skip the first and last character of {@code s}
	 * @return how often {@code c} occurs in {@code s}
	 */
	public static int count(String s, char c, boolean ignoreFirstLast) {
		int from = ignoreFirstLast ? 1 : 0;
		int to = ignoreFirstLast ? s.length() - 1 : s.length();
		int count = 0;
		for (int i = from; i < to; i++)
			if (s.charAt(i) == c)
				count++;
		return count;
	}

	/**
	 * @param pattern
	 *            the pattern
	 * @return true if the pattern holds a wildcard: {@code *}, {@code ?} or
	 *         {@code [}
	 */
	public static boolean isWildCard(String pattern) {
		return pattern.indexOf('*') >= 0 || pattern.indexOf('?') >= 0
				|| pattern.indexOf('[') >= 0;
	}
}
