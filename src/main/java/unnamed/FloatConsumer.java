/*
 * A single-method callback that receives a primitive float without boxing.
 */
package unnamed;

/**
 * Takes a float.
 */
public interface FloatConsumer {
    void accept(float value);
}
