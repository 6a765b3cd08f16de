/*
 * Declares the SanntidAppService RPC contract for gRPC and provides both the client and the server
 * side of it. Each of the twenty-two unary methods has a MethodDescriptor that is built on first
 * use and then cached. The callback, blocking and future stubs hand those descriptors to a
 * Channel. On the server, bindService pairs each descriptor with a MethodHandlers instance whose
 * METHODID constant picks the AsyncService method to run. getServiceDescriptor collects the same
 * cached descriptors, so the getters, METHODID constants, dispatch switch and both method lists
 * must change together.
 */
package no.brarania.sanntid_api;

import static io.grpc.MethodDescriptor.generateFullMethodName;

/**
 * Serves only as a namespace: the private constructor blocks instances, and callers reach
 * everything through static members and the nested stub, service and handler types.
 */
public final class SanntidAppServiceGrpc {

  private SanntidAppServiceGrpc() {}

  /**
   * Only getServiceDescriptor reads this constant, to name the ServiceDescriptor. The descriptor
   * getters below spell the same literal themselves, so renaming the service means changing every
   * occurrence. The name has no package prefix, so full method names take the form
   * SanntidAppService/RegisterDevice, and client and server must agree on that exact string.
   */
  public static final String SERVICE_NAME = "SanntidAppService";

  // Static method descriptors that strictly reflect the proto.
  private static volatile io.grpc.MethodDescriptor<CustomerDevice, Empty> getRegisterDeviceMethod;

