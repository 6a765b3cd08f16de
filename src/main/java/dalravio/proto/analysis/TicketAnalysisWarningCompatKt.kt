package dalravio.proto.analysis
