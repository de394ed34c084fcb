package com.altevik.android.domain.model;

import java.util.Objects;

/**
 * An immutable pair of two values, read through the public fields fst and snd.
 */
public class Pair<A, B> {
    public final A fst;
    public final B snd;

    public Pair(A fst, B snd) {
        this.fst = fst;
        this.snd = snd;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Pair)) return false;
        Pair<?, ?> other = (Pair<?, ?>) o;
        return Objects.equals(fst, other.fst) && Objects.equals(snd, other.snd);
    }

    @Override
    public int hashCode() {
        return Objects.hash(fst, snd);
    }

    @Override
    public String toString() {
        return "Pair[" + fst + "," + snd + "]";
    }
}
