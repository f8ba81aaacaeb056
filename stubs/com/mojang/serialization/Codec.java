// Stand-in for DataFixerUpper's Codec: types only, no encoding.
package com.mojang.serialization;

public class Codec<A> {
    public MapCodec<A> fieldOf(String name) { return new MapCodec<>(); }
}
