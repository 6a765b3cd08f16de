// Stand-in for TensorFlow Lite's org.tensorflow.lite.Interpreter (the runtime's AAR holds Android-only native code that
// cannot load on a Linux JVM). It runs no trained network: it reads a placeholder model that declares the tensors, and fills
// each output, in its declared shape, with values computed from the inputs.
//
// Placeholder model format (UTF-8 text; '#' starts a comment), one tensor a line, inputs first in model order:
//   input  <name> <dim> <dim> ...      a dim is a size, or -1 where the caller resizes the input
//   output <name> <dim> <dim> ...      a dim is a size, or <input name>[<axis>]: that axis of that input as resized
// Each output element i is the logistic of the mean of the float inputs' elements at i modulo their length (all inputs
// when none is float), so the values lie in (0, 1) and follow the inputs, but carry no learned meaning.
package org.tensorflow.lite;

import java.lang.reflect.Array;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;
import java.nio.IntBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Parses the placeholder model into input and output specs in the constructor, and
 * allocateTensors, which each run repeats, resolves the output shapes. It holds no native memory,
 * so close only sets a flag, while TensorFlow Lite's close frees the native interpreter; here the
 * count and tensor getters keep working after close.
 */
public final class Interpreter implements AutoCloseable {

    public static class Options {
        /**
         * The thread count is ignored here; TensorFlow Lite uses it for the interpreter's CPU
         * threads.
         */
        public Options setNumThreads(int numThreads) {
            return this;
        }

        /**
         * Ignored here, since nothing in this stub can be cancelled; in TensorFlow Lite this
         * option lets a running inference be cancelled.
         */
        public Options setCancellable(boolean allow) {
            return this;
        }
    }

    private static final class Spec implements Tensor {
        final String name;
        final String[] dims;
        int[] shape;

        Spec(String name, String[] dims) {
            this.name = name;
            this.dims = dims;
        }

        @Override
        public String name() {
            return name;
        }

        @Override
        public int[] shape() {
            return shape.clone();
        }
    }

    private final List<Spec> inputs = new ArrayList<>();
    private final List<Spec> outputs = new ArrayList<>();
    private boolean closed = false;

    public Interpreter(ByteBuffer model) {
        this(model, null);
    }

    public Interpreter(ByteBuffer model, Options options) {
        ByteBuffer copy = model.duplicate();
        copy.rewind();
        byte[] bytes = new byte[copy.remaining()];
        copy.get(bytes);
        for (String raw : new String(bytes, StandardCharsets.UTF_8).split("\n")) {
            String line = raw.replaceAll("#.*", "").trim();
            if (line.isEmpty()) continue;
            String[] parts = line.split("\\s+");
            if (parts.length < 2 || !(parts[0].equals("input") || parts[0].equals("output"))) {
                throw new IllegalArgumentException("Not a placeholder model line: " + raw);
            }
            Spec spec = new Spec(parts[1], Arrays.copyOfRange(parts, 2, parts.length));
            (parts[0].equals("input") ? inputs : outputs).add(spec);
        }
        if (inputs.isEmpty() || outputs.isEmpty()) {
            throw new IllegalArgumentException("Placeholder model declares no inputs or no outputs");
        }
        for (Spec input : inputs) {
            input.shape = new int[input.dims.length];
            for (int i = 0; i < input.dims.length; i++) input.shape[i] = Integer.parseInt(input.dims[i]);
        }
        allocateTensors();
    }

    public int getInputTensorCount() {
        return inputs.size();
    }

    public int getOutputTensorCount() {
        return outputs.size();
    }

    public Tensor getInputTensor(int index) {
        return inputs.get(index);
    }

    public Tensor getOutputTensor(int index) {
        return outputs.get(index);
    }

    /**
     * An index out of range throws IndexOutOfBoundsException from the list here, where TensorFlow
     * Lite throws IllegalArgumentException.
     */
    public void resizeInput(int index, int[] dims) {
        inputs.get(index).shape = dims.clone();
    }

    /** Resolves each output's shape from the inputs' current shapes. */
    public void allocateTensors() {
        checkOpen();
        for (Spec output : outputs) {
            output.shape = new int[output.dims.length];
            for (int i = 0; i < output.dims.length; i++) {
                String dim = output.dims[i];
                int bracket = dim.indexOf('[');
                if (bracket < 0) {
                    output.shape[i] = Integer.parseInt(dim);
                } else {
                    Spec input = inputByName(dim.substring(0, bracket));
                    output.shape[i] = input.shape[Integer.parseInt(dim.substring(bracket + 1, dim.length() - 1))];
                }
            }
        }
    }

    public void run(Object input, Object output) {
        Map<Integer, Object> outputs = new HashMap<>();
        outputs.put(0, output);
        runForMultipleInputsOutputs(new Object[]{input}, outputs);
    }

