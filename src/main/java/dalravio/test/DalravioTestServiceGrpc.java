/*
 * Gives the client stubs and the server binding for a three-method gRPC service, all built on
 * shared method descriptors. Each descriptor getter builds its descriptor once under the class
 * lock and caches it in a volatile field. The stubs, the AsyncService defaults, bindService and
 * getServiceDescriptor all fetch descriptors through these getters, so in one JVM they use the
 * same instances. On the server, bindService wraps the implementation in one MethodHandlers per
 * method, keyed by an integer id. The handler's invoke switches on that id to cast the generic
 * request and observer to concrete types. Messages are marshalled with protobuf-lite marshallers
 * built from each message's default instance.
 */
package dalravio.test;

/**
 * Entry point for client stubs, server binding and method descriptors of DalravioTestService;
 * holds only static members.
 */
public final class DalravioTestServiceGrpc {

  /**
   * Private with an empty body, so no instance can be created outside this class.
   */
  private DalravioTestServiceGrpc() {}

  /**
   * Must equal the service name the peer uses; every full method name below is built from it, for
   * example "dalravio.test.DalravioTestService/CreateTicket".
   */
  public static final String SERVICE_NAME = "dalravio.test.DalravioTestService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<no.brarania.sanntid_api.NewTicketRequest,
      no.brarania.sanntid_api.Ticket> getCreateTicketMethod;

