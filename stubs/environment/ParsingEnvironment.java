// Stand-in for DivKit's ParsingEnvironment (no library here): a type only.
package environment;

public interface ParsingEnvironment {
}
