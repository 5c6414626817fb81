package org.elnonix.c4plantuml.linter.rules.builtin;

import java.util.LinkedHashSet;
import java.util.Optional;
import java.util.Set;
import java.util.regex.Pattern;

import org.antlr.v4.runtime.tree.TerminalNode;
import org.elnonix.c4plantuml.commons.Reporter;

/**
 * Reports each declared alias that does not stand as a whole word in the dictionary's text.
 */
public class AliasesShouldBeListedInDictionaryListener extends AbstractDeclaredAliasesListener {

    private final static String MESSAGE_FORMAT = "Alias <%s> is not listed in the dictionary <%s>";
    private final static String UNREADABLE_DICTIONARY_MESSAGE_FORMAT = "Cannot read the alias dictionary <%s>: no alias is checked against it";

    /**
     * In the order first declared; an alias declared twice is checked once.
     */
    private final Set<String> declaredAliases = new LinkedHashSet<>();
    private final Optional<String> dictionary;
    private final String dictionaryFilename;
    private final Reporter reporter;

    public AliasesShouldBeListedInDictionaryListener(final String dictionaryFilename, final Optional<String> dictionary, final Reporter reporter) {
        this.dictionaryFilename = dictionaryFilename;
        this.dictionary = dictionary;
        this.reporter = reporter;
    }

    /**
     * Called from the rule's wrapUp after the walk; with no dictionary text, nothing is checked.
     * An alias is made of word characters, so word boundaries around it find it as a whole word:
     * "web" is not found in "website".
     */
    public void checkThatEveryAliasIsListedThenClearCollected() {
        dictionary.ifPresent(text -> declaredAliases.stream()
                .filter(alias -> !Pattern.compile("\\b" + Pattern.quote(alias) + "\\b").matcher(text).find())
                .forEach(alias -> reporter.report(String.format(MESSAGE_FORMAT, alias, dictionaryFilename))));
        declaredAliases.clear();
    }

    public void reportUnreadableDictionary() {
        reporter.report(String.format(UNREADABLE_DICTIONARY_MESSAGE_FORMAT, dictionaryFilename));
    }

    @Override
    protected void collectDeclaredAlias(final TerminalNode alias) {
        declaredAliases.add(alias.getText());
    }
}
