// Stand-in for a text filter: whether a text is accepted.
package text;

public interface TextFilter {
    boolean acceptsText(String text);
}
