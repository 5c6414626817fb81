package org.elnonix.c4plantuml.graphml.parse;

/**
 * Dumb exception class to denote errors in the C4 models themselves.
 */
public class C4ParseException extends RuntimeException {
	private static final long serialVersionUID = 1208788129930070718L;
	
	/**
	 * Unchecked, so it can be thrown from listener callbacks without declarations.
	 */
	public C4ParseException(final String errMsg) {
		super(errMsg);
	}
	
}
