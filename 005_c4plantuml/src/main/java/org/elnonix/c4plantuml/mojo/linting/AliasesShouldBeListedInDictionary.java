package org.elnonix.c4plantuml.mojo.linting;

/**
 * Every aliases in a C4 PlantUML diagram should refer to a document, be it a README one or a dedicated dictionary file.
 *
 */
public class AliasesShouldBeListedInDictionary {

    /**
     * Null until set; the constructor only sets the activation flag.
     */
    private String aliasDictionaryFilename;

    private boolean isActivated;

    /**
     * Creates a new {@link AliasesShouldBeListedInDictionary} instance with defaulting it to activated.
     */
    public AliasesShouldBeListedInDictionary() {
        // The rule is on unless the configuration explicitly turns it off.
        isActivated = true;
    }

    /**
     * The path of the dictionary file.
     *
     * @return The path of the dictionary file
     */
    public String getAliasDictionaryFilename() {
        return aliasDictionaryFilename;
    }

    /**
     * Defines whether this rule is activated or not.
     *
     * @return {@code true} if the rule is activated
     */
    public boolean isActivated() {
        return isActivated;
    }

    /**
     * Whether this rule is activated or not.
     *
     * @param isActivated
     *   Set to {@code true} if the rule should be activated
     */
    public void setActivated(final boolean isActivated) {
        this.isActivated = isActivated;
    }

    /**
     * The path of the dictionary file.
     *
     * @param aliasDictionaryFilename
     *   The path of the dictionary file to use
     */
    public void setAliasDictionaryFilename(final String aliasDictionaryFilename) {
        this.aliasDictionaryFilename = aliasDictionaryFilename;
    }
}
