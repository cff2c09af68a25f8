/*
 * Callback that processes one raw map entry together with a ProcessContext.
 */
package unnamed;

import java.util.Map;

public interface EntryProcessor {
    void process(ProcessContext context, Map.Entry entry);
}
