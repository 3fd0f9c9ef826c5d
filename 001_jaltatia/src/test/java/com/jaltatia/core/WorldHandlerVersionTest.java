/*
 * Checks the update check against a small local HTTP server that serves a version string. A newer
 * version sets UPDATE and an equal one clears it, and both count as a successful check. When
 * nothing is listening the call throws and the check is marked unsuccessful.
 */
package com.jaltatia.core;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;

import org.junit.jupiter.api.Test;

class WorldHandlerVersionTest {

  /** Serves the given newest version on this machine and checks against it. */
  private static void checkAgainst(String newest) throws Exception {
    HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/version", exchange -> {
      // The length is taken from the bytes so the declared length always matches the body.
      byte[] body = newest.getBytes("UTF-8");
      exchange.sendResponseHeaders(200, body.length);
      try (OutputStream out = exchange.getResponseBody()) {
        out.write(body);
      }
    });
    server.start();
    try {
      System.setProperty("worldhandler.updateURL", "http://127.0.0.1:" + server.getAddress().getPort() + "/version");
      WorldHandlerVersion.checkversion();
    } finally {
      server.stop(0);
    }
  }

  @Test
  void newerVersionSetsUpdate() throws Exception {
    // "2.10" must count as newer than "2.5", which a plain text comparison would get wrong; the
    // trailing newline is accepted too.
    checkAgainst("1.7.10-2.10\n");
    assertTrue(WorldHandlerData.updateSucceeded);
    assertTrue(WorldHandlerCore.UPDATE);

    // The same version clears UPDATE, so a check sets it both ways.
    checkAgainst("1.7.10-2.5");
    assertTrue(WorldHandlerData.updateSucceeded);
    assertFalse(WorldHandlerCore.UPDATE);
  }

  @Test
  void noServerLeavesUpdateUnchecked() throws Exception {
    // A first, successful call leaves the property pointing at a port that is now closed.
    checkAgainst("1.7.10-2.6");
    // the port of the stopped server now refuses connections
    assertThrows(RuntimeException.class, WorldHandlerVersion::checkversion);
    assertFalse(WorldHandlerData.updateSucceeded);
  }
}
