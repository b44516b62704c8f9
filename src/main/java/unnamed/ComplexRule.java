package unnamed;

import java.util.regex.Pattern;

import org.eclipse.jgit.errors.InvalidPatternException;

/**
 * Matches a name against a pattern with any wildcards: {@code *},
 * {@code ?}, bracket expressions ({@code [abc]}, {@code [a-z]},
 * {@code [!a]}, {@code [^a]}) and backslash escapes. The pattern is
 * translated to a regular expression.
 */
public class ComplexRule extends AbstractIgnoreRule {

	private final Pattern regex;

	/**
	 * @param pattern
	 *            the pattern of one name
	 * @param separator
	 *            the path separator, {@code '/'} if null
	 * @param dirOnly
	 *            true if the rule matches directories only
	 * @throws InvalidPatternException
	 *             if a bracket expression is not closed
	 */
	public ComplexRule(String pattern, Character separator, boolean dirOnly)
			throws InvalidPatternException {
		super(pattern, separator, dirOnly);
		StringBuilder re = new StringBuilder();
		for (int i = 0; i < pattern.length(); i++) {
			char c = pattern.charAt(i);
			if (c == '*')
				re.append(".*");
			else if (c == '?')
				re.append('.');
			else if (c == '[') {
				int first = i + 1;
				boolean negate = first < pattern.length()
						&& (pattern.charAt(first) == '!'
								|| pattern.charAt(first) == '^');
				if (negate)
					first++;
				// a ']' right after the opening is a literal
				int close = pattern.indexOf(']', first + 1);
				if (close < 0)
					throw new InvalidPatternException(
							"Unclosed bracket expression", pattern);
				re.append(negate ? "[^" : "[");
				for (int k = first; k < close; k++) {
					char b = pattern.charAt(k);
					if (b == '-')
						re.append(b);
					else
						literal(re, b);
				}
				re.append(']');
				i = close;
			} else {
				if (c == '\\' && i + 1 < pattern.length())
					c = pattern.charAt(++i);
				literal(re, c);
			}
		}
		this.regex = Pattern.compile(re.toString(), Pattern.DOTALL);
	}

	private static void literal(StringBuilder re, char c) {
		if (!Character.isLetterOrDigit(c))
			re.append('\\');
		re.append(c);
	}

	@Override
	public boolean matchRange(String text, int start, int end) {
		return regex.matcher(text).region(start, end).matches();
	}
}
