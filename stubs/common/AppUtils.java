// Stand-in for a library marker interface (no library here).
package common;

public interface AppUtils {
}
