import java.nio.file.Path;

import org.elnonix.c4plantuml.syntaxchecker.SyntaxChecker;

/**
 * Checks the syntax of the C4 PlantUML files given as arguments and prints each report.
 */
public class SyntaxCheck {

	public static void main(String[] args) {
		SyntaxChecker syntaxChecker = new SyntaxChecker(System.out::println);
		for (String filename : args) {
			syntaxChecker.check(Path.of(filename));
		}
	}
}