  /**
   * Builds and caches the descriptor with double-checked locking, so it is built once however many
   * threads race on the first call. One shared instance matters because bindService and
   * getServiceDescriptor both call this getter. The server definition builder then compares the
   * descriptor each handler is bound with against the one held in the service descriptor.
   */
  public static io.grpc.MethodDescriptor<CustomerDevice, Empty> getRegisterDeviceMethod() {
    io.grpc.MethodDescriptor<CustomerDevice, Empty> getRegisterDeviceMethod;
    // Fast path: the volatile field is read once into the local, and a non-null value skips the
    // lock entirely; every later call ends here.
    if ((getRegisterDeviceMethod = SanntidAppServiceGrpc.getRegisterDeviceMethod) == null) {
      synchronized (SanntidAppServiceGrpc.class) {
        // Checked again under the lock, because another thread may have built and stored the
        // descriptor while this one waited to enter the block.
        if ((getRegisterDeviceMethod = SanntidAppServiceGrpc.getRegisterDeviceMethod) == null) {
          // The chained assignment stores one new descriptor in both the static cache and the
          // local. The builder marks it UNARY (one request, one response) and names it
          // SanntidAppService/RegisterDevice. Each direction gets a ProtoLiteUtils marshaller
          // whose default instance is the prototype for parsing bytes into CustomerDevice inbound
          // and Empty outbound. setSampledToLocalTracing(true) makes calls of this method eligible
          // for local tracing samples.
          SanntidAppServiceGrpc.getRegisterDeviceMethod = getRegisterDeviceMethod =
              io.grpc.MethodDescriptor.<CustomerDevice, Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SanntidAppService", "RegisterDevice"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  CustomerDevice.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    // Returns the local rather than re-reading the volatile field, which saves a second volatile
    // read and hands back exactly the object that was checked or built above.
    return getRegisterDeviceMethod;
  }

  /**
   * Cache for the RegisterPilotCustomer descriptor, following the same null-until-first-use,
   * never-reset scheme, typed RegisterPilotCustomerRequest in and Authorization out.
   */
  private static volatile io.grpc.MethodDescriptor<RegisterPilotCustomerRequest, Authorization> getRegisterPilotCustomerMethod;

  /**
   * Returns the descriptor whose full name is SanntidAppService/RegisterPilotCustomer. Its generic
   * types must agree with the marshaller prototypes chosen inside, because the client parses
   * whatever bytes come back as an Authorization message.
   */
  public static io.grpc.MethodDescriptor<RegisterPilotCustomerRequest, Authorization> getRegisterPilotCustomerMethod() {
    io.grpc.MethodDescriptor<RegisterPilotCustomerRequest, Authorization> getRegisterPilotCustomerMethod;
    if ((getRegisterPilotCustomerMethod = SanntidAppServiceGrpc.getRegisterPilotCustomerMethod) == null) {
      synchronized (SanntidAppServiceGrpc.class) {
        if ((getRegisterPilotCustomerMethod = SanntidAppServiceGrpc.getRegisterPilotCustomerMethod) == null) {
          // The server uses these same two marshallers, since bindService registers this very
          // descriptor; changing a prototype here changes how both ends read the messages.
          SanntidAppServiceGrpc.getRegisterPilotCustomerMethod = getRegisterPilotCustomerMethod =
              io.grpc.MethodDescriptor.<RegisterPilotCustomerRequest, Authorization>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SanntidAppService", "RegisterPilotCustomer"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RegisterPilotCustomerRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Authorization.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRegisterPilotCustomerMethod;
  }

  /**
   * Cache for the PurchaseTicket descriptor. The message types do not follow the method name: the
   * request is NewTicketRequest and the reply TicketPurchaseResponse, and every stub method and
   * handler case for PurchaseTicket uses exactly those two types.
   */
  private static volatile io.grpc.MethodDescriptor<NewTicketRequest, TicketPurchaseResponse> getPurchaseTicketMethod;

  /**
   * Returns the cached descriptor for SanntidAppService/PurchaseTicket, building it on first call.
   * All three stubs call this getter on every invocation, so after the first call the cost is a
   * single volatile read.
   */
  public static io.grpc.MethodDescriptor<NewTicketRequest, TicketPurchaseResponse> getPurchaseTicketMethod() {
    io.grpc.MethodDescriptor<NewTicketRequest, TicketPurchaseResponse> getPurchaseTicketMethod;
    if ((getPurchaseTicketMethod = SanntidAppServiceGrpc.getPurchaseTicketMethod) == null) {
      synchronized (SanntidAppServiceGrpc.class) {
        if ((getPurchaseTicketMethod = SanntidAppServiceGrpc.getPurchaseTicketMethod) == null) {
          SanntidAppServiceGrpc.getPurchaseTicketMethod = getPurchaseTicketMethod =
              io.grpc.MethodDescriptor.<NewTicketRequest, TicketPurchaseResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SanntidAppService", "PurchaseTicket"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  NewTicketRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TicketPurchaseResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPurchaseTicketMethod;
  }

  /**
   * Cache for the PurchaseTicketAddons descriptor, typed PurchaseTicketAddonsRequest in and a
   * single Ticket message out.
   */
  private static volatile io.grpc.MethodDescriptor<PurchaseTicketAddonsRequest, Ticket> getPurchaseTicketAddonsMethod;

  /**
   * Full name SanntidAppService/PurchaseTicketAddons. The response marshaller parses the reply
   * with Ticket's default instance, so callers receive a Ticket itself rather than a dedicated
   * response wrapper.
   */
  public static io.grpc.MethodDescriptor<PurchaseTicketAddonsRequest, Ticket> getPurchaseTicketAddonsMethod() {
    io.grpc.MethodDescriptor<PurchaseTicketAddonsRequest, Ticket> getPurchaseTicketAddonsMethod;
    if ((getPurchaseTicketAddonsMethod = SanntidAppServiceGrpc.getPurchaseTicketAddonsMethod) == null) {
      synchronized (SanntidAppServiceGrpc.class) {
        if ((getPurchaseTicketAddonsMethod = SanntidAppServiceGrpc.getPurchaseTicketAddonsMethod) == null) {
          SanntidAppServiceGrpc.getPurchaseTicketAddonsMethod = getPurchaseTicketAddonsMethod =
              io.grpc.MethodDescriptor.<PurchaseTicketAddonsRequest, Ticket>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SanntidAppService", "PurchaseTicketAddons"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  PurchaseTicketAddonsRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Ticket.getDefaultInstance()))
              .build();
        }
      }
    }
    return getPurchaseTicketAddonsMethod;
  }

  /**
   * Cache for the GetMyTickets descriptor, which takes the Empty message type as its request and
   * answers with a TicketList.
   */
  private static volatile io.grpc.MethodDescriptor<Empty, TicketList> getGetMyTicketsMethod;

  /**
   * Full name SanntidAppService/GetMyTickets. The stubs pass their request argument straight
   * through, so callers must supply an Empty instance explicitly even though the method needs no
   * other input type.
   */
  public static io.grpc.MethodDescriptor<Empty, TicketList> getGetMyTicketsMethod() {
    io.grpc.MethodDescriptor<Empty, TicketList> getGetMyTicketsMethod;
    if ((getGetMyTicketsMethod = SanntidAppServiceGrpc.getGetMyTicketsMethod) == null) {
      synchronized (SanntidAppServiceGrpc.class) {
        if ((getGetMyTicketsMethod = SanntidAppServiceGrpc.getGetMyTicketsMethod) == null) {
          SanntidAppServiceGrpc.getGetMyTicketsMethod = getGetMyTicketsMethod =
              io.grpc.MethodDescriptor.<Empty, TicketList>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SanntidAppService", "GetMyTickets"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TicketList.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetMyTicketsMethod;
  }

  /**
   * Cache for the GetTripData descriptor, typed TripDateId in and TripData out.
   */
  private static volatile io.grpc.MethodDescriptor<TripDateId, TripData> getGetTripDataMethod;

  /**
   * Full name SanntidAppService/GetTripData. GetJourneyDestination below takes the same TripDateId
   * request type, so on the wire the two calls are told apart only by their full method names.
   */
  public static io.grpc.MethodDescriptor<TripDateId, TripData> getGetTripDataMethod() {
    io.grpc.MethodDescriptor<TripDateId, TripData> getGetTripDataMethod;
    if ((getGetTripDataMethod = SanntidAppServiceGrpc.getGetTripDataMethod) == null) {
      synchronized (SanntidAppServiceGrpc.class) {
        if ((getGetTripDataMethod = SanntidAppServiceGrpc.getGetTripDataMethod) == null) {
          SanntidAppServiceGrpc.getGetTripDataMethod = getGetTripDataMethod =
              io.grpc.MethodDescriptor.<TripDateId, TripData>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SanntidAppService", "GetTripData"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TripDateId.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TripData.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetTripDataMethod;
  }

  /**
   * Cache for the GetJourneyDestination descriptor, typed TripDateId in and JourneyDestination
   * out.
   */
  private static volatile io.grpc.MethodDescriptor<TripDateId, JourneyDestination> getGetJourneyDestinationMethod;

  /**
   * Full name SanntidAppService/GetJourneyDestination. The service and stub methods for it are
   * marked deprecated, yet this descriptor is still built, listed in getServiceDescriptor and
   * bound by bindService like the rest.
   */
  public static io.grpc.MethodDescriptor<TripDateId, JourneyDestination> getGetJourneyDestinationMethod() {
    io.grpc.MethodDescriptor<TripDateId, JourneyDestination> getGetJourneyDestinationMethod;
    if ((getGetJourneyDestinationMethod = SanntidAppServiceGrpc.getGetJourneyDestinationMethod) == null) {
      synchronized (SanntidAppServiceGrpc.class) {
        if ((getGetJourneyDestinationMethod = SanntidAppServiceGrpc.getGetJourneyDestinationMethod) == null) {
          SanntidAppServiceGrpc.getGetJourneyDestinationMethod = getGetJourneyDestinationMethod =
              io.grpc.MethodDescriptor.<TripDateId, JourneyDestination>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SanntidAppService", "GetJourneyDestination"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  TripDateId.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  JourneyDestination.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetJourneyDestinationMethod;
  }

  /**
   * Cache for the GetNodTicket descriptor, typed NodTicketRequest in and NodTicket out.
   */
  private static volatile io.grpc.MethodDescriptor<NodTicketRequest, NodTicket> getGetNodTicketMethod;

  /**
   * Full name SanntidAppService/GetNodTicket. Requests are parsed through
   * NodTicketRequest.getDefaultInstance() and replies through NodTicket.getDefaultInstance(), both
   * set inside the locked block.
   */
  public static io.grpc.MethodDescriptor<NodTicketRequest, NodTicket> getGetNodTicketMethod() {
    io.grpc.MethodDescriptor<NodTicketRequest, NodTicket> getGetNodTicketMethod;
    if ((getGetNodTicketMethod = SanntidAppServiceGrpc.getGetNodTicketMethod) == null) {
      synchronized (SanntidAppServiceGrpc.class) {
        if ((getGetNodTicketMethod = SanntidAppServiceGrpc.getGetNodTicketMethod) == null) {
          SanntidAppServiceGrpc.getGetNodTicketMethod = getGetNodTicketMethod =
              io.grpc.MethodDescriptor.<NodTicketRequest, NodTicket>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SanntidAppService", "GetNodTicket"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  NodTicketRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  NodTicket.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetNodTicketMethod;
  }

  /**
   * Cache for the RegisterCardTransaction descriptor, typed RegisterCardRequest in and
   * NetsRegisterResponse out.
   */
  private static volatile io.grpc.MethodDescriptor<RegisterCardRequest, NetsRegisterResponse> getRegisterCardTransactionMethod;

  /**
   * Full name SanntidAppService/RegisterCardTransaction. Nothing in this class ties it to
   * SaveCard, which takes a NetsTransactionId; any required order between the two calls is left to
   * callers and the server.
   */
  public static io.grpc.MethodDescriptor<RegisterCardRequest, NetsRegisterResponse> getRegisterCardTransactionMethod() {
    io.grpc.MethodDescriptor<RegisterCardRequest, NetsRegisterResponse> getRegisterCardTransactionMethod;
    if ((getRegisterCardTransactionMethod = SanntidAppServiceGrpc.getRegisterCardTransactionMethod) == null) {
      synchronized (SanntidAppServiceGrpc.class) {
        if ((getRegisterCardTransactionMethod = SanntidAppServiceGrpc.getRegisterCardTransactionMethod) == null) {
          SanntidAppServiceGrpc.getRegisterCardTransactionMethod = getRegisterCardTransactionMethod =
              io.grpc.MethodDescriptor.<RegisterCardRequest, NetsRegisterResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SanntidAppService", "RegisterCardTransaction"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RegisterCardRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  NetsRegisterResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRegisterCardTransactionMethod;
  }

  /**
   * Cache for the SaveCard descriptor, typed NetsTransactionId in and Empty out.
   */
  private static volatile io.grpc.MethodDescriptor<NetsTransactionId, Empty> getSaveCardMethod;

  /**
   * Full name SanntidAppService/SaveCard. The reply type is Empty, so the blocking stub returns an
   * Empty object and the async stub delivers one to onNext before onCompleted.
   */
  public static io.grpc.MethodDescriptor<NetsTransactionId, Empty> getSaveCardMethod() {
    io.grpc.MethodDescriptor<NetsTransactionId, Empty> getSaveCardMethod;
    if ((getSaveCardMethod = SanntidAppServiceGrpc.getSaveCardMethod) == null) {
      synchronized (SanntidAppServiceGrpc.class) {
        if ((getSaveCardMethod = SanntidAppServiceGrpc.getSaveCardMethod) == null) {
          SanntidAppServiceGrpc.getSaveCardMethod = getSaveCardMethod =
              io.grpc.MethodDescriptor.<NetsTransactionId, Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SanntidAppService", "SaveCard"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  NetsTransactionId.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSaveCardMethod;
  }

  /**
   * Cache for the GetAppCustomerData descriptor; the request is the nested type
   * AppCustomerData.Request and the reply is the enclosing AppCustomerData message.
   */
  private static volatile io.grpc.MethodDescriptor<AppCustomerData.Request, AppCustomerData> getGetAppCustomerDataMethod;

  /**
   * Full name SanntidAppService/GetAppCustomerData. The request marshaller uses
   * AppCustomerData.Request.getDefaultInstance(), so a bare AppCustomerData passed as a request
   * would not match the descriptor's type.
   */
  public static io.grpc.MethodDescriptor<AppCustomerData.Request, AppCustomerData> getGetAppCustomerDataMethod() {
    io.grpc.MethodDescriptor<AppCustomerData.Request, AppCustomerData> getGetAppCustomerDataMethod;
    if ((getGetAppCustomerDataMethod = SanntidAppServiceGrpc.getGetAppCustomerDataMethod) == null) {
      synchronized (SanntidAppServiceGrpc.class) {
        if ((getGetAppCustomerDataMethod = SanntidAppServiceGrpc.getGetAppCustomerDataMethod) == null) {
          SanntidAppServiceGrpc.getGetAppCustomerDataMethod = getGetAppCustomerDataMethod =
              io.grpc.MethodDescriptor.<AppCustomerData.Request, AppCustomerData>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SanntidAppService", "GetAppCustomerData"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AppCustomerData.Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  AppCustomerData.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetAppCustomerDataMethod;
  }

  /**
   * Cache for the UnregisterResearchAccount descriptor, with Empty as both request and reply type.
   */
  private static volatile io.grpc.MethodDescriptor<Empty, Empty> getUnregisterResearchAccountMethod;

  /**
   * Full name SanntidAppService/UnregisterResearchAccount. It has the same types and marshallers
   * as the other Empty-to-Empty method further down, so only the full method name separates the
   * two calls.
   */
  public static io.grpc.MethodDescriptor<Empty, Empty> getUnregisterResearchAccountMethod() {
    io.grpc.MethodDescriptor<Empty, Empty> getUnregisterResearchAccountMethod;
    if ((getUnregisterResearchAccountMethod = SanntidAppServiceGrpc.getUnregisterResearchAccountMethod) == null) {
      synchronized (SanntidAppServiceGrpc.class) {
        if ((getUnregisterResearchAccountMethod = SanntidAppServiceGrpc.getUnregisterResearchAccountMethod) == null) {
          SanntidAppServiceGrpc.getUnregisterResearchAccountMethod = getUnregisterResearchAccountMethod =
              io.grpc.MethodDescriptor.<Empty, Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SanntidAppService", "UnregisterResearchAccount"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getUnregisterResearchAccountMethod;
  }

  /**
   * Cache for the GetPriceEstimate descriptor, typed PriceEstimate.Request in and
   * PriceEstimate.Response out, both nested in PriceEstimate.
   */
  private static volatile io.grpc.MethodDescriptor<PriceEstimate.Request, PriceEstimate.Response> getGetPriceEstimateMethod;

  /**
   * Full name SanntidAppService/GetPriceEstimate. Both marshallers take nested default instances,
   * PriceEstimate.Request and PriceEstimate.Response, from the same outer type.
   */
  public static io.grpc.MethodDescriptor<PriceEstimate.Request, PriceEstimate.Response> getGetPriceEstimateMethod() {
    io.grpc.MethodDescriptor<PriceEstimate.Request, PriceEstimate.Response> getGetPriceEstimateMethod;
    if ((getGetPriceEstimateMethod = SanntidAppServiceGrpc.getGetPriceEstimateMethod) == null) {
      synchronized (SanntidAppServiceGrpc.class) {
        if ((getGetPriceEstimateMethod = SanntidAppServiceGrpc.getGetPriceEstimateMethod) == null) {
          SanntidAppServiceGrpc.getGetPriceEstimateMethod = getGetPriceEstimateMethod =
              io.grpc.MethodDescriptor.<PriceEstimate.Request, PriceEstimate.Response>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SanntidAppService", "GetPriceEstimate"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  PriceEstimate.Request.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  PriceEstimate.Response.getDefaultInstance()))
              .build();
        }
      }
    }
    return getGetPriceEstimateMethod;
  }

  /**
   * Cache for the deprecated events-saving descriptor, Empty in and Empty out.
   */
  private static volatile io.grpc.MethodDescriptor<Empty, Empty> getSaveFirebaseEventsMethod;

  /**
   * Returns the descriptor whose method part starts with a lowercase letter, unlike all the others
   * in this class.
   */
  public static io.grpc.MethodDescriptor<Empty, Empty> getSaveFirebaseEventsMethod() {
    io.grpc.MethodDescriptor<Empty, Empty> getSaveFirebaseEventsMethod;
    if ((getSaveFirebaseEventsMethod = SanntidAppServiceGrpc.getSaveFirebaseEventsMethod) == null) {
      synchronized (SanntidAppServiceGrpc.class) {
        if ((getSaveFirebaseEventsMethod = SanntidAppServiceGrpc.getSaveFirebaseEventsMethod) == null) {
          // The full name is SanntidAppService/ followed by the lowercase method name. gRPC
          // matches full method names exactly, case included, so a peer that capitalises it would
          // reach no handler and get UNIMPLEMENTED.
          SanntidAppServiceGrpc.getSaveFirebaseEventsMethod = getSaveFirebaseEventsMethod =
              io.grpc.MethodDescriptor.<Empty, Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SanntidAppService", "saveFirebaseEvents"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSaveFirebaseEventsMethod;
  }

  /**
   * Cache for the RetryCardSale descriptor, with an Empty request and a RetryCardSaleResponse
   * reply.
   */
  private static volatile io.grpc.MethodDescriptor<Empty, RetryCardSaleResponse> getRetryCardSaleMethod;

  /**
   * Full name SanntidAppService/RetryCardSale. The request is Empty, so which sale is retried is
   * not carried in the request type.
   */
  public static io.grpc.MethodDescriptor<Empty, RetryCardSaleResponse> getRetryCardSaleMethod() {
    io.grpc.MethodDescriptor<Empty, RetryCardSaleResponse> getRetryCardSaleMethod;
    if ((getRetryCardSaleMethod = SanntidAppServiceGrpc.getRetryCardSaleMethod) == null) {
      synchronized (SanntidAppServiceGrpc.class) {
        if ((getRetryCardSaleMethod = SanntidAppServiceGrpc.getRetryCardSaleMethod) == null) {
          SanntidAppServiceGrpc.getRetryCardSaleMethod = getRetryCardSaleMethod =
              io.grpc.MethodDescriptor.<Empty, RetryCardSaleResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SanntidAppService", "RetryCardSale"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Empty.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  RetryCardSaleResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getRetryCardSaleMethod;
  }

  /**
   * Cache for the SendMonthInvoiceEmail descriptor, whose request type is SendReceiptEmailRequest
   * and whose reply is Empty.
   */
  private static volatile io.grpc.MethodDescriptor<SendReceiptEmailRequest, Empty> getSendMonthInvoiceEmailMethod;

  /**
   * Full name SanntidAppService/SendMonthInvoiceEmail. Method and message names do not correspond
   * here, so the request type has to be taken from this descriptor rather than inferred from the
   * method name.
   */
  public static io.grpc.MethodDescriptor<SendReceiptEmailRequest, Empty> getSendMonthInvoiceEmailMethod() {
    io.grpc.MethodDescriptor<SendReceiptEmailRequest, Empty> getSendMonthInvoiceEmailMethod;
    if ((getSendMonthInvoiceEmailMethod = SanntidAppServiceGrpc.getSendMonthInvoiceEmailMethod) == null) {
      synchronized (SanntidAppServiceGrpc.class) {
        if ((getSendMonthInvoiceEmailMethod = SanntidAppServiceGrpc.getSendMonthInvoiceEmailMethod) == null) {
          SanntidAppServiceGrpc.getSendMonthInvoiceEmailMethod = getSendMonthInvoiceEmailMethod =
              io.grpc.MethodDescriptor.<SendReceiptEmailRequest, Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SanntidAppService", "SendMonthInvoiceEmail"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SendReceiptEmailRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSendMonthInvoiceEmailMethod;
  }

  /**
   * Cache for the SubmitTicketComplaint descriptor, typed SubmitTicketComplaintRequest in and
   * Empty out.
   */
  private static volatile io.grpc.MethodDescriptor<SubmitTicketComplaintRequest, Empty> getSubmitTicketComplaintMethod;

  /**
   * Full name SanntidAppService/SubmitTicketComplaint. With an Empty reply, a successful call
   * shows only as completion without error, and failure arrives as a non-OK status.
   */
  public static io.grpc.MethodDescriptor<SubmitTicketComplaintRequest, Empty> getSubmitTicketComplaintMethod() {
    io.grpc.MethodDescriptor<SubmitTicketComplaintRequest, Empty> getSubmitTicketComplaintMethod;
    if ((getSubmitTicketComplaintMethod = SanntidAppServiceGrpc.getSubmitTicketComplaintMethod) == null) {
      synchronized (SanntidAppServiceGrpc.class) {
        if ((getSubmitTicketComplaintMethod = SanntidAppServiceGrpc.getSubmitTicketComplaintMethod) == null) {
          SanntidAppServiceGrpc.getSubmitTicketComplaintMethod = getSubmitTicketComplaintMethod =
              io.grpc.MethodDescriptor.<SubmitTicketComplaintRequest, Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SanntidAppService", "SubmitTicketComplaint"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SubmitTicketComplaintRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSubmitTicketComplaintMethod;
  }

  /**
   * Cache for the SendSmsAuthenticationCode descriptor, typed SendSmsAuthenticationCodeRequest in
   * and SendSmsAuthenticationCodeResponse out.
   */
  private static volatile io.grpc.MethodDescriptor<SendSmsAuthenticationCodeRequest, SendSmsAuthenticationCodeResponse> getSendSmsAuthenticationCodeMethod;

  /**
   * Full name SanntidAppService/SendSmsAuthenticationCode. Unlike SavePhoneNumber below, this
   * method returns its own response type instead of Empty.
   */
  public static io.grpc.MethodDescriptor<SendSmsAuthenticationCodeRequest, SendSmsAuthenticationCodeResponse> getSendSmsAuthenticationCodeMethod() {
    io.grpc.MethodDescriptor<SendSmsAuthenticationCodeRequest, SendSmsAuthenticationCodeResponse> getSendSmsAuthenticationCodeMethod;
    if ((getSendSmsAuthenticationCodeMethod = SanntidAppServiceGrpc.getSendSmsAuthenticationCodeMethod) == null) {
      synchronized (SanntidAppServiceGrpc.class) {
        if ((getSendSmsAuthenticationCodeMethod = SanntidAppServiceGrpc.getSendSmsAuthenticationCodeMethod) == null) {
          SanntidAppServiceGrpc.getSendSmsAuthenticationCodeMethod = getSendSmsAuthenticationCodeMethod =
              io.grpc.MethodDescriptor.<SendSmsAuthenticationCodeRequest, SendSmsAuthenticationCodeResponse>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SanntidAppService", "SendSmsAuthenticationCode"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SendSmsAuthenticationCodeRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SendSmsAuthenticationCodeResponse.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSendSmsAuthenticationCodeMethod;
  }

  /**
   * Cache for the SavePhoneNumber descriptor, typed SavePhoneNumberRequest in and Empty out.
   */
  private static volatile io.grpc.MethodDescriptor<SavePhoneNumberRequest, Empty> getSavePhoneNumberMethod;

  /**
   * Full name SanntidAppService/SavePhoneNumber. This class imposes no order between it and
   * SendSmsAuthenticationCode; each is an independent unary call.
   */
  public static io.grpc.MethodDescriptor<SavePhoneNumberRequest, Empty> getSavePhoneNumberMethod() {
    io.grpc.MethodDescriptor<SavePhoneNumberRequest, Empty> getSavePhoneNumberMethod;
    if ((getSavePhoneNumberMethod = SanntidAppServiceGrpc.getSavePhoneNumberMethod) == null) {
      synchronized (SanntidAppServiceGrpc.class) {
        if ((getSavePhoneNumberMethod = SanntidAppServiceGrpc.getSavePhoneNumberMethod) == null) {
          SanntidAppServiceGrpc.getSavePhoneNumberMethod = getSavePhoneNumberMethod =
              io.grpc.MethodDescriptor.<SavePhoneNumberRequest, Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SanntidAppService", "SavePhoneNumber"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  SavePhoneNumberRequest.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSavePhoneNumberMethod;
  }

  /**
   * Cache for the descriptor that carries Questionnaires.QuestionnaireNoLegsDetected.Answers, a
   * type nested two levels deep, with an Empty reply.
   */
  private static volatile io.grpc.MethodDescriptor<Questionnaires.QuestionnaireNoLegsDetected.Answers, Empty> getSaveQuestionnaireNoLegsDetectedAnswersMethod;

  /**
   * Full name SanntidAppService/SaveQuestionnaireNoLegsDetectedAnswers. The nested Answers type's
   * default instance is the request prototype, so only that message shape parses on this method.
   */
  public static io.grpc.MethodDescriptor<Questionnaires.QuestionnaireNoLegsDetected.Answers, Empty> getSaveQuestionnaireNoLegsDetectedAnswersMethod() {
    io.grpc.MethodDescriptor<Questionnaires.QuestionnaireNoLegsDetected.Answers, Empty> getSaveQuestionnaireNoLegsDetectedAnswersMethod;
    if ((getSaveQuestionnaireNoLegsDetectedAnswersMethod = SanntidAppServiceGrpc.getSaveQuestionnaireNoLegsDetectedAnswersMethod) == null) {
      synchronized (SanntidAppServiceGrpc.class) {
        if ((getSaveQuestionnaireNoLegsDetectedAnswersMethod = SanntidAppServiceGrpc.getSaveQuestionnaireNoLegsDetectedAnswersMethod) == null) {
          SanntidAppServiceGrpc.getSaveQuestionnaireNoLegsDetectedAnswersMethod = getSaveQuestionnaireNoLegsDetectedAnswersMethod =
              io.grpc.MethodDescriptor.<Questionnaires.QuestionnaireNoLegsDetected.Answers, Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SanntidAppService", "SaveQuestionnaireNoLegsDetectedAnswers"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Questionnaires.QuestionnaireNoLegsDetected.Answers.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSaveQuestionnaireNoLegsDetectedAnswersMethod;
  }

  /**
   * Cache for the descriptor that carries Questionnaires.QuestionnaireLegsDetected.Answers with an
   * Empty reply.
   */
  private static volatile io.grpc.MethodDescriptor<Questionnaires.QuestionnaireLegsDetected.Answers, Empty> getSaveQuestionnaireLegsDetectedAnswersMethod;

  /**
   * Full name SanntidAppService/SaveQuestionnaireLegsDetectedAnswers. It is still built and bound
   * alongside the V2 variant below, so servers receive calls on both names.
   */
  public static io.grpc.MethodDescriptor<Questionnaires.QuestionnaireLegsDetected.Answers, Empty> getSaveQuestionnaireLegsDetectedAnswersMethod() {
    io.grpc.MethodDescriptor<Questionnaires.QuestionnaireLegsDetected.Answers, Empty> getSaveQuestionnaireLegsDetectedAnswersMethod;
    if ((getSaveQuestionnaireLegsDetectedAnswersMethod = SanntidAppServiceGrpc.getSaveQuestionnaireLegsDetectedAnswersMethod) == null) {
      synchronized (SanntidAppServiceGrpc.class) {
        if ((getSaveQuestionnaireLegsDetectedAnswersMethod = SanntidAppServiceGrpc.getSaveQuestionnaireLegsDetectedAnswersMethod) == null) {
          SanntidAppServiceGrpc.getSaveQuestionnaireLegsDetectedAnswersMethod = getSaveQuestionnaireLegsDetectedAnswersMethod =
              io.grpc.MethodDescriptor.<Questionnaires.QuestionnaireLegsDetected.Answers, Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SanntidAppService", "SaveQuestionnaireLegsDetectedAnswers"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Questionnaires.QuestionnaireLegsDetected.Answers.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSaveQuestionnaireLegsDetectedAnswersMethod;
  }

  /**
   * Cache for the V2 questionnaire descriptor, carrying
   * Questionnaires.QuestionnaireLegsDetectedV2.Answers with an Empty reply.
   */
  private static volatile io.grpc.MethodDescriptor<Questionnaires.QuestionnaireLegsDetectedV2.Answers, Empty> getSaveQuestionnaireLegsDetectedV2AnswersMethod;

  /**
   * Full name SanntidAppService/SaveQuestionnaireLegsDetectedV2Answers. The V2 Answers type is a
   * separate message, so the two legs-detected methods each need their own handler on the server.
   */
  public static io.grpc.MethodDescriptor<Questionnaires.QuestionnaireLegsDetectedV2.Answers, Empty> getSaveQuestionnaireLegsDetectedV2AnswersMethod() {
    io.grpc.MethodDescriptor<Questionnaires.QuestionnaireLegsDetectedV2.Answers, Empty> getSaveQuestionnaireLegsDetectedV2AnswersMethod;
    if ((getSaveQuestionnaireLegsDetectedV2AnswersMethod = SanntidAppServiceGrpc.getSaveQuestionnaireLegsDetectedV2AnswersMethod) == null) {
      synchronized (SanntidAppServiceGrpc.class) {
        if ((getSaveQuestionnaireLegsDetectedV2AnswersMethod = SanntidAppServiceGrpc.getSaveQuestionnaireLegsDetectedV2AnswersMethod) == null) {
          SanntidAppServiceGrpc.getSaveQuestionnaireLegsDetectedV2AnswersMethod = getSaveQuestionnaireLegsDetectedV2AnswersMethod =
              io.grpc.MethodDescriptor.<Questionnaires.QuestionnaireLegsDetectedV2.Answers, Empty>newBuilder()
              .setType(io.grpc.MethodDescriptor.MethodType.UNARY)
              .setFullMethodName(generateFullMethodName(
                  "SanntidAppService", "SaveQuestionnaireLegsDetectedV2Answers"))
              .setSampledToLocalTracing(true)
              .setRequestMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Questionnaires.QuestionnaireLegsDetectedV2.Answers.getDefaultInstance()))
              .setResponseMarshaller(io.grpc.protobuf.lite.ProtoLiteUtils.marshaller(
                  Empty.getDefaultInstance()))
              .build();
        }
      }
    }
    return getSaveQuestionnaireLegsDetectedV2AnswersMethod;
  }

  /**
   * Creates a new async stub that supports all call types for the service
   */
  public static SanntidAppServiceStub newStub(io.grpc.Channel channel) {
    // AbstractStub.newStub calls this factory with the given channel and default CallOptions. The
    // factory is needed because the stub's constructor is private, so code outside this class
    // cannot create one directly.
    return SanntidAppServiceStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<SanntidAppServiceStub>() {
          @java.lang.Override
          public SanntidAppServiceStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new SanntidAppServiceStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new blocking-style stub that supports unary and streaming output calls on the service
   */
  public static SanntidAppServiceBlockingStub newBlockingStub(
      io.grpc.Channel channel) {
    // Uses the same factory route as newStub. Each call on the stub it returns holds the calling
    // thread until the reply or a failure status arrives.
    return SanntidAppServiceBlockingStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<SanntidAppServiceBlockingStub>() {
          @java.lang.Override
          public SanntidAppServiceBlockingStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new SanntidAppServiceBlockingStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Creates a new ListenableFuture-style stub that supports unary calls on the service
   */
  public static SanntidAppServiceFutureStub newFutureStub(
      io.grpc.Channel channel) {
    // Uses the same factory route once more. Calls on this stub return at once with a
    // ListenableFuture that completes with the reply or fails with the call's status.
    return SanntidAppServiceFutureStub.newStub(
        new io.grpc.stub.AbstractStub.StubFactory<SanntidAppServiceFutureStub>() {
          @java.lang.Override
          public SanntidAppServiceFutureStub newStub(io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
            return new SanntidAppServiceFutureStub(channel, callOptions);
          }
        }, channel);
  }

  /**
   * Server base class: subclass it and override the AsyncService methods you serve. Passing an
   * instance to a gRPC server registers all twenty-two methods, and each method not overridden
   * keeps its UNIMPLEMENTED default.
   */
  public static abstract class SanntidAppServiceImplBase implements io.grpc.BindableService, AsyncService {

    @java.lang.Override
    public final io.grpc.ServerServiceDefinition bindService() {
      // Delegates to the static bindService, so subclasses and plain AsyncService implementations
      // are bound by the same code. Being final, the binding cannot vary from one subclass to
      // another.
      return SanntidAppServiceGrpc.bindService(this);
    }
  }

  /**
   * Server-side handlers of the service SanntidAppService; each one answers UNIMPLEMENTED unless overridden.
   */
  public interface AsyncService {

    /**
     * Deprecation here and on the same method in the three stubs only produces compiler warnings
     * at use sites; bindService still registers RegisterDevice, so the server answers it like any
     * other method.
     */
    @java.lang.Deprecated
    default void registerDevice(CustomerDevice request,
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      // asyncUnimplementedUnaryCall ends the call through responseObserver.onError with status
      // UNIMPLEMENTED, and the status description names this descriptor's full method name.
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRegisterDeviceMethod(), responseObserver);
    }

    /**
     * An override replies by calling onNext once with an Authorization and then onCompleted, or by
     * calling onError with a status. A unary call accepts exactly one response message.
     */
    default void registerPilotCustomer(RegisterPilotCustomerRequest request,
        io.grpc.stub.StreamObserver<Authorization> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRegisterPilotCustomerMethod(), responseObserver);
    }

    /**
     * Overrides run on an executor chosen by the server, so blocking inside one occupies that
     * thread until it returns.
     */
    default void purchaseTicket(NewTicketRequest request,
        io.grpc.stub.StreamObserver<TicketPurchaseResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPurchaseTicketMethod(), responseObserver);
    }

    default void purchaseTicketAddons(PurchaseTicketAddonsRequest request,
        io.grpc.stub.StreamObserver<Ticket> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getPurchaseTicketAddonsMethod(), responseObserver);
    }

    default void getMyTickets(Empty request,
        io.grpc.stub.StreamObserver<TicketList> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetMyTicketsMethod(), responseObserver);
    }

    default void getTripData(TripDateId request,
        io.grpc.stub.StreamObserver<TripData> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetTripDataMethod(), responseObserver);
    }

    /**
     * Deprecated like registerDevice, but still dispatched by MethodHandlers through its METHODID
     * case, so an override here still receives calls.
     */
    @java.lang.Deprecated
    default void getJourneyDestination(TripDateId request,
        io.grpc.stub.StreamObserver<JourneyDestination> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetJourneyDestinationMethod(), responseObserver);
    }

    default void getNodTicket(NodTicketRequest request,
        io.grpc.stub.StreamObserver<NodTicket> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetNodTicketMethod(), responseObserver);
    }

    default void registerCardTransaction(RegisterCardRequest request,
        io.grpc.stub.StreamObserver<NetsRegisterResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRegisterCardTransactionMethod(), responseObserver);
    }

    default void saveCard(NetsTransactionId request,
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSaveCardMethod(), responseObserver);
    }

    default void getAppCustomerData(AppCustomerData.Request request,
        io.grpc.stub.StreamObserver<AppCustomerData> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetAppCustomerDataMethod(), responseObserver);
    }

    default void unregisterResearchAccount(Empty request,
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getUnregisterResearchAccountMethod(), responseObserver);
    }

    default void getPriceEstimate(PriceEstimate.Request request,
        io.grpc.stub.StreamObserver<PriceEstimate.Response> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getGetPriceEstimateMethod(), responseObserver);
    }

    /**
     * The deprecated events method; its default answers UNIMPLEMENTED under the lowercase full
     * name its descriptor carries.
     */
    @java.lang.Deprecated
    default void saveFirebaseEvents(Empty request,
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSaveFirebaseEventsMethod(), responseObserver);
    }

    /**
     * Receives an Empty request; an override decides the outcome without any request fields of a
     * dedicated type to go on.
     */
    default void retryCardSale(Empty request,
        io.grpc.stub.StreamObserver<RetryCardSaleResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getRetryCardSaleMethod(), responseObserver);
    }

    default void sendMonthInvoiceEmail(SendReceiptEmailRequest request,
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSendMonthInvoiceEmailMethod(), responseObserver);
    }

    default void submitTicketComplaint(SubmitTicketComplaintRequest request,
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSubmitTicketComplaintMethod(), responseObserver);
    }

    default void sendSmsAuthenticationCode(SendSmsAuthenticationCodeRequest request,
        io.grpc.stub.StreamObserver<SendSmsAuthenticationCodeResponse> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSendSmsAuthenticationCodeMethod(), responseObserver);
    }

    default void savePhoneNumber(SavePhoneNumberRequest request,
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSavePhoneNumberMethod(), responseObserver);
    }

    default void saveQuestionnaireNoLegsDetectedAnswers(Questionnaires.QuestionnaireNoLegsDetected.Answers request,
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSaveQuestionnaireNoLegsDetectedAnswersMethod(), responseObserver);
    }

    default void saveQuestionnaireLegsDetectedAnswers(Questionnaires.QuestionnaireLegsDetected.Answers request,
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSaveQuestionnaireLegsDetectedAnswersMethod(), responseObserver);
    }

    /**
     * Separate from saveQuestionnaireLegsDetectedAnswers above; overriding only one of the two
     * leaves the other answering UNIMPLEMENTED.
     */
    default void saveQuestionnaireLegsDetectedV2Answers(Questionnaires.QuestionnaireLegsDetectedV2.Answers request,
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      io.grpc.stub.ServerCalls.asyncUnimplementedUnaryCall(getSaveQuestionnaireLegsDetectedV2AnswersMethod(), responseObserver);
    }
  }

  /**
   * Starts from getServiceDescriptor, so the builder can check that exactly the listed methods are
   * bound; a method added to one list but not the other makes build throw. Each method is wrapped
   * by asyncUnaryCall around a MethodHandlers holding its METHODID. Example: a call to
   * SanntidAppService/GetTripData reaches the handler with id 5, which calls service.getTripData.
   */
  public static final io.grpc.ServerServiceDefinition bindService(AsyncService service) {
    return io.grpc.ServerServiceDefinition.builder(getServiceDescriptor())
        .addMethod(
          getRegisterDeviceMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<CustomerDevice, Empty>(service, METHODID_REGISTER_DEVICE)))
        .addMethod(
          getRegisterPilotCustomerMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<RegisterPilotCustomerRequest, Authorization>(service, METHODID_REGISTER_PILOT_CUSTOMER)))
        .addMethod(
          getPurchaseTicketMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<NewTicketRequest, TicketPurchaseResponse>(service, METHODID_PURCHASE_TICKET)))
        .addMethod(
          getPurchaseTicketAddonsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<PurchaseTicketAddonsRequest, Ticket>(service, METHODID_PURCHASE_TICKET_ADDONS)))
        .addMethod(
          getGetMyTicketsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<Empty, TicketList>(service, METHODID_GET_MY_TICKETS)))
        .addMethod(
          getGetTripDataMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<TripDateId, TripData>(service, METHODID_GET_TRIP_DATA)))
        .addMethod(
          getGetJourneyDestinationMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<TripDateId, JourneyDestination>(service, METHODID_GET_JOURNEY_DESTINATION)))
        .addMethod(
          getGetNodTicketMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<NodTicketRequest, NodTicket>(service, METHODID_GET_NOD_TICKET)))
        .addMethod(
          getRegisterCardTransactionMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<RegisterCardRequest, NetsRegisterResponse>(service, METHODID_REGISTER_CARD_TRANSACTION)))
        .addMethod(
          getSaveCardMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<NetsTransactionId, Empty>(service, METHODID_SAVE_CARD)))
        .addMethod(
          getGetAppCustomerDataMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<AppCustomerData.Request, AppCustomerData>(service, METHODID_GET_APP_CUSTOMER_DATA)))
        .addMethod(
          getUnregisterResearchAccountMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<Empty, Empty>(service, METHODID_UNREGISTER_RESEARCH_ACCOUNT)))
        .addMethod(
          getGetPriceEstimateMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<PriceEstimate.Request, PriceEstimate.Response>(service, METHODID_GET_PRICE_ESTIMATE)))
        .addMethod(
          getSaveFirebaseEventsMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<Empty, Empty>(service, METHODID_SAVE_FIREBASE_EVENTS)))
        .addMethod(
          getRetryCardSaleMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<Empty, RetryCardSaleResponse>(service, METHODID_RETRY_CARD_SALE)))
        .addMethod(
          getSendMonthInvoiceEmailMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<SendReceiptEmailRequest, Empty>(service, METHODID_SEND_MONTH_INVOICE_EMAIL)))
        .addMethod(
          getSubmitTicketComplaintMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<SubmitTicketComplaintRequest, Empty>(service, METHODID_SUBMIT_TICKET_COMPLAINT)))
        .addMethod(
          getSendSmsAuthenticationCodeMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<SendSmsAuthenticationCodeRequest, SendSmsAuthenticationCodeResponse>(service, METHODID_SEND_SMS_AUTHENTICATION_CODE)))
        .addMethod(
          getSavePhoneNumberMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<SavePhoneNumberRequest, Empty>(service, METHODID_SAVE_PHONE_NUMBER)))
        .addMethod(
          getSaveQuestionnaireNoLegsDetectedAnswersMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<Questionnaires.QuestionnaireNoLegsDetected.Answers, Empty>(service, METHODID_SAVE_QUESTIONNAIRE_NO_LEGS_DETECTED_ANSWERS)))
        .addMethod(
          getSaveQuestionnaireLegsDetectedAnswersMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<Questionnaires.QuestionnaireLegsDetected.Answers, Empty>(service, METHODID_SAVE_QUESTIONNAIRE_LEGS_DETECTED_ANSWERS)))
        .addMethod(
          getSaveQuestionnaireLegsDetectedV2AnswersMethod(),
          io.grpc.stub.ServerCalls.asyncUnaryCall(
            new MethodHandlers<Questionnaires.QuestionnaireLegsDetectedV2.Answers, Empty>(service, METHODID_SAVE_QUESTIONNAIRE_LEGS_DETECTED_V2ANSWERS)))
        .build();
  }

  /**
   * Callback stub: each method starts the call and returns at once. The reply arrives later on
   * responseObserver as onNext then onCompleted, or as onError with the failing status.
   */
  public static final class SanntidAppServiceStub extends io.grpc.stub.AbstractAsyncStub<SanntidAppServiceStub> {
    /**
     * Private, so instances come only from the outer newStub or from build when a with... method
     * derives a copy.
     */
    private SanntidAppServiceStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * AbstractStub's with... methods, such as withDeadline, call build to produce a copy carrying
     * the new CallOptions, leaving the stub they are called on unchanged.
     */
    @java.lang.Override
    protected SanntidAppServiceStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SanntidAppServiceStub(channel, callOptions);
    }

    /**
     * Deprecated on the client as on the server; calls still go out under
     * SanntidAppService/RegisterDevice, which bindService keeps registered.
     */
    @java.lang.Deprecated
    public void registerDevice(CustomerDevice request,
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      // Each invocation makes a fresh ClientCall from the channel with this stub's current
      // CallOptions, so options attached to a derived copy affect only calls made through that
      // copy.
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRegisterDeviceMethod(), getCallOptions()), request, responseObserver);
    }

    public void registerPilotCustomer(RegisterPilotCustomerRequest request,
        io.grpc.stub.StreamObserver<Authorization> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRegisterPilotCustomerMethod(), getCallOptions()), request, responseObserver);
    }

    public void purchaseTicket(NewTicketRequest request,
        io.grpc.stub.StreamObserver<TicketPurchaseResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPurchaseTicketMethod(), getCallOptions()), request, responseObserver);
    }

    public void purchaseTicketAddons(PurchaseTicketAddonsRequest request,
        io.grpc.stub.StreamObserver<Ticket> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getPurchaseTicketAddonsMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Callers pass an Empty instance. The TicketList arrives on responseObserver and is never
     * returned from this method, which is void.
     */
    public void getMyTickets(Empty request,
        io.grpc.stub.StreamObserver<TicketList> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetMyTicketsMethod(), getCallOptions()), request, responseObserver);
    }

    public void getTripData(TripDateId request,
        io.grpc.stub.StreamObserver<TripData> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetTripDataMethod(), getCallOptions()), request, responseObserver);
    }

    @java.lang.Deprecated
    public void getJourneyDestination(TripDateId request,
        io.grpc.stub.StreamObserver<JourneyDestination> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetJourneyDestinationMethod(), getCallOptions()), request, responseObserver);
    }

    public void getNodTicket(NodTicketRequest request,
        io.grpc.stub.StreamObserver<NodTicket> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetNodTicketMethod(), getCallOptions()), request, responseObserver);
    }

    public void registerCardTransaction(RegisterCardRequest request,
        io.grpc.stub.StreamObserver<NetsRegisterResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRegisterCardTransactionMethod(), getCallOptions()), request, responseObserver);
    }

    public void saveCard(NetsTransactionId request,
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSaveCardMethod(), getCallOptions()), request, responseObserver);
    }

