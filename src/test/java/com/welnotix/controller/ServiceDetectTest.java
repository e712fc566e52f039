/*
 * Tests ServiceDetect.detect by writing each service's state text to a file named after the
 * service in the SC_SERVICES directory, then checking which constant the lookup returns.
 */
package com.welnotix.controller;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import org.junit.Test;

public class ServiceDetectTest {

  // Installs the service in the sc stand-in's folder, set by Surefire, unless state is null.
  private static int detect(String name, String state) throws Exception {
    Path dir = Files.createDirectories(Paths.get(System.getenv("SC_SERVICES")));
    if (state != null) {
      Files.writeString(dir.resolve(name), state);
    }
    return ServiceDetect.detect(name);
  }

  @Test
  public void detectsEachKnownState() throws Exception {
    assertEquals(ServiceDetect.SERVICE_STOPPED, detect("Fax", "1  STOPPED"));
    assertEquals(ServiceDetect.SERVICE_START_PENDING, detect("Print Spooler", "2  START_PENDING"));
    // Lower-case state text still yields the stop-pending constant, so the expected match ignores
    // case.
    assertEquals(ServiceDetect.SERVICE_STOP_PENDING, detect("W32Time", "3  stop_pending"));
    assertEquals(ServiceDetect.SERVICE_RUNNING, detect("Spooler", "4  RUNNING"));
    assertEquals(ServiceDetect.SERVICE_PAUSED, detect("Themes", "7  PAUSED"));
  }

  @Test
  public void missingServiceOrUnlistedStateIsNotInstalled() throws Exception {
    // With a null state no file is written, so the service has no entry to find.
    assertEquals(ServiceDetect.SERVICE_NOT_INSTALL, detect("NoSuchService", null));
    // A state outside the five listed above yields the same constant as an absent service.
    assertEquals(ServiceDetect.SERVICE_NOT_INSTALL, detect("Audiosrv", "5  CONTINUE_PENDING"));
  }
}
