/*
 * Record naming a type by string; toString prints the bare name.
 */
package unnamed;

public record QualifiedType(String name) {
    @Override
    public String toString() {
        return name;
    }
}
