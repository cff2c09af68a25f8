/*
 * Contract for converting objects to and from ByteBuffer form.
 */
package unnamed;

import java.nio.ByteBuffer;

public interface ByteCodec {
    ByteBuffer encode(Object object);

    Object decode(ByteBuffer byteBuffer);
}
