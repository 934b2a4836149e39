// Stand-in for a UI library's typeface resolver: a shared service with no inputs.
package typeface;

public final class TypefaceResolver {
}
