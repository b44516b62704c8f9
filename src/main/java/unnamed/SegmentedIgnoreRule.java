package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.jgit.errors.InvalidPatternException;
import org.eclipse.jgit.ignore.internal.Strings;

/**
 * This is a more complex implementation of an {@link IgnoreRule}, which
 * compiles the provided pattern into distinct segments, each with its own
 * {@code IgnoreRule} implementation. It is used when the pattern contains a
 * separator between its first and last character.
 */
public class SegmentedIgnoreRule extends AbstractIgnoreRule {

	private static final BlankIgnoreRule blankRule = new BlankIgnoreRule(false);
	private static final BlankIgnoreRule blankDirRule = new BlankIgnoreRule(true);

	/** the separator character used by segments */
	private final char separator;
	/** true if the entire pattern starts with {@code separator} */
	private final boolean leadingSeparator;

	/**
	 * the compiled segments, or null if {@link #pattern} is a plain path
	 * without wildcards or escapes that is matched as a whole
	 */
	private final List<IgnoreRule> segments;


	/**
	 * Construct an {@code IgnoreRule} based on the provided pattern.
	 * @param pattern is the normalized form of the original pattern.
	 * @param separator is the character used to separate subpaths.
	 * @param isDirectoryOnly is true if {@code pattern} ends with the
	 *     directory separator character.
	 * @throws InvalidPatternException if a segment of the pattern is not a
	 *     valid pattern.
	 */
	private SegmentedIgnoreRule(String pattern, Character separator,
			boolean isDirectoryOnly) throws InvalidPatternException {
		super(pattern, isDirectoryOnly);
		this.separator = Strings.getPathSeparator(separator);
		this.leadingSeparator = pattern.indexOf(this.separator) == 0;
		if (hasInnerSeparator(pattern))
			// plain path without wildcards is matched as a whole
			this.segments = null;
		else
			this.segments = compileSegments(
					Strings.split(pattern, this.separator), separator, isDirectoryOnly);
	}

	private static List<IgnoreRule> compileSegments(List<String> segments,
			Character separator, boolean isDirectoryOnly)
			throws InvalidPatternException {
		List<IgnoreRule> patterns = new ArrayList<>(segments.size());
		for (int i = 0; i < segments.size(); i++) {
			boolean isDirectoryOnlySegment = (i == segments.size()-1);
			IgnoreRule pattern = compileSegment(segments.get(i),
					separator, isDirectoryOnly, isDirectoryOnlySegment);
			if (i > 0) {
				IgnoreRule previousPattern = patterns.get(patterns.size()-1);
				if (isBlankRule(pattern) && isBlankRule(previousPattern))
					// collapse adjacent blank patterns
					patterns.remove(patterns.size() -1);
			}
			patterns.add(pattern);
		}
		return patterns;
	}

	private static IgnoreRule compileSegment(String pattern,
			Character separator, boolean isDirOnly, boolean isEnding)
			throws InvalidPatternException {
		if (ResourceStrings.get("").equals(pattern)
				|| ResourceStrings.get("").equals(pattern))
			return isDirOnly && isEnding ? blankDirRule : blankRule;
		Strings.PatternState patternState = Strings.checkWildCards(pattern);
		switch (patternState) {
			case LEADING_ASTERISK_ONLY:
				return new LeadingAsteriskRule(pattern, separator, isDirOnly);
			case TRAILING_ASTERISK_ONLY:
				return new TrailingAsteriskRule(pattern, separator, isDirOnly);
			case COMPLEX:
				return new ComplexRule(pattern, separator, isDirOnly);
			default:
				return new LiteralRule(pattern, separator, isDirOnly, true);
		}
	}

	/**
	 * Construct an appropriate {@code IgnoreRule} implementation based on the
	 * contents of the provided {@code pattern}.
	 *
	 * <p>Trailing spaces are trimmed unless escaped with {@code \}.
	 *
	 * @param pattern the pattern to compile
	 * @param separator is the character to use for directory separation.
	 * @param isDirectoryOnly true if the pattern ends with the directory
	 *     {@code separator}.
	 * @return a non-null {@link IgnoreRule} instance.
	 * @throws InvalidPatternException if {@code pattern} is not a valid pattern.
	 */
	public static IgnoreRule compile(final String pattern, Character separator,
			boolean isDirectoryOnly) throws InvalidPatternException {
		String strippedPattern = stripTrailingSpaces(pattern);
		int subpathCharIndex = strippedPattern.indexOf(Strings.getPathSeparator(separator), 1);
		if (subpathCharIndex > 0 && subpathCharIndex < strippedPattern.length() - 1)
			return new SegmentedIgnoreRule(strippedPattern, separator, isDirectoryOnly);
		else
			return compileSegment(strippedPattern, separator, isDirectoryOnly, true);
	}

	private boolean hasInnerSeparator(String pattern) {
		if (Strings.isWildCard(pattern) || pattern.indexOf('\\') >= 0)
			// contains wildcards or escapes
			return false;
		else
			return Strings.count(pattern, separator, true) > 0;
	}

	private static boolean isBlankRule(IgnoreRule pattern) {
		return pattern == blankRule || pattern == blankDirRule;
	}

