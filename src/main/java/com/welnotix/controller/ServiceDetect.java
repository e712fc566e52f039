/*
 * Finds a Windows service's state by running "sc query" with the service name and scanning its
 * text output. The first STATE line holding a known state word sets one of the integer constants.
 * If no line matches or the query throws, the result stays SERVICE_NOT_INSTALL.
 */
package com.welnotix.controller;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class ServiceDetect {

  public final static int SERVICE_NOT_INSTALL = -1;
  public final static int SERVICE_STOPPED = 1;
  public final static int SERVICE_START_PENDING = 2;
  public final static int SERVICE_STOP_PENDING = 3;
  public final static int SERVICE_RUNNING = 4;
  public final static int SERVICE_PAUSED = 7;

  public static int detect(String serviceName) {

    int ret = SERVICE_NOT_INSTALL;

    try {
      // pass the service name as a single argument to sc
      Process p = Runtime.getRuntime().exec(new String[] {"sc", "query", serviceName});

      try (
          BufferedReader input = new BufferedReader(new InputStreamReader(p.getInputStream()))
          ) {

        boolean ret_got = false;
        String line;

        while ((line = input.readLine()) != null) {

          line = line.trim();
          if (line.length() == 0) {
            continue;
          }

          // Upper-casing lets the key and the state words match whatever their case.
          line = line.toUpperCase();

          int i = line.indexOf(":");
          if (i < 0) {
            continue;
          }

          // The post-increment moves i past the colon, so "STATE : 4 RUNNING" gives key STATE,
          // then value "4 RUNNING", which maps to SERVICE_RUNNING.
          String key = line.substring(0, i++).trim();
          if (key.compareTo("STATE") != 0) {
            continue;
          }

          key = line.substring(i).trim();

          if (key.indexOf("STOPPED") >= 0) {
            ret_got = true;
            ret = SERVICE_STOPPED;

          } else
          if (key.indexOf("RUNNING") >= 0) {
            ret_got = true;
            ret = SERVICE_RUNNING;

          } else
          if (key.indexOf("PAUSED") >= 0) {
            ret_got = true;
            ret = SERVICE_PAUSED;

          } else
          if (key.indexOf("START_PENDING") >= 0) {
            ret_got = true;
            ret = SERVICE_START_PENDING;

          } else
          if (key.indexOf("STOP_PENDING") >= 0) {
            ret_got = true;
            ret = SERVICE_STOP_PENDING;

          }

          // A STATE line without a known word does not stop the scan.
          if (ret_got) {
            break;
          }
        }
      }

    } catch (Exception ex) {

      //
      // query failed; keep the state detected so far
      //

    }

    return ret;
  }
}