    public void getAppCustomerData(AppCustomerData.Request request,
        io.grpc.stub.StreamObserver<AppCustomerData> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetAppCustomerDataMethod(), getCallOptions()), request, responseObserver);
    }

    public void unregisterResearchAccount(Empty request,
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getUnregisterResearchAccountMethod(), getCallOptions()), request, responseObserver);
    }

    public void getPriceEstimate(PriceEstimate.Request request,
        io.grpc.stub.StreamObserver<PriceEstimate.Response> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getGetPriceEstimateMethod(), getCallOptions()), request, responseObserver);
    }

    /**
     * Sends under the lowercase full name built by its descriptor getter, which is the same name
     * bindService registers on a server built from this class.
     */
    @java.lang.Deprecated
    public void saveFirebaseEvents(Empty request,
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSaveFirebaseEventsMethod(), getCallOptions()), request, responseObserver);
    }

    public void retryCardSale(Empty request,
        io.grpc.stub.StreamObserver<RetryCardSaleResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getRetryCardSaleMethod(), getCallOptions()), request, responseObserver);
    }

    public void sendMonthInvoiceEmail(SendReceiptEmailRequest request,
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendMonthInvoiceEmailMethod(), getCallOptions()), request, responseObserver);
    }

    public void submitTicketComplaint(SubmitTicketComplaintRequest request,
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSubmitTicketComplaintMethod(), getCallOptions()), request, responseObserver);
    }

    public void sendSmsAuthenticationCode(SendSmsAuthenticationCodeRequest request,
        io.grpc.stub.StreamObserver<SendSmsAuthenticationCodeResponse> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSendSmsAuthenticationCodeMethod(), getCallOptions()), request, responseObserver);
    }

    public void savePhoneNumber(SavePhoneNumberRequest request,
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSavePhoneNumberMethod(), getCallOptions()), request, responseObserver);
    }

    public void saveQuestionnaireNoLegsDetectedAnswers(Questionnaires.QuestionnaireNoLegsDetected.Answers request,
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSaveQuestionnaireNoLegsDetectedAnswersMethod(), getCallOptions()), request, responseObserver);
    }

    public void saveQuestionnaireLegsDetectedAnswers(Questionnaires.QuestionnaireLegsDetected.Answers request,
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSaveQuestionnaireLegsDetectedAnswersMethod(), getCallOptions()), request, responseObserver);
    }

    public void saveQuestionnaireLegsDetectedV2Answers(Questionnaires.QuestionnaireLegsDetectedV2.Answers request,
        io.grpc.stub.StreamObserver<Empty> responseObserver) {
      io.grpc.stub.ClientCalls.asyncUnaryCall(
          getChannel().newCall(getSaveQuestionnaireLegsDetectedV2AnswersMethod(), getCallOptions()), request, responseObserver);
    }
  }

  /**
   * Blocking stub. Each method waits on the calling thread and returns the parsed reply, so it
   * should not run on a thread that must stay responsive.
   */
  public static final class SanntidAppServiceBlockingStub extends io.grpc.stub.AbstractBlockingStub<SanntidAppServiceBlockingStub> {
    /**
     * Private constructor; instances come from newBlockingStub or from build when a with... method
     * creates a copy.
     */
    private SanntidAppServiceBlockingStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Called by the with... methods of AbstractStub to create a copy with new CallOptions, such as
     * a deadline that bounds how long the blocking calls wait.
     */
    @java.lang.Override
    protected SanntidAppServiceBlockingStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SanntidAppServiceBlockingStub(channel, callOptions);
    }

    /**
     * Deprecated, yet it still sends a RegisterDevice call and returns the Empty reply like the
     * other blocking methods.
     */
    @java.lang.Deprecated
    public Empty registerDevice(CustomerDevice request) {
      // blockingUnaryCall sends the request and waits for the single reply. If the call ends with
      // a non-OK status, it throws StatusRuntimeException instead of returning.
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRegisterDeviceMethod(), getCallOptions(), request);
    }

    public Authorization registerPilotCustomer(RegisterPilotCustomerRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRegisterPilotCustomerMethod(), getCallOptions(), request);
    }

    public TicketPurchaseResponse purchaseTicket(NewTicketRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPurchaseTicketMethod(), getCallOptions(), request);
    }

    public Ticket purchaseTicketAddons(PurchaseTicketAddonsRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getPurchaseTicketAddonsMethod(), getCallOptions(), request);
    }

    public TicketList getMyTickets(Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetMyTicketsMethod(), getCallOptions(), request);
    }

    public TripData getTripData(TripDateId request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetTripDataMethod(), getCallOptions(), request);
    }

    @java.lang.Deprecated
    public JourneyDestination getJourneyDestination(TripDateId request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetJourneyDestinationMethod(), getCallOptions(), request);
    }

    public NodTicket getNodTicket(NodTicketRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetNodTicketMethod(), getCallOptions(), request);
    }

    public NetsRegisterResponse registerCardTransaction(RegisterCardRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRegisterCardTransactionMethod(), getCallOptions(), request);
    }

    public Empty saveCard(NetsTransactionId request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSaveCardMethod(), getCallOptions(), request);
    }

    public AppCustomerData getAppCustomerData(AppCustomerData.Request request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetAppCustomerDataMethod(), getCallOptions(), request);
    }

    public Empty unregisterResearchAccount(Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getUnregisterResearchAccountMethod(), getCallOptions(), request);
    }

    public PriceEstimate.Response getPriceEstimate(PriceEstimate.Request request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getGetPriceEstimateMethod(), getCallOptions(), request);
    }

    @java.lang.Deprecated
    public Empty saveFirebaseEvents(Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSaveFirebaseEventsMethod(), getCallOptions(), request);
    }

    /**
     * Returns the RetryCardSaleResponse parsed by its descriptor's response marshaller, or throws
     * StatusRuntimeException on a failing status as the other blocking methods do.
     */
    public RetryCardSaleResponse retryCardSale(Empty request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getRetryCardSaleMethod(), getCallOptions(), request);
    }

    public Empty sendMonthInvoiceEmail(SendReceiptEmailRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSendMonthInvoiceEmailMethod(), getCallOptions(), request);
    }

    public Empty submitTicketComplaint(SubmitTicketComplaintRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSubmitTicketComplaintMethod(), getCallOptions(), request);
    }

    public SendSmsAuthenticationCodeResponse sendSmsAuthenticationCode(SendSmsAuthenticationCodeRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSendSmsAuthenticationCodeMethod(), getCallOptions(), request);
    }

    public Empty savePhoneNumber(SavePhoneNumberRequest request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSavePhoneNumberMethod(), getCallOptions(), request);
    }

    public Empty saveQuestionnaireNoLegsDetectedAnswers(Questionnaires.QuestionnaireNoLegsDetected.Answers request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSaveQuestionnaireNoLegsDetectedAnswersMethod(), getCallOptions(), request);
    }

    public Empty saveQuestionnaireLegsDetectedAnswers(Questionnaires.QuestionnaireLegsDetected.Answers request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSaveQuestionnaireLegsDetectedAnswersMethod(), getCallOptions(), request);
    }

    public Empty saveQuestionnaireLegsDetectedV2Answers(Questionnaires.QuestionnaireLegsDetectedV2.Answers request) {
      return io.grpc.stub.ClientCalls.blockingUnaryCall(
          getChannel(), getSaveQuestionnaireLegsDetectedV2AnswersMethod(), getCallOptions(), request);
    }
  }

  /**
   * Future stub: each method starts the call immediately and returns a ListenableFuture, which
   * callers can chain or wait on without holding a thread during the call.
   */
  public static final class SanntidAppServiceFutureStub extends io.grpc.stub.AbstractFutureStub<SanntidAppServiceFutureStub> {
    /**
     * Private constructor; instances come from newFutureStub or from build.
     */
    private SanntidAppServiceFutureStub(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      super(channel, callOptions);
    }

    /**
     * Supplies copies with new CallOptions to AbstractStub's with... methods, so a deadline set
     * that way applies to futures obtained from the copy.
     */
    @java.lang.Override
    protected SanntidAppServiceFutureStub build(
        io.grpc.Channel channel, io.grpc.CallOptions callOptions) {
      return new SanntidAppServiceFutureStub(channel, callOptions);
    }

    @java.lang.Deprecated
    public com.google.common.util.concurrent.ListenableFuture<Empty> registerDevice(
        CustomerDevice request) {
      // futureUnaryCall starts the call at once. Cancelling the returned future cancels the call,
      // and a failing status completes the future exceptionally.
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRegisterDeviceMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Authorization> registerPilotCustomer(
        RegisterPilotCustomerRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRegisterPilotCustomerMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<TicketPurchaseResponse> purchaseTicket(
        NewTicketRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPurchaseTicketMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Ticket> purchaseTicketAddons(
        PurchaseTicketAddonsRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getPurchaseTicketAddonsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<TicketList> getMyTickets(
        Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetMyTicketsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<TripData> getTripData(
        TripDateId request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetTripDataMethod(), getCallOptions()), request);
    }

    @java.lang.Deprecated
    public com.google.common.util.concurrent.ListenableFuture<JourneyDestination> getJourneyDestination(
        TripDateId request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetJourneyDestinationMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<NodTicket> getNodTicket(
        NodTicketRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetNodTicketMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<NetsRegisterResponse> registerCardTransaction(
        RegisterCardRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRegisterCardTransactionMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Empty> saveCard(
        NetsTransactionId request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSaveCardMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<AppCustomerData> getAppCustomerData(
        AppCustomerData.Request request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetAppCustomerDataMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Empty> unregisterResearchAccount(
        Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getUnregisterResearchAccountMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<PriceEstimate.Response> getPriceEstimate(
        PriceEstimate.Request request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getGetPriceEstimateMethod(), getCallOptions()), request);
    }

    @java.lang.Deprecated
    public com.google.common.util.concurrent.ListenableFuture<Empty> saveFirebaseEvents(
        Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSaveFirebaseEventsMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<RetryCardSaleResponse> retryCardSale(
        Empty request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getRetryCardSaleMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Empty> sendMonthInvoiceEmail(
        SendReceiptEmailRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSendMonthInvoiceEmailMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Empty> submitTicketComplaint(
        SubmitTicketComplaintRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSubmitTicketComplaintMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<SendSmsAuthenticationCodeResponse> sendSmsAuthenticationCode(
        SendSmsAuthenticationCodeRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSendSmsAuthenticationCodeMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Empty> savePhoneNumber(
        SavePhoneNumberRequest request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSavePhoneNumberMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Empty> saveQuestionnaireNoLegsDetectedAnswers(
        Questionnaires.QuestionnaireNoLegsDetected.Answers request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSaveQuestionnaireNoLegsDetectedAnswersMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Empty> saveQuestionnaireLegsDetectedAnswers(
        Questionnaires.QuestionnaireLegsDetected.Answers request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSaveQuestionnaireLegsDetectedAnswersMethod(), getCallOptions()), request);
    }

    public com.google.common.util.concurrent.ListenableFuture<Empty> saveQuestionnaireLegsDetectedV2Answers(
        Questionnaires.QuestionnaireLegsDetectedV2.Answers request) {
      return io.grpc.stub.ClientCalls.futureUnaryCall(
          getChannel().newCall(getSaveQuestionnaireLegsDetectedV2AnswersMethod(), getCallOptions()), request);
    }
  }

  /**
   * Dispatch ids: bindService passes one to each MethodHandlers and the switch in invoke matches
   * on it. The values only need to be distinct within this class; a duplicate would be rejected by
   * the compiler as a repeated case label.
   */
  private static final int METHODID_REGISTER_DEVICE = 0;
  private static final int METHODID_REGISTER_PILOT_CUSTOMER = 1;
  private static final int METHODID_PURCHASE_TICKET = 2;
  private static final int METHODID_PURCHASE_TICKET_ADDONS = 3;
  private static final int METHODID_GET_MY_TICKETS = 4;
  private static final int METHODID_GET_TRIP_DATA = 5;
  private static final int METHODID_GET_JOURNEY_DESTINATION = 6;
  private static final int METHODID_GET_NOD_TICKET = 7;
  private static final int METHODID_REGISTER_CARD_TRANSACTION = 8;
  private static final int METHODID_SAVE_CARD = 9;
  private static final int METHODID_GET_APP_CUSTOMER_DATA = 10;
  private static final int METHODID_UNREGISTER_RESEARCH_ACCOUNT = 11;
  private static final int METHODID_GET_PRICE_ESTIMATE = 12;
  private static final int METHODID_SAVE_FIREBASE_EVENTS = 13;
  private static final int METHODID_RETRY_CARD_SALE = 14;
  private static final int METHODID_SEND_MONTH_INVOICE_EMAIL = 15;
  private static final int METHODID_SUBMIT_TICKET_COMPLAINT = 16;
  private static final int METHODID_SEND_SMS_AUTHENTICATION_CODE = 17;
  private static final int METHODID_SAVE_PHONE_NUMBER = 18;
  private static final int METHODID_SAVE_QUESTIONNAIRE_NO_LEGS_DETECTED_ANSWERS = 19;
  private static final int METHODID_SAVE_QUESTIONNAIRE_LEGS_DETECTED_ANSWERS = 20;
  /**
   * This constant's name writes V2ANSWERS without a separating underscore; code referring to it
   * must use this exact spelling.
   */
  private static final int METHODID_SAVE_QUESTIONNAIRE_LEGS_DETECTED_V2ANSWERS = 21;

  /**
   * Adapter from gRPC's server call interfaces to AsyncService. bindService creates one per
   * method, and the stored methodId selects the service method. Only the unary form is reached,
   * because bindService wraps every handler with asyncUnaryCall.
   */
  private static final class MethodHandlers<Req, Resp> implements
      io.grpc.stub.ServerCalls.UnaryMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ServerStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.ClientStreamingMethod<Req, Resp>,
      io.grpc.stub.ServerCalls.BidiStreamingMethod<Req, Resp> {
    /**
     * The service calls are routed to; every handler made in one bindService call shares this same
     * instance.
     */
    private final AsyncService serviceImpl;
    /**
     * Fixed at construction; it must be the METHODID that bindService pairs with the descriptor
     * whose types match the casts in invoke.
     */
    private final int methodId;

    /**
     * Package-private: only bindService in this class creates handlers, each with one service and
     * one id.
     */
    MethodHandlers(AsyncService serviceImpl, int methodId) {
      this.serviceImpl = serviceImpl;
      this.methodId = methodId;
    }

    /**
     * Unary entry point: gRPC calls it once per incoming request with the parsed message and the
     * observer for the single reply.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public void invoke(Req request, io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // The casts hold only because bindService builds each handler next to the descriptor with
      // matching types; pairing an id with the wrong descriptor would fail with ClassCastException
      // at call time. Example: id 12 casts to PriceEstimate.Request and calls getPriceEstimate.
      switch (methodId) {
        case METHODID_REGISTER_DEVICE:
          serviceImpl.registerDevice((CustomerDevice) request,
              (io.grpc.stub.StreamObserver<Empty>) responseObserver);
          break;
        case METHODID_REGISTER_PILOT_CUSTOMER:
          serviceImpl.registerPilotCustomer((RegisterPilotCustomerRequest) request,
              (io.grpc.stub.StreamObserver<Authorization>) responseObserver);
          break;
        case METHODID_PURCHASE_TICKET:
          serviceImpl.purchaseTicket((NewTicketRequest) request,
              (io.grpc.stub.StreamObserver<TicketPurchaseResponse>) responseObserver);
          break;
        case METHODID_PURCHASE_TICKET_ADDONS:
          serviceImpl.purchaseTicketAddons((PurchaseTicketAddonsRequest) request,
              (io.grpc.stub.StreamObserver<Ticket>) responseObserver);
          break;
        case METHODID_GET_MY_TICKETS:
          serviceImpl.getMyTickets((Empty) request,
              (io.grpc.stub.StreamObserver<TicketList>) responseObserver);
          break;
        case METHODID_GET_TRIP_DATA:
          serviceImpl.getTripData((TripDateId) request,
              (io.grpc.stub.StreamObserver<TripData>) responseObserver);
          break;
        case METHODID_GET_JOURNEY_DESTINATION:
          serviceImpl.getJourneyDestination((TripDateId) request,
              (io.grpc.stub.StreamObserver<JourneyDestination>) responseObserver);
          break;
        case METHODID_GET_NOD_TICKET:
          serviceImpl.getNodTicket((NodTicketRequest) request,
              (io.grpc.stub.StreamObserver<NodTicket>) responseObserver);
          break;
        case METHODID_REGISTER_CARD_TRANSACTION:
          serviceImpl.registerCardTransaction((RegisterCardRequest) request,
              (io.grpc.stub.StreamObserver<NetsRegisterResponse>) responseObserver);
          break;
        case METHODID_SAVE_CARD:
          serviceImpl.saveCard((NetsTransactionId) request,
              (io.grpc.stub.StreamObserver<Empty>) responseObserver);
          break;
        case METHODID_GET_APP_CUSTOMER_DATA:
          serviceImpl.getAppCustomerData((AppCustomerData.Request) request,
              (io.grpc.stub.StreamObserver<AppCustomerData>) responseObserver);
          break;
        case METHODID_UNREGISTER_RESEARCH_ACCOUNT:
          serviceImpl.unregisterResearchAccount((Empty) request,
              (io.grpc.stub.StreamObserver<Empty>) responseObserver);
          break;
        case METHODID_GET_PRICE_ESTIMATE:
          serviceImpl.getPriceEstimate((PriceEstimate.Request) request,
              (io.grpc.stub.StreamObserver<PriceEstimate.Response>) responseObserver);
          break;
        case METHODID_SAVE_FIREBASE_EVENTS:
          serviceImpl.saveFirebaseEvents((Empty) request,
              (io.grpc.stub.StreamObserver<Empty>) responseObserver);
          break;
        case METHODID_RETRY_CARD_SALE:
          serviceImpl.retryCardSale((Empty) request,
              (io.grpc.stub.StreamObserver<RetryCardSaleResponse>) responseObserver);
          break;
        case METHODID_SEND_MONTH_INVOICE_EMAIL:
          serviceImpl.sendMonthInvoiceEmail((SendReceiptEmailRequest) request,
              (io.grpc.stub.StreamObserver<Empty>) responseObserver);
          break;
        case METHODID_SUBMIT_TICKET_COMPLAINT:
          serviceImpl.submitTicketComplaint((SubmitTicketComplaintRequest) request,
              (io.grpc.stub.StreamObserver<Empty>) responseObserver);
          break;
        case METHODID_SEND_SMS_AUTHENTICATION_CODE:
          serviceImpl.sendSmsAuthenticationCode((SendSmsAuthenticationCodeRequest) request,
              (io.grpc.stub.StreamObserver<SendSmsAuthenticationCodeResponse>) responseObserver);
          break;
        case METHODID_SAVE_PHONE_NUMBER:
          serviceImpl.savePhoneNumber((SavePhoneNumberRequest) request,
              (io.grpc.stub.StreamObserver<Empty>) responseObserver);
          break;
        case METHODID_SAVE_QUESTIONNAIRE_NO_LEGS_DETECTED_ANSWERS:
          serviceImpl.saveQuestionnaireNoLegsDetectedAnswers((Questionnaires.QuestionnaireNoLegsDetected.Answers) request,
              (io.grpc.stub.StreamObserver<Empty>) responseObserver);
          break;
        case METHODID_SAVE_QUESTIONNAIRE_LEGS_DETECTED_ANSWERS:
          serviceImpl.saveQuestionnaireLegsDetectedAnswers((Questionnaires.QuestionnaireLegsDetected.Answers) request,
              (io.grpc.stub.StreamObserver<Empty>) responseObserver);
          break;
        case METHODID_SAVE_QUESTIONNAIRE_LEGS_DETECTED_V2ANSWERS:
          serviceImpl.saveQuestionnaireLegsDetectedV2Answers((Questionnaires.QuestionnaireLegsDetectedV2.Answers) request,
              (io.grpc.stub.StreamObserver<Empty>) responseObserver);
          break;
        // Reached only with an id outside 0 to 21, which bindService never assigns.
        default:
          throw new AssertionError();
      }
    }

    /**
     * Streaming entry point, required by the interfaces this class implements, but no streaming
     * method exists in this service.
     */
    @java.lang.Override
    @java.lang.SuppressWarnings("unchecked")
    public io.grpc.stub.StreamObserver<Req> invoke(
        io.grpc.stub.StreamObserver<Resp> responseObserver) {
      // Has no cases because every method is unary; bindService registers handlers only through
      // asyncUnaryCall, so any call here throws.
      switch (methodId) {
        default:
          throw new AssertionError();
      }
    }
  }

  /**
   * Cache for the service descriptor, null until getServiceDescriptor first runs. Because the
   * field is volatile, the fully built descriptor is visible to threads that skip the lock.
   */
  private static volatile io.grpc.ServiceDescriptor serviceDescriptor;

  /**
   * Builds the service descriptor once, listing all twenty-two cached method descriptors.
   * bindService starts from it, so leaving a method out here while binding it there makes server
   * setup fail.
   */
  public static io.grpc.ServiceDescriptor getServiceDescriptor() {
    io.grpc.ServiceDescriptor result = serviceDescriptor;
    if (result == null) {
      synchronized (SanntidAppServiceGrpc.class) {
        // Re-read under the lock, because another thread may have built the descriptor while this
        // one waited for the class monitor.
        result = serviceDescriptor;
        if (result == null) {
          // Calling each getter here also forces creation of any method descriptor not yet built,
          // in the same order as bindService lists them. Both use the same class lock, which this
          // thread already holds, so the nested synchronized blocks re-enter it.
          serviceDescriptor = result = io.grpc.ServiceDescriptor.newBuilder(SERVICE_NAME)
              .addMethod(getRegisterDeviceMethod())
              .addMethod(getRegisterPilotCustomerMethod())
              .addMethod(getPurchaseTicketMethod())
              .addMethod(getPurchaseTicketAddonsMethod())
              .addMethod(getGetMyTicketsMethod())
              .addMethod(getGetTripDataMethod())
              .addMethod(getGetJourneyDestinationMethod())
              .addMethod(getGetNodTicketMethod())
              .addMethod(getRegisterCardTransactionMethod())
              .addMethod(getSaveCardMethod())
              .addMethod(getGetAppCustomerDataMethod())
              .addMethod(getUnregisterResearchAccountMethod())
              .addMethod(getGetPriceEstimateMethod())
              .addMethod(getSaveFirebaseEventsMethod())
              .addMethod(getRetryCardSaleMethod())
              .addMethod(getSendMonthInvoiceEmailMethod())
              .addMethod(getSubmitTicketComplaintMethod())
              .addMethod(getSendSmsAuthenticationCodeMethod())
              .addMethod(getSavePhoneNumberMethod())
              .addMethod(getSaveQuestionnaireNoLegsDetectedAnswersMethod())
              .addMethod(getSaveQuestionnaireLegsDetectedAnswersMethod())
              .addMethod(getSaveQuestionnaireLegsDetectedV2AnswersMethod())
              .build();
        }
      }
    }
    // Returns the local, which holds either the value read on the fast path or the descriptor just
    // built, never a second read of the field.
    return result;
  }
}