	private boolean matchSegments(String input, int startIndex, int endIndex,
			boolean isDirectoryOnlyPath, boolean isCompletePath) {
		/*
		 * A segmented pattern is matched segment-by-segment. A blank rule may
		 * span several subpaths; on a later mismatch, matching resumes with
		 * the segment after the last matched blank rule.
		 */
		boolean matches = false;
		int patternIndex = 0;
		// position to resume from when backtracking
		int firstMatchIndex = -1;
		int lastBlankSegmentIndex = -1;
		
		while (true) {
			int nextPathIndex = input.indexOf(separator,
					startIndex);
			if (nextPathIndex == -1) {
				// last subpath
				if (startIndex < endIndex) {
					matches = matchSegment(patternIndex, input, startIndex,
							endIndex, isDirectoryOnlyPath, isCompletePath);
				} else {
					matches = matches
							&& !isBlankRule(segments.get(patternIndex));
				}
				if (matches) {
					if (patternIndex < segments.size() - 1
							&& isBlankRule(segments.get(patternIndex))) {
						// try to match segment immediately after the blank rule
						matches = matchSegment(patternIndex + 1, input,
								startIndex, endIndex, isDirectoryOnlyPath,
								isCompletePath);
						patternIndex++;
					} else if (dirOnly && !isDirectoryOnlyPath) {
						// pattern is directory-only, input is not
						return false;
					}
				}
				return matches && patternIndex++ == segments.size() - 1;
			}
			// subpath match
			if (firstMatchIndex < 0)
				firstMatchIndex = nextPathIndex;
			// don't match empty subdirs
			if (nextPathIndex - startIndex > 0) {
				matches = matchSegment(patternIndex, input, startIndex,
						nextPathIndex, isDirectoryOnlyPath, isCompletePath);
				if (matches) {
					boolean matchedBlankPattern = isBlankRule(
							segments.get(patternIndex));
					if (matchedBlankPattern) {
						// next segment starts at the same subpath
						lastBlankSegmentIndex = patternIndex;
						nextPathIndex = startIndex - 1;
						firstMatchIndex = -1;
					}
					patternIndex++;
					if (patternIndex == segments.size()) {
						if (!isCompletePath)
							return true;
						if (nextPathIndex == endIndex - 1) {
							// input ends with separator
							return !dirOnly || isDirectoryOnlyPath;
						}
						if (matchedBlankPattern)
							// complete path ends with matched blank rule
							return true;
						if (lastBlankSegmentIndex >= 0) {
							// extend the last blank rule by one subpath
							patternIndex = lastBlankSegmentIndex + 1;
							nextPathIndex = firstMatchIndex;
							firstMatchIndex = -1;
						} else
							// complete path doesn't match complete input
							return false;
					}
				} else if (lastBlankSegmentIndex != -1) {
					// extend the last blank rule by one subpath
					patternIndex = lastBlankSegmentIndex + 1;
					nextPathIndex = firstMatchIndex;
					firstMatchIndex = -1;
				} else {
					// the first non-blank segment doesn't match, so won't any
					return false;
				}
			}
			startIndex = nextPathIndex + 1;
		}
	}

	private boolean matchSegment(int segmentIndex, String input,
			int startIndex, int endIndex, boolean isDirectoryOnlyPath,
			boolean isCompletePath) {
		IgnoreRule segment = this.segments.get(segmentIndex);
		boolean matches = segment.matchRange(input, startIndex, endIndex);
		if (matches && isCompletePath
				&& segmentIndex >= segments.size() - 1
				&& segment instanceof AbstractIgnoreRule) {
			// last segment is directory-only
			return isDirectoryOnlyPath || !((AbstractIgnoreRule) segment).dirOnly;
		}
		return matches;
	}

	private boolean matchSingleSegment(String path,
			boolean isDirectoryOnlyPath, boolean isCompletePath) {
		boolean hasLeadingSep = path.indexOf(separator) == 0;
		if (leadingSeparator && !hasLeadingSep)
			path = separator + path;
		if (!leadingSeparator && hasLeadingSep)
			path = path.substring(1);
		if (path.equals(pattern))
			return !dirOnly || isDirectoryOnlyPath;
		String pathPrefix = pattern + separator;
		if (isCompletePath)
			return path.equals(pathPrefix) && (!dirOnly || isDirectoryOnlyPath);
		if (path.startsWith(pathPrefix))
			// pattern matches this path's parent pathsegment
			return true;
		return false;
	}

	/**
	 * Removes trailing spaces; a space escaped with a backslash is kept.
	 *
	 * @param pattern the pattern to strip
	 * @return the pattern without unescaped trailing spaces.
	 */
	private static String stripTrailingSpaces(final String pattern) {
		String strippedPattern = pattern;
		while (strippedPattern.length() > 0
				&& strippedPattern.charAt(
						strippedPattern.length() - 1) == ' ') {
			if (strippedPattern.length() > 1
					&& strippedPattern.charAt(
							strippedPattern.length() -2) == '\\')
				// ignore escaped space
				return strippedPattern.substring(0,
						strippedPattern.length() -2) + " "; //$NON-NLS-1$
			else
				strippedPattern = strippedPattern.substring(0,
						strippedPattern.length() - 1);
		}
		return strippedPattern;
	}

	@Override
	public boolean matchRange(String firstInput, int startIndex, int endIndex) {
		throw new UnsupportedOperationException(ResourceStrings
				.get(""));
	}

	@Override
	public boolean matches(String inputPath, boolean isDirectoryOnlyPath,
			boolean isCompletePath) {
		return (segments == null) ? matchSingleSegment(inputPath,
				isDirectoryOnlyPath, isCompletePath) : matchSegments(inputPath,
						0, inputPath.length(), isDirectoryOnlyPath,
						isCompletePath);
	}
}
