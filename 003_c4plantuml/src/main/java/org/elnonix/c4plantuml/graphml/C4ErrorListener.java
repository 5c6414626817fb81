package org.elnonix.c4plantuml.graphml;

import org.antlr.v4.runtime.BaseErrorListener;

/**
 * Error Listener when parsing C4 files.
 * <p>
 * At this point, this listener does not do anything.
 *
 */
public class C4ErrorListener extends BaseErrorListener {

	/**
	 * The one-and-only instance of this class (Singleton).
	 */
	private static final C4ErrorListener		INSTANCE	= new C4ErrorListener();

	/**
	 * Get the one-and-only instance of this class (Singleton).
	 *
	 * @return The one-and-only instance of this class (Singleton).
	 */
	public static C4ErrorListener getInstance() {
		// Every parser receives this same instance. Since it overrides nothing from
		// BaseErrorListener, syntax errors reported to it are dropped.
		return INSTANCE;
	}

	/**
	 * Singleton private constructor.
	 */
	private C4ErrorListener() {
		// Nothing here...
	}
}
