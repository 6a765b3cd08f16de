package dalravio.proto.android;

/**
 * Only 0 and 2 are assigned. A wire value of 1 has no constant, so forNumber returns null for it.
 */
public enum AndroidApplicationProcess
    implements com.google.protobuf.Internal.EnumLite {
  /**
   * <code>MAIN = 0;</code>
   */
  MAIN(0),
  /**
   * <code>TICKET = 2;</code>
   */
  TICKET(2),
  /**
   * Stands for a wire number with no constant here. Its -1 is a marker only and is never written.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>MAIN = 0;</code>
   */
  public static final int MAIN_VALUE = 0;
  /**
   * <code>TICKET = 2;</code>
   */
  public static final int TICKET_VALUE = 2;


  @java.lang.Override
  public final int getNumber() {
    // An unrecognized value has no real number to send, so this throws rather than leak -1. Use
    // getProcessValue to get the raw number.
    if (this == UNRECOGNIZED) {
      throw new java.lang.IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @java.lang.Deprecated
  public static AndroidApplicationProcess valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static AndroidApplicationProcess forNumber(int value) {
    switch (value) {
      case 0: return MAIN;
      case 2: return TICKET;
      // Unknown numbers return null, not UNRECOGNIZED, including 1 and any negative number.
      // Callers must handle null.
      default: return null;
    }
  }

  public static com.google.protobuf.Internal.EnumLiteMap<AndroidApplicationProcess>
      internalGetValueMap() {
    return internalValueMap;
  }
  private static final com.google.protobuf.Internal.EnumLiteMap<
      AndroidApplicationProcess> internalValueMap =
        new com.google.protobuf.Internal.EnumLiteMap<AndroidApplicationProcess>() {
          public AndroidApplicationProcess findValueByNumber(int number) {
            return AndroidApplicationProcess.forNumber(number);
          }
        };

  public static com.google.protobuf.Internal.EnumVerifier 
      internalGetVerifier() {
    return AndroidApplicationProcessVerifier.INSTANCE;
  }

  private static final class AndroidApplicationProcessVerifier implements 
       com.google.protobuf.Internal.EnumVerifier { 
          static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new AndroidApplicationProcessVerifier();
          @Override
          public boolean isInRange(int number) {
            // A number is valid only if forNumber knows it, so this check always matches the
            // switch above.
            return AndroidApplicationProcess.forNumber(number) != null;
          }
        };

  private final int value;

  private AndroidApplicationProcess(int value) {
    this.value = value;
  }
}
