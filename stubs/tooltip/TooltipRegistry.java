// Stand-in for a UI library's tooltip registry: a shared service with no inputs.
package tooltip;

public final class TooltipRegistry {
}
