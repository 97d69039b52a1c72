// Stand-in: DataFixerUpper's Codec.
package com.mojang.serialization;

public class Codec<A> {
    /**
     * Cannot encode or decode, unlike DataFixerUpper's codecs.
     */
    public static final Codec<Integer> INT = new Codec<>();
    public static final Codec<Boolean> BOOL = new Codec<>();
}
