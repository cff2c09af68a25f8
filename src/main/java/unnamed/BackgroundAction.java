/*
 * The three outcomes that BackgroundPolicy.decide can return.
 */
package unnamed;

public enum BackgroundAction {
    START, SKIP, SKIP_AND_CLEAR
}
