// Stand-in for DivKit's ParsingEnvironment (no library here): a type only.
package com.yandex.div.json;

public interface ParsingEnvironment {
}
