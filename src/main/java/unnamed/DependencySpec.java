/*
 * Records a dependency on a qualified type, with two integer codes for injection and cardinality
 * that callers interpret.
 */
package unnamed;

public final class DependencySpec {
    public final QualifiedType type;
    public final int injection;
    public final int cardinality;

    public DependencySpec(QualifiedType type, int injection, int cardinality) {
        this.type = type;
        this.injection = injection;
        this.cardinality = cardinality;
    }
}