    public void runForMultipleInputsOutputs(Object[] inputValues, Map<Integer, ? extends Object> outputValues) {
        checkOpen();
        if (inputValues.length != inputs.size()) {
            throw new IllegalArgumentException("Expected " + inputs.size() + " inputs, got " + inputValues.length);
        }
        List<float[]> floats = new ArrayList<>();
        List<float[]> all = new ArrayList<>();
        for (int i = 0; i < inputValues.length; i++) {
            Object value = inputValues[i];
            float[] flat = flatten(value);
            // An array input of another size than the input's shape resizes the input to the array's dims.
            if (value.getClass().isArray() && flat.length != size(inputs.get(i).shape)) resizeInput(i, arrayShape(value));
            int expected = size(inputs.get(i).shape);
            if (flat.length != expected) {
                throw new IllegalArgumentException("Input " + inputs.get(i).name + " holds " + flat.length
                        + " values, its shape " + Arrays.toString(inputs.get(i).shape) + " needs " + expected);
            }
            all.add(flat);
            if (isFloat(value)) floats.add(flat);
        }
        allocateTensors();
        List<float[]> sources = floats.isEmpty() ? all : floats;
        for (Map.Entry<Integer, ? extends Object> entry : outputValues.entrySet()) {
            Spec output = outputs.get(entry.getKey());
            float[] values = new float[size(output.shape)];
            for (int i = 0; i < values.length; i++) {
                double sum = 0;
                int count = 0;
                for (float[] source : sources) {
                    if (source.length == 0) continue;
                    sum += source[i % source.length];
                    count++;
                }
                double mean = count == 0 ? 0 : sum / count;
                values[i] = (float) (1.0 / (1.0 + Math.exp(-mean)));
            }
            write(entry.getValue(), values, output);
        }
    }

    public void close() {
        closed = true;
    }

    private void checkOpen() {
        if (closed) throw new IllegalStateException("Internal error: The Interpreter has already been closed.");
    }

    private static int size(int[] shape) {
        return Arrays.stream(shape).reduce(1, (a, b) -> a * b);
    }

    private Spec inputByName(String name) {
        for (Spec input : inputs) if (input.name.equals(name)) return input;
        throw new IllegalArgumentException("Placeholder model names no input " + name);
    }

    private static boolean isFloat(Object value) {
        if (value instanceof FloatBuffer) return true;
        if (value instanceof Buffer || value == null || !value.getClass().isArray()) return false;
        Class<?> type = value.getClass();
        while (type.getComponentType() != null) type = type.getComponentType();
        return type == float.class || type == double.class;
    }

    private static int[] arrayShape(Object array) {
        List<Integer> dims = new ArrayList<>();
        Object current = array;
        while (current != null && current.getClass().isArray()) {
            int length = Array.getLength(current);
            dims.add(length);
            current = length > 0 ? Array.get(current, 0) : null;
        }
        return dims.stream().mapToInt(Integer::intValue).toArray();
    }

    private static float[] flatten(Object value) {
        if (value instanceof FloatBuffer) {
            FloatBuffer buffer = ((FloatBuffer) value).duplicate();
            float[] out = new float[buffer.remaining()];
            buffer.get(out);
            return out;
        }
        if (value instanceof IntBuffer) {
            IntBuffer buffer = ((IntBuffer) value).duplicate();
            float[] out = new float[buffer.remaining()];
            for (int i = 0; i < out.length; i++) out[i] = buffer.get();
            return out;
        }
        if (value != null && value.getClass().isArray()) {
            List<Float> out = new ArrayList<>();
            collect(value, out);
            float[] result = new float[out.size()];
            for (int i = 0; i < result.length; i++) result[i] = out.get(i);
            return result;
        }
        // A plain ByteBuffer input ends here, though TensorFlow Lite takes ByteBuffer inputs
        // holding the tensor's raw bytes.
        throw new IllegalArgumentException("Unsupported input: " + value);
    }

    private static void collect(Object array, List<Float> out) {
        for (int i = 0; i < Array.getLength(array); i++) {
            Object item = Array.get(array, i);
            if (item != null && item.getClass().isArray()) collect(item, out);
            else out.add(((Number) item).floatValue());
        }
    }

    private static void write(Object target, float[] values, Spec output) {
        if (target instanceof FloatBuffer) {
            FloatBuffer buffer = (FloatBuffer) target;
            if (buffer.remaining() < values.length) {
                throw new IllegalArgumentException("Output buffer for " + output.name + " holds " + buffer.remaining()
                        + " values, its shape " + Arrays.toString(output.shape) + " needs " + values.length);
            }
            buffer.duplicate().put(values);
            return;
        }
        if (target != null && target.getClass().isArray()) {
            int written = fill(target, values, 0);
            if (written != values.length) {
                throw new IllegalArgumentException("Output array for " + output.name + " holds " + written
                        + " values, its shape " + Arrays.toString(output.shape) + " needs " + values.length);
            }
            return;
        }
        // A plain ByteBuffer output ends here, though TensorFlow Lite writes outputs into
        // ByteBuffers as raw bytes.
        throw new IllegalArgumentException("Unsupported output: " + target);
    }

    private static int fill(Object array, float[] values, int offset) {
        int position = offset;
        for (int i = 0; i < Array.getLength(array); i++) {
            Object item = Array.get(array, i);
            if (item != null && item.getClass().isArray()) {
                position = fill(item, values, position);
            } else {
                if (position < values.length) Array.setFloat(array, i, values[position]);
                position++;
            }
        }
        return position;
    }
}
