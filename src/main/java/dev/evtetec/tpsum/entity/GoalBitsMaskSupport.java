/*
 * Declares an int bit mask that implementing objects can set and read back.
 */
package dev.evtetec.tpsum.entity;

public interface GoalBitsMaskSupport {

    void bts$setBits(int bits);
    int bts$getBits();
}
