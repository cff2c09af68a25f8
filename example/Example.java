/*
 * Encodes each command-line word with the shared string codec and stores the buffer's position
 * after encoding under that word in a sorted array map. It then prints every entry of the map.
 */
import java.nio.ByteBuffer;
import java.util.Map;
import unnamed.SortedArrayMap;
import unnamed.StringCodec;

public class Example {
    public static void main(String[] args) {
        SortedArrayMap map = SortedArrayMap.create();
        for (String word : args) {
            ByteBuffer encoded = StringCodec.INSTANCE.encode(word);
            map.put(word, encoded.position());
        }
        for (Object entry : map.entrySet()) {
            System.out.println(((Map.Entry) entry).getKey() + " = " + ((Map.Entry) entry).getValue() + " UTF-8 bytes");
        }
    }
}