  /**
   * Returns the unary CreateTicket descriptor, building it on the first call with double-checked
   * locking. Concurrent first callers therefore build at most one descriptor, and later calls
   * return without taking the lock.
   */
  public static io.grpc.MethodDescriptor<no.brarania.sanntid_api.NewTicketRequest,
      no.brarania.sanntid_api.Ticket> getCreateTicketMethod() {
    // A local copy means the volatile field is read only once on the fast path, and the returned
    // value cannot change under the caller.
    io.grpc.MethodDescriptor<no.brarania.sanntid_api.NewTicketRequest, no.brarania.sanntid_api.Ticket> getCreateTicketMethod;
    // This first check runs without the lock, so every call after initialisation costs one
    // volatile read.
    if ((getCreateTicketMethod = DalravioTestServiceGrpc.getCreateTicketMethod) == null) {
      synchronized (DalravioTestServiceGrpc.class) {
        // The field is read again under the lock because another thread may have assigned it while
        // this one waited.
        if ((getCreateTicketMethod = DalravioTestServiceGrpc.getCreateTicketMethod) == null) {
          // The volatile field is written only after build() returns, so other threads never see a
          // partly built descriptor.
          DalravioTestServiceGrpc.getCreateTicketMethod = getCreateTicketMethod =
              io.grpc.MethodDescriptor.<no.brarania.sanntid_api.NewTicketRequest, no.brarania.sanntid_api.Ticket>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "CreateTicket"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  no.brarania.sanntid_api.NewTicketRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  no.brarania.sanntid_api.Ticket.getDefaultInstance()))
              .build();
        }
      }
    }
    // Non-null on every path, either from the cache or from the build just done.
    return getCreateTicketMethod;
  }

  /**
   * Cache for the ReconcilePayments descriptor; it stays null until the first getter call.
   */
  private static volatile io.grpc.MethodDescriptor<no.brarania.sanntid_api.Empty,
      dalravio.test.LogMessage> getReconcilePaymentsMethod;

  /**
   * Same lazy pattern as CreateTicket, but SERVER_STREAMING: one Empty request yields a stream of
   * LogMessage responses under "dalravio.test.DalravioTestService/ReconcilePayments".
   */
  public static io.grpc.MethodDescriptor<no.brarania.sanntid_api.Empty,
      dalravio.test.LogMessage> getReconcilePaymentsMethod() {
    io.grpc.MethodDescriptor<no.brarania.sanntid_api.Empty, dalravio.test.LogMessage> getReconcilePaymentsMethod;
    if ((getReconcilePaymentsMethod = DalravioTestServiceGrpc.getReconcilePaymentsMethod) == null) {
      synchronized (DalravioTestServiceGrpc.class) {
        if ((getReconcilePaymentsMethod = DalravioTestServiceGrpc.getReconcilePaymentsMethod) == null) {
          DalravioTestServiceGrpc.getReconcilePaymentsMethod = getReconcilePaymentsMethod =
              io.grpc.MethodDescriptor.<no.brarania.sanntid_api.Empty, dalravio.test.LogMessage>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "ReconcilePayments"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  no.brarania.sanntid_api.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  dalravio.test.LogMessage.getDefaultInstance()))
              .build();
        }
      }
    }
    return getReconcilePaymentsMethod;
  }

  /**
   * Cache for the GetCardTransactions descriptor; it stays null until the first getter call.
   */
  private static volatile io.grpc.MethodDescriptor<no.brarania.sanntid_api.Empty,
      dalravio.test.CardTransactions> getGetCardTransactionsMethod;

  /**
   * Same lazy pattern, UNARY: one Empty request yields exactly one CardTransactions response.
   */
  public static io.grpc.MethodDescriptor<no.brarania.sanntid_api.Empty,
      dalravio.test.CardTransactions> getGetCardTransactionsMethod() {
    io.grpc.MethodDescriptor<no.brarania.sanntid_api.Empty, dalravio.test.CardTransactions> getGetCardTransactionsMethod;
    if ((getGetCardTransactionsMethod = DalravioTestServiceGrpc.getGetCardTransactionsMethod) == null) {
      synchronized (DalravioTestServiceGrpc.class) {
        if ((getGetCardTransactionsMethod = DalravioTestServiceGrpc.getGetCardTransactionsMethod) == null) {
          DalravioTestServiceGrpc.getGetCardTransactionsMethod = getGetCardTransactionsMethod =
              io.grpc.MethodDescriptor.<no.brarania.sanntid_api.Empty, dalravio.test.CardTransactions>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(io.grpc.MethodDescriptor.generateFullMethodName(SERVICE_NAME, "GetCardTransactions"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  no.brarania.sanntid_api.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  dalravio.test.CardTransactions.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetCardTransactionsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static DalravioTestServiceStub newStub(io.grpc.Channel channel) {
    // The base-class helper needs a factory because the stub's constructor is private. The nested
    // class's private constructor is reachable from here.
    io.grpc.stub.AbstractStub.StubFactory<DalravioTestServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DalravioTestServiceStub>() {
        @java.lang.Override
        public DalravioTestServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new DalravioTestServiceStub(channel, callOptions);
        }
      };
    // The base-class helper calls the factory with default call options; deadlines and the like
    // are added later through the stub's with-methods.
    return DalravioTestServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static DalravioTestServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern as newStub, producing the blocking flavour.
    io.grpc.stub.AbstractStub.StubFactory<DalravioTestServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DalravioTestServiceBlockingStub>() {
        @java.lang.Override
        public DalravioTestServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new DalravioTestServiceBlockingStub(channel, callOptions);
        }
      };
    return DalravioTestServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static DalravioTestServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // The future stub exposes only the two unary methods; ReconcilePayments streams and so has no
    // future form.
    io.grpc.stub.AbstractStub.StubFactory<DalravioTestServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<DalravioTestServiceFutureStub>() {
        @java.lang.Override
        public DalravioTestServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new DalravioTestServiceFutureStub(channel, callOptions);
        }
      };
    return DalravioTestServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract. Each default replies with an UNIMPLEMENTED error, so an implementation
   * overrides only the methods it serves.
   */
  public interface AsyncService {

    default void createTicket(no.brarania.sanntid_api.NewTicketRequest request,
        io.grpc.stub.StreamObserver<no.brarania.sanntid_api.Ticket> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getCreateTicketMethod(), responseObserver);
    }

    default void reconcilePayments(no.brarania.sanntid_api.Empty request,
        io.grpc.stub.StreamObserver<dalravio.test.LogMessage> responseObserver) {
      // The unimplemented helper also serves this server-streaming method, since it only closes
      // the call with an error and sends no messages.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReconcilePaymentsMethod(), responseObserver);
    }

    default void getCardTransactions(no.brarania.sanntid_api.Empty request,
        io.grpc.stub.StreamObserver<dalravio.test.CardTransactions> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetCardTransactionsMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service DalravioTestService.
   */
  public static abstract class DalravioTestServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Final so subclasses cannot alter the binding. It passes this object to the static
     * bindService, which routes every call to this object's overrides.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return DalravioTestServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service DalravioTestService.
   */
  public static final class DalravioTestServiceStub
      extends io.grpc.stub.AbstractAsyncStub<DalravioTestServiceStub> {
    /**
     * Private, so instances come only from the factory in newStub or from build.
     */
    private DalravioTestServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * The base class calls build when a with-method derives a copy with new call options; the copy
     * shares the channel.
     */
    @java.lang.Override
    protected DalravioTestServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new DalravioTestServiceStub(channel, callOptions);
    }

    /**
     * Opens a new call with this stub's options and returns at once. The single Ticket, or the
     * error, arrives later on responseObserver.
     */
    public void createTicket(no.brarania.sanntid_api.NewTicketRequest request,
        io.grpc.stub.StreamObserver<no.brarania.sanntid_api.Ticket> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getCreateTicketMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Each LogMessage reaches responseObserver.onNext, then the stream ends with onCompleted or
     * onError.
     */
    public void reconcilePayments(no.brarania.sanntid_api.Empty request,
        io.grpc.stub.StreamObserver<dalravio.test.LogMessage> responseObserver) {
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getReconcilePaymentsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Like createTicket, but the single response is a CardTransactions.
     */
    public void getCardTransactions(no.brarania.sanntid_api.Empty request,
        io.grpc.stub.StreamObserver<dalravio.test.CardTransactions> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetCardTransactionsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service DalravioTestService.
   */
  public static final class DalravioTestServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<DalravioTestServiceBlockingStub> {
    private DalravioTestServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a blocking stub so that derived copies keep the synchronous call style.
     */
    @java.lang.Override
    protected DalravioTestServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new DalravioTestServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the Ticket arrives; a failed call surfaces as a thrown
     * StatusRuntimeException.
     */
    public no.brarania.sanntid_api.Ticket createTicket(no.brarania.sanntid_api.NewTicketRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getCreateTicketMethod(), getCallOptions(), request);
    }

    /**
     * Returns at once with an iterator; hasNext and next block until the next LogMessage arrives
     * or the stream ends, and a failure is thrown from them.
     */
    public java.util.Iterator<dalravio.test.LogMessage> reconcilePayments(
        no.brarania.sanntid_api.Empty request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getReconcilePaymentsMethod(), getCallOptions(), request);
    }

    /**
     * Blocks until the CardTransactions reply arrives, with failures thrown like createTicket.
     */
    public dalravio.test.CardTransactions getCardTransactions(no.brarania.sanntid_api.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetCardTransactionsMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service DalravioTestService.
   */
  public static final class DalravioTestServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<DalravioTestServiceFutureStub> {
    private DalravioTestServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Returns a future stub so that derived copies keep the future call style.
     */
    @java.lang.Override
    protected DalravioTestServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new DalravioTestServiceFutureStub(channel, callOptions);
    }

    /**
     * Returns immediately. The future completes with the Ticket or fails with the call's status,
     * and cancelling it cancels the call.
     */
    public com.google.common.util.concurrent.ListenableFuture<no.brarania.sanntid_api.Ticket> createTicket(
        no.brarania.sanntid_api.NewTicketRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getCreateTicketMethod(), getCallOptions()), request);
    }

    /**
     * Same as createTicket, for the Empty-to-CardTransactions call.
     */
    public com.google.common.util.concurrent.ListenableFuture<dalravio.test.CardTransactions> getCardTransactions(
        no.brarania.sanntid_api.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetCardTransactionsMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids for the invoke switch. They must stay distinct and match the ids bindService pairs with
   * each descriptor.
   */
  private static final int METHODID_CREATE_TICKET = 0;
  private static final int METHODID_RECONCILE_PAYMENTS = 1;
  private static final int METHODID_GET_CARD_TRANSACTIONS = 2;

  /**
   * One instance per method, holding the implementation and a method id. Implementing all four
   * ServerCalls handler shapes lets the same class be passed to the unary and the server-streaming
   * adapters.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    private final AsyncService serviceImpl;
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Entry for unary and server-streaming calls. The unchecked casts hold because bindService
     * pairs each id with the descriptor whose marshallers produce those types; for example, id 1
     * gets an Empty request and a LogMessage observer.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_CREATE_TICKET:
          serviceImpl.createTicket((no.brarania.sanntid_api.NewTicketRequest) request,
              (io.grpc.stub.StreamObserver<no.brarania.sanntid_api.Ticket>) responseObserver);
          break;
        case METHODID_RECONCILE_PAYMENTS:
          serviceImpl.reconcilePayments((no.brarania.sanntid_api.Empty) request,
              (io.grpc.stub.StreamObserver<dalravio.test.LogMessage>) responseObserver);
          break;
        case METHODID_GET_CARD_TRANSACTIONS:
          serviceImpl.getCardTransactions((no.brarania.sanntid_api.Empty) request,
              (io.grpc.stub.StreamObserver<dalravio.test.CardTransactions>) responseObserver);
          break;
        default:
          // Reached only with an id missing from the cases; bindService never creates such a
          // handler.
          throw new AssertionError();
      }
    }

    /**
     * Entry for client- and bidi-streaming calls. No method id is handled here, so any call
     * throws; bindService registers no such methods.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * For each descriptor, wraps a MethodHandlers in the ServerCalls adapter matching that method's
   * type: unary for CreateTicket and GetCardTransactions, server-streaming for ReconcilePayments.
   * The builder checks that the added methods match the service descriptor's list.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getCreateTicketMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              no.brarania.sanntid_api.NewTicketRequest,
              no.brarania.sanntid_api.Ticket>(
                service, METHODID_CREATE_TICKET)))
        .addMethod(
          getReconcilePaymentsMethod(),
          io.grpc.stub.ServerCalls.asyncServerStreamingCall(
            new MethodHandlers<
              no.brarania.sanntid_api.Empty,
              dalravio.test.LogMessage>(
                service, METHODID_RECONCILE_PAYMENTS)))
        .addMethod(
          getGetCardTransactionsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              no.brarania.sanntid_api.Empty,
              dalravio.test.CardTransactions>(
                service, METHODID_GET_CARD_TRANSACTIONS)))
        .build();
  }

  /**
   * Cache for the service descriptor, filled lazily like the method descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the descriptor once from the three cached method descriptors, so it holds the same
   * instances bindService adds. The getters take the same class lock while it is already held,
   * which is fine because Java monitors are reentrant.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (DalravioTestServiceGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getCreateTicketMethod())
              .addMethod(getReconcilePaymentsMethod())
              .addMethod(getGetCardTransactionsMethod())
              .build();
        }
      }
    }
    // Non-null on every path, either from the cache or from the build just done.
    return result;
  }
}
