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

}
