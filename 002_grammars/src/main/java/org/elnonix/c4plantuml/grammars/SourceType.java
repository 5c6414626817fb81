package org.elnonix.c4plantuml.grammars;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import org.antlr.v4.runtime.BaseErrorListener;
import org.antlr.v4.runtime.CharStream;
import org.antlr.v4.runtime.CharStreams;
import org.antlr.v4.runtime.CommonTokenStream;
import org.antlr.v4.runtime.Lexer;
import org.antlr.v4.runtime.Parser;
import org.antlr.v4.runtime.TokenStream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.elnonix.c4plantuml.grammars.generated.C4L1Lexer;
import org.elnonix.c4plantuml.grammars.generated.C4L1Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L2Lexer;
import org.elnonix.c4plantuml.grammars.generated.C4L2Parser;
import org.elnonix.c4plantuml.grammars.generated.C4L3Lexer;
import org.elnonix.c4plantuml.grammars.generated.C4L3Parser;

/**
 * Catalog of different grammars.
 */
public enum SourceType {
    C4_L1(C4L1Lexer.class, C4L1Parser.class, "c4l1", "C4_L1"),
    C4_L2(C4L2Lexer.class, C4L2Parser.class, "c4l2", "C4_L2"),
    C4_L3(C4L3Lexer.class, C4L3Parser.class, "c4l3", "C4_L3");

    private static final Logger LOGGER = LoggerFactory.getLogger(SourceType.class);
    /**
     * Keyed by lowercase filename prefix. HashMap order is unspecified, so no key may be a prefix
     * of another, or the matched type would depend on iteration order.
     */
    private static final Map<String, SourceType> SOURCE_TYPES_BY_FILENAME = new HashMap<>();

    /*
     * Statically instantiates the SOURCE_TYPES_BY_FILENAME map, keying off of the
     * filename prefix.
     */
    static {
        // Runs after all constants are constructed, so values() is complete. Two constants with
        // the same prefix would leave only the later one in the map.
        for (SourceType sourceType : SourceType.values()) {
            SOURCE_TYPES_BY_FILENAME.put(sourceType.filenameStartsWith, sourceType);
        }
    }

    /**
     * Returns the {@link SourceType} that corresponds to the specified filename.
     * If the filename does not match any type, an empty Optional is returned.
     *
     * @param fullyQualifiedName Full name of the file
     * @return the SourceType that matches the file, or {@link Optional#empty()} if there is no match.
     */
    public static Optional<SourceType> getSourceTypeFromFilename(Path fullyQualifiedName) {
        // The path must have a file name element. Only that last element is matched, and parent
        // directories are ignored.
        String filename = fullyQualifiedName.getFileName().toString();

        for (Map.Entry<String, SourceType> entry : SOURCE_TYPES_BY_FILENAME.entrySet()) {
            // Only the filename is lowercased, so keys must be lowercase. For example,
            // "C4L2_context.puml" matches C4_L2, while a key containing capitals would never
            // match.
            if (filename.toLowerCase().startsWith(entry.getKey())) {
                return Optional.of(entry.getValue());
            }
        }
        return Optional.empty();
    }

    private final String filenameStartsWith;
    private final Class<? extends Lexer> lexerClass;
    private final Class<? extends Parser> parserClass;
    private final String level;

    /**
     * Instantiates a new instance of the SourceType enum.
     *
     * @param lexerClass          Class that contains the logic to do the lexicography of the file.
     * @param parserClass         Class that contains the logic to turn a list of {@link org.antlr.v4.runtime.Token}s into a syntax tree.
     * @param filenameStartsWith  String that prefixes the filename of the source to be parsed.
     * @param level               C4 level of the grammar.
     */
    SourceType(Class<? extends Lexer> lexerClass, Class<? extends Parser> parserClass, String filenameStartsWith, String level) {
        this.lexerClass = lexerClass;
        this.parserClass = parserClass;
        this.filenameStartsWith = filenameStartsWith;
        this.level = level;
    }

    /**
     * Returns a parser for this grammar type for the specified input file.
     * If the parser could not be instantiated, an Optional#empty() is returned
     * instead of a parser.
     *
     * @param sourcePath path to the file to be parsed.
     * @param charset charset to use to read the file.
     * @param errorListener A custom error listener to use.
     * @return a parser for the grammar, of the type the caller expects: the cast is unchecked.
     */
    @SuppressWarnings("unchecked")
    public <P extends Parser> Optional<P> createParser(Path sourcePath, Charset charset, BaseErrorListener errorListener) {
        try {
            CharStream stream = CharStreams.fromPath(sourcePath, charset);
            Lexer lexer = lexerClass.getDeclaredConstructor(CharStream.class).newInstance(stream);
            // Removes ANTLR's default console listener so lexing and parsing errors reach only
            // errorListener, which the lexer and parser share.
            lexer.removeErrorListeners();
            lexer.addErrorListener(errorListener);

            CommonTokenStream tokens = new CommonTokenStream(lexer);
            Parser parser = parserClass.getDeclaredConstructor(TokenStream.class).newInstance(tokens);
            parser.removeErrorListeners();
            parser.addErrorListener(errorListener);

            // newInstance never yields null, so a parser is always present on this path.
            return Optional.ofNullable((P) parser);
        } catch (IOException | InstantiationException | IllegalAccessException | IllegalArgumentException
                | InvocationTargetException | NoSuchMethodException | SecurityException e) {
            // File read failures and reflection failures both end as an empty result, so the
            // caller cannot tell them apart.
            LOGGER.error("Something went wrong as the lexer or the parser could not be instantiated", e);
            return Optional.empty();
        }

    }

    public String getC4Level() {
        return level;
    }

    /**
     * Unchecked cast: only the type parameter changes, and nothing is checked at runtime.
     */
    @SuppressWarnings("unchecked")
    public Class<Parser> getParserType() {
        return (Class<Parser>) parserClass;
    }
}
