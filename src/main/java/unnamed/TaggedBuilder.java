/*
 * Keeps a tag, a default LiteMessage and the instance that message's dynamicMethod returns for op
 * code 4, requested once in the constructor.
 */
package unnamed;

public final class TaggedBuilder {
    public final int tag;
    public final LiteMessage defaultInstance;
    public final Object instance;

    public TaggedBuilder(int tag, LiteMessage defaultInstance) {
        this.tag = tag;
        this.defaultInstance = defaultInstance;
        this.instance = defaultInstance.dynamicMethod(4, null);
    }
}
