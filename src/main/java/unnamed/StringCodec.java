package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class StringCodec
        implements ByteCodec {
    public final static StringCodec INSTANCE = new StringCodec();
    public final static Charset UTF8;

    static {
        UTF8 = Charset.forName("UTF8");
    }

    public static String decodeString(ByteBuffer byteBuffer) {
        byte[] bytes;
        int offset;
        if (byteBuffer == null) {
            return null;
        }
        int remaining = byteBuffer.remaining();
        if (byteBuffer.hasArray()) {
            bytes = byteBuffer.array();
            offset = byteBuffer.arrayOffset();
        } else {
            bytes = new byte[remaining];
            byteBuffer.get(bytes);
            offset = 0;
        }
        return new String(bytes, offset, remaining, UTF8);
    }

    public static ByteBuffer encodeString(String string) {
        if (string == null) {
            return null;
        }
        byte[] bytes = string.getBytes(UTF8);
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(bytes.length);
        byteBuffer.put(bytes);
        return byteBuffer;
    }

    @Override
    public final ByteBuffer encode(Object object) {
        return StringCodec.encodeString((String)object);
    }

    @Override
    public final Object decode(ByteBuffer byteBuffer) {
        return StringCodec.decodeString(byteBuffer);
    }
}
