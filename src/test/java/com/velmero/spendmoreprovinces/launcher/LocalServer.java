package com.velmero.spendmoreprovinces.launcher;

import java.io.IOException;
import java.io.UncheckedIOException;

import stubserver.StubServer;

/**
 * The one server stand-in of a test run, started on a free port of this machine before the app first reads
 * its address (util.Marco reads the setting "spendmore.server" once), and left running until the JVM ends.
 */
public final class LocalServer {

    private static StubServer server;

    private LocalServer() {
    }

    /**
     * Synchronized so that concurrent first calls create and start one server only.
     */
    public static synchronized StubServer get() {
        if (server == null) {
            try {
                server = new StubServer();
                server.start();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            // This must be set before the app first reads it. Later calls return early and never
            // set it again.
            System.setProperty("spendmore.server", server.baseUrl());
        }
        return server;
    }
}
