// Stand-in for TensorFlow Lite's org.tensorflow.lite.Tensor (the runtime's AAR holds Android-only native code that cannot
// load on a Linux JVM). Only the members the project calls: the tensor's name and shape.
package org.tensorflow.lite;

public interface Tensor {
    String name();

    int[] shape();
}
