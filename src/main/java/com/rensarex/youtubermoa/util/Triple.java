/*
 * Holds three values of independent types in one object; its public final fields are each set
 * once, in the constructor.
 */
package com.rensarex.youtubermoa.util;

/**
 * Three values kept together.
 */
public class Triple<A, B, C> {

    public final A first;
    public final B second;
    public final C third;

    public Triple(A first, B second, C third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
