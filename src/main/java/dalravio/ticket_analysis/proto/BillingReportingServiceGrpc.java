/*
 * Describes one gRPC service with five unary methods and provides both the client and server sides
 * of it. Each method's descriptor is built once, on first use, and cached in a volatile static
 * field. Clients call the methods through three stub types: callback, blocking and
 * ListenableFuture. Each stub opens a call on its channel with that descriptor and the stub's own
 * call options. On the server, bindService wraps an AsyncService in one MethodHandlers per method,
 * tagged with an integer id, so each incoming request is routed by a switch to the matching
 * interface method. getServiceDescriptor groups the same five descriptors under SERVICE_NAME.
 */
package dalravio.ticket_analysis.proto;

import static io.grpc.MethodDescriptor.generateFullMethodName;

public final class BillingReportingServiceGrpc {

  /**
   * The class holds only static members and nested types, so it is never instantiated.
   */
  private BillingReportingServiceGrpc() {}

  /**
   * Prefix of every method path on the wire, e.g.
   * "dalravio.ticket_analysis.proto.BillingReportingService/ReportBillingStatements"; renaming
   * it breaks calls between old and new peers.
   */
  public static final java.lang.String SERVICE_NAME = "dalravio.ticket_analysis.proto.BillingReportingService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<dalravio.ticket_analysis.proto.BillingStatementReport,
      dalravio.ticket_analysis.proto.BillingStatementResponse> getReportBillingStatementsMethod;

