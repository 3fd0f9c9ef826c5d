/*
 * checkversion reads the first whitespace-separated word from the address and compares it with
 * VERSION through isNewer, storing the outcome in WorldHandlerData.updateSucceeded and
 * WorldHandlerCore.UPDATE.
 */
package com.jaltatia.core;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URL;
import java.util.Scanner;

/**
 * Asks the update address for the newest version, given as text such as 1.7.10-2.6. The address is
 * the setting worldhandler.updateURL (a Java system property).
 */
public class WorldHandlerVersion {

  public static final String VERSION = "1.7.10-2.5";

  // A failed request leaves updateSucceeded false and throws an unchecked exception.
  public static void checkversion() {
    WorldHandlerData.updateSucceeded = false;
    try {
      // Without the property the address is empty, new URL throws MalformedURLException, which is
      // an IOException, and the check fails.
      Scanner scanner = new Scanner(new URL(System.getProperty("worldhandler.updateURL", "")).openStream(), "UTF-8");
      String newest = scanner.next();
      scanner.close();
      WorldHandlerData.updateSucceeded = true;
      WorldHandlerCore.UPDATE = isNewer(newest, VERSION);
    } catch (IOException e) {
      throw new UncheckedIOException(e);
    }
  }

  // Compares the numbers in both versions in order, so 1.7.10-2.10 is newer than 1.7.10-2.9.
  private static boolean isNewer(String version, String than) {
    // Splitting on runs of non-digits turns 1.7.10-2.5 into 1, 7, 10, 2, 5.
    String[] a = version.split("[^0-9]+");
    String[] b = than.split("[^0-9]+");
    for (int i = 0; i < Math.max(a.length, b.length); i++) {
      // A missing or empty part counts as 0, so 1.7.10-2.5 and 1.7.10-2.5.0 compare equal and the
      // result is false.
      long x = i < a.length && !a[i].isEmpty() ? Long.parseLong(a[i]) : 0;
      long y = i < b.length && !b[i].isEmpty() ? Long.parseLong(b[i]) : 0;
      if (x != y) {
        return x > y;
      }
    }
    return false;
  }
}
