// Stand-in for a library type (obfuscated name), used only as a type argument.
package jd;

public interface c_2 {
}