  /**
   * Lazily builds and caches the descriptor with double-checked locking. The volatile field is
   * read once into a local, and only a null value takes the class lock. The volatile write makes a
   * fully built descriptor visible to every thread. The lock is the same class monitor that the
   * other getters and getServiceDescriptor use.
   */
  public static io.grpc.MethodDescriptor<dalravio.ticket_analysis.proto.BillingStatementReport,
      dalravio.ticket_analysis.proto.BillingStatementResponse> getReportBillingStatementsMethod() {
    io.grpc.MethodDescriptor<dalravio.ticket_analysis.proto.BillingStatementReport, dalravio.ticket_analysis.proto.BillingStatementResponse> getReportBillingStatementsMethod;
    // Fast path: once the field is set, callers return without locking.
    if ((getReportBillingStatementsMethod = BillingReportingServiceGrpc.getReportBillingStatementsMethod) == null) {
      synchronized (BillingReportingServiceGrpc.class) {
        // Second check under the lock: another thread may have built the descriptor while this one
        // waited. Without this check a second descriptor would be built and would replace the
        // first.
        if ((getReportBillingStatementsMethod = BillingReportingServiceGrpc.getReportBillingStatementsMethod) == null) {
          // Assigns the field and the local in one statement, so the return below needs no further
          // volatile read. The request and response marshallers take a default instance as the
          // prototype for parsing bytes of that message type. Sampled-to-local-tracing marks the
          // method for local trace sampling.
          BillingReportingServiceGrpc.getReportBillingStatementsMethod = getReportBillingStatementsMethod =
              io.grpc.MethodDescriptor.<dalravio.ticket_analysis.proto.BillingStatementReport, dalravio.ticket_analysis.proto.BillingStatementResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ReportBillingStatements"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  dalravio.ticket_analysis.proto.BillingStatementReport.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  dalravio.ticket_analysis.proto.BillingStatementResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local copy, which is non-null on every path.
    return getReportBillingStatementsMethod;
  }

  private static volatile io.grpc.MethodDescriptor<dalravio.ticket_analysis.proto.AnalysisDataReport.Request,
      dalravio.ticket_analysis.proto.AnalysisDataReport.Response> getUploadAnalysisDataMethod;

  /**
   * The same lazy, locked build as getReportBillingStatementsMethod, for UploadAnalysisData. Its
   * request and response are the nested Request and Response types of AnalysisDataReport.
   */
  public static io.grpc.MethodDescriptor<dalravio.ticket_analysis.proto.AnalysisDataReport.Request,
      dalravio.ticket_analysis.proto.AnalysisDataReport.Response> getUploadAnalysisDataMethod() {
    io.grpc.MethodDescriptor<dalravio.ticket_analysis.proto.AnalysisDataReport.Request, dalravio.ticket_analysis.proto.AnalysisDataReport.Response> getUploadAnalysisDataMethod;
    if ((getUploadAnalysisDataMethod = BillingReportingServiceGrpc.getUploadAnalysisDataMethod) == null) {
      synchronized (BillingReportingServiceGrpc.class) {
        // Re-read under the lock so that concurrent first callers end up sharing one descriptor.
        if ((getUploadAnalysisDataMethod = BillingReportingServiceGrpc.getUploadAnalysisDataMethod) == null) {
          BillingReportingServiceGrpc.getUploadAnalysisDataMethod = getUploadAnalysisDataMethod =
              io.grpc.MethodDescriptor.<dalravio.ticket_analysis.proto.AnalysisDataReport.Request, dalravio.ticket_analysis.proto.AnalysisDataReport.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "UploadAnalysisData"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  dalravio.ticket_analysis.proto.AnalysisDataReport.Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  dalravio.ticket_analysis.proto.AnalysisDataReport.Response.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUploadAnalysisDataMethod;
  }

  private static volatile io.grpc.MethodDescriptor<dalravio.ticket_analysis.proto.TicketStatementReport.Request,
      dalravio.ticket_analysis.proto.TicketStatementReport.Response> getReportTicketStatementMethod;

  /**
   * The same locked lazy build, for ReportTicketStatement, using the nested types of
   * TicketStatementReport.
   */
  public static io.grpc.MethodDescriptor<dalravio.ticket_analysis.proto.TicketStatementReport.Request,
      dalravio.ticket_analysis.proto.TicketStatementReport.Response> getReportTicketStatementMethod() {
    io.grpc.MethodDescriptor<dalravio.ticket_analysis.proto.TicketStatementReport.Request, dalravio.ticket_analysis.proto.TicketStatementReport.Response> getReportTicketStatementMethod;
    if ((getReportTicketStatementMethod = BillingReportingServiceGrpc.getReportTicketStatementMethod) == null) {
      synchronized (BillingReportingServiceGrpc.class) {
        // Second check under the shared class lock, as in the getters above.
        if ((getReportTicketStatementMethod = BillingReportingServiceGrpc.getReportTicketStatementMethod) == null) {
          BillingReportingServiceGrpc.getReportTicketStatementMethod = getReportTicketStatementMethod =
              io.grpc.MethodDescriptor.<dalravio.ticket_analysis.proto.TicketStatementReport.Request, dalravio.ticket_analysis.proto.TicketStatementReport.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "ReportTicketStatement"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  dalravio.ticket_analysis.proto.TicketStatementReport.Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  dalravio.ticket_analysis.proto.TicketStatementReport.Response.getDefaultInstance()))
              .build();
        }
      }
    }
    return getReportTicketStatementMethod;
  }

  private static volatile io.grpc.MethodDescriptor<no.brarania.sanntid_api.Empty,
      dalravio.proto.billing.BillingTicketMetadataList> getGetTicketMetadataListMethod;

  /**
   * The same locked lazy build, for GetTicketMetadataList. The request type comes from
   * no.brarania.sanntid_api and the response from dalravio.proto.billing, so the marshallers parse
   * messages from two different packages.
   */
  public static io.grpc.MethodDescriptor<no.brarania.sanntid_api.Empty,
      dalravio.proto.billing.BillingTicketMetadataList> getGetTicketMetadataListMethod() {
    io.grpc.MethodDescriptor<no.brarania.sanntid_api.Empty, dalravio.proto.billing.BillingTicketMetadataList> getGetTicketMetadataListMethod;
    if ((getGetTicketMetadataListMethod = BillingReportingServiceGrpc.getGetTicketMetadataListMethod) == null) {
      synchronized (BillingReportingServiceGrpc.class) {
        // Second check under the lock, as in the getters above.
        if ((getGetTicketMetadataListMethod = BillingReportingServiceGrpc.getGetTicketMetadataListMethod) == null) {
          BillingReportingServiceGrpc.getGetTicketMetadataListMethod = getGetTicketMetadataListMethod =
              io.grpc.MethodDescriptor.<no.brarania.sanntid_api.Empty, dalravio.proto.billing.BillingTicketMetadataList>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetTicketMetadataList"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  no.brarania.sanntid_api.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  dalravio.proto.billing.BillingTicketMetadataList.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetTicketMetadataListMethod;
  }

  private static volatile io.grpc.MethodDescriptor<no.brarania.sanntid_api.Empty,
      no.brarania.sanntid_api.TicketList> getGetMyTicketsMethod;

  /**
   * The same locked lazy build, for GetMyTickets. Its request and response types both come from
   * no.brarania.sanntid_api.
   */
  public static io.grpc.MethodDescriptor<no.brarania.sanntid_api.Empty,
      no.brarania.sanntid_api.TicketList> getGetMyTicketsMethod() {
    io.grpc.MethodDescriptor<no.brarania.sanntid_api.Empty, no.brarania.sanntid_api.TicketList> getGetMyTicketsMethod;
    if ((getGetMyTicketsMethod = BillingReportingServiceGrpc.getGetMyTicketsMethod) == null) {
      synchronized (BillingReportingServiceGrpc.class) {
        // Second check under the lock, as in the getters above.
        if ((getGetMyTicketsMethod = BillingReportingServiceGrpc.getGetMyTicketsMethod) == null) {
          BillingReportingServiceGrpc.getGetMyTicketsMethod = getGetMyTicketsMethod =
              io.grpc.MethodDescriptor.<no.brarania.sanntid_api.Empty, no.brarania.sanntid_api.TicketList>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "GetMyTickets"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  no.brarania.sanntid_api.Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  no.brarania.sanntid_api.TicketList.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetMyTicketsMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static BillingReportingServiceStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub calls this factory with the channel and default CallOptions. The
    // factory is the only route into the private constructor from outside the stub class.
    io.grpc.stub.AbstractStub.StubFactory<BillingReportingServiceStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<BillingReportingServiceStub>() {
        @java.lang.Override
        public BillingReportingServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new BillingReportingServiceStub(channel, callOptions);
        }
      };
    return BillingReportingServiceStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static BillingReportingServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing the blocking stub.
    io.grpc.stub.AbstractStub.StubFactory<BillingReportingServiceBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<BillingReportingServiceBlockingStub>() {
        @java.lang.Override
        public BillingReportingServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new BillingReportingServiceBlockingStub(channel, callOptions);
        }
      };
    return BillingReportingServiceBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static BillingReportingServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Same factory pattern, producing the future stub.
    io.grpc.stub.AbstractStub.StubFactory<BillingReportingServiceFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<BillingReportingServiceFutureStub>() {
        @java.lang.Override
        public BillingReportingServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new BillingReportingServiceFutureStub(channel, callOptions);
        }
      };
    return BillingReportingServiceFutureStub.newStub(factory, channel);
  }

  /**
   * Server-side contract. Every method has a default body that answers the caller with an
   * UNIMPLEMENTED status, so an implementation overrides only the methods it serves. Any method it
   * leaves alone fails for the client instead of hanging.
   */
  public interface AsyncService {

    default void reportBillingStatements(dalravio.ticket_analysis.proto.BillingStatementReport request,
        io.grpc.stub.StreamObserver<dalravio.ticket_analysis.proto.BillingStatementResponse> responseObserver) {
      // asyncUnimplementedUnaryCall closes the response observer with an UNIMPLEMENTED error that
      // names this method's descriptor.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReportBillingStatementsMethod(), responseObserver);
    }

    default void uploadAnalysisData(dalravio.ticket_analysis.proto.AnalysisDataReport.Request request,
        io.grpc.stub.StreamObserver<dalravio.ticket_analysis.proto.AnalysisDataReport.Response> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUploadAnalysisDataMethod(), responseObserver);
    }

    default void reportTicketStatement(dalravio.ticket_analysis.proto.TicketStatementReport.Request request,
        io.grpc.stub.StreamObserver<dalravio.ticket_analysis.proto.TicketStatementReport.Response> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getReportTicketStatementMethod(), responseObserver);
    }

    default void getTicketMetadataList(no.brarania.sanntid_api.Empty request,
        io.grpc.stub.StreamObserver<dalravio.proto.billing.BillingTicketMetadataList> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTicketMetadataListMethod(), responseObserver);
    }

    default void getMyTickets(no.brarania.sanntid_api.Empty request,
        io.grpc.stub.StreamObserver<no.brarania.sanntid_api.TicketList> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetMyTicketsMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service BillingReportingService.
   */
  public static abstract class BillingReportingServiceImplBase
      implements io.grpc.BindableService, AsyncService {

    /**
     * Declared final, so every subclass is registered through the static bindService with the same
     * five handlers and cannot change the method table.
     */
    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return BillingReportingServiceGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service BillingReportingService.
   */
  public static final class BillingReportingServiceStub
      extends io.grpc.stub.AbstractAsyncStub<BillingReportingServiceStub> {
    /**
     * Private, so instances come only from the factory in newStub or from build.
     */
    private BillingReportingServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub calls this when it derives a copy with changed options, for example a deadline.
     * The original stub is left unchanged.
     */
    @java.lang.Override
    protected BillingReportingServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BillingReportingServiceStub(channel, callOptions);
    }

    /**
     * Starts the call and returns at once. The single response, or the failure status, arrives
     * later on responseObserver.
     */
    public void reportBillingStatements(dalravio.ticket_analysis.proto.BillingStatementReport request,
        io.grpc.stub.StreamObserver<dalravio.ticket_analysis.proto.BillingStatementResponse> responseObserver) {
      // Each call opens a new ClientCall, combining the cached descriptor with this stub's call
      // options.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getReportBillingStatementsMethod(), getCallOptions()), request, responseObserver);
    }

    public void uploadAnalysisData(dalravio.ticket_analysis.proto.AnalysisDataReport.Request request,
        io.grpc.stub.StreamObserver<dalravio.ticket_analysis.proto.AnalysisDataReport.Response> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUploadAnalysisDataMethod(), getCallOptions()), request, responseObserver);
    }

    public void reportTicketStatement(dalravio.ticket_analysis.proto.TicketStatementReport.Request request,
        io.grpc.stub.StreamObserver<dalravio.ticket_analysis.proto.TicketStatementReport.Response> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getReportTicketStatementMethod(), getCallOptions()), request, responseObserver);
    }

    public void getTicketMetadataList(no.brarania.sanntid_api.Empty request,
        io.grpc.stub.StreamObserver<dalravio.proto.billing.BillingTicketMetadataList> responseObserver) {
      // Same non-blocking pattern. The request type's default instance is what the marshaller uses
      // for parsing.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTicketMetadataListMethod(), getCallOptions()), request, responseObserver);
    }

    public void getMyTickets(no.brarania.sanntid_api.Empty request,
        io.grpc.stub.StreamObserver<no.brarania.sanntid_api.TicketList> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetMyTicketsMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service BillingReportingService.
   */
  public static final class BillingReportingServiceBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<BillingReportingServiceBlockingStub> {
    /**
     * Private, so instances come only from newBlockingStub or from build.
     */
    private BillingReportingServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected BillingReportingServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BillingReportingServiceBlockingStub(channel, callOptions);
    }

    /**
     * Blocks the calling thread until the server replies. A failed call surfaces as a thrown
     * StatusRuntimeException instead of a return value.
     */
    public dalravio.ticket_analysis.proto.BillingStatementResponse reportBillingStatements(dalravio.ticket_analysis.proto.BillingStatementReport request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getReportBillingStatementsMethod(), getCallOptions(), request);
    }

    public dalravio.ticket_analysis.proto.AnalysisDataReport.Response uploadAnalysisData(dalravio.ticket_analysis.proto.AnalysisDataReport.Request request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUploadAnalysisDataMethod(), getCallOptions(), request);
    }

    public dalravio.ticket_analysis.proto.TicketStatementReport.Response reportTicketStatement(dalravio.ticket_analysis.proto.TicketStatementReport.Request request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getReportTicketStatementMethod(), getCallOptions(), request);
    }

    public dalravio.proto.billing.BillingTicketMetadataList getTicketMetadataList(no.brarania.sanntid_api.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTicketMetadataListMethod(), getCallOptions(), request);
    }

