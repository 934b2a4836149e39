// Stand-in for DivKit's ParsingErrorLogger (no library here): a type only.
package environment;

public interface ParsingLogger {
}
