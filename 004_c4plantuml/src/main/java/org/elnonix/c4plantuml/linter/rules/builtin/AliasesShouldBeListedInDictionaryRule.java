package org.elnonix.c4plantuml.linter.rules.builtin;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Optional;

import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.tree.ParseTreeListener;
import org.elnonix.c4plantuml.commons.Reporter;
import org.elnonix.c4plantuml.linter.rules.RuleParameters;

public class AliasesShouldBeListedInDictionaryRule extends AbstractC4Rule {

    /**
     * The file, a README or a dedicated list, in which every declared alias must stand as a word.
     */
    public static final String ALIAS_DICTIONARY_FILENAME_PARAMETER_NAME = "aliasDictionaryFilename";

    /**
     * Read once, when the rule is built; empty when the file cannot be read.
     */
    private final Optional<String> dictionary;
    private final String dictionaryFilename;
    private boolean unreadableDictionaryReported;

    /**
     * Holds only the listener from the latest createParseTreeListener call; an unaccepted parser
     * type resets it to empty.
     */
    private Optional<AliasesShouldBeListedInDictionaryListener> wrapUpCallback = Optional.empty();

    public AliasesShouldBeListedInDictionaryRule(final RuleParameters parameters) {
        super(parameters);
        dictionaryFilename = parameters.getParameter(ALIAS_DICTIONARY_FILENAME_PARAMETER_NAME).orElseThrow();
        dictionary = readDictionary();
    }

    @Override
    public Optional<? extends ParseTreeListener> createParseTreeListener(final Reporter reporter, final Class<? extends Parser> parserType) {

        wrapUpCallback = acceptableParsersTypes().contains(parserType)
                ? Optional.of(new AliasesShouldBeListedInDictionaryListener(dictionaryFilename, dictionary, reporter))
                : Optional.empty();
        return wrapUpCallback;
    }

    /**
     * A dictionary that cannot be read is reported once, at the first file linted, rather than
     * letting every alias pass in silence.
     */
    @Override
    public void wrapUp() {
        wrapUpCallback.ifPresent(listener -> {
            if (dictionary.isEmpty() && !unreadableDictionaryReported) {
                listener.reportUnreadableDictionary();
                unreadableDictionaryReported = true;
            }
            listener.checkThatEveryAliasIsListedThenClearCollected();
        });
    }

    private Optional<String> readDictionary() {
        try {
            return Optional.of(Files.readString(Path.of(dictionaryFilename)));
        } catch (final IOException e) {
            getLogger().error("Cannot read the alias dictionary {}", dictionaryFilename, e);
            return Optional.empty();
        }
    }
}
