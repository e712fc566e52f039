package com.welnotix.example;

import com.welnotix.JCICSecurityIntf;
import com.welnotix.controller.ServiceDetect;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A caller of the library: logs the state of each service named on the command line.
 */
public class ServiceReport implements JCICSecurityIntf {

  private final Logger logger = LogManager.getLogger(ServiceReport.class);

  public String getWorkingIniFile() {
    return "service-report.ini";
  }

  public Logger getLogger() {
    return logger;
  }

  public static void main(String[] args) {

    JCICSecurityIntf caller = new ServiceReport();

    for (String name : args) {
      caller.getLogger().info("{}: {}", name, ServiceDetect.detect(name));
    }
  }
}
