/*
 * Groups a default instance, an info string and an object array; the array is stored as given.
 */
package unnamed;

public final class SchemaDescriptor {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public SchemaDescriptor(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
