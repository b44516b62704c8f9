// Stand-in for JGit's org.eclipse.jgit.errors.InvalidPatternException,
// written for this project.
package org.eclipse.jgit.errors;

/** Thrown when a pattern is not valid. */
public class InvalidPatternException extends Exception {
	private static final long serialVersionUID = 1L;

	/**
	 * @param message
	 *            what is wrong
	 * @param pattern
	 *            the pattern
	 */
	public InvalidPatternException(String message, String pattern) {
		super(message + ": " + pattern);
	}
}
