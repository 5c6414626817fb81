/*
 * SyntaxError holding only line, column and message; its other three constructor arguments are
 * null.
 */
package org.elnonix.c4plantuml.testbed.linter.fake;

import org.elnonix.c4plantuml.linter.SyntaxError;

public class FakeSyntaxError extends SyntaxError {
  public FakeSyntaxError(int line, int charPositionInLine, String msg) {
    super(null, null, line, charPositionInLine, msg, null);
  }
}
