// Stand-in for a library's descriptor type (obfuscated name), used only as a parameter type.
package jd;

public interface f_2 {
}
