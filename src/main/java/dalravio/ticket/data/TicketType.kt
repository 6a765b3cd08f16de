package dalravio.ticket.data
