/*
 * Debug logging entry points whose empty bodies discard every message.
 */
package com.galtetra.venuelib.calendar;

final class Logr {
  public static void d(String log, Object... args) {
  }

  public static void d(String log) {
  }
}
