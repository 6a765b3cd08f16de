package dalravio.proto.ticket
