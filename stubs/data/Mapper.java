// Stand-in for a UI library's mapper: a shared service with no inputs.
package data;

public final class Mapper {
}