    /**
     * Same blocking pattern. The request carries no fields that the signature exposes, and the
     * reply is a TicketList.
     */
    public no.brarania.sanntid_api.TicketList getMyTickets(no.brarania.sanntid_api.Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetMyTicketsMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service BillingReportingService.
   */
  public static final class BillingReportingServiceFutureStub
      extends io.grpc.stub.AbstractFutureStub<BillingReportingServiceFutureStub> {
    /**
     * Private, so instances come only from newFutureStub or from build.
     */
    private BillingReportingServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected BillingReportingServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new BillingReportingServiceFutureStub(channel, callOptions);
    }

    /**
     * Returns a future at once. It completes with the response, or fails with the call's status
     * error.
     */
    public com.google.common.util.concurrent.ListenableFuture<dalravio.ticket_analysis.proto.BillingStatementResponse> reportBillingStatements(
        dalravio.ticket_analysis.proto.BillingStatementReport request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getReportBillingStatementsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<dalravio.ticket_analysis.proto.AnalysisDataReport.Response> uploadAnalysisData(
        dalravio.ticket_analysis.proto.AnalysisDataReport.Request request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUploadAnalysisDataMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<dalravio.ticket_analysis.proto.TicketStatementReport.Response> reportTicketStatement(
        dalravio.ticket_analysis.proto.TicketStatementReport.Request request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getReportTicketStatementMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<dalravio.proto.billing.BillingTicketMetadataList> getTicketMetadataList(
        no.brarania.sanntid_api.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTicketMetadataListMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<no.brarania.sanntid_api.TicketList> getMyTickets(
        no.brarania.sanntid_api.Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetMyTicketsMethod(), getCallOptions()), request);
    }
  }

  /**
   * Ids select the switch branch in MethodHandlers. They must stay distinct, and each must match
   * the id that bindService pairs with the same descriptor.
   */
  private static final int METHODID_REPORT_BILLING_STATEMENTS = 0;
  private static final int METHODID_UPLOAD_ANALYSIS_DATA = 1;
  private static final int METHODID_REPORT_TICKET_STATEMENT = 2;
  private static final int METHODID_GET_TICKET_METADATA_LIST = 3;
  private static final int METHODID_GET_MY_TICKETS = 4;

  /**
   * Implements all four gRPC handler shapes so that one class fits any call type. bindService
   * wraps every instance in asyncUnaryCall, so the unary invoke is the one that handles requests.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service implementation that every request is forwarded to; it is shared by all five
     * handlers.
     */
    private final AsyncService serviceImpl;
    /**
     * Picks the branch in invoke. It is fixed at construction, so each handler always serves the
     * same RPC.
     */
    private final int methodId;

    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Routes one unary request to the AsyncService method for methodId. The unchecked casts hold
     * because bindService builds each handler with type parameters that match its descriptor's
     * request and response types.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_REPORT_BILLING_STATEMENTS:
          serviceImpl.reportBillingStatements((dalravio.ticket_analysis.proto.BillingStatementReport) request,
              (io.grpc.stub.StreamObserver<dalravio.ticket_analysis.proto.BillingStatementResponse>) responseObserver);
          break;
        case METHODID_UPLOAD_ANALYSIS_DATA:
          serviceImpl.uploadAnalysisData((dalravio.ticket_analysis.proto.AnalysisDataReport.Request) request,
              (io.grpc.stub.StreamObserver<dalravio.ticket_analysis.proto.AnalysisDataReport.Response>) responseObserver);
          break;
        case METHODID_REPORT_TICKET_STATEMENT:
          serviceImpl.reportTicketStatement((dalravio.ticket_analysis.proto.TicketStatementReport.Request) request,
              (io.grpc.stub.StreamObserver<dalravio.ticket_analysis.proto.TicketStatementReport.Response>) responseObserver);
          break;
        case METHODID_GET_TICKET_METADATA_LIST:
          serviceImpl.getTicketMetadataList((no.brarania.sanntid_api.Empty) request,
              (io.grpc.stub.StreamObserver<dalravio.proto.billing.BillingTicketMetadataList>) responseObserver);
          break;
        case METHODID_GET_MY_TICKETS:
          serviceImpl.getMyTickets((no.brarania.sanntid_api.Empty) request,
              (io.grpc.stub.StreamObserver<no.brarania.sanntid_api.TicketList>) responseObserver);
          break;
        // Reached only if a handler was built with an id outside 0 to 4.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point. No method of this service streams, so the switch has only a default
     * branch, and it throws.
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
   * Builds the server definition under getServiceDescriptor, with one asyncUnaryCall handler per
   * method, each tagged with its id. ServerServiceDefinition's build step checks the bound methods
   * against the service descriptor. Adding a method to one but not the other therefore fails here,
   * at bind time.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getReportBillingStatementsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              dalravio.ticket_analysis.proto.BillingStatementReport,
              dalravio.ticket_analysis.proto.BillingStatementResponse>(
                service, METHODID_REPORT_BILLING_STATEMENTS)))
        .addMethod(
          getUploadAnalysisDataMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              dalravio.ticket_analysis.proto.AnalysisDataReport.Request,
              dalravio.ticket_analysis.proto.AnalysisDataReport.Response>(
                service, METHODID_UPLOAD_ANALYSIS_DATA)))
        .addMethod(
          getReportTicketStatementMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              dalravio.ticket_analysis.proto.TicketStatementReport.Request,
              dalravio.ticket_analysis.proto.TicketStatementReport.Response>(
                service, METHODID_REPORT_TICKET_STATEMENT)))
        .addMethod(
          getGetTicketMetadataListMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              no.brarania.sanntid_api.Empty,
              dalravio.proto.billing.BillingTicketMetadataList>(
                service, METHODID_GET_TICKET_METADATA_LIST)))
        .addMethod(
          getGetMyTicketsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<
              no.brarania.sanntid_api.Empty,
              no.brarania.sanntid_api.TicketList>(
                service, METHODID_GET_MY_TICKETS)))
        .build();
  }

  /**
   * Cached result of getServiceDescriptor, published through a volatile field like the method
   * descriptors.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * The same double-checked locking as the method getters. Inside the lock it calls those getters,
   * which take the same class monitor again. This is allowed because Java monitors are reentrant.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (BillingReportingServiceGrpc.class) {
        // Re-read under the lock so that only one ServiceDescriptor is ever stored.
        result = serviceDescriptor;
        if (result == null) {
          // All five descriptors are listed here. A method added to bindService must also appear
          // here, or binding fails.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getReportBillingStatementsMethod())
              .addMethod(getUploadAnalysisDataMethod())
              .addMethod(getReportTicketStatementMethod())
              .addMethod(getGetTicketMetadataListMethod())
              .addMethod(getGetMyTicketsMethod())
              .build();
        }
      }
    }
    // Returns the local copy, which is non-null on every path.
    return result;
  }
}
