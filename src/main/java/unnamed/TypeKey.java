/*
 * Record pairing a qualified type with a boolean set flag; value equality makes it usable as a map
 * key.
 */
package unnamed;

public record TypeKey(QualifiedType type, boolean set) {
}
