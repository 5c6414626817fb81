/*
 * Records EasyMock expectations on a mocked AbstractLintingRule through chained fluent calls, each
 * of which returns this helper. Each static factory wraps the given mock together with a MockType,
 * and the later "to..." methods register behaviour on getMock() during the record phase. The
 * stubbed calls answer any number of times, while toWrapUp registers a plain expectation.
 */
package org.elnonix.c4plantuml.testbed.linter.rules.mock;

import static org.easymock.EasyMock.capture;
import static org.easymock.EasyMock.eq;
import static org.easymock.EasyMock.expect;
import static org.easymock.EasyMock.expectLastCall;

import java.util.Optional;
import java.util.Set;
import java.util.function.Function;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.tree.ParseTree;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.easymock.Capture;
import org.easymock.EasyMock;
import org.elnonix.c4plantuml.commons.Reporter;
import org.elnonix.c4plantuml.linter.rules.AbstractLintingRule;
import org.elnonix.c4plantuml.testingutils.AbstractMockHelper;
import org.elnonix.c4plantuml.testingutils.And;
import org.elnonix.c4plantuml.testingutils.Given;
import org.elnonix.c4plantuml.testingutils.MockType;

public class AbstractLintingRuleMockHelper extends AbstractMockHelper<AbstractLintingRule> {

    public static AbstractLintingRuleMockHelper setUpDefaultMock(final AbstractLintingRule mock) {
        return new AbstractLintingRuleMockHelper(mock, MockType.DEFAULT);
    }

    public static AbstractLintingRuleMockHelper setUpNiceMock(final AbstractLintingRule mock) {
        return new AbstractLintingRuleMockHelper(mock, MockType.NICE);
    }

    public static AbstractLintingRuleMockHelper setUpStrictMock(final AbstractLintingRule mock) {
        return new AbstractLintingRuleMockHelper(mock, MockType.STRICT);
    }

    private AbstractLintingRuleMockHelper(final AbstractLintingRule mock, final MockType mockType) {
        super(mock, mockType);
    }

    /**
     * Curried setup: the caller first supplies the parser type, then the reporter, and only that
     * final step records the stub. A null listener is stubbed as an empty Optional. Because
     * andStubReturn is used, the stub matches repeated calls with equal arguments but is not
     * counted when the mock is verified.
     */
    public Given<Class<? extends Parser>, And<Reporter, AbstractLintingRuleMockHelper>> toCreateParseTreeListener(
            final ParseTreeListener listener) {
        return parserType -> reporter -> {
            final Optional<? extends ParseTreeListener> result = Optional.ofNullable(listener);
            EasyMock.<Optional<? extends ParseTreeListener>>expect(
                    getMock().createParseTreeListener(eq(reporter), eq(parserType))).andStubReturn(result);
            return this;
        };
    }

    /**
     * With anyTimes, the set is returned on every call, including when acceptableParsersTypes is
     * never called.
     */
    public AbstractLintingRuleMockHelper toReturnAcceptableParsersTypes(
            final Set<Class<? extends Parser>> parserTypes) {
        expect(getMock().acceptableParsersTypes()).andReturn(parserTypes).anyTimes();
        return this;
    }

    /**
     * The parser type is only used to fix P, which lets the supplier receive a typed parser.
     */
    public <P extends Parser> AbstractLintingRuleMockHelper toSelectParseTree(
            final Class<P> parserType,
            final Function<P, ParseTree> argumentSupplier
    ) {
        final Capture<P> capturedParser = Capture.newInstance();
        // The capture matcher accepts any parser and stores it. The answer runs at call time and
        // applies the supplier to that same parser. A null parse tree becomes an empty Optional.
        expect(getMock().selectParseTree(capture(capturedParser))).andStubAnswer(() -> {
            //noinspection ConstantConditions
            return Optional.ofNullable(argumentSupplier.apply(capturedParser.getValue()));
        });
        return this;
    }

    public AbstractLintingRuleMockHelper toWrapUp() {
        // A void call made on a mock in record state registers it. expectLastCall then makes that
        // call an expected one, which by EasyMock's default means exactly once.
        getMock().wrapUp();
        expectLastCall();
        return this;
    }

}
