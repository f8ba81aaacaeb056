// Stand-in for DataFixerUpper's RecordCodecBuilder: types only, no encoding.
package com.mojang.serialization.codecs;

import com.mojang.serialization.MapCodec;
import java.util.function.*;

public class RecordCodecBuilder<O, F> {
    public static <O> MapCodec<O> mapCodec(Function<Instance<O>, RecordCodecBuilder<O, O>> builder) {
        builder.apply(new Instance<>());
        return new MapCodec<>();
    }

    public static final class Instance<O> {
        public <A, B> P2<O, A, B> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b) { return new P2<>(); }

        public <A, B, C> P3<O, A, B, C> group(RecordCodecBuilder<O, A> a, RecordCodecBuilder<O, B> b, RecordCodecBuilder<O, C> c) {
            return new P3<>();
        }
    }

    public record P2<O, A, B>() {
        /**
         * Ignores function, so VerticalSlabBlock::new is never called through CODEC;
         * DataFixerUpper's codec calls it on each decode.
         */
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, BiFunction<A, B, O> function) { return new RecordCodecBuilder<>(); }
    }

    public record P3<O, A, B, C>() {
        public RecordCodecBuilder<O, O> apply(Instance<O> instance, Function3<A, B, C, O> function) { return new RecordCodecBuilder<>(); }
    }

    public interface Function3<A, B, C, R> { R apply(A a, B b, C c); }
}
