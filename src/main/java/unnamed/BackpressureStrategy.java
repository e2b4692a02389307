/*
 * Five backpressure strategy names as plain constants without behavior.
 */
package unnamed;

public enum BackpressureStrategy {
    MISSING,
    ERROR,
    BUFFER,
    DROP,
    LATEST
}
