package no.brarania.dalravio_service;

public final class R {
    private R() {

    }
}
