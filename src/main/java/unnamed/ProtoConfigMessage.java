package unnamed;

public final class ProtoConfigMessage
        extends LiteMessage
        implements MessageType {
    private final static ProtoConfigMessage DEFAULT_INSTANCE;
    private int bitField0;
    private int capacity;
    private int count;
    private int size;
    private int version;

    static {
        ProtoConfigMessage config = new ProtoConfigMessage();
        DEFAULT_INSTANCE = config;
        LiteMessage.registerDefaultInstance(ProtoConfigMessage.class, config);
    }

    public ProtoConfigMessage() {
        this.version = 2;
    }

    @Override
    public final Object dynamicMethod(int op, LiteMessage arg1) {
        switch (op - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] objects = new Object[]{"", "", ValueVerifiers.DEFAULT, "", "", ""};
                return new SchemaDescriptor(DEFAULT_INSTANCE, "", objects);
            }
            case 3: {
                return new ProtoConfigMessage();
            }
            case 4: {
                return new TaggedBuilder(20, DEFAULT_INSTANCE);
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }
}
