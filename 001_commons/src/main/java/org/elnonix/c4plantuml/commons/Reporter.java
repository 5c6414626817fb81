package org.elnonix.c4plantuml.commons;

/**
 * Has one abstract method, so a lambda can implement it.
 */
public interface Reporter {

    /**
     * Report arbitrary message.
     *
     * @param message Message to report
     */
    public void report(String message);

    /**
     * Whether messages were reported; a reporter that keeps none answers false.
     *
     * @return true if this reporter holds reported messages
     */
    public default boolean containsReports() {
        return false;
    }

}
