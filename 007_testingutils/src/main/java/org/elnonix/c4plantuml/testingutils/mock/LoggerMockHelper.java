package org.elnonix.c4plantuml.testingutils.mock;

import static org.easymock.EasyMock.eq;
import static org.easymock.EasyMock.expectLastCall;

import org.slf4j.Logger;
import org.elnonix.c4plantuml.testingutils.AbstractMockHelper;
import org.elnonix.c4plantuml.testingutils.GivenException;
import org.elnonix.c4plantuml.testingutils.GivenMessage;
import org.elnonix.c4plantuml.testingutils.MockType;
import org.xml.sax.SAXParseException;

/**
 * A mock helper for SLF4J loggers.
 */
public class LoggerMockHelper extends AbstractMockHelper<Logger>
{
    /**
     * Wraps the given logger mock in a helper of the default mock type.
     *
     * @param mock the logger mock
     * @return helper instance
     */
    public static LoggerMockHelper setUpDefaultMock(Logger mock)
    {
        return new LoggerMockHelper(mock, MockType.DEFAULT);
    }

    public static LoggerMockHelper setUpNiceMock(Logger mock)
    {
        return new LoggerMockHelper(mock, MockType.NICE);
    }

    public static LoggerMockHelper setUpStrictMock(Logger mock)
    {
        return new LoggerMockHelper(mock, MockType.STRICT);
    }

    private LoggerMockHelper(Logger mock, MockType mockType)
    {
        super(mock, mockType);
    }

    /**
     * Expects a given message plus exception as an error log message.
     *
     * @return Specifies the message and exception
     */
    public GivenMessage<String, GivenException<SAXParseException, LoggerMockHelper>> toCallError()
    {
        // Nothing is recorded until the exception stage runs. The exception is matched with eq,
        // and Throwable keeps Object's identity equals, so the very instance must be logged. The
        // call is expected once.
        return message -> exception ->
        {
            getMock().error(eq(message), eq(exception));
            expectLastCall();

            return this;
        };
    }

    /**
     * Expects a given message plus exception as a warn log message.
     *
     * @return Specifies the message and exception
     */
    public GivenMessage<String, GivenException<SAXParseException, LoggerMockHelper>> toCallWarn()
    {
        // Same rules as toCallError: recorded only when the chain completes, matched on the same
        // exception instance, and expected once.
        return message -> exception ->
        {
            getMock().warn(eq(message), eq(exception));
            expectLastCall();

            return this;
        };
    }
}
