// Stand-in for DataFixerUpper's Codec: the two codecs the mod names, as tokens.
package com.mojang.serialization;

public interface Codec<A> {
    Codec<Boolean> BOOL = new Codec<>() {};
    Codec<Float> FLOAT = new Codec<>() {};
}
