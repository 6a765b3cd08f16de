package no.brarania.rthub_v1;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 */
@javax.annotation.Generated(
    value = "by gRPC proto compiler (version 1.71.0)",
    comments = "Source: rtdatafeed.proto")
@io.grpc.stub.annotations.GrpcGenerated
public final class RTDataFeedGrpc {

  private RTDataFeedGrpc() {}

  public static final java.lang.String SERVICE_NAME = "no.brarania.rthub_v1.RTDataFeed";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest,
      no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse> getSubscribeToVehiclesOptimizedMethod;

  @io.grpc.stub.annotations.RpcMethod(
      fullMethodName = SERVICE_NAME + '/' + "SubscribeToVehiclesOptimized",
      requestType = no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest.class,
      responseType = no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse.class,
      methodType = io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
  public static io.grpc.MethodDescriptor<no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest,
      no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse> getSubscribeToVehiclesOptimizedMethod() {
    io.grpc.MethodDescriptor<no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest, no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse> getSubscribeToVehiclesOptimizedMethod;
    if ((getSubscribeToVehiclesOptimizedMethod = RTDataFeedGrpc.getSubscribeToVehiclesOptimizedMethod) == null) {
      synchronized (RTDataFeedGrpc.class) {
        if ((getSubscribeToVehiclesOptimizedMethod = RTDataFeedGrpc.getSubscribeToVehiclesOptimizedMethod) == null) {
          RTDataFeedGrpc.getSubscribeToVehiclesOptimizedMethod = getSubscribeToVehiclesOptimizedMethod =
              io.grpc.MethodDescriptor.<no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest, no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.SERVER_STREAMING)
              .setFullMethodName(generateFullMethodName(SERVICE_NAME, "SubscribeToVehiclesOptimized"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSubscribeToVehiclesOptimizedMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static RTDataFeedStub newStub(io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<RTDataFeedStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<RTDataFeedStub>() {
        @java.lang.Override
        public RTDataFeedStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new RTDataFeedStub(channel, callOptions);
        }
      };
    return RTDataFeedStub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports all types of calls on the service
   */
  public static RTDataFeedBlockingV2Stub newBlockingV2Stub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<RTDataFeedBlockingV2Stub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<RTDataFeedBlockingV2Stub>() {
        @java.lang.Override
        public RTDataFeedBlockingV2Stub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new RTDataFeedBlockingV2Stub(channel, callOptions);
        }
      };
    return RTDataFeedBlockingV2Stub.newStub(factory, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static RTDataFeedBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<RTDataFeedBlockingStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<RTDataFeedBlockingStub>() {
        @java.lang.Override
        public RTDataFeedBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new RTDataFeedBlockingStub(channel, callOptions);
        }
      };
    return RTDataFeedBlockingStub.newStub(factory, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static RTDataFeedFutureStub newFutureStub(
      io.grpc.Channel channel) {
    io.grpc.stub.AbstractStub.StubFactory<RTDataFeedFutureStub> factory =
      new io.grpc.stub.AbstractStub.StubFactory<RTDataFeedFutureStub>() {
        @java.lang.Override
        public RTDataFeedFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
          return new RTDataFeedFutureStub(channel, callOptions);
        }
      };
    return RTDataFeedFutureStub.newStub(factory, channel);
  }

  /**
   */
  public interface AsyncService {

    /**
     */
    default void subscribeToVehiclesOptimized(no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest request,
        io.grpc.stub.StreamObserver<no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSubscribeToVehiclesOptimizedMethod(), responseObserver);
    }
  }

  /**
   * Base class for the server implementation of the service RTDataFeed.
   */
  public static abstract class RTDataFeedImplBase
      implements io.grpc.BindableService, AsyncService {

    @java.lang.Override public final io.grpc.ServerServiceDefinition bindService() {
      return RTDataFeedGrpc.bindService(this);
    }
  }

  /**
   * A stub to allow clients to do asynchronous rpc calls to service RTDataFeed.
   */
  public static final class RTDataFeedStub
      extends io.grpc.stub.AbstractAsyncStub<RTDataFeedStub> {
    private RTDataFeedStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected RTDataFeedStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RTDataFeedStub(channel, callOptions);
    }

    /**
     */
    public void subscribeToVehiclesOptimized(no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest request,
        io.grpc.stub.StreamObserver<no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncServerStreamingCall(
          getChannel().newCall(getSubscribeToVehiclesOptimizedMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * A stub to allow clients to do synchronous rpc calls to service RTDataFeed.
   */
  public static final class RTDataFeedBlockingV2Stub
      extends io.grpc.stub.AbstractBlockingStub<RTDataFeedBlockingV2Stub> {
    private RTDataFeedBlockingV2Stub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected RTDataFeedBlockingV2Stub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RTDataFeedBlockingV2Stub(channel, callOptions);
    }

    /**
     */
    @io.grpc.ExperimentalApi("https://github.com/grpc/grpc-java/issues/10918")
    public io.grpc.stub.BlockingClientCall<?, no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse>
        subscribeToVehiclesOptimized(no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest request) {
      return io.grpc.stub.ClientCalls.blockingV2ServerStreamingCall(
          getChannel(), getSubscribeToVehiclesOptimizedMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do limited synchronous rpc calls to service RTDataFeed.
   */
  public static final class RTDataFeedBlockingStub
      extends io.grpc.stub.AbstractBlockingStub<RTDataFeedBlockingStub> {
    private RTDataFeedBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected RTDataFeedBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RTDataFeedBlockingStub(channel, callOptions);
    }

    /**
     */
    public java.util.Iterator<no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse> subscribeToVehiclesOptimized(
        no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest request) {
      return io.grpc.stub.ClientCalls.blockingServerStreamingCall(
          getChannel(), getSubscribeToVehiclesOptimizedMethod(), getCallOptions(), request);
    }
  }

  /**
   * A stub to allow clients to do ListenableFuture-style rpc calls to service RTDataFeed.
   */
  public static final class RTDataFeedFutureStub
      extends io.grpc.stub.AbstractFutureStub<RTDataFeedFutureStub> {
    private RTDataFeedFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    @java.lang.Override
    protected RTDataFeedFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new RTDataFeedFutureStub(channel, callOptions);
    }
  }

  private static final int METHODID_SUBSCRIBE_TO_VEHICLES_OPTIMIZED = 0;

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

    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      switch (methodId) {
        case METHODID_SUBSCRIBE_TO_VEHICLES_OPTIMIZED:
          serviceImpl.subscribeToVehiclesOptimized((no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest) request,
              (io.grpc.stub.StreamObserver<no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse>) responseObserver);
          break;
        default:
          throw new AssertionError();
      }
    }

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

  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getSubscribeToVehiclesOptimizedMethod(),
          io.grpc.stub.ServerCalls.asyncServerStreamingCall(
            new MethodHandlers<
              no.brarania.rthub_v1.Vehicles.GetAllOptimizedRequest,
              no.brarania.rthub_v1.Vehicles.GetAllOptimizedResponse>(
                service, METHODID_SUBSCRIBE_TO_VEHICLES_OPTIMIZED)))
        .build();
  }

  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (RTDataFeedGrpc.class) {
        result = serviceDescriptor;
        if (result == null) {
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getSubscribeToVehiclesOptimizedMethod())
              .build();
        }
      }
    }
    return result;
  }
}
