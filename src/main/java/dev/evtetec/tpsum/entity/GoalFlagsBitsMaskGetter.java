/*
 * Declares read-only access to an int bit mask held by implementing objects.
 */
package dev.evtetec.tpsum.entity;

public interface GoalFlagsBitsMaskGetter {

    int bts$getBits();

}
