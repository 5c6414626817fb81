/*
 * Minimal concrete ANTLR Parser with no token stream, an empty parser-type ATN, and empty grammar
 * name, rule names and token names. Tests use it wherever any Parser instance is needed.
 */
package org.elnonix.c4plantuml.testbed.linter.fake;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.TokenStream;
import org.antlr.v4.runtime.atn.ATN;
import org.antlr.v4.runtime.atn.ATNType;

public class FakeGenericParser extends Parser {
  public FakeGenericParser() {
    this(null);
  }

  private FakeGenericParser(TokenStream input) {
    super(input);
  }

  @Override
  public ATN getATN() {
    // A new ATN is built on every call.
    return new ATN(ATNType.PARSER, 0);
  }

  @Override
  public String getGrammarFileName() {
    return "";
  }

  @Override
  public String[] getRuleNames() {
    return new String[0];
  }

  @Override
  public String[] getTokenNames() {
    return new String[0];
  }
}
