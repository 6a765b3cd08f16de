package dalravio.proto.billing
